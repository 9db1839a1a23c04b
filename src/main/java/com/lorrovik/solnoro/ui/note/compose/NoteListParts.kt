package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollState
import com.lorrovik.solnoro.ui.compose.overscroll.overscrollEffect
import com.lorrovik.solnoro.ui.compose.theme.AppColors

/** The idea list's failure before anything loaded: [message] and a button that runs [onRetry]. */
@Composable
fun NoteListErrorView(message: String?, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = message.orEmpty(), color = AppColors.current().textSecondary)
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}

/** The idea list with nothing in it. */
@Composable
fun NoteListEmptyView() {
    Text(text = stringResource(R.string.no_notes), color = AppColors.current().textSecondary)
}

/** The box the idea list fills, moved down (or up) by the distance the list is pulled past its end ([overscrollOffset]). */
@Composable
fun NoteListContainer(listState: LazyListState, overscrollOffset: Float, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxSize().graphicsLayer { translationY = overscrollOffset }, content = content)
}

/**
 * The ideas of a book, grouped under their categories: a category title row, then each idea with its title and
 * text (cut to [RelevantListUiState.showMaxLineCount] lines until opened), and a book an idea links to. A click
 * opens the idea, a long click edits it, a click on its text opens or closes it. The list reports its scroll
 * offset ([onScrollOffsetChange]) and scrolls the FAB connection and the overscroll with it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NoteList(
    scrollConnection: NestedScrollConnection,
    itemSpacing: Dp,
    listState: LazyListState,
    overscrollEffect: OverscrollEffect?,
    overscrollState: OverscrollState,
    uiState: RelevantListUiState,
    hasShownContent: Boolean,
    actions: RelevantListActions,
    host: Fragment,
    scrollOffset: Int,
    onScrollOffsetChange: (Int) -> Unit,
) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemScrollOffset }.collect { onScrollOffsetChange(it) }
    }
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollConnection)
            .nestedScroll(overscrollState.connection())
            .overscrollEffect(overscrollEffect),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        items(uiState.items) { item ->
            when (item.type) {
                CategoryContent.TYPE_HEADER -> if (item.hasCategory) {
                    Text(
                        text = item.category.title,
                        color = AppColors.current().textSecondary,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                else -> if (item.hasCategoryContent) RelevantRow(item, uiState, actions)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RelevantRow(item: CategoryContent, uiState: RelevantListUiState, actions: RelevantListActions) {
    val content = item.categoryContent
    val expanded = uiState.contentExpandStateMap[content.id] == true
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { actions.onOpenRelevant(item) }, onLongClick = { actions.onEditRelevant(item) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        if (content.title.isNotBlank()) Text(text = content.title, color = AppColors.current().textPrimary)
        val text = toPlainText(content.content)
        if (text.isNotBlank()) {
            Text(
                text = text,
                color = AppColors.current().textSecondary,
                maxLines = if (expanded) Int.MAX_VALUE else uiState.showMaxLineCount.coerceAtLeast(1),
                modifier = Modifier.clickable { actions.onContentExpandChange(content.id, !expanded) },
            )
        }
        val book = content.contentBook
        if (book != null) {
            Text(
                text = book.name,
                color = AppColors.current().primary,
                modifier = Modifier.clickable { actions.onOpenRelevantBook(item) },
            )
        }
    }
}

/**
 * Registers the idea list's scroll-offset callback with the list box: [onOffset] gets the offset the list
 * starts from (its top, 0) when the box enters the composition; the list reports later offsets itself.
 */
@Composable
fun registerNoteListEffect(onOffset: (Int) -> Unit) {
    LaunchedEffect(Unit) {
        onOffset(0)
    }
}
