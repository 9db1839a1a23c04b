/*
 * Handles a three-argument result on host by type: 0 reloads a SourceBookListFragment without
 * reading the arguments. Any other type stores the IntArray from p2 as bookIndices on the
 * NotesFragment view model.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import an.Wwwwwwwwwwwwwwwwww_2
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment

class SelectionResultCallback(
    @JvmField val host: Fragment,
    @JvmField val type: Int,
) : Wwwwwwwwwwwwwwwwww_2 {
  override fun invoke(p1: Any, p2: Any, p3: Any): Any {
    when (type) {
      // host must be the class that type implies, or the cast throws ClassCastException.
      0 -> (host as SourceBookListFragment).let { fragment ->
        fragment.reload()
      }
      else -> (host as NotesFragment).let { fragment ->
        (p1 as BookSelectorDialog).let { _ ->
          (p2 as IntArray).let { indices ->
            (p3 as List<*>).let { _ ->
              fragment.viewModel.bookIndices = indices
            }
          }
        }
      }
    }
    return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
  }
}
