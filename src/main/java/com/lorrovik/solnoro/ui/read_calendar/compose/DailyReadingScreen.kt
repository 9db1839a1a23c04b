package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarReadEvent
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingUiState

/**
 * One day's reading: the day with its previous and next arrows, the day's totals and each book
 * read that day. A failed load shows its message with a retry; [onEventClick] gets a book's event
 * and its position.
 */
@Composable
fun DailyReadingScreen(
    uiState: DailyReadingUiState,
    onBack: () -> Unit,
    onPreviousDay: () -> Unit,
    onNextDay: () -> Unit,
    onRetry: () -> Unit,
    onEventClick: (CalendarReadEvent, Int) -> Unit,
) {
    val colors = appColors()
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = colors.textPrimary, fontSize = 22.sp)
            Text(uiState.title, Modifier.weight(1f), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text("◀", Modifier.clickable { onPreviousDay() }.padding(8.dp), color = colors.textSecondary)
            Text("▶", Modifier.clickable { onNextDay() }.padding(8.dp), color = colors.textSecondary)
        }
        val summary = uiState.summary
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            SummaryFigure(stringResource(R.string.component_unit_minute), (summary.totalReadTime / 60_000).toString())
            SummaryFigure(stringResource(R.string.daily_reading_books), summary.bookCount.toString())
            SummaryFigure(stringResource(R.string.daily_reading_finished), summary.finishedBookCount.toString())
            SummaryFigure(stringResource(R.string.daily_reading_notes), summary.noteCount.toString())
        }
        val error = uiState.errorMessage
        when {
            error != null -> Box(Modifier.fillMaxSize().clickable { onRetry() }, contentAlignment = Alignment.Center) {
                Text(error, color = colors.error, fontSize = 14.sp)
            }
            uiState.isLoading && uiState.details.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.hint_base_book_searching), color = colors.textSecondary, fontSize = 14.sp)
            }
            else -> LazyColumn(Modifier.fillMaxSize().padding(top = 12.dp)) {
                items(uiState.details.size) { index ->
                    val event = uiState.details[index]
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onEventClick(event, index) }
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(event.bookName, Modifier.weight(1f), color = colors.textPrimary, fontSize = 15.sp)
                        Spacer(Modifier.width(8.dp))
                        Text("${event.pageCount}", color = colors.textSecondary, fontSize = 13.sp)
                    }
                }
            }
        }
    }
}

@Composable
private fun SummaryFigure(label: String, value: String) {
    val colors = appColors()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(label, color = colors.textSecondary, fontSize = 12.sp)
    }
}
