package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.data.db.NoteDatabase
import app.mvp.contract.NoteBatchExportContract
import app.mvp.view.NoteBatchExportView
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity as ExportActivity
import app.util.lazyInit
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel as NoteBatchExportViewModel
import com.lorrovik.common.base.RxPresenter
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.settings.PreferenceStore
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.export.NotionConnectionActivity
import com.lorrovik.web.service.NoteExportService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorrovik.solnoro.ui.data.common.exportPdf
import com.lorrovik.solnoro.ui.data.common.exportToYuque
import notes.model.NoteSourceType
import kotlin.coroutines.cancellation.CancellationException

/**
 * @desc 笔记批量导出功能的Presenter
 */
class NoteBatchExportPresenter(activity: ExportActivity) : RxPresenter<NoteBatchExportView>(), NoteBatchExportContract {

    val activity = activity
    /**
     * Scoped to the activity, so this view model outlives configuration changes.
     */
    val viewModel = ViewModelProviders.of(activity).get(NoteBatchExportViewModel::class.java)
    /**
     * Passes the application context, not the activity itself.
     */
    private val dataSource = NoteDatabase.getInstance(this.activity.applicationContext).bookDaoImpl()
    private val applyTint by lazyInit { ExportDocumentProvider() }
    private val exporterFactory by lazyInit { ExporterFactory() }

    /** The saved settings; the screen restores the last export target from them. */
    val repository: PreferenceStore = PreferenceStore.getInstance(activity.applicationContext)

    /**
     * The export button: the chosen books' notes (every book when none is chosen), one file per book in the folder
     * named by the screen's export name under the note export folder, as text or Markdown; PDF and Yuque go through
     * exportToTarget; the other targets' servers are not reached from here.
     */
    fun exportExcerpt() {
        val markdown = viewModel.exportTarget == NoteSourceType.MARKDOWN.persistedId
        if (viewModel.exportTarget == NoteSourceType.PDF.persistedId || viewModel.exportTarget == NoteSourceType.YUQUE.persistedId) {
            exportToTarget(viewModel.exportTarget)
            return
        }
        if (!markdown && viewModel.exportTarget != NoteSourceType.TEXT.persistedId) {
            activity.showToast(activity.getString(R.string.tip_export_target_unavailable))
            return
        }
        activity.lifecycleScope.launch {
            val ids = viewModel.bookIds.ifEmpty { BookRepository().queryAllBooks().map { it.id } }
            viewModel.isExporting = true
            viewModel.stateLiveData.value = ids.size
            val paths = ExportPathProvider(activity.applicationContext)
            val failed = ArrayList<Long>()
            ids.forEachIndexed { index, id ->
                if (!viewModel.isExporting) return@forEachIndexed
                activity.updateExportProgress(index + 1, ids.size)
                try {
                    withContext(Dispatchers.IO) {
                        val dir = (if (markdown) paths.noteMarkdownDir() else paths.noteTextDir())
                            .createDirectory(NoteExportService.sanitizeFileName(viewModel.exportName))
                            ?: throw IllegalStateException("文件夹创建失败")
                        writeBookNotes(activity.applicationContext, id, dir, markdown)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed.add(id)
                }
            }
            viewModel.isExporting = false
            activity.dismissProgressDialog()
            activity.showToast(activity.getString(if (failed.isEmpty()) R.string.group_export_complete else R.string.tip_network_error_when_export))
        }
    }

    /**
     * The PDF and Yuque targets: the chosen books (every book when none is chosen) go one PDF per book into a folder
     * named by the export name under the PDF export folder (exportPdf), or one Yuque document per book (exportToYuque)
     * into the knowledge base of the saved Yuque token's account, found or made once (NoteExportService.createYuqueBook).
     */
    private fun exportToTarget(target: Int) {
        activity.lifecycleScope.launch {
            val all = BookRepository().queryAllBooks()
            val books = if (viewModel.bookIds.isEmpty()) all else all.filter { it.id in viewModel.bookIds }
            viewModel.isExporting = true
            viewModel.stateLiveData.value = books.size
            val failed = ArrayList<String>()
            val onError: (String) -> Unit = { name -> failed.add(name) }
            val onProgress: (Int, Int) -> Unit = ExportProgressCallback2(this@NoteBatchExportPresenter)
            try {
                if (target == NoteSourceType.PDF.persistedId) {
                    val folder = withContext(Dispatchers.IO) {
                        ExportPathProvider(activity.applicationContext).notePdfDir()
                            .createDirectory(NoteExportService.sanitizeFileName(viewModel.exportName))
                    } ?: throw IllegalStateException("文件夹创建失败")
                    exportPdf(activity, books, folder, onError, onProgress)
                } else {
                    val token = repository.yuQueToken
                    val repoId = withContext(Dispatchers.IO) { NoteExportService.createYuqueBook(token) }
                    exportToYuque(activity, token, repoId, books, onError, onProgress)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed.add(e.message.orEmpty())
            }
            viewModel.isExporting = false
            activity.dismissProgressDialog()
            activity.showToast(activity.getString(if (failed.isEmpty()) R.string.group_export_complete else R.string.tip_network_error_when_export))
        }
    }

    /** The book row: the selector lists every stored book, the chosen ones checked. */
    fun chooseBook() {
        activity.lifecycleScope.launch {
            val books = BookRepository().queryAllBooks()
            viewModel.bookItems.clear()
            viewModel.bookItems.addAll(books)
            viewModel.updateExcerpts(ArrayList(viewModel.bookIds))
            viewModel.showBookDialog = true
            activity.showBookSelector(viewModel.keyword, viewModel.bookList)
        }
    }

    /** The format row opens the export's field settings. */
    fun jumpSetting() {
        activity.startActivity(Intent(activity, NoteExportSettingActivity::class.java))
    }

    /** The Notion row opens the Notion connection, to come back once connected. */
    fun configNotion() {
        activity.startActivity(Intent(activity, NotionConnectionActivity::class.java).putExtra("returnOnConnected", true))
    }


  /**
   * 导出错误的回调, 在主线程中提示《msg》导出失败
   */
  inner class ExportErrorCallback : (String) -> Unit {
    override fun invoke(msg: String) {
      // View updates must run on the main thread, whichever thread invokes this.
      activity.runOnUiThread {
        view.showError("《$msg》导出失败")
      }
    }
  }
}

// 导出进度回调：切换到主线程后更新界面上的进度
fun NoteBatchExportPresenter.syncExportProgress(): (Int, Int) -> Unit = { current, total ->
    activity.runOnUiThread {
        // Each posted update keeps its own current and total values.
        view.updateProgress(current, total)
    }
}
