/*
 * Shows bottom sheets where the user picks a reading status for a book and the date and time it
 * applies from. Each sheet fills a snapshot list of status rows once, derives the checked row from
 * it, and shows a date row only while a row is checked. Tapping a row rechecks the list so only
 * that row stays checked. ReadingDateItem shows the chosen time and opens a minute-precision
 * picker. The confirm button first hides the sheet and then reports the chosen id and date through
 * the caller's callback.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeConfig
import com.lorrovik.solnoro.ui.compose.temporal.ReferenceDate
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerDialog
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind as TemporalPickerMode
import common.bodyTextStyle
import com.lorrovik.solnoro.ui.data.common.formatDate
import reading2.SourceNames
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import app.network2.AppUtils

/**
 * Builds the reading status entries in display order; the entry whose id equals
 * [selectedStatus] is marked as checked.
 */
fun initStatusSheetState(selectedStatus: Int?): ArrayList<RecentAccessItem> {
    // Display order is ids 1, 2, 3, 5, 4, so id 5 is shown before id 4; callers look up names with
    // id - 1, so id 5 reads index 4. A null or unmatched selectedStatus leaves every entry
    // unchecked.
    return arrayListOf(
        RecentAccessItem(
            color = R.color.cl_reading_status_wish,
            iconId = R.drawable.ic_reading_status_wish,
            id = 1,
            checked = selectedStatus == 1,
        ),
        RecentAccessItem(
            color = R.color.cl_reading_status_reading,
            iconId = R.drawable.ic_reading_status_reading,
            id = 2,
            checked = selectedStatus == 2,
        ),
        RecentAccessItem(
            color = R.color.cl_reading_status_read,
            iconId = R.drawable.ic_reading_status_read,
            id = 3,
            checked = selectedStatus == 3,
        ),
        RecentAccessItem(
            color = R.color.cl_reading_status_read_reading,
            iconId = R.drawable.ic_reading_status_read_reading,
            id = 5,
            checked = selectedStatus == 5,
        ),
        RecentAccessItem(
            color = R.color.cl_reading_status_abandon,
            iconId = R.drawable.ic_reading_status_abandon,
            id = 4,
            checked = selectedStatus == 4
        )
    )
}

