/*
 * Robolectric tests for the splash screen's first-run seeding and its hand-off to the brand list.
 * splash() builds the activity, waits until it starts another one and checks that it is
 * MainActivity. The tests check that the first run stores 24 categories and three quality rows per
 * distinct device. They also check that rows carry the screen density and fall within per-quality
 * ranges, that the FILLED preference is written only after the rows commit, and that a cancelled
 * result still moves on.
 */
package dev.leo.loshipeo.presenter

import android.app.Activity
import android.content.Context
import android.os.Looper
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.data.db.SensDB
import dev.leo.loshipeo.data.model.DevicesByCategory
import dev.leo.loshipeo.presenter.activity.MainActivity
import dev.leo.loshipeo.presenter.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashActivityTest : AppTest() {

    private fun splash() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // peekNextStartedActivity leaves the intent queued, so the next line can read it and
        // consume it.
        runUntil { started.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun firstStartFillsTheDatabaseOnceThenShowsTheBrands() {
        splash()
        val categories = io { dao().getCategories() }.map { it.category }
        assertEquals(24, categories.size)
        assertTrue(categories.containsAll(listOf("Samsung", "Xiaomi", "Huawei", "Lg", "Iphone", "Oneplus")))
        val rows = io { categories.flatMap { dao().getSensitivityByCategory(it) } }
        // toSet drops duplicate device names before counting. For example, 100 distinct devices
        // must give 300 rows, three qualities each.
        assertEquals(DevicesByCategory.devices.toSet().size * 3, rows.size)
        // Every title must have exactly the qualities 1, 2 and 3, with none missing or extra.
        rows.groupBy { it.titulo }.values.forEach { assertEquals(setOf(1, 2, 3), it.map { row -> row.quality }.toSet()) }

        // Clearing the tables leaves the preference flag set. A second splash therefore must not
        // seed again, and the categories stay empty.
        io { SensDB(app).clearAllTables() }
        splash()
        assertTrue(io { dao().getCategories() }.isEmpty())
    }

    @Test
    fun rowsTakeTheBrandOfTheirFirstWordAndTheRangesOfTheirQuality() {
        splash()
        val rows = io { dao().getSensitivityByCategory("Lg") }
        // The Lg rows must be exactly the devices whose lowercased name starts with "lg ". The
        // trailing space makes lg a whole first word.
        assertEquals(DevicesByCategory.devices.filter { it.lowercase().startsWith("lg ") }.toSet(), rows.map { it.titulo }.toSet())
        val dpi = app.resources.displayMetrics.densityDpi
        for (row in io { dao().getSensitivityByCategory("Samsung") } + rows) {
            assertEquals(dpi, row.dpi)
            // Quality 1 uses one set of ranges, and qualities 2 and 3 share the other. For
            // example, a quality-1 row needs sniperScope in 40..59, while a quality-3 row needs
            // 10..24.
            val low = row.quality == 1
            assertTrue(row.sniperScope in if (low) 40..59 else 10..24)
            assertTrue(row.triggerButton in if (low) 25..39 else 20..34)
            assertTrue(row.general in if (low) 90..99 else 80..99)
            assertTrue(row.mira2 in if (low) 90..94 else 70..79)
            assertTrue(row.mira4 in if (low) 90..94 else 70..79)
            assertTrue(row.miraLibre in if (low) 50..59 else 45..49)
            assertTrue(row.puntoRojo in if (low) 90..99 else 80..94)
        }
    }

    @Test
    fun theFirstRunIsMarkedFilledOnlyOnceItsRowsAreIn() {
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // A background thread opens a write transaction and holds it until release. This keeps the
        // splash's inserts from committing.
        thread { SensDB(app).openHelper.writableDatabase.run { beginTransaction(); held.countDown(); release.await(); endTransaction() } }
        // The splash starts only after the transaction is open, so seeding cannot get in first.
        held.await()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The flag is read from the activity's own preferences and defaults to false when it has
        // never been written.
        fun filled() = splash.getPreferences(Context.MODE_PRIVATE).getBoolean("FILLED", false)
        shadowOf(Looper.getMainLooper()).idle()
        // While the writes are held back, FILLED must still be false. The flag may only follow the
        // commit.
        assertFalse(filled())
        release.countDown()
        // Once the transaction ends, the seeding commits and the flag turns true. After that, all
        // 24 categories are present.
        runUntil { filled() }
        assertEquals(24, io { dao().getCategories() }.size)
    }

    @Test
    fun aCancelledOrFailedUpdateGoesOnToTheBrands() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A cancelled result for request code 23, with no data, must still start MainActivity and
        // finish the splash.
        shadowOf(splash).callOnActivityResult(23, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
