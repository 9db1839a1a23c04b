/*
 * Stacks a book info card and a book cover at the bottom-left of a box sized by its constraints.
 * The card is shifted right by the cover width minus CoverOverlap, so its left edge tucks under
 * the cover.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import palette.BookColors

@Composable
internal fun BoxWithConstraintsContent(
    paddingDp: Dp,
    bookColors: BookColors,
    title: String,
    internalStyle: BookCardStyle,
    elevationDp: Dp
) {
    BoxWithConstraints {
        // The card starts behind the cover, overlapping it by CoverOverlap, and fills the remaining width.
        val startOffset = CoverSize.width - CoverOverlap
        // Clamped at zero because a narrow box can be smaller than the offset: a maxWidth of 50.dp
        // with an offset of 70.dp would give -20.dp, which becomes 0.dp.
        val cardWidth = (maxWidth - startOffset).coerceAtLeast(0.dp)
        BookInfoCard(
            Modifier
                .align(Alignment.BottomStart)
                .offset(x = startOffset)
                .width(cardWidth)
                .height(CardHeight),
            paddingDp,
            bookColors,
            title,
            internalStyle
        )
        // Drawn after the card and raised with zIndex 1f, so the cover paints over the strip of
        // card it overlaps.
        BookCover(
            Modifier
                .align(Alignment.BottomStart)
                .zIndex(1f),
            bookColors,
            internalStyle,
            CoverSize,
            elevationDp
        )
    }
}
