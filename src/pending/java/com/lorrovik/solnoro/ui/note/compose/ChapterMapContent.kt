/*
 * Chapter map sheet content that keeps the search text, the starred-only flag, the bottom inset
 * and the action target as local state, and derives the visible list from the overlay state's
 * entries. When it first appears, it runs an entrance animation and scrolls to the current
 * chapter. Later query changes reset the list to the top. A back handler plays the matching exit
 * animation before calling onClosed. All of this state, with callbacks that write back into it,
 * goes to ChapterMapBox.
 */
@file:JvmName("AnimatedVisibilityUtils")

package com.lorrovik.solnoro.ui.note.compose

import Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.Wwwwwwwwwwwwwwwwwwwwwwwwwww
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.components.BottomInsetObserver
import kotlinx.coroutines.launch
import overscrolleffect.rememberOverscrollEffect
import overscrollstate.rememberOverscrollState

// Chapter map sheet body: keeps the search and starred filters and shows the
// chapter entries that pass them.
@Composable
fun ChapterMapContent(
    state: ChapterMapOverlayState,
    chapterCount: Int,
    onClosed: () -> Unit,
    onSelect: (ChapterMapEntry) -> Unit,
    onToggleStarred: (Chapter) -> Unit,
    onChapterAction: ((Chapter) -> Unit)?
) {
    val sourceBounds = state.sourceBounds
    val currentChapter = state.currentEntry.chapter
    val entries = state.entries
    val platformService = Wwwwwwwwwwwwwwwwwwwwwwwwwww.current
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val transitionProgress = remember { Animatable(0f) }
    val contentAlpha = remember { Animatable(0f) }
    val dismissAfterAnimation = remember { mutableStateOf(false) }
    val backGestureActive = remember { mutableStateOf(false) }
    var initialScrollDone by remember { mutableStateOf(false) }
    var searchText by remember { mutableStateOf("") }
    var searchQuery by remember { mutableStateOf("") }
    var starredOnly by remember { mutableStateOf(false) }
    var bottomInset by remember { mutableStateOf(0) }
    var actionTarget by remember { mutableStateOf<Chapter?>(null) }
    val listState = rememberLazyListState()
    val overscrollState = rememberOverscrollState()
    val overscrollEffect = rememberOverscrollEffect()
    // Recomputed only when the query, the starred flag or the entries change. A blank query and
    // starredOnly false let every entry through. The query "ice" keeps a title "Twice Told", since
    // matching ignores case.
    val filteredEntries = remember(searchQuery, starredOnly, entries) {
        entries.filter { entry ->
            val matchQuery = searchQuery.isBlank() || entry.chapter.title.contains(searchQuery, ignoreCase = true)
            val matchStarred = !starredOnly || entry.chapter.isStarred
            matchQuery && matchStarred
        }
    }
    // Index of the current chapter in the unfiltered list, -1 when it is missing.
    val currentPosition = remember(currentChapter.id, entries) {
        // With empty entries, or the current chapter absent, this yields -1, so the initial scroll
        // is skipped.
        entries.indexOfFirst { it.chapter.id == currentChapter.id }
    }
    val animateFromSource = remember(sourceBounds) { shouldAnimateFromSource(sourceBounds) }

    // Each reported inset replaces bottomInset, which goes to ChapterMapBox at the end.
    BottomInsetObserver(enabled = true, onInsetChanged = { bottomInset = it })

    // Back handling stays active while a back gesture is running, even after dismissal started.
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(!isDismissing(dismissAfterAnimation) || backGestureActive.value) { backEvents ->
        backGestureActive.value = true
        // The finally clears the flag even if collection is cancelled. A cancellation skips the
        // dismissal below, so the exit only starts once the events flow completes normally.
        try {
            backEvents.collect { }
        } finally {
            backGestureActive.value = false
        }
        dismissAfterAnimation.value = true
        // Uses the composition-scoped scope, so the exit animation keeps running after this
        // handler returns.
        scope.launch {
            // Reverses whichever entrance value applies. onClosed runs only after animateTo
            // returns.
            if (animateFromSource) {
                transitionProgress.animateTo(0f)
            } else {
                contentAlpha.animateTo(0f)
            }
            onClosed()
        }
    }

    LaunchedEffect(Unit) {
        // The two animations run one after the other, because animateTo suspends until it
        // finishes.
        transitionProgress.animateTo(1f)
        contentAlpha.animateTo(1f)
    }

    LaunchedEffect(Unit) {
        // On the first run the query is blank and starredOnly is false, so the filtered list
        // equals entries and this unfiltered index points at the same row.
        if (currentPosition >= 0) {
            listState.scrollToItem(currentPosition)
        }
        // Set even when no scroll happened, so it only marks that the first positioning pass is
        // over.
        initialScrollDone = true
    }

    LaunchedEffect(searchText) {
        // The effect restarts on each text change and copies the text into the query that drives
        // filtering.
        searchQuery = searchText
    }

    var querySeen by remember { mutableStateOf(false) }
    LaunchedEffect(searchQuery) {
        // The first run happens at initial composition and is skipped, so it does not undo the
        // scroll to the current chapter. Every later query change scrolls back to row 0.
        if (querySeen) {
            listState.scrollToItem(0)
        }
        querySeen = true
    }

    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(1f).Illllllll(10f)) {
        // Both searchText and searchQuery are passed down. Changes made through the callbacks
        // write back into this function's state and trigger recomposition here.
        ChapterMapBox(
            platformService = platformService,
            chapterCount = chapterCount,
            state = state,
            transitionProgress = transitionProgress,
            contentAlpha = contentAlpha,
            animateFromSource = animateFromSource,
            scope = scope,
            onClosed = onClosed,
            dismissAfterAnimation = dismissAfterAnimation,
            initialScrollDone = initialScrollDone,
            searchText = searchText,
            onSearchTextChange = { value -> searchText = value },
            starredOnly = starredOnly,
            onToggleStarredOnly = { starredOnly = !starredOnly },
            listState = listState,
            overscrollState = overscrollState,
            filteredEntries = filteredEntries,
            overscrollEffect = overscrollEffect,
            view = view,
            onSelect = onSelect,
            onToggleStarred = onToggleStarred,
            onChapterAction = onChapterAction,
            actionTarget = actionTarget,
            onActionTargetChange = { actionTarget = it },
            searchQuery = searchQuery,
            bottomInset = bottomInset
        )
    }
}
