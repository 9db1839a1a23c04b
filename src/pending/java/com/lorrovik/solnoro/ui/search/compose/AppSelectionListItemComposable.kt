/*
 * Renders the label of one app selection row inside a column. invoke either skips to reuse earlier
 * output or emits a top-padded Text, colored with selectedColor when selected and with the theme's
 * secondary text color otherwise.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * 应用选择列表项的文本内容，选中时使用高亮颜色。
 */
internal class AppSelectionListItemComposable(
    val selectedColor: Color,
    val text: String,
    val selected: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * 渲染应用选择项。
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags and composer state allow skipping, the else branch keeps the
        // previous output instead of rebuilding the Text.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            val topPadding = dimensionResource(2131165507, composer, 0)
            val modifier = Modifier.padding(top = topPadding)
            val color = if (selected) selectedColor else appColors().secondaryText
            val fontSize = AppTheme.captionFontSize
            // Line height follows the caption size: a 12.sp caption gives 16.2.sp.
            val lineHeight = fontSize * 1.35f
            Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 0, 130032)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
