package com.lorrovik.solnoro.ui.search.compose

import com.lorrovik.solnoro.ui.search.activity.SearchListPage
import com.lorrovik.solnoro.ui.search.activity.searchListPageOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.model5.ItemAction
import com.lorrovik.solnoro.R
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model5.Book2
import app.model5.Book
import app.model5.GlobalSearchUiState
import app.model5.ItemKind
import app.model5.ReadingInsight
import app.model5.ReadingItem
import app.model5.RelevantItem
import app.model5.SearchActionCapabilities
import app.model5.SearchCategory
import app.model5.SearchCategoryPageState
import app.model5.SearchField
import com.lorrovik.solnoro.ui.compose.theme.AppColors

/**
 * What the global search page shows under its bar (GlobalSearchScreen): the search running with nothing to show
 * yet, the results (or the page before any search), no results, or a search that failed in every category.
 */
sealed class GlobalSearchScreenState {
    object Loading : GlobalSearchScreenState()
    object Content : GlobalSearchScreenState()
    object Empty : GlobalSearchScreenState()
    object Error : GlobalSearchScreenState()
}

/** The screen state that the search's [GlobalSearchUiState] stands for. */
val GlobalSearchUiState.screenState: GlobalSearchScreenState
    get() = when {
        isSearching && availableCategories.isEmpty() -> GlobalSearchScreenState.Loading
        hasFullError -> GlobalSearchScreenState.Error
        committedQuery.isNotBlank() && !isSearching && availableCategories.isEmpty() -> GlobalSearchScreenState.Empty
        else -> GlobalSearchScreenState.Content
    }

/** A spinner with [title] under it, centred where it is placed. */
@Composable
fun LoadingStateIndicator(title: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CircularProgressIndicator()
        Text(text = title, color = AppColors.current().textSecondary)
    }
}

/** A failure: [title], the [detail] under it, and a button that runs [onRetry]. */
@Composable
fun ErrorStateView(title: String, detail: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = title, color = AppColors.current().textPrimary)
        Text(text = detail, color = AppColors.current().textSecondary, modifier = Modifier.padding(top = 8.dp))
        TextButton(onClick = onRetry) { Text(text = "Retry") }
    }
}

/** A category's title row: [label], which runs [onClick] when it is clicked. */
@Composable
fun chapterLoading(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        color = AppColors.current().primary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
    )
}

/**
 * The results of a search: a chip per category that has results (the selected one marked), the narrowing fields
 * of the selected category, and that category's page of results. The list asks for the next page near its end and
 * offers a retry when a page failed. A book opens with [onOpenBook]; any other result is clicked by its position
 * ([onItemClick]); a long note, idea, review or insight text opens and closes with the expansion callbacks. A long
 * press on a note, a chapter or a reading insight opens its menu (the first commit's SearchResultCard entries); the
 * entry picked goes to [onItemAction] with the result and the ItemAction's ordinal.
 */
@Composable
fun SearchLazyContent(
    uiState: GlobalSearchUiState,
    onCategorySelected: (String) -> Unit,
    onFieldSelected: (String) -> Unit,
    onLoadMore: (ItemKind) -> Unit,
    onRetryPage: (ItemKind) -> Unit,
    onItemClick: (Int) -> Unit,
    onOpenBook: (Long) -> Unit,
    onOpenUrl: (String) -> Unit,
    onNoteContentExpanded: (Long, Boolean) -> Unit,
    onNoteIdeaExpanded: (Long, Boolean) -> Unit,
    onReviewContentExpanded: ((Long, Boolean) -> Unit)?,
    onReviewIdeaExpanded: ((Long, Boolean) -> Unit)?,
    onReadingInsightExpanded: (Long, Boolean) -> Unit,
    collapsedMaxLines: Int,
    onViewImages: (List<String>, Int) -> Unit,
    actionCapabilities: SearchActionCapabilities,
    onItemAction: (item: Any, action: Int) -> Unit,
) {
    val kind = uiState.selectedCategory
    val page = kind?.let { uiState.pages[it] as? SearchCategoryPageState }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            uiState.availableCategories.filterIsInstance<ItemKind>().forEach { category ->
                val label = category.name
                FilterChip(
                    selected = category == kind,
                    onClick = { onCategorySelected(category.name) },
                    label = { Text(label) },
                )
            }
        }
        if (kind == null || page == null) return@Column
        val fields = SearchField.entries.filter { it.category == kind }
        if (fields.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                fields.forEach { field ->
                    FilterChip(
                        selected = uiState.selectedFields[kind] == field,
                        onClick = { onFieldSelected(field.name) },
                        label = { Text(field.name) },
                    )
                }
            }
        }
        // Found books, relevant contents and reviews are listed by their View pages (SearchListPage).
        if (searchListPageOf(kind) != null) {
            SearchListPage(kind, Modifier.fillMaxSize())
            return@Column
        }
        val listState = rememberLazyListState()
        val nearEnd by remember(page.items.size) {
            derivedStateOf {
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                page.items.isNotEmpty() && last >= page.items.size - 2
            }
        }
        LaunchedEffect(nearEnd, page.nextCursor) {
            if (nearEnd && page.nextCursor != null) onLoadMore(kind)
        }
        LaunchedEffect(page.scrollGeneration) { listState.scrollToItem(0) }
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(page.items) { index, item ->
                SearchResultRow(
                    item = item,
                    page = page,
                    collapsedMaxLines = collapsedMaxLines,
                    onClick = { if (item is Book2) onOpenBook(item.id) else onItemClick(index) },
                    onContentExpanded = when {
                        item is SearchCategory -> onNoteContentExpanded
                        item is RelevantItem -> onReviewIdeaExpanded
                        item is ReadingInsight -> onReadingInsightExpanded
                        kind == ItemKind.Review -> onReviewContentExpanded
                        else -> null
                    },
                    onIdeaExpanded = if (item is SearchCategory) onNoteIdeaExpanded else null,
                    menu = when (item) {
                        is SearchCategory -> noteMenu(item, actionCapabilities)
                        // a found chapter's and a reading insight's entries, as the first commit's SearchResultCard gives them
                        is Book -> listOf(R.string.view_chapter_notes to ItemAction.ViewChapterNotes, R.string.delete to ItemAction.Delete)
                        is ReadingInsight -> listOf(R.string.edit_note to ItemAction.Edit, R.string.delete to ItemAction.Delete)
                        else -> emptyList()
                    },
                    onMenuAction = { action -> onItemAction(item, action.ordinal) },
                )
            }
            if (page.isLoading || page.isLoadingMore) {
                item { Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator() } }
            }
            if (page.hasError) {
                item { chapterLoading(label = "Retry", onClick = { onRetryPage(kind) }) }
            }
        }
    }
}

