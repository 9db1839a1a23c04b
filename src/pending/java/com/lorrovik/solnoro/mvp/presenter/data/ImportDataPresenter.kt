/*
 * Turns an imported book's cover source into a cover string produced by CaptureSessionTask for
 * ImportActivity. fillBookCover prefers an embedded base64 image and decodes it into a cache file.
 * Otherwise it downloads the cover URL into a temp file. Either file goes through
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 and is awaited, then deleted. Any failure yields null and
 * leaves the book unchanged.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import android.util.Base64
import androidx.lifecycle.ViewModelProviders
import app.dispatch3.CaptureSessionTask
import contract.ImportPresenterContract
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel
import fragment.ListeningFragmentPresenter
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.Illlllllll_2
import kotlinx.coroutines.rx2.await
import java.io.File

class ImportDataPresenter (private val activity:ImportActivity): ListeningFragmentPresenter(), ImportPresenterContract {
    val viewModel:ImportViewModel

    init {
        viewModel = ViewModelProviders.of(activity).get(ImportViewModel::class.java)
    }


    private var job: Illlllllll_2? = null

    /**
     * 根据 data URI 前缀推断图片后缀，默认为 png
     */
    private fun getImageSuffix(imageName: String) = if (imageName.startsWith("data:image", ignoreCase = true)) {
        // Matching ignores case, so "data:image/JPEG;base64,..." gives "jpg", while an unlisted
        // type such as "data:image/svg+xml" falls back to "png".
        when {
            imageName.startsWith("data:image/jpeg", ignoreCase = true) -> "jpg"
            imageName.startsWith("data:image/jpg", ignoreCase = true) -> "jpg"
            imageName.startsWith("data:image/webp", ignoreCase = true) -> "webp"
            imageName.startsWith("data:image/gif", ignoreCase = true) -> "gif"
            else -> "png"
        }
    } else {
        "png"
    }

    /**
     * 提取 data URI 中 "base64," 之后的内容，无法提取时返回 null
     */
    private fun extractBase64(source: String): String? {
        val start = source.indexOf("base64,", ignoreCase = true)
        // Both checks are required, so a plain URL that merely contains "base64," returns null.
        if (!source.startsWith("data:image", ignoreCase = true) || start == -1) {
            return null
        }
        // For example, "data:image/png;base64, QUJD " yields "QUJD", and an empty payload yields
        // null.
        return source.substring(start + "base64,".length).trim().takeIf { it.isNotBlank() }
    }

    private fun parseCheckedBooks(books: List<Book>): ArrayList<Book> {
        // Selection state is refreshed first because the filter reads isChecked.
        books.forEach { it.updateBookSelectState() }
        return books.filter { it.isChecked }.toCollection(ArrayList())
    }

    private suspend fun fillBookCover(book: Book) {
        // A non-blank base64 string wins over a cover URL; when both are blank nothing changes.
        val coverUri = when {
            book.apiImportCoverBase64.isNotBlank() -> saveBase64Cover(book.apiImportCoverBase64)
            book.cover.isNotBlank() -> downloadAndCompressCover(book.cover)
            else -> null
        }
        if (coverUri != null) {
            book.cover = coverUri
            // Clearing the base64 after success stops a later call from decoding it again; on
            // failure both fields keep their values.
            book.apiImportCoverBase64 = ""
        }
    }

    private suspend fun downloadAndCompressCover(url: String): String? {
        return try {
            val tempName = System.currentTimeMillis().toString()
            val tempFile = PathUtils.getTempFile(activity, tempName, "png")
            val downloaded = FileDownloadHelper.downloadFile(url, tempFile, null)
            val compressed = try {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CaptureSessionTask(activity, downloaded.path, "")).await()
            } finally {
                // The downloaded file is deleted whether the awaited task returns or throws.
                downloaded.delete()
            }
            compressed
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun saveBase64Cover(base64: String): String? {
        var tempFile: File? = null
        return try {
            // A bare base64 string with no data URI prefix is decoded as it is, and its suffix
            // becomes "png".
            val pureBase64 = extractBase64(base64) ?: base64.trim()
            val bytes = Base64.decode(pureBase64, Base64.DEFAULT)
            tempFile = PathUtils.getCacheFile(
                activity,
                suffix = getImageSuffix(base64)
            )
            tempFile.outputStream().use { output ->
                output.write(bytes)
            }
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CaptureSessionTask(activity, tempFile.path, "")).await()
        } catch (_: Exception) {
            null
        } finally {
            // This runs after the await finishes, and is skipped when creating the cache file
            // failed and tempFile is still null.
            tempFile?.delete()
        }
    }

}
