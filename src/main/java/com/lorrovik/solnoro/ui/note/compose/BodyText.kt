package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.ui.compose.components.TextRole

/**
 * A note card's excerpt or idea: [ExpandableText] under the names the tag note cards pass, with the
 * search [keyword] as its label. The role's colour already tells an idea ([isIdea]) from an excerpt.
 */
@Composable
fun BodyText(
    text: String,
    keyword: String,
    role: TextRole,
    maxLines: Int,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onUrlClick: (String) -> Unit,
    isIdea: Boolean = false,
) = ExpandableText(
    text = text,
    label = keyword,
    textStyle = role,
    // ExpandableText takes the colour of the role itself.
    colorRes = 0,
    maxLines = maxLines,
    expanded = expanded,
    onExpandedChange = onExpandedChange,
    onOpenUrl = onUrlClick,
)
