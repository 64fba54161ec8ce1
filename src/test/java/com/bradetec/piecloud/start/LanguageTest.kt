/*
 * Opens the language picker, selects the row at adapter position 2 and saves through the title
 * bar's right text. The test passes once LanguageUtils reports "de" as the applied language.
 * Applying can finish after the click returns, so the result is awaited rather than asserted at
 * once.
 */
package com.bradetec.piecloud.start

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.ui.activity.LanguageActivity
import com.bradetec.piecloud.network.awaitMain
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: choosing a language in LanguageActivity and saving applies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LanguageTest {
    @Test
    fun chosenLanguageIsApplied() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.rv)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // German
        activity.getTitleBar()!!.tvTitleRight.performClick()
        awaitMain { LanguageUtils.getAppliedLanguage()?.language == "de" }
    }
}
