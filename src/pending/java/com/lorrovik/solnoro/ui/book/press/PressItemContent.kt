/*
 * Returns a lazy-list row builder that reads each press item by index from a shared snapshot list,
 * so indexes must stay within its bounds. Rows show the activity's item view, selected when the
 * press name is in the selected names, and pass taps to switchItem.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.PressItemVo

fun PressItemContent(
    items: SnapshotStateList<PressItemVo>,
    activity: PressManagementActivity
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    // Intrinsic height modifier is built but not applied to the column
    Modifier.height(IntrinsicSize.Min)
    Column(
        modifier = Modifier.fillParentMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Only the first row gets 12dp of top space, while the trailing spacer gives every row
        // 12dp below.
        if (index == 0) {
            Spacer(Modifier.height(12.dp))
        }
        activity.ItemContent(
            item,
            isSelected = activity.viewModel.uiState.selectedPressNames.contains(item.press.name),
        ) {
            activity.viewModel.switchItem(item)
        }
        Spacer(Modifier.height(12.dp))
    }
}
