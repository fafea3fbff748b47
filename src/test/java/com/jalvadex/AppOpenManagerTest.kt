/*
 * Checks that AppOpenManager is observed through a generated lifecycle adapter, and that the
 * process lifecycle carries it to RESUMED once an activity comes up. The state is read by
 * reflection from the registry's private observerMap and from the wrapper's state field.
 */
package com.jalvadex

import android.app.Activity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycling
import androidx.lifecycle.ProcessLifecycleOwner
import dev.leo.loshipeo.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AppOpenManagerTest : AppTest() {

    @Test
    fun comingToTheForegroundCallsOnStartThroughTheGeneratedAdapter() {
        val manager = AppOpenManager(app, app.getString(R.string.carga)) {}
        // Lifecycling picks this wrapper when a generated adapter class exists for the observer;
        // the string is the wrapper's simple class name.
        assertEquals("SingleGeneratedAdapterObserver", Lifecycling.lifecycleEventObserver(manager).javaClass.simpleName)

        Robolectric.buildActivity(Activity::class.java).setup()
        // the state the process lifecycle has dispatched to the manager's observer
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(lifecycle) as SafeIterableMap<*, *>
        val observer = observers.first { it.key === manager }.value!!
        val state = observer.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(observer) as Lifecycle.State
        assertEquals(Lifecycle.State.RESUMED, state)
    }
}
