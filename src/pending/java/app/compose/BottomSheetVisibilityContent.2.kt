/*
 * Holds one day's reading UI state and the book, action and retry callbacks, and renders them
 * through a private composable. That composable shows a loading, error or empty view while no
 * detail rows exist. Once rows exist, it shows a padded lazy list led by a remembered summary. The
 * summary is derived from the state's counters and is recomputed only when the summary or
 * formatter changes.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.lorrovik.common.utils.extensions.formatDuration
import com.lorrovik.solnoro.ui.main.fragment.statistics.dailyReadingItems
import com.lorrovik.solnoro.ui.read_calendar.compose.rememberSummaryFormatter
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingSummaryMetricUi
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingSummaryTextUi
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingUiState
import placeholder.EmptyView
import placeholder.ErrorView
import app.client.feature.note.contract.dialog.LoadingView

/**
 * The constructor values are read directly during composition, and the three callbacks are handed
 * on unchanged to the views and list items.
 */
class BottomSheetVisibilityContent(
    val state: DailyReadingUiState,
    val onBookClick: (DailyReadingBookUiState) -> Unit,
    val onBookAction: (DailyReadingBookUiState, Int) -> Unit,
    val onRetry: () -> Unit
) {
    @Composable
    private fun buildContent(topPadding: Dp) {
        val errorMessage = state.errorMessage
        val summary = state.summary
        val details = state.details
        // Loading is checked before the error, so a state that is both loading and carrying an
        // error message shows the loading view.
        if (state.isLoading && details.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(top = topPadding),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                LoadingView()
            }
        } else if (errorMessage != null && details.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(top = topPadding),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                ErrorView(errorMessage, stringResource(2131888835), onRetry)
            }
        } else if (details.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(1f).padding(top = topPadding),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                EmptyView(2131231157, stringResource(2131888508, state.selectedDate))
            }
        } else {
            val formatter = rememberSummaryFormatter()
            // The headline uses the first non-zero figure; at most three metrics are kept.
            val summaryText = remember(summary, formatter) {
                val thoughtCount = summary.thoughtCount
                val reviewCount = summary.reviewCount
                val excerptCount = summary.excerptCount
                val bookCount = summary.bookCount
                val noteCount = summary.noteCount
                val checkInCount = summary.checkInCount
                val readTime = summary.readTime
                if (checkInCount <= 0 && readTime <= 0L && noteCount <= 0 && bookCount <= 0 &&
                    excerptCount <= 0 && reviewCount <= 0 && thoughtCount <= 0
                ) {
                    null
                } else {
                    // The headline priority differs from the metric order below. With readTime 0,
                    // noteCount 2 and bookCount 5, the note branch wins. The else branch is
                    // reached only when checkInCount is positive, because the all-zero case
                    // returned null above.
                    val headline = when {
                        readTime > 0L -> formatter.getString(2131887489, readTime.formatDuration(3, false))
                        noteCount > 0 -> formatter.getString(2131887491, noteCount)
                        thoughtCount > 0 -> formatter.getString(2131887493, thoughtCount)
                        reviewCount > 0 -> formatter.getString(2131887492, reviewCount)
                        excerptCount > 0 -> formatter.getString(2131887490, excerptCount)
                        bookCount > 0 -> formatter.getString(2131887487, bookCount)
                        else -> formatter.getString(2131887488, checkInCount)
                    }
                    // Metrics are added in a fixed order: books, notes, check-ins, excerpts,
                    // thoughts, reviews. With books 1, notes 0, check-ins 4, excerpts 2 and
                    // thoughts 3, the list holds books, check-ins, excerpts and thoughts. The
                    // take(3) below then drops thoughts.
                    val metrics = buildList {
                        if (bookCount > 0) {
                            add(DailyReadingSummaryMetricUi(bookCount.toString(), formatter.getString(2131887471)))
                        }
                        if (noteCount > 0) {
                            add(DailyReadingSummaryMetricUi(noteCount.toString(), formatter.getString(2131887476)))
                        }
                        if (checkInCount > 0) {
                            add(DailyReadingSummaryMetricUi(checkInCount.toString(), formatter.getString(2131887473)))
                        }
                        if (excerptCount > 0) {
                            add(DailyReadingSummaryMetricUi(excerptCount.toString(), formatter.getString(2131887474)))
                        }
                        if (thoughtCount > 0) {
                            add(DailyReadingSummaryMetricUi(thoughtCount.toString(), formatter.getString(2131887481)))
                        }
                        if (reviewCount > 0) {
                            add(DailyReadingSummaryMetricUi(reviewCount.toString(), formatter.getString(2131887479)))
                        }
                    }
                    DailyReadingSummaryTextUi(headline, metrics.take(3))
                }
            }
            // The same dimension sets both horizontal padding and the gap between items, and the
            // bottom padding uses a separate dimension.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(
                    start = dimensionResource(2131165416),
                    top = topPadding,
                    end = dimensionResource(2131165416),
                    bottom = dimensionResource(2131165483)
                ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416))
            ) {
                // The items receive the possibly null summary together with the full state, so the
                // book rows come from state rather than from summaryText.
                dailyReadingItems(summaryText, state, onBookClick, onBookAction)
            }
        }
    }
}
