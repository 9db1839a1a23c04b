package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

/** The value a picker opens on, and the finest unit it picks (minutes or seconds). */
data class ReferenceDate(val value: LocalDateTime, val type: DurationUnit = DurationUnit.Minute)

/** What a date-time picker dialog picks (type), under which title, starting from which value. */
data class DateTimeConfig(
    val type: TemporalKind,
    val title: String,
    val value: ReferenceDate,
)

/**
 * A dialog that picks a date and, for the date-time kinds, then a time of day; confirming hands the
 * picked LocalDateTime to onConfirm (seconds and below are zero), dismissing calls onDismissRequest.
 * Kinds without a day (year-month) pick the first day of the month; the clock kind keeps the start date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemporalPickerDialog(
    config: DateTimeConfig,
    onDismissRequest: () -> Unit,
    onConfirm: (LocalDateTime) -> Unit,
) {
    val start = config.value.value
    val pickTime = config.type == TemporalKind.DateTimeMinute || config.type == TemporalKind.DateTimeSecond ||
        config.type == TemporalKind.ClockTime
    val pickDate = config.type != TemporalKind.ClockTime
    // The date picker works in UTC millis of the day's start.
    val dateState = rememberDatePickerState(
        initialSelectedDateMillis = start.toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
    )
    val timeState = rememberTimePickerState(initialHour = start.hour, initialMinute = start.minute, is24Hour = true)
    var onTimeStep by remember { mutableStateOf(!pickDate) }

    fun pickedDate(): LocalDate = dateState.selectedDateMillis
        ?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
        ?: start.toLocalDate()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(config.title) },
        text = {
            Column {
                if (onTimeStep) TimePicker(timeState) else DatePicker(dateState, title = null, headline = null, showModeToggle = false)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (pickTime && !onTimeStep) {
                    onTimeStep = true
                } else {
                    var date = pickedDate()
                    if (config.type == TemporalKind.YearMonth) date = date.withDayOfMonth(1)
                    val time = if (pickTime) LocalTime.of(timeState.hour, timeState.minute) else LocalTime.MIDNIGHT
                    onConfirm(LocalDateTime.of(date, time))
                }
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
