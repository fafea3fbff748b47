/*
 * Writes through DashManager and reads back in one coroutine. The click count is checked against
 * its own earlier value, so the test holds whatever count was stored before.
 */
package com.jalvadex.store

import dev.leo.loshipeo.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DashManagerTest : AppTest() {

    @Test
    fun readsBackWhatItWrites() = runBlocking {
        val dashManager = DashManager(app)
        dashManager.storeShowInback(1)
        dashManager.setLastTime(1234L)
        val clicks = dashManager.getClickHistory()
        dashManager.increaseClickHistory()
        assertEquals(1, dashManager.getShowInback())
        assertEquals(1234L, dashManager.getLastTime())
        assertEquals(clicks + 1, dashManager.getClickHistory())
    }
}
