package upload

import android.content.Context
import com.lorrovik.web.service.CacheFileCleanup
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.concurrent.Callable

/**
 * Uploads the image at [path] to the app's cloud storage under a PNG name built from [prefix] and returns the
 * address it is stored at. It blocks, so it runs on an io thread.
 */
class ImageUploadCallable(
    private val context: Context,
    private val path: String,
    private val prefix: String,
) : Callable<String> {
    override fun call(): String = runBlocking { CacheFileCleanup(context, File(path), prefix) }
}
