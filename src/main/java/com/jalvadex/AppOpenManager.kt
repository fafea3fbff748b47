/*
 * Shows an app-open ad over the current activity each time the whole process returns to the
 * foreground. Construction alone wires it up, since init registers for activity callbacks and
 * process lifecycle events. The started-activity callback tracks which activity the ad goes on.
 * Each process ON_START either overlays the held ad when the stored show-in-back flag is 1, or
 * starts loading one when none is held. The callback runs after the overlay is closed.
 */
package com.jalvadex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback
import com.google.android.gms.ads.appopen.AppOpenAdView
import com.jalvadex.store.DashManager
import kotlinx.coroutines.runBlocking

// Shows an app-open ad when the app comes back to the foreground
class AppOpenManager(
    private val application: Application,
    private val adUnitId: String,
    private val callback: () -> Unit
) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    /**
     * Set on every activity start. It is cleared only when that same activity is destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val ad = appOpenAd
        val activity = currentActivity
        // runBlocking reads the flag on the main thread. When an ad is held but the flag is not 1,
        // neither branch runs and the ad is kept for a later start.
        if (ad != null && activity != null && runBlocking { DashManager(application).getShowInback() } == 1) {
            val root = activity.window.decorView as ViewGroup
            val adView = AppOpenAdView(activity)
            adView.setAppOpenAd(ad)
            adView.setAppOpenAdPresentationCallback(object : AppOpenAdPresentationCallback() {
                override fun onAppOpenAdClosed() {
                    root.removeView(adView)
                    callback()
                }
            })
            // Cleared before display so the ad is shown once and the next ON_START loads a
            // replacement.
            appOpenAd = null
            root.addView(adView)
        } else if (ad == null) {
            // On the first start no ad is held yet, so it is only loaded and can appear on a later
            // return. A failed load leaves the field null, and the load is tried again on the next
            // start.
            AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAppOpenAdLoaded(loaded: AppOpenAd) {
                        appOpenAd = loaded
                    }
                })
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compares first, so destroying an older activity does not drop one that started since.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
