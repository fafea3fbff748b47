/*
 * Declares the Retrofit endpoint that suspends while fetching an app's AppState.
 */
package com.jalvadex.di

import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    @GET("app")
    suspend fun getAppState(@Query("package_id") package_id: String, @Query("lang") lang: String): AppState

}
