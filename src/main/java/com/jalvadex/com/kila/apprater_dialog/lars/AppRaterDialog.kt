/*
 * A builder gathers the dialog's texts, package name and cancelable flag through chained setters,
 * and show() then builds the AlertDialog in one pass and shows it. Nothing is read until show(),
 * so the setters may run in any order and any number of times.
 */
package com.jalvadex.com.kila.apprater_dialog.lars

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jalvadex.launchUrl

// Rate dialog: the rate button opens the package's store page (in the browser without a store app),
// the other two close it
class AppRaterDialog {

    class Builder(private val context: Context) {
        /**
         * Defaults to the calling app's own package, so the store page is this app's unless
         * setPackageName changes it.
         */
        private var packageName = context.packageName
        private var title = ""
        private var message = ""
        private var positive = ""
        private var neutral = ""
        private var negative = ""
        private var cancelable = true

        fun setPackageName(packageName: String) = apply { this.packageName = packageName }
        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setPositiveButton(text: String) = apply { positive = text }
        fun setNeutralButton(text: String) = apply { neutral = text }
        fun setNegativeButton(text: String) = apply { negative = text }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Returns the dialog already shown, so a caller can keep it and dismiss it later.
         */
        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive) { _, _ ->
                try {
                    // If this throws ActivityNotFoundException, the same package's web page opens
                    // instead; other exceptions are not caught here.
                    context.launchUrl("market://details?id=$packageName")
                } catch (e: ActivityNotFoundException) {
                    // no store app: the store's web page
                    context.launchUrl("https://play.google.com/store/apps/details?id=$packageName")
                }
            }
            .setNeutralButton(neutral, null)
            .setNegativeButton(negative, null)
            .show()
    }
}
