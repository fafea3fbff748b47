/*
 * Each test calls one of the library's extension functions on a running App and checks what it
 * yields: spans, views, intents, strings or numbers.
 */
package com.jalvadex

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.google.android.material.tabs.TabLayout
import dev.leo.loshipeo.AppTest
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtentionsTest : AppTest() {

    @Test
    fun applyFontSetsATypefaceSpanOnEachTitle() {
        val menu = PopupMenu(app, null).menu
        menu.add("Brands")
        menu.addSubMenu("More").add("Rate")
        // assets holding one font, as an app's own would
        val apk = File.createTempFile("fonts", ".apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/fonts/lydian.ttf"))
            javaClass.getResourceAsStream("/NotoSansLydian-Regular.ttf")!!.copyTo(zip)
        }
        // AssetManager's no-argument constructor and addAssetPath are not public, so reflection is
        // used to point an AssetManager at the temporary APK.
        val assets = AssetManager::class.java.getConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        menu.applyFont(assets, "fonts/lydian.ttf")
        // Covers top-level items and a submenu's item, so applyFont must go down into submenus;
        // each title must end up with exactly one span.
        for (title in listOf(menu.getItem(0).title, menu.getItem(1).title, menu.getItem(1).subMenu!!.getItem(0).title)) {
            val spans = (title as SpannableString).getSpans(0, title.length, CustomTypefaceSpan::class.java)
            assertEquals(1, spans.size)
        }
    }

    @Test
    fun enableDividerSetsTheDividerOnTheTabStrip() {
        val tabs = TabLayout(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents))
        tabs.addTab(tabs.newTab().setText("1"))
        tabs.addTab(tabs.newTab().setText("2"))
        tabs.enableDivider(Color.RED)
        val strip = tabs.getChildAt(0) as LinearLayout
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, strip.showDividers)
        // 25 is the padding the extension sets, read back in pixels as dividerPadding reports it.
        assertEquals(25, strip.dividerPadding)
        assertTrue(strip.dividerDrawable is GradientDrawable)
    }

    @Test
    fun takePhotoCarriesAFileProviderUri() {
        val photo = app.takePhoto(app.createImageFile())
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.action)
        val uri = photo.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", uri.scheme)
        // The authority is a FileProvider's, so the camera would write to the file that
        // createImageFile made.
        assertEquals("com.topewow.sensitivity.fileprovider", uri.authority)
    }

    @Test
    fun toShortAddressKeepsOneOrTwoParts() {
        assertEquals("Lima", "Lima".toShortAddress())
        // Per these cases, one part stays whole, three parts keep the first, and four keep the
        // first two joined by a comma and space.
        assertEquals("Av. Sol 1", "Av. Sol 1,Lima,Peru".toShortAddress())
        assertEquals("Jr. Uno, Miraflores", "Jr. Uno,Miraflores,Lima,Peru".toShortAddress())
    }

    @Test
    fun higligthTextSpansEveryMatchAndNoneForAnEmptyOne() {
        // Maps each span to its start: "ab" in "abcab" begins at 0 and 3. The starts are sorted
        // because getSpans promises no order.
        val spans = "abcab".higligthText("ab", Color.RED).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).map { s -> it.getSpanStart(s) } }
        assertEquals(listOf(0, 3), spans.sorted())
        assertTrue("abcab".higligthText("", Color.RED).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).isEmpty() })
    }

    @Test
    fun editTextFilterKeepsOnlyLatinLettersAndSpaces() {
        val filter = getEditTextFilter()[0]
        // From "ab1 ñc" the digit and ñ drop, leaving "ab c"; a null return means the source is
        // accepted unchanged.
        assertEquals("ab c", filter.filter("ab1 ñc", 0, 6, SpannableString(""), 0, 0).toString())
        assertNull(filter.filter("ab c", 0, 4, SpannableString(""), 0, 0))
    }

    @Test
    fun conversions() {
        // In epoch milliseconds at UTC: 1577836800000 for the start of 2020, plus one day and 3 h
        // 4 min, gives 1577934240000.
        assertEquals(1577934240000L, "2020-01-02 03:04".toDateTime("yyyy-MM-dd HH:mm").millis)
        assertEquals(listOf(1, 0), listOf(true.intValue(), false.intValue()))
        // Only 1 maps to true; 2 gives false, so this is not a test for nonzero.
        assertTrue(1.toBoolean())
        assertFalse(2.toBoolean())
    }
}
