/*
 * Builds the content for a lazy column: an optional header item followed by one row for each
 * string in the list. The header's content comes from appCupertinoLazyColumnHeader, which receives
 * every state passed in plus the overscroll effect and list state; each row comes from
 * lazyItemsContent.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.lorrovik.solnoro.ui.compose.overscroll.CupertinoOverscrollEffect

fun appCupertinoLazyColumnContent(
    showHeader: Boolean,
    items: List<String>,
    headerState: androidx.compose.runtime.MutableState,
    overscrollEffect: CupertinoOverscrollEffect,
    lazyListState: LazyListState,
    titleState: androidx.compose.runtime.Illlllllllllllllllllllll,
    subtitleState: androidx.compose.runtime.Illlllllllllllllllllllll,
    footerState: androidx.compose.runtime.Illlllllllllllllllllllll,
    overscrollState: androidx.compose.runtime.Illlllllllllllllllllllll,
    bodyContent: androidx.compose.runtime.MutableState,
    headerContent: androidx.compose.runtime.MutableState,
    footerContent: androidx.compose.runtime.MutableState,
): LazyListScope.() -> Unit = {
    if (showHeader) {
        // The header is one extra item before the rows, so with showHeader true, row index 0 is
        // the column's second item.
        item(
            content = appCupertinoLazyColumnHeader(
                headerState,
                overscrollEffect,
                lazyListState,
                titleState,
                subtitleState,
                footerState,
                overscrollState,
                bodyContent,
                headerContent,
                footerContent,
            )
        )
    }
    this.items(items.size, itemContent = lazyItemsContent(items))
}
