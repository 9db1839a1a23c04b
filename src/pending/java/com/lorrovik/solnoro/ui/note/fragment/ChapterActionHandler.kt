/*
 * Routes one callback to a ChapterFragment by its fixed actionType. Types 0 and 1 re-run
 * observeUiState when the argument matches. Any other type toggles a chapter's star through the
 * fragment's view model.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Chapter
import kotlinx.coroutines.launch

class ChapterActionHandler(
    private val fragment: ChapterFragment,
    private val actionType: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                // The cast throws if the argument's type does not fit actionType.
                val type = arg as Int
                if (type == 1) {
                    fragment.observeUiState()
                }
            }

            1 -> {
                val simpleName = arg as String
                // Re-observes only when another fragment's class name arrives, never its own.
                if (simpleName != fragment::class.java.simpleName) {
                    fragment.observeUiState()
                }
            }

            else -> {
                val chapter = arg as Chapter
                val viewModel = fragment.viewModel
                // The new value is the inverse of the current star, so a starred chapter is saved
                // unstarred.
                val starred = !chapter.isStarred
                // Unsaved chapters have no id yet and cannot be starred
                if (chapter.id > 0L) {
                    // Runs in the view model's scope, so the save continues after this call
                    // returns.
                    viewModel.viewModelScope.launch { viewModel.saveChapterStar(chapter, starred) }
                }
            }
        }
    }

}
