/*
 * Shows a horizontally scrollable row of year tabs labelled like "2023年". A tap reports the tab's
 * list index, not the year. The caller owns the selection and must pass the new index back in for
 * the highlight to move.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import util.ResUtils.getColor as composeColor
import util.ResUtils.getDimen as composeDimen

@Composable
fun YearSelector(
    years: List<Int>,
    selectedIndex: Int,
    onYearSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no years there is no valid tab, so nothing is drawn. Without this check, coerceIn below
    // would get the range 0..-1 and throw.
    if (years.isEmpty()) return
    // The selected index is clamped into 0..size-1. For example, 5 with three years becomes 2.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex.coerceIn(0, years.size - 1),
        modifier = modifier.height(composeDimen(2131165695)),
        backgroundColor = Color.Transparent,
        contentColor = composeColor(2131099837),
        edgePadding = composeDimen(2131165449),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
            )
        },
        divider = {},
    ) {
        years.forEachIndexed { index, year ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onYearSelected(index) }
            ) {
                Text(
                    text = "${year}年",
                    fontSize = 12.sp
                )
            }
        }
    }
}
