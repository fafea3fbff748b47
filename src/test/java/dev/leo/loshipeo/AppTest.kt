package dev.leo.loshipeo

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import dev.leo.loshipeo.data.db.SensDB
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app as its manifest starts it under Robolectric; each test gets a new App, Koin and database
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App
    val started get() = shadowOf(app)

    // Blankj's Utils keeps the first test's App and activities otherwise
    @Before
    fun initUtils() = Utils.init(app)

    // Android creates the manifest's providers with the process: androidx.startup's attaches the
    // process lifecycle to the activities
    @Before
    fun createProviders() {
        // The authority must match the one the manifest declares for InitializationProvider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun stopApp() {
        stopKoin()
        // Clearing the SensDB singleton gives the next test a new database.
        SensDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // the next test is a new process: androidx.startup and the process lifecycle start over
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        // Resets ProcessLifecycleOwner to a fresh instance's state: zero counters, pause and stop
        // sent, and a new registry.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
    }

    // runs the main looper in step with real time until done
    fun runUntil(done: () -> Boolean) {
        // At least 1500 rounds of 10 ms each, about 15 s, before timing out.
        repeat(1500) {
            if (done()) return
            // Advances the looper clock, while the sleep lets background threads keep pace in real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // A last check, so work that finishes during the final round still passes.
        assertTrue("timed out", done())
    }

    // Room refuses the main thread
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun dao() = SensDB(app).dataDao()

    // the view of a list's item, bound as the list would bind it
    fun item(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        // Created and bound by hand, since a list that is never laid out has no child views.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }
}
