/*
 * Extension helpers for Android views, menus, text, dates, files and intents, each usable on its
 * own. Menu.applyFont walks a menu and hands every item to MenuItem.applyFont. getEditTextFilter
 * runs every typed character through the private isCharAllowed. createImageFile returns a File
 * that takePhoto can take as the camera's output target. No function keeps shared state.
 */
package com.jalvadex

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Passing false for attachToRoot gives the view this group's layout params but returns it
 * unattached, so the caller must add it.
 */
fun ViewGroup.inflate(layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun Context.launchUrl(url:String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * Handler() binds to the calling thread's Looper, so this must run on a thread that has one;
 * action then runs on that same thread after time milliseconds.
 */
fun Context.delay(time:Long,action:()->Unit) = Handler().postDelayed({action()},time)

/**
 * The text is read as UTC whatever the device zone is, and text that does not fit the pattern
 * makes Joda throw IllegalArgumentException.
 */
fun String.toDateTime(pattern: String): DateTime = DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.UTC).parseDateTime(toString())

/**
 * The typeface is loaded from assets on every call, and a single span covers the whole title.
 */
fun MenuItem.applyFont(assets: AssetManager, font:String) {
    val typeface = Typeface.createFromAsset(assets, font)
    val mNewTitle = SpannableString(title)
    mNewTitle.setSpan(CustomTypefaceSpan("", typeface), 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    setTitle(mNewTitle)
}

/**
 * Only one level of submenus is visited, so deeper nested submenus keep their font; each parent
 * item is styled after its children.
 */
fun Menu.applyFont(assets: AssetManager, font:String) {
    val n = size()
    for (i in 0 until n) {
        val menuItem = getItem(i)

        val subMenu = menuItem.subMenu
        if (subMenu != null && subMenu.size() > 0) {
            val m = subMenu.size()
            for (j in 0 until m) {
                val subMenuItem = subMenu.getItem(j)
                subMenuItem.applyFont(assets, font)
            }
        }

        menuItem.applyFont(assets, font)
    }
}

/**
 * Every "$" in pattern becomes the remaining count; with pattern "$ left", limit 140 and 12
 * characters typed, tvResult shows "128 left". It only updates on a text change, and the count
 * goes negative past the limit.
 */
fun TextInputEditText.enableCounter(tvResult:TextView,pattern:String,limit:Int){
    this.addTextChangedListener(object: TextWatcher {
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int){
            tvResult.text = pattern.replace("$", (limit-text!!.length).toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

        }

    })
}

/**
 * color and mask are resource ids. With no mask the ripple is clipped by the content drawable, and
 * with a mask it is clipped by that drawable.
 */
fun ImageView.enableRipple(resourceImage:Int,color: Int,mask:Int?=null){
    this.isClickable = true
    val content = ContextCompat.getDrawable(this.context, resourceImage)
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
    var rippleDrawable = RippleDrawable(colorStateList, content, null)
    if(mask!=null){
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
        val maskDrawable = ContextCompat.getDrawable(this.context, mask)
        rippleDrawable = RippleDrawable(colorStateList, content, maskDrawable)
    }
    this.setImageDrawable(rippleDrawable)
}

fun View.hide(){ this.visibility = View.INVISIBLE }

fun View.gone(){ this.visibility = View.GONE }

fun View.visible(){ this.visibility = View.VISIBLE }

/**
 * One to three comma-separated parts keep only the first part; four or more keep the first two
 * joined by ", ", so "A,B,C,D" gives "A, B" and "A,B,C" gives "A".
 */
fun String.toShortAddress():String{
    return when (this.split(",").size) {
        1, 2 -> {
            this.split(",")[0]
        }
        3 -> {
            this.split(",")[0]
        }
        else -> {
            this.split(",")[0]+", "+this.split(",")[1]
        }
    }
}

/**
 * Nothing happens unless child 0 is a LinearLayout; the divider is 2 by 1 pixels with 25 pixels of
 * padding.
 */
fun TabLayout.enableDivider(color:Int) {
    val root: View? = this.getChildAt(0)
    if (root is LinearLayout) {
        root.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.setSize(2, 1)
        root.dividerPadding = 25
        root.dividerDrawable = drawable
    }
}

fun String.higligthText(match:String,color:Int) : SpannableStringBuilder {
    val text = SpannableStringBuilder(this)
    // An empty match would never advance the index and would loop forever, so it is treated as
    // "not found" and an uncoloured copy is returned.
    var keywordIndexStart = if (match.isEmpty()) -1 else this.indexOf(match)
    while (keywordIndexStart >= 0) {
        text.setSpan(ForegroundColorSpan(color), keywordIndexStart, keywordIndexStart+match.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The search resumes after the end of each match, so matches never overlap and are
        // case-sensitive: "ababab" with "ab" is coloured at 0–2, 2–4 and 4–6.
        keywordIndexStart = this.indexOf(match, keywordIndexStart + match.length)
    }
    return text
}

fun Context.takePhoto(photoFile:File?):Intent{
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // The authority must match a FileProvider declared as packageName plus ".fileprovider", or
    // getUriForFile throws; without photoFile the intent has no EXTRA_OUTPUT.
    if(photoFile!=null) { takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,"${this.packageName}.fileprovider",photoFile)) }
    return takePictureIntent
}

@Throws(IOException::class)
fun Context.createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val storageDir: File? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile appends random characters after the timestamp prefix, so two calls in the
    // same second still differ; a null storageDir falls back to the system temp directory.
    return File.createTempFile("JPEG_${timeStamp}_",".jpg",storageDir)
}