/**
 * Status sheet that also carries a read count. The status, date and read count are read once when
 * the sheet enters composition. The count is handed back unchanged, or 0 when it was null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingStatusSheet(
    sheetState: SheetState,
    status: Int?,
    date: Long?,
    readCount: Int? = null,
    onReadingStatusChanged: (Int, Long, Int) -> Unit,
    onErrorMessage: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The list starts empty and is filled by the effect below, so the first frame draws no rows
    // and has no selection.
    val itemList = remember { SnapshotStateList<RecentAccessItem>() }
    // Recomputed whenever the list changes. It yields the first checked entry, or null when none
    // is checked.
    val selectedItem by remember { derivedStateOf { itemList.firstOrNull { it.checked } } }
    // A null date falls back to the current time. Because of remember, later changes to date are
    // ignored.
    var selectDate by remember { mutableLongStateOf(date ?: System.currentTimeMillis()) }
    var currentReadCount by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so it runs only once per entry into composition. New status or readCount
    // arguments after that are not applied.
    LaunchedEffect(Unit) {
        itemList.clear()
        itemList.addAll(initStatusSheetState(status))
        currentReadCount = readCount ?: 0
    }

    BottomSheetContainer(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = appColors().sheetColor,
        contentColor = appColors().sheetColor,
    ) {
        val context = LocalContext.current
        // The click handler below reads this local copy, taken on the most recent recomposition.
        val selected = selectedItem
        Column(modifier = Modifier.fillMaxWidth()) {
            itemList.forEach { item ->
                ReadingStatusContent(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                ) { clicked ->
                    for (index in itemList.indices) {
                        // Each entry is replaced with a copy rather than changed in place, so the
                        // snapshot list records a change and selectedItem updates. With unique
                        // ids, exactly the clicked entry ends up checked; for example, clicking id
                        // 3 unchecks ids 1, 2, 4 and 5.
                        itemList[index] = itemList[index].copy(checked = itemList[index].id == clicked.id)
                    }
                }
            }
            // The date row is shown only after a status is checked. Its label is the status name
            // at index id - 1.
            if (selected != null) {
                ReadingDateItem(
                    text = SourceNames.readStatusNames[selected.id - 1],
                    date = selectDate,
                ) { selectDate = it }
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (selected == null || selectDate == 0L) {
                        // Shown when no status is checked or the date is 0. Here the date is 0
                        // only if the caller passed 0, because null becomes the current time.
                        onErrorMessage(context.getString(R.string.make_tip_not_time))
                    } else {
                        // The callback runs in invokeOnCompletion, after the hide coroutine
                        // finishes. It runs even if hiding is cancelled, since completion handlers
                        // also fire on cancellation.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onReadingStatusChanged(selected.id, selectDate, currentReadCount)
                        }
                    }
                },
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * Clicking the row and clicking the radio button both call onClick with the same item, so either
 * one selects it.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ReadingStatusContent(
    modifier: Modifier,
    item: RecentAccessItem,
    onClick: (RecentAccessItem) -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.cornerRadius))
            .clickable { onClick(item) }
            .padding(
                horizontal = dimensionResource(R.dimen.item_padding_horizontal),
                vertical = dimensionResource(R.dimen.item_padding_vertical),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Round background behind the status icon; the icon is tinted with the item's own color.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(androidx.compose.ui.res.colorResource(R.color.reading_status_icon_background))
                .padding(dimensionResource(R.dimen.item_padding_vertical)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(item.iconId),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.status_icon_size)),
                tint = androidx.compose.ui.res.colorResource(item.color),
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.icon_spacing)))
        // The name comes from the same id - 1 index used by the sheets, so each id must fall
        // within readStatusNames.
        Text(
            text = SourceNames.readStatusNames[item.id - 1],
            color = androidx.compose.ui.res.colorResource(R.color.text_color_primary),
            fontSize = 14.sp,
            style = bodyTextStyle,
        )
        // The weighted spacer pushes the radio button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Let the radio button keep its compact size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(selected = item.checked, onClick = { onClick(item) })
        }
    }
}

@Composable
fun ReadingDateItem(text: String, date: Long, onDateChanged: (Long) -> Unit) {
    // rememberSaveable keeps the picker open across configuration changes.
    var showDatePicker by rememberSaveable { mutableStateOf(false) }
    // The same zone converts millis to local time for the picker and converts the confirmed time
    // back, so the round trip keeps the wall-clock time the user picked.
    val zoneId = ZoneId.systemDefault()
    val label = stringResource(R.string.reading_status_date_label, text)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("reading_status_date_input")
            .defaultMinSize(minHeight = dimensionResource(R.dimen.date_item_min_height))
            .clip(RoundedCornerShape(AppTheme.cornerRadius))
            .clickable { showDatePicker = true }
            .padding(dimensionResource(R.dimen.item_padding_horizontal)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = androidx.compose.ui.res.colorResource(R.color.text_color_primary),
            fontSize = 14.sp,
            style = bodyTextStyle,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = formatDate("yyyy年MM月dd日 HH时mm分", Date(date)),
            color = androidx.compose.ui.res.colorResource(R.color.text_color_primary),
            fontSize = 14.sp,
            style = bodyTextStyle,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.date_item_spacing)))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.icon_spacing)),
            tint = appColors().iconColor,
        )
    }
    // The picker is composed only while the flag is set. Dismissing or confirming clears it.
    if (showDatePicker) {
        // Picker works with minute precision.
        val time = Instant.ofEpochMilli(date).atZone(zoneId).toLocalDateTime().withSecond(0).withNano(0)
        // A confirmed time is converted back to epoch millis, so its seconds and milliseconds are
        // zero. For example, a stored 10:15:42.300 opens as 10:15, and confirming it reports
        // 10:15:00.000.
        TemporalPickerDialog(
            config = DateTimeConfig(
                type = TemporalPickerMode.DateTimeMinute,
                title = stringResource(R.string.select_date_time),
                value = ReferenceDate(time, type = DurationUnit.Minute),
            ),
            onDismissRequest = { showDatePicker = false },
            onConfirm = { dateTime: LocalDateTime ->
                onDateChanged(dateTime.atZone(zoneId).toInstant().toEpochMilli())
                showDatePicker = false
            },
        )
    }
}


/**
 * Same flow as ReadingStatusSheet, but without a read count. It reports only the status id and the
 * date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookReadingStatusSheet(
    sheetState: SheetState,
    book: Book,
    status: BookReadStatusRecord? = null,
    saveStatus: Boolean = false,
    onReadingStatusChanged: (Int, Long) -> Unit,
    onErrorMessage: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val bookRepository = remember { BookRepository2(App.getInstance()) }
    val itemList = remember { SnapshotStateList<RecentAccessItem>() }
    val selectedItem by remember { derivedStateOf { itemList.firstOrNull { it.checked } } }

    //选中日期
    var selectDate by remember { mutableLongStateOf(0L) }
    var readTimes by remember { mutableIntStateOf(1) }
    var originalStatus by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        itemList.clear()
        // The record's status id takes precedence over the book's own status id when a record is
        // given.
        itemList.addAll(initStatusSheetState(status?.statusId ?: book.readStatusId))
        // The record's changedDate is used when present, otherwise the current time. Until this
        // effect runs, selectDate stays 0.
        selectDate = status?.changedDate ?: System.currentTimeMillis()
        // Keeps the book's status as it was when the sheet opened.
        originalStatus = book.readStatusId
    }

    BottomSheetContainer(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = appColors().sheetColor,
        contentColor = appColors().sheetColor,
    ) {
        val context = LocalContext.current
        // Local copy of the derived selection, read by the confirm handler below.
        val selected = selectedItem
        Column(modifier = Modifier.fillMaxWidth()) {
            itemList.forEach { item ->
                ReadingStatusContent(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                ) { clicked ->
                    for (index in itemList.indices) {
                        // Same recheck as in ReadingStatusSheet: only the clicked id remains
                        // checked afterwards.
                        itemList[index] = itemList[index].copy(checked = itemList[index].id == clicked.id)
                    }
                }
            }
            if (selected != null) {
                // Changes made in the picker go straight into selectDate, which the confirm button
                // reports.
                ReadingDateItem(
                    text = SourceNames.readStatusNames[selected.id - 1],
                    date = selectDate,
                ) { selectDate = it }
            }
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    if (selected == null || selectDate == 0L) {
                        onErrorMessage(context.getString(R.string.make_tip_not_time))
                    } else {
                        // The sheet is hidden first, and the callback runs once that coroutine
                        // completes, including when it is cancelled.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onReadingStatusChanged(selected.id, selectDate)
                        }
                    }
                },
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
