/*
 * Runs a permission check with a storage tip string and, through the callback, launches the image
 * picker.
 */
package com.lorrovik.solnoro.ui.book.author

import com.lorrovik.common.utils.checkCalendarPermission
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.MatisseParams

/**
 * Launches matisseLauncher with MatisseParams(1, true) and null as the second argument.
 */
private fun AuthorEditActivity.showMessage() {
    matisseLauncher.launch(MatisseParams(1, true), null)
}

// 检查存储权限，通过后打开图片选择器
suspend fun AuthorEditActivity.showMessageCoroutine() {
    // showMessage is passed as the callback, so the check decides whether the picker opens.
    checkCalendarPermission(getString(R.string.external_storage_permission_tip)) {
        showMessage()
    }
}
