package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.GroupPickerItem

/*
 * The group and collection pickers in the shapes that the bottom-sheet playground (ui/BottomSheetDefinition.kt,
 * ShowBottomSheet) opens them, written from its calls; they hand on to the built GroupPickerSheet and
 * CollectionPickerSheet.
 */

/** A list that a sheet takes as one stable value. */
class StableList<T>(val items: List<T>) : List<T> by items

/** Adds a book to a collection: the built collection picker over [collections]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToCollectionSheet(
    title: String,
    sheetState: SheetState,
    searchText: String,
    collections: StableList<Collection2>,
    selectedCollection: Collection2?,
    isProvider17: Boolean,
    onSearchTextChange: (String) -> Unit,
    onCreateClick: () -> Unit,
    onCollectionSelect: (Collection2) -> Unit,
    onManageClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) = CollectionPickerSheet(title, collections, sheetState, onCreateClick, onCollectionSelect, onDismissRequest)

/** Picks a book group: the built group picker over [groups], loaded, in display [mode]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupPickerSheet(
    sheetState: SheetState,
    groups: StableList<GroupPickerItem>,
    selectedGroup: GroupPickerItem?,
    mode: Int,
    onSearchTextChange: (String) -> Unit,
    onToggleMode: () -> Unit,
    onCreateGroupClick: () -> Unit,
    onManageClick: () -> Unit,
    onGroupSelected: (GroupPickerItem) -> Unit,
    onClearClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = GroupPickerSheet(
    title = stringResource(2131887029),
    sheetState = sheetState,
    searchKeyword = "",
    groupListState = GroupPickerLoadState.Success(groups),
    selectedGroup = selectedGroup,
    displayMode = mode,
    isSubmitting = false,
    isMoveMode = false,
    onSearchKeywordChanged = onSearchTextChange,
    onDisplayModeToggle = onToggleMode,
    onManageClicked = onManageClick,
    onCreateGroupClicked = onCreateGroupClick,
    onGroupSelected = onGroupSelected,
    onRetryClicked = onClearClick,
    onConfirmClicked = onConfirm,
    onDismissRequest = onDismiss,
)
