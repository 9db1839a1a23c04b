/*
 * Draws a vertical list of duration groups as horizontal bars, each sized against a shared
 * maximum, and lets each group expand to show its own month bars. Invoking the class with a
 * BoxWithConstraintsScope reads the available width and works out each group's bar width. It
 * passes that width to AnimatedBarsContent, then shows MergedListHeader inside AnimatedVisibility
 * while the group is expanded. Expansion state is read from and toggled on each item itself.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.lorrovik.solnoro.helper.resolveBarWidth

/**
 * Holds all styling plus two MutableState maxima. Only maxTotalDuration scales bars here;
 * maxMonthDuration is forwarded to the month section. Reading maxTotalDuration.value during
 * composition makes the list recompose when that maximum changes.
 */
class BoxWithConstraintsContent(
  private val items: List<DurationGroup>,
  private val minBarWidth: Dp,
  private val titleStyle: IIlllll.Kkkkkkkk_2,
  private val barHeight: Dp,
  private val barCornerRadius: Dp,
  private val barColor: Color,
  private val trackColor: Color,
  private val barBackground: androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2,
  private val titleColor: Color,
  private val expandIcon: ImageVector,
  private val iconTint: Color,
  private val valueColor: Color,
  private val secondaryColor: Color,
  private val itemSpacing: Dp,
  private val maxTotalDuration: MutableState<Long>,
  private val monthBarColor: Color,
  private val monthTrackColor: Color,
  private val monthTitleColor: Color,
  private val monthValueColor: Color,
  private val monthBarBackground: androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2,
  private val monthBarHeight: Dp,
  private val monthBarCornerRadius: Dp,
  private val monthIndent: Dp,
  private val monthSpacing: Dp,
  private val maxMonthDuration: MutableState<Long>,
) {
  @Composable
  operator fun invoke(scope: BoxWithConstraintsScope) {
    // The constraint width of the enclosing box; each group bar is a fraction of it.
    val maxWidth = scope.maxWidth
    Column(Modifier.fillMaxWidth()) {
      items.forEachIndexed { index, item ->
        Column(Modifier.fillMaxWidth()) {
          // Bar length relative to the largest total; a zero maximum draws a full bar
          val ratio = if (maxTotalDuration.value == 0L) 1.0f
          else item.totalDuration.toFloat() / maxTotalDuration.value
          // With a total of 30 against a maximum of 120 and maxWidth of 200.dp, the ratio is 0.25,
          // giving 50.dp. That width goes to resolveBarWidth together with minBarWidth.
          val barWidth = resolveBarWidth(minBarWidth, ratio * maxWidth)
          val title = item.formatTitle()
          val expanded = item.isExpanded()
          // Keyed on item, so the same click lambda is kept across recompositions and is rebuilt
          // only for a different item.
          val onClick = remember(item) { { item.toggleExpanded() } }
          AnimatedBarsContent(
            title,
            titleStyle,
            barWidth,
            barHeight,
            barCornerRadius,
            barColor,
            trackColor,
            barBackground,
            titleColor,
            expandIcon,
            iconTint,
            valueColor,
            secondaryColor,
            expanded,
            onClick,
          )

          AnimatedVisibility(visible = item.isExpanded()) {
            MergedListHeader(
              item,
              monthBarColor,
              monthTrackColor,
              monthTitleColor,
              monthValueColor,
              monthBarBackground,
              monthBarHeight,
              monthBarCornerRadius,
              monthIndent,
              itemSpacing,
              monthSpacing,
              maxMonthDuration,
            )
          }
          // Spacing goes only between groups, so a one-item list gets no spacer.
          if (index != items.size - 1) {
            Spacer(Modifier.height(itemSpacing))
          }
        }
      }
    }
  }
}
