/*
 * Handles toolbar items on the note import screen. Select-all marks every note of the current book
 * checked, and the invert item unchecks them all; both refresh the adapter and post a book
 * selection event. Then, for any item, it counts the checked notes and posts the checked count
 * with the total.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R

class ImportNoteMenuListener(private val fragment: ImportNoteListFragment) : Toolbar.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_select_all -> {
        val presenter = fragment.presenter
        presenter.viewModel.bookItem?.let {
          it.noteList.forEach { noteVo ->
            noteVo.isChecked = true
          }
          presenter.noteAdapter?.updateNoteList(it.noteList)
        }
        // 更新当前选中书籍项的选择状态
        LiveEventBus.get("action_book_select_state_changed").post("")
      }
      R.id.action_invert_select -> {
        val presenter = fragment.presenter
        presenter.viewModel.bookItem?.let {
          it.noteList.forEach { noteVo ->
            noteVo.isChecked = false
          }
          presenter.noteAdapter?.updateNoteList(it.noteList)
        }
        // 更新当前选中书籍项的选择状态
        LiveEventBus.get("action_book_select_state_changed").post("")
      }
      else -> {}
    }
    // 发布消息通知界面更新已选择的笔记数量
    var checkNoteCount = 0
    // The count reads the fragment's view model list, not the presenter's book item.
    val noteList = fragment.viewModel.noteList
    val allNoteCount = noteList.size
    noteList.forEach {
      if (it.isChecked) {
        checkNoteCount++
      }
    }
    LiveEventBus.get("action_current_item_selected_info")
      .post(Pair(checkNoteCount, allNoteCount))
    // Reports every item as handled, including unmatched ones.
    return true
  }
}
