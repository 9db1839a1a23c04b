/*
 * Runs a batch book export as one suspend call, pulling its settings, repository, view and helpers
 * from the presenter. It resolves the book ids, loads each book on the IO dispatcher, then takes
 * the CSV branch or the Notion branch depending on the export type. Each branch validates first
 * and returns early after showing a message to the view. Errors other than cancellation are
 * printed and shown to the view.
 */
package app.data.export.csv

import app.common.util.StorageUtil
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import com.lorrovik.common.utils.RxUtil
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * 批量导出书籍：导出为 CSV 文件或导出到 Notion
 */
class NotesOfTagClickListener(
    private val presenter: BookBatchExportPresenter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // 未选择书籍时导出全部书籍
            val bookIds: List<Long> = if (presenter.exportConfig.bookIds.isEmpty()) {
                // await yields null when the Maybe completes empty, so the !! throws and the
                // generic handler below takes over.
                presenter.bookRepository.bookDao.queryAllBookIds()
                    .compose(RxUtil.maybeThreadScheduler())
                    .await()!!
            } else {
                presenter.exportConfig.bookIds
            }
            // Books load one at a time in id order, each lookup switching to Dispatchers.IO and
            // suspending until it returns.
            val books = bookIds.map { bookId ->
                val repository = presenter.bookRepository
                withContext(Dispatchers.IO) { repository.getBookById(bookId) }
            }
            val exportType = presenter.exportConfig.exportType.value
            // 导出类型为 0 时导出 CSV 文件，否则导出到 Notion
            if (exportType == 0) {
                // validate returns a pair: the flag says whether the config passes, and the second
                // value is the message to show when it fails.
                val result = presenter.exportConfig.validate()
                if (!result.first) {
                    presenter.view.showMessage(result.second)
                    return
                }
                val name = presenter.exportConfig.fileName
                // 文件名不能为空白、不能超过 255 个字符，且不能包含非法字符
                val isValidName = if (name.isBlank() || name.length > 255) {
                    false
                } else {
                    // The pattern needs at least two characters, so "a" fails. Spaces may appear
                    // only inside the name, and "notes." fails because of its trailing dot.
                    Pattern.compile("[^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$", 0)
                        .matcher(name)
                        .matches()
                }
                if (!isValidName) {
                    presenter.view.showMessage(presenter.context.getString(R.string.text_filename_illegal))
                    return
                }
                // The name checked above gets ".csv" appended, and any existing file stops the
                // export rather than being overwritten.
                val file = File(StorageUtil.getExportDir(), presenter.exportConfig.fileName + ".csv")
                if (file.exists()) {
                    presenter.view.showMessage(presenter.context.getString(R.string.text_filename_exists))
                    return
                }
                presenter.exportCsv(books, file)
            } else {
                val result = presenter.exportConfig.validate()
                if (!result.first) {
                    presenter.view.showMessage(result.second)
                    return
                }
                // The token is set on the helper before the page id is stored under
                // "notionBookPageId" in the helper's shared preferences.
                presenter.notionHelper.setToken(presenter.exportConfig.notionToken)
                val notionHelper = presenter.notionHelper
                val pageId = presenter.exportConfig.notionPageId
                val editor = notionHelper.sp.edit()
                editor.putString("notionBookPageId", pageId)
                editor.apply()
                presenter.exportToNotion(books)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being reported as an
            // export error.
            throw e
        } catch (e: Exception) {
            // Failures are logged and reported to the view.
            e.printStackTrace()
            // When getErrorMessage returns null, nothing is shown.
            AppUtils.getErrorMessage(e)?.let { presenter.view.showMessage(it) }
        }
    }
}
