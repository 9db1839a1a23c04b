package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.LoadState

/** Lines of a note's content shown while it is collapsed. */
private const val COLLAPSED_LINES = 6

/**
 * The notes of a book as cards: a chapter title above the first note of each chapter, the
 * content (collapsed to a few lines until it is expanded), the idea and the tags. A tap opens or
 * selects the note, a long press starts selecting, its menu button lists the note's menu. Loading, error and empty
 * states fill the screen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteListScreen(modifier: Modifier, uiState: NoteListUiState, callbacks: NoteListCallbacks) {
    Box(modifier) {
        when (uiState.status) {
            LoadState.InitialPending -> Unit
            LoadState.InitialLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            LoadState.InitialError -> Column(
                Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(uiState.errorMessage.orEmpty())
                TextButton(onClick = callbacks.onRetry) { Text(stringResource(R.string.retry)) }
            }
            LoadState.Empty -> Text(stringResource(R.string.no_notes), Modifier.align(Alignment.Center).testTag("book_notes_empty"))
            LoadState.Content -> NoteCards(uiState, callbacks)
        }
        if (uiState.isLoadingMore) {
            CircularProgressIndicator(Modifier.align(Alignment.BottomCenter).padding(16.dp))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NoteCards(uiState: NoteListUiState, callbacks: NoteListCallbacks) {
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = uiState.scrollPosition.coerceAtLeast(0))
    // Near the end of the list the next page is asked for.
    LaunchedEffect(listState, uiState.notes.size) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { last -> if (last >= uiState.notes.size - 3) callbacks.onLoadMore() }
    }
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(uiState.notes, key = { _, note -> note.id }) { index, note ->
            val previous = uiState.notes.getOrNull(index - 1)
            if (note.chapter.id > 0L && previous?.chapter?.id != note.chapter.id) {
                Text(
                    text = if (uiState.completeDisplayChapter) note.chapter.displayPathTitle() else note.chapter.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .combinedClickable(
                            onClick = { callbacks.onToggleChapterStar(note.chapter) },
                            onLongClick = { callbacks.onEditChapter(note.chapter) },
                        ),
                    fontWeight = FontWeight.Bold,
                )
            }
            NoteCard(note, index, uiState, callbacks)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NoteCard(note: Note, index: Int, uiState: NoteListUiState, callbacks: NoteListCallbacks) {
    val expanded = uiState.contentExpandStateMap[note.id] == true
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("book_note_card_" + note.id)
            .combinedClickable(
                onClick = { callbacks.onNoteClick(note, index) },
                onLongClick = { if (!uiState.isReadOnly) callbacks.onNoteLongClick(note, index) },
            ),
    ) {
        Row(Modifier.padding(12.dp)) {
            if (uiState.isSelectMode) {
                Checkbox(checked = note.isChecked, onCheckedChange = { callbacks.onSelectNote(note) })
            }
            Column(Modifier.weight(1f)) {
                if (note.content.isNotBlank()) {
                    Text(
                        text = note.content,
                        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.combinedClickable(
                            onClick = { callbacks.onContentExpandChange(note.id, !expanded) },
                            onLongClick = { callbacks.onCopyNote(note) },
                        ),
                    )
                }
                if (note.idea.isNotBlank()) {
                    Text(
                        text = note.idea,
                        modifier = Modifier.padding(top = 8.dp),
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
                if (!uiState.hideNoteInfo && note.tags.isNotEmpty()) {
                    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        note.tags.forEach { tag ->
                            Text(
                                text = "#" + tag.name,
                                modifier = Modifier.combinedClickable(onClick = { callbacks.onTagClick(tag) }),
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                }
            }
            if (!uiState.isReadOnly && uiState.menuItems.isNotEmpty()) NoteCardMenu(note, uiState, callbacks)
        }
    }
}

/** The card's menu button and its menu: each entry (a group's entries in its place) acts on [note]. */
@Composable
private fun NoteCardMenu(note: Note, uiState: NoteListUiState, callbacks: NoteListCallbacks) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded.value = true }, modifier = Modifier.testTag("book_note_menu_" + note.id)) {
            Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.more_options))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            uiState.menuItems.flatMap { if (it.children.isEmpty()) listOf(it) else it.children }.forEach { item ->
                DropdownMenuItem(text = { Text(item.title) }, onClick = {
                    expanded.value = false
                    callbacks.onMenuItemClick(item, note)
                })
            }
        }
    }
}
