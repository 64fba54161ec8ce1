/*
 * Sets currentType to 3 before requesting info through requestViewModel.getHdInfo.
 */
package com.bradetec.piecloud.fragment

class ProxyClickHdAction(private val fragment: FileOperationFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.currentType.set(3)
        fragment.requestViewModel.getHdInfo()
    }
}
