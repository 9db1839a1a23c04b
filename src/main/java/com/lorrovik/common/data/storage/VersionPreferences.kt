package com.lorrovik.common.data.storage

import android.content.Context
import android.content.SharedPreferences

/** The latest released version the update check saw: its name and code, kept across starts. */
class VersionPreferences private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("version", Context.MODE_PRIVATE)

    var versionName: String
        get() = preferences.getString("versionName", "") ?: ""
        set(value) = preferences.edit().putString("versionName", value).apply()

    var versionCode: Int
        get() = preferences.getInt("versionCode", 0)
        set(value) = preferences.edit().putInt("versionCode", value).apply()

    companion object {
        @Volatile
        private var instance: VersionPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): VersionPreferences =
            instance ?: synchronized(this) {
                instance ?: VersionPreferences(context).also { instance = it }
            }
    }
}
