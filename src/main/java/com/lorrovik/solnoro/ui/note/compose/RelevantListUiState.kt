package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.solnoro.viewmodel.note.LoadState2

/**
 * copy() keeps the same contentExpandStateMap instance, so expand-state changes through it show up
 * in every copy of this state.
 */
internal data class RelevantListUiState(
    val items: List<CategoryContent>,
    val screenState: LoadState2,
    val initialLoadErrorMessage: String?,
    val isRefreshing: Boolean,
    /** 内容折叠时显示的最大行数。 */
    val showMaxLineCount: Int,
    /** 列表图片的栅格列数。 */
    val imageColumnCount: Int,
    /** FAB 的初始显隐状态。 */
    val initialFabVisible: Boolean,
    val contentExpandStateMap: SnapshotStateMap<Long, Boolean>,
    val overscrollBoundary: NoteManagerContentOverscrollBoundary,
    /** A one-time request to show (true) or hide (false) the FAB; null when there is none. */
    val fabVisibleRequest: Boolean? = null,
)
