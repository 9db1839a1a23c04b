/*
 * Shows the notes list for one book in Compose, backed by a fragment-scoped RelevantListViewModel
 * and an activity-shared NoteViewModel. initView reads the sort and layout settings and subscribes
 * to app-wide events, which either call view-model methods directly or go through requestRefresh.
 * initData takes bookId from the arguments. DrawContent works out a load state from view-model
 * fields and renders the list, plus a category picker sheet whenever showPickerSheet holds a
 * value. onResume emits on the shared checkRefreshSignal, which the collector started in initView
 * turns into a reload. onSaveInstanceState copies dialog and list state into the view model's
 * saved-state handle.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialog
import com.lorrovik.solnoro.ui.note.compose.NoteManagerContentOverscrollBoundary
import com.lorrovik.solnoro.ui.note.compose.RelevantListActions
import com.lorrovik.solnoro.ui.note.compose.NoteListContent
import com.lorrovik.solnoro.ui.note.compose.RelevantListUiState
import com.lorrovik.solnoro.viewmodel.note.LoadState2 as LoadState
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.lorrovik.solnoro.viewmodel.note.RelevantListViewModel
import app.ui.util2.TextViewUtils
import kotlinx.coroutines.launch
import paging.PagingEffect
import app.network2.AppUtils

class RelevantListFragment : BaseComposeFragment() {
    /**
     * Scoped to the host activity, so the checkRefreshSignal emitted in onResume is the same flow
     * that initView collects.
     */
    private val noteViewModel: NoteViewModel by activityViewModels()

    val relevantViewModel: RelevantListViewModel by viewModels()

    override fun isChapterFragment(): Boolean = true

    override fun initView() {
        relevantViewModel.apply {
            // The sort rule is read under the fixed key "book", the same key the sort-change
            // observer writes back to.
            sortRule.intValue = config.getRelevantNotesSortRule("book")
            layoutMode.intValue = config.noteLayoutMode
        }
        if (!isChapterFragment() && relevantViewModel.what == 0) {
            // 单页模式下没有分类，用当前Fragment的hashCode作为标识
            relevantViewModel.what = hashCode()
        }
        if (isChapterFragment()) {
            // The collector lives as long as lifecycleScope. A true value hides the review FAB and
            // prepares a reload, while false shows the FAB again. onResume emits
            // isChapterFragment(), which returns true here, so every resume leads to the reload
            // path.
            lifecycleScope.launch {
                noteViewModel.checkRefreshSignal.collect {
                    if (it) {
                        relevantViewModel.hideReviewFab()
                        relevantViewModel.readyReload()
                    } else {
                        relevantViewModel.showReviewFab()
                    }
                }
            }
        } else {
            lifecycleScope.launch {
                // 仅在单页模式下使用，在分类模式下会导致数据被重复加载
                relevantViewModel.initialLoadData()
            }
        }

        // 监听排序规则发生变化
        TextViewUtils.observeSortRuleChanged(this) { sortRule, _ ->
            // 持久化到数据库
            lifecycleScope.launch {
                // Runs in a coroutine, so the synchronous config write below can finish before the
                // database update does. The cast throws if the event carries a value that is not
                // an Int.
                relevantViewModel.updateSortRule()
            }
            // 同步到SP
            config.setRelevantNotesSortRule("book", sortRule as Int)
        }

        // 监听书摘编辑FAB按钮操作
        AppUtils.observeFabAction(this) {
            relevantViewModel.updateFabVisibility()
        }

        TextViewUtils.observeReviewChanged(this) { _, _ ->
            requestRefresh()
        }
        // Any posted value reloads the category list; the Int payload itself is ignored.
        LiveEventBus.get<Int>("key_update_category_sort").observe(this) {
            relevantViewModel.getCategoryList()
        }

        // 监听书摘页面刷新书摘标题信息
        TextViewUtils.observeRelevantChanged(this) {
            requestRefresh()
        }
        AppUtils.observeSingleSelected(this) {
            relevantViewModel.updateSelectedState(it)
        }
        AppUtils.observeBookInfoChanged(this) {
            relevantViewModel.refreshBookInfo()
        }
        // Typeface and font-setting changes both go through requestRefresh, so they are deferred
        // while the fragment is not resumed.
        App.typeface().typefaceLiveData.observe(this) {
            requestRefresh()
        }
        App.typeface().settingLiveData.observe(this) {
            requestRefresh()
        }
    }

    override fun initData() {
        relevantViewModel.apply {
            arguments?.let {
                // The current bookId is the default, so a missing argument, or null arguments,
                // leaves it unchanged.
                bookId = it.getLong("bookId", bookId)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun DrawContent() {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The request is read during composition. Keying LaunchedEffect on it cancels any running
        // loadPage and starts a new one whenever the request changes.
        val pagingRequest = relevantViewModel.pagingController.currentRequest()
        LaunchedEffect(pagingRequest) {
            relevantViewModel.loadPage(pagingRequest)
        }
        PagingEffect(relevantViewModel.pagingController)
        // Falls back to both boundaries set to true when the host is not a NoteManagerActivity or
        // its displayConfig holds null.
        val displayConfig = (activity as? NoteManagerActivity)?.displayConfig?.value
            ?: NoteManagerContentOverscrollBoundary(true, true)
        val modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())
        val hostActivity = requireActivity()
        val items = relevantViewModel.items
        // Branch order matters: any item whose type is not 1 yields Content, even while loading or
        // after an error. For example, items all of type 1, not loading, no error and hasLoaded()
        // false give InitialPending; the same case with hasLoaded() true gives Empty.
        val loadState = relevantViewModel.let {
            when {
                // type为1的条目不算作内容
                it.items.any { item -> item.type != 1 } -> LoadState.Content
                it.isInitialLoading.value -> LoadState.InitialLoading
                // An error only counts as InitialError before the first successful load; after
                // that the state falls through to Empty.
                !it.errorMessage.value.isNullOrBlank() && !it.hasLoaded() -> LoadState.InitialError
                !it.hasLoaded() -> LoadState.InitialPending
                else -> LoadState.Empty
            }
        }

        val uiState = RelevantListUiState(
            items,
            loadState,
            relevantViewModel.errorMessage.value,
            relevantViewModel.fabVisible.value,
            relevantViewModel.layoutMode.intValue,
            relevantViewModel.sortRule.intValue,
            noteViewModel.isAiEnabled(),
            relevantViewModel.contentExpandStateMap,
            displayConfig
        )

        NoteListContent(
            modifier,
            this@RelevantListFragment,
            uiState,
            RelevantListActions(
                { content, expanded -> relevantViewModel.updateExpandState(content, expanded) },
                { relevantViewModel.onItemClick(it) },
                ::showCategoryDialog,
                { relevantViewModel.onItemLongClick(it) },
                { relevantViewModel.updateScrollOffset(it) },
                { relevantViewModel.toggleSelected(it) },
                { relevantViewModel.showPickerSheet.value = it },
                { relevantViewModel.onCategoryClick(it) },
                { requestRefresh() },
                { relevantViewModel.onTagClick(it) }
            )
        )

        // showPickerSheet serves as both the visibility flag for the sheet and the value set by
        // the list's picker action.
        if (relevantViewModel.showPickerSheet.value != null) {
            CategoryMenuDialog(
                stringResource(R.string.title_move_to_category),
                relevantViewModel.categoryMenuItemList.value ?: emptyList(),
                sheetState,
                {
                    // invokeOnCompletion runs after the hide animation ends or is cancelled, so
                    // the sheet leaves composition only once it has animated out.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        relevantViewModel.showPickerSheet.value = null
                    }
                },
                {
                    relevantViewModel.getCategoryList()
                },
                { category, _ ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The move starts only after the sheet has finished hiding;
                        // showPickerSheet is left as it is on this path.
                        relevantViewModel.moveToCategory(category)
                    }
                }
            )
        }

    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the emit can suspend without blocking onResume while
            // collectors of the shared flow handle the value.
            noteViewModel.checkRefreshSignal.emit(isChapterFragment())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The state is written before super runs. delCategoryContentId falls back to categoryId
        // when no delete target is held, and the collections are copied into ArrayList and HashMap
        // before being stored.
        relevantViewModel.apply {
            // 保存当前页面状态
            savedState.handle.apply {
                set("isSaved", true)
                set("bookId", bookId)
                set("what", what)
                set("delCategoryContentId", delCategory.value?.categoryContent?.id ?: categoryId)
                set("isShowDelCategoryContentDialog", showDelDialog.value)
                set("isShowCategoryPickerBottomSheet", showPickerSheet.value)
                set("categories", ArrayList(categories))
                set("categoryMenuItemList", ArrayList(categoryMenuItemList.value ?: emptyList()))
                set("pendingRefreshOnVisible", pendingRefreshOnVisible.value)
                set("contentExpandStateMap", HashMap(contentExpandStateMap))
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * 页面恢复后，重新展示删除分类内容的确认dialog
     */
    fun restoreDeleteDialog() {
        val viewModel = relevantViewModel
        var category: CategoryContent? = null
        // Only acts if the delete dialog was marked as showing. If restoring still leaves
        // delCategory null, all three dialog fields are cleared and no dialog is shown.
        if (viewModel.showDelDialog.value) {
            viewModel.restoreDelCategoryContent()
            val value = viewModel.delCategory.value
            if (value == null) {
                viewModel.categoryId = null
                viewModel.delCategory.value = null
                viewModel.showDelDialog.value = false
            } else {
                category = value
            }
        }
        if (category != null) {
            showCategoryDialog(category)
        }
    }

    /**
     * 展示删除分类内容的确认dialog
     */
    fun showCategoryDialog(category: CategoryContent) {
        // The target and flag are set before the dialog opens, so onSaveInstanceState can capture
        // them and restoreDeleteDialog can reopen it.
        relevantViewModel.apply {
            categoryId = category.categoryContent.id
            delCategory.value = category
            showDelDialog.value = true
        }
        MaterialDialog(requireContext()).show {
            title(R.string.title_dialog_delete_category_content)
            message(R.string.dialog_message_delete_category_content)
            positiveButton(text = context.resources.getString(R.string.common_text_ok)) {
                // Only the positive button deletes; the negative button does nothing beyond
                // closing the dialog.
                relevantViewModel.delRelevant(category)
            }
            negativeButton(text = context.resources.getString(R.string.text_cancel)) { }
            // Cancelling and dismissing both reset the category menu state to false; dismissal
            // also follows either button press.
            onCancel {
                relevantViewModel.updateCategoryMenuState(false)
            }
            onDismiss {
                relevantViewModel.updateCategoryMenuState(false)
            }
        }
    }

    /**
     * 请求刷新当前Fragment内容，不可见时延迟到可见后刷新
     */
    fun requestRefresh() {
        // When not resumed, the fragment only records pendingRefreshOnVisible and returns without
        // touching the list.
        if (!isResumed) {
            relevantViewModel.pendingRefreshOnVisible.value = true
            return
        }
        lifecycleScope.launch {
            // resetListState = true asks the reload to also reset the list state rather than keep
            // it.
            relevantViewModel.refreshList(resetListState = true)
        }
    }

    /**
     * 分类选择面板显示时，重新加载分类菜单
     */
    fun loadPendingRefresh() {
        // Does nothing unless the category picker sheet is currently showing.
        if (relevantViewModel.showPickerSheet.value == null) return
        lifecycleScope.launch {
            relevantViewModel.loadCategoryMenuItems()
        }
    }
}
