/*
 * Builds the composable content for one bottom-sheet list row, which shows a chapter title styled
 * from the current theme.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import listitem.AppSelectionListItemScope
import app.theme4.TextSizes
import app.theme4.ThemeHolder
import app.ui.util2.TextViewUtils

/**
 * A selected row is bold. With multiLine the title wraps over any number of lines and is clipped;
 * otherwise it stays on one line ending in an ellipsis.
 */
internal fun appSelectionListItemContent(
  item: BottomSheetItem,
  selected: Boolean,
  multiLine: Boolean
): @Composable AppSelectionListItemScope.() -> Unit = {
  Text(
    text = item.chapter.title,
    color = ThemeHolder.getColorScheme().textColor,
    fontSize = TextSizes.title,
    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    overflow = if (multiLine) TextOverflow.Clip else TextOverflow.Ellipsis,
    maxLines = if (multiLine) Int.MAX_VALUE else 1,
    style = TextViewUtils.createDefaultBookState()
  )
}
