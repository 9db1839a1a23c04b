/*
 * Loads an image with Coil, turns it into a bitmap and suspends until Palette generates from it
 * asynchronously, keeping only colors BlackWhiteFilter allows. The result is then stored in the
 * PaletteState. If no drawable loads, the state is left unchanged.
 */
package com.lorrovik.solnoro.ui.compose.palette

import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun CoroutineScope.generatePalette(request: ImageRequest, palette: PaletteState): Unit {
    // 使用 Coil 加载图片并输出一个 Bitmap 对象
    val imageLoaderResult = Coil.imageLoader(request.context).execute(request)
    // A null drawable yields a null bitmap, which skips palette generation.
    val bitmap = imageLoaderResult.drawable?.let { drawable ->
        drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    bitmap?.let {
        // 如果加载成功，就生成调色板
        val generateBitmap = suspendCancellableCoroutine<Palette?> { con ->
            val palette =
                Palette.Builder(it).clearFilters() // 清除默认的过滤器
                    .addFilter(BlackWhiteFilter)
            val listener = object : Palette.PaletteAsyncListener {
                override fun onGenerated(p: Palette?) {
                    // A cancelled continuation must not be resumed, so the result is dropped.
                    if (con.isCancelled) {
                        return
                    }
                    con.resume(p)
                }

            }
            // 使用AsncTask执行
            val task = palette.generate(listener)
            con.invokeOnCancellation { task.cancel(true) }
        }
        // This is the parameter; the builder named palette is local to the lambda above.
        palette.palette.value = generateBitmap
    }
}
