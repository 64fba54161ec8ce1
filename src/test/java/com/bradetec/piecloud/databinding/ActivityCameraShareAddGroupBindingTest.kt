/*
 * Checks the generated binding of the add-group layout against CameraShareAddGroupViewModel: the
 * group name must flow from the model into the field and back, and the error tip's visibility must
 * follow isShowErrorTip.
 */
package com.bradetec.piecloud.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.viewmodel.state.CameraShareAddGroupViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityCameraShareAddGroupBindingTest {

    @Test
    fun groupNameIsBoundBothWaysAndTheRefusalTipFollowsTheViewModel() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val root = inflater.inflate(R.layout.activity_camera_share_add_group, null, false)
        val binding: ActivityCameraShareAddGroupBinding = ActivityCameraShareAddGroupBindingImpl(null, root)
        val viewModel = CameraShareAddGroupViewModel()
        binding.viewmodel = viewModel
        viewModel.groupName.set("Hunters")
        // Pending bindings run later unless executePendingBindings forces them now.
        binding.executePendingBindings()
        assertEquals("Hunters", binding.et.text.toString())

        binding.et.setText("Family")
        // No execute is needed here: the reverse binding updates the model as the text changes.
        assertEquals("Family", viewModel.groupName.get())

        // Child 1 of the root is the tip.
        val tip = (binding.root as ViewGroup).getChildAt(1)
        assertEquals(View.GONE, tip.visibility)
        viewModel.isShowErrorTip.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, tip.visibility)
    }
}
