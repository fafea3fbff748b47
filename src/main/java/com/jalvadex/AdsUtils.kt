/*
 * Keeps one process-wide interstitial ad and shows it only as far as settings from a remote
 * service allow, with those settings kept through DashManager. initManager must run first. It
 * creates and loads the interstitial and stores the interval and the enabled and show-in-back
 * flags. showInterstitial reads those values back and records the time and a click after each
 * display. The ad reloads itself once it is closed. loadBannerAdaptativeBanner replaces whatever a
 * container holds with a fresh adaptive banner sized to that container.
 */
package com.jalvadex

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.jalvadex.di.Api
import com.jalvadex.di.AppState
import com.jalvadex.store.DashManager
import com.jalvadex.util.CallUtil
import com.lanvenor.user.utils.util.ApiCallState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AdsUtils : KoinComponent {

    /**
     * Resolved lazily from Koin on first use inside the coroutine, so a module that provides Api
     * must be loaded by then.
     */
    private val api: Api by inject()
    /**
     * Stays null until initManager runs, and showInterstitial treats null as having no ad.
     */
    private var interstitialAd: InterstitialAd? = null

    // Loads the interstitial and fetches the remote app settings once Koin is up
    fun initManager(app: Application) {
        interstitialAd = InterstitialAd(app).apply {
            adUnitId = app.getString(R.string.interistial)
            loadAd(AdRequest.Builder().build())
        }
        // Every state the flow emits is checked. Loading or failed states store nothing, so values
        // saved on an earlier run stay in effect.
        GlobalScope.launch(Dispatchers.Main) {
            CallUtil<AppState, AppState>(
                { it },
                { api.getAppState(app.packageName, Locale.getDefault().language) }
            ).init().collect { state ->
                val data = state.data
                if (state.status == ApiCallState.Status.SUCCESS && data != null) {
                    val dashManager = DashManager(app)
                    dashManager.storeInterval(data.frequency)
                    dashManager.storeIsEnabled(data.publicity)
                    dashManager.storeShowInback(data.showInBack)
                }
            }
        }
    }

    // Runs the action at once, or after the interstitial when ads are on, the interval has passed and one is loaded
    fun showInterstitial(activity: Activity, action: () -> Unit) {
        val dashManager = DashManager(activity)
        val now = System.currentTimeMillis()
        val ad = interstitialAd
        // The || short-circuits, so the store is read only when a loaded ad exists. runBlocking
        // blocks the calling thread for that read. For example, with an interval of 60 the limit
        // is 60000 ms, so a show 30000 ms ago skips the ad and runs the action at once.
        if (ad == null || !ad.isLoaded || runBlocking {
                dashManager.getIsEnabled() == 0 || now - dashManager.getLastTime() < dashManager.getInterval() * 1000L
            }) {
            action()
            return
        }
        // The listener is replaced on every show, so the action of the latest call is the one that
        // runs on close, followed by a reload for the next show.
        ad.adListener = object : AdListener() {
            override fun onAdClosed() {
                action()
                ad.loadAd(AdRequest.Builder().build())
            }
        }
        ad.show()
        // Saves the time taken before show(), not the time the ad closes.
        GlobalScope.launch {
            dashManager.setLastTime(now)
            dashManager.increaseClickHistory()
        }
    }

    fun loadBannerAdaptativeBanner(activity: Activity, container: ViewGroup) {
        val metrics = activity.resources.displayMetrics
        // The width is 0 before the container is laid out, so the screen width is used in that
        // case.
        val width = if (container.width > 0) container.width else metrics.widthPixels
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.banner)
        // Pixels divided by density give dp, for example 1080 px at density 2.75 gives 392.
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / metrics.density).toInt())
        // Clears any earlier banner so that repeated calls do not stack ads.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
