/*
 * Handles a starred-chapters callback, chosen by the index fixed at construction, and casts the
 * incoming value to what that branch expects. Index 0 refilters by a new query, 1 opens
 * NoteManagerActivity, 2 opens a book's notes and 3 flips the sort rule. Any other index opens a
 * chapter through ChapterNotesLauncher.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.content.Intent
import booknotes.BookNotesLauncher
import chapternotes.ChapterNotesLauncher
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

internal class StarredChaptersClickHandler(
    private val fragment: StarredChaptersFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.viewModel.run {
                // value must be a String, or the cast throws ClassCastException. The query is set
                // first so that filterChapters sees the new text.
                starredChaptersViewModelState.query.value = value as String
                filterChapters()
            }

            1 -> fragment.let {
                val chapter = value as Chapter
                val context = it.requireContext()
                val intent = Intent(context, NoteManagerActivity::class.java)
                intent.putExtra("bookId", chapter.bookId)
                intent.putExtra("selectedTabPosition", 0)
                intent.putExtra("targetChapterId", chapter.id)
                intent.putExtra("hideBookHeaderOnOpen", true)
                context.startActivity(intent)
            }

            2 -> fragment.let { BookNotesLauncher.open(it.requireContext(), (value as Book).id, false) }
            3 -> {
                // The sort rule only flips while the fragment is visible. Otherwise the event is
                // dropped.
                if (fragment.isVisible) {
                    fragment.viewModel.starredChaptersViewModelState.sortRule.value =
                        !fragment.viewModel.starredChaptersViewModelState.sortRule.value
                }
            }

            else -> fragment.let {
                val chapter = value as Chapter
                ChapterNotesLauncher.open(
                    chapter.bookId,
                    chapter.id,
                    it.requireContext(),
                    chapter.title,
                )
            }
        }
    }
}
