package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.search.compose.ErrorStateView
import com.lorrovik.solnoro.ui.search.compose.LoadingStateIndicator
import com.lorrovik.solnoro.viewmodel.chapter.ChapterLoadState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterScreenState

/**
 * A book's chapters (the chapters tab of NoteManagerActivity): the All/Starred filter with the expand-all
 * switch, then the chapter tree as rows indented by depth. A row opens its chapter, expands or collapses its
 * sub-chapters, stars it or asks to delete it; the target chapter is scrolled to and marked for a moment.
 */
@Composable
internal fun ChapterListScreen(
    modifier: Modifier,
    uiState: ChapterListUiState,
    actions: ChapterListActions,
) {
    val colors = AppColors.current()
    Column(modifier = modifier.background(colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FilterChip(
                selected = uiState.screenState == ChapterScreenState.All,
                onClick = { actions.onFilterSelected(ChapterScreenState.All) },
                label = { Text(stringResource(R.string.label_all)) },
            )
            FilterChip(
                selected = uiState.screenState == ChapterScreenState.Starred,
                onClick = { actions.onFilterSelected(ChapterScreenState.Starred) },
                label = { Text(stringResource(R.string.chapter_tip_star)) },
            )
            Box(modifier = Modifier.weight(1f))
            if (uiState.hasExpandableChapters) {
                TextButton(onClick = actions.onToggleAllExpanded) {
                    Text(
                        stringResource(
                            if (uiState.allExpandableChaptersExpanded) R.string.collapse else R.string.expand
                        )
                    )
                }
            }
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (uiState.filter) {
                ChapterLoadState.InitialPending, ChapterLoadState.InitialLoading ->
                    LoadingStateIndicator(stringResource(R.string.tips_loading))
                ChapterLoadState.InitialError -> ErrorStateView(
                    stringResource(R.string.chapter_load_failed),
                    uiState.initialLoadErrorMessage.orEmpty(),
                    actions.onRetryInitialLoad,
                )
                ChapterLoadState.Empty ->
                    Text(stringResource(R.string.tip_book_chapter_empty), color = colors.textSecondary)
                ChapterLoadState.Content -> ChapterRows(uiState, actions)
            }
        }
    }
}

/** The chapter rows; the target chapter (if any) is scrolled to and marked until it is reported located. */
@Composable
private fun ChapterRows(uiState: ChapterListUiState, actions: ChapterListActions) {
    val colors = AppColors.current()
    val listState = rememberLazyListState()
    val highlightedChapterId = remember { mutableStateOf<Long?>(null) }
    val renderEntries: List<KeyedItem> = remember(uiState.items) { uiState.items.map { ListItem(it) } }
    LaunchedEffect(uiState.targetChapterId, renderEntries) {
        ScrollToHighlightedChapterEffect(uiState, renderEntries, actions, listState, highlightedChapterId)
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        items(uiState.items, key = { it.key }) { item ->
            val chapter = item.chapter
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (highlightedChapterId.value == chapter.id) colors.surfaceVariant else colors.background)
                    .clickable { actions.onChapterClick(chapter) }
                    .padding(start = (12 + 16 * (item.depth - 1).coerceAtLeast(0)).dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (item.hasChildren) {
                    TextButton(onClick = { actions.onToggleExpanded(item) }) {
                        Text(if (item.isExpanded) "▾" else "▸", color = colors.textSecondary)
                    }
                }
                Text(
                    text = chapter.title,
                    color = colors.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                Text(text = item.noteTotalCount.toString(), color = colors.textSecondary)
                TextButton(onClick = { actions.onToggleChapterStarred(item) }) {
                    Text(stringResource(if (chapter.isStarred) R.string.action_unstar else R.string.action_star))
                }
                TextButton(onClick = { actions.onDeleteChapter(chapter) }) {
                    Text(stringResource(R.string.delete))
                }
            }
        }
    }
}
