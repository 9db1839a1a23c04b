/*
 * Builds a bottom sheet's body as a ColumnScope lambda, with the layout chosen by an integer mode.
 * The builder only returns the lambda, so a caller must invoke it inside a ColumnScope composable,
 * as the wrapper below does. Each click reaches slot with the item's index and the item.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.GridItemsContent
import app.cache2.MenuItem2

/**
 * Content of an app bottom sheet: arity 0 shows the items as a vertical list,
 * any other value shows them in a two-column grid, or an empty hint when there are none.
 */
fun AppBottomSheetScaffoldContent2(
    arity: Int,
    items: List<MenuItem2>,
    slot: (Int, MenuItem2) -> Unit
): @Composable ColumnScope.() -> Unit = {
    when (arity) {
        // Emptiness is not checked here, so an empty list shows only the spacer and no hint.
        0 -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416))
            ) {
                items.forEachIndexed { index, item ->
                    RowItem(item) { slot(index, item) }
                }
            }
            // Uses the same dimension as the grid's bottom content padding, so both modes leave
            // the same gap at the end.
            Spacer(Modifier.height(dimensionResource(2131165722)))
        }
        else -> {
            if (items.isEmpty()) {
                val stringResource = stringResource(R.string.permission_no)
                BottomSheetContainer(text = stringResource)
            } else {
                // With Fixed(2), five items fill three rows, and the last row has one cell.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(2131165696)),
                    contentPadding = PaddingValues(bottom = dimensionResource(2131165722)),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = GridItemsContent(items, slot)
                )
            }
        }
    }
}

/** The category picker's content (CategoryPickerSheet): [menus] as a list; a click hands over the picked menu. */
@Composable
fun ColumnScope.AppBottomSheetScaffoldContent2(menus: List<Any>, onMenuItemClick: (Any) -> Unit) {
    // Mode 0 always gives the list layout. filterIsInstance drops entries that are not MenuItem2,
    // so indexes count only the kept items. The index is then discarded.
    val content = AppBottomSheetScaffoldContent2(0, menus.filterIsInstance<MenuItem2>()) { _, item -> onMenuItemClick(item) }
    // Runs the built lambda at once, with this ColumnScope as its receiver.
    content()
}
