/*
 * Renders a bottom sheet's body inside a Column: a search bar, a spacer, then one area picked by
 * the load state that takes the remaining height. The class is itself a composable ColumnScope
 * lambda, so an instance can be passed wherever column content is expected, and Compose calls
 * invoke with that scope. Typed query text goes out through content and returns as selectedTitle.
 * Retrying after an error runs action, and itemContent handles the grid items.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.utils.extensions.formatMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.VerticalSpacer
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.EmptyBottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.LoadingContent
import com.lorrovik.solnoro.ui.compose.components.SearchBar
import com.lorrovik.solnoro.ui.compose.theme.appColors

class AppBottomSheetScaffoldContent(
    val selectedTitle: String,
    val content: (String) -> Unit,
    val uiState: LoadState,
    val action: () -> Unit,
    val book: Collection2,
    val selectionMode: Boolean,
    val itemContent: (Any) -> Unit,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) = with(scope) {
        val title = Modifier.fillMaxWidth(1.0f)
        // The field shows selectedTitle and reports edits only through onValueChange, so its text
        // changes only when the caller passes the new query back in.
        SearchBar(
            title,
            selectedTitle,
            stringResource(R.string.common_query_goods_info),
            14.sp,
            dimensionResource(2131165416),
            appColors().searchBackground,
            appColors().textPrimary,
            appColors().textHint,
            false,
            onValueChange = content
        )
        VerticalSpacer(2131165416, Modifier)
        when (uiState) {
            is LoadingState -> {
                LoadingContent(Modifier.weight(1.0f), null, null)
            }

            is LoadStateError -> {
                // Shows the error text through formatMessage, with a reload button whose click
                // runs action.
                BottomSheetContainer(
                    Modifier.weight(1.0f),
                    formatMessage(uiState.error.message),
                    stringResource(R.string.common_reload),
                    action
                )
            }

            is SelectableItems -> {
                if (uiState.items.isEmpty()) {
                    // isBlank treats whitespace as no query, so "  " with no items shows the
                    // generic no-data text, not the empty-result view for a search.
                    if (selectedTitle.isBlank()) {
                        BottomSheetContainer(
                            Modifier.weight(1.0f),
                            stringResource(R.string.common_no_data)
                        )
                    } else {
                        Box(
                            modifier = Modifier.weight(1.0f),
                            contentAlignment = Alignment.Center
                        ) {
                            EmptyBottomSheetContainer(null, selectedTitle)
                        }
                    }
                } else {
                    // Fixed(2) gives two equal columns, the same dimension id spaces rows and
                    // columns, and bottom padding adds room after the last row.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxWidth(1.0f).weight(1.0f),
                        contentPadding = PaddingValues(bottom = dimensionResource(2131165507)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416))
                    ) {
                        selectableItemsGrid(uiState, book, selectionMode, itemContent)
                    }
                }
            }
        }
    }
}
