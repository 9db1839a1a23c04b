package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent

/**
 * Implements the (SettingHomeRoute) -> Unit function type, so an instance can be passed wherever a
 * route callback is expected.
 */
internal class SettingRouteHandler(
    private val activity: SettingActivity,
) : (SettingHomeRoute) -> Unit {

    override fun invoke(route: SettingHomeRoute) {
        when (route) {
            SettingHomeRoute.APPEARANCE -> {
                activity.startActivity(Intent(activity, AppearanceSettingActivity::class.java))
            }

            SettingHomeRoute.CONTENT_SHOW -> {
                activity.startActivity(Intent(activity, ContentShowSettingActivity::class.java))
            }

            SettingHomeRoute.NOTE_CREATE -> {
                activity.startActivity(Intent(activity, NoteCreateSettingActivity::class.java))
            }

            // OCR is the only route not opened by a direct Intent; it goes through openOcrSetting
            // with this activity instead.
            SettingHomeRoute.OCR -> {
                openOcrSetting(activity)
            }

            SettingHomeRoute.READ_TIMING -> {
                activity.startActivity(Intent(activity, ReadTimingSettingActivity::class.java))
            }

            SettingHomeRoute.DATA_INPUT -> {
                activity.startActivity(Intent(activity, DataInputSettingActivity::class.java))
            }

            SettingHomeRoute.SCOPE_STORAGE -> {
                activity.startActivity(Intent(activity, ScopeStorageSettingActivity::class.java))
            }

            SettingHomeRoute.SERVICE_INTEGRATION -> {
                activity.startActivity(Intent(activity, ServiceIntegrationSettingActivity::class.java))
            }
        }
    }
}
