package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.NoteTextContextMenuActionUi

private val urlRegex = Regex("https?://\\S+")

/**
 * A note text, [label] before it, cut to [maxLines] while collapsed; when it does not fit (or is open) a toggle
 * under it calls [onExpandedChange]. A tap calls [onClick], or opens the text's first link ([onOpenUrl]) when
 * there is no click action; a long press calls [onLongClick], or shows the [contextMenuActions] as a menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExpandableTextContent(
    text: String,
    label: String,
    textStyle: TextRole,
    maxLines: Int,
    expanded: Boolean,
    colorRes: Int,
    onExpandedChange: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    contextMenuActions: List<NoteTextContextMenuActionUi>?,
) {
    var overflows by remember(text, maxLines) { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }
    val link = remember(text) { urlRegex.find(text)?.value }
    Column {
        Box {
            Text(
                text = if (label.isEmpty()) text else "$label $text",
                color = colorResource(colorRes),
                fontSize = if (textStyle == TextRole.Title) 16.sp else 14.sp,
                maxLines = if (expanded) Int.MAX_VALUE else maxLines.coerceAtLeast(1),
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (!expanded) overflows = it.hasVisualOverflow },
                modifier = Modifier.combinedClickable(
                    onClick = { onClick?.invoke() ?: link?.let(onOpenUrl) },
                    onLongClick = {
                        when {
                            onLongClick != null -> onLongClick()
                            !contextMenuActions.isNullOrEmpty() -> menuOpen = true
                        }
                    },
                ),
            )
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                contextMenuActions.orEmpty().forEach { action ->
                    DropdownMenuItem(
                        text = { Text(action.label) },
                        onClick = {
                            menuOpen = false
                            action.onClick()
                        },
                    )
                }
            }
        }
        if (expanded || overflows) {
            TextButton(onClick = { onExpandedChange(!expanded) }) {
                Text(stringResource(if (expanded) R.string.collapse else R.string.expand))
            }
        }
    }
}
