package com.lorrovik.solnoro.viewmodel.press

import com.lorrovik.solnoro.ui.compose.components.OverscrollImage

/**
 * No stored press: id 0 and the requested name are shown.
 */
internal suspend fun PressEditViewModel.loadPress(pressName: String) {
    try {
        val book = repositoryState.loadPressByName(pressName)
        if (book != null) {
            groupUiState.id = book.id
            groupUiState.logo = OverscrollImage(book.logoUrl)
            groupUiState.name = book.name
            groupUiState.introduction = book.introduction
        } else {
            groupUiState.id = 0L
            groupUiState.name = pressName
        }
        // Filled after either branch, so both cases get a summary and detail.
        groupUiState.summary = groupUiState.toString()
        groupUiState.detail = groupUiState.describe()
    } catch (e: Exception) {
        groupUiState.setError("")
    }
}
