/*
 * Shows one device's sensitivity settings. onCreate inflates the layout, then initData reads the
 * DeviceSensitivity passed under DEVICE_SENS, copies each value into a label and a progress bar,
 * wires the back, settings and DPI buttons, and loads an embedded video into the web view. A
 * banner ad is loaded last.
 */
package dev.leo.loshipeo.presenter.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import com.blankj.utilcode.util.ActivityUtils
import com.jalvadex.AdsUtils
import com.jalvadex.launchUrl
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.databinding.ActivityDetailsBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity

class DetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailsBinding

    /**
     * Set only in initData, so reading it before onCreate throws.
     */
    private lateinit var sensitvity : DeviceSensitivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run after setContentView because it writes into the inflated binding's
        // views.
        initData()
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }

    private fun initData() {

        binding.backBtn.setOnClickListener { finish() }

        binding.settingBtn.setOnClickListener {
            // The settings screen is opened from the callback given to showInterstitial, not
            // directly.
            AdsUtils.showInterstitial(this){
                ActivityUtils.startActivity(SettingsActivity::class.java)
            }
        }

        // Throws if the intent has no extras or the DEVICE_SENS value isn't a DeviceSensitivity,
        // so callers must supply it.
        sensitvity = intent.extras!![DEVICE_SENS] as DeviceSensitivity

        binding.deviceName.text = sensitvity.titulo
        binding.generalValue.text = sensitvity.general.toString()
        // Progress bars clamp to their range, so an out-of-range value is shown at the bar's end
        // while the label keeps the exact number.
        binding.generalProgress.progress = sensitvity.general
        binding.mira2xValue.text = sensitvity.mira2.toString()
        binding.mira2xProgress.progress = sensitvity.mira2
        binding.mira4xValue.text = sensitvity.mira4.toString()
        binding.mira4xProgress.progress = sensitvity.mira4
        binding.redDotValue.text = sensitvity.puntoRojo.toString()
        binding.redDotProgress.progress = sensitvity.puntoRojo
        binding.sniperScopeValue.text = sensitvity.sniperScope.toString()
        binding.sniperScopeProgress.progress = sensitvity.sniperScope
        binding.cameraValue.text = sensitvity.miraLibre.toString()
        binding.cameraProgress.progress = sensitvity.miraLibre
        binding.trigger.text = getString(R.string.trigger, sensitvity.triggerButton.toString())

        binding.dpiTitle.setOnClickListener { launchUrl("https://www.youtube.com/embed/JzyZfD5SDlo") }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.loadUrl("https://www.youtube.com/embed/JzyZfD5SDlo")
    }
}
