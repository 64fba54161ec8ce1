package com.bradetec.piecloud.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.data.model.bean.SystemNoticeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemSystemNoticeBindingTest {

    @Test
    fun noticeRowShowsTheSummaryAndTimeOfItsBean() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_system_notice, null)
        // The app mapper that DataBindingUtil.inflate asks compiles only with every binding;
        // until then the Impl is built as that mapper builds it, from the root tag's layout.
        assertEquals("layout/item_system_notice_0", root.tag)
        val binding = ItemSystemNoticeBindingImpl(null, root)
        assertSame(binding, DataBindingUtil.bind<ItemSystemNoticeBinding>(root))
        binding.bean = SystemNoticeBean("2026-12-01 08:00", 0L, 0, "", "", 0L, 7, 1, "Server upkeep tonight", 3, "")
        binding.executePendingBindings()
        assertEquals("Server upkeep tonight", binding.tvTitle.text.toString())
        assertEquals("2026-12-01 08:00", binding.tvTime.text.toString())
        assertSame(binding.ll, binding.root)
    }
}
