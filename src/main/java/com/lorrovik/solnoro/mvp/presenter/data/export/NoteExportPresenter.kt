/*
 * Runs the export screen's note export. It checks that the chosen target's settings are usable,
 * starts the export as a coroutine on the activity's lifecycle scope through the shared view
 * model, and turns the result into a confirm dialog, a failure dialog or a completion callback.
 * Confirming the dialog calls validateConfig again, and retrying after a failure calls
 * exportBooks. loadConfig copies saved preferences into the view model and the form, and reads the
 * tag counts on the IO dispatcher.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import app.export.ExportContract
import app.core.ui.feature.note.view.ExportView
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notes.model.NoteSourceType
import app.settings.PreferenceStore
import app.network2.AppUtils

/**
 * 网络导出P层处理逻辑
 */
class NoteExportPresenter(val activity: NoteExportActivity) : ListeningFragmentPresenter(), ExportContract {

    /**
     * Scoped to the activity, so this presenter and the activity share one instance. It is created
     * on first access.
     */
    val exportViewModel: NoteBookExportViewModel by lazy {
        return@lazy ViewModelProvider(activity).get(NoteBookExportViewModel::class.java)
    }
    private val notesLoader by lazy { NotesLoader() }
    private val booksLoader by lazy { BooksLoader() }
    private val tagsLoader by lazy { TagsLoader() }
    private val excerptsLoader by lazy { ExcerptsLoader() }
    private val ratingsLoader by lazy { RatingsLoader() }
    private val bookmarksLoader by lazy { BookmarksLoader() }
    val utils by lazy { ExportPathProvider(activity) }

    /**
     * Saved settings store that holds both the target credentials and the three content choices
     * checked before an export.
     */
    private val exportManager = PreferenceStore.getInstance(App.appContext)

    /**
     * Holds only the most recently launched export. Each launch replaces it without cancelling the
     * earlier job.
     */
    var exportJob: Job? = null

    /** The export screen this presenter reports to (the view it was attached with). */
    private val listener: NoteExportActivity?
        get() = view as NoteExportActivity?

    /** The same screen, under the name the SiYuan notebook step (CreateNotebookCoroutine) reads it by. */
    val exportView: NoteExportActivity?
        get() = listener

    /** The SiYuan kernel's client at the saved address, which makes the notebooks the name dialog names. */
    val siYuanRepository = lazy { com.lorrovik.data.repository.SiYuanRepository(App.instance) }

    /**
     * Every id is exported, but only the first is passed to handleExportResult, so the dialogs
     * concern that book alone. An empty list launches nothing.
     */
    override fun exportBooks(bookIds: List<Long>) {
        val firstBookId = bookIds.firstOrNull()
        if (firstBookId != null) {
            exportJob = activity.lifecycleScope.launch {
                handleExportResult(firstBookId, exportViewModel.exportBooks(bookIds))
            }
        }
    }

