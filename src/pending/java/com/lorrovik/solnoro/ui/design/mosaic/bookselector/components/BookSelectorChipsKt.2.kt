package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import modifiers.horizontalScrollable

// This excerpt is part of the file BookSelectorChipsKt. It shows the top-level
// function that lays out the read-status tabs and the select-all control.
// Members used here and declared elsewhere:
//   BookSelectorChip(label: String, selected: Boolean, onClick: () -> Unit)
//   MonthSelectAll(selectAll: Boolean, onToggleSelectAll: () -> Unit)
@Composable
internal fun ReadStatusTabs(
    selectedStatus: Int,
    selectAll: Boolean,
    onStatusSelected: (Int) -> Unit,
    onToggleSelectAll: () -> Unit
) {
    // List order is the left-to-right chip order; each id is what onStatusSelected receives.
    val readStatusChips = listOf(
        0 to "全部",
        1 to "想读",
        2 to "在读",
        3 to "读完",
        4 to "弃读",
        5 to "搁置",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = dimensionResource(id = 2131165416)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165748)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the chip row only the width left after the separator and select-all
        // control are measured, so those two keep their size and the chips take the squeeze.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScrollable(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165748))
        ) {
            for ((statusId, label) in readStatusChips) {
                // Keyed on both callback and id, so each chip keeps the same onClick instance
                // across recompositions until either changes.
                val onStatusClick = remember(onStatusSelected, statusId) {
                    { onStatusSelected(statusId) }
                }
                // At most one chip is selected; a selectedStatus outside 0..5 leaves none
                // selected.
                BookSelectorChip(
                    label = label,
                    selected = selectedStatus == statusId,
                    onClick = onStatusClick
                )
            }
        }
        // Vertical separator between the status tabs and the select-all control
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(id = 2131165508))
                .background(Color(2131099992))
        )
        MonthSelectAll(
            selectAll = selectAll,
            onToggleSelectAll = onToggleSelectAll
        )
    }
}