/**
 * A found note's menu, as the first commit's SearchResultCard builds it: edit, copy, its WeRead original (a note
 * from WeRead), share, the send targets set up (flomo, Writeathon, inBox, in that order), delete.
 */
private fun noteMenu(note: SearchCategory, capabilities: SearchActionCapabilities): List<Pair<Int, ItemAction>> = buildList {
    add(R.string.edit_note to ItemAction.Edit)
    add(R.string.copy_note to ItemAction.Copy)
    if (note.canOpenWeReadOriginal) add(R.string.weread_original to ItemAction.OpenWeReadOriginal)
    add(R.string.share to ItemAction.Share)
    if (capabilities.canSendToFlomo) add(R.string.send_to_flomo to ItemAction.SendToFlomo)
    if (capabilities.canSendToWriteathon) add(R.string.send_to_writeathon to ItemAction.SendToWriteathon)
    if (capabilities.canSendToInbox) add(R.string.send_to_inbox to ItemAction.SendToInbox)
    add(R.string.delete to ItemAction.Delete)
}

/**
 * One result: its title and text, the text cut to [collapsedMaxLines] lines until it is opened; a long press opens
 * its [menu] (label and action), whose entry picked goes to [onMenuAction].
 */
@Composable
private fun SearchResultRow(
    item: Any,
    page: SearchCategoryPageState,
    collapsedMaxLines: Int,
    onClick: () -> Unit,
    onContentExpanded: ((Long, Boolean) -> Unit)?,
    onIdeaExpanded: ((Long, Boolean) -> Unit)?,
    menu: List<Pair<Int, ItemAction>>,
    onMenuAction: (ItemAction) -> Unit,
) {
    val id = (item as? ReadingItem)?.id ?: 0L
    var menuExpanded by remember(id) { mutableStateOf(false) }
    val (title, content, idea) = when (item) {
        is Book2 -> Triple(item.name, item.author, "")
        is SearchCategory -> Triple(item.bookName, item.content, item.idea)
        is RelevantItem -> Triple(item.title, item.content, "")
        is ReadingInsight -> Triple(item.bookName, item.insight, "")
        is Book -> Triple(item.title, item.parentPath, "")
        else -> Triple(item.toString(), "", "")
    }
    val contentExpanded = id in page.expandedContentNoteIds || id in page.expandedRelevantContentIds ||
        id in page.expandedReviewContentIds || id in page.expandedReadingInsightIds
    val ideaExpanded = id in page.expandedIdeaNoteIds
    val longClick: (() -> Unit)? = if (menu.isEmpty()) null else { { menuExpanded = true } }
    Column(modifier = Modifier.fillMaxWidth().combinedClickable(onLongClick = longClick, onClick = onClick).padding(vertical = 4.dp)) {
        Text(text = title, color = AppColors.current().textPrimary)
        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
            menu.forEach { (label, action) ->
                DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { menuExpanded = false; onMenuAction(action) })
            }
        }
        if (content.isNotBlank()) {
            Text(
                text = content,
                color = AppColors.current().textSecondary,
                maxLines = if (contentExpanded) Int.MAX_VALUE else collapsedMaxLines,
                modifier = Modifier.clickable(enabled = onContentExpanded != null) {
                    onContentExpanded?.invoke(id, !contentExpanded)
                },
            )
        }
        if (idea.isNotBlank()) {
            Text(
                text = idea,
                color = AppColors.current().textSecondary,
                maxLines = if (ideaExpanded) Int.MAX_VALUE else collapsedMaxLines,
                modifier = Modifier.clickable(enabled = onIdeaExpanded != null) {
                    onIdeaExpanded?.invoke(id, !ideaExpanded)
                },
            )
        }
    }
}

/** Nothing to show: [title], centred in the space it is given. */
@Composable
fun EmptyStateView(title: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = title, color = AppColors.current().textSecondary)
    }
}
