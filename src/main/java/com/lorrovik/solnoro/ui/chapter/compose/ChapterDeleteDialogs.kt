package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R

/** The chapter named for a delete dialog: its path from the top-level chapter, then the question. */
@Composable
fun chapterDeleteMessage(rootTitle: String, chapterTitle: String): String {
    val name = if (rootTitle.isBlank() || rootTitle == chapterTitle) chapterTitle else "$rootTitle / $chapterTitle"
    return name + "\n" + stringResource(R.string.chapter_delete_message)
}

/** The chapters a delete covers: the first chapter's title, and how many more when there are several. */
fun getChapterSelectionText(chapterCount: Int, chapterTitle: String): String =
    if (chapterCount <= 1) chapterTitle else "$chapterTitle (+${chapterCount - 1})"

/**
 * Asks to delete a chapter. When it holds notes, [disposition] chooses whether they are kept
 * (Detach) or deleted with it (Delete). Confirm is enabled while [hasSelection] holds.
 */
@Composable
fun ChapterDeleteDialog(
    title: String,
    message: String,
    descendantChapterCount: Int,
    disposition: ChapterDeleteAction,
    hasSelection: Boolean,
    onDismiss: () -> Unit,
    onDispositionChanged: (ChapterDeleteAction) -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                Text(message)
                if (descendantChapterCount > 0) {
                    DispositionRow(stringResource(R.string.keep_notes), disposition == ChapterDeleteAction.Detach) {
                        onDispositionChanged(ChapterDeleteAction.Detach)
                    }
                    DispositionRow(stringResource(R.string.chapter_delete_notes_confirm), disposition == ChapterDeleteAction.Delete) {
                        onDispositionChanged(ChapterDeleteAction.Delete)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = hasSelection) { Text(stringResource(R.string.dialog_btn_delete)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_btn_cancel)) }
        },
    )
}

/**
 * The notes list's form of the dialog: [noteCount] notes in the chapter, [mode] for them, and the
 * callbacks in the order confirm, mode change, dismiss.
 */
@Composable
fun DeleteChapterDialog(
    title: String,
    message: String,
    noteCount: Int,
    mode: ChapterDeleteAction,
    enabled: Boolean,
    onConfirm: () -> Unit,
    onModeChange: (ChapterDeleteAction) -> Unit,
    onDismiss: () -> Unit,
) {
    ChapterDeleteDialog(title, message, noteCount, mode, enabled, onDismiss, onModeChange, onConfirm)
}

@Composable
private fun DispositionRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(label)
    }
}
