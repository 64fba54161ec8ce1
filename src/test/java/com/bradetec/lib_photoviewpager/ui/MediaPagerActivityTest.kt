/*
 * Builds MediaPagerActivity from an intent that carries a three-item list and a start position,
 * then finds the ViewPager2 in its view tree. It checks three things in order: the page it opens
 * on, playback on the video page, and the result it returns when back is pressed. The position in
 * that result is the page the pager is on at back press, not the page it opened on.
 */
package com.bradetec.lib_photoviewpager.ui

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bradetec.lib_photoviewpager.bean.ImageUrl
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class MediaPagerActivityTest {
    /** The pager opens on current_position, its video plays from the start button, and it hands back the page the user left it on. */
    @Test
    fun opensOnTheGivenPagePlaysItsVideoAndReturnsThePageLeftOn() {
        // Only the second item has true as its second argument and an .mp4 name, and the test
        // later expects position 1 to hold a video player.
        val items = arrayListOf(ImageUrl("", false, "a.jpg"), ImageUrl("", true, "b.mp4"), ImageUrl("", false, "c.jpg"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPagerActivity::class.java)
            .putExtra("img_list", items as Serializable).putExtra("current_position", 1)
        val activity = Robolectric.buildActivity(MediaPagerActivity::class.java, intent).setup().get()
        // The pager is found by position rather than by id, as the first child of the content
        // frame's first child. Any change in how the activity's layout is nested breaks this cast.
        val pager = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewPager2
        assertEquals(1, pager.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder for adapter
        // position 1 is expected because that page is current and laid out; the !! fails the test
        // if it is not.
        val video = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as StandardGSYVideoPlayer
        video.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)

        // With smooth scroll off, currentItem becomes 2 at once, so the back press below sees page
        // 2.
        pager.setCurrentItem(2, false)
        activity.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("current_position", -1))
    }
}
