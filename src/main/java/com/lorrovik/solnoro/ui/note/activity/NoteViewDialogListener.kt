/*
 * Routes the note view's callbacks by the index fixed at construction. Index 0 handles a list
 * dialog pick: the picked text is matched against three cooperation labels, and the note id with
 * that label is posted on the note_view_api_send bus channel. Any other index treats the call as
 * an edit result and reacts only to deletes. It drops the id from the view model's list, rebuilds
 * the pager around the shorter list, and then asks the presenter to delete the note.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import notes.model.EditAction
import pager.FragmentPagerStateAdapter

class NoteViewDialogListener(private val activity: NoteViewActivity, private val index: Int) : (Any?, Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (index) {
      0 -> {
        val dialog = p1 as MaterialDialog
        val selectedIndex = p2 as Int
        val input = p3 as CharSequence
        // Text that matches none of the three labels posts nothing, but the dialog is still
        // dismissed below.
        when (input) {
          activity.getString(R.string.cooperation_flomo_app) -> LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
            .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_flomo_app)))
          activity.getString(R.string.cooperation_writeathon) -> LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
            .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_writeathon)))
          activity.getString(R.string.cooperation_inbox) -> {
            LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
              .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_inbox)))
          }
        }
        dialog.dismiss()
      }

      else -> {
        val actionType = p1 as String
        val action = p2 as EditAction
        val note = p3 as Note
        if (action == EditAction.DELETE) {
          val noteId = note.id
          // Ids not in the list are ignored, so a repeated delete for the same note does nothing.
          if (activity.viewModel.noteIds.contains(noteId)) {
            activity.viewModel.noteIds.remove(noteId)
            if (activity.viewModel.noteIds.isEmpty()) {
              // 删除后没有笔记了,就关闭
              activity.finish()
            } else {
              activity.binding.viewPager.adapter = FragmentPagerStateAdapter(activity.supportFragmentManager).apply {
                pageCount = activity.viewModel.noteIds.size
                reloadPages = true
              }
              // Clamps the position to the new last page: with three notes at position 2, deleting
              // one leaves size 2 and the position becomes 1.
              if (activity.viewModel.currentPosition >= activity.viewModel.noteIds.size) {
                activity.viewModel.currentPosition = activity.viewModel.noteIds.size - 1
              }
              activity.binding.viewPager.setCurrentItem(activity.viewModel.currentPosition)
              activity.updatePageIndicator()
              activity.presenter.deleteNote(noteId)
            }
          }
        }
      }
    }
  }
}
