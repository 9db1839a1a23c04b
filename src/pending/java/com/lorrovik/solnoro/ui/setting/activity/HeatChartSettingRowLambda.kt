/*
 * Renders one settings row into a caller's RowScope, in this order: a title box, an icon, then a
 * box holding the value text and an optional trailing composable. The constructor only stores the
 * text, styling and trailing slot, and invoke must run inside a Row's content so that the weight
 * modifier has a scope.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.helper.HelperUtils
import app.theme4.TextSizes
import typography.TextStyles

class HeatChartSettingRowLambda(
    val title: String,
    val value: String,
    val valueModifier: Modifier,
    val valueColor: Color,
    val trailing: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Modifier.weight exists only as a RowScope extension. Only the title box gets weight,
        // with fill set to true, so it takes all leftover width while the icon and value box keep
        // their own widths.
        with(scope) {
            // Title takes the remaining width of the row
            Box(modifier = Modifier.weight(1f, true), contentAlignment = Alignment.Illlllllllll) {
                SettingsActivityHelper.SettingTitle(title)
            }
        }
        HelperUtils.SettingIcon(2131165416, Modifier)
        Box(contentAlignment = Alignment.Illllll) {
            // With maxLines set to 1 and Ellipsis overflow, a long value is cut off with an
            // ellipsis instead of wrapping.
            Text(
                text = value,
                modifier = valueModifier,
                color = valueColor,
                fontSize = TextSizes.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.secondary()
            )
            // The trailing slot is drawn only when it is non-null. Because it shares the Box with
            // the value text, it is stacked over that text at the box's alignment rather than
            // placed beside it.
            trailing?.invoke()
        }
    }
}
