/*
 * Packs many no-argument callbacks for the tag note list screen into one class, and the index
 * given at construction picks which one runs. Index 0 builds a TagNotePresenter. The other indexes
 * act on the activity's uiState, presenter jobs or noteViewModel, and then return Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import assistant.AssistantIdle
import assistant.TagSuggestionIdle
import com.lorrovik.solnoro.mvp.presenter.note.TagNotePresenter
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationLauncher

class TagNoteActionLambda(
    private val activity: TagNoteListActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            // Only this case returns a real value; every other index yields Unit.
            0 -> return TagNotePresenter(activity, activity.noteViewModel)
            1 -> activity.uiState.configPrompt.updateVisibility(false)
            2 -> {
                activity.uiState.assistantPanel.assistantStatus.value = AssistantIdle
                // The status is reset first, then the running job is cancelled; a null job is
                // skipped by the safe call.
                activity.presenter.assistantJob?.cancel(null)
            }
            3 -> AIConfigurationLauncher.start(activity)
            4 -> {
                activity.uiState.tagSuggestionPanel.suggestionStatus.value = TagSuggestionIdle
                activity.presenter.tagSuggestionJob?.cancel(null)
            }
            // Nothing starts while processing; if configured, a tag suggestion run starts,
            // otherwise the configuration prompt shows.
            5 -> if (!activity.uiState.isProcessing()) {
                if (activity.uiState.isConfigured()) {
                    activity.noteViewModel.startTagSuggestion()
                } else {
                    activity.uiState.showConfigurationPrompt()
                }
            }
            6 -> activity.uiState.dismissPanels()
            7 -> activity.uiState.dismissPanels()
            8 -> if (!activity.uiState.isProcessing()) {
                activity.noteViewModel.startAssistant()
            }
            9 -> activity.uiState.showConfigurationPrompt()
            10 -> activity.onBackPressedDispatcher.onBackPressed()
            11 -> activity.uiState.showPanel.value = true
            12 -> activity.noteViewModel.reload(null)
            else -> {
                val noteViewModel = activity.noteViewModel
                activity.uiState.searchCondition().unTaggingMode.intValue
                val searchByTagId = activity.uiState.searchCondition().tagSearchMode
                val noteState = noteViewModel.state
                // Any index above 12 lands here; the double bang throws if no current tag is set.
                val tagId = noteState.currentTag()!!.id
                noteViewModel.loadNotes(noteState.sortType.intValue, tagId, searchByTagId)
            }
        }
        return Unit
    }
}
