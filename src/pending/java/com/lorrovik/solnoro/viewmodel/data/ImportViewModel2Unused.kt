package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden
import state.FilterState
import state.SelectionState

// Members of ImportViewModel2 that nothing calls; they need library internals and stay out of the build.
internal object ImportViewModel2Unused {
    /** The init body for variant 1 (selection and filter holders); no caller builds ImportViewModel2(1). */
    fun variant1() {
        val visibleState: Any
        val itemsState: Any
        val currentBookIdState: Any
        val sheetContentState: Any
                val selection = SelectionState()
                visibleState = selection
                itemsState = androidx.compose.ui.scrollcapture.Wwwwwwwwwwwwwwwwwwwww_2(1)
                currentBookIdState = FilterState()
                sheetContentState = mutableStateOf<Any>(BottomSheetHidden)
                // The selection index is restored from app settings once, at construction.
                selection.selectedIndex.intValue = App.settings().savedSelectedIndex()
    }
}
