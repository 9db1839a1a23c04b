package app.notes.parser

import com.lorrovik.App
import common.model.vo.Book
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * Copies the given Apple Books export into the upload cache and parses the first file found there.
 */
class AppleBooksCopyTask(private val file: File) {
    suspend fun invoke(): List<Book> = coroutineScope {
        val context = App.app
        val dbDir = File(FileUtils.getUploadCacheDir(context), AppleBooksConst.BOOKS_DIR_NAME)
        // The copy must finish before the directory is listed below.
        FileUtils.copyFile(file.path, dbDir.path)
        // Only the first entry is parsed, and listFiles gives no defined order.
        AppleBooksParser(context, dbDir.listFiles()[0].path).parse()
    }
}
