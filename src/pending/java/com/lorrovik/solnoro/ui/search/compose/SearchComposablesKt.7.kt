package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.ui.compose.components.TagRow
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.HighlightedText
import highlight.findKeywordRanges
import app.model5.SearchCategory
import app.theme4.SizeTokens
import theme.gapMedium
import theme.gapSmall
import theme.gapTiny

/**
 * Expansion state is hoisted. The caller keeps contentExpanded and ideaExpanded separately, so
 * each text block collapses or expands on its own.
 */
@Composable
fun SearchCategoryCard(
    category: SearchCategory,
    keyword: String,
    index: Int,
    onAttachmentClick: () -> Unit,
    onSourceClick: (SearchCategory) -> Unit,
    onTextClick: (String) -> Unit,
    onTextLongClick: (String, Int) -> Unit,
    onTextDoubleClick: (String, Int) -> Unit,
    contentExpanded: Boolean,
    onContentExpandedChange: (Boolean) -> Unit,
    ideaExpanded: Boolean,
    onIdeaExpandedChange: (Boolean) -> Unit,
) {
    // Both a non-blank name and a non-zero id are needed. Only then does the bottom padding switch
    // from the small gap to the dimension resource.
    val hasBook = category.bookName.isNotBlank() && category.bookId != 0L
    Column(
        modifier = Modifier.padding(
            start = SizeTokens.gapMedium(),
            top = SizeTokens.gapSmall(),
            end = SizeTokens.gapMedium(),
            bottom = if (hasBook) dimensionResource(2131165389) else SizeTokens.gapSmall(),
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.gapTiny()),
        ) {
            // Blank text skips both the highlight lookup and the whole block, so whitespace-only
            // content takes no space in the column.
            if (category.content.isNotBlank()) {
                // Keyword match ranges, recomputed when the text or the keyword changes
                val highlights = remember(category.content, keyword) {
                    findKeywordRanges(category.content, keyword)
                }
                HighlightedText(
                    text = category.content,
                    keyword = keyword,
                    role = TextRole.Body,
                    maxLines = 4,
                    expanded = contentExpanded,
                    onExpandedChange = onContentExpandedChange,
                    onClick = onTextClick,
                    onLongClick = onTextLongClick,
                    onDoubleClick = onTextDoubleClick,
                    highlights = highlights,
                )
            }
            if (category.idea.isNotBlank()) {
                // Keyed on idea alone, so a change to content never recomputes these ranges.
                val highlights = remember(category.idea, keyword) {
                    findKeywordRanges(category.idea, keyword)
                }
                HighlightedText(
                    text = category.idea,
                    keyword = keyword,
                    role = TextRole.Secondary,
                    maxLines = 4,
                    expanded = ideaExpanded,
                    onExpandedChange = onIdeaExpandedChange,
                    onClick = onTextClick,
                    onLongClick = onTextLongClick,
                    onDoubleClick = onTextDoubleClick,
                    quoted = true,
                    highlights = highlights,
                )
            }
            SearchResultAttachments(category.attachments, index, onAttachmentClick)
            if (category.tags.isNotEmpty()) {
                TagRow(
                    tags = category.tags,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // This check is looser than hasBook: a non-blank book name shows the source row even when
        // bookId is 0, and a non-zero timestamp counts only when showTimestamp is set.
        if (category.bookName.isNotBlank() || (category.showTimestamp && category.timestamp != 0L)) {
            Spacer(Modifier.height(SizeTokens.gapMedium()))
            SearchResultSource(category, onSourceClick)
        }
    }
}
