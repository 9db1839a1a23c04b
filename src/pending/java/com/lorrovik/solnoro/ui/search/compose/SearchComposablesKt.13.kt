package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.helper.taggedModifier
import com.lorrovik.solnoro.helper.themedShape
import model.BookSearchItem
import style.baseTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

// Draws the book row of a chapter search result: the book cover, the book title,
// an optional author line and the click handling.
@Composable
fun SearchChapterBookItem(
    item: BookSearchItem,
    onItemClick: (BookSearchItem) -> Unit,
    onItemLongClick: () -> Unit,
    rippleColor: Color,
    modifier: Modifier,
) {
    // Keyed on both ids so a row reused for a different item gets a fresh interaction source
    // instead of keeping the previous item's press state.
    val interactionSource = remember(item.id, item.bookId) { MutableInteractionSource() }
    val shape = themedShape(AppTheme.itemShape)
    val description = stringResource(2131886326, item.bookTitle)
    // Order matters: the top padding comes before clip and combinedClickable, so the gap above the
    // row is not clickable and the ripple stays inside the shape.
    val rowModifier = modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(2131165707))
        .clip(shape)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(color = rippleColor),
            role = Role.Button,
            onLongClick = onItemLongClick,
            onClick = {
                onItemClick(item)
            },
        )
        // Merged so the whole row is announced with one description
        .semantics(mergeDescendants = true) { contentDescription = description }
    Row(
        modifier = taggedModifier("global_search_chapter_book_", item.id, rowModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The item id suffix keeps each row's test tags unique when several results are on screen.
        Box(modifier = Modifier.testTag("global_search_chapter_cover_" + item.id)) {
            SingleCoverImage(item.cover, true)
        }
        Spacer(Modifier.width(dimensionResource(2131165416)))
        // Weight 1 gives the text column only the width left after the cover and spacer, so a long
        // title ellipsizes on its one line.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
        ) {
            Text(
                text = item.bookTitle,
                modifier = Modifier.testTag("global_search_chapter_book_title_" + item.id),
                color = appColors().textPrimary,
                fontSize = AppTheme.fontSizes.title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = baseTextStyle(),
            )
            // A blank or whitespace-only author leaves out the author line, leaving just the
            // title.
            if (item.author.isNotBlank()) {
                LabelText(
                    item.author,
                    "",
                    Modifier.testTag("global_search_chapter_book_author_" + item.id),
                    1,
                )
            }
        }
    }
}
