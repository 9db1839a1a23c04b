package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibility
import uikit.renderActionBar
import uikit.renderActions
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.testTag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.AppBottomSheetScaffoldContent2
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SemanticsTagHolder
import com.lorrovik.solnoro.ui.compose.components.SheetTitle
import layout.SingleLineActionIcon
import androidx.compose.ui.res.dimensionResource as dimenRes
import kotlin.collections.listOf as listOfSingle
import uikit.renderActionBar
import uikit.renderActions
import androidx.compose.ui.res.stringResource as resolve
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import shared.SharedContent
import typography.bodyTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

// Members of CategoryMenuDialogKt that nothing calls; they need library internals and stay out of the build.
internal object CategoryMenuDialogKtUnused {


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


    @Composable
    fun SelectAllToolbarOption(
        onHost: (Any) -> Unit,
    ) {
        val overwrite = resolve(R.string.action_overwrite2)
        val contentOverwrite = resolve(R.string.action_merge_other)
        val finished = resolve(R.string.action_append)
        // The labels are the remember keys, so the action group is rebuilt only when a resolved label
        // changes, such as after a locale change.
        val modifier2 = remember(overwrite, contentOverwrite, finished) {
            buildToolbarActions(overwrite, contentOverwrite, finished, {}, {}, {})
        }
        renderActions(listOfSingle(modifier2), onHost, null)
    }

    @Composable
    fun renderCategoryPicker(
        visible: Boolean,
        count: Int,
        onOverwriteClick: () -> Unit,
        onMergeClick: () -> Unit,
        onAppendClick: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // Nothing is shown while there is nothing to act on
        if (count <= 0) return
        // Built without remember, so changed click handlers take effect on the next recomposition.
        renderActionBar(
            visible,
            count,
            buildToolbarActions(
                label = resolve(R.string.action_overwrite2),
                label2 = resolve(R.string.action_merge_other),
                label3 = resolve(R.string.action_append),
                onToolbarAction1 = onOverwriteClick,
                onToolbarAction2 = onMergeClick,
                onToolbarAction3 = onAppendClick,
            ),
            onDismissRequest
        )
    }

    // A clickable row showing the menu's title, at most two lines, centred.
    @Composable
    fun CategoryMenuEntry(
        menu: MenuItem2,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Modifier order matters here: clip comes before background and clickable, so both the fill
        // and the ripple follow the rounded corners, and padding comes after clickable, so the padded
        // area still responds to taps.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clip(RoundedCornerShape(AppTheme.cornerRadius))
                .background(appColors().background)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = menu.getMenuTitle(),
                color = appColors().onBackground,
                fontSize = AppTheme.bodyTextSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = bodyTextStyle(),
            )
        }
    }
}
