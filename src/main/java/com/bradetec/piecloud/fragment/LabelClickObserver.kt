package com.bradetec.piecloud.fragment

import com.bradetec.piecloud.databinding.FragmentFileOperationBinding

/**
 * The payload is ignored; the click handler on ivLabel runs again.
 */
class LabelClickObserver(private val fragment: FileOperationFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (fragment.mDatabind as FragmentFileOperationBinding).ivLabel.performClick()
    }
}
