/*
 * Turns a fixed action code into a callback for PressBookListFragment. The callback casts its one
 * untyped argument to the type that code expects, then either opens the note manager or writes
 * into pressBookListViewModel.uiState. The code is bound once, when the closure is created, so an
 * argument of the wrong type fails only at call time, on the cast.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel4
import com.lorrovik.solnoro.viewmodel.book.PressListResult
import com.lorrovik.solnoro.viewmodel.book.PressListState
import com.lorrovik.solnoro.viewmodel.book.ShowPress

/**
 * 书籍列表的回调实现。
 *
 * @param fragment 所属 Fragment，用于访问 ViewModel 实例与 Context
 * @param state 动作类型：
 *   - 0: 打开书籍的笔记管理页（Book）
 *   - 1: 显示所选出版社（BookCollection）
 *   - 2: 记录当前索引（Int）
 *   - 3: 收到 1 且位于第一个 tab 并可见时刷新书籍列表（Int?）
 *   - 其他: 按关键字过滤书籍列表（String）
 */
internal fun BookListActionHandler(
  fragment: PressBookListFragment,
  state: Int,
): (Any?) -> Unit = { it: Any? ->
  when (state) {
    // This requires a non-null Book, and only its id is passed on. requireContext means the
    // fragment must be attached when this runs.
    0 -> fragment.apply {
      NoteManagerActivity.openNoteManager(requireContext(), (it as Book).id)
    }

    1 -> fragment.apply {
      pressBookListViewModel.uiState.showPressEvent.value = ShowPress((it as BookCollection))
    }

    2 -> fragment.apply {
      // A null or non-Int argument fails on this cast.
      pressBookListViewModel.uiState.currentIndex = it as Int
    }

    3 -> {
      // The nullable cast accepts null, which then skips the refresh.
      val isRefresh = it as Int?
      fragment.apply {
        // All three conditions must hold. An argument of 0 or null, a tabIndex of 1, or a hidden
        // fragment each leaves both refreshes untouched.
        if (isRefresh == 1 && sharedViewModel.tabIndex == 0 && isVisible) {
          // A new Any() is stored on each refresh, so the value never equals the previous one.
          pressBookListViewModel.uiState.refreshEvent.value = Any()
          (parentFragment as? BookShelfFragment)?.refreshBookList()
        }
      }
    }

    else -> {
      fragment.apply {
        val query = it as String
        val vm = pressBookListViewModel
        // The query is published before branching, so it is recorded in both modes.
        vm.uiState.queryEvent.value = query
        // 排序条件 id 为 12 时走出版社排序列表
        val isPressSortMode = vm.uiState.displaySetting.currUsedBookSortCriteria.id == 12
        if (isPressSortMode) {
          val sortMode = vm.uiState.displaySetting.bookSortOrder
          // The items are re-sorted by the current order and then filtered. The same filtered list
          // feeds pressListEvent and, after conversion, pressItems.
          val sortedItems = BookShelfViewModel4.sortByOrder(sortMode, vm.sortedItems)
          val filtered = mutableListOf<Any>().apply {
            addAll(BookShelfViewModel4.filterByQuery(query, sortedItems))
          }
          vm.uiState.pressListEvent.value = PressListResult(filtered)
          vm.uiState.pressItems.let {
            // Clearing first stops repeated queries from piling up press items.
            it.clear()
            it.addAll(BookShelfViewModel4.toPressItems(filtered))
          }
        } else {
          // This path filters allItems without re-sorting and sets only pressListState. pressItems
          // keeps its previous contents.
          val filter = BookShelfViewModel4.filterAllByQuery(query, vm.allItems)
          vm.uiState.pressListState.value = PressListState(filter)
        }
      }
    }
  }
}
