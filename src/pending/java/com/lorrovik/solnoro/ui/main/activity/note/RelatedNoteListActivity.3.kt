package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ScreenContentLambda
import composables.stringResource
import lists.ScrollableList
import scrolling.rememberOverscrollFlag

class RelatedNoteListActivity : BaseActivity() {

    @Composable
    fun NoteListContent(
        modifier: Modifier,
        noteList: List<Any>,
        subtitle: String? = "",
        sourceType: Int,
        paginationState: SegmentedControlState,
        listState: LazyListState,
    ) {
        // The context is read here, inside composition, and handed to NoteItems as a plain value.
        val context = LocalContext.current
        // One flag instance drives both the list's overscroll effect and NoteItems, so both read
        // the same overscroll state.
        val overscrollFlag: OverscrollFlag = rememberOverscrollFlag()
        // Shared between the event callback and the list content.
        val counterState = remember { mutableIntStateOf(0) }
        Box(modifier) {
            // The callback only increments the shared counter. NoteItems receives the same state
            // object, so it sees each bump without the list being rebuilt.
            EventEffect { counterState.intValue++ }
            ScrollableList(
                state = listState,
                overscrollEffect = overscrollFlag.overscrollEffect(),
            ) {
                NoteItems(
                    noteList,
                    paginationState,
                    listState,
                    overscrollFlag,
                    subtitle,
                    sourceType,
                    context,
                    counterState,
                )
            }
        }
    }

    @Composable
    fun NoteActionMenu(
        visible: Boolean,
        bookDetail: Int,
        onEdit: () -> Unit,
        onCopy: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // The bookDetail argument is passed through unchanged as the menu position.
        ScreenContentLambda(
            visible = visible,
            position = bookDetail,
            menuItems = createMenuItems(
                stringResource(R.string.note_action_menu_title),
                stringResource(R.string.action_copy_content_to_clipboard),
                stringResource(R.string.action_delete),
                onEdit,
                onCopy,
                onDelete,
            ),
            onDismissRequest = onDismissRequest,
        )
    }

}
