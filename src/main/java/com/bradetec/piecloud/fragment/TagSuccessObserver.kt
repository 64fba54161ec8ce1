/*
 * On any result, calls the fragment's setTagSuccess and ignores the value.
 */
package com.bradetec.piecloud.fragment

class TagSuccessObserver(private val fragment: FileOperationFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.setTagSuccess()
    }
}
