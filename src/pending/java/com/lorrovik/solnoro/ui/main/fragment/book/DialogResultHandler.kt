/*
 * Handles a three-argument callback by choosing an action from type: 0 may reload a
 * SourceBookListFragment, 1 refreshes a TimelineFragment, and 2 or any other value stores the
 * IntArray in p2 as merge or chapter indices on a view model. The target is cast to the class that
 * type implies, so a mismatched pair throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import an.Wwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment

class DialogResultHandler(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : Wwwwwwwwwwwwwwwwww_2 {
  override fun invoke(p1: Any, p2: Any, p3: Any): Any {
    when (type) {
      0 -> (target as SourceBookListFragment).let { fragment ->
        (p2 as Int).let { changeStatusType ->
          (p3 as Int).let { isBack ->
            if ((changeStatusType == 1 || changeStatusType == 2) && isBack == 1) {
              fragment.reload()
            }
          }
        }
      }
      1 -> (target as TimelineFragment).let { fragment ->
        fragment.refresh()
      }
      2 -> (target as NotesMergeActivity).let { activity ->
        (p1 as ItemSelectorDialog<*>).let { _ ->
          (p2 as IntArray).let {
            activity.viewModel.mergeIndices = it
          }
        }
      }
      else -> (target as NotesFragment).let { fragment ->
        (p1 as ChapterSelectorDialog).let { _ ->
          (p2 as IntArray).let {
            fragment.viewModel.chapterIndices = it
          }
        }
      }
    }
    // Every branch returns this same constant.
    return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
  }
}
