package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import menu.ActionDropdownMenu
import menu.ActionMenuWidthMeasurer
import app.model5.SearchField2
import stable.toStableList
import com.lorrovik.solnoro.ui.compose.theme.AppColors

@Composable
fun SearchTopBar(
    onBack: () -> Unit
) {
    chapterLoading(
        title = stringResource(R.string.action_search),
        onBack = onBack
    )
}

/**
 * A null explicit selection means no field filter, which the menu shows as "all".
 */
private val SearchUiState.effectiveSelectedSearchField: SearchField2?
    get() = searchFieldSelection.explicitSearchField()

private val SearchUiState.isGlobalMode: Boolean
    get() = mode == SearchMode.GLOBAL

/**
 * Only SECTION_DETAIL carries a section type; every other mode yields null.
 */
private val SearchUiState.currentSectionType: NoteSectionType?
    get() = if (mode is SearchMode.SECTION_DETAIL) {
        mode.type
    } else {
        null
    }

private fun SearchUiState.selectedGlobalFilterAll(): Boolean {
    return effectiveSelectedSearchField == null
}

private fun SearchUiState.selectedGlobalFilterBookName(): Boolean {
    return effectiveSelectedSearchField == SearchField2.SEARCH_FIELD_BOOK_NAME
}

private fun SearchUiState.selectedGlobalFilterNote(): Boolean {
    return effectiveSelectedSearchField == SearchField2.SEARCH_FIELD_NOTE
}

@Composable
fun SearchFilterMenu(
    fields: ArrayList<SearchField2>,
    selectedField: SearchField2?,
    onSelected: (SearchField2) -> Unit
) {
    val isActive = selectedField != null
    // Keyed on the field list, so a new list instance recreates the state and closes an open menu.
    var expanded by remember(fields) { mutableStateOf(false) }
    // Stays 0 until the measurer below reports a width.
    var menuWidth by remember { mutableIntStateOf(0) }
    val buttonLabel = selectedField?.let { stringResource(R.string.note_search_filter_field, searchFieldLabel(it)) }
        ?: stringResource(R.string.note_search_filter)

    val menuItems = fields.map { field ->
        ActionItem(
            title = searchFieldLabel(field),
            iconRes = R.drawable.ic_search_line,
            iconTint = AppColors.current().iconColor,
            titleColor = AppColors.current().textColor,
            action = { onSelected(field) },
            selected = selectedField == field,
            trailingIconRes = if (selectedField == field) R.drawable.ic_check_line else null,
            trailingIconTint = AppColors.current().accentColor,
            tag = "global_search_field_menu_${field.name}"
        )
    }

    Box {
        SearchFilterButton(
            title = stringResource(R.string.note_search_field),
            label = buttonLabel,
            active = isActive,
            onClick = { expanded = true }
        )
        // Reports the width that the dropdown below is given
        ActionMenuWidthMeasurer(menuItems.toStableList(), { menuWidth = it }, null)
        ActionDropdownMenu(expanded, menuWidth, menuItems, { expanded = false })
    }
}

@Composable
private fun DeleteBottomSheetContent(
    pendingCount: Int,
    pendingDeleteWarningText: String,
    pendingDeleteHeightHintText: String,
    pendingDeleteUndoHintText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    ConfirmActionBottomSheetContent(
        title = if (pendingCount > 1) {
            stringResource(R.string.note_search_delete_selected_disable_title)
        } else {
            stringResource(R.string.note_search_delete_disable_title)
        },
        bodyText = pendingDeleteWarningText,
        highlightText = null,
        hintTexts = listOf(
            pendingDeleteHeightHintText,
            pendingDeleteUndoHintText
        ),
        confirmText = stringResource(R.string.common_confirm_delete),
        cancelText = stringResource(R.string.common_cancel),
        onCancel = onCancel,
        onConfirm = onConfirm,
    )
}
