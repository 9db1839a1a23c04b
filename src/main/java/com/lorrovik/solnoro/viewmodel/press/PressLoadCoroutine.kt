/*
 * Fills the press edit state by name from the repository: a found press supplies id, cover, name
 * and introduction, while an unknown one gets id 0 and the given name; any exception becomes the
 * state's error message.
 */
package com.lorrovik.solnoro.viewmodel.press

import com.lorrovik.solnoro.ui.compose.components.NormalState

internal suspend fun PressEditViewModel.loadPress(pressName: String) {
    try {
        val book = pressRepository.loadPressByName(pressName)
        if (book != null) {
            editState.pressId.longValue = book.id
            editState.cover = NormalState(book.logoUrl)
            editState.name = book.name
            editState.description.value = book.introduction
        } else {
            editState.pressId.longValue = 0L
            editState.name = pressName
        }
        // Runs after either branch, so both outcomes record the state as just filled.
        editState.summary = editState.toString()
        editState.savedName = editState.describe()
    } catch (e: Exception) {
        editState.setError(e.message ?: "")
    }
}
