package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * The relevant-content category picker in the shape that the bottom-sheet playground (ui/BottomSheetDefinition.kt)
 * opens it, written from its call: the built CategoryPickerSheet over [tabs]; a pick hands on its index and item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryPickerSheet(
    tabs: List<Any>,
    title: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onManageClick: () -> Unit,
    onCategorySelect: (Int, Any) -> Unit,
) = CategoryPickerSheet(title, tabs, sheetState, onDismiss, onManageClick) { item -> onCategorySelect(tabs.indexOf(item), item) }
