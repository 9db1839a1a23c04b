/*
 * Renders the body of a batch tag bottom sheet in order: a search field, an operation bar, then a
 * result area. The caller holds all state, including the query, operation and selection, and gets
 * changes back through the callbacks. The result area depends on queryState, and the Success
 * branch passes the current query, operation and selection on to BatchTagSearchReplace.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.viewmodel.main.note.Error
import com.lorrovik.solnoro.viewmodel.main.note.NoteCallback
import com.lorrovik.solnoro.viewmodel.main.note.Success
import app.network2.StringResources
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * 批量标签选择面板（内容层）：
 * - 依次显示顶部栏与批量操作栏，两者之间以固定间距分隔
 * - 按 [queryState] 显示加载中、错误或标签列表
 */
@Composable
fun Kkkkkkkkkkkkkkkkkkkkkkkk_2.NoteBottomSheetContent(
    query: String,
    onQueryChange: (String) -> Unit,
    editable: Boolean,
    operation: BatchTagOperation,
    onOperationChange: (BatchTagOperation) -> Unit,
    queryState: NoteCallback,
    onRetry: () -> Unit,
    complete: Boolean,
    selectedNormalTagIds: Set<Long>,
    onSelectionChanged: (BatchTagSelectionState) -> Unit,
    onCreateTag: (String) -> Unit
) {
    // The search action is a remembered no-op lambda, so pressing it does nothing. Typing only
    // updates the query through onQueryChange. When editable is false, the field is disabled.
    BottomSheetContainer.Content(
        query = query,
        placeholder = StringResources.getString(2131888900),
        actionText = StringResources.getString(2131886305),
        onQueryChange = onQueryChange,
        onSearch = remember { {} },
        enabled = editable,
        testTag = "batch_tag_search"
    )
    // The same dimension resource spaces both sides of the operation bar, so the two gaps stay
    // equal only if both calls change together.
    HelperUtils.VerticalSpacer(2131165416, Modifier)
    // The operation bar follows the same editable flag as the search field.
    BatchTagOperationBar(operation, editable, onOperationChange)
    HelperUtils.VerticalSpacer(2131165416, Modifier)
    // Loading is matched by equality, while Error and Success are matched by type. Once complete
    // is true, the list stays visible but can no longer be selected.
    when (queryState) {
        // The loading and error views get identical modifiers.
        NoteCallback.Loading -> BottomSheetContainer.LoadingContent(
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                1.0F,
                Modifier.fillMaxWidth(1.0F),
                true
            ),
            null,
            null
        )

        is Error -> BottomSheetContainer.ErrorContent(
            modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                1.0F,
                Modifier.fillMaxWidth(1.0F),
                true
            ),
            title = queryState.message,
            subTitle = StringResources.getString(2131888835),
            onRetry = onRetry
        )

        is Success -> BatchTagSearchReplace(
            data = queryState.data,
            operation = operation,
            selectedTagIds = selectedNormalTagIds,
            query = query,
            selectable = !complete,
            onSelectionChange = onSelectionChanged,
            onCreateTag = onCreateTag,
            modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1.0F, Modifier, true)
        )
    }
}
