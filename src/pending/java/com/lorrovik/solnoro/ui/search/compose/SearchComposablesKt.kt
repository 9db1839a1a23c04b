package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.model5.GlobalSearchUiState
import app.model5.ItemAction
import app.model5.ItemKind
import app.model5.SearchField2
import resources.appColor
import style.defaultTextStyle
import app.theme4.Palette
import app.theme4.TextSizes

/**
 * Every ItemKind entry, so all kinds are searched.
 */
val SearchTypes: Set<ItemKind> = ItemKind.entries.toSet()

/**
 * Order matters: an edited query with no results shows Loading before any error, and a full error
 * outranks results already present.
 */
fun GlobalSearchUiState.toSearchScreenState(): SearchScreenState {
    val selected = selectedFields
    return when {
        // Both the typed and the committed query must be blank; a typed but uncommitted query does
        // not count as Initial.
        committedQuery.isBlank() && query.isBlank() -> SearchScreenState.Initial
        // The query is trimmed before comparing, so trailing spaces alone never count as a new
        // query.
        selected.isEmpty() && query.trim() != committedQuery -> SearchScreenState.Loading
        hasFullError -> SearchScreenState.Failure
        // Empty only once the search has finished; while isSearching with nothing selected, the
        // else branch gives Loading.
        committedQuery.isNotBlank() && selected.isEmpty() && !isSearching -> SearchScreenState.Empty
        selected.isNotEmpty() -> SearchScreenState.Results
        else -> SearchScreenState.Loading
    }
}

/**
 * The Boolean from allowAction is dropped, so onClick returns nothing to the caller.
 */
fun searchActionItem(
    key: Long,
    sortOrder: Long,
    allowAction: (ItemAction) -> Boolean,
    label: String,
    iconRes: Int,
    action: ItemAction,
): ActionItem = ActionItem(
    label = label,
    iconRes = iconRes,
    key = key,
    sortOrder = sortOrder,
    onClick = { allowAction(action) },
)

@Composable
fun SearchField2.label(): String = stringResource(
    when (this) {
        SearchField2.BookName -> R.string.search_note_field_book_name
        SearchField2.BookAuthor -> R.string.search_note_field_book_author
        SearchField2.BookTranslator -> R.string.search_note_field_book_translator
        SearchField2.BookPress -> R.string.search_note_field_book_press
        SearchField2.BookIsbn -> R.string.search_note_field_book_isbn
        SearchField2.NoteContent -> R.string.search_note_field_note_content
        SearchField2.NoteIdea -> R.string.search_note_field_note_idea
        SearchField2.RelevantTitle -> R.string.search_note_field_relevant_title
        SearchField2.RelevantContent -> R.string.search_note_field_relevant_content
        SearchField2.RelevantBook -> R.string.search_note_field_relevant_book
        SearchField2.ReviewTitle -> R.string.search_note_field_review_title
        SearchField2.ReviewContent -> R.string.search_note_field_review_content
        SearchField2.ChapterTitle -> R.string.search_note_field_chapter_title
        SearchField2.ReadingInsight -> R.string.search_note_field_reading_insight
    }
)

/** Shows [text] with every occurrence of [keyword] highlighted. */
@Composable
fun SearchTextField(
    text: String,
    keyword: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
) {
    GroupItemText(
        buildHighlightedText(appColor(2131100114), text, keyword),
        color = Palette.darkScheme.textPrimary,
        style = TextSizes.itemTextStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        modifier = modifier,
    )
}

@Composable
fun SearchLabelText(text: String) {
    // Marked as a heading so accessibility services can jump between section labels.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(Palette.darkScheme.sectionBackground)
            .padding(
                horizontal = dimensionResource(2131166162),
                vertical = dimensionResource(2131165722),
            )
            .semantics { heading() },
        color = Palette.darkScheme.textSecondary,
        fontSize = TextSizes.body,
        style = defaultTextStyle(),
    )
}
