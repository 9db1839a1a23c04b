package tasks

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.util.concurrent.Callable

/**
 * Fetches the picture at [url] as a Bitmap (Glide, blocking: run it off the main thread), for the
 * collection page's share image, which saves each missing cover. [kind] names the task.
 */
class ImageTask(private val kind: Int, private val context: Context, private val url: String) : Callable<Bitmap> {
    override fun call(): Bitmap = Glide.with(context).asBitmap().load(url).submit().get()
}
