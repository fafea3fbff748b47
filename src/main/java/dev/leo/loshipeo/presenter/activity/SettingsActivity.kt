/*
 * Settings screen with back, share and rate actions plus a banner ad. initData only attaches click
 * handlers. Each tap on rate builds a new dialog through buildAppRaterDialog, and sharing goes
 * through the system chooser.
 */
package dev.leo.loshipeo.presenter.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jalvadex.AdsUtils
import com.jalvadex.R
import com.jalvadex.com.kila.apprater_dialog.lars.AppRaterDialog
import dev.leo.loshipeo.databinding.ActivitySettingsBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity

class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }

    private fun initData() {
        binding.backBtn.setOnClickListener { finish() }

        binding.shareContainer.setOnClickListener { shareApp() }

        binding.rateContainer.setOnClickListener {
            val builder = buildAppRaterDialog()
            builder.setPackageName(packageName)
            builder.show()
        }
    }

    /**
     * The texts come from the imported library R class, not from the app's own resources.
     * setCancelable(true) lets the user dismiss the dialog without pressing any button.
     */
    private fun buildAppRaterDialog(): AppRaterDialog.Builder {
        val builder = AppRaterDialog.Builder(this)
        builder.setPackageName(packageName)
        builder.setTitle(getString(R.string.default_title))
        builder.setMessage(getString(R.string.default_message))
        builder.setPositiveButton(getString(R.string.default_rate_button_text))
        builder.setNeutralButton(getString(R.string.default_not_now_button_text))
        builder.setNegativeButton(getString(R.string.default_never_button_text))
        builder.setCancelable(true)
        return builder
    }

    private fun shareApp() {
        // Any exception from building or launching the share is only logged under the tag "error";
        // the user sees nothing.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSubText = "My application name"
            val shareBodyText =
                "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.app".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            startActivity(Intent.createChooser(shareIntent, "Choose one"))
        } catch (e: Exception) {
            Log.d("error", e.toString())
        }
    }
}
