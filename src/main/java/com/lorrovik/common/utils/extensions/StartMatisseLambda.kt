/*
 * Launches on the activity's lifecycleScope, where checkCameraPermission shows the given
 * explanation. The picker is opened through ZipUtils only inside that function's callback.
 */
package com.lorrovik.common.utils.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.common.utils.checkCameraPermission
import kotlinx.coroutines.launch

/**
 * 申请权限后打开 Matisse 图片选择
 */
fun FragmentActivity.startMatisse(
    maxSelectable: Int,
    requestPermissionExplain: String,
    capture: Boolean = true
) {
    lifecycleScope.launch {
        this@startMatisse.checkCameraPermission(requestPermissionExplain) {
            // The capture flag is forwarded as captureSaveDirectory.
            ZipUtils.openPicker(this@startMatisse, maxSelectable = maxSelectable, captureSaveDirectory = capture)
        }
    }
}
