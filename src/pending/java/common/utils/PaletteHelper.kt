/*
 * Extracts a color palette from a cover image by having Glide load it at a tiny fixed size and
 * passing the bitmap to Palette. The suspend function bridges the Glide request into a coroutine.
 * Any exception while loading or generating is printed and becomes a null result.
 */
package common.utils

import android.graphics.Bitmap
import android.util.Size
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import common.glide.listener.BitmapRequestListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PaletteHelper {
    suspend fun getPalette(fragment: Fragment, coverUrl: String): Palette? {
        return try {
            // A 10 by 14 target keeps the decoded bitmap very small.
            val targetSize = Size(10, 14)
            // Loads the bitmap synchronously through Glide's future target
            val bitmap = suspendCoroutine<Bitmap> { continuation ->
                val futureTarget = Glide.with(fragment)
                    .asBitmap()
                    .load(coverUrl)
                    .listener(BitmapRequestListener(continuation))
                    .submit(targetSize.width, targetSize.height)
                continuation.resume(futureTarget.get())
            }
            Palette.from(bitmap).generate()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
