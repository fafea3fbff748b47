/*
 * Checks that Robolectric starts App from the manifest with analytics set, and that MainActivity's
 * view model writes categories and reads them back through the database.
 */
package dev.leo.loshipeo

import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.presenter.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class AppStartTest : AppTest() {

    @Test
    fun appFromTheManifestHandsAWorkingViewModelToAScreen() {
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        assertNotNull(App.analitycs)
        val viewModel = Robolectric.buildActivity(MainActivity::class.java).setup().get().dataViewModel
        viewModel.upsertCategories(listOf(DeviceCategory("Nokia")))
        // Polls off the main thread, since the upsert lands later and Room queries must not run on
        // the main thread.
        runUntil { io { runBlocking { viewModel.getCategories() } } == listOf(DeviceCategory("Nokia")) }
    }
}
