/*
 * Holds the app state that Gson builds from the app endpoint's JSON, with SerializedName mapping
 * snake_case keys onto camelCase properties.
 */
package com.jalvadex.di

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and a key absent from the JSON keeps its default, such as an empty string or zero. Properties
 * typed Any? accept whatever JSON value arrives: Gson turns an object into a map, a number into a
 * Double and a string into a String. Langs takes a JSON object of string pairs.
 */
data class AppState(
    var banner: Any? = null,
    var carga: Any? = null,
    @SerializedName("created_at")
    var createdAt: String = "",
    var description: Any? = null,
    var email: String = "",
    var frequency: Int = 0,
    var id: Int = 0,
    var insteristial: Any? = null,
    @SerializedName("lang_id")
    var langId: Any? = null,
    var langs: HashMap<String, String> = HashMap(),
    @SerializedName("logo_id")
    var logoId: Any? = null,
    @SerializedName("migration_state")
    var migrationState: String = "",
    @SerializedName("migration_text")
    var migrationText: Any? = null,
    @SerializedName("migration_url")
    var migrationUrl: String = "",
    var name: String = "",
    var notes: Any? = null,
    @SerializedName("onesignal_api_key")
    var onesignalApiKey: String = "",
    @SerializedName("onesignal_app_id")
    var onesignalAppId: String = "",
    @SerializedName("package_id")
    var packageId: String = "",
    var publicity: Int = 0,
    var resume: Any? = null,
    @SerializedName("show_in_back")
    var showInBack: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("xml_id")
    var xmlId: Any? = null
)
