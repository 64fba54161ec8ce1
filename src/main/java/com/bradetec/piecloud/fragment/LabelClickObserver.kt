/*
 * On any result, simulates a tap on the fragment's ivLabel view.
 */
package com.bradetec.piecloud.fragment

class LabelClickObserver(private val fragment: FileOperationFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.mDatabind.ivLabel.performClick()
    }
}
