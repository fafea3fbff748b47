/*
 * Puts in a recording default handler, registers ExceptionHandler over it, and throws an error
 * through the default handler that results. The test then checks the mail chooser's recipient,
 * subject and report text, and that the same error reached the previous handler. The finally block
 * puts back the real default handler for later tests.
 */
package com.jalvadex

import android.app.Activity
import android.content.Intent
import dev.leo.loshipeo.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ExceptionHandlerTest : AppTest() {

    @Test
    fun anUncaughtExceptionOffersTheReportByMailThenGoesOn() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            ExceptionHandler.register(Robolectric.buildActivity(Activity::class.java).setup().get(), "Crash", "dev@example.com")
            val error = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)

            val chooser = started.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("dev@example.com", mail.data!!.schemeSpecificPart)
            assertEquals("Crash", mail.getStringExtra(Intent.EXTRA_SUBJECT))
            val report = mail.getStringExtra(Intent.EXTRA_TEXT)!!
            // The report opens with the message and then a stack line inside this test class,
            // since the error was created here.
            assertTrue(report.startsWith("Message: boom\nat com.jalvadex.ExceptionHandlerTest."))
            assertSame(error, handedOn)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
