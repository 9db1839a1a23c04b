/*
 * Turns a settings category picked on the SettingActivity screen into navigation. Seven of the
 * listed categories start their own settings activity through an explicit Intent. OCR instead goes
 * to the activity's own openOcrSetting.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent

/**
 * Implements the (SettingCategory) -> Unit function type, so an instance can be passed wherever a
 * route callback is expected.
 */
internal class SettingRouteHandler(
    private val activity: SettingActivity,
) : (SettingCategory) -> Unit {

    /**
     * Each Intent uses the calling activity as its Context and carries no flags or extras, so the
     * new screen opens in the same task above SettingActivity. No result is requested and nothing
     * is returned to the caller.
     */
    override fun invoke(route: SettingCategory) {
        when (route) {
            SettingCategory.APPEARANCE -> {
                activity.startActivity(Intent(activity, AppearanceSettingActivity::class.java))
            }

            SettingCategory.CONTENT_SHOW -> {
                activity.startActivity(Intent(activity, ContentShowSettingActivity::class.java))
            }

            SettingCategory.NOTE_CREATE -> {
                activity.startActivity(Intent(activity, NoteCreateSettingActivity::class.java))
            }

            // This is the only branch that starts no activity itself; how the OCR screen opens
            // depends entirely on openOcrSetting.
            SettingCategory.OCR -> {
                activity.openOcrSetting()
            }

            SettingCategory.READ_TIMING -> {
                activity.startActivity(Intent(activity, ReadTimingSettingActivity::class.java))
            }

            SettingCategory.DATA_INPUT -> {
                activity.startActivity(Intent(activity, DataInputSettingActivity::class.java))
            }

            SettingCategory.SCOPE_STORAGE -> {
                activity.startActivity(Intent(activity, ScopeStorageSettingActivity::class.java))
            }

            SettingCategory.SERVICE_INTEGRATION -> {
                activity.startActivity(Intent(activity, ServiceIntegrationSettingActivity::class.java))
            }
        }
    }
}
