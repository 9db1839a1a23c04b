/*
 * Callback that launches a save job in the fragment's lifecycle scope, so the job is cancelled
 * with that lifecycle. Flag 0 saves the received suggestions list with the note. Any other flag
 * saves only the note.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.note.fragment.NoteSaveJob
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.SuggestionsSaveJob
import kotlinx.coroutines.launch

internal class SuggestionsHandler(
    private val fragment: NotesFragment?,
    private val note: Note,
    private val flag: Int,
) : (Any) -> Unit {
    override fun invoke(param: Any) {
        when (flag) {
            FLAG_SELECT_SUGGESTION -> {
                val suggestions = param as List<*>
                fragment?.let {
                    // When the fragment is null, nothing is launched.
                    it.lifecycleScope.launch { SuggestionsSaveJob(it, note, suggestions) }
                }
            }

            else -> {
                val dialog = param as MaterialDialog
                // Unlike the suggestion branch, this one throws on a null fragment.
                fragment!!.lifecycleScope.launch { NoteSaveJob(fragment, note) }
            }
        }
    }

    private companion object {
        const val FLAG_SELECT_SUGGESTION = 0
    }
}
