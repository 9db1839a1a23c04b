package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.helper.HelperUtils
import model.SearchNoteMetadata
import theme.AppDimens

// Metadata line of a note in the global search results: an optional clickable book
// label followed by the note's date.
@Composable
fun SearchNoteMetadataRow(
    item: SearchNoteMetadata,
    onBookClick: (SearchNoteMetadata) -> Unit
) {
    val bookTitle = item.bookTitle
    val bookId = item.bookId
    val noteId = item.noteId
    // A book id of 0 counts as no book, so the label is hidden even when a title is present.
    val hasBook = !bookTitle.isBlank() && bookId != 0L
    // Keyed on both ids so a recycled row showing another note or book does not keep the previous
    // item's interaction state.
    val interactionSource = remember(noteId, bookId) { MutableInteractionSource() }
    // Resolved here because the semantics block below is not composable and cannot call
    // stringResource.
    val bookDescription = stringResource(2131886326, bookTitle)

    Row(
        modifier = HelperUtils.testTag("global_search_note_metadata_", noteId, Modifier.fillMaxWidth()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (hasBook) Alignment.CenterVertically else Alignment.Top
    ) {
        if (hasBook) {
            // Weight lets the book label take the free width and pushes the date to the end. The
            // label has no ripple, and its merged semantics read as one button using the
            // description above.
            Row(
                modifier = HelperUtils.testTag(
                    "global_search_note_book_",
                    noteId,
                    Modifier
                        .weight(1f)
                        .sizeIn(minHeight = dimensionResource(2131165707))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = { onBookClick(item) }
                        )
                        .semantics(mergeDescendants = true) { contentDescription = bookDescription }
                ).padding(bottom = AppDimens.noteMetadataBottomPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SearchNoteMetadataText(
                    text = stringResource(2131886299, bookTitle),
                    highlight = "",
                    maxLines = 1,
                    modifier = HelperUtils.testTag("global_search_note_book_text_", noteId, Modifier.weight(1f))
                )
            }
        } else {
            // Keeps the date at the end when there is no book label.
            Spacer(modifier = Modifier.weight(1f))
        }

        // A date of 0 is treated as absent even when showDate is set.
        if (item.showDate && item.date != 0L) {
            if (hasBook) {
                Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
            }
            // Uses the same bottom padding as the book label so the label and date line up.
            val dateModifier = if (hasBook) {
                HelperUtils.testTag(
                    "global_search_note_date_",
                    noteId,
                    Modifier.padding(bottom = AppDimens.noteMetadataBottomPadding)
                )
            } else {
                Modifier.testTag("global_search_note_date_$noteId")
            }
            SearchNoteDate(item.date, dateModifier)
        }
    }
}
