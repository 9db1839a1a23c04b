package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.components.StarMark
import shapes.resolveShape
import textutil.highlightMatches
import textutil.locatorTitleStyle
import theme.ShapeKey
import app.theme4.ThemeHolder

// Draws a single row of the chapter locator, indented by depth, with the search keyword
// highlighted in the title, a star for starred chapters and a click handler.
@Composable
fun ChapterLocatorItem(
    locatorEntry: ChapterLocatorEntry,
    searchKeyword: String,
    isDarkMode: Boolean,
    onItemClick: () -> Unit
) {
    val rowShape = resolveShape(ShapeKey.Item)
    val depth = locatorEntry.depth
    val chapter = locatorEntry.chapter
    val indentDp = 14.dp
    // Indent is 14dp per level below the top, floored at zero and capped at four steps: depth 1
    // gives 0dp, depth 3 gives 28dp, and depth 7 or more gives 56dp.
    val indentSpacing = indentDp.times((depth - 1).coerceAtLeast(0)).coerceAtMost(indentDp.times(4))
    val normalizedKeyword = searchKeyword.trim()
    // Only entries that match the keyword themselves get it highlighted; other rows receive an
    // empty keyword.
    val highlightKeyword = if (locatorEntry.isSelfMatched) normalizedKeyword else ""
    val rowBackground = if (isDarkMode) {
        ThemeHolder.colorScheme.selectedBackground
    } else {
        Color.Transparent
    }
    val animatedBackground = animateColorAsState(
        targetValue = rowBackground,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_locator_row_background_${chapter.id}"
    )
    // Clip comes before background and clickable, so both the fill and the click area follow the
    // row shape. Padding comes after clickable, so the padded area is clickable too.
    Row(
        modifier = Modifier
            .testTag("chapter_locator_row_${chapter.id}")
            .fillMaxWidth()
            .clip(rowShape)
            .background(animatedBackground.value, RectangleShape)
            .clickable(onClick = onItemClick)
            .padding(vertical = dimensionResource(2131165707))
            .padding(
                start = dimensionResource(2131165393) + indentSpacing,
                top = dimensionResource(2131165405),
                end = dimensionResource(2131165393),
                bottom = dimensionResource(2131165405)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight without fill lets a long title shrink and ellipsize while leaving room for the
        // star beside it.
        Text(
            text = highlightMatches(ThemeHolder.colorScheme.highlight, chapter.title.trim(), highlightKeyword),
            modifier = Modifier.weight(1f, fill = false),
            color = if (depth <= 1) {
                ThemeHolder.colorScheme.primaryText
            } else {
                ThemeHolder.colorScheme.secondaryText
            },
            fontSize = if (depth <= 1) 15.sp else 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = locatorTitleStyle()
        )
        if (chapter.isStarred) {
            StarMark(
                modifier = Modifier.padding(start = dimensionResource(2131165722)),
                size = if (depth <= 1) 15.dp else 14.dp
            )
        }
    }
}
