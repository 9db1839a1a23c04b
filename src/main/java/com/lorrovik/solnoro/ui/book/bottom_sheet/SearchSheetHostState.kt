package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * Where the book search sheet's host stands: Entering until the sheet's views are ready, then Ready with the
 * dialog that holds them (attachSearchContent).
 */
sealed class SearchSheetHostState {
    object Entering : SearchSheetHostState()

    data class Ready(val dialog: Any) : SearchSheetHostState()
}
