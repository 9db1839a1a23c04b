/*
 * Hosts the chapter manager for one book and keeps all screen state in the ViewModel's
 * chapterState, which the Compose UI reads and the callbacks change. On first start, initData
 * copies the book's name, id and extra id from the launching intent into that state. If the intent
 * also carries a chapter tree as JSON, the tree is sent to the web API and the ViewModel then
 * confirms the batch add. Content passes chapterState and a positional set of callbacks, almost
 * all forwarding to the ViewModel, to ChapterManagerScreen. onCreate starts the chapter load.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.ui.chapter.compose.ChapterManagerActions
import com.lorrovik.solnoro.ui.chapter.compose.ChapterManagerScreen
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetPayloadHolder
import com.lorrovik.solnoro.ui.book.bottom_sheet.SheetStateHolder
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import app.ui3.BaseActivity
import android.widget.Toast
import com.lorrovik.web.dto.ChapterImportCommitRequest
import com.lorrovik.web.service.ParsedImportNode
import com.lorrovik.web.service.WebApi
import com.lorrovik.web.service.chapterImportCommit
import com.lorrovik.web.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 章节管理页面。
 */
class ChapterManagerActivity : BaseActivity() {

    /** ViewModel，管理章节列表数据与业务逻辑。 */
    val viewModel: ChapterViewModel by viewModels()

    /** Compose Sheet 状态持有者。 */
    lateinit var bookBottomSheet: SheetStateHolder

    /** Compose 章节 Sheet 状态持有者。 */
    lateinit var bottomSheet: ChapterSheetPayloadHolder

    /**
     * Both bus subscriptions use the activity as LifecycleOwner, so they are removed when the
     * activity is destroyed.
     */
    override fun initView() {
        LiveEventBus.get<Any>("action_chapter_changed")
            .observe(this) { }
        LiveEventBus.get<Any>("action_search_book_single_selected")
            .observe(this) { }
    }

    override fun initData() {
        // The ViewModel from viewModels() survives configuration changes. A non-zero bookId means
        // the state was already filled, so the intent is not read again and the JSON tree is not
        // committed a second time.
        viewModel.chapterState.let { params ->
            val currentBookId = params.bookId.longValue
            if (currentBookId == 0L) {
                // Missing extras fall back to an empty name and zero ids, which leaves bookId at
                // 0, and the next initData call will read the intent again.
                params.bookName.value = intent?.getStringExtra("bookName") ?: ""
                params.bookId.longValue = intent?.getLongExtra("bookId", 0L) ?: 0L
                params.doubanId.intValue = intent?.getIntExtra("doubanId", 0) ?: 0
                // Reads the id just stored rather than the intent extra, so the import goes to the
                // same book the state now shows.
                intent?.getStringExtra("jsonData")?.let { addChapters(params.bookId.longValue, it) }
            }
            // 仅在尚未设置时记录当前页面的标识
            if ((params.extraInfo ?: 0) == 0) {
                // Stores this activity instance's hash code as the page marker, only when no
                // non-zero value is present yet.
                params.extraInfo = hashCode()
            }
            // isArchived is always the opposite of the ViewModel's global flag, and it is set on
            // every initData call, not just the first.
            viewModel.chapterState.isArchived = !ChapterViewModel.globalFlag
        }
    }