    /**
     * The target-specific checks come first. The first failing check shows its message as a toast
     * and stops. Only after those checks pass are the content choices checked, and only then does
     * the export start.
     */
    override fun validateConfig(book: Long) {
        // 检测网络导出前，前置条件是否满足
        val validateResult = exportViewModel.run {
            when {
                exportTypeLiveData.value != null && exportTypeLiveData.value == NoteSourceType.YUQUE.persistedId && this.accessToken.isBlank() -> {
                    Pair(false, "导出前请先填写 access token ")
                }

                exportTypeLiveData.value != null && exportTypeLiveData.value == NoteSourceType.NOTION.persistedId && !this.notionLinkBroken -> {
                    Pair(false, "导出前请先连接 Notion")
                }

                exportTypeLiveData.value != null && exportTypeLiveData.value == NoteSourceType.SIYUAN.persistedId -> {
                    val ipText = this.siyuanIpAddress
                    val r1 = """^([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])$"""
                    val r2 = Regex(r1)
                    val result = r2.matches(ipText)
                    if (!result) {
                        return@run Pair(false, "你输入的 IP 地址有误，请检查并重新输入")
                    }
                    val port = this.siyuanPort
                    if (port.isBlank()) {
                        return@run Pair(false, "请输入端口号，思源默认端口为：6806")
                    }
                    val portInt = port.toIntOrNull()
                    // The port must parse and fall within 1..65535, so "0", "65536" and "abc" are
                    // all rejected.
                    if (portInt == null || 0 >= portInt || portInt >= 65536) {
                        return@run Pair(false, "你输入的端口号有误，请检查并重新输入")
                    }
                    // The loopback address needs no token. Any other valid address requires a
                    // non-blank token.
                    if (ipText != "127.0.0.1" && this.siyuanToken.isBlank()) {
                        return@run Pair(false, "API token 为空，导出前请先设置访问授权码")
                    }
                    Pair(true, "")
                }

                // For this target only the address format and the API key are checked; the port is
                // not.
                exportTypeLiveData.value != null && exportTypeLiveData.value == NoteSourceType.OBSIDIAN.persistedId -> {
                    val ipText = this.obsidianIpAddress
                    val r1 = """^([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])\.([01]?\d\d?|2[0-4]\d|25[0-5])$"""
                    val r2 = Regex(r1)
                    val result = r2.matches(ipText)
                    if (!result) {
                        return@run Pair(false, "你输入的 IP 地址有误，请检查并重新输入")
                    }
                    val apiKey = this.obsidianApiKey
                    if (apiKey.isBlank()) {
                        return@run Pair(false, "API Key 不能为空，请检查并重新输入")
                    }
                    Pair(true, "")
                }

                else -> {
                    // Targets with no rule here pass straight through to the content check.
                    Pair(true, "")
                }
            }
        }
        if (!validateResult.first) {
            listener?.showToast(validateResult.second)
            return
        }
        // At least one of the three saved content flags must be on.
        val isAnyContentSelected = exportManager.isExportNote || exportManager.isExportRelevant || exportManager.isExportReview
        if (!isAnyContentSelected) {
            listener?.showToast("导出内容请至少选择一项")
            return
        }
        exportJob = activity.lifecycleScope.launch {
            handleExportResult(book, exportViewModel.exportBook(book))
        }
    }

    /**
     * 根据导出结果提示用户：需处理的书籍弹出确认框，有失败项时弹出失败提示，否则导出完成
     */
    private fun handleExportResult(bookId: Long, result: NotionExportResult) {
        // Action-required is tested before failures, so a book listed in both gets the confirm
        // dialog. Confirming re-runs validateConfig for the same book, which validates again and
        // launches a new export.
        val needsAuth = result.actionRequiredBookIds
        val failedIds = result.failedBookIds
        if (needsAuth.contains(bookId)) {
            listener?.dismissProgressDialog()
            listener?.showConfirmDialog(AppUtils.formatBookTitle(exportViewModel.currentBook.name)) {
                validateConfig(bookId)
            }
        } else if (failedIds.size > 0) {
            listener?.let { view ->
                DialogHelper.showFailureDialog(view as NoteExportActivity, 1, failedIds.size) {
                    exportBooks(listOf(bookId))
                }
            }
        } else {
            listener?.onExportComplete()
        }
    }

    /**
     * Fills the form with the saved target settings: the Notion workspace, database and token,
     * the SiYuan address and token, and the tag paths the notes are filed under.
     */
    fun loadConfig() {
        // With no attached view the form is left untouched.
        val activity = listener ?: return
        // These view model fields, together with useSsl, are what fillConfigForm later receives.
        exportViewModel.ipAddress = exportManager.siYuanIpAddress
        exportViewModel.apiKey = exportManager.siYuanApiToken
        exportViewModel.siyuanPort = exportManager.siYuanPortAddress
        activity.fillInputs(exportManager.notionNotePageId, exportManager.notionNoteDatabaseId, exportManager.notionToken)
        // Launched on the activity's scope, so the tag read and the form fill are dropped if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            // the counts are read off the main thread, which Room refuses
            val tags = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                com.lorrovik.data.repository.TagRepository().getTagStatistics()
            }
            activity.fillConfigForm(tags, exportViewModel.ipAddress, exportViewModel.apiKey, exportViewModel.useSsl)
        }
    }

    /**
     * 构建导出路径列表
     */
    private fun buildExportPaths(tags: List<Tag>): ArrayList<String> {
        return if (tags.isEmpty()) {
            kotlin.collections.arrayListOf("#纸间书摘")
        } else {
            ArrayList(tags.map { "#纸间书摘/" + it.name })
        }
    }

}
