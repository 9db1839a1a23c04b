package com.lorrovik.solnoro.viewmodel.note

import kotlinx.coroutines.delay

private suspend fun RelevantBookViewModel.checkEmptyAfterDelay() {
    delay(300)
    if (!isLoaded()) {
        return
    }
    val relevantBooks = relevantBooks()
    // Only items whose type is not 1 are taken into account.
    if (relevantBooks.any { it.type != 1 }) {
        return
    }
    if (!emptyVisible.value) {
        mutableEmptyVisible.value = true
    }
}
