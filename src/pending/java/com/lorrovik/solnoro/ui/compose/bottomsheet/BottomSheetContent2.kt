/*
 * Composable that shows the sheet's items in a full-width LazyColumn scrolled through the caller's
 * LazyListState and filled by AuthorListContent. Every state and callback parameter is handed on
 * unchanged, so the caller owns them and the items read and write those same objects.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import ui.nestedscroll.NoOpNestedScrollConnection
import androidx.compose.material3.SheetState

@Composable
fun BottomSheetContent2(
    sheetValueState: State<List<Any>>,
    textState: MutableState<String>,
    actionState: MutableState<List<Any>>,
    lazyListState: LazyListState,
    sheetState: SheetState,
    bookId: Long,
    bookName: String,
    dividerState: MutableState<Boolean>,
    colorState: MutableState<Boolean>,
    selectedIndexState: MutableIntState,
    dismissAction: (Any) -> Unit,
    titleItemContent: (Any) -> Unit
) {
    // remember keeps one connection object across recompositions, so the nestedScroll modifier
    // below gets the same instance each time instead of a new one.
    val nestedScrollConnection = remember { NoOpNestedScrollConnection() }
    val listModifier = Modifier.fillMaxWidth().nestedScroll(nestedScrollConnection)
    // Start and end padding use the same dimension resource, so the horizontal inset is equal on
    // both sides, while top and bottom padding stay at zero.
    LazyColumn(
        modifier = listModifier,
        state = lazyListState,
        contentPadding = PaddingValues(
            start = dimensionResource(2131166162),
            end = dimensionResource(2131166162)
        )
    ) {
        // Called inside the LazyColumn content lambda because it is an extension on LazyListScope
        // and adds its items to this list.
        AuthorListContent(
            sheetValueState,
            sheetState,
            textState,
            dismissAction,
            bookName,
            titleItemContent,
            bookId,
            actionState,
            selectedIndexState,
            dividerState,
            colorState
        )
    }
}
