/*
 * Robolectric tests for the settings screen. Share starts a chooser that wraps a plain-text send
 * intent. Rate shows a three-button dialog from the com.jalvadex library, and its positive button
 * opens the store listing. Back finishes the activity. The second test lets only the https listing
 * resolve, so rating must fall back from the market URI to the web page.
 */
package dev.leo.loshipeo.presenter

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalvadex.R as LibR
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.R
import dev.leo.loshipeo.presenter.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsActivityTest : AppTest() {

    @Test
    fun shareSendsTheAppTextAndRateOpensTheStorePage() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.share_container).performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real intent in EXTRA_INTENT, and the !! fails the test if it is
        // absent.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)

        activity.findViewById<View>(R.id.rate_container).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The button labels come from the library's own string resources (LibR), not the app's
        // resources.
        listOf(
            DialogInterface.BUTTON_POSITIVE to LibR.string.default_rate_button_text,
            DialogInterface.BUTTON_NEUTRAL to LibR.string.default_not_now_button_text,
            DialogInterface.BUTTON_NEGATIVE to LibR.string.default_never_button_text
        ).forEach { (button, text) -> assertEquals(activity.getString(text), dialog.getButton(button).text) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted, so the store intent is started
        // and the dialog is dismissed before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val store = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.topewow.sensitivity"), store.data)
        assertFalse(dialog.isShowing)

        activity.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAStoreAppRateOpensTheStoresWebPage() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // With activity checks on, starting an intent that no activity resolves throws. So the
        // market URI fails here unless something handles it.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.topewow.sensitivity"))
        // Only the https listing gets a resolver, a fake browser. The rate action therefore has to
        // reach this intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        activity.findViewById<View>(R.id.rate_container).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(web.data, started.nextStartedActivity.data)
    }
}
