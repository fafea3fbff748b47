/*
 * Starts the app: after the base class sets up, it launches Koin with the extra and app modules
 * and creates the shared analytics instance.
 */
package dev.leo.loshipeo

import com.jalvadex.AdsApplication
import com.jalvadex.di.extraModule
import com.google.firebase.analytics.FirebaseAnalytics
import dev.leo.loshipeo.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : AdsApplication() {
    companion object {
        /**
         * Assigned only in onCreate; because it is lateinit, reading it before then throws.
         */
        lateinit var analitycs: FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@App)
            modules(
                extraModule(this@App), appModule()
            )
        }

        analitycs = FirebaseAnalytics.getInstance(this)
    }

}
