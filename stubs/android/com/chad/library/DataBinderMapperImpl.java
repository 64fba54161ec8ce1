// Stand-in for BRVAH's data-binding mapper (the served BRVAH lacks it): the library binds no
// layouts of its own, so it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
