/*
 * Validates a press edit form held by PressEditViewModel, saves it, then refreshes and notifies
 * listeners. invoke checks the name and cover, builds a BookCollection from editState, saves it
 * through pressRepository, writes the returned id back and reloads by it. It then records the
 * saved name and summary, and fires onSaved, the change callback and a bus event.
 */
package com.lorrovik.solnoro.viewmodel.press

import callbacks.ActionCallbacks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.NormalState
import kotlinx.coroutines.CoroutineScope
import app.network2.StringResources

class SaveBookInfoSuspendLambda(
    private val viewModel: PressEditViewModel,
    private val onSaved: (() -> Unit)?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (viewModel.editState.name.isBlank()) {
                viewModel.editState.show(StringResources.getString(R.string.book_name_cannot_be_empty))
                return
            }
            if (viewModel.editState.cover !is NormalState) {
                viewModel.editState.show(StringResources.getString(R.string.picture_not_downloaded_yet))
                return
            }
            val model = BookCollection().apply {
                id = viewModel.editState.pressId.longValue
                logoUrl = (viewModel.editState.cover as NormalState).url
                name = viewModel.editState.name
                introduction = viewModel.editState.description.value
            }
            val newPressId = viewModel.pressRepository.savePress(
                press = model,
                pressName = viewModel.editState.savedName,
            )
            // The id returned by savePress replaces the form's id before reloading, so
            // loadPressAndPublish reads the stored record.
            viewModel.editState.pressId.longValue = newPressId
            model.id = newPressId
            viewModel.loadPressAndPublish(model.id)
            viewModel.sourcePressName = model.name
            viewModel.editState.summary = viewModel.editState.toString()
            viewModel.editState.savedName = model.name
            viewModel.editState.show(StringResources.getString(R.string.successfully_saved))
            viewModel.editState.saveState.value = SaveStatus.IDLE
            onSaved?.invoke()
            ActionCallbacks.changeCallback?.invoke()
            LiveEventBus.get<String>("action_book_info_changed").post("")
        } catch (e: Exception) {
            // Shows the exception message, or fallback text when it is null; saveState returns to
            // IDLE on both paths.
            viewModel.editState.show("\u4fdd\u5b58\u5931\u8d25\uff1a${e.message ?: "\u672a\u77e5\u9519\u8bef"}")
            viewModel.editState.saveState.value = SaveStatus.IDLE
        }
    }
}
