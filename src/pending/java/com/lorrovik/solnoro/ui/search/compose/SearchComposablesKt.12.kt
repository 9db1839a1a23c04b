package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import app.model5.Book
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.contentPaddingCompact
import theme.contentPaddingHorizontal
import theme.contentPaddingVertical

@Composable
fun ChapterSearchItem(
    book: Book,
    searchText: String,
    interactionSource: MutableInteractionSource,
    accentColor: Color,
    onClick: () -> Unit,
    onBookClick: (Book) -> Unit,
    onLongClick: () -> Unit
) {
    val bookId = book.bookId
    // In this item, book.id identifies the chapter and bookId identifies the book that owns it.
    val chapterId = book.id
    // The book row below the chapter is only shown for chapters that belong to a named book
    val showBook = bookId != 0L && !book.name.isBlank()
    // stringResource is composable and the semantics block is not, so the label must be resolved
    // here first.
    val chapterDescription = stringResource(R.string.search_label_chapter_book, book.title)
    Column(modifier = Modifier.fillMaxWidth()) {
        // When the book row follows, the bottom padding is compact and the row supplies the full
        // bottom padding instead.
        Column(
            modifier = HelperUtils.testTagWithId(
                "global_search_chapter_action_",
                chapterId,
                Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(2131165707))
                    .combinedClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onLongClickLabel = stringResource(R.string.label_search_res_chapter),
                        onLongClick = onLongClick,
                        onClick = onClick
                    )
                    .semantics(mergeDescendants = true) {
                        // Merging descendants makes screen readers announce this column as one
                        // button with this label rather than reading the title and path
                        // separately.
                        contentDescription = chapterDescription
                    }
            ).padding(
                start = AppTheme.contentPaddingHorizontal,
                top = AppTheme.contentPaddingVertical,
                end = AppTheme.contentPaddingHorizontal,
                bottom = if (showBook) AppTheme.contentPaddingCompact else AppTheme.contentPaddingVertical
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694))
        ) {
            SearchResultTitle(
                text = book.title,
                keyword = searchText,
                modifier = Modifier.testTag("global_search_chapter_title_$chapterId"),
                maxLines = 2
            )
            // The path line is left out when blank, and unlike the title it gets no keyword.
            if (!book.path.isBlank()) {
                SearchResultSubtitle(
                    text = book.path,
                    keyword = "",
                    maxLines = 2,
                    modifier = HelperUtils.testTagWithId(
                        "global_search_chapter_path_",
                        chapterId,
                        Modifier.fillMaxWidth()
                    )
                )
            }
        }
        // This row sits outside the clickable column, so its taps go to onBookClick instead of
        // onClick, while long presses still reach onLongClick.
        if (showBook) {
            ChapterBookRow(
                book = book,
                onBookClick = onBookClick,
                onLongClick = onLongClick,
                accentColor = accentColor,
                modifier = Modifier.padding(
                    start = AppTheme.contentPaddingHorizontal,
                    end = AppTheme.contentPaddingHorizontal,
                    bottom = AppTheme.contentPaddingVertical
                )
            )
        }
    }
}
