/*
 * Extension on LazyListScope that adds one lazy item for each entry in the list held by
 * sheetValueState. Each item is drawn by BottomSheetItemContent, which gets that entry, every
 * shared state and callback, and sheetValueState itself.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorrovik.solnoro.ui.book.author.ComposeLambdaDispatcher
import androidx.compose.material3.SheetState

internal fun LazyListScope.AuthorListContent(
    sheetValueState: State<List<Any>>,
    sheetState: SheetState,
    textState: MutableState<String>,
    dismissAction: (Any) -> Unit,
    bookName: String,
    titleItemContent: (Any) -> Unit,
    bookId: Long,
    actionState: MutableState<List<Any>>,
    selectedIndexState: MutableIntState,
    dividerState: MutableState<Boolean>,
    colorState: MutableState<Boolean>
) {
    // The list is read once, when this builder runs, and an empty list adds no items.
    val items = sheetValueState.value
    // ComposeLambdaDispatcher(23) is passed as the key function and is applied to every entry.
    items(items, key = ComposeLambdaDispatcher(23)) { item ->
        BottomSheetItemContent(
            item,
            sheetState,
            textState,
            dismissAction,
            bookName,
            titleItemContent,
            bookId,
            actionState,
            selectedIndexState,
            dividerState,
            colorState,
            sheetValueState
        )
    }
}
