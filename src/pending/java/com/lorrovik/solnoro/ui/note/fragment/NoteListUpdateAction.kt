/*
 * Turns one untyped callback value into fragment updates, with type choosing how p1 is read. Type
 * 0 marks a chapter as selected in the host NoteManagerActivity's book state, and type 1 stores an
 * Int in the view model's intState. Any other type may start collectFlows again.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

class NoteListUpdateAction(
    val receiver: NotesFragment,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Each cast assumes the caller matched p1 to type, and a mismatch throws
                // ClassCastException.
                val chapter = p1 as Chapter
                (receiver.activity as? NoteManagerActivity)?.bookState?.let { mutableBookState ->
                    val chapterId = chapter.id
                    val isStarred = chapter.isStarred
                    // Nothing changes when the host is not a NoteManagerActivity or the state
                    // holds null. Otherwise currentEntry and every entry go through
                    // withChapterSelected with the same id and star flag.
                    mutableBookState.value?.let { bookState ->
                        mutableBookState.value = bookState.copy(
                            currentEntry = NoteManagerActivity.withChapterSelected(
                                chapterId = chapterId,
                                isStarred = isStarred,
                                entry = bookState.currentEntry,
                            ),
                            entries = bookState.entries.map { entry ->
                                NoteManagerActivity.withChapterSelected(
                                    chapterId = chapterId,
                                    isStarred = isStarred,
                                    entry = entry,
                                )
                            },
                        )
                    }
                }
            }

            1 -> {
                receiver.noteViewModel.intState.intValue = p1 as Int
            }

            else -> {
                // 状态为 2，或全部书籍时为 6、否则为 1 时，重新收集数据
                val newState = p1 as Int
                // For example, p1 = 1 while isAllBooks() is true does not recollect, but 6 or 2
                // does.
                if (newState == 2 ||
                    newState == (
                        if (receiver.noteViewModel.isAllBooks()) {
                            6
                        } else {
                            1
                        }
                        )
                ) {
                    receiver.collectFlows()
                }
            }
        }
    }
}
