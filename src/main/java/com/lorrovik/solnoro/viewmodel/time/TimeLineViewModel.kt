package com.lorrovik.solnoro.viewmodel.time

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.ReadTimeRecord

/**
 * Screen state of the reading-time record history: which record's menu is open, which record is
 * marked for deletion (its confirm dialog shows while it is set), and whether the delete-all
 * dialog and the overflow menu are shown.
 */
class TimeLineViewModel : ViewModel() {
    @JvmField
    val selectedRecordId: MutableState<Long?> = mutableStateOf(null)

    @JvmField
    val cachedRecord: MutableState<ReadTimeRecord?> = mutableStateOf(null)

    @JvmField
    val deleteAllDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val isOverflowMenuShown: MutableState<Boolean> = mutableStateOf(false)
}
