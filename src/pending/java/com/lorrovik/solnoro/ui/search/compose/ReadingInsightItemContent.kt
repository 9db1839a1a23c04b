/*
 * Renders one reading-insight search result as two stacked blocks: a header row from the insight's
 * cover, book name, author and reading duration, then a column holding the note body and the time
 * range. All inputs are read-only constructor fields, and invoke draws them without keeping any
 * state of its own. The four click callbacks go straight through to NoteHighlightText. Test tags
 * on each part let UI tests find them.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.ui.compose.components.DurationLabel
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.NoteHighlightText
import app.model5.ReadingInsight
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.horizontalSpacing
import theme.verticalSpacing

/**
 * Content of a reading-insight search result: a book header row (cover, title, author, duration)
 * followed by the note body and the optional time range.
 */
class ReadingInsightItemContent(
    val insight: ReadingInsight,
    val timeRange: String,
    val keyword: String,
    val isHighlighted: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: (String) -> Unit,
    val onQuaternaryClick: (String) -> Unit,
) {
    /**
     * The header row and the body column are emitted one after the other, so they stack in
     * whatever layout calls this.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("global_search_reading_insight_book"),
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier.testTag("global_search_reading_insight_cover")) {
                SearchBookCover(insight.cover)
            }
            Spacer(Modifier.width(AppTheme.horizontalSpacing))
            // Weight 1f gives this column only the width left after the cover and the duration
            // label are measured, so a long title narrows this column instead of pushing the
            // duration out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .testTag("global_search_reading_insight_book_info"),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
            ) {
                SearchResultTitle(insight.bookName, "")
                // A blank or whitespace-only author drops the subtitle, leaving the title alone
                // instead of an empty line.
                if (insight.author.isNotBlank()) {
                    SearchResultSubtitle(insight.author, "", 1)
                }
            }
            Spacer(Modifier.width(dimensionResource(2131165416)))
            DurationLabel(
                insight.readingDuration,
                Modifier.testTag("global_search_reading_insight_duration"),
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.verticalSpacing),
        ) {
            // Blank content skips the body and its test tag; if the time range is also blank, this
            // column emits no children.
            if (insight.content.isNotBlank()) {
                Box(modifier = Modifier.testTag("global_search_reading_insight_body")) {
                    // Passes the keyword, the insight's highlights, the isHighlighted flag and all
                    // four callbacks unchanged, and caps the note at four lines.
                    NoteHighlightText(
                        insight.content,
                        keyword,
                        TextRole.Secondary,
                        maxLines = 4,
                        isHighlighted = isHighlighted,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                        onTertiaryClick = onTertiaryClick,
                        onQuaternaryClick = onQuaternaryClick,
                        highlights = insight.highlights,
                    )
                }
            }
            if (timeRange.isNotBlank()) {
                // Arrangement.End pushes the time range to the end edge of this full-width row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("global_search_reading_insight_time_range"),
                    horizontalArrangement = Arrangement.End,
                ) {
                    SearchResultSubtitle(timeRange, "", 1)
                }
            }
        }
    }
}
