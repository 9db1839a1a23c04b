/*
 * Saves the activity's QR bitmap to the album with a white border while a progress indicator is
 * shown, and reports the outcome in toasts. Any exception thrown inside the block, including from
 * the bitmap work, is caught and shown as an error message.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.CommonUtils
import com.lorrovik.common.utils.extensions.saveBitmapToAlbum
import com.lorrovik.solnoro.R
import reading2.SourceNames

// 保存二维码到相册（四周加 50px 白边），出错时提示错误信息
internal suspend fun WeReadImportAuthActivity.saveQrCodeToAlbum() {
    try {
        CommonUtils.runWithProgress(this, getString(R.string.text_processing)) {
            // With no QR bitmap held, nothing is saved and no toast appears.
            viewModel.qrBitmap?.let {
                val config = it.config!!
                // Adding 100 px to each dimension leaves a 50 px border on every side, so a
                // 300×300 code becomes 400×400.
                val targetWidth = it.width + 100
                val targetHeight = it.height + 100
                val targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config)
                val canvas = Canvas(targetBitmap)
                val paint = Paint().apply { color = Color.WHITE }
                canvas.drawRect(0f, 0f, targetWidth.toFloat(), targetHeight.toFloat(), paint)
                canvas.drawBitmap(it, 50f, 50f, null)
                saveBitmapToAlbum(targetBitmap, this, SourceNames.RequestCodes.WEREAD_LOGIN_CODE)
                // Shown only once the code has been written to the album.
                Toast.makeText(applicationContext, getString(R.string.text_save_success), Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        // Errors without a message show the exception itself.
        AppUtils.getErrorMessage(e)?.let {
            // If getErrorMessage returns null, no toast is shown.
            Toast.makeText(applicationContext, "出错了：$it", Toast.LENGTH_SHORT).show()
        }
    }
}
