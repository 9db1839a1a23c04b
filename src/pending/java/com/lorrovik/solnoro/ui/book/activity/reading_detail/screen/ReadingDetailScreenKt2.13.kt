package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R

/**
 * Screens without a provider get the fallback theme. Because this local is static, a new provided
 * theme recomposes the whole subtree beneath it.
 */
internal val LocalBookReadingDetailScreenTheme = staticCompositionLocalOf {
    createBookReadingDetailFallbackTheme()
}

@Composable
fun ReadingDetailSummaryItem(
    containerColor: Color,
    bookReadStatus: Int,
    childReadStatus: Int,
    contentColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
) = with(LocalBookReadingDetailScreenTheme.current) {
    // Only 1 counts as read; every other status value gives the unread prefix.
    val prefix = if (bookReadStatus == 1) {
        stringResource(R.string.book_read_status_read)
    } else {
        stringResource(R.string.book_read_status_unread)
    }
    // Only 1 and 2 have their own labels; any other value, including 0 or a negative, reads as
    // in-store.
    val suffix = when (childReadStatus) {
        1 -> stringResource(R.string.book_read_status_finished)
        2 -> stringResource(R.string.book_read_status_reading)
        else -> stringResource(R.string.book_read_status_in_store)
    }
    // borderWidth comes from the theme scope opened by with().
    ActionButton(
        containerColor,
        borderColor,
        borderWidth,
        contentColor,
        R.drawable.ic_reading_collection_24px,
        "$prefix · $suffix",
        onClick,
    )
}

@Composable
fun SectionTitle(
    title: String,
    fontFamily: FontFamily?,
) = with(LocalBookReadingDetailScreenTheme.current) {
    // A null fontFamily keeps the family from the style.
    Text(
        text = title,
        color = textColor,
        fontSize = 22.sp,
        fontWeight = FontWeight.Illllll,
        fontFamily = fontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle.Default.copy(textAlign = TextAlign.Center),
    )
}
