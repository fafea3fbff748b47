/*
 * Runs AdsUtils against the app's own start-up and its stored settings. The first test serves one
 * settings response from a local MockWebServer and waits for the values to land in DashManager.
 * The second stores three sets of settings, and each one should let showInterstitial run the
 * action at once.
 */
package com.jalvadex

import android.app.Activity
import com.jalvadex.store.DashManager
import dev.leo.loshipeo.AppTest
import java.net.InetAddress
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AdsUtilsTest : AppTest() {

    @Test
    fun theStartsInitManagerStoresTheRemoteSettings() {
        val server = MockWebServer()
        val body = """{"package_id":"com.topewow.sensitivity","frequency":37,"publicity":1,"show_in_back":1}"""
        server.enqueue(MockResponse().setBody(body))
        // Takes its port from settings_url, so the settings request, built on that base URL,
        // arrives here.
        server.start(InetAddress.getByName("127.0.0.1"), URI(app.getString(R.string.settings_url)).port)
        try {
            // App.onCreate's initManager fetches once the main looper runs
            val dashManager = DashManager(app)
            // Polls because the fetch runs asynchronously; the stored interval of 37 can only come
            // from the body's frequency.
            runUntil {
                runBlocking { listOf(dashManager.getInterval(), dashManager.getIsEnabled(), dashManager.getShowInback()) } == listOf(37, 1, 1)
            }
            assertEquals("/app?package_id=com.topewow.sensitivity&lang=en", server.takeRequest().path)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun gateRunsTheActionAtOnceWhenAdsAreOffTheIntervalHasNotPassedOrNoAdIsLoaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dashManager = DashManager(app)
        var runs = 0
        runBlocking { dashManager.storeIsEnabled(0) }
        AdsUtils.showInterstitial(activity) { runs++ }
        assertEquals(1, runs)

        runBlocking {
            dashManager.storeIsEnabled(1)
            dashManager.storeInterval(3600)
            dashManager.setLastTime(System.currentTimeMillis())
        }
        AdsUtils.showInterstitial(activity) { runs++ }
        assertEquals(2, runs)

        // With a last time of 0 the stored interval has long passed, yet the action still runs at
        // once because the test loads no ad.
        runBlocking { dashManager.setLastTime(0) }
        AdsUtils.showInterstitial(activity) { runs++ }
        assertEquals(3, runs)
    }
}
