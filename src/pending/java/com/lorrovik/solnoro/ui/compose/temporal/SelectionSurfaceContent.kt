/*
 * Renders one selectable list entry's label as padded text, taking colour and size from the theme
 * and choosing the weight from the selection flag.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.R
import fonts.FontWeights
import app.theme4.Palette
import app.theme4.ThemeHolder

/**
 * SelectionSurfaceContent — 可选字段的内部内容（文本 + padding）。
 * 选中态通过 [selected] 切换字重。
 */
@Composable
internal fun ListItemScopes.ItemScope.SelectionSurfaceContent(
  selected: Boolean,
  text: String
) {
  // Padding comes from dimension resources, so it follows the resource qualifiers in effect.
  val hPadding = dimensionResource(R.dimen.size_field_h_padding)
  val vPadding = dimensionResource(R.dimen.list_item_padding_v)
  // Colour and size stay the same either way, so selected and unselected entries differ only in
  // weight.
  Text(
    text = text,
    modifier = Modifier.padding(
      horizontal = hPadding,
      vertical = vPadding
    ),
    color = ThemeHolder.colorScheme.onSurface,
    fontSize = Palette.bodySize,
    fontWeight = if (selected) FontWeights.Selected else FontWeights.Unselected
  )
}
