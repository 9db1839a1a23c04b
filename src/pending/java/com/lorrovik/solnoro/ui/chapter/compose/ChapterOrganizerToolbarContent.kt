/*
 * Draws one of two pieces of chapter organizer UI through a single composable entry. Each public
 * constructor fixes the kind and fills only the fields that piece reads, leaving the rest null.
 * Invoke then force-unwraps just those fields, so an object only works in the branch its
 * constructor chose.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import button.AppTextButton
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import resources.stringResource
import sheet.BottomSheetColumn

/**
 * Renders either the chapter organizer toolbar actions ([kind] 0) or the content of a bottom sheet ([kind] 1).
 */
internal class ChapterOrganizerToolbarContent private constructor(
    private val kind: Int,
    private val selectedIds: Set<Long>?,
    private val uiState: ChapterState?,
    private val actions: ChapterManagerActions?,
    private val dragSessionState: MutableState<ChapterOrganizerDragSession>?,
    private val title: String?,
    private val items: List<String>?,
    private val onDismiss: (() -> Unit)?,
    private val onItemSelected: ((Int) -> Unit)?,
    private val selectAll: Boolean
) {
    /**
     * In this sheet constructor, the checked flag is stored in selectAll and later handed to the
     * sheet content.
     */
    constructor(
        title: String,
        items: List<String>,
        onDismiss: () -> Unit,
        checked: Boolean,
        onItemSelected: (Int) -> Unit
    ) : this(1, null, null, null, null, title, items, onDismiss, onItemSelected, checked)

    /**
     * In this toolbar constructor, selectAll picks the toggle button's icon and label.
     */
    constructor(
        selectedIds: Set<Long>,
        selectAll: Boolean,
        uiState: ChapterState,
        actions: ChapterManagerActions,
        dragSessionState: MutableState<ChapterOrganizerDragSession>
    ) : this(0, selectedIds, uiState, actions, dragSessionState, null, null, null, null, selectAll)

    @Composable
    fun invoke(scope: Any) {
        // Any kind other than 0 takes the sheet branch.
        when (kind) {
            0 -> {
                val chapterState = uiState!!
                val chapterActions = actions!!
                // The toggle-all button appears only while something is selected. When selectAll
                // is true, it shows the reselect label and the unselect icon.
                if (selectedIds!!.isNotEmpty()) {
                    val toggleActionLabel = stringResource(if (selectAll) R.string.common_operation_reselect else R.string.common_operation_select_all)
                    // The button is enabled only when the state is archived, not loading, and the
                    // drag session equals Empty.
                    BaseIconButton(
                        modifier = Modifier.testTag("chapter_organizer_toggle_all"),
                        icon = if (selectAll) R.drawable.icon_operate_unselect_all else R.drawable.icon_operate_select_all,
                        contentDescription = toggleActionLabel,
                        onClick = chapterActions.selectAll,
                        enabled = chapterState.isArchived && !chapterState.isLoading && dragSessionState!!.value == ChapterOrganizerDragSession.Empty,
                    )
                }
                // The done button always shows in this branch and uses the same archived and
                // not-loading check, but it ignores the drag session.
                AppTextButton(
                    text = stringResource(R.string.common_desc_complete),
                    modifier = Modifier.testTag("chapter_organizer_done"),
                    enabled = chapterState.isArchived && !chapterState.isLoading,
                    onClick = chapterActions.dismissMenu
                )
            }
            else -> BottomSheetColumn {
                // The sheet content is built and called at once inside the column, with the stored
                // checked value passed as selectAll.
                ChapterBottomSheetContent(title!!, items!!, onDismiss!!, selectAll, onItemSelected!!)()
            }
        }
    }
}
