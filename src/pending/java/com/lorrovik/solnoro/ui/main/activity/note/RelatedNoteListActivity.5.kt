package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import widget.BottomMenuList
import widget.MenuListDialog

internal class RelatedNoteListActivity : BaseActivity() {

    @Composable
    fun NoteListContent(onResult: (BookNoteEntity) -> Unit) {
        // Each label is read once and passed to both builders, so the full and compact menus show
        // the same text for the same actions.
        val highlightLabel = stringResource(R.string.highlight_note)
        val markLabel = stringResource(R.string.mark)
        val moreLabel = stringResource(R.string.more)

        val menu = createMenuItems(
            highlightLabel = highlightLabel,
            markLabel = markLabel,
            moreLabel = moreLabel,
            onEditNote = {},
            onDeleteNote = {},
            onDetailNote = {}
        )

        val compactMenu = createCompactMenuItems(
            highlightLabel = highlightLabel,
            moreLabel = moreLabel,
            onDetailNote = {},
            onDeleteNote = {}
        )

        // The full menu comes first in the list, ahead of the compact one.
        BottomMenuList(listOf(menu, compactMenu), onResult, null)
    }

    @Composable
    fun NoteActionsDialog(
        showDialog: Boolean,
        anchorOffsetDp: Int,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // The compact menu's detail slot receives onEdit, so choosing that item runs the edit
        // callback, not a detail view.
        MenuListDialog(
            showDialog,
            anchorOffsetDp,
            createCompactMenuItems(
                highlightLabel = stringResource(R.string.highlight_note),
                moreLabel = stringResource(R.string.more),
                onDetailNote = onEdit,
                onDeleteNote = onDelete,
            ),
            onDismissRequest
        )
    }

}
