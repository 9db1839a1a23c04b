/*
 * Draws the tab row's underline beneath the selected tab, sized and colored from resources.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.InlineGap
import modifiers.horizontalPadding
import util.ResUtils.getColor as colorOf
import resources.dimenOf

@Composable
internal fun YearTabIndicatorLambda(tabPositions: List<TabPosition>, selectedIndex: Int) {
  // Draws only when selectedIndex is a valid position. With three tabs, index 3 or -1 yields Unit
  // and no indicator.
  return if (tabPositions.indices.contains(selectedIndex)) {
    TabRowDefaults.Indicator(
      modifier = Modifier
        .tabIndicatorOffset(currentTabPosition = tabPositions[selectedIndex])
        .horizontalPadding(InlineGap),
      height = dimenOf(2131165607),
      color = colorOf(2131099837)
    )
  } else {
    Unit
  }
}
