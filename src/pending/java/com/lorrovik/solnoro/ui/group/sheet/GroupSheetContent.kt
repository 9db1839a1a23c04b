/*
 * Composable that shows a save-style header only while sheetState.isSheetVisible is true. Its
 * callbacks hide the sheet and copy the loading flag back into sheetState. The last callback
 * deletes the group being edited.
 */
package com.lorrovik.solnoro.ui.group.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.group.GroupSheetPresenter
import com.lorrovik.solnoro.ui.compose.components.SaveSheetHeader
import kotlinx.coroutines.launch

/**
 * @Desc : 分组弹窗内容
 */
@Composable
fun GroupSheetContent(fragment: GroupSheetFragment) {
    if (fragment.sheetState.isSheetVisible.value) {
        SaveSheetHeader(
            { fragment.sheetState.isSheetVisible.value = false },
            stringResource(id = R.string.action_delete),
            fragment.sheetState.isLoading.value,
            { fragment.sheetState.isLoading.value = it },
            {
                val group = fragment.sheetState.editingGroup.value
                // With no group being edited, the callback does nothing.
                if (group != null) {
                    val presenter = fragment.mPresenter as GroupSheetPresenter
                    // The coroutine runs in viewModelScope, so it is cancelled when that view
                    // model is cleared.
                    presenter.viewModel.viewModelScope.launch {
                        presenter.deleteGroup(group)
                    }
                }
            }
        )
    }
}
