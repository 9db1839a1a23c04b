package handler

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.Callable

/**
 * Downloads the image at [url] through Glide's cache and gives the downloaded file; it blocks, so
 * it runs off the main thread. [index] tells the call sites apart and does not change what runs.
 */
class DownloadCallable(val index: Int, private val context: Context, private val url: String) : Callable<File> {
    override fun call(): File = Glide.with(context).downloadOnly().load(url).submit().get()
}
