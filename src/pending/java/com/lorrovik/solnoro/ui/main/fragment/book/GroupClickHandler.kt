/*
 * Handles a one-argument click by type: 0 opens GroupBooksActivity for the BookGroup in p1,
 * passing its name, its id as a string and 3. Any other type opens the Note in p1 through
 * NoteNavigator, and both branches use the held context.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Context
import an.Wwwwwwwwwwwwwwwwwwwwwww_2
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.NoteNavigator
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity

class GroupClickHandler(
    @JvmField val context: Context,
    @JvmField val type: Int,
) : Wwwwwwwwwwwwwwwwwwwwwww_2 {
  override fun invoke(p1: Any): Any {
    when (type) {
      0 -> (p1 as BookGroup).let { item ->
        GroupBooksActivity.start(context, item.name, item.id.toString(), 3)
      }
      else -> (p1 as Note).let { note ->
        NoteNavigator.openNote(context, note)
      }
    }
    return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
  }
}
