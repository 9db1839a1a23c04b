/*
 * Builds the global search screen in Compose. A search bar sits on top, and below it an animated
 * area switches between loading, results, empty and error views according to the ui state's screen
 * state. Dialogs come last. GlobalSearchScreen keeps no state of its own: it takes a state object
 * and callbacks from its caller and hands each one down to the child that needs it. Small helpers
 * supply a padded column, a category title row and a default set holding every item kind.
 */
package com.lorrovik.solnoro.ui.search.compose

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
import model.ChapterDisposition
import model.ReadingInsightMode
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



/**
 * Writes the new value into the MutableState; Compose then recomposes whatever read that state, so
 * callers can flip a flag from plain code with no access to the state's setter.
 */
fun setStateValue(
  state: MutableState<Boolean>,
  value: Boolean
) {
  state.value = value
}


// Column padded with the theme's content spacing; the caller chooses the vertical arrangement.
@Composable
fun SearchPaddedColumn(
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = Spacing.contentHorizontal,
            vertical = Spacing.contentVertical
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}


/**
 * Passes a localized title and the caller's click handler to chapterLoading, so tapping this row
 * runs onMoreClick.
 */
@Composable
fun SearchCategoryTitleSection(
    onMoreClick: () -> Unit,
) {
    chapterLoading(
        label = stringResource(R.string.read_search_category_all_title),
        onClick = onMoreClick,
    )
}

/**
 * Built from every ItemKind entry, so a kind added to the enum is included with no change here. As
 * a top-level val it is created once and shared by all callers.
 */
val SearchDefaultTypes = ItemKind.entries.toSet()

/**
 * Stateless screen: uiState decides what is shown, and every user action goes out through a
 * callback. onSearch and onCancel go to the search bar, the result callbacks go to
 * SearchLazyContent, onRetrySearch goes to the error view and the delete and picker callbacks go
 * to SearchDialogs.
 */
@Composable
fun GlobalSearchScreen(
    uiState: GlobalSearchUiState,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onCancel: () -> Unit,
    onCategorySelected: (String) -> Unit,
    onFieldSelected: (String) -> Unit,
    onLoadMore: (ItemKind) -> Unit,
    onRetrySearch: () -> Unit,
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
    onAddNote: (() -> Unit)?,
    onRemoveFromShelf: (() -> Unit)?,
    onDeleteConfirm: () -> Unit,
    onDeleteDismiss: () -> Unit,
    onReadingInsightModeChange: (ReadingInsightMode) -> Unit,
    onChapterDispositionChange: (ChapterDisposition) -> Unit,
) {
    // The page color is read during composition, so a palette change recomposes the screen with
    // the new background.
    val backgroundColor = AppPalette.current().pageBackground
    // Modifier order matters: the background comes before navigationBarsPadding, so the color
    // reaches the screen edge behind the navigation bar while the children are inset above it.
    val contentModifier = Modifier
        .fillMaxSize()
        .background(backgroundColor)
        .navigationBarsPadding()
    Column(
        modifier = contentModifier
    ) {
        GlobalSearchBar(
            query = uiState.query,
            committedQuery = uiState.committedQuery,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            onCancel = onCancel
        )
        // weight(1f) gives this area all the height left under the search bar. The incoming view
        // fades in over 220 ms while growing from 98% to full size. The outgoing view fades out
        // over 160 ms while growing to 102%, so it is gone before the new one settles.
        AnimatedContent(
            targetState = uiState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            transitionSpec = {
                (fadeIn(animationSpec = tween(220)) + scaleIn(
                    initialScale = 0.98f,
                    animationSpec = tween(220)
                )).togetherWith(
                    fadeOut(animationSpec = tween(160)) + scaleOut(
                        targetScale = 1.02f,
                        animationSpec = tween(160)
                    )
                )
            },
            contentAlignment = Alignment.TopCenter,
            label = "global_search_screen_state",
            // Only a change of the screen state triggers the transition, not every ui state update
            contentKey = { it.screenState }
        ) { state ->
        when (state.screenState) {
            is GlobalSearchScreenState.Loading -> {
                // The full-size Box centers the loading indicator both ways in the space the bar
                // leaves.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingStateIndicator(title = stringResource(R.string.search_loading_title))
                }
            }
            is GlobalSearchScreenState.Content -> {
                // Receives the whole ui state held by this transition, not just the screen state,
                // because results and paging data live there. onLoadMore and onRetryPage take an
                // ItemKind, so each category pages and retries on its own.
                SearchLazyContent(
                    uiState = state,
                    onCategorySelected = onCategorySelected,
                    onFieldSelected = onFieldSelected,
                    onLoadMore = onLoadMore,
                    onRetryPage = onRetryPage,
                    onItemClick = onItemClick,
                    onOpenBook = onOpenBook,
                    onOpenUrl = onOpenUrl,
                    onNoteContentExpanded = onNoteContentExpanded,
                    onNoteIdeaExpanded = onNoteIdeaExpanded,
                    onReviewContentExpanded = onReviewContentExpanded,
                    onReviewIdeaExpanded = onReviewIdeaExpanded,
                    onReadingInsightExpanded = onReadingInsightExpanded,
                    collapsedMaxLines = collapsedMaxLines,
                    onViewImages = onViewImages,
                    actionCapabilities = actionCapabilities,
                    onItemAction = onItemAction
                )
            }
            is GlobalSearchScreenState.Empty -> {
                // Shown when the search finished but produced nothing to list.
                EmptyStateView(
                    title = stringResource(R.string.empty_no_result)
                )
            }
            is GlobalSearchScreenState.Error -> {
                // Retry here calls the whole-search callback, unlike onRetryPage, which is scoped
                // to one ItemKind.
                ErrorStateView(
                    title = stringResource(R.string.search_error_title),
                    detail = stringResource(R.string.search_error_detail),
                    onRetry = onRetrySearch
                )
            }
        }
        }
        // Sits outside AnimatedContent and reads uiState directly. Dialogs therefore always see
        // the latest state and are not faded or scaled when the screen state changes.
        SearchDialogs(
            uiState = uiState,
            onDismissRequest = onDeleteDismiss,
            onConfirm = onDeleteConfirm,
            onReadingInsightModeChange = onReadingInsightModeChange,
            onChapterDispositionChange = onChapterDispositionChange,
        )
    }
}
