/*
 * Shows the sheet, settling partially expanded when that state exists, otherwise fully expanded.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun bottomSheetShowCoroutine(bottomSheetState: SheetState) = bottomSheetState.show()
