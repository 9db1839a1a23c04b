package com.lorrovik.solnoro.ui.compose.bottomsheet

/** Sheet state: no bottom sheet is showing (the other states, e.g. [Show], carry what to show). */
object BottomSheetHidden : BottomSheetHost()
