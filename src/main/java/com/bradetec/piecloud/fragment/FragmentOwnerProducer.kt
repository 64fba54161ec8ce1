/*
 * Returns the same fragment on every call, serving as an owner supplier.
 */
package com.bradetec.piecloud.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
