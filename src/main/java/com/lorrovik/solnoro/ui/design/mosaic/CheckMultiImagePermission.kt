/*
 * Runs a permission check and, only from its callback, opens the multi-image picker through
 * multiImageLauncher; launchMultiImage can also be called on its own, without the check.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.checkCalendarPermission
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.MatisseParams
import app.network2.StringResources

/**
 * 校验多图导入所需权限后启动多图选择器。
 */
internal suspend fun CoverMosaicEditorActivity.checkMultiImagePermission() {
    AppUtils.checkCalendarPermission(
        this@checkMultiImagePermission,
        StringResources.getString(R.string.solnoro_error_share_request_read_external_storage_permission)
    ) {
        launchMultiImage()
    }
}

internal fun CoverMosaicEditorActivity.launchMultiImage() {
    // Passes 100 where the single-image picker passes 1.
    multiImageLauncher.launch(MatisseParams(100, false))
}
