package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.search.compose.ErrorStateView
import com.lorrovik.solnoro.ui.search.compose.LoadingStateIndicator
import com.lorrovik.solnoro.viewmodel.note.ContentLoadState

/**
 * A book's reviews (the reviews tab of NoteManagerActivity): each review's title and text (the text cut to
 * [ReviewListUiState.showMaxLineCount] lines until it is expanded), with edit, copy and delete. A review opens
 * when its title or text is clicked. The add button shows while the list is at its top.
 */
@Composable
internal fun ReviewListScreen(
    modifier: Modifier,
    hostActivity: FragmentActivity,
    uiState: ReviewListUiState,
    actions: ReviewListActions,
) {
    val colors = AppColors.current()
    val listState = rememberLazyListState()
    val isFabVisible = remember { mutableStateOf(uiState.initialFabVisible) }
    val scrollDist = remember { mutableFloatStateOf(0f) }
    ReviewFabEffect(uiState.reviews.isNotEmpty(), actions, isFabVisible, scrollDist)
    val atTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
    LaunchedEffect(atTop) {
        if (uiState.reviews.isNotEmpty() && isFabVisible.value != atTop) {
            isFabVisible.value = atTop
            actions.onFabVisibilityChanged(atTop)
        }
    }
    Box(modifier = modifier.background(colors.background), contentAlignment = Alignment.Center) {
        when (uiState.screenState) {
            ContentLoadState.InitialPending, ContentLoadState.InitialLoading ->
                LoadingStateIndicator(stringResource(R.string.tips_loading))
            ContentLoadState.InitialError -> ErrorStateView(
                stringResource(R.string.text_load_failed_1),
                uiState.initialLoadErrorMessage.orEmpty(),
                actions.onRetryInitialLoad,
            )
            ContentLoadState.Empty -> Text(stringResource(R.string.empty_data), color = colors.textSecondary)
            ContentLoadState.Content -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                items(uiState.reviews, key = { it.id }) { review ->
                    val expanded = uiState.contentExpandStateMap[review.id] == true
                    val title = Title(review.title, review.id)
                    val content = Content(review.content, reviewId = review.id)
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        if (review.title.isNotBlank()) {
                            Text(
                                text = review.title,
                                color = colors.textPrimary,
                                modifier = Modifier.fillMaxWidth().clickable { actions.onReviewClick(title) },
                            )
                        }
                        Text(
                            text = HtmlCompat.fromHtml(review.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
                            color = colors.textSecondary,
                            maxLines = if (expanded) Int.MAX_VALUE else uiState.showMaxLineCount.coerceAtLeast(1),
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                                .clickable { actions.onReviewClick(content) },
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton(onClick = { actions.onContentExpandChange(review.id, !expanded) }) {
                                Text(stringResource(if (expanded) R.string.collapse else R.string.expand))
                            }
                            Box(modifier = Modifier.weight(1f))
                            TextButton(onClick = { actions.onEditReview(content) }) { Text(stringResource(R.string.edit)) }
                            TextButton(onClick = { actions.onCopyReview(content) }) { Text(stringResource(R.string.copy_note)) }
                            TextButton(onClick = { actions.onDeleteReview(content) }) { Text(stringResource(R.string.delete)) }
                        }
                    }
                }
            }
        }
    }
}
