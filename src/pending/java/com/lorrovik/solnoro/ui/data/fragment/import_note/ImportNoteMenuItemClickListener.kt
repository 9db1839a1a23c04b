/*
 * Handles the import-note toolbar menu. Select-all and select-none mark every note of the
 * presenter's selected book as checked or unchecked, refresh the adapter with that list, and post
 * a selection-changed event. After any menu item, the fragment's checked notes are counted and
 * posted with the total, so listeners can show the current selection.
 */
package com.lorrovik.solnoro.ui.data.fragment.import_note

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.EventPoster
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportNotePresenter

class ImportNoteMenuItemClickListener(private val fragment: ImportNoteListFragment) : Toolbar.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_selected_all -> {
        val presenter = fragment.presenter as ImportNotePresenter
        val viewModel = presenter.currentViewModel
        // If no book is selected, no note changes, but the state-changed event below is still
        // posted.
        viewModel.selectedBook?.run {
          noteList.forEach {
            // 全选
            it.isChecked = true
          }
          presenter.adapter?.apply {
            updateNoteList(viewModel.selectedBook!!.noteList)
          }
        }
        LiveEventBus.get("action_book_select_state_changed", String::class.java).post("")
      }
      R.id.action_selected_none -> {
        val presenter = fragment.presenter as ImportNotePresenter
        val viewModel = presenter.currentViewModel
        viewModel.selectedBook?.run {
          noteList.forEach {
            it.isChecked = false
          }
          presenter.adapter?.apply {
            updateNoteList(viewModel.selectedBook!!.noteList)
          }
        }
        LiveEventBus.get("action_book_select_state_changed", String::class.java).post("")
      }
    }
    // 发送当前选中数量与总数
    fragment.apply {
      var selectedCount = 0
      viewModel.noteList.forEach {
        if (it.isChecked) {
          selectedCount++
        }
      }
      EventPoster.post(
        Pair(selectedCount, viewModel.noteList.size),
        "action_current_item_selected_info"
      )
    }
    // The click is always reported as consumed, even for ids not handled above.
    return true
  }


}