/**
 * Returns "" for null or empty text, and otherwise the text as typed, untrimmed.
 */
fun EditText.value():String= if(this.text==null) "" else if(!TextUtils.isEmpty(this.text.toString())) this.text.toString() else ""

fun Context.shareFile(file: File, text:String, subject:String, title:String, target:String?){
    try {
        val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
        method.invoke(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val share = Intent(Intent.ACTION_SEND)
    // The MIME type is fixed whatever the file is; target, when given, limits the chooser to that
    // package.
    share.type = "audio/mp3"
    if(target!=null) share.setPackage(target)
    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
    share.putExtra(Intent.EXTRA_TEXT, text)
    share.putExtra(Intent.EXTRA_SUBJECT, subject)
    share.putExtra(Intent.EXTRA_TITLE, title)
    // If no app can handle the intent, the exception is swallowed and nothing is shown.
    try { this.startActivity(Intent.createChooser(share, "Send")) }catch (_ex:Exception) {}
}

fun Boolean.intValue() = if(this.toString()=="true") 1 else 0

// Input filter that drops every character except Latin letters and spaces
fun getEditTextFilter():Array<InputFilter>{
    // Returning null keeps the typed text; anything else replaces source[start, end), so typing
    // "ab1" inserts "ab".
    return arrayOf(InputFilter { source, start, end, dest, dstart, dend ->

        var keepOriginal = true
        val sb = StringBuilder(end - start)
        for (i in start until end) {
            val c = source[i]
            if (isCharAllowed(c))
                sb.append(c)
            else
                keepOriginal = false
        }
        if (keepOriginal)
            null
        else {
            if (source is Spanned) {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                sp
            } else {
                sb
            }
        }
    })
}

private fun isCharAllowed(c: Char): Boolean {
    // Each character is tested alone against a pattern compiled on every call, so only ASCII
    // letters and the plain space pass; digits, accented letters and punctuation fail.
    val ps = Pattern.compile("^[a-zA-Z ]+$")
    val ms = ps.matcher(c.toString())
    return ms.matches()
}

/**
 * Only 1 maps to true, so values such as 2 or -1 become false; intValue turns true and false back
 * into 1 and 0.
 */
fun Int.toBoolean() = this == 1
