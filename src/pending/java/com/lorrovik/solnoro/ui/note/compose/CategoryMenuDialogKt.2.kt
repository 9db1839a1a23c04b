package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollConfig
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollEffect
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollState
import com.lorrovik.solnoro.viewmodel.note.ContentLoadState

@Composable
fun NoteListScreen(
  modifier: Modifier,
  fragment: Fragment,
  uiState: NoteListScreenState,
  actions: NoteListScreenActions
) {
  val loadState = uiState.loadState
  val items = uiState.items
  val listState = rememberLazyListState()
  val overscrollState = rememberOverscrollState()
  val overscrollEffect = rememberOverscrollEffect(
    OverscrollConfig(
      startLimit = uiState.overscrollLimits.start,
      endLimit = uiState.overscrollLimits.end
    )
  )
  // Bumped to ask the list to scroll back to the top
  val scrollToTopSignal = remember { mutableIntStateOf(0) }
  // Saveable so the restore flag and position outlive recreation; uiState.initialIndex is read
  // only on the first composition.
  val listRestored = rememberSaveable { mutableStateOf(false) }
  val savedIndex = rememberSaveable { mutableStateOf(uiState.initialIndex) }
  val savedOffset = rememberSaveable { mutableFloatStateOf(0f) }
  val hasItems = remember(items) { items.isNotEmpty() }
  val itemSpacing = dimensionResource(2131166161)
  // Created once and writes scroll position into the saveable states above.
  val scrollTracker = remember { ListScrollTracker(savedIndex, savedOffset, actions) }

  LaunchedEffect(items) {
    // Nothing here clears this flag, so once set it stays true.
    if (uiState.items.isNotEmpty()) listRestored.value = true
  }
  // Only an explicit true resets the saved position to the top; false or null keep it.
  LaunchedEffect(uiState.pendingScroll) {
    if (uiState.pendingScroll == true) {
      savedIndex.value = 0
      savedOffset.floatValue = 0f
    }
  }
  // Keyed on hasItems rather than items, so the saved position is handed back only when the list
  // turns non-empty, not each time items change.
  LaunchedEffect(hasItems) {
    if (hasItems) actions.onRestorePosition(savedIndex.value, savedOffset.floatValue)
  }

  Box(
    modifier = modifier
      .fillMaxSize(1f)
      .background(Color(2131100840), RectangleShape)
  ) {
    BackToTopEffect { scrollToTopSignal.intValue++ }
    when (loadState) {
      ContentLoadState.InitialPending -> StateLayout { }
      ContentLoadState.InitialLoading -> StateLayout { LoadingContent() }
      ContentLoadState.InitialError -> StateLayout { LoadErrorContent(uiState, actions) }
      ContentLoadState.Empty -> StateLayout { EmptyContent() }
      ContentLoadState.Content -> OverscrollContainer(listState, overscrollState.connection()) {
        NoteListContent(
          scrollTracker,
          itemSpacing,
          listState,
          overscrollEffect,
          overscrollState,
          uiState,
          fragment,
          listRestored,
          actions,
          scrollToTopSignal
        )
      }
    }
    // Hidden during the initial load so the footer never shows alongside the full-screen loading
    // content.
    AnimatedVisibility(
      visible = loadState != ContentLoadState.InitialLoading && uiState.isLoadingMore,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth(1f)
    ) { LoadMoreFooter() }
  }
}
