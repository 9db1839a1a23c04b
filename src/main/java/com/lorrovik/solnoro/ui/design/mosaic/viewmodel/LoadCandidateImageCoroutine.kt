/*
 * Loads one candidate image through the ImageLoader at original size to read its intrinsic
 * dimensions. For http or https sources, the decoded bitmap is saved as a PNG under the app's
 * files directory so the sticker points to a local file. The caller receives (width, height,
 * path).
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import com.lorrovik.solnoro.ui.design.mosaic.model.Candidate
import reading2.SourceNames
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns width, height and path. Any Exception other than cancellation yields 150×200 and the original string.
 */
internal suspend fun loadCandidateImageCoroutine(
    context: Context,
    candidate: Candidate,
    imageLoader: ImageLoader,
): Triple<Float, Float, String> {
    return try {
        val req = ImageRequest.Builder(context).data(candidate.image)
            .size(Size.ORIGINAL)
            .apply {
                // Only addresses containing this marker get the extra headers from
                // SourceNames.defaultHeaders.
                if (candidate.image.contains("douban")) {
                    SourceNames.defaultHeaders.forEach { (key, value) -> addHeader(key, value) }
                }
            }
            .build()
        val result = imageLoader.execute(req)
        val drawable = result.drawable
        // A missing drawable falls back to 150×200. A drawable with no intrinsic size reports -1,
        // which the layout's ratio filter skips.
        val dims = if (drawable != null) Pair(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()) else Pair(150f, 200f)
        // 网络图片缓存到本地并返回绝对路径；其余情况直接返回原路径
        val isNetworkImage = candidate.image.startsWith("http://") || candidate.image.startsWith("https://")
        // A bitmap is taken only from a successful result whose drawable is a BitmapDrawable.
        // Other drawables keep the original path.
        val bitmap = (result as? SuccessResult)?.drawable?.let { it as? BitmapDrawable }?.bitmap
        if (isNetworkImage && bitmap != null) {
            val dir = File(context.filesDir, "mosaic").apply { if (!exists()) mkdirs() }
            val file = File(dir, "temp_${System.currentTimeMillis()}.png")
            // PNG is lossless, so the quality value of 100 has no effect.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Triple(dims.first, dims.second, file.absolutePath)
        } else {
            Triple(dims.first, dims.second, candidate.image)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the parent scope can cancel. The broad catch below would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        // On any other failure the layout still gets a sticker with fallback dimensions and the
        // original string.
        Triple(150f, 200f, candidate.image)
    }
}
