/*
 * Draws one chapter-map row: a level indicator, a title indented by nesting depth, an optional
 * star and a note count, all inside one clipped, clickable Row. A tap calls onClick. A long press
 * only sets a remembered menuVisible flag, which ChapterRowMenu receives inside DragContainer
 * along with index, entry, scope, onLongClick and onToggleExpand. The Row and DragContainer share
 * one dragState through dragSource. Colours, font sizes and weights follow isSelected, isExpanded
 * and the entry's level.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.NoteCountLabel
import com.lorrovik.solnoro.ui.compose.components.StarIcon
import menu.ContextMenuHost as DragContainer
import menu.contextMenuAnchor as dragSource
import menu.rememberContextMenuState as rememberDragState
import highlight.highlightedText
import highlight.titleTextStyle
import shapes.shapeFor
import theme.ShapeKey
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.isDarkTheme

@Composable
fun ChapterMapRow(
    modifier: Modifier,
    entry: ChapterMapEntry,
    isSelected: Boolean,
    isExpanded: Boolean,
    displayTitle: String,
    onClick: () -> Unit,
    index: Int,
    onLongClick: () -> Unit,
    onToggleExpand: () -> Unit,
) {
    val shape = shapeFor(ShapeKey.Item)
    // Created once here because both the dragSource modifier on the Row and DragContainer below
    // must get the same state object.
    val dragState = rememberDragState()
    val scope = rememberCoroutineScope()
    val chapter = entry.chapter
    val noteCount = entry.noteCount
    val level = entry.level
    // Keyed on chapter.id, so if this slot is recomposed for a different chapter the flag is
    // recreated as false and an open menu does not carry over.
    val menuVisible = remember(chapter.id) { mutableStateOf(false) }
    // Row background: accent tint first, then the selection tint, else nothing.
    val backgroundColor = if (isExpanded) {
        appColors().accent.copy(alpha = if (isDarkTheme()) 0.16f else 0.11f)
    } else if (isSelected) {
        appColors().selectedBackground.copy(alpha = if (isDarkTheme()) 0.62f else 0.72f)
    } else {
        Color.Transparent
    }
    Box(modifier = modifier.fillMaxWidth(1f)) {
        // Modifier order matters here. clip comes before background and combinedClickable, so both
        // the tint and the bounded ripple are cut to the item shape. Padding comes last, so the
        // minimum height and the touch area include the padded space.
        Row(
            modifier = Modifier
                .testTag("chapter_map_row_" + chapter.id)
                .fillMaxWidth(1f)
                .clip(shape)
                .background(backgroundColor, RectangleShape)
                .dragSource(dragState)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = appColors().rippleColor),
                    onLongClick = { menuVisible.value = true },
                    onClick = onClick
                )
                .defaultMinSize(minHeight = dimensionResource(2131165711))
                .padding(
                    start = dimensionResource(2131165393),
                    top = dimensionResource(2131165735),
                    end = dimensionResource(2131165393),
                    bottom = dimensionResource(2131165735)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ChapterLevelIndicator(level, isSelected)
            Spacer(Modifier.width(dimensionResource(2131165759)))
            // Indent nested chapters by 16dp for each level below the top one.
            Spacer(Modifier.width(((level - 1).coerceAtLeast(0) * 16).dp))
            Text(
                text = highlightedText(appColors().searchHighlight, chapter.title.trim(), displayTitle),
                modifier = Modifier.weight(1f, fill = false),
                color = if (isSelected) appColors().selectedText else appColors().primaryText,
                fontSize = if (level <= 1) 15.sp else 13.5.sp,
                fontWeight = if (!isSelected && level > 1) FontWeight.Normal else FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleTextStyle()
            )
            if (chapter.isStarred) {
                StarIcon(
                    Modifier.padding(start = dimensionResource(2131165722)),
                    if (level <= 1) 15.dp else 14.dp
                )
            }
            Spacer(Modifier.width(dimensionResource(2131165393)))
            // noteCount is the format argument for both string resources.
            NoteCountLabel(
                stringResource(2131887341, noteCount),
                stringResource(2131887339, noteCount)
            )
        }
        // Placed in the same Box after the Row, so it is layered above the row's content.
        DragContainer(dragState) {
            ChapterRowMenu(index, entry, menuVisible, scope, onLongClick, onToggleExpand)
        }
    }
}
