/*
 * The single-image version of the multi-image flow: the permission helper gates the launch, and
 * launchSelectFile passes 1 to selectFileLauncher.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.checkCalendarPermission
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.MatisseParams

/**
 * 校验选图所需权限后启动单图选择器。
 */
internal suspend fun CoverMosaicEditorActivity.checkSelectFilePermission() {
    // Takes the prompt from the Activity's own getString rather than from StringResources.
    AppUtils.checkCalendarPermission(
        this,
        getString(R.string.solnoro_error_share_request_read_external_storage_permission)
    ) {
        launchSelectFile()
    }
}

internal fun CoverMosaicEditorActivity.launchSelectFile() {
    selectFileLauncher.launch(MatisseParams(1, false))
}
