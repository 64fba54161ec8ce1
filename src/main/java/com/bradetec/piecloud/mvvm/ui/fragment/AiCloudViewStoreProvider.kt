/*
 * Resolves the ViewModelStore lazily: the owner function is called again on every invocation,
 * never at construction.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AiCloudViewStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
