package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SearchInputField
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * The chapter locator panel inside ChapterListPanel's dialog: a search field with a close button
 * over the list of chapter rows (ChapterLocatorItem). It slides in once [entranceVisible] turns
 * true; a row tap hands its chapter to [onItemClick]; a row index put in [pendingScrollIndex] is
 * scrolled to once and then cleared.
 */
@Composable
internal fun ChapterListPanelContent(
    entranceVisible: Boolean,
    onDismiss: () -> Unit,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    items: List<ChapterLocatorEntry>,
    listState: LazyListState,
    overscrollState: OverscrollEffect?,
    overscrollEffect: OverscrollEffect?,
    onItemClick: (Chapter) -> Unit,
    pendingScrollIndex: MutableState<Int?>,
) {
    val colors = AppTheme.colors
    val isDark = AppTheme.isDark()
    LaunchedEffect(pendingScrollIndex.value, items) {
        val index = pendingScrollIndex.value ?: return@LaunchedEffect
        if (index in items.indices) {
            listState.scrollToItem(index)
        }
        pendingScrollIndex.value = null
    }
    AnimatedVisibilityPanel(Modifier.fillMaxWidth().testTag("chapter_locator_panel"), entranceVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SearchInputField(
                    modifier = Modifier.weight(1f),
                    value = searchQuery,
                    hint = stringResource(R.string.text_search_hint),
                    textSize = 14.sp,
                    textColor = colors.textPrimary,
                    hintColor = colors.textHint,
                    backgroundColor = colors.surfaceVariant,
                    onValueChange = onSearchQueryChange,
                )
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = stringResource(R.string.action_cancel))
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
                state = listState,
                overscrollEffect = overscrollEffect ?: overscrollState,
            ) {
                itemsIndexed(items, key = { _, entry -> entry.chapter.id }) { _, entry ->
                    ChapterLocatorItem(entry, searchQuery, isDark) { onItemClick(entry.chapter) }
                }
            }
        }
    }
}
