/*
 * Looks up an id in the view model's items, resolves it through a suspending database query, then
 * opens the note manager with the result.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.room.util.performSuspending
import app.notes.DriveNoteSource
import com.lorrovik.data.dao.NoteQueryFunction

suspend fun NoteViewActivity.noteViewLatestCoroutine() {
    val items: List<*> = viewModel.items
    val totalCount = viewModel.totalCount
    NoteViewActivity.initFlag
    // An index past the end yields null and ends the call here, such as totalCount 3 on three
    // items.
    val latestId = items.getOrNull(totalCount) as Long?
    if (latestId == null) {
        return
    }
    // 只读查询，不开启事务
    val id2 = performSuspending(
        presenter.repository.value.database,
        true,
        false,
        NoteQueryFunction(latestId, 18)
    ) as Long?
    if (id2 == null) {
        return
    }
    NoteManagerActivity.initFlag
    DriveNoteSource.openNoteManagerWithTiming(this, id2, false)
}
