/*
 * Loads a note by id from the search repository inside the activity's lifecycle coroutine, then
 * hands it to a caller-supplied action or shows a failure toast when no note is found.
 */
package com.lorrovik.solnoro.ui.search.action

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import kotlinx.coroutines.launch
import android.widget.Toast

/**
 * @desc 搜索摘录操作
 */
class SearchNoteActions(
    val fragment: FragmentActivity,
    val dataSource: SearchRepository
) {
    /**
     * The repository is built on first access and reused for the life of this object.
     */
    val channel by lazy { NoteRepository() }
    val context: Context get() = fragment

    companion object {
        /**
         * In the companion object so runners such as CreateCardRunner can report failure using a
         * given instance's activity strings.
         */
        fun showToast(actions: SearchNoteActions) {
            val message = actions.fragment
                .getString(R.string.action_get_note_failure)
            Toast.makeText(App.context, message, 0).show()
        }
    }

    fun performNoteAction(noteId: Long, action: (Note) -> Unit) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the lookup and
        // action are dropped then.
        fragment.lifecycleScope.launch {
            val note = dataSource.getNote(noteId)
            // A missing note shows the failure toast and skips the action.
            if (note == null) {
                showToast(this@SearchNoteActions)
                return@launch
            }
            action(note)
        }
    }
}
