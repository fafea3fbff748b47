/*
 * Drives DevicesListActivity over rows written straight into the database. The tabs pick a
 * quality, the search box narrows by title, tapping a row opens DetailsActivity with that row, and
 * back finishes. The second test holds database creation behind its lock so that the taps and
 * typing happen before any data loads.
 */
package dev.leo.loshipeo.presenter

import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.db.SensDB
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.presenter.activity.CATEGORY
import dev.leo.loshipeo.presenter.activity.DEVICE_SENS
import dev.leo.loshipeo.presenter.activity.DetailsActivity
import dev.leo.loshipeo.presenter.activity.DevicesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DevicesListActivityTest : AppTest() {

    /**
     * The third argument is 10 plus quality, so rows that share a title, such as Samsung A23 at
     * qualities 1, 2 and 3, differ in more than quality.
     */
    private fun row(title: String, quality: Int, category: String = "Samsung") =
        DeviceSensitivity(title, quality, 10 + quality, category, 420, 20, 80, 70, 71, 45, 90)

    private fun shown(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { item(list, it).findViewById<TextView>(R.id.device_name).text.toString() }

    @Test
    fun tabsShowEachQualitySearchNarrowsAndATapOpensTheDetails() {
        val a23 = row("Samsung A23", 1)
        io {
            dao().upsertSensitivity(listOf(a23, row("Samsung S3", 1), row("Samsung A23", 2),
                row("Samsung A23", 3), row("Samsung Tab S7", 3), row("Xiaomi Mi 11", 1, "Xiaomi")))
        }
        val intent = Intent().putExtra(CATEGORY, "Samsung")
        val activity = Robolectric.buildActivity(DevicesListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.elements_recycler)
        // The Xiaomi row never shows, so the list holds only the intent's category, and the first
        // tab starts at quality 1.
        runUntil { list.adapter != null && shown(list) == listOf("Samsung A23", "Samsung S3") }

        val option2 = activity.findViewById<TextView>(R.id.option2)
        option2.performClick()
        assertEquals(listOf("Samsung A23"), shown(list))
        // Tab state shows in the text color: green for the chosen tab, white for the rest.
        assertEquals(activity.getColor(R.color.colorGreen), option2.currentTextColor)
        assertEquals(activity.getColor(R.color.colorWhite), activity.findViewById<TextView>(R.id.option1).currentTextColor)
        activity.findViewById<TextView>(R.id.option3).performClick()
        assertEquals(listOf("Samsung A23", "Samsung Tab S7"), shown(list))

        val search = activity.findViewById<AutoCompleteTextView>(R.id.search)
        search.setText("TAB")
        // The search is case-insensitive and applies within the current tab, quality 3 here.
        runUntil { shown(list) == listOf("Samsung Tab S7") }
        activity.findViewById<TextView>(R.id.option1).performClick()
        // Switching tabs keeps the search, and no quality-1 Samsung title contains "TAB", so the
        // list empties.
        runUntil { shown(list).isEmpty() }
        search.setText("")
        runUntil { shown(list) == listOf("Samsung A23", "Samsung S3") }

        item(list, 0).performClick()
        val details = started.nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // The extra equals a23, the first quality-1 row, so the tapped item carries its own whole
        // row.
        assertEquals(a23, details.getParcelableExtra<DeviceSensitivity>(DEVICE_SENS))

        activity.findViewById<android.view.View>(R.id.back_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTabOrASearchBeforeTheDataHasLoadedLeavesTheTabChosen() {
        io { dao().upsertSensitivity(listOf(row("Samsung A23", 1), row("Samsung A23", 2), row("Samsung Tab S7", 2))) }
        // a new database instance, held back behind its lock until the choices are made
        SensDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val lock = SensDB::class.java.getDeclaredField("LOCK").apply { isAccessible = true }.get(null)!!
        // The build, the tab click and the typing all run while the lock is held, so loading can
        // only start after this block exits.
        val activity = synchronized(lock) {
            Robolectric.buildActivity(DevicesListActivity::class.java, Intent().putExtra(CATEGORY, "Samsung")).setup().get().apply {
                findViewById<TextView>(R.id.option2).performClick()
                findViewById<AutoCompleteTextView>(R.id.search).setText("samsung")
            }
        }
        val list = activity.findViewById<RecyclerView>(R.id.elements_recycler)
        // Quality 2 with the search "samsung" gives both quality-2 rows, which shows that the
        // early choices were kept.
        runUntil { list.adapter != null && shown(list) == listOf("Samsung A23", "Samsung Tab S7") }
    }
}