    /**
     * The batch add's chapter tree ([jsonData], as BatchAddChapterActivity organised its lines) joins the book's
     * chapters as the chapter import stores a catalogue (a chapter already on that path is kept); the tree then loads.
     */
    private fun addChapters(bookId: Long, jsonData: String) {
        // Gson returns null for an empty or "null" JSON string, and orEmpty turns that into an
        // empty array, so such input returns here without a network call.
        val roots = JsonUtils.GSON.fromJson(jsonData, Array<ParsedImportNode>::class.java).orEmpty().toList()
        if (roots.isEmpty()) return
        // Flattens the tree depth-first with each parent before its children. Every title is
        // prefixed with two ideographic spaces (U+3000) per depth level, so a title "Part" at
        // depth 2 becomes four U+3000 characters followed by "Part".
        fun lines(nodes: List<ParsedImportNode>): List<String> =
            nodes.flatMap { listOf("\u3000\u3000".repeat(it.depth) + it.title) + lines(it.children) }
        // Walks the tree in the same order as lines, so the i-th key belongs to the i-th line of
        // the joined text sent in the request.
        fun keys(nodes: List<ParsedImportNode>): List<String> = nodes.flatMap { listOf(it.key) + keys(it.children) }
        // Runs in lifecycleScope, so the commit is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            try {
                // Only the network commit runs on the IO dispatcher. The code after withContext
                // resumes on the main thread, where the ViewModel call and the Toast are made.
                withContext(Dispatchers.IO) {
                    WebApi.chapterImportCommit(bookId, ChapterImportCommitRequest(lines(roots).joinToString("\n"), keys(roots)))
                }
                // Reached only if the commit returned without throwing, so a failed import never
                // triggers the batch-add confirmation.
                viewModel.confirmBatchAdd()
            } catch (e: Exception) {
                // Any exception from building or sending the request ends here and is shown as a
                // short toast with the exception's message.
                Toast.makeText(this@ChapterManagerActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 章节管理界面的 Compose 内容。
     */
    @Composable
    override fun Content() {
        // These values are read from chapterState during composition, so a change to them makes
        // Content recompose.
        val bookDetail = viewModel.chapterState.bookDetail
        val items = viewModel.chapterState.chapterItems
        LaunchedEffect(bookDetail) { }
        LaunchedEffect(items) { }

        // 任一状态成立时由页面自行处理返回键
        BackHandler(
            enabled = viewModel.chapterState.isLoading ||
                viewModel.chapterState.hasMore ||
                viewModel.chapterState.errorMessage()
        ) { }

        // ChapterManagerActions gets its callbacks by position, so each entry must stay at the same index
        // as its constructor parameter. Swapping two references with the same signature would
        // still compile but wire the wrong handler.
        ChapterManagerScreen(
            viewModel.chapterState,
            ChapterManagerActions(
                ChapterMenuActionHandler(1, this),
                ChapterMenuActionHandler(2, this),
                ChapterMenuActionHandler(3, this),
                { },
                { },
                ToggleExpandedReference(viewModel),
                ShowChapterMenuReference(viewModel),
                DismissChapterMenuReference(viewModel),
                ShowEditDialogReference(viewModel),
                ShowMoveTargetSheetReference(viewModel),
                { },
                DeleteChapterReference(viewModel),
                RequestDeleteSubChaptersReference(viewModel),
                SetChapterStarredAction(viewModel),
                EnterEditModeAction(viewModel),
                ExitEditModeAction(viewModel),
                EnterSortModeAction(viewModel),
                viewModel::exitSortMode,
                viewModel::consumeSortModeCoachmark,
                viewModel::undo,
                viewModel::redo,
                viewModel::toggleSelection,
                viewModel::selectChapter,
                viewModel::selectAll,
                viewModel::clearSelection,
                viewModel::locateChapter,
                viewModel::adjustSelectedPosition,
                viewModel::deleteSelected,
                viewModel::updateEditTitle,
                SaveEditingChapterFunction(viewModel),
                DismissEditDialogFunction(viewModel),
                EnterMoveWorkspaceParentFunction(viewModel),
                MoveWorkspaceBlockToFunction(viewModel),
                MoveWorkspaceChildrenFunction(viewModel),
                MoveWorkspaceMovingItemFunction(viewModel),
                MoveWorkspaceChapterRef(viewModel),
                ShowMoveWorkspaceEditDialogRef(viewModel),
                ShowMoveWorkspaceAddSiblingDialogRef(viewModel),
                ShowMoveWorkspaceAddSubChapterDialogRef(viewModel),
                RequestMoveWorkspaceDeleteChapterRef(viewModel),
                RequestMoveWorkspaceDeleteSubChaptersRef(viewModel),
                SetChapterStarredRef(viewModel),
                NavigateMoveWorkspaceRef(viewModel),
                NavigateMoveWorkspaceUpFunction(viewModel),
                LocateMoveWorkspaceChapterFunction(viewModel),
                MoveSelectedToTargetFunction(viewModel),
                viewModel::dismissMoveWorkspace,
                viewModel::confirmDiscardMoveWorkspace,
                viewModel::dismissDiscardMoveWorkspaceConfirm,
                viewModel::moveWorkspaceExitAnimationFinished,
                viewModel::moveSelectedIntoTarget,
                DismissMoveTargetSheetAction(viewModel),
                HideOperationHintsAction(viewModel),
                UndoLastMoveAction(viewModel),
                DismissMoveFeedbackAction(viewModel),
                ClearMoveHighlightAction(viewModel),
                ConfirmDeleteChaptersAction(viewModel),
                viewModel::dismissDeleteConfirmDialog,
                viewModel::confirmDeleteSubChapters,
                DismissDeleteSubChaptersAction(viewModel),
                SetPendingDeleteDispositionAction(viewModel),
                ToggleExpandedAction(viewModel),
                ToggleAllExpandedAction(viewModel),
                CollapseSubtreesAction(viewModel),
                RestoreCollapsedSubtreesAction(viewModel),
                ChapterOrganizerMoveAction(viewModel),
                viewModel::moveChapterOrganizerByAccessibility,
                ChapterTransitionReadyAction(viewModel),
                ChapterTransitionSettlingAction(viewModel),
                ChapterTransitionRollbackReadyAction(viewModel),
                ChapterTransitionSettledAction(viewModel),
                StructureTransitionConsumedAction(viewModel),
                NotifyDropUnavailableAction(viewModel),
                DismissChapterOrganizerAction(viewModel),
                ChapterOrganizerExitFinishedAction(viewModel),
                ClearChapterOrganizerFocusAction(viewModel),
                ClearCatalogRequest(viewModel),
                RequestClearCatalogAction(viewModel),
                ContinueClearCatalogReference(viewModel),
                ConfirmClearCatalogReference(viewModel),
                DismissClearCatalogReference(viewModel),
                viewModel::confirmBatchAdd,
                viewModel::consumePendingEvent,
                viewModel::onConfirmDisposition,
                viewModel::onAdjustTopHeight,
                viewModel::onDismiss,
                viewModel::onDispositionNext,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the highlighter the activity's lifecycleScope, which cancels its coroutines when
        // the activity is destroyed.
        KeywordHighlighter.launchThrottled(lifecycleScope)
        // Runs on every onCreate, including recreation after a configuration change, once the base
        // class has finished its own onCreate.
        viewModel.loadChapters()
    }
}
