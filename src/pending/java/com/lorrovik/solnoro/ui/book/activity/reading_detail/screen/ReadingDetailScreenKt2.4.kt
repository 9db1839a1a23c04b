package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.lorrovik.common.model.vo.Book
import util.getComposeColor

// Theme of the reading detail screen, read by its items.
val LocalContentColor2 = staticCompositionLocalOf<IReadingDetailTheme> {
    // Reading the theme with no provider above throws here instead of using a default.
    error("IReadingDetailTheme not provided")
}

// Reading status item of the reading detail screen. It picks the colours, icon and label for a
// book's read status and draws them as an action button.
@Composable
fun ReadingStatusItem(
    containerColor: Color,
    book: Book,
    onClick: () -> Unit
) {
    // Only the border width is taken from the theme.
    val theme =
        LocalContentColor2.current
    // Read status ids: each known status has its own colour resource and icon.
    val (bgColor, contentColor, icon, name) = when (book.readStatusId) {
        1 -> {
            listOf(
                containerColor,
                getComposeColor(2131100841),
                2131231149,
                book.readingStatusName
            )
        }

        2 -> {
            listOf(
                containerColor,
                getComposeColor(2131100650),
                2131231001,
                book.readingStatusName
            )
        }

        3 -> {
            listOf(
                containerColor,
                getComposeColor(2131100644),
                2131231033,
                book.readingStatusName
            )
        }

        5 -> {
            listOf(
                containerColor,
                getComposeColor(2131100561),
                2131231247,
                book.readingStatusName
            )
        }

        else -> {
            // Every other id, 4 included, gets this fallback colour and icon; the label still
            // comes from the book.
            listOf(
                containerColor,
                getComposeColor(2131099648),
                2131231438,
                book.readingStatusName
            )
        }

    }
    // The list holds Any, so each value is cast back by position: background, content colour, icon
    // resource id, then label. Reordering any branch's list breaks these casts at runtime.
    ActionButton(
        containerColor = bgColor as Color,
        contentColor = contentColor as Color,
        borderStroke = theme.borderWidth,
        borderColor = Color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
        icon = icon as Int,
        text = name as String,
        onClick = onClick
    )
}
