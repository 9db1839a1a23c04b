/*
 * Renders the notes list screen from a NotesListUiState and sends user events to NotesListActions.
 * Up to 16 notes are preloaded for their text, and in the Content state the list body waits behind
 * a placeholder until that preload matches the current preview or forceShowContent is set. Items
 * are grouped into ChapterSection ranges, and a string key built from those sections restarts the
 * highlight effect. LaunchedEffects keyed on state fields keep scrolling, the FAB, the expanded
 * note and edit mode in sync. A Box stacks the header, bottom bar, the content chosen by
 * loadState, and the refresh indicator.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.components.BottomActionBar
import com.lorrovik.solnoro.ui.compose.components.NoteListHeader
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollConfig
import com.lorrovik.solnoro.viewmodel.note.LoadState
import kotlin.jvm.internal.Ref
import overscroll.rememberStretchOverscrollEffect
import stretch.rememberBoundaryOverscroll
import widgets.StateContainer
import widgets.appColor

@Composable
internal fun NotesListScreen(
    modifier: Modifier,
    state: NotesListUiState,
    actions: NotesListActions,
) {
    val loadState = state.loadState
    val items = state.items
    val listState = rememberLazyListState()

    // 首屏预加载：只取前 16 条笔记的文本
    val textPreloadCache = remember { NoteTextPreloadCache() }
    // Rows with a null note are skipped, so this takes the first 16 notes anywhere in items, not
    // the first 16 rows.
    val previewNotes = remember(items) {
        items.asSequence().mapNotNull { it.note }.take(16).toList()
    }
    val previewEntries = remember(previewNotes) {
        previewNotes.map { ChapterEntry(it.id, it.content, it.idea) }
    }
    // Starts as null, so isPreloadReady stays false until a list equal to previewEntries is stored
    // here.
    val preloadedEntries = remember { mutableStateOf<List<ChapterEntry>?>(null) }
    LaunchedEffect(previewEntries) {
        preloadNoteTexts(textPreloadCache, previewNotes, previewEntries, preloadedEntries)
    }
    // Compared with ==, so whenever items change and previewEntries is rebuilt, readiness depends
    // on the stored list equalling the new one.
    val isPreloadReady = preloadedEntries.value == previewEntries
    LaunchedEffect(items, listState, isPreloadReady) {
        preloadVisibleNoteTexts(isPreloadReady, listState, items, textPreloadCache)
    }
    val textPreloadState = NoteListTextPreloadState(textPreloadCache, isPreloadReady)

    val stretchOverscroll = rememberStretchOverscrollEffect()
    val boundary = state.overscrollBoundary
    val boundaryOverscroll = rememberBoundaryOverscroll(
        StretchOverscrollConfig(
            allowTop = boundary.allowTop,
            allowBottom = boundary.allowBottom,
        )
    )

    val coroutineScope = rememberCoroutineScope()
    // Pixel heights come from the header and bottom bar callbacks below and stay 0 until those
    // report.
    val headerHeightPx = remember { mutableIntStateOf(0) }
    val bottomBarHeightPx = remember { mutableIntStateOf(0) }
    // Saveable, so the expanded note survives recreation; null means no note is expanded.
    val expandedNoteId = rememberSaveable { mutableStateOf<Long?>(null) }
    // state.showFab seeds this only on first composition; later changes arrive through the effect
    // keyed on state.showFab.
    val fabVisible = rememberSaveable { mutableStateOf(state.showFab) }
    val fabOffsetY = rememberSaveable { mutableFloatStateOf(0f) }
    val forceShowContent = remember { mutableStateOf(false) }

    LaunchedEffect(state.scrollToPosition, items) {
        scrollToRequestedPosition(state, listState)
    }
    LaunchedEffect(loadState, isPreloadReady) {
        awaitContentReady(state, textPreloadState, forceShowContent)
    }

    val hasNoteItems = remember(items) { items.any { it.type == 2 } }

    // 按章节切分列表：type 1 为章节标题，type 2 为笔记
    val chapterSections = remember(items) {
        // These Ref holders let flushChapterSection read and reset the running chapter, start
        // index and note count. A start of -1 means no section has been opened yet.
        val sections = ArrayList<ChapterSection>()
        val currentChapter = Ref.ObjectRef<Chapter?>()
        val sectionStart = Ref.IntRef()
        sectionStart.element = -1
        val sectionNoteCount = Ref.IntRef()
        items.forEachIndexed { index, item ->
            when (item.type) {
                1 -> {
                    // The previous section is closed with its count before the new header resets
                    // the start and count.
                    flushChapterSection(currentChapter, sectionNoteCount, sections, sectionStart)
                    val chapter = item.chapter
                    // A header with a null chapter leaves currentChapter null, so the notes after
                    // it are not counted until the next header.
                    currentChapter.element = if (chapter != null) {
                        android.support.v4.media.session.AppUtils.Wwwwwwwwwwwwwwww(
                            chapter,
                            chapter.subChapterList,
                            1
                        )
                    } else {
                        null
                    }
                    sectionStart.element = index
                    sectionNoteCount.element = 0
                }

                // Notes before the first header are ignored. For types [2,1,2,2,1,2], the note at
                // index 0 is skipped, the header at 1 opens a section that reaches count 2, the
                // header at 4 flushes it and opens one that reaches count 1, and the final flush
                // closes it.
                2 -> if (currentChapter.element != null) {
                    sectionNoteCount.element++
                }
            }
        }
        // Closes the last open section, which no later header would flush.
        flushChapterSection(currentChapter, sectionNoteCount, sections, sectionStart)
        sections
    }
    val chapterSectionsKey = remember(chapterSections) {
        // The effect keyed on this string restarts only when the sections' text changes, not on
        // every new list instance.
        chapterSections.joinToString("|") { it.toString() }
    }
    val highlightedChapter = remember { mutableStateOf<ChapterHighlight?>(null) }
    // Created once with the FAB state holders and the actions from first composition.
    val nestedScroll = remember { DraggableNestedScroll(fabVisible, fabOffsetY, actions) }

    LaunchedEffect(items) {
        resetExpandedNote(expandedNoteId, state)
    }
    LaunchedEffect(state.showFab) {
        syncFabVisibility(state, fabVisible, fabOffsetY)
    }
    LaunchedEffect(hasNoteItems) {
        updateFabForNotes(hasNoteItems, actions, fabVisible, fabOffsetY)
    }
    LaunchedEffect(state.isEditMode) {
        applyEditModeChange(state, actions, fabOffsetY)
    }
    LaunchedEffect(chapterSectionsKey) {
        updateChapterHighlight(actions, chapterSections, highlightedChapter)
    }

    // Runs in coroutineScope, whose coroutines are cancelled when this composable leaves
    // composition.
    val scrollToChapter: (Int) -> Unit = { position ->
        scrollToChapterPosition(coroutineScope, listState, highlightedChapter, position)
    }
    val onChapterSectionClick: (ChapterSection, Int) -> Unit = { section, position ->
        openChapterSection(state, chapterSections, actions, scrollToChapter, expandedNoteId, section, position)
    }

    // Resolved during composition, so when the titles change the remember below rebuilds the menu
    // items.
    val firstMenuTitle = stringResource(2131888905)
    val secondMenuTitle = stringResource(2131887183)
    val headerMenuItems = remember(firstMenuTitle, secondMenuTitle) {
        buildHeaderMenuItems(firstMenuTitle, secondMenuTitle, {}, {})
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(appColor(2131100840), RectangleShape)
    ) {
        // Box draws children in order, so the list content and refresh indicator declared later
        // are drawn above the header and bar.
        NoteListHeader(state.headerTabs, headerMenuItems, { headerHeightPx.intValue = it })
        BottomActionBar(true, true, onHeightChanged = { bottomBarHeightPx.intValue = it })

        when (loadState) {
            LoadState.InitialPending -> StateContainer(null, null) { NotesPendingContent() }

            LoadState.InitialLoading -> StateContainer(null, null) { NotesLoadingContent() }

            LoadState.InitialError -> StateContainer(null, null) { NotesErrorContent(state, actions) }

            LoadState.Empty -> StateContainer(null, null) { NotesEmptyContent() }

            LoadState.Content -> {
                // 预加载未完成且未强制显示时先显示占位
                if (!forceShowContent.value && !textPreloadState.isReady) {
                    StateContainer(null, null) { NotesPreparingContent() }
                } else {
                    NotesListFrame(listState, stretchOverscroll.toOverscrollEffect()) {
                        NotesListBody(
                            nestedScroll,
                            listState,
                            boundaryOverscroll,
                            stretchOverscroll,
                            state,
                            chapterSections,
                            onChapterSectionClick,
                            actions,
                            expandedNoteId,
                            textPreloadState,
                            highlightedChapter,
                            bottomBarHeightPx,
                            headerHeightPx,
                        )
                    }
                }
            }
        }

        // Hidden during InitialLoading even while refreshing, so only the loading content shows
        // then.
        AnimatedVisibility(
            visible = loadState != LoadState.InitialLoading && state.isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
        ) {
            NotesRefreshingIndicator()
        }
    }
}
