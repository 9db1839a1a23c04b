package com.lorrovik.solnoro.ui.main.activity.note

import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.TagNotePresenter
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NoteViewModel
import app.dialog.NameTextWatcher
import event.NormalPair
import event.NoteChangedEvent
import com.afollestad.materialdialogs.customview.customView
import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import app.theme4.ThemeHolder
import util3.CommonUtils
import widgets.ActionItemMenu
import widgets.ActionItemRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.components.buildMenuItems
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollFlag
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import colors.resolveColor
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.formatSmartDate as formatDate
import com.lorrovik.common.utils.extensions.htmlToPlainText as toDisplayText
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TagChips
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.selectionBackground
import com.lorrovik.solnoro.ui.note.compose.BodyText
import menu.ContextMenuHost
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import util.ResUtils.getColor as colorOf
import androidx.compose.ui.res.dimensionResource as dimenOf
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.captionTextStyle
import java.util.Date
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import dev.chrisbanes.haze.hazeSource as blurSource
import dev.chrisbanes.haze.rememberHazeState as rememberBlurState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookLensBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MoreActionBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleChoiceBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel as TagNoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.TagNoteListState
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import com.lorrovik.solnoro.ui.book.activity.previewImages

// Members of TagNoteListActivity that nothing calls (older list forms and the menu dialog, called only by compiled lambda classes outside the component); they need names no file declares and stay out of the build. The note card went back into the live list.
internal object TagNoteListActivityUnused {

    @Composable
    fun NoteListContent(
        noteList: List<BookNote>,
        searchKey: String,
        paginationState: SegmentedControlState<Pagination>,
        menuList: List<MenuItem>,
        listState: LazyListState,
        contentPadding: Int,
        topContentPadding: Int,
        forceLoadMore: Boolean,
        selectedNoteIds: Set<Long>,
        selectedPaginationIndex: Float,
        selectedSortIndex: Float,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Copied into a local val so the `is` checks below smart-cast it; ErrorView receives
            // it as an ErrorResult.
            val mode = paginationState.mode
            // Order matters: error and loading win over the list, so a stale noteList never shows
            // while a request fails or reloads.
            when {
                mode is ErrorResult -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        ErrorView(error = mode)
                    }
                }

                mode is LoadingState -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        Loading()
                    }
                }

                // A loaded but empty list shows a placeholder instead of the list
                mode is EmptyState && noteList.isEmpty() -> {
                    StateContainer(modifier = Modifier.fillMaxSize()) {
                        // A non-empty search key means the empty result came from a search, so the
                        // keywords are echoed instead of the generic hint.
                        if (searchKey.isNotEmpty()) {
                            SearchResultEmpty(keywords = searchKey)
                        } else {
                            EmptyView(hint = "去书架添加一些笔记吧~")
                        }
                    }
                }

                else -> {
                    // Reached for a non-empty result and for any mode not matched above, so the
                    // list is drawn by default.
                    NoteListContentPreview(
                        modifier = Modifier.fillMaxSize(),
                        noteList = noteList,
                        searchKey = searchKey,
                        paginationState = paginationState,
                        menuList = menuList,
                        listState = listState,
                        contentPadding = contentPadding,
                        topContentPadding = topContentPadding,
                        forceLoadMore = forceLoadMore,
                        selectedNoteIds = selectedNoteIds,
                        selectedPaginationIndex = selectedPaginationIndex,
                        selectedSortIndex = selectedSortIndex,
                    )
                }
            }
        }
    }

    /** Shows a placeholder while loading, on error or when empty, and the note list otherwise. */
    @Composable
    fun renderNoteList(
        noteList: List<NoteWithRelation>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        menuList: List<*>,
        orderCount: Int,
        selectedCount: Int,
        inSelectMode: Boolean,
        selectedNoteIds: Set<Long>,
        blurTopContentInsets: Dp,
        blurBottomContentInsets: Dp,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The first matching branch wins, so this order decides which placeholder shows.
            // Anything not caught here, including loading a later page, renders the list.
            when {
                // Only the first page gets the full-screen spinner. Later pages fall through, so
                // rows already loaded stay on screen.
                paginationState.getMode() is LoadingState && paginationState.isFirstPage() ->
                    StateContainer(Modifier.fillMaxSize()) { LoadingIndicator() }
                // An error replaces the whole list, whatever page it came from.
                paginationState.getMode() is ErrorResult ->
                    StateContainer(Modifier.fillMaxSize()) { ErrorContent(paginationState) }
                // An EmptyState mode with rows already present still falls through to the list.
                paginationState.getMode() is EmptyState && noteList.isEmpty() ->
                    StateContainer(Modifier.fillMaxSize()) { EmptyContent() }
                else ->
                    NoteListContent(
                        modifier = Modifier.fillMaxSize(),
                        data = noteList,
                        state = paginationState,
                        lazyListState = listState,
                        menuList = menuList,
                        orderCount = orderCount,
                        selectedCount = selectedCount,
                        inSelectMode = inSelectMode,
                        selectedIds = selectedNoteIds,
                        blurTopContentInsets = blurTopContentInsets,
                        blurBottomContentInsets = blurBottomContentInsets,
                    )
            }
        }
    }

  @Composable
  fun NoteListContent(
    modifier: Modifier,
    noteList: List<NoteUi>,
    searchKey: String = "",
    menuList: List<MenuItem>,
    paginationState: SegmentedControlState,
    listState: LazyListState,
    currentPage: Int,
    totalCount: Int,
    isMultiParagraphMode: Boolean,
    selectedNoteIds: Set<Long>,
    paddingTop: Dp,
    paddingBottom: Dp,

    ) {
    val context = LocalContext.current
    // One flag drives both the container's overscroll effect and the body, so they share a single
    // overscroll state.
    val overscrollFlag = rememberOverscrollFlag()
    // Updated by the menu bar and read by the list content
    val menuBarHeight = remember { mutableIntStateOf(0) }

    // Box stacks children in order, so the list container is drawn above the menu sheet.
    Box(modifier = modifier) {
      // The menu bar reports its measured height here on every change.
      MenuBottomSheet(menuList = menuList) { menuBarHeight.intValue = it }
      // Only bottom padding is applied here; the top padding is handled inside the body.
      OverscrollListContainer(
        listState,
        contentPadding = PaddingValues(bottom = paddingBottom),
        overscrollEffect = overscrollFlag.overscrollEffect()
      ) {
        NoteListBody(
          noteList = noteList,
          paginationState = paginationState,
          listState = listState,
          overscrollFlag = overscrollFlag,
          paddingTop = paddingTop,
          menuList = menuList,
          searchKey = searchKey,
          currentPage = currentPage,
          totalCount = totalCount,
          isMultiParagraphMode = isMultiParagraphMode,
          selectedNoteIds = selectedNoteIds,
          context = context,
          menuBarHeight = menuBarHeight
        )
      }
    }
  }

  @Composable
  fun NoteMenuDialog(
    showMenu: Boolean,
    selectedIndex: Int,
    menuList: ArrayList<MenuItem>,
    onMenuClick: (MenuItem) -> Unit,
    onDismissRequest: () -> Unit
  ) {
    // Keyed on onMenuClick so the wrapper keeps one identity across recompositions and is rebuilt
    // only when a new callback arrives.
    val onItemClick = remember(onMenuClick) { { menuItem: MenuItem -> onMenuClick(menuItem) } }
    NoteMenuPopup(
      expanded = showMenu,
      notePosition = selectedIndex,
      menuList = buildMenuItems(menuList, onItemClick),
      onDismissRequest = onDismissRequest
    )
  }
}
