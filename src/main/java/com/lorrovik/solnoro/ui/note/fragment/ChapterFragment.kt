/*
 * Shows one book's chapter list in a Compose fragment. initData copies the book and target chapter
 * ids from the arguments into the view model, and initView starts loading and refreshes the list
 * on three bus events. drawContent reads view model fields on each composition, derives a load
 * state, and hands that state plus action callbacks to ChapterListScreen, with a delete dialog
 * while a delete is pending. onSaveInstanceState writes the fields needed to rebuild the list into
 * the view model's saved state handle.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.ChapterDeleteDialog
import com.lorrovik.solnoro.ui.chapter.compose.getChapterSelectionText
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.ChapterListActions
import com.lorrovik.solnoro.ui.note.compose.ChapterListScreen
import com.lorrovik.solnoro.ui.note.compose.ChapterListUiState
import com.lorrovik.solnoro.ui.note.compose.NoteManagerContentOverscrollBoundary
import com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel
import kotlinx.coroutines.launch
import liststate.ListStateEffect

/**
 * 章节 Fragment：观察 ViewModel，并把章节页面状态交给 ChapterListScreen 渲染。
 */
class ChapterFragment : BaseComposeFragment() {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives configuration changes.
     */
    val viewModel: ChapterListViewModel by viewModels()

    fun observeUiState() {
        // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // Loads the book's chapters; the list shows them as they arrive.
            viewModel.loadChapters()
        }
    }

    override fun initView() {
        // On restore, both calls share one coroutine, so loading starts only after
        // restoreChapterListState returns.
        if (isRestored) {
            lifecycleScope.launch {
                viewModel.restoreChapterListState()
                observeUiState()
            }
        } else {
            observeUiState()
        }
        // All three keys trigger the same refresh; observe(this) ties each subscription to the
        // fragment's lifecycle.
        LiveEventBus.get<Any>("action_sort_rule_changed")
            .observe(this) { viewModel.refreshChapters() }
        LiveEventBus.get<Any>("action_chapter_changed")
            .observe(this) { viewModel.refreshChapters() }
        LiveEventBus.get<Any>("action_note_changed")
            .observe(this) { viewModel.refreshChapters() }
    }

    override fun initData() {
        // Without arguments the ids keep their current values; a missing key reads as -1.
        arguments?.let { bundle ->
            viewModel.bookId = bundle.getLong("bookId", -1L)
            viewModel.targetChapterId = bundle.getLong("targetChapterId", -1L)
            // 指定了目标章节时切换到全部，保证目标章节可见
            if (viewModel.targetChapterId > 0L) {
                viewModel.chapterFilter = ChapterScreenState.All
            }
        }
    }

    @Composable
    override fun drawContent() {
        val listRequest = viewModel.listState.currentRequest()
        // Keying the effect on the request makes it run again only when currentRequest returns a
        // different value.
        LaunchedEffect(listRequest) {
            viewModel.listState.consume(listRequest)
        }
        // Falls back to both boundaries true when the host is not a NoteManagerActivity or has no
        // state yet.
        val uiState = (activity as? NoteManagerActivity)?.uiState?.value
            ?: NoteManagerContentOverscrollBoundary(true, true)
        ListStateEffect(viewModel.listState)
        val modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
        val chapters = viewModel.chapterItems
        // Order decides ties. Non-empty items show Content even while loading. Loading is checked
        // before the error, so a retry that is running shows InitialLoading. An error counts only
        // before the first load, so hasLoaded=false, showLoading=false and error "x" give
        // InitialError, but after a load an empty list gives Empty.
        val displayState = when {
            viewModel.chapterItems.isNotEmpty() -> ChapterLoadState.Content
            // 星标筛选下列表为空，但仍有带星标内容的章节时按有内容处理
            viewModel.hasLoaded && viewModel.chapterFilter == ChapterScreenState.Starred &&
                viewModel.chapterList.any { ChapterListViewModel.hasStarredChapter(it) } ->
                ChapterLoadState.Content
            viewModel.showLoading -> ChapterLoadState.InitialLoading
            !viewModel.loadErrorMessage.isNullOrBlank() && !viewModel.hasLoaded ->
                ChapterLoadState.InitialError
            !viewModel.hasLoaded -> ChapterLoadState.InitialPending
            else -> ChapterLoadState.Empty
        }
        // filter takes the derived load state, while screenState takes the chapter filter itself.
        val chapterListUiState = ChapterListUiState(
            items = chapters,
            filter = displayState,
            screenState = viewModel.chapterFilter,
            initialLoadErrorMessage = viewModel.loadErrorMessage,
            isRefreshing = viewModel.showRefreshing,
            allExpandableChaptersExpanded = viewModel.isAllExpanded,
            hasExpandableChapters = viewModel.canExpandAll,
            targetChapterId = viewModel.targetChapterId,
            overscrollBoundary = uiState
        )
        ChapterListScreen(
            modifier,
            chapterListUiState,
            ChapterListActions(
                onToggleAllExpanded = { if (viewModel.isAllExpanded) viewModel.collapseAll() else viewModel.expandAll() },
                onToggleExpanded = viewModel::toggleExpanded,
                onFilterSelected = viewModel::selectFilter,
                onToggleChapterStarred = viewModel::toggleStarred,
                onChapterClick = { viewModel.openChapter(it) },
                onDeleteChapter = viewModel::requestDelete,
                onRetryInitialLoad = viewModel::retry,
                onTargetChapterLocated = { viewModel.targetChapterId = -1L }
            )
        )
        // The dialog is shown only while pendingDelete holds a request.
        val pendingDelete = viewModel.pendingDelete.value
        if (pendingDelete != null) {
            ChapterDeleteDialog(
                title = stringResource(R.string.delete_chapter_confirm_message_v2),
                message = getChapterSelectionText(pendingDelete.chapterCount, pendingDelete.chapterTitle),
                descendantChapterCount = pendingDelete.descendantCount,
                disposition = pendingDelete.disposition,
                hasSelection = !viewModel.listState.selection.isEmpty(),
                onDispositionChanged = viewModel::updateDeleteDisposition,
                onDismiss = viewModel::dismissDelete,
                onConfirm = viewModel::confirmDelete
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val handle = viewModel.savedStateHandle
        // Values go into savedStateHandle before super runs. Expanded ids are stored as a
        // LongArray and the filter by its name.
        handle["isSaved"] = true
        handle["bookId"] = viewModel.bookId
        handle["expandedParentIds"] = viewModel.expandedChapterIds.toLongArray()
        handle["chapterListFilter"] = viewModel.chapterFilter.name
        handle["targetChapterId"] = viewModel.targetChapterId
        super.onSaveInstanceState(outState)
    }
}
