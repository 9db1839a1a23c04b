/*
 * Validates the export form and drives a batch note export for the export screen. startExport
 * checks the fields for the chosen export type, which are held in the activity's view model. It
 * then launches the view's export on the activity's lifecycle scope and keeps that job.
 * handleExportedNotes removes notes that were already exported, or asks the user whether to
 * include them, and passes the list to dispatchExport, which confirms the count before the view
 * starts exporting. prepareNotionExport resolves a Notion target when none is given, runs the
 * batch sync and records which notes were exported, polling exportJob for cancellation.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.utils.extensions.toSafeFileName
import com.lorrovik.data.entity.Excerpt
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NotionDatabaseTarget
import com.lorrovik.data.repository.ReadRecordRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.ui.data.common.syncNotionBatch
import com.lorrovik.solnoro.viewmodel.data.export.ExcerptExportViewModel
import contract.IExportPresenter
import contract.IExportView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notes.model.NoteSourceType
import app.settings.PreferenceStore
import java.util.regex.Pattern

/**
 * 导出最终走向、参数校验、Notion 批量同步的总调度中心。
 */
class ExportPresenter(
    val activity: NoteBatchExportActivity
) : RxPresenter<IExportView>(), IExportPresenter {

    /**
     * Set by startExport; while null or still active, the Notion sync in prepareNotionExport is
     * never told it was cancelled.
     */
    var exportJob: Job? = null
    /**
     * Scoped to the activity, so the presenter reads the same form state that the screen writes.
     */
    val viewModel: ExcerptExportViewModel = ViewModelProviders.of(activity).get(ExcerptExportViewModel::class.java)
    val appProvider: PreferenceStore = PreferenceStore.from(activity.applicationContext)
    /**
     * Each repository is created on first access, not when the presenter is built.
     */
    val bookRepository by lazy { BookRepository() }
    val noteRepository by lazy { NoteRepository() }
    val authRepository: AuthRepository by lazy { AuthRepository() }
    val chapterRepository by lazy { ChapterRepository() }
    val tagRepository by lazy { TagRepository() }
    val readRecordRepository by lazy { ReadRecordRepository() }

    /**
     * 用户点击导出按钮进行导出
     */
    fun startExport() {
        val check = checkExportParams()
        // A null export type is treated as Yuque.
        val exportType = viewModel.exportType.value ?: NoteSourceType.YUQUE.persistedId
        // Notion is exempt here: a failed Notion check still launches, and the (false, message)
        // pair goes on to performExport.
        if (exportType != NoteSourceType.NOTION.persistedId && !check.first) {
            view?.showToast(check.second)
            return
        }
        // Validation ran on the raw exportName, and only the name passed through toSafeFileName
        // reaches the view.
        val fileName = viewModel.exportName.toSafeFileName
        // Tied to the activity lifecycle, so the export stops with the activity. The job is stored
        // so prepareNotionExport can poll it.
        exportJob = activity.lifecycleScope.launch {
            view?.performExport(exportType, check, fileName)
        }
    }

    /**
     * 过滤掉已导出过的笔记；存在已导出的笔记时先让用户确认是否重复导出
     *
     * @param exportedNoteMap 已导出笔记的 id 与所属书名
     */
    fun handleExportedNotes(exportType: Int, noteIds: List<Long>, exportedNoteMap: Map<Long, String>) {
        // Example: ids [1, 2, 3] with map {2: "A"} leave [1, 3].
        val remainingIds = noteIds.filter { !exportedNoteMap.containsKey(it) }.toMutableList()
        if (exportedNoteMap.isNotEmpty()) {
            // The loading dialog is closed before the choice dialog opens.
            view?.dismissLoadingDialog()
            view?.let {
                // Two exported notes from the same book list that book once.
                val bookNames = exportedNoteMap.values.distinct()
                // "Include" sends [1, 3, 2], with already-exported ids appended after the fresh
                // ones. "Skip" sends [1, 3].
                DialogHelper.showExportedBooksDialog(
                    it as NoteBatchExportActivity,
                    bookNames,
                    { dispatchExport(exportType, remainingIds + exportedNoteMap.keys) },
                    { dispatchExport(exportType, remainingIds) }
                )
            }
            // Dispatch then happens only from a dialog choice.
            return
        }
        // With no exported notes, remainingIds holds every selected id.
        dispatchExport(exportType, remainingIds)
    }

    /**
     * Pass fallbackTarget to reuse an already resolved target and skip the connection lookup.
     */
    suspend fun prepareNotionExport(
        notes: List<Excerpt>,
        fallbackTarget: ResolvedNotionTarget?
    ): NotionBatchRun {
        // 未指定目标时，根据已连接的 Notion 账号解析导出目标
        val target = fallbackTarget ?: run {
            // Throws IllegalStateException when there is no connection or it has no data source
            // id.
            val dataSourceId = authRepository.notionConnection?.dataSourceId
                ?: error("导出前请先连接 Notion")
            val connectionKey = appProvider.notionConnectionKey
            // The lookup runs on the IO dispatcher, and only its database name is kept.
            val database: NotionDatabaseTarget = withContext(Dispatchers.IO) {
                authRepository.resolveDatabaseTarget(dataSourceId, connectionKey)
            }
            ResolvedNotionTarget(
                dataSourceId = dataSourceId,
                connectionKey = connectionKey,
                databaseName = database.databaseName
            )
        }
        // Keeps notes in export order; a repeated id keeps its latest book name.
        val trackedNoteIds = LinkedHashMap<Long, String>()
        // Each exported note is recorded through onNoteExported. The sync reads isCancelled from
        // exportJob at call time.
        val exportResult: NotionExportResult = syncNotionBatch(
            activity = activity,
            authRepository = authRepository,
            dataSourceId = target.dataSourceId,
            connectionKey = target.connectionKey,
            connectionTitle = target.databaseName,
            selectedNotes = notes,
            onNoteExported = { noteId, bookName -> trackedNoteIds[noteId] = bookName },
            isCancelled = { exportJob?.isCancelled == true }
        )
        // trackedNoteIds lists only notes that the sync reported as exported.
        return NotionBatchRun(exportResult = exportResult, trackedNoteIds = trackedNoteIds)
    }

    fun dispatchExport(exportType: Int, noteList: List<Long>) {
        // An empty list, for example when every note was already exported and the user skipped
        // repeats, resets the Notion token and shows no dialog.
        if (noteList.isEmpty()) {
            view?.resetNotionToken()
            return
        }
        view?.let {
            // For every export type, the user confirms the count before startNotionExport runs.
            DialogHelper.showCountDialog(it as NoteBatchExportActivity, exportType, noteList.size) {
                view?.startNotionExport(exportType, noteList)
            }
        }
    }

    /**
     * 在用户确认可以导出后,进行用户名、笔记导出路径检查
     */
    private fun checkExportParams(): Pair<Boolean, String> {
        // Returns (ok, message), and the message is empty when ok. Each when block reports only
        // its first failing rule.
        var check = true
        var msg = ""
        // A null type matches no branch and falls through to the folder-name check.
        if (viewModel.exportType.value == NoteSourceType.YUQUE.persistedId) {
            when {
                viewModel.accessTokenText.isBlank() -> {
                    msg = "导入前请先填写 access token "
                    check = false
                }

                viewModel.databaseName.isBlank() -> {
                    msg = "知识库名称不能为空"
                    check = false
                }
            }


        } else if (viewModel.exportType.value == NoteSourceType.NOTION.persistedId) {
            if (!viewModel.isNotionConnected) {
                check = false;
                msg = "导出前请先连接 Notion"
            }
        } else if (viewModel.exportType.value == NoteSourceType.ONENOTE.persistedId) {
            if (viewModel.sectionName.isBlank()) {
                msg = "分区名称不能为空"
                check = false
            }
        } else if (viewModel.exportType.value == NoteSourceType.SIYUAN.persistedId) {
            val pattern = ("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$").toRegex()
            when {
                !pattern.matches(viewModel.siYuanIpAddress) -> {
                    msg = "你输入的 IP 地址有误，请检查并重新输入"
                    check = false
                }

                // A blank port is caught first. A non-numeric port such as "abc" becomes 0 and
                // then fails the 1..65535 range check.
                viewModel.siYuanPort.isBlank() -> {
                    msg = "请输入端口号，思源默认端口为：6806"
                    check = false
                }

                (viewModel.siYuanPort.toIntOrNull() ?: 0) !in 1..65535 -> {
                    msg = "你输入的端口号有误，请检查并重新输入"
                    check = false
                }
            }
        } else if (viewModel.exportType.value == NoteSourceType.OBSIDIAN.persistedId) {
            // Obsidian uses the same IP rule but also requires an API key, and its port is not
            // checked.
            val pattern = ("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
                    "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\$").toRegex()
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
        } else {
            // Covers the file types and any other or null type.
            if (viewModel.exportName.isBlank()) {
                check = false
                msg = "文件夹名称不能为空"
            }
        }
        // Runs only when earlier checks passed, adding a file-name rule for PDF, Markdown and text
        // exports.
        if (check && listOf(
                NoteSourceType.PDF.persistedId,
                NoteSourceType.MARKDOWN.persistedId,
                NoteSourceType.TEXT.persistedId
            ).contains(viewModel.exportType.value)
        ) {
            val fileName = viewModel.exportName
            // 名称不能为空、不超过 255 个字符，且不能包含文件系统不允许的字符
            val isValidFileName = !fileName.isBlank() && fileName.length <= 255 &&
                    Pattern.compile("([^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*)?[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]\$")
                        .matcher(fileName).matches()
            // The pattern needs at least one character. The first and last cannot be whitespace
            // or reserved characters, the last cannot be '.', and inside only a plain space is
            // allowed. For example, "My Notes" and "a" pass, while "notes." fails.
            if (!isValidFileName) {
                // This replaces any earlier message, since the check only runs when none failed.
                msg = "文件夹名称不合法，名称中不能包含特殊字符"
                check = false
            }
        }
        // startExport shows this message only for non-Notion types.
        return check to msg
    }

}
