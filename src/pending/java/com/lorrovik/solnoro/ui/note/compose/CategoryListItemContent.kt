/*
 * Builds the lazy-list item content for one category by passing layout, display settings from the
 * UI state and the action callbacks to CategoryItemBody. The content stays collapsed when the
 * category id is missing from the expand map. The menu shows as expanded only when the shared
 * open-menu key equals this category's compose key.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation

/**
 * Returns a lambda instead of composing directly, so the state values are read each time the item
 * composes. Bottom padding is left out, so items are spaced by top padding alone. Each remembered
 * wrapper is rebuilt only when its keys change.
 */
private fun CategoryListItemContent(
    padding: Dp,
    host: FragmentActivity,
    category: CategoryContent,
    uiState: RelevantListUiState,
    callbacks: RelevantListActions,
    expandedMenuKeyState: MutableState<String?>,
    scrollOffsetState: MutableIntState
): @Composable LazyItemScope.() -> Unit = {
    CategoryItemBody(
        Modifier
            .fillMaxWidth(1f)
            .padding(
                start = padding,
                top = padding,
                end = padding
            )
            .animateItem(),
        host,
        category.categoryContent,
        uiState.imageColumnCount,
        uiState.showMaxLineCount,
        uiState.contentExpandStateMap.getOrDefault(
            category.categoryContent.id,
            false
        ),
        scrollOffsetState.intValue,
        expandedMenuKeyState.value == category.composeKey(),
        remember(callbacks, category) { StatisticsActionContinuation(18, callbacks, category) },
        callbacks.onContentExpandChange,
        callbacks.onCopyRelevant,
        callbacks.onEditRelevantBook,
        callbacks.onOpenUrl,
        callbacks.onOpenRelevant,
        remember(expandedMenuKeyState, category) { ComposeKeyAction(category, expandedMenuKeyState, 2) },
        remember(expandedMenuKeyState, category) { ComposeKeyAction(category, expandedMenuKeyState, 3) }
    )
}
