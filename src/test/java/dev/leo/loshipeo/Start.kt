package dev.leo.loshipeo

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.leo.loshipeo.presenter.activity.SplashActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The host's part of the app's start: Robolectric creates App from the manifest, the launcher
// activity runs with the main looper kept in step with real time, and the screen it hands on to
// is started and printed. Run by name only (see README).
@RunWith(RobolectricTestRunner::class)
class Start {

    private fun runUntil(done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun start() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        runUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.elements_recycler)
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter!!
        val texts = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.device_brand).text
        }
        println("Shown: ${activity.javaClass.simpleName}")
        println("List: ${texts.joinToString(", ")}")
    }
}
