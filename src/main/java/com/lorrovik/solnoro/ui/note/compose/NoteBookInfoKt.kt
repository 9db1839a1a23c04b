/*
 * Draws a note list screen that picks its body from the load state: a blank layout, a spinner, an
 * error view with retry, an empty view, or the list itself. The list gets elastic overscroll, with
 * its top and bottom edges enabled from the UI state, and a nested-scroll connection that shows or
 * hides the FAB as the user scrolls. FAB visibility lives in saveable state and can be changed in
 * three ways: by scrolling, by an explicit request in the UI state, or by the item types present.
 * A bottom linear progress bar shows a refresh that is running after the first load.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollConfig
import com.lorrovik.solnoro.ui.compose.overscroll.rememberElasticOverscrollEffect
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollState
import com.lorrovik.solnoro.viewmodel.note.LoadState2 as LoadState
import uikit.NoteListStateLayout
import androidx.compose.ui.res.colorResource as colorOf
import androidx.compose.ui.res.dimensionResource as dimenResource

private val htmlTagRegex = Regex("<[^>]+>")

@Composable
internal fun NoteListContent(
    modifier: Modifier,
    host: Fragment,
    uiState: RelevantListUiState,
    actions: RelevantListActions,
) {
    val loadState = uiState.screenState
    val items = uiState.items
    val listState = rememberLazyListState()
    val overscrollState = rememberOverscrollState()
    val overscrollBoundary = uiState.overscrollBoundary
    val overscrollEffect = rememberElasticOverscrollEffect(
        OverscrollConfig(
            scrollStart = overscrollBoundary.allowTop,
            scrollEnd = overscrollBoundary.allowBottom,
        )
    )
    // Last scroll offset from the list. It is plain remembered state, so it resets to 0 when the
    // screen is recreated, while the flags below survive.
    var scrollOffset by remember { mutableIntStateOf(0) }
    var hasShownContent by rememberSaveable { mutableStateOf(false) }
    val fabVisible = rememberSaveable { mutableStateOf(uiState.initialFabVisible) }
    // Total vertical scroll distance since the FAB was last reset. It is clamped so it never goes
    // above 0.
    val fabScrollOffset = rememberSaveable { mutableFloatStateOf(0f) }

    // True when the list holds at least one item whose type is not 1.
    val hasOtherTypeItem = remember(items) { items.any { it.type != 1 } }
    val itemSpacing = dimenResource(2131166161)

    // Hides the FAB while the list is scrolled down and shows it again when scrolling back up.
    val fabScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Example: from 0, a drag with y = -30 gives -30 and hides the FAB. A following y
                // = +10 gives -20, but the FAB shows again because y is positive. It also shows
                // once the total climbs back to 0.
                val offset = (fabScrollOffset.floatValue + available.y).coerceAtMost(0f)
                fabScrollOffset.floatValue = offset
                val visible = offset == 0f || available.y > 0f
                if (fabVisible.value != visible) {
                    fabVisible.value = visible
                    actions.onFabVisibilityChanged(visible)
                }
                // Returning zero consumes nothing, so the list still receives the full scroll.
                return Offset.Zero
            }
        }
    }

    // Once any items have appeared, this flag stays true. It is saveable and nothing shown here
    // sets it back to false.
    LaunchedEffect(items) {
        if (uiState.items.isNotEmpty()) {
            hasShownContent = true
        }
    }

    LaunchedEffect(uiState.fabVisibleRequest) {
        // A null request leaves the FAB unchanged. A non-null request forces visibility and clears
        // the total, so the next scroll starts counting from 0.
        val request = uiState.fabVisibleRequest ?: return@LaunchedEffect
        fabVisible.value = request
        fabScrollOffset.floatValue = 0f
    }

    LaunchedEffect(hasOtherTypeItem) {
        // With no items of a type other than 1, the FAB is pinned visible and the scroll total is
        // cleared.
        if (!hasOtherTypeItem) {
            fabVisible.value = true
            fabScrollOffset.floatValue = 0f
        }
        // This runs on the first composition and on every change, so listeners always learn the
        // current visibility, even when it did not change.
        actions.onFabVisibilityChanged(fabVisible.value)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorOf(2131100840), RectangleShape),
    ) {
        // Offsets reported through this callback go into scrollOffset. NoteList also reads and
        // writes that same value.
        registerNoteListEffect { offset: Int -> scrollOffset = offset }
        when (loadState) {
            // While pending, the state layout is drawn with no content.
            LoadState.InitialPending -> NoteListStateLayout(null, null) {
            }
            LoadState.InitialLoading -> NoteListStateLayout(null, null) {
                CircularProgressIndicator()
            }
            LoadState.InitialError -> NoteListStateLayout(null, null) {
                NoteListErrorView(
                    message = uiState.initialLoadErrorMessage,
                    onRetry = { actions.onRetryInitialLoad() },
                )
            }
            LoadState.Empty -> NoteListStateLayout(null, null) {
                NoteListEmptyView()
            }
            LoadState.Content -> NoteListContainer(
                listState,
                overscrollState.currentOffset(),
            ) {
                NoteList(
                    scrollConnection = fabScrollConnection,
                    itemSpacing = itemSpacing,
                    listState = listState,
                    overscrollEffect = overscrollEffect,
                    overscrollState = overscrollState,
                    uiState = uiState,
                    hasShownContent = hasShownContent,
                    actions = actions,
                    host = host,
                    scrollOffset = scrollOffset,
                    onScrollOffsetChange = { scrollOffset = it },
                )
            }
        }
        // The bar is hidden during the initial load, so it never shows at the same time as the
        // centered spinner.
        AnimatedVisibility(
            visible = loadState != LoadState.InitialLoading && uiState.isRefreshing,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            LinearProgressIndicator()
        }
    }
}
