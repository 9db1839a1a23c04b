/*
 * Renders one selectable app entry as a composable that can be used as ColumnScope content: a
 * full-width, vertically centred row with an icon followed by a title. The four values are fixed
 * at construction and read on each invocation. Selection switches both icon and text to the
 * theme's selected colours, while the enabled flag only chooses between two font weights.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import IIl.Wwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.lorrovik.solnoro.helper.HelperUtils
import app.theme4.TextSizes
import app.theme4.ThemeHolder

/**
 * 应用筛选项内容：一行内左侧为图标，右侧为标题文本。
 * selected 决定图标与文本的颜色，enabled 决定文本字重。
 */
internal class AppSelectionSurfaceContent(
    private val title: String,
    private val iconRes: Int,
    private val selected: Boolean,
    private val enabled: Boolean
) : @Composable (ColumnScope) -> Unit {
    /**
     * The scope argument is never used; implementing this function type just lets an instance
     * stand in for a column content lambda.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The vertical padding dimension is reused as the icon size and for the spacing call.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = dimensionResource(2131165416),
                    vertical = dimensionResource(2131165483)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so the adjacent title is the only text describing this
            // entry.
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(2131165483)),
                tint = if (!selected) {
                    ThemeHolder.colors().iconTint
                } else {
                    ThemeHolder.colors().selectedIconTint
                }
            )
            // 图标与文本之间的间隔
            HelperUtils.applyComposeValue(2131165483, Modifier)
            Text(
                text = title,
                color = if (!selected) {
                    ThemeHolder.colors().textColor
                } else {
                    ThemeHolder.colors().selectedTextColor
                },
                fontSize = TextSizes.Normal,
                fontWeight = if (enabled) {
                    Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                } else {
                    Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                }
            )
        }
    }
}
