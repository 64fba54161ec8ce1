/*
 * Returns the same fragment, fixed at construction, each time it is invoked as a function.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import androidx.fragment.app.Fragment

class AiCloudFragmentProvider(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
