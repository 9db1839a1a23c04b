@file:JvmName("SearchComposablesKt")

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.helper.keyedModifier
import com.lorrovik.solnoro.ui.compose.components.HighlightText
import com.lorrovik.solnoro.ui.compose.components.LabelFlowRow
import com.lorrovik.solnoro.ui.compose.components.TextType
import com.lorrovik.solnoro.ui.note.compose.NoteContentText
import highlight.findKeywordRanges
import app.model5.RelevantItem
import theme.Dimens
import theme.itemPaddingHorizontal
import theme.itemPaddingVertical
import theme.itemSpacing
import theme.sectionSpacing

/**
 * One relevant-content search result. A result that belongs to a book shows the book
 * header with its details; any other result shows its matched title, content, images
 * and label. The source book row follows when the result has a source.
 */
@Composable
fun bookSearchItem(
    item: RelevantItem,
    keyword: String,
    index: Int,
    onImageClick: (List<String>, Int) -> Unit,
    onBookClick: (RelevantItem) -> Unit,
    onLinkClick: (String) -> Unit,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    expanded: Boolean,
    onExpandChange: (Boolean) -> Unit,
) {
    // Used as the merged description, so the whole book row is announced once as a single button.
    val description = stringResource(2131886326, item.contentBookName)
    // Keyed on id and contentBookId, so a different result in this slot gets a fresh interaction
    // source instead of inheriting press state from the previous one.
    val interactionSource = remember(item.id, item.contentBookId) { MutableInteractionSource() }
    // Both a non-blank name and a non-zero sourceId are needed to switch to the smaller bottom
    // padding.
    val hasSource = item.sourceName.isNotBlank() && item.sourceId != 0L
    Column(
        modifier = Modifier.padding(
            start = Dimens.itemPaddingHorizontal,
            top = Dimens.itemPaddingVertical,
            end = Dimens.itemPaddingHorizontal,
            bottom = if (hasSource) dimensionResource(2131165389) else Dimens.itemPaddingVertical,
        ),
    ) {
        // spacedBy puts gaps only between children that are actually emitted. Blank fields are
        // skipped below, so they leave no empty gaps.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // A zero contentBookId means the result is not a book, so the title, content, image
            // and label layout is used instead.
            if (item.contentBookId != 0L) {
                Row(
                    modifier = keyedModifier(
                        "global_search_relevant_content_book_",
                        item.id,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(2131165707))
                            .combinedClickable(
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Button,
                                onLongClick = onLongClick,
                                onClick = { onBookClick(item) },
                            )
                            .semantics(mergeDescendants = true) { contentDescription = description },
                    ),
                ) {
                    // Book cover thumbnail
                    BookCover(item.contentBookCoverUrl)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    // weight(1f) gives the details whatever width the cover and spacer leave, so
                    // long values wrap instead of pushing the row wider.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
                    ) {
                        BookNameText(item.contentBookName, keyword)
                        // Label resource paired with the book detail it labels
                        NoteCountBadges(
                            listOf(
                                2131886292 to item.contentBookAuthor,
                                2131886341 to item.contentBookPress,
                                2131886330 to item.contentBookIsbn,
                                2131886319 to item.contentBookPublishDate,
                            ),
                            keyword,
                        )
                    }
                }
            } else {
                if (item.title.isNotBlank()) {
                    HighlightText(
                        Modifier.fillMaxWidth(),
                        item.title,
                        keyword,
                        TextType.Title,
                        2,
                        onLinkClick = onLinkClick,
                        onClick = onClick,
                        onLongClick = onLongClick,
                    )
                }
                if (item.content.isNotBlank()) {
                    val content = item.content
                    // Ranges are recomputed only when the content or keyword changes, not on every
                    // recomposition.
                    val ranges = remember(content, keyword) { findKeywordRanges(item.content, keyword) }
                    NoteContentText(
                        content,
                        keyword,
                        TextType.Body,
                        maxLines = 4,
                        expanded = expanded,
                        onExpandChange = onExpandChange,
                        onLinkClick = onLinkClick,
                        onClick = onClick,
                        onLongClick = onLongClick,
                        highlightRanges = ranges,
                    )
                }
                SearchResultImages(item.images, index, onImageClick)
                if (item.label.isNotBlank()) {
                    LabelFlowRow(listOf(item.label), modifier = Modifier.fillMaxWidth())
                }
            }
        }
        // The source row is hidden only when sourceName is blank and sourceBookId is zero. Either
        // one alone is enough to show it. The bottom padding above checks sourceName and sourceId
        // instead, so the two checks can disagree.
        if (!(item.sourceName.isBlank() && item.sourceBookId == 0L)) {
            // Separates the source row from the result body above it.
            Spacer(Modifier.height(Dimens.sectionSpacing))
            SourceBookRow(item, onBookClick)
        }
    }
}
