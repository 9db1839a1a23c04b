package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState

/** What the user can do on a book's reading day. */
class DailyReadingBookScreenActions(
    val onBackClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onReadTimeCardClick: (ReadTimeRecord) -> Unit,
    val onCheckInCardClick: (CheckInRecord) -> Unit,
    val onNoteCardLongClick: (Note) -> Unit,
    val onTagErrorClick: (Tag) -> Unit,
    val onSortMenuItemClick: (Int) -> Unit,
    val onFilterMenuItemClick: (Int, Boolean) -> Unit,
    val onBookViewTypeChange: (Int, Any?) -> Unit,
    val onNoteExpandChange: (Note, Boolean) -> Unit,
)

/** The book reading day's actions, in the form its activity builds them. */
internal fun DailyReadingBookActions(
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onReadTimeCardClick: (ReadTimeRecord) -> Unit,
    onCheckInCardClick: (CheckInRecord) -> Unit,
    onNoteCardLongClick: (Note) -> Unit,
    onTagErrorClick: (Tag) -> Unit,
    onSortMenuItemClick: (Int) -> Unit,
    onFilterMenuItemClick: (Int, Boolean) -> Unit,
    onBookViewTypeChange: (Int, Any?) -> Unit,
    onNoteExpandChange: (Note, Boolean) -> Unit,
) = DailyReadingBookScreenActions(
    onBackClick, onRefresh, onReadTimeCardClick, onCheckInCardClick, onNoteCardLongClick, onTagErrorClick,
    onSortMenuItemClick, onFilterMenuItemClick, onBookViewTypeChange, onNoteExpandChange,
)

/**
 * One book's reading on one day: the day's title, the sort menu, and the day's reading time
 * records, check-ins and notes. Tapping a record or check-in opens it; long-pressing a note opens
 * its actions and tapping it expands it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DailyReadingBookContent(state: DailyReadingBookUiState, actions: DailyReadingBookScreenActions) {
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
            Text("‹", Modifier.clickable { actions.onBackClick() }.padding(end = 12.dp), color = colors.textPrimary, fontSize = 22.sp)
            Column(Modifier.weight(1f)) {
                Text(state.titleDate, color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (state.bookTitle.isNotBlank()) {
                    Text(state.bookTitle, color = colors.textSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            state.sortMenuItems.forEachIndexed { index, option ->
                Text(
                    option.menuTitle,
                    Modifier
                        .clip(RoundedCornerShape(percent = 50))
                        .background(if (index == state.selectedSortIndex) colors.primary.copy(alpha = 0.15f) else colors.surface)
                        .clickable { actions.onSortMenuItemClick(index) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = colors.textPrimary,
                    fontSize = 13.sp,
                )
            }
        }
        val error = state.recordErrorMessage
        if (error != null) {
            Box(Modifier.fillMaxSize().clickable { actions.onRefresh() }, contentAlignment = Alignment.Center) {
                Text(error, color = colors.error, fontSize = 14.sp)
            }
            return@Column
        }
        LazyColumn(Modifier.fillMaxSize().padding(top = 8.dp)) {
            items(state.dataList.size) { index ->
                when (val record = state.dataList[index]) {
                    is ReadTimeRecord -> RecordRow("${record.elapsedSeconds / 60}′") { actions.onReadTimeCardClick(record) }
                    is CheckInRecord -> RecordRow("✓ ${record.amount}") { actions.onCheckInCardClick(record) }
                    is Note -> {
                        val expanded = state.contentExpandStateMap[record.id] == true
                        Text(
                            record.content,
                            Modifier
                                .fillMaxWidth()
                                .combinedClickable(
                                    onClick = { actions.onNoteExpandChange(record, !expanded) },
                                    onLongClick = { actions.onNoteCardLongClick(record) },
                                )
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            color = colors.textPrimary,
                            fontSize = 15.sp,
                            maxLines = if (expanded) Int.MAX_VALUE else state.showMaxLineCount,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    else -> RecordRow(record.toString()) {}
                }
            }
        }
    }
}

@Composable
private fun RecordRow(text: String, onClick: () -> Unit) {
    Text(
        text,
        Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = appColors().textPrimary,
        fontSize = 15.sp,
    )
}
