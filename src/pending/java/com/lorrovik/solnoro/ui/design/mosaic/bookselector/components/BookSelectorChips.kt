package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.withPadding
import androidx.core.math.MathUtils
import app.network2.StringResources

/**
 * Shows one scrollable tab per year, and a tap reports the year value itself rather than its
 * position in the list.
 */
@Composable
internal fun YearSelector(
  years: List<Int>,
  selectedYear: Int,
  onYearSelected: (Int) -> Unit,
  modifier: Modifier,
) {
  // With no years nothing is drawn, which also keeps the clamp's upper bound from dropping to -1.
  if (years.isEmpty()) return
  // The tab row needs an index inside the list bounds.
  val selectedIndex = MathUtils.clamp(selectedYear, 0, years.size - 1)
  // With three years, a selectedYear of 7 clamps to 2 and -1 clamps to 0.
  ScrollableTabRow(
    selectedTabIndex = selectedIndex,
    modifier = modifier.withPadding(androidx.compose.ui.res.dimensionResource(2131165707)),
    backgroundColor = androidx.compose.ui.graphics.Color.Transparent,
    contentColor = androidx.compose.ui.res.colorResource(2131100698),
    edgePadding = androidx.compose.ui.res.dimensionResource(2131165461),
    indicator = { tabPositions ->
      TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedYear]))
    },
    divider = {},
    tabs = {
      years.forEachIndexed { index, year ->
        Tab(
          selected = index == selectedYear,
          onClick = { onYearSelected(year) },
          text = { Text(year.toString()) },
        )
      }
    },
  )
}
