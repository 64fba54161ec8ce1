package com.bradetec.piecloud.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the older fragments.
 */
public class BaseFragment extends Fragment {
}
