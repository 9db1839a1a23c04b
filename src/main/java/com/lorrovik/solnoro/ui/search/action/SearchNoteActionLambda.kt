/*
 * Runs one search-result action on a note, chosen by the action id fixed at construction. Id 0
 * shares the note as a card at once. Ids 1 and 2 launch save actions, and any other id launches a
 * card runner; these coroutines run in the fragment's lifecycle scope, so they stop when it is
 * destroyed.
 */
package com.lorrovik.solnoro.ui.search.action

import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Note
import kotlinx.coroutines.launch
import share.shareNoteCard

/**
 * 功能：搜索结果中笔记操作的Lambda
 */
class SearchNoteActionLambda(
    private val store: SearchNoteActions,
    private val actionId: Int
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        store.run {
            when (actionId) {
                0 -> {
                    shareNoteCard(
                        fragment,
                        note.content,
                        note.idea,
                        note.belongBook.author,
                        note.belongBook.name
                    )
                }

                1 -> {
                    fragment.lifecycleScope.launch { SaveNoteToInboxAction(store, note).run() }
                }

                2 -> {
                    fragment.lifecycleScope.launch { SaveFlomoRecordAction(store, note).run() }
                }

                else -> {
                    fragment.lifecycleScope.launch {
                        // The runner is called with the launched coroutine's own scope.
                        CreateCardRunner(store, note)(this)
                    }
                }
            }


        }
    }

}
