package com.lorrovik.solnoro.ui.compose.bottomsheet

/** Whether a list's reading status picker is up, and for which status, date and score. */
sealed class ReadingStatusPickerSheetState {
    data class Show(
        val bookId: Long = 0L,
        val readStatus: Int? = null,
        val changedTime: Long? = null,
        val score: Int? = null,
    ) : ReadingStatusPickerSheetState()

    object Hide : ReadingStatusPickerSheetState()
}
