package dev.leo.loshipeo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.leo.loshipeo.presenter.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

// The host's part of the app's start: Robolectric creates App from the manifest, AppTest creates
// the manifest's androidx.startup provider (the process lifecycle), the launcher activity runs
// with the main looper kept in step with real time, and the screen it hands on to is started and
// printed. Run by name only (see README).
class Start : AppTest() {

    @Test
    fun start() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash hands on asynchronously, so this polls until it starts the next activity.
        runUntil { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        // Started with the splash's intent, so its extras reach the next screen.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.elements_recycler)
        // The list fills asynchronously, so this waits until there is at least one item.
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = (0 until list.adapter!!.itemCount).map {
            item(list, it).findViewById<TextView>(R.id.device_brand).text
        }
        println("Shown: ${activity.javaClass.simpleName}")
        println("List: ${texts.joinToString(", ")}")
    }
}
