package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar2.ReadCalendarDayState
import app.ui.util2.DateFormatter
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState
import java.util.Date

/**
 * The reading calendar's share card, written for the build from its callers (the share page and
 * CalendarBitmapCoroutine's capture): the month of [uiState] as seven-day rows, each day with its number and the
 * names of the books read that day, dark on white. The page's preview ([isPreview]) scrolls; the capture measures
 * the whole card. The width and height fractions are taken as the capture hands them.
 */
@Composable
fun ReadCalendarContent(
    modifier: Modifier,
    uiState: ReadCalendarShareUiState,
    isPreview: Boolean,
    calendarContentWidthFraction: Float = 1f,
    calendarContentHeightFraction: Float = 1f,
) {
    val days = uiState.monthData?.daySlots.orEmpty().filterIsInstance<ReadCalendarDayState>()
    val scroll = if (isPreview) Modifier.verticalScroll(rememberScrollState()) else Modifier
    Column(modifier.then(scroll).background(Color.White).padding(12.dp)) {
        Text(DateFormatter.format("yyyy-MM", Date(uiState.selectedMonth)), color = Color.Black, fontSize = 20.sp)
        days.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                week.forEach { day ->
                    Column(Modifier.weight(1f).padding(2.dp)) {
                        if (day.date != null) Text(day.dayOfMonth.toString(), color = Color.Black, fontSize = 12.sp)
                        day.books.forEach { Text(it.name, color = Color.DarkGray, fontSize = 9.sp, maxLines = 1) }
                    }
                }
            }
        }
    }
}
