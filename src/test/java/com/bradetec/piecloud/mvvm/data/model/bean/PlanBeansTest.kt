/*
 * Checks two plan beans. A PlanItem put into an Intent extra, written to a Parcel and read back,
 * must equal the original. SubscriptionBean must report the section list's header or normal item
 * type from its first constructor flag.
 */
package com.bradetec.piecloud.mvvm.data.model.bean

import android.content.Intent
import android.os.Parcel
import com.chad.library.adapter.base.entity.SectionEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanBeansTest {

    @Test
    fun planItemSurvivesTheIntentThatCarriesItToTheConfirmScreen() {
        val plan = PlanItem(30, "2026-01-01", 0, 9.9, 1, "1GB", 7, "info", "Monthly", "1", 3, 10, 500,
            30, 1, 12.9, "$", "describe", "2026-01-02")
        val parcel = Parcel.obtain()
        Intent().putExtra("selectPlan", plan).writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound before the Intent is read back.
        parcel.setDataPosition(0)
        val back = Intent.CREATOR.createFromParcel(parcel)
        // Gives the unparcelled extras a class loader that can resolve PlanItem before the extra
        // is read.
        back.setExtrasClassLoader(PlanItem::class.java.classLoader)
        assertEquals(plan, back.getSerializableExtra("selectPlan"))
    }

    @Test
    fun subscriptionRowsAreTypedAsHeadersOrItemsForTheSectionList() {
        assertEquals(SectionEntity.HEADER_TYPE, SubscriptionBean(true, "Plan A").itemType)
        assertEquals(SectionEntity.NORMAL_TYPE, SubscriptionBean(false, "camera").itemType)
    }
}
