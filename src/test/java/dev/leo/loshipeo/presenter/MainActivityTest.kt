/*
 * Robolectric tests for the brand list screen. Categories stored through the DAO show up as rows,
 * and tapping a row starts the devices list with that brand name in the CATEGORY extra. The
 * settings button starts the settings screen, and a banner view is placed in the ad container.
 */
package dev.leo.loshipeo.presenter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.presenter.activity.CATEGORY
import dev.leo.loshipeo.presenter.activity.DevicesListActivity
import dev.leo.loshipeo.presenter.activity.MainActivity
import dev.leo.loshipeo.presenter.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {

    @Test
    fun listsTheBrandsAndATapOpensItsDevices() {
        // Both categories are stored before the activity is built, so the first load finds them.
        // The test expects them in this order, with Xiaomi at position 1.
        io { dao().upsertCategories(listOf(DeviceCategory("Samsung"), DeviceCategory("Xiaomi"))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.elements_recycler)
        // Items are read only after the adapter reports one row per stored category.
        runUntil { list.adapter!!.itemCount == 2 }

        val xiaomi = item(list, 1)
        assertEquals("Xiaomi", xiaomi.findViewById<TextView>(R.id.device_brand).text)
        xiaomi.performClick()
        // nextStartedActivity removes the intent it returns, so the settings check below sees only
        // the intent started after it.
        val next = started.nextStartedActivity
        assertEquals(DevicesListActivity::class.java.name, next.component!!.className)
        assertEquals("Xiaomi", next.getStringExtra(CATEGORY))

        activity.findViewById<View>(R.id.setting_btn).performClick()
        assertEquals(SettingsActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun aBannerFillsTheAdContainer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.adview_container)
        // Only the first child is checked, so the activity must have added the AdView there during
        // setup.
        assertTrue(container.getChildAt(0) is AdView)
    }
}
