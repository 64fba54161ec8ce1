/*
 * Checks the generated binding for a language row: the text shows the bean's name and the check
 * icon is visible only for a selected bean. The binding is built directly as
 * ItemLanguageBindingImpl over the inflated root.
 */
package com.bradetec.piecloud.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.LanguageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ItemLanguageBindingTest {

    // What the app mapper does for R.layout.item_language once the view is inflated.
    private fun inflate(): ItemLanguageBinding {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_language, null)
        return ItemLanguageBindingImpl(null, root)
    }

    @Test
    fun rowShowsTheLanguageAndTheCheckOnlyWhenSelected() {
        val binding = inflate()
        val row = binding.root as ViewGroup
        binding.bean = LanguageBean("English", "en", true)
        binding.executePendingBindings()
        assertEquals("English", (row.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, (row.getChildAt(1) as ImageView).visibility)
        // The generated constructor registers the binding on its root, so DataBindingUtil finds
        // this same object from the view.
        assertSame(binding, DataBindingUtil.getBinding<ItemLanguageBinding>(row))

        // Rebinding to a bean whose last argument is false must hide the check again.
        binding.bean = LanguageBean("Deutsch", "de", false)
        binding.executePendingBindings()
        assertEquals("Deutsch", (row.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, (row.getChildAt(1) as ImageView).visibility)
    }

    @Test
    fun settingTheBeanRebindsOnTheMainThreadWithoutAnExplicitExecute() {
        val binding = inflate()
        // Setting a bean only schedules the rebind; idling the main looper runs it without
        // executePendingBindings.
        binding.bean = LanguageBean("Français", "fr", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Français", ((binding.root as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
