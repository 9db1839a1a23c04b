package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui3.BaseActivity

/**
 * Settings home: the groups of [buildSettingGroups], each row opening its category's screen
 * through [SettingRouteHandler], and a row that rates the app in the store.
 */
class SettingActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun start(context: Context) {
            startSettingActivity(context)
        }
    }

    @Composable
    override fun Content() {
        val groups = remember { buildSettingGroups() }
        val router = remember(this) { SettingRouteHandler(this) }
        SettingsScreen(
            groups = groups,
            onItemClicked = { router(it.category) },
            onRateClicked = { RateOrBackAction(this, 0).invoke() },
            onBackPressed = { RateOrBackAction(this, 1).invoke() },
        )
    }
}
