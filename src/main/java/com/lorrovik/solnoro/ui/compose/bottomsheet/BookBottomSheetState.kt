package com.lorrovik.solnoro.ui.compose.bottomsheet

/** The state a book selection's bottom sheet starts in, before it is shown (BookSelectionState's default). */
object BookBottomSheetState
