/*
 * Requests storage permission with a WeChat QR-login prompt and, in the callback handed to that
 * request, frames the current QR bitmap in white, passes it to addWatermark tagged as a WeRead
 * login code, and toasts the saved-to-gallery message. Exceptions raised inside the try are
 * reported as a toast built from errorMessage().
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.addWatermark
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import reading2.ImageCategory

internal suspend fun WeReadImportAuthActivity.showAuthError() {
    try {
        val qrMessage = getString(R.string.label_qr_login_with_wechat_14)
        StoragePermissionHelper.requestStoragePermission({
            val qrBitmap = getQrHolder().qrBitmap
            if (qrBitmap != null) {
                // Surround the QR code with a 50px white border before handing it on
                val width = qrBitmap.width + 100
                val height = qrBitmap.height + 100
                // The frame reuses the source bitmap's config; the !! throws if that config is
                // null.
                val framed = Bitmap.createBitmap(width, height, qrBitmap.config!!)
                val canvas = Canvas(framed)
                val paint = Paint()
                paint.color = Color.WHITE
                // Filling the whole canvas first makes the margin opaque white instead of the new
                // bitmap's initial pixels.
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
                // For a 200x200 QR the canvas is 300x300 and the QR is drawn at (50,50), covering
                // 50 to 250 on each axis.
                val padding = 50.toFloat()
                canvas.drawBitmap(qrBitmap, padding, padding, null)
                framed.addWatermark(this, ImageCategory.WEREAD_LOGIN_CODE)
            }
            val message = getString(R.string.qr_image_saved_to_gallery_20)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }, this, qrMessage)
    } catch (error: Exception) {
        // Only exceptions with a non-null message produce a toast; others are dropped without
        // feedback.
        val message = error.message
        if (message != null) {
            val errorText = message.errorMessage()
            if (StringUtils.isNotEmpty(errorText)) {
                Toast.makeText(applicationContext, errorText, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
