package com.lorrovik.solnoro.ui.search.compose

import Kkkkkkkkkkkk.O000000000_2
import Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import reading.DedupeEntityVisibility
import model.SearchNoteMetadata
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import app.model5.ItemKind
import app.model5.SearchCategoryPageState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import theme.Spacing
import theme.contentHorizontal
import theme.contentVertical
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import app.model5.SearchActionCapabilities
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import app.model5.GlobalSearchUiState
import com.lorrovik.solnoro.ui.compose.theme.AppColors as AppPalette

// Members of SearchComposables that nothing calls; they need library internals and stay out of the build.
internal object SearchComposablesUnused {

// The search result list: its layout, its scroll and load-more effects, and the
// small helper that sets a state's value.

@Composable
fun SearchResultContent(
  kind: ItemKind,
  state: SearchCategoryPageState,
  query: String,
  onLoadMore: () -> Unit,
  onRetry: () -> Unit,
  onExpandInsights: (String) -> Unit,
  onExpandRelevant: (String) -> Unit,
  onExpandNotes: (String) -> Unit,
  onItemClick: (ItemKind, SearchResultEntity) -> Unit,
  onItemLongClick: (ItemKind, SearchResultEntity) -> Unit,
  onCopyLocation: (ItemKind, SearchResultEntity) -> Unit,
  onDeleteBookFromShelf: (ItemKind, SearchResultEntity) -> Unit,
  onDeleteBookReadData: (ItemKind, SearchResultEntity) -> Unit,
  highlightColor: Int,
  onEditBook: (ItemKind, SearchResultEntity) -> Unit,
  dedupeEntityVisibility: DedupeEntityVisibility,
  onToggleDedupe: (ItemKind, SearchResultEntity) -> Unit
) {
  val pageInfo = state.pageInfo
  val listState = rememberLazyListState()
  val scrollGeneration = state.scrollGeneration
  // The derived state is rebuilt whenever the item count or page info changes. It counts as the
  // end once the last visible index reaches the second-to-last row. With 10 rows in total, index 8
  // or 9 qualifies. An empty list never counts as the end. The total includes the header and any
  // loading-more row, not only results.
  val isAtEnd by remember(state.items.size, pageInfo) {
    derivedStateOf {
      val totalItems = listState.layoutInfo.totalItemsCount
      val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
      totalItems > 0 && lastVisibleItem >= totalItems - 2
    }
  }

  // A new scroll generation sends the list back to its top.
  LaunchedEffect(scrollGeneration) {
    // This also runs on first composition, so a list opens at its top. The header is always item
    // 0, so this lands on the header, not the first result.
    listState.scrollToItem(0)
  }

  // Ask for the next page once the list has scrolled near its end.
  LaunchedEffect(isAtEnd, pageInfo) {
    // Keying on pageInfo as well as isAtEnd means a new page that still leaves the list at its end
    // asks for another page. Keyed on isAtEnd alone, it would wait for the flag to flip, which
    // never happens if the page fits on screen. This effect can fire repeatedly, so onLoadMore
    // should ignore calls while a load is running or no page is left.
    if (isAtEnd) onLoadMore()
  }

  // The test tag lets UI tests locate this list.
  LazyColumn(
    state = listState,
    contentPadding = PaddingValues(
      start = dimensionResource(R.dimen.page_padding_start),
      top = dimensionResource(R.dimen.main_item_rv_item_spacing),
      end = dimensionResource(R.dimen.page_padding_start),
      bottom = dimensionResource(R.dimen.page_padding_end)
    ),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.main_item_rv_item_spacing)),
    modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
      Modifier.fillMaxSize(1.0F)
    ).testTag("global_search_result_list")
  ) {
    // A fixed key keeps the header as the first row across every state, which the scroll-to-top
    // effect relies on.
    item(key = "search-header") {
      when {
        // A book search with results shows totalBookCount, the full match count, instead of
        // countText.
        state.scopeEnabled && kind == ItemKind.BOOK && state.books.isNotEmpty() -> {
          Text(
            text = "${stringResource(kind.labelRes)} · 搜索匹配到 ${state.totalBookCount} 本",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 6.dp)
          )
        }

        else -> {
          Text(
            text = "${stringResource(kind.labelRes)} · ${countText(kind, state)}",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 6.dp)
          )
        }
      }
    }

    when {
      // The order of these branches matters. A disabled scope wins over everything. Loading and
      // error cards show only while nothing is visible, so results already shown stay on screen
      // during a load-more or after a later error. When loading and error are both set with no
      // items, the loading card wins.
      !state.scopeEnabled -> {
        item(key = "empty-list") {
          EmptyStateCard(
            title = "${kind.sourceTitle}域搜索不开放",
            subtitle = "搜索范围当前没有包含这个域。调整范围后这里才会出现匹配结果。",
            leadingIcon = { _: Boolean -> }
          )
        }
      }

      state.isLoading && hasVisibleItems(kind, state).not() -> {
        item(key = "loading") {
          LoadingStateCard()
        }
      }

      state.error != null && hasVisibleItems(kind, state).not() -> {
        item(key = "error") {
          ErrorStateCard(onRetry = onRetry)
        }
      }

      hasVisibleItems(kind, state).not() -> {
        item(key = "empty") {
          EmptyStateCard(
            title = "${kind.sourceTitle}暂无搜索命中",
            subtitle = "这里最多展示 20 条结果。换一个关键词试试，或者再切回全部继续扩大范围。",
            leadingIcon = { _: Boolean -> }
          )
        }
      }

      // Each kind prefixes its item keys. This keeps them distinct from the fixed keys of the
      // header and state cards in the same list. QUOTE and NOTE both read state.notes, and their
      // prefixes keep the two sets apart.
      kind == ItemKind.BOOK -> {
        items(
          items = state.books,
          key = { "book-${it.id}" },
          contentType = { ItemKind.BOOK }
        ) { item ->
          val menuExpanded = remember(item.id) { mutableStateOf(false) }
          val longPressFeedback = rememberLongPressFeedback()
          // The menu state is remembered per item id, so it does not carry over when a different
          // item takes this slot. Every click and menu action closes the menu before forwarding
          // the event. A long click plays feedback first, then opens the menu.
          SearchBookResultCard(
            item = item,
            query = query,
            dedupeEnabled = dedupeEntityVisibility[com.lorrovik.solnoro.ui.search.model.SearchDedupeScope.BOOK_KEY] == true,
            highlightColor = highlightColor,
            menuExpanded = menuExpanded.value,
            onToggleDedupe = { onToggleDedupe(kind, it) },
            onMenuExpandedChange = { menuExpanded.value = it },
            onCardClick = {
              setStateValue(menuExpanded, false)
              onItemClick(kind, it)
            },
            onCardLongClick = {
              longPressFeedback.invoke()
              setStateValue(menuExpanded, true)
              onItemLongClick(kind, it)
            },
            onCopyLocation = {
              setStateValue(menuExpanded, false)
              onCopyLocation(kind, it)
            },
            onDeleteBookFromShelf = {
              setStateValue(menuExpanded, false)
              onDeleteBookFromShelf(kind, it)
            },
            onDeleteBookReadData = {
              setStateValue(menuExpanded, false)
              onDeleteBookReadData(kind, it)
            },
            onEditBook = {
              setStateValue(menuExpanded, false)
              onEditBook(kind, it)
            }
          )
        }
      }

      kind == ItemKind.QUOTE -> {
        items(
          items = state.notes,
          key = { "quote-${it.id}" },
          contentType = { ItemKind.QUOTE }
        ) { item ->
          val menuExpanded = remember(item.id) { mutableStateOf(false) }
          val longPressFeedback = rememberLongPressFeedback()
          SearchNoteResultCard(
            item = item,
            query = query,
            dedupeEnabled = dedupeEntityVisibility[com.lorrovik.solnoro.ui.search.model.SearchDedupeScope.QUOTE_KEY] == true,
            highlightColor = highlightColor,
            menuExpanded = menuExpanded.value,
            onToggleDedupe = { onToggleDedupe(kind, it) },
            onMenuExpandedChange = { menuExpanded.value = it },
            onCardClick = {
              setStateValue(menuExpanded, false)
              onItemClick(kind, it)
            },
            onCardLongClick = {
              longPressFeedback.invoke()
              setStateValue(menuExpanded, true)
              onItemLongClick(kind, it)
            },
            onCopyLocation = {
              setStateValue(menuExpanded, false)
              onCopyLocation(kind, it)
            },
            onDeleteBookFromShelf = {
              setStateValue(menuExpanded, false)
              onDeleteBookFromShelf(kind, it)
            },
            onDeleteBookReadData = {
              setStateValue(menuExpanded, false)
              onDeleteBookReadData(kind, it)
            },
            onEditBook = {
              setStateValue(menuExpanded, false)
              onEditBook(kind, it)
            }
          )
        }
      }

      kind == ItemKind.NOTE -> {
        items(
          items = state.notes,
          key = { "note-${it.id}" },
          contentType = { ItemKind.NOTE }
        ) { item ->
          val menuExpanded = remember(item.id) { mutableStateOf(false) }
          val longPressFeedback = rememberLongPressFeedback()
          SearchNoteResultCard(
            item = item,
            query = query,
            dedupeEnabled = dedupeEntityVisibility[com.lorrovik.solnoro.ui.search.model.SearchDedupeScope.NOTE_KEY] == true,
            highlightColor = highlightColor,
            menuExpanded = menuExpanded.value,
            onToggleDedupe = { onToggleDedupe(kind, it) },
            onMenuExpandedChange = { menuExpanded.value = it },
            onCardClick = {
              setStateValue(menuExpanded, false)
              onItemClick(kind, it)
            },
            onCardLongClick = {
              longPressFeedback.invoke()
              setStateValue(menuExpanded, true)
              onItemLongClick(kind, it)
            },
            onCopyLocation = {
              setStateValue(menuExpanded, false)
              onCopyLocation(kind, it)
            },
            onDeleteBookFromShelf = {
              setStateValue(menuExpanded, false)
              onDeleteBookFromShelf(kind, it)
            },
            onDeleteBookReadData = {
              setStateValue(menuExpanded, false)
              onDeleteBookReadData(kind, it)
            },
            onEditBook = {
              setStateValue(menuExpanded, false)
              onEditBook(kind, it)
            }
          )
        }
      }

      kind == ItemKind.LINK -> {
        items(
          items = state.links,
          key = { "link-${it.id}" },
          contentType = { ItemKind.LINK }
        ) { item ->
          val menuExpanded = remember(item.id) { mutableStateOf(false) }
          val longPressFeedback = rememberLongPressFeedback()
          // Links reuse the note card with dedupe forced off and its toggle doing nothing. No
          // dedupe key is looked up for this kind.
          SearchNoteResultCard(
            item = item,
            query = query,
            dedupeEnabled = false,
            highlightColor = highlightColor,
            menuExpanded = menuExpanded.value,
            onToggleDedupe = {},
            onMenuExpandedChange = { menuExpanded.value = it },
            onCardClick = {
              setStateValue(menuExpanded, false)
              onItemClick(kind, it)
            },
            onCardLongClick = {
              longPressFeedback.invoke()
              setStateValue(menuExpanded, true)
              onItemLongClick(kind, it)
            },
            onCopyLocation = {
              setStateValue(menuExpanded, false)
              onCopyLocation(kind, it)
            },
            onDeleteBookFromShelf = {
              setStateValue(menuExpanded, false)
              onDeleteBookFromShelf(kind, it)
            },
            onDeleteBookReadData = {
              setStateValue(menuExpanded, false)
              onDeleteBookReadData(kind, it)
            },
            onEditBook = {
              setStateValue(menuExpanded, false)
              onEditBook(kind, it)
            }
          )
        }
      }

      // Each AI section, title and cards, is emitted only when its list is non-empty, so an empty
      // section leaves no orphan title. The titles share one content type so their slots can be
      // reused among themselves.
      kind == ItemKind.AI -> {
        if (state.insights.isNotEmpty()) {
          item(key = "insights-title", contentType = "section-title") {
            SectionTitle(title = "主题")
          }
          items(
            items = state.insights,
            key = { "insight-${it.key}" },
            contentType = { ItemKind.AI }
          ) { item ->
            InsightCard(item = item, query = query, onExpand = onExpandInsights)
          }
        }
        if (state.relevantMessages.isNotEmpty()) {
          item(key = "relevant-title", contentType = "section-title") {
            SectionTitle(title = "相关消息")
          }
          items(
            items = state.relevantMessages,
            key = { "message-${it.key}" },
            contentType = { ItemKind.AI }
          ) { item ->
            MessageCard(item = item, query = query, onExpand = onExpandRelevant)
          }
        }
        if (state.relevantNotes.isNotEmpty()) {
          item(key = "notes-title", contentType = "section-title") {
            SectionTitle(title = "命中笔记")
          }
          items(
            items = state.relevantNotes,
            key = { "note-ref-${it.key}" },
            contentType = { ItemKind.AI }
          ) { item ->
            CitationCard(item = item, query = query, onExpand = onExpandNotes)
          }
        }
      }
    }

    // The loading-more row goes after whichever branch rendered, so it always sits last. It raises
    // totalItemsCount by one while shown, which shifts the end threshold used by isAtEnd.
    if (state.isLoadingMore) {
      item(key = "loading-more", contentType = "loading-more") {
        androidx.compose.foundation.layout.Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.main_item_rv_item_spacing)),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        }
      }
    }
  }
}

