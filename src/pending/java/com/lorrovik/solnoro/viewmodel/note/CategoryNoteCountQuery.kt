/*
 * Looks up the note count for the current book in one category, by its id.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Category

private fun RelevantBookViewModel.categoryNoteCountQuery(it: Category): Int {
    return readingRepository().countCategoryNoteByName(bookId, it.id)
}
