/*
 * Runs CustomBindAdapter's SD-card and signal setters under Robolectric against a real TextView,
 * and checks the percentage text each one writes for a camera bean's daily report.
 */
package me.hgj.jetpackmvvm.demo.data.bindadapter

import android.widget.TextView
import com.bradetec.piecloud.entity.DeviceDailyReport
import com.bradetec.piecloud.mvvm.data.model.bean.CameraBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomBindAdapterTest {
    /** The camera card's SD share rounds half up but reads 0% when the card is all free; signal shows in 20% steps. */
    @Test
    fun sdCardShareAndSignalBands() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        val bean = CameraBean(shareType = 2, itemType = 0, info = DeviceDailyReport(csq = 12, sdfree = 8, sdcap = 8))
        CustomBindAdapter.getSdCardInfo2(tv, bean)
        assertEquals("0%", tv.text.toString())
        bean.info!!.sdfree = 3
        CustomBindAdapter.getSdCardInfo2(tv, bean)
        // With 3 of 8 free, the share is 37.5%, so the test expects it rounded up to 38%.
        assertEquals("38%", tv.text.toString())
        CustomBindAdapter.cameraSignal2(tv, bean)
        assertEquals("60%", tv.text.toString())
        // A bean built without a report must still give 0% rather than fail.
        CustomBindAdapter.cameraSignal2(tv, CameraBean(shareType = 2, itemType = 0))
        assertEquals("0%", tv.text.toString())
    }
}
