package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth

/**
 * The input sheet of one temporal field (the read time record's date, start, end and reading
 * time, the read plan's start date and reminder time): durations go to the duration sheet (components.ConfirmDialog), dates and times to
 * [TemporalPickerDialog], opening on the config's value. A picked date or time outside the
 * config's bounds is moved to the nearest bound; the pick reaches [onConfirm] as
 * [TemporalInputResult.Confirmed]. Cancelling calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDialog(
    config: TemporalInputConfig,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: (TemporalInputResult) -> Unit,
) {
    if (config.kind == TemporalKind.DurationMinute) {
        com.lorrovik.solnoro.ui.compose.components.ConfirmDialog(
            config = config,
            sheetState = sheetState,
            onConfirm = { onConfirm(TemporalInputResult.Confirmed(it)) },
            onDismissRequest = onDismiss,
        )
        return
    }
    val start = when (val value = config.initialValue) {
        is DateTimeValue -> value.value
        is DateValue -> value.value.atStartOfDay()
        is YearMonthValue -> value.value.atDay(1).atStartOfDay()
        is TimeOfDay -> LocalDate.now().atTime(value.hour, value.minute, value.second)
        else -> LocalDateTime.now()
    }
    TemporalPickerDialog(
        config = DateTimeConfig(config.kind, config.title, ReferenceDate(start, config.precision)),
        onDismissRequest = onDismiss,
        onConfirm = { picked ->
            var dateTime = picked
            (config.minValue as? DateTimeValue)?.value?.let { if (dateTime.isBefore(it)) dateTime = it }
            (config.maxValue as? DateTimeValue)?.value?.let { if (dateTime.isAfter(it)) dateTime = it }
            val value = when (config.kind) {
                TemporalKind.Date -> DateValue(dateTime.toLocalDate())
                TemporalKind.YearMonth -> YearMonthValue(YearMonth.from(dateTime))
                TemporalKind.ClockTime -> TimeOfDay(dateTime.hour, dateTime.minute, 0)
                else -> DateTimeValue(dateTime, config.precision)
            }
            onConfirm(TemporalInputResult.Confirmed(value))
        },
    )
}
