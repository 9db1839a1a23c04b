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
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.solnoro.ui.data.common.exportFiles
import com.lorrovik.solnoro.ui.data.common.exportPdf
import com.lorrovik.solnoro.ui.data.common.exportToNotion
import com.lorrovik.solnoro.ui.data.common.exportToObsidian
import com.lorrovik.solnoro.ui.data.common.exportToSiYuan
import com.lorrovik.solnoro.ui.data.common.exportToYuque
import com.lorrovik.web.service.DocumentFormat
import notes.model.NoteSourceType
import kotlin.coroutines.cancellation.CancellationException
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.web.service.IndexedPredicate
import java.net.ConnectException
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.VaultRepository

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

    /** The SiYuan kernel's client at the saved address, which makes the notebooks the name dialog names (createNoteBook). */
    val siYuanRepository = lazy { SiYuanRepository(activity.application) }

    /** The screen that createNoteBook reports to. */
    val host: ExportActivity? get() = activity

    /**
     * The export button: the chosen books' notes (every book when none is chosen), with the content the export
     * settings choose, go to the target picked: one file per book in a folder named by the screen's export name under
     * the format's export folder (text, Markdown), or through exportToTarget.
     */
    fun exportExcerpt() {
        val markdown = viewModel.exportTarget == NoteSourceType.MARKDOWN.persistedId
        if (!markdown && viewModel.exportTarget != NoteSourceType.TEXT.persistedId) {
            exportToTarget(viewModel.exportTarget)
            return
        }
        activity.lifecycleScope.launch {
            val all = BookRepository().queryAllBooks()
            val books = if (viewModel.bookIds.isEmpty()) all else all.filter { it.id in viewModel.bookIds }
            viewModel.isExporting = true
            viewModel.stateLiveData.value = books.size
            val failed = ArrayList<String>()
            try {
                val paths = ExportPathProvider(activity.applicationContext)
                val dir = withContext(Dispatchers.IO) {
                    (if (markdown) paths.noteMarkdownDir() else paths.noteTextDir())
                        .createDirectory(NoteExportService.sanitizeFileName(viewModel.exportName))
                } ?: throw IllegalStateException("文件夹创建失败")
                exportFiles(activity, if (markdown) DocumentFormat.MARKDOWN else DocumentFormat.TEXT, books, dir,
                    { name -> failed.add(name) }, ExportProgressCallback2(this@NoteBatchExportPresenter))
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

    /**
     * The other targets, each book through its exporter: one PDF per book into a folder named by the export name under
     * the PDF export folder (exportPdf); Yuque documents (exportToYuque) in the knowledge base of the typed token's
     * account (else the saved token's), found or made once (NoteExportService.createYuqueBook); SiYuan documents, at the
     * kernel's address, port and token typed on the form, in the notebook picked from that kernel's notebooks, listed
     * each time (pickSiYuanNotebook), the export running on the pick ([notebookPicked]); Obsidian files, at the address
     * and key typed on the form, in the vault folder picked from that vault's folders, listed each time (pickObsidianDir),
     * the export running on the pick; Notion pages past its sign-in; OneNote past the
     * Microsoft sign-in, which nothing here provides. A typed address, port or key that checkExportParams refuses gets
     * its message.
     */
    private fun exportToTarget(target: Int, notebookPicked: Boolean = false) {
        val check = checkExportParams()
        if (!check.first) {
            activity.showToast(check.second)
            return
        }
        // The typed SiYuan and Obsidian targets are kept as the settings that their clients read.
        if (target == NoteSourceType.SIYUAN.persistedId) {
            repository.siYuanPortAddress = viewModel.siYuanPort
            repository.siYuanIpAddress = viewModel.siYuanIpAddress
            repository.siYuanApiToken = viewModel.siYuanApiToken
        } else if (target == NoteSourceType.OBSIDIAN.persistedId) {
            repository.setObsidianIpAddress(viewModel.obsidianIpAddress)
            repository.obsidianApiKey = viewModel.obsidianApiKey
        }
        activity.lifecycleScope.launch {
            if (target == NoteSourceType.SIYUAN.persistedId && !notebookPicked) {
                pickSiYuanNotebook()
                return@launch
            }
            if (target == NoteSourceType.OBSIDIAN.persistedId && !notebookPicked) {
                pickObsidianDir()
                return@launch
            }
            val all = BookRepository().queryAllBooks()
            val books = if (viewModel.bookIds.isEmpty()) all else all.filter { it.id in viewModel.bookIds }
            viewModel.isExporting = true
            viewModel.stateLiveData.value = books.size
            val failed = ArrayList<String>()
            val onError: (String) -> Unit = { name -> failed.add(name) }
            val onProgress: (Int, Int) -> Unit = ExportProgressCallback2(this@NoteBatchExportPresenter)
            var message: String? = null
            try {
                when (target) {
                    NoteSourceType.PDF.persistedId -> {
                        val folder = withContext(Dispatchers.IO) {
                            ExportPathProvider(activity.applicationContext).notePdfDir()
                                .createDirectory(NoteExportService.sanitizeFileName(viewModel.exportName))
                        } ?: throw IllegalStateException("文件夹创建失败")
                        exportPdf(activity, books, folder, onError, onProgress)
                    }
                    NoteSourceType.YUQUE.persistedId -> {
                        val token = viewModel.fieldE.ifBlank { repository.yuQueToken }
                        repository.sp.edit().putString("yuqueToken", token).apply()
                        val repoId = withContext(Dispatchers.IO) { NoteExportService.createYuqueBook(token) }
                        exportToYuque(activity, token, repoId, books, onError, onProgress)
                    }
                    NoteSourceType.SIYUAN.persistedId ->
                        exportToSiYuan(activity, repository.lastExportSuYuanNotebookId, books, onError, onProgress)
                    NoteSourceType.OBSIDIAN.persistedId ->
                        exportToObsidian(activity, repository.lastExportObsidianDirName, books, onError, onProgress)
                    NoteSourceType.NOTION.persistedId -> exportToNotion(activity, books, onError, onProgress)
                    // OneNote is sent only with the Microsoft account's token, past its sign-in, which nothing here provides
                    else -> throw IllegalStateException(activity.getString(R.string.login_first))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message = if (e is IllegalStateException || e is IllegalArgumentException) e.message else NoteExportService.errorMessage(e)
                failed.add(e.message.orEmpty())
            }
            viewModel.isExporting = false
            activity.dismissProgressDialog()
            activity.showToast(message ?: activity.getString(if (failed.isEmpty()) R.string.group_export_complete else R.string.tip_network_error_when_export))
        }
    }

    /**
     * The typed SiYuan and Obsidian targets' check: the address, the port (SiYuan) and the key (Obsidian), with the
     * first failing rule's message; the other targets pass.
     */
    private fun checkExportParams(): Pair<Boolean, String> {
        var check = true
        var msg = ""
        if (viewModel.exportTarget == NoteSourceType.SIYUAN.persistedId) {
            val pattern = ("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$").toRegex()
            // Only the first failing rule sets the message. A non-numeric port becomes 0 and fails
            // the 1..65535 range.
            when {
                !pattern.matches(viewModel.siYuanIpAddress) -> {
                    msg = "你输入的 IP 地址有误，请检查并重新输入"
                    check = false
                }

                viewModel.siYuanPort.isBlank() -> {
                    msg = "请输入端口号，思源默认端口为：6806"
                    check = false
                }

                (viewModel.siYuanPort.toIntOrNull() ?: 0) !in 1..65535 -> {
                    msg = "你输入的端口号有误，请检查并重新输入"
                    check = false
                }
            }
        } else if (viewModel.exportTarget == NoteSourceType.OBSIDIAN.persistedId) {
            val pattern = ("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$").toRegex()
            // Obsidian checks only the IP and API key; no port is validated.
            when {
                !pattern.matches(viewModel.obsidianIpAddress) -> {
                    msg = "你输入的 IP 地址有误，请检查并重新输入"
                    check = false
                }

                viewModel.obsidianApiKey.isBlank() -> {
                    msg = "API Key 不能为空，请检查并重新输入"
                    check = false
                }
            }
        }
        // The message is empty when the check passes.
        return check to msg
    }

    /**
     * Lists the typed SiYuan kernel's notebooks, in their order (IndexedPredicate 15), the view model's choice the last
     * one exported to (updateNoteBooks), to pick the one to export to, or to add one; the pick is kept as the last one,
     * and the export runs. A kernel that can't be reached gets the network message, another failure its own.
     */
    private suspend fun pickSiYuanNotebook() {
        val notebooks = try {
            withContext(Dispatchers.IO) { SiYuanRepository(activity.application).listNotebooks() }.sortedWith(IndexedPredicate(15))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (if (e is ConnectException) activity.getString(R.string.net_error) else AppUtils.getErrorMessage(e))?.let { activity.showToast(it) }
            return
        }
        viewModel.updateNoteBooks(repository.lastExportSuYuanNotebookId, notebooks)
        val dialog = com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog()
        dialog.bind(viewModel.excerptBooks, viewModel.keyword, checked = viewModel.excerptItems) { picked ->
            repository.sp.edit().putString("lastExportSiYuanNotebookId", (picked as com.lorrovik.common.model.dto.siyuan.NoteBookDto).id).apply()
            exportToTarget(NoteSourceType.SIYUAN.persistedId, true)
        }
        // its add button names a new notebook, which createNoteBook makes and adds to this selector
        dialog.negativeButton(R.string.add, null) { activity.showNotebookRenameDialog(viewModel.selectedNoteBook) }
        activity.bookSelectorDialog = dialog
        dialog.show(activity.supportFragmentManager, "ItemSelectorDialog")
    }

    /**
     * Lists the typed vault's folders, the last one exported to ticked (updateDirs), in the screen's folder picker
     * (ItemSelectorHost.showItemSelector), whose pick [exportToObsidianDir] takes. A vault that refuses the connection gets
     * its message, another failure its own.
     */
    private suspend fun pickObsidianDir() {
        val dirs = try {
            withContext(Dispatchers.IO) { VaultRepository(activity.application).listVaultFiles() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (if (e is ConnectException) activity.getString(2131888249) else AppUtils.getErrorMessage(e))?.let { activity.showToast(it) }
            return
        }
        viewModel.updateDirs(repository.lastExportObsidianDirName, dirs)
        activity.showItemSelector(ArrayList(viewModel.dirItems.map { Tag(it.title).apply { isChecked = it.isChecked } }), "")
    }

    /** The Obsidian folder picked is kept as the last one, and the export runs into it. */
    fun exportToObsidianDir(dir: String) {
        repository.sp.edit().putString("obsidianDirName", dir).apply()
        exportToTarget(NoteSourceType.OBSIDIAN.persistedId, true)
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
