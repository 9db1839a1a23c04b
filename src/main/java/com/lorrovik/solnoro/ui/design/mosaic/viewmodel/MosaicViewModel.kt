/*
 * Loads the mosaic list from NoteRepository2 into state.pivot as loading, success or failure, and
 * sends card actions to the image viewer or the cover-mosaic editor. Deleting a mosaic reloads the
 * list quietly afterwards.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.app.Application
import android.content.Intent
import app.book.BookCard
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.NoteRepository2
import kotlinx.coroutines.launch

class MosaicViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Built on first use, which is the load that init starts.
     */
    val repository = lazy { NoteRepository2(app) }
    val state = MosaicViewModel2()

    init {
        this.loadItems(true)
    }

    /**
     * Any exception thrown by the repository ends in Failed.
     */
    fun loadItems(showLoading: Boolean = true) {
        viewModelScope.launch {
            try {
                // With false, the list already shown stays until the new one replaces it.
                if (showLoading) state.pivot.value = MosaicLoading
                val list = repository.value.loadConvertedList()
                state.pivot.value = Success(list)
            } catch (e: Exception) {
                state.pivot.value = Failed(e)
            }
        }
    }

    /** Shows the mosaic's image in the image viewer. */
    fun openItem(card: BookCard) = previewImages(getApplication(), listOf(card.cover), 0)

    /** Opens the mosaic in the cover-mosaic editor. */
    fun selectItem(card: BookCard) = openEditor(Intent().putExtra("mosaicId", card.id))

    /** Opens the cover-mosaic editor on a new mosaic. */
    fun createMosaic() = openEditor(Intent())

    /**
     * Starting an activity from the application context rather than an activity requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private fun openEditor(intent: Intent) = getApplication<Application>().startActivity(
        intent.setClass(getApplication(), CoverMosaicEditorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    fun deleteItem(id: Long) {
        viewModelScope.launch {
            try {
                repository.value.deleteNoteById(id)
            } catch (e: Exception) {
                state.show(e.message.errorMessage())
                // A failed delete skips the reload, so the shown list stays as it was.
                return@launch
            }
            // Reload without showing the loading state again
            try {
                // loadItems catches load errors inside its own coroutine, so a failed reload shows
                // as Failed instead of reaching this catch.
                this@MosaicViewModel.loadItems(false)
            } catch (e: Exception) {
                state.show(e.message.errorMessage())
            }
        }
    }
}
