package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

/**
 * Captures the year-month bounds, the year sets, the selected year and two callbacks. Each
 * AnimatedContent frame then forwards them, with the target state, to selectionGrid.
 */
class SortRuleGroupAnimatedContent(private val minYearMonth: YearMonthPickerMonth, private val maxYearMonth: YearMonthPickerMonth, private val years: Set<Int>, private val selectableYears: Set<Int>, private val selectedYear: Int, private val density: Function<Unit>, private val scrollState: Function<Unit>) : (AnimatedContentScope, Int, Composer, Int) -> Unit {
  override fun invoke(animatedContentScope: AnimatedContentScope, targetState: Int, composer: Composer, changed: Int) {
    // Only the bits of changed left after shifting right by three and masking with 14 are passed
    // on as selectionGrid's change flags.
    selectionGrid(
      targetState,
      minYearMonth,
      maxYearMonth,
      years,
      selectableYears,
      selectedYear,
      density,
      scrollState,
      composer,
      (changed shr 3) and 14
    )
  }
}