// Metadata line of a note in the global search results: an optional clickable book
// label followed by the note's date.
@Composable
fun SearchNoteMetadataRow(
    item: SearchNoteMetadata,
    onBookClick: (SearchNoteMetadata) -> Unit
) {
    val bookTitle = item.bookTitle
    val bookId = item.bookId
    val noteId = item.noteId
    // A book id of 0 counts as no book, so the label is hidden even when a title is present.
    val hasBook = !bookTitle.isBlank() && bookId != 0L
    // Keyed on both ids so a recycled row showing another note or book does not keep the previous
    // item's interaction state.
    val interactionSource = remember(noteId, bookId) { MutableInteractionSource() }
    // Resolved here because the semantics block below is not composable and cannot call
    // stringResource.
    val bookDescription = stringResource(2131886326, bookTitle)

    Row(
        modifier = HelperUtils.testTag("global_search_note_metadata_", noteId, Modifier.fillMaxWidth()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (hasBook) Alignment.CenterVertically else Alignment.Top
    ) {
        if (hasBook) {
            // Weight lets the book label take the free width and pushes the date to the end. The
            // label has no ripple, and its merged semantics read as one button using the
            // description above.
            Row(
                modifier = HelperUtils.testTag(
                    "global_search_note_book_",
                    noteId,
                    Modifier
                        .weight(1f)
                        .sizeIn(minHeight = dimensionResource(2131165707))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = { onBookClick(item) }
                        )
                        .semantics(mergeDescendants = true) { contentDescription = bookDescription }
                ).padding(bottom = AppDimens.noteMetadataBottomPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SearchNoteMetadataText(
                    text = stringResource(2131886299, bookTitle),
                    highlight = "",
                    maxLines = 1,
                    modifier = HelperUtils.testTag("global_search_note_book_text_", noteId, Modifier.weight(1f))
                )
            }
        } else {
            // Keeps the date at the end when there is no book label.
            Spacer(modifier = Modifier.weight(1f))
        }

        // A date of 0 is treated as absent even when showDate is set.
        if (item.showDate && item.date != 0L) {
            if (hasBook) {
                Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
            }
            // Uses the same bottom padding as the book label so the label and date line up.
            val dateModifier = if (hasBook) {
                HelperUtils.testTag(
                    "global_search_note_date_",
                    noteId,
                    Modifier.padding(bottom = AppDimens.noteMetadataBottomPadding)
                )
            } else {
                Modifier.testTag("global_search_note_date_$noteId")
            }
            SearchNoteDate(item.date, dateModifier)
        }
    }
}

/**
 * Picks one of four content states from the page state and cross-fades between them, filling the
 * available space.
 */
@Composable
fun SearchCategorySection(
    itemKind: ItemKind,
    state: SearchCategoryPageState,
    query: String,
    onMoreClick: () -> Unit,
    onItemClick: () -> Unit,
    onOpen: (Long) -> Unit,
    onDelete: (Long) -> Unit,
    onSend: (Long) -> Unit,
    onCopy: (Long, Long) -> Unit,
    onShare: (Long, Long) -> Unit,
    onMark: (Long, Boolean) -> Unit,
    onNote: (Long, Boolean) -> Unit,
    onEdit: (Long, Boolean) -> Unit,
    index: Int,
    onLink: (Long, Boolean) -> Unit,
    actions: SearchActionCapabilities,
    onExtra: (Long, Boolean) -> Unit,
) {
    val isLoading = state.isLoading
    val items = state.items
    // Stays in Loading until a load has finished or items are listed;
    // Failure and Empty only apply while the list is empty.
    val contentState = if (!isLoading && state.isLoaded || items.isNotEmpty()) {
        // Failure is checked before Empty, so a load that ended with an error and no items shows
        // Failure. Items already listed win over an error.
        if (state.hasError && items.isEmpty()) {
            SearchContentState.Failure
        } else if (state.isLoaded && items.isEmpty()) {
            SearchContentState.Empty
        } else {
            // Also reached while a reload is running or after an error, as long as items exist.
            SearchContentState.Results
        }
    } else {
        SearchContentState.Loading
    }
    // The fade runs only when the state kind changes, not when items change within Results. The
    // lambda uses targetState so the outgoing content keeps its own state while fading. The label
    // carries itemKind so each category's animation is told apart.
    AnimatedContent(
        targetState = contentState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.TopCenter,
        label = "global_search_category_state_${itemKind.name}",
    ) { targetState ->
        SearchCategoryContent(
            contentState = targetState,
            itemKind = itemKind,
            state = state,
            query = query,
            onMoreClick = onMoreClick,
            onItemClick = onItemClick,
            onOpen = onOpen,
            onDelete = onDelete,
            onSend = onSend,
            onCopy = onCopy,
            onShare = onShare,
            onMark = onMark,
            onNote = onNote,
            onEdit = onEdit,
            index = index,
            onLink = onLink,
            actions = actions,
            onExtra = onExtra,
        )
    }
}
}
