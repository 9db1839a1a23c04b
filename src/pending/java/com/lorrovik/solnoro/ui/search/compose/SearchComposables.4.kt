package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import app.model5.ItemKind
import app.model5.SearchActionCapabilities
import app.model5.SearchCategoryPageState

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

@Composable
fun SearchCategoryTitleSection(
    onMoreClick: () -> Unit,
) {
    chapterLoading(
        label = stringResource(R.string.read_search_category_all_title),
        onClick = onMoreClick,
    )
}
