package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import extension.appClickable
import extension.toTextUnit
import app.util.Transformer

// Without an icon, an inline icon slot is appended after the book info text.
@Composable
fun BookInfoIcon(
    bookInfo: String,
    icon: Transformer<*>?,
    onClick: () -> Unit
) {
    val theme = LocalReadingDetailScreenTheme.current
    // The full-width clickable box makes the whole row tappable, not just the glyphs.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .appClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        if (icon == null) {
            // The "icon" key must match the id passed to appendInlineContent below, or the slot
            // shows its alternate text instead of the arrow.
            val inlineContent = mapOf(
                "icon" to InlineTextContent(
                    Placeholder(24.toTextUnit(), 24.toTextUnit(), PlaceholderVerticalAlign.TextCenter)
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        tint = theme.textColor
                    )
                }
            )
            val annotatedBookInfo = buildAnnotatedString {
                append(bookInfo)
                // The arrow sits at the very end, so when the text overflows two lines the
                // ellipsis can cut it off along with the tail.
                appendInlineContent("icon", "[icon]")
            }
            Text(
                text = annotatedBookInfo,
                fontSize = 14.toTextUnit(),
                color = theme.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                inlineContent = inlineContent
            )
        } else {
            // Same styling as above but with no inline slot.
            Text(
                text = bookInfo,
                fontSize = 14.toTextUnit(),
                color = theme.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
