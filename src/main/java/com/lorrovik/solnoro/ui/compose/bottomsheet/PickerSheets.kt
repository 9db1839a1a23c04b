package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption

/*
 * Sheets in the shapes that the bottom-sheet playground (ui/BottomSheetDefinition.kt, ShowBottomSheet) opens them,
 * written from its calls: the year-month picker, the chapter list and the new-feature announcement.
 */

/** Picks a month of [selectedMonth]'s year up to [maxMonth] (under the timeline's category tabs); a tap confirms it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MonthPickerSheet(
    tabs: List<TimelineFilterCategoryOption>,
    selectedMonth: YearMonth2,
    maxMonth: YearMonth2,
    title: String,
    quickAction: YearMonthPickerQuickAction,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onQuickActionClick: () -> Unit,
    onConfirm: (YearMonth2) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text(title)
            Row { tabs.forEach { Text(it.title, Modifier.padding(end = 12.dp)) } }
            val last = if (maxMonth.year == selectedMonth.year) maxMonth.month else 12
            for (month in 1..last) {
                val item = YearMonth2(selectedMonth.year, month)
                val mark = if (item == selectedMonth) " ✓" else ""
                Text("${item.year}-$month$mark", Modifier.fillMaxWidth().clickable { onConfirm(item) }.padding(vertical = 8.dp))
            }
            TextButton(onClick = onQuickActionClick) { Text(quickAction.label) }
        }
    }
}

/** A book's chapters, their sub-chapters while [expandedState] holds; a tap selects one, a long press hands it on too. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ChapterListSheet(
    sheetState: SheetState,
    expandedState: MutableState<Boolean>,
    chapters: List<Chapter>,
    currentChapterId: Long,
    onChapterSelect: (Chapter) -> Unit,
    onChapterLongClick: (Chapter) -> Unit,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit,
) {
    val rows = chapters.flatMap { if (expandedState.value) listOf(it) + it.subChapterList else listOf(it) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        TextButton(onClick = { expandedState.value = !expandedState.value; onAction("expanded ${expandedState.value}") }) {
            Text(if (expandedState.value) "Collapse" else "Expand")
        }
        LazyColumn {
            items(rows) { chapter ->
                val mark = if (chapter.id == currentChapterId) " ✓" else ""
                Text(
                    "${chapter.title}$mark",
                    Modifier.fillMaxWidth()
                        .combinedClickable(onLongClick = { onChapterLongClick(chapter) }) { onChapterSelect(chapter) }
                        .padding(start = (16 + 16 * chapter.level).dp, top = 8.dp, bottom = 8.dp),
                )
            }
        }
    }
}

/** The newest feature announcement with the change log below it; mark-all-read hands the log on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncementContent(
    latest: NewFeatureAnnouncement,
    changeLog: List<NewFeatureAnnouncement>,
    onMarkAllReadRequest: (List<NewFeatureAnnouncement>) -> Unit,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState) {
        Column(Modifier.padding(16.dp)) {
            Text("${latest.versionName} ${latest.title}")
            Text(latest.description)
            changeLog.forEach { Text("${it.versionName} ${it.title}", Modifier.padding(top = 8.dp)) }
            TextButton(onClick = { onMarkAllReadRequest(changeLog) }) { Text("Mark all read") }
        }
    }
}
