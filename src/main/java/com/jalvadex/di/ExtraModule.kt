package com.jalvadex.di

import android.app.Application
import com.jalvadex.R
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The library's Koin module: the remote app settings Api on the settings_url server
fun extraModule(app: Application) = module {
    single<Api> {
        Retrofit.Builder()
            .baseUrl(app.getString(R.string.settings_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
