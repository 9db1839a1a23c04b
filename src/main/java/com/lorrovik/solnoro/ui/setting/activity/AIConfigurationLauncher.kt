package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.content.Intent

/** Opens the AI configuration screen, as the note manager's AI entry does. */
object AIConfigurationLauncher {
    @JvmStatic
    fun start(activity: Activity) {
        activity.startActivity(Intent(activity, AIConfigurationActivity::class.java))
    }
}
