package model

/** A released version of the app, as the update check reads it: its name and code, and what changed. */
data class AppVersionInfo(val versionName: String, val versionCode: Int, val updateContent: String)
