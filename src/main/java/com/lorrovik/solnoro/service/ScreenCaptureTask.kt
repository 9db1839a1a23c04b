/*
 * Turns the latest frame in an ImageReader into a cropped PNG file and reports the outcome to the
 * service binder's activity callback, as a SuccessResult with the file path or a FailedResult with
 * the exception message. The width and height must be the ones the reader was created with,
 * because the row-padding math depends on them. In every case run closes the reader, stops the
 * projection and releases the display, so one task serves one capture.
 */
package com.lorrovik.solnoro.service

import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.SystemClock
import com.lorrovik.common.utils.PathUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.min

/** 处理截图数据，完成 bitmap 裁剪与保存 */
class ScreenCaptureTask(
    private val width: Int,
    private val height: Int,
    private val cropRect: Rect,
    private val display: VirtualDisplay?,
    private val imageReader: ImageReader,
    private val projection: MediaProjection,
    private val service: ScreenShootService
) : Runnable {

    override fun run() {
        val reader = imageReader
        val projection = projection
        val service = service
        val binder = service.binder
        try {
            val image = reader.acquireLatestImage()
            val planes = image.planes
            val buffer = planes[0].buffer.rewind()
            val pixelStride = planes[0].pixelStride
            // Rows may be wider than the image: with width 1080, pixelStride 4 and rowStride 4352,
            // the padding is 32 bytes, so the temporary bitmap is 1088 pixels wide and takes the
            // whole buffer.
            val rowPadding = planes[0].rowStride - pixelStride * width
            val tmpBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
            tmpBitmap.copyPixelsFromBuffer(buffer)

            // min and abs accept a rect whose edges are swapped: left 300 and right 100 give x 100
            // and width 200.
            val l = min(cropRect.left, cropRect.right).toFloat()
            val t = min(cropRect.top, cropRect.bottom).toFloat()
            val w = abs(cropRect.width().toFloat())
            val h = abs(cropRect.height().toFloat())
            val bitmap = Bitmap.createBitmap(tmpBitmap, l.toInt(), t.toInt(), w.toInt(), h.toInt())
            service.lastCaptureTime = SystemClock.elapsedRealtime()
            val file = PathUtils.createFilePath(service, suffix = "png")
            FileOutputStream(File(file.path)).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            bitmap.recycle()
            binder.activity?.invoke(SuccessResult(file.path))
            image.close()
            tmpBitmap.recycle()
            bitmap.recycle()
        } catch (e: Exception) {
            // A failure within 1000 ms of the last saved capture is not reported.
            if (SystemClock.elapsedRealtime() - service.lastCaptureTime > 1000) {
                binder.activity?.invoke(FailedResult(e.message ?: ""))
            }

        } finally {
            reader.close()
            projection.stop()
            display?.release()
        }
    }
}
