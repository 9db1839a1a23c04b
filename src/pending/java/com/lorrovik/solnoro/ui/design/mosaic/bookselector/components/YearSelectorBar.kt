/*
 * Shows the available years as a scrollable tab row with a custom indicator and no divider,
 * passing tab selection through onYearSelected.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Www_2
import util.ResUtils.getColor as colorOf
import resources.dimenOf

@Composable
internal fun YearSelectorBar(
  years: List<Int>,
  selectedYear: Int,
  onYearSelected: (Int) -> Unit,
  modifier: Modifier = Modifier
) {
  // Empty input renders nothing. This also keeps coerceIn below from getting the range 0..-1,
  // where it throws.
  if (years.isEmpty()) return

  // selectedYear is clamped into 0..lastIndex, so 5 with three years gives 2.
  ScrollableTabRow(
    selectedTabIndex = selectedYear.coerceIn(0, years.lastIndex),
    modifier = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, dimenOf(2131165695)),
    backgroundColor = Www_2.Wwwwwwwwwwwwwwwwwwwwww,
    contentColor = colorOf(2131099837),
    edgePadding = dimenOf(2131165449),
    indicator = { tabPositions -> YearTabIndicatorLambda(tabPositions, selectedYear) },
    divider = {},
    tabs = { BookSelectorGridContent(years, selectedYear, onYearSelected) }
  )
}
