/*
 * Saves a new tag unless its name already exists, adds it to the view model's tag and selector
 * lists, and passes the new selector item to the caller; a duplicate name shows a tip as the
 * toolbar subtitle.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.app.Application
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import errors.FallbackMessageException
import kotlinx.coroutines.rx2.await

internal suspend fun ReadCalendarViewModel.editTag(tag: Tag, onSuccess: (SelectorItem) -> Unit) {
    val result = runCatching {
        // The exception only marks the duplicate case, so the failure branch can tell it apart
        // from repository errors.
        if (this.tagRepository.isTagNameExists(tag).await() as Boolean) {
            throw FallbackMessageException()
        }
        val tagIdInDb = this.tagRepository.saveTag(tag).await()
        val tagSaved = this.tagRepository.queryTagCountByBookId(tagIdInDb!!).await()
        tags.add(tagSaved!!)
        val selectorItem = tagSaved.toSelectorItem()
        this.selectorItems.add(selectorItem)
        selectorItem
    }
    if (result.isSuccess) {
        // This callback runs outside runCatching, so an exception it throws propagates instead of
        // reaching handleError.
        onSuccess(result.getOrThrow())
    }
    result.onFailure {
        when (it) {
            is FallbackMessageException -> setUiState(
                this.uiState.copy(
                    toolbarSubtitle = this.getApplication<Application>().getString(R.string.tips_tag_is_exist)
                )
            )
            else -> handleError(it)
        }
    }
}
