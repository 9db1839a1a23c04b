/*
 * Builds the content of a lazy list for one search category page. Each entry in listState.items
 * becomes one list item, drawn by SearchResultsContent with the same shared slot lambdas. A single
 * pagination-status entry always comes after them. The builder is passed to a lazy list as its
 * content lambda.
 */
package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.model5.ItemKind
import app.model5.SearchCategoryPageState
import model.SelectionState

@Suppress("LongParameterList")
private class LazyListContentBuilder(
    private val listState: SearchCategoryPageState,
    private val category: ItemKind,
    private val headerContent: @Composable () -> Unit,
    private val titleContent: @Composable () -> Unit,
    private val emptyContent: @Composable () -> Unit,
    private val loadingContent: (@Composable () -> Unit)?,
    private val errorContent: (@Composable () -> Unit)?,
    private val paginationKey: String,
    private val itemContent: ((Any?) -> Unit)?,
    private val stickyHeaderContent: (Any?) -> Unit,
    private val footerContent: (Any?) -> Unit,
    private val spacing: Int,
    private val dividerContent: @Composable (() -> Unit)?,
    private val selectedCategory: SelectionState,
    private val scrollContent: @Composable () -> Unit,
    private val pageIndicatorContent: @Composable SearchCategoryPageState.() -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) = with(scope) {
        val state = listState
        val items = state.items
        // The key and contentType lambdas index the items list read just above. Keys must be
        // unique and must not equal "pagination_status", because a lazy list rejects duplicate
        // keys.
        items(
            count = items.size,
            key = { items[it].key },
            contentType = { items[it].contentType },
        ) { index ->
            SearchResultsContent(
                index = index,
                items = items,
                state = state,
                headerContent = headerContent,
                titleContent = titleContent,
                emptyContent = emptyContent,
                loadingContent = loadingContent,
                errorContent = errorContent,
                paginationKey = paginationKey,
                itemContent = itemContent,
                stickyHeaderContent = stickyHeaderContent,
                footerContent = footerContent,
                spacing = spacing,
                dividerContent = dividerContent,
                selectedCategory = selectedCategory,
                scrollContent = scrollContent,
            )
        }
        // The fixed key and the separate content type keep this trailing entry apart from the
        // result items when items are reused.
        item(
            key = "pagination_status",
            contentType = "pagination",
        ) {
            // The indicator runs with listState as its receiver and always renders last in the
            // list.
            pageIndicatorContent(listState)
        }
    }
}
