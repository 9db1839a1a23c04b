/*
 * Exports a batch of books as CSV from the batch export screen. The confirm action only raises the
 * view model's pendingExport flag, and a later fetchData call consumes it, validates the
 * parameters and, for the CSV target, starts a coroutine in the activity's lifecycle scope. That
 * coroutine resolves the book list through loadBooks, then exportToFile shows a loading dialog,
 * writes the CSV into a new file and reports the folder path or an error message. exportJob and
 * the view model's flag, selection and group name are the state shared between these steps.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.book.BookBatchExporter
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.common.utils.extensions.writeTextTo
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NotionDatabaseTarget
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import com.lorrovik.solnoro.viewmodel.data.export.NotionExportViewModel
import app.export.ViewPresenter
import dialogs.showSafely
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.export2.NotionPageDraft
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.data.common.NotionExportResult

class BookBatchExportPresenter(val activity: BookBatchExportActivity) :
        ListeningFragmentPresenter(), ViewPresenter {
    /**
     * Holds the running export; fetchData checks isActive so that a second confirm cannot start an
     * overlapping export.
     */
    var exportJob: Job? = null
    /**
     * Scoped to the activity, so the selection, target and group name chosen on the screen are the
     * values read here.
     */
    val viewModel: NotionExportViewModel = ViewModelProviders.of(activity).get(NotionExportViewModel::class.java)
    val prefs: PreferenceStore = PreferenceStore.getInstance(activity.applicationContext)
    /**
     * Each repository or provider is fetched from Koin on its first use, not when the presenter is
     * built.
     */
    val bookRepo: BookRepository by lazy { KoinJavaComponent.get<BookRepository>(BookRepository::class.java) }
    val notionRepo: NotionRepository by lazy { KoinJavaComponent.get<NotionRepository>(NotionRepository::class.java) }
    val notionConfig: AuthRepository by lazy { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java) }
    val appInfo: ExportPathProvider by lazy { KoinJavaComponent.get<ExportPathProvider>(ExportPathProvider::class.java) }

    /**
     * The screen's menu item and buttons hand their action here: the confirm action marks an
     * export as pending (the view model's pendingExport), and fetchData runs it.
     */
    fun onOptionsItemSelected(itemId: Int) {
        if (itemId == R.id.action_confirm) {
            // Any other item id leaves the flag unchanged.
            viewModel.pendingExport = true
        }
    }

    /**
     * Runs the pending export once its parameters pass the view model's check: the books
     * (loadBooks) are written as CSV into a file of the books' CSV export folder (exportToFile). The Notion
     * target's steps stay in BookBatchExportPresenterUnused (their Notion export generation is
     * declared nowhere), so for that target nothing is exported here. Nothing starts while an
     * earlier export still runs.
     */
    fun fetchData() {
        if (!viewModel.pendingExport || exportJob?.isActive == true) return
        // The flag is cleared before validation, so a failed check is not retried on the next call
        // until confirm is pressed again.
        viewModel.pendingExport = false
        val check = viewModel.checkExportParams()
        if (!check.first) {
            view?.showToast(check.second)
            return
        }
        // A null target counts as CSV; any other target returns with the flag already cleared.
        if ((viewModel.exportTarget.value ?: BookBatchExportActivity.EXPORT_TARGET_CSV) != BookBatchExportActivity.EXPORT_TARGET_CSV) return
        exportJob = activity.lifecycleScope.launch {
            try {
                // The file is named after the group, e.g. group "Fiction" gives "Fiction.csv".
                exportToFile(loadBooks().map { it.id }, appInfo.bookCsvDir(), viewModel.groupName + ".csv")
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than shown as an error, so the coroutine ends
                // normally when the scope is cancelled.
                throw e
            } catch (e: Exception) {
                AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
            }
        }
    }

    /**
     * Returns nothing; the outcome reaches the user through onExportFinished or a toast, and the
     * finally block hides the loading dialog whether the export succeeds or fails.
     */
    suspend fun exportToFile(books: List<Long>, storageFile: StorageFile, fileName: String) {
        (view as BookBatchExportActivity?)?.let {
            val message = it.getString(2131887497)
            val dialog = MaterialDialog(it.context)
            dialog.customView(2131493013)
            dialog.getCustomView().findViewById<TextView>(2131298097).text = message
            // The activity keeps the dialog in loadingDialog, which hideLoadingDialog later
            // closes.
            it.loadingDialog = dialog
            dialog.showSafely {}
        }
        var file: StorageFile? = null
        try {
            val content = BookBatchExporter(activity).export(books)
            // A null result becomes an exception, so it takes the same error path as a failed
            // write; file is still null then, so nothing is deleted.
            file = storageFile.createFile(fileName) ?: throw IllegalStateException("文件创建失败")
            content.writeTextTo(file.openOutputStream())
            (view as BookBatchExportActivity?)?.onExportFinished(storageFile.getPath())
        } catch (e: Exception) {
            // a partially written file is removed again
            file?.delete()
            val message = AppUtils.getErrorMessage(e)
            // Errors without a message are dropped silently.
            if (message != null) {
                (view as BookBatchExportActivity?)?.showToast(message)
            }
        } finally {
            (view as BookBatchExportActivity?)?.hideLoadingDialog()
        }
    }

    suspend fun loadBooks(): List<Book> {
        // A non-empty selection wins; an empty selection exports every book.
        val bookIds = if (viewModel.selectedBookIds.isNotEmpty()) {
            viewModel.selectedBookIds.toList()
        } else {
            // The ids are queried on the io scheduler and delivered on the main thread, and await
            // suspends until they arrive.
            bookRepo.bookDao.getAllBookIds()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .await()
        }
        // Books are loaded one after another, in id order.
        return bookIds!!.map { bookRepo.loadByIdSuspend(it) }
    }
}
