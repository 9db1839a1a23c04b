package com.lorrovik.solnoro.ui.compose.model

/** The state a Compose model's selection starts in before anything has been checked (BookSelectionState(2)). */
object DefaultModelState
