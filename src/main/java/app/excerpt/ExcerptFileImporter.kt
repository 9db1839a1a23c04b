package app.excerpt

import android.content.Context
import com.yanzhenjie.andserver.http.multipart.MultipartFile
import java.io.File

/**
 * Takes an excerpt file uploaded to the LAN import server (POST /upload): it is kept in the app's upload folder
 * (<filesDir>/upload, the server's upload folder), where the import goes on on the phone, as the server's answer says.
 */
object ExcerptFileImporter {

    /** Keeps [file] under its own name in the upload folder; throws when it cannot be written. */
    @JvmStatic
    fun importFile(context: Context, file: MultipartFile): File {
        val folder = File(context.filesDir, "upload").apply { mkdirs() }
        val target = File(folder, File(file.filename ?: file.name).name)
        file.transferTo(target)
        return target
    }
}
