package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.themeShape
import shape.ShapeStyle
import textstyle.defaultTextStyle

// Search composables: the book note-count badge and the formatted result rows.

@Composable
internal fun NoteCountBadge(modifier: Modifier, label: String) {
    val shape = themeShape(ShapeStyle.BADGE)
    Box(
        modifier = modifier.padding(
            end = dimensionResource(2131165507),
            bottom = dimensionResource(2131165507)
        ),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Equal minimum width and height keep a short label's badge at least square, and longer
        // labels widen it. The same shape goes to the clip and the background so the translucent
        // fill follows the shape's corners.
        Box(
            modifier = Modifier
                .testTag("global_search_book_note_count_badge")
                .sizeIn(
                    minWidth = dimensionResource(2131165483),
                    minHeight = dimensionResource(2131165483)
                )
                .clip(shape)
                .background(Color.Black.copy(alpha = 0.8f), shape)
                .padding(
                    horizontal = dimensionResource(2131165619),
                    vertical = dimensionResource(2131165619)
                ),
            contentAlignment = Alignment.Center
        ) {
            // With wrapping off and one line, a label wider than the space it gets is cut with an
            // ellipsis rather than growing the badge taller.
            Text(
                label,
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = defaultTextStyle()
            )
        }
    }
}

@Composable
internal fun NoteCountBadges(list: List<Pair<Int, String>>, label: String) {
    // Entries with a blank value are skipped.
    list.filter {
        !it.component2().isBlank()
    }.forEach {
        // Each pair is a string resource id and its format argument. Rows keep list order, and an
        // empty list draws nothing.
        SearchResultItem(
            text = stringResource(
                it.component1(),
                it.component2()
            ),
            label = label
        )
    }
}
