/*
 * Starts DetailsActivity with one DeviceSensitivity row in its intent. It checks that each value
 * shows both as text and as a progress bar, that the trigger line uses the trigger string
 * resource, that the DPI title opens a video, and that back finishes the screen.
 */
package dev.leo.loshipeo.presenter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.presenter.activity.DEVICE_SENS
import dev.leo.loshipeo.presenter.activity.DetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DetailsActivityTest : AppTest() {

    @Test
    fun showsTheRowsValuesAndTheDpiButtonOpensTheVideo() {
        // A distinct number for each field shows which constructor argument feeds which view, for
        // example 88 to general and 15 to sniper scope.
        val row = DeviceSensitivity("Samsung A23", 2, 15, "Samsung", 420, 27, 88, 72, 74, 46, 91)
        val intent = Intent().putExtra(DEVICE_SENS, row)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        fun progress(id: Int) = activity.findViewById<ProgressBar>(id).progress

        assertEquals("Samsung A23", text(R.id.device_name))
        mapOf(
            R.id.general_value to 88, R.id.mira2x_value to 72, R.id.mira4x_value to 74,
            R.id.red_dot_value to 91, R.id.sniper_scope_value to 15, R.id.camera_value to 46
        ).forEach { (id, value) -> assertEquals(value.toString(), text(id)) }
        listOf(88, 72, 74, 91, 15, 46).zip(listOf(R.id.general_progress, R.id.mira2x_progress, R.id.mira4x_progress,
            R.id.red_dot_progress, R.id.sniper_scope_progress, R.id.camera_progress))
            .forEach { (value, id) -> assertEquals(value, progress(id)) }
        assertEquals(activity.getString(R.string.trigger, "27"), text(R.id.trigger))

        activity.findViewById<View>(R.id.dpi_title).performClick()
        // Robolectric records the started intent instead of opening anything, so its action and
        // URI can be checked.
        val video = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals(Uri.parse("https://www.youtube.com/embed/JzyZfD5SDlo"), video.data)

        activity.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
