/*
 * Loads an image from a path through Glide as a bitmap of the requested size inside a coroutine.
 * It then wraps the bitmap in a BitmapWrapper with the given border size and returns it, or
 * returns null when any step throws.
 */
package com.lorrovik.common.utils

import android.graphics.Bitmap
import android.util.Size
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import app.image.transform.GlideLoadContinuation
import imaging.BitmapWrapper
import java.lang.Exception
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ThumbnailLoader {

    private val thumbnailSize = Size(32, 48)

    val mediumImageSize = Size(64, 96)

    /**
     * 加载失败时返回 null。
     */
    suspend fun loadThumbnail(
        activity: FragmentActivity,
        path: String,
        size: Size,
        borderSize: Int
    ): BitmapWrapper? {
        return try {
            val bitmap = suspendCoroutine<Bitmap> { continuation ->
                val target = Glide.with(activity)
                    .asBitmap()
                    .load(path)
                target.listener(GlideLoadContinuation(continuation))
                // get() blocks the calling thread until Glide finishes; a failed load surfaces
                // here as an exception, which the catch below turns into null.
                val glideResizeCallback = target.submit(size.width, size.height)
                continuation.resume(
                    glideResizeCallback.get()
                )
            }
            val wrapper = BitmapWrapper(bitmap)
            // The border size is set before init(), and init()'s result is what the caller
            // receives.
            wrapper.borderSize = borderSize
            wrapper.init()
        } catch (e: Exception) {
            null
        }

    }

}
