package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.ui.compose.components.buildMenuItems
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollFlag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagNoteListActivity : BaseActivity() {

  /** 列表模式 */
  enum class ListMode { Normal, Search, MultiSelect }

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
