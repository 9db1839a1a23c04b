package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.GroupPickerItem
import app.text.EmptyConsumer
import kotlinx.coroutines.CoroutineScope
import state.LoadingState

class GroupPickerState(
    val scope: CoroutineScope,
    val action: UiState?
) {
    val repository = BookGroupRepository(App.instance)
    val groups = ArrayList<GroupPickerItem>()

    val loadState = mutableStateOf<LoadingState>(LoadingState.Idle)

    val filterText = mutableStateOf("")
    val selectedGroup = mutableStateOf<GroupPickerItem?>(null)

    // A stored preference value of 1 selects display mode 1, anything else mode 0
    val displayMode = mutableStateOf(
        if (App.setting.preferences.getInt(
                "book_group_picker_display_mode",
                0,
            ).let {
                it == 1
            }
        ) 1
        else 0
    )
    val loading = mutableStateOf(false)
    /**
     * A plain field, so changing it does not trigger recomposition like the state holders above.
     */
    var expanded: Boolean = false

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    // Re-resolves the selected group against the current list; clears it when no group matches
    fun selectCurrentGroup() {
        selectedGroup.value = groups.firstOrNull { it.id == selectedGroup.value?.id }
    }

    fun filterGroups(filterText: String): ArrayList<GroupPickerItem> {
        return if (filterText.isBlank()) {
            // Blank text, including whitespace only, returns the backing list itself rather than a
            // copy.
            groups
        } else {
            groups.filterTo(ArrayList()) {
                // Matches a case-insensitive substring anywhere in the group name.
                it.name.contains(
                    filterText,
                    ignoreCase = true
                )
            }
        }
    }
}
