/*
 * Shows, for a list of books, each book's current press being replaced by one new press name,
 * inside a confirm dialog, and separately opens the press editing screen. DuplicatePressDialog
 * hands ConfirmDialog its texts and callbacks, and fills the dialog body with one PressBookCard
 * per book. The dialog holds no state of its own, so the caller decides what dismissing,
 * confirming or cancelling does.
 */
package com.lorrovik.solnoro.ui.book.press

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import image.BookImage
import loader.coverImageRequest
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import app.theme4.Palette

/**
 * Only the press name travels in the intent, under the key "ARG_PRESS_NAME", so the receiving
 * activity must read that same key and find the press by its name.
 */
fun startPressEdit(context: Context, press: BookCollection) {
    context.startActivity(Intent(context, PressEditActivity::class.java).apply {
        putExtra("ARG_PRESS_NAME", press.name)
    })
}

@Composable
fun DuplicatePressDialog(
    newPressName: String,
    list: List<Book>?,
    onDismissRequest: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
) {
    ConfirmDialog(
        onDismissRequest = { onDismissRequest() },
        positiveText = "确定",
        negativeText = "取消",
        title = "提示",
        onPositiveButtonClick = { onPositiveButtonClick() },
        onNegativeButtonClick = { onNegativeButtonClick() },
        content = {
            Column {
                // A null list leaves the column empty, but the title and buttons still show; every
                // card gets the same newPressName.
                list?.forEach { book ->
                    PressBookCard(Modifier, book, newPressName)
                }
            }
        },
    )
}

@Composable
fun PressBookCard(modifier: Modifier,
                  book: Book,
                  newPress: String
) {
    // The caller's modifier is chained after the fixed 12dp horizontal padding, so padding passed
    // in adds to it rather than replacing it.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A width of 50dp with aspect ratio 0.68 makes the cover about 73.5dp tall (50 / 0.68);
        // the border uses the same shape as the clip, so the outline follows the cover's corners.
        BookImage(
            modifier = Modifier
                .width(50.dp)
                .aspectRatio(0.68f)
                .border(0.5.dp, Palette.colorScheme.outline, AppTheme.coverShape)
                .clip(AppTheme.coverShape),
            model = coverImageRequest(LocalContext.current, book.cover),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // Turning off font padding on all three texts lets the 3dp and 2dp spacers set the
            // visible gaps between the lines.
            Text(
                text = book.name,
                color = Palette.colorScheme.onSurface,
                fontSize = AppTheme.titleTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.height(3.dp))
            // Current press, struck through
            Text(
                buildAnnotatedString {
                    withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append(book.press)
                    }
                },
                color = Palette.colorScheme.onSurfaceVariant,
                fontSize = AppTheme.bodyTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The new press is drawn bold in the primary colour right under the struck-through old
            // press, so the two read as a before-and-after pair.
            Text(
                text = newPress,
                color = Palette.colorScheme.primary,
                fontSize = AppTheme.bodyTextSize,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
