package com.lorrovik.solnoro.ui.main.activity.note

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.chapter.compose.blurSource
import com.lorrovik.solnoro.ui.chapter.compose.rememberBlurState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookLensBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MoreActionBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleChoiceBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import com.lorrovik.solnoro.viewmodel.main.note.TagNoteListViewModel
import kotlinx.coroutines.launch

/**
 * 标签笔记页，页面主体由 Compose 渲染。
 */
class TagNoteListActivity : BaseActivity() {

  /** 顶部栏的显示模式。 */
  enum class ListMode { Normal, Search, MultiSelect }

  /** 标签笔记页的四个内容 tab。 */
  enum class ContentTab { CONTENT, IDEA, IMAGE_WALL, TAG_LIST }


  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun Content() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val searchListState = rememberLazyListState()
    val sortSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet state below captures its confirmValueChange lambda once, on first composition.
    // Reading isProcessing through rememberUpdatedState makes that lambda see the current value
    // instead of the value from the first frame.
    val isProcessing by rememberUpdatedState(getNoteState().isProcessing)
    // 处理中时不允许收起批量标签面板
    val batchTagSheetState = rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
      confirmValueChange = { !isProcessing },
    )
    val blurState = rememberBlurState()
    val density = LocalDensity.current
    // The bottom navigation-bar inset is read in pixels and converted to dp through the current
    // density.
    val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }

    // The bottom padding differs in multi-select mode. The change is animated rather than applied
    // in one jump.
    val targetBottomPadding = if (getNoteState().isMultiSelectMode) {
      dimensionResource(2131165738)
    } else {
      dimensionResource(2131165483)
    }
    // Entering multi-select takes 240 ms with decelerating easing. Leaving takes 160 ms with
    // accelerating easing.
    val bottomContentPadding by animateDpAsState(
      targetValue = targetBottomPadding,
      animationSpec = tween(
        durationMillis = if (getNoteState().isMultiSelectMode) 240 else 160,
        easing = if (getNoteState().isMultiSelectMode) LinearOutSlowInEasing else FastOutLinearInEasing,
      ),
      label = "tag_note_list_bottom_content_padding",
    )

    // 多选或搜索模式下拦截返回键
    BackHandler(enabled = getNoteState().isMultiSelectMode || getNoteState().isSearchMode) {
      getTagNoteListViewModel().exitMultiSelectOrSearch()
    }

    // This also runs on first composition, so notes load once on entry and again on every change
    // of displayOptions.
    LaunchedEffect(getNoteState().displayOptions) {
      getTagNoteListViewModel().reloadNotes()
    }

    // This also runs on entry. After that, each new scrollToTopKey jumps the note list back to its
    // first item.
    LaunchedEffect(getNoteState().scrollToTopKey) {
      listState.scrollToItem(0)
    }

    // A blank keyword does not scroll, because the search list is not shown then.
    LaunchedEffect(getNoteState().searchKeyword) {
      if (getNoteState().searchKeyword.isNotBlank()) {
        searchListState.scrollToItem(0)
      }
    }

    // This effect is keyed on the event, not on showBatchTagSheet. A new event re-runs show() even
    // if the flag was already true, and the flag check keeps an event from showing a closed sheet.
    LaunchedEffect(getNoteState().batchTagSheetEvent) {
      if (getNoteState().showBatchTagSheet) {
        batchTagSheetState.show()
      }
    }

    // getNoteState() is a call, so the type check cannot smart-cast its result. The value is cast
    // again after the check.
    if (getNoteState().deleteNoteConfirmDialogState is TagNoteListViewModel.DeleteNoteConfirmDialogState.Show) {
      val dialogState =
        getNoteState().deleteNoteConfirmDialogState as TagNoteListViewModel.DeleteNoteConfirmDialogState.Show
      ConfirmDialog(
        onDismissRequest = { getTagNoteListViewModel().dismissDeleteNoteConfirmDialog() },
        title = stringResource(2131887653),
        text = dialogState.message,
        confirmText = stringResource(2131887406),
        confirmColor = colorResource(2131100018),
        onConfirm = { getTagNoteListViewModel().deleteNote(dialogState) },
        dismissText = stringResource(2131887181),
        dismissColor = colorResource(2131100764),
        onDismiss = { getTagNoteListViewModel().dismissDeleteNoteConfirmDialog() },
      )
    }

    // Reading the value into a local lets it smart-cast to non-null inside the branch.
    val batchDeleteConfirm = getNoteState().batchDeleteConfirm
    if (batchDeleteConfirm != null) {
      ConfirmDialog(
        onDismissRequest = { getTagNoteListViewModel().dismissBatchDeleteConfirm() },
        title = stringResource(2131886996),
        text = getString(2131886993, batchDeleteConfirm.count),
        confirmText = stringResource(2131887515),
        confirmColor = colorResource(2131100018),
        onConfirm = getTagNoteListViewModel()::confirmBatchDelete,
        dismissText = stringResource(2131887181),
        dismissColor = colorResource(2131100764),
        onDismiss = getTagNoteListViewModel()::dismissBatchDeleteConfirm,
      )
    }

    if (getNoteState().showBatchTagSheet) {
      BatchTagBottomSheet(
        batchTagSheetState,
        getNoteState().batchTagListState,
        getNoteState().currentTagGroup,
        getNoteState().selectedTagIds,
        getNoteState().tagKeyword,
        getNoteState().isProcessing,
        getTagNoteListViewModel()::closeBatchTagSheet,
        getTagNoteListViewModel()::toggleTagSelection,
        { tag -> getTagNoteListViewModel().createTag(tag) },
        getTagNoteListViewModel()::updateTagKeyword,
        { tag -> getTagNoteListViewModel().deleteTag(tag) },
        { getTagNoteListViewModel().openTagManager(context) },
        {
          // The sheet is hidden first and the batch tags are confirmed only when that hide job
          // completes. invokeOnCompletion also fires if the job is cancelled, so the confirm still
          // runs if the hide is cut short.
          scope.launch { batchTagSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().confirmBatchTags()
          }
        },
      )
    }

    if (getNoteState().moreActionSheetState.isVisible.value) {
      MoreActionBottomSheet(
        onDismiss = { getTagNoteListViewModel().dismissMoreActionSheet() },
        onAction = { action -> getTagNoteListViewModel().onMoreAction(action) },
      )
    }

    if (getNoteState().bookLensSheetState.state is BookLensBottomSheetState.State.Show) {
      val note = (getNoteState().bookLensSheetState.state as BookLensBottomSheetState.State.Show).note
      BookLensBottomSheet(
        note = note,
        title = stringResource(2131887087),
        content = getNoteState().bookLensSheetState.content,
        result = getNoteState().bookLensSheetState.result.value,
        onRequest = { target, prompt -> getTagNoteListViewModel().requestBookLens(target, prompt) },
        onOpenSettings = { openAiSettings(context) },
        onDismiss = { getTagNoteListViewModel().dismissBookLensSheet() },
      )
    }

    if (getNoteState().autoTagSheetState.state is AutoTagBottomSheetState.State.Show) {
      // The note is captured here so the tags are applied to the note the sheet was opened for.
      val note = (getNoteState().autoTagSheetState.state as AutoTagBottomSheetState.State.Show).note
      AutoTagBottomSheet(
        title = stringResource(2131886942),
        content = getNoteState().autoTagSheetState.content,
        result = getNoteState().autoTagSheetState.result.value,
        onRetry = { getTagNoteListViewModel().retryAutoTag() },
        onApply = { tags -> getTagNoteListViewModel().applyAutoTags(note, tags) },
        onDismiss = { getTagNoteListViewModel().dismissAutoTagSheet() },
      )
    }

    if (getNoteState().showSortSheet) {
      SingleChoiceBottomSheet(
        title = stringResource(2131889113),
        selectedIndex = getNoteState().sortIndex,
        options = getNoteState().sortOptions,
        onDismiss = {
          scope.launch { sortSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().closeSortSheet()
          }
        },
        onSelect = { index ->
          scope.launch { sortSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().changeSort(context, index)
          }
        },
      )
    }

    Box(Modifier.fillMaxSize()) {
      Column(
        Modifier
          .fillMaxSize()
          .statusBarsPadding()
          .blurSource(blurState)
      ) {
        Box(
          Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165718)),
          contentAlignment = Alignment.Center,
        ) {
          // Multi-select is checked before search, so it wins when both modes are on.
          Crossfade(
            targetState = if (getNoteState().isMultiSelectMode) {
              ListMode.MultiSelect
            } else if (getNoteState().isSearchMode) {
              ListMode.Search
            } else {
              ListMode.Normal
            },
            label = "tagNoteToolbar",
          ) { mode ->
            TagNoteToolbar(mode, scope, listState, sortSheetState)
          }
        }
        Box(
          Modifier
            .fillMaxWidth()
            .weight(1f)
        ) {
          // 关键字为空时展示笔记列表，否则展示搜索结果
          if (getNoteState().searchKeyword.isBlank()) {
            NoteListContent(
              getNoteState().notes,
              getNoteState().contentTab,
              listState,
              getNoteState().noteCardStyle,
              getNoteState().tags,
              getNoteState().displaySettings,
              getNoteState().isMultiSelectMode,
              getNoteState().selectedNoteIds,
              bottomContentPadding + navigationBarHeight,
              navigationBarHeight,
            )
          } else {
            SearchResultContent(
              getNoteState().searchResults,
              getNoteState().searchKeyword,
              getNoteState().searchState,
              getNoteState().noteCardStyle,
              searchListState,
              getNoteState().tags,
              getNoteState().displaySettings,
              getNoteState().isMultiSelectMode,
              getNoteState().selectedNoteIds,
              bottomContentPadding + navigationBarHeight,
              navigationBarHeight,
            )
          }
        }
      }

      val bottomBarModifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .navigationBarsPadding()
        .padding(
          PaddingValues(
            start = dimensionResource(2131166161),
            end = dimensionResource(2131166161),
            bottom = dimensionResource(2131166161),
          )
        )
      val isMultiSelectMode = getNoteState().isMultiSelectMode
      val selectedCount = getNoteState().selectedNoteIds.size
      val noteCount = getNoteState().noteCount
      val isLoading = getNoteState().isLoading
      // The count must be positive, so an empty list with nothing selected (0 == 0) is not
      // reported as all selected.
      val allSelected = getNoteState().noteCount > 0 &&
        getNoteState().selectedNoteIds.size == getNoteState().noteCount
      // 加载或处理中时禁用全选与批量操作
      val canSelectAll = getNoteState().noteCount > 0 && !getNoteState().isLoading && !getNoteState().isProcessing
      val hasSelection = getNoteState().selectedNoteIds.isNotEmpty() &&
        !getNoteState().isLoading && !getNoteState().isProcessing
      TagNoteBottomBar(
        isMultiSelectMode,
        selectedCount,
        noteCount,
        isLoading,
        allSelected,
        canSelectAll,
        hasSelection,
        blurState,
        getTagNoteListViewModel()::toggleSelectAll,
        {
          getTagNoteListViewModel().openBatchTagSheet()
          // The view model is updated first so showBatchTagSheet turns true and the sheet enters
          // composition. The show animation is then launched on the composition scope.
          scope.launch { batchTagSheetState.show() }
        },
        getTagNoteListViewModel()::requestBatchDelete,
        bottomBarModifier,
      )
    }
  }


  /**
   * Multi-select and edit state on the note view model are cleared before super.onDestroy().
   */
  override fun onDestroy() {
    getNoteViewModel().cancelMultiSelect()
    getNoteViewModel().ui3ClearEditState()
    super.onDestroy()
  }
}
