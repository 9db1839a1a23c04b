/*
 * Packs one-argument callbacks bound to a single note, with the index picking the action. The
 * action either marks the note as the view model's current note, saves the chosen tag suggestions,
 * or records the note's expanded or selected flag by note id.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.lifecycle.lifecycleScope
import app.ai.TagSuggestion
import assistant.TagSuggestionIdle
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.mvp.presenter.note.TagNoteSaveCoroutine
import kotlinx.coroutines.launch

class TagNoteSuggestionLambda(
    private val activity: TagNoteListActivity,
    private val note: Note,
    private val index: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> activity.noteViewModel.currentNote = note
            1 -> {
                val presenter = activity.presenter
                @Suppress("UNCHECKED_CAST")
                val selectedTags = (value as List<TagSuggestion>)
                    .filter { it.selected }
                    .map { it.name }
                // The value must be a list of TagSuggestion, and only the names of selected ones
                // are kept; with none selected, the panel just returns to idle.
                if (selectedTags.isEmpty()) {
                    presenter.viewModel.state.tagSuggestionPanel.suggestionStatus.value = TagSuggestionIdle
                } else {
                    // The save runs as a coroutine in the presenter's lifecycle scope.
                    presenter.lifecycleOwner.lifecycleScope.launch(
                        block = TagNoteSaveCoroutine(presenter, selectedTags, note, null)
                    )
                }
            }
            2 -> {
                val selected = value as Boolean
                activity.uiState.expandedNotes[note.id] = selected
            }
            else -> {
                val selected = value as Boolean
                // Any index above 2 lands here, so the value must be a Boolean.
                activity.uiState.selectedNotes[note.id] = selected
            }
        }
        return Unit
    }
}
