package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorrovik.common.model.vo.Chapter
import components.appTextStyle
import components.rememberOverscrollEffect
import overscroll.rememberOverscrollState
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors

@Composable
fun ChapterListPanel(
    expanded: Boolean,
    chapters: List<Chapter>,
    showSearch: Boolean,
    onDismiss: () -> Unit,
    onItemClick: (Chapter) -> Unit,
) {
    // Returning before any remember call drops all the state below whenever the panel is hidden,
    // so each reopening starts with an empty query and a list scrolled to the top.
    val panelVisible = expanded && showSearch
    if (!panelVisible) return
    var searchQuery by remember { mutableStateOf("") }
    val pendingScrollIndex = remember { mutableStateOf<Int?>(null) }
    val panelEntranceVisible = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val overscrollState = rememberOverscrollState()
    val overscrollEffect = rememberOverscrollEffect()
    // Recomputed only when the query or the chapter key changes. A blank or whitespace-only query
    // shows every root's full tree from depth 1. Otherwise each root is filtered on the trimmed
    // text, so "  intro " matches like "intro".
    val filteredItems = remember(searchQuery, ChapterListKey(chapters)) {
        val trimmedQuery = searchQuery.trim()
        if (trimmedQuery.isBlank()) {
            buildList {
                chapters.forEach { rootChapter ->
                    appendChapterTree(rootChapter, 1, this)
                }
            }
        } else {
            chapters.flatMap { rootChapter ->
                filterChapters(trimmedQuery, rootChapter, 1)
            }
        }
    }
    // The Unit key runs this once per entry into composition, so the content first composes hidden
    // and then flips to visible for its entrance.
    LaunchedEffect(Unit) {
        panelEntranceVisible.value = true
    }
    // Also runs on first composition; each query edit jumps to the first item of the new list.
    LaunchedEffect(searchQuery) {
        listState.scrollToItem(0)
    }
    Dialog(
        onDismissRequest = { if (showSearch) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = showSearch,
            dismissOnClickOutside = showSearch,
            usePlatformDefaultWidth = false,
        ),
    ) {
        ChapterListPanelContent(
            entranceVisible = panelEntranceVisible.value,
            onDismiss = onDismiss,
            searchQuery = searchQuery,
            onSearchQueryChange = { searchQuery = it },
            items = filteredItems,
            listState = listState,
            overscrollState = overscrollState,
            overscrollEffect = overscrollEffect,
            onItemClick = onItemClick,
            pendingScrollIndex = pendingScrollIndex,
        )
    }
}

@Composable
fun ChapterTitleText(modifier: Modifier, title: String) {
    Box(
        modifier = modifier.padding(horizontal = dimensionResource(id = 2131165552)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = themeColors().textColor,
            fontSize = TextSizes.title,
            textAlign = TextAlign.Center,
            style = appTextStyle(),
        )
    }
}
