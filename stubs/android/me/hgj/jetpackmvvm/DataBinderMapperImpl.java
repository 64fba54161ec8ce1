// Stand-in for the JetpackMvvm library's data-binding mapper (library not served): it binds no
// layouts of its own, so it maps nothing.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
