package com.lorrovik.solnoro.ui.compose.bottomsheet

/**
 * Sheet state: no bottom sheet is showing (the other states, e.g. [AddNewStatus] and [EditStatus], carry what to
 * show). A BottomSheetBase, as the import view model's sheetContent and the reading-status sheet hold it.
 */
object BottomSheetHidden : BottomSheetBase()
