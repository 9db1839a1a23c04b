/*
 * Lays out spanned text that can expand and collapse inside a selection bar, passing every other
 * argument through to SpannedTextContent.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SpannedText
import com.lorrovik.solnoro.ui.compose.components.TextRole

// The text colour resource defaults to the theme colour that matches the text style.
@Composable
fun ExpandableSpannedText(
    text: SpannedText?,
    textStyle: TextRole,
    color: Int = when (textStyle) {
        // Title and Body share one colour resource. The default can read textStyle because that
        // parameter is declared earlier, and a caller who passes color explicitly skips this
        // choice.
        TextRole.Title, TextRole.Body -> R.color.xm_theme_text_primary
        TextRole.Secondary -> R.color.xm_theme_text_secondary
    },
    maxLines: Int,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    contentProvider: (@Composable () -> Unit)?,
    extraProvider: (@Composable () -> Unit)?,
    selectionEnabled: Boolean = false
) {
    // selectionEnabled goes only to this wrapper and never reaches the text content.
    NoteSelectionAnimatedBar(selectionEnabled) {
        // The arguments are positional, with color moved after expanded, so their order must match
        // SpannedTextContent's parameter list.
        SpannedTextContent(
            text,
            textStyle,
            maxLines,
            expanded,
            color,
            onExpandedChange,
            onOpenUrl,
            contentProvider,
            extraProvider
        )
    }
}
