/*
 * Shows note text that can be expanded or collapsed, wrapped in a bar that animates with
 * selection. A color resource is chosen from the text role, then the text, expansion state and
 * callbacks are passed to ExpandableTextContent.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.temporal.ExpandableTextContent

lateinit var firstLetters: ComposableLambda
lateinit var chapterListState: ComposableLambda

/**
 * 可展开文本组件。
 */
@Composable
fun ExpandableText(
    text: String,
    label: String = "",
    textStyle: TextRole,
    colorRes: Int,
    maxLines: Int,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    contextMenuActions: List<NoteTextContextMenuActionUi>? = null,
) {
    // 颜色资源 id，由文本样式决定
    val resolvedColor = when (textStyle) {
        // Title and Body share one color resource; the when has no else branch, so any new
        // TextRole case needs its own branch here.
        TextRole.Title, TextRole.Body -> 2131100554
        TextRole.Secondary -> 2131100553
    }
    NoteSelectionAnimatedBar(selected) {
        // Expansion is not stored here: the caller must hold expanded and update it from
        // onExpandedChange.
        ExpandableTextContent(
            text = text,
            label = label,
            textStyle = textStyle,
            maxLines = maxLines,
            expanded = expanded,
            colorRes = resolvedColor,
            onExpandedChange = onExpandedChange,
            onOpenUrl = onOpenUrl,
            onClick = onClick,
            onLongClick = onLongClick,
            contextMenuActions = contextMenuActions,
        )
    }
}
