/*
 * Two functions return composable lambdas instead of drawing directly, so a caller can hand them
 * on as a text field's decoration box or as a row's content. The percent decoration puts the
 * editable field in a stretching box with an optional hint, followed by a fixed "%" suffix. The
 * list item content draws one text in the caller's colour.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import app.theme4.TextSizes
import typography.TextStyles

/**
 * 百分比输入框的装饰器：[text] 为空时显示提示文字，输入区域右侧附带“%”
 *
 */
internal fun percentFieldDecorationBox(
    color: Color,
    text: String
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165694)),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Weight 1 gives this box all width left after the suffix and spacing, so "%" stays at the
        // right edge.
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllll
        ) {
            // The hint depends only on the passed text, so callers must pass the field's current
            // value: "" shows it, "5" hides it.
            if (text.isEmpty()) {
                Text(
                    text = stringResource(2131889336),
                    color = AppColors.current().hintText,
                    fontSize = TextSizes.placeholder,
                    style = TextStyles.plain()
                )
            }
            // The field is drawn after the hint in the same box, so it sits on top of it; a
            // decoration box must call it exactly once.
            innerTextField()
        }
        // The suffix takes the caller's colour, while the hint always uses the theme's hint
        // colour.
        Text(
            text = "%",
            color = color,
            fontSize = TextSizes.suffix,
            style = TextStyles.plain()
        )
    }
}

/**
 * 应用选择项目的内容：以给定颜色显示文本
 *
 */
internal fun appSelectionListItemContent(
    text: String,
    color: Color
): @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(
        text = text,
        color = color,
        fontSize = TextSizes.listItem,
        fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
    )
}
