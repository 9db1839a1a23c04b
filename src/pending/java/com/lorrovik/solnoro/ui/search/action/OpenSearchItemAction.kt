package com.lorrovik.solnoro.ui.search.action

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.note.fragment.startRelevantEdit
import app.model5.ReadingItem
import app.model5.RelevantItem

internal suspend fun SearchNoteActions.openSearchItem(
  item: ReadingItem,
) {
  // Casting throws ClassCastException for any ReadingItem that is not a RelevantItem.
  val relevantItem = item as RelevantItem
  val book = dataSource.fetchBookInfo(relevantItem.id)
  // A missing record shows a toast and opens nothing.
  if (book == null) {
    SearchNoteActions.showToast(this)
    return
  }
  // Items tied to a book open the book editor, the rest open the relevant editor.
  if (relevantItem.bookId != 0L) {
    EditOrAddBookActivity.startEditOrAddBook(context, book)
  } else {
    context.startRelevantEdit(
      bookId = book.bookId,
      categoryId = book.categoryId,
      noteId = book.id
    )
  }
}
