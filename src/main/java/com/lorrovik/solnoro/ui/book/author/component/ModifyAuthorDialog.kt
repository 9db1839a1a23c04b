/*
 * Shows a confirmation dialog that lists the books whose author would change to a new name, and
 * reports the user's choice through callbacks without changing any data itself.
 * showModifyAuthorDialog draws a prompt with the new name highlighted, followed by a scrolling
 * list in which ModifyAuthorItem renders one row per book. The same newAuthorName string feeds
 * both the prompt and every row, and the caller decides what confirm, cancel and dismiss do.
 */
package com.lorrovik.solnoro.ui.book.author.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.utils.extensions.coverImageRequest
import com.lorrovik.solnoro.ui.compose.components.AlertDialog
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TypographyScale

/**
 * Each action only forwards to its own callback, and dismiss and cancel arrive separately, so a
 * caller that wants the same handling for both must wire both.
 */
@Composable
fun showModifyAuthorDialog(
    newAuthorName: String,
    needModifyBooks: List<AuthorBookItem>,
    onDismissRequest: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = "提示",
        positiveTitle = "确定",
        onPositiveButtonClick = { onPositiveButtonClick() },
        negativeTitle = "取消",
        onNegativeButtonClick = { onNegativeButtonClick() },
        content = {
            Column {
                Text(
                    text = buildAnnotatedString {
                        // The new name sits between two fixed pieces of text and is the only bold
                        // span in the primary color, so it stands out within the sentence.
                        append("该操作会将如下书籍的作者修改成")
                        withStyle(
                            SpanStyle(
                                color = AppTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(newAuthorName)
                        }
                        append("，确定吗？")
                    },
                    color = AppTheme.colorScheme.textPrimary,
                    fontSize = TypographyScale.body,
                    lineHeight = TypographyScale.body * 1.4f,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(6.dp))
                // weight(1f) sizes the list to the height the Column has left after the prompt and
                // the spacer, so a long list scrolls within that space. An empty list leaves only
                // the prompt visible.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // No key is passed, so rows are keyed by position.
                    items(needModifyBooks) {
                        ModifyAuthorItem(
                            book = it,
                            newAuthor = newAuthorName
                        )
                    }
                }
            }
        }
    )
}

/**
 * Because modifier comes first and has a default, the other arguments are passed by name, as the
 * dialog does.
 */
@Composable
fun ModifyAuthorItem(
    modifier: Modifier = Modifier,
    book: AuthorBookItem,
    newAuthor: String
) {
    // The 12dp horizontal padding comes before the caller's modifier, so anything the caller adds
    // applies inside that padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val cover = book.cover
        val request = LocalContext.current.coverImageRequest(cover)
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .aspectRatio(0.703f)
                .border(0.5.dp, AppTheme.colorScheme.outline, RoundedCornerShape(2.dp))
                .clip(RoundedCornerShape(2.dp)),
            // Placeholder cover differs between dark and light theme
            placeholder = rememberVectorPainter(
                ImageVector.vectorResource(id = if (AppTheme.isDarkTheme) 2131231091 else 2131231090)
            ),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            val name = book.name
            // The title and both author lines stop at two lines with an ellipsis, which keeps rows
            // compact.
            Text(
                text = name,
                color = AppTheme.colorScheme.textPrimary,
                fontSize = TypographyScale.itemTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.height(3.dp))
            // Current author, struck through
            Text(
                text = buildAnnotatedString {
                    // Only the author text is inside the line-through span; its color and size
                    // come from the Text call.
                    withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append(book.author)
                    }
                },
                color = AppTheme.colorScheme.textSecondary,
                fontSize = TypographyScale.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Spacer(modifier = Modifier.height(2.dp))
            // This line repeats the prompt's primary, bold style, so each row pairs the old name
            // with the new one.
            Text(
                text = newAuthor,
                color = AppTheme.colorScheme.primary,
                fontSize = TypographyScale.caption,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
