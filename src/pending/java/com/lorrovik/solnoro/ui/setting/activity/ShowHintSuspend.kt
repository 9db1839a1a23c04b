/*
 * Asks for storage permission with a hint text; when the callback runs, it starts a camera capture
 * through a MediaTaskHelper.
 */
package com.lorrovik.solnoro.ui.setting.activity

import appinfo.PackageId
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import app.media.MediaTaskHelper

suspend fun HeatChartSettingActivity.showHint() {
    AppUtils.launchStoragePermissionRequest(this, getString(R.string.no_sdcard_permission_hint)) {
        // 1011 is the request code of the camera result
        pendingCropFile = MediaTaskHelper(this).also {
            it.packageId = PackageId("com.example.notes")
            it.dispatchTakePictureIntent(this, 1011)
        }
    }
}
