/*
 * Application subclass that, when the process starts, sets up date-time support, the ads SDK, push
 * messaging and two ad helpers in one guarded block.
 */
package com.jalvadex

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.onesignal.OneSignal
import net.danlew.android.joda.JodaTimeAndroid

open class AdsApplication: Application() {

    /**
     * Stays null if set-up throws before this line; the field keeps the instance referenced by the
     * application.
     */
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        JodaTimeAndroid.init(this);
        // Any exception is only printed, so the app keeps starting but skips every set-up step
        // after the one that failed.
        try {
            // Request configuration is applied before initialize, so it is already in place for
            // later ad requests.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("CFE9C5CF391BDABD5AD60ED455B1A111")).build())

            MobileAds.initialize(this)
            OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
            AdsUtils.initManager(this)
            appOpenManager = AppOpenManager(this, getString(R.string.carga)) {}
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
