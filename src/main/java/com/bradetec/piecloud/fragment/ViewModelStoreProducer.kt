/*
 * Calls ownerProducer on each invocation and returns that owner's viewModelStore, so the owner is
 * looked up only when needed.
 */
package com.bradetec.piecloud.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
