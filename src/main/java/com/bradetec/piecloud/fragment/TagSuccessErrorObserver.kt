/*
 * Hands every AppException it observes to showNetworkMsg on the fragment for display.
 */
package com.bradetec.piecloud.fragment

import me.hgj.jetpackmvvm.network.AppException

class TagSuccessErrorObserver(private val fragment: FileOperationFragment) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        fragment.showNetworkMsg(exception)
    }
}
