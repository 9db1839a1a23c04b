/*
 * Renders a poster bitmap from the export activity's canvas state and publishes it through Compose
 * state. It sets isExporting, reads stickers, background, size, quality and watermark choice,
 * renders on Dispatchers.Default, then recycles the old bitmap and stores the new one. Any
 * exception shows a toast with its message, and isExporting is always cleared.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.model.ExportQuality
import com.lorrovik.solnoro.ui.design.mosaic.util.BitmapUtils
import com.lorrovik.solnoro.ui.design.mosaic.util.renderPosterBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 导出海报位图：在后台线程渲染，回收旧位图并保存新结果，失败时提示错误信息。
 */
suspend fun CoroutineScope.exportBitmap(
    context: Context,
    activity: MosaicExportActivity,
    isExporting: MutableState<Boolean>,
    selectedQuality: MutableState<ExportQuality>,
    addWatermark: MutableState<Boolean>,
    exportedBitmap: MutableState<Bitmap?>
) {
    isExporting.value = true
    try {
        val paint = BitmapUtils.paint
        val stickers = activity.stickers
        val backgroundColor = activity.backgroundColor
        val backgroundImage = activity.backgroundImage
        // 访问 lateinit 属性，未初始化时抛出异常
        activity.aspectRatio
        // These values are read before the thread switch, so the render uses them as they stood at
        // this point.
        val quality = selectedQuality.value
        val width = activity.canvasWidth
        val height = activity.canvasHeight
        val withWatermark = addWatermark.value
        val rendered = withContext(Dispatchers.Default) {
            renderPosterBitmap(
                width,
                height,
                quality,
                backgroundImage,
                backgroundColor,
                stickers,
                withWatermark,
                context,
            )
        }
        // Recycling runs only after rendering succeeds, so a failed export keeps the previous
        // bitmap, and takeIf skips one that is already recycled.
        exportedBitmap.value?.takeIf { !it.isRecycled }?.recycle()
        exportedBitmap.value = rendered
    } catch (e: Exception) {
        activity.showToast(activity.getString(R.string.blogger_poster_export_fail, e.message))
    } finally {
        isExporting.value = false
    }
}
