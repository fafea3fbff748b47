package com.jalvadex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycling
import androidx.lifecycle.MethodCallsLogger
import androidx.lifecycle.ProcessLifecycleOwner
import dev.leo.loshipeo.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AppOpenManagerTest : AppTest() {

    @Test
    fun comingToTheForegroundCallsOnStartThroughTheGeneratedAdapter() {
        val manager = AppOpenManager(app, app.getString(R.string.carga)) {}
        assertEquals("SingleGeneratedAdapterObserver", Lifecycling.lifecycleEventObserver(manager).javaClass.simpleName)

        val logger = MethodCallsLogger()
        AppOpenManager_LifecycleAdapter(manager).callMethods(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START, false, logger)
        assertFalse("onStart was not called", logger.approveCall("onStart", 1))
    }
}
