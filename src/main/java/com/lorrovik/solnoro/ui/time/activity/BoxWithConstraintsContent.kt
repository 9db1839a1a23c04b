/*
 * Draws a horizontal progress bar with a one-line label over a rounded background. The filled
 * segment grows with progress but is widened to fit the measured label plus its padding. The
 * caller passes in a TextLayoutResult that is already measured and a Density. It then invokes the
 * object inside a BoxWithConstraints, passing that scope so the fill can be sized against
 * maxWidth.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.cornerSize

class BoxWithConstraintsContent(
    private val constraintsModel: TextLayoutResult,
    private val sizeHolder: Density,
    private val progress: Float,
    private val contentColor: Color,
    private val spacing: Dp,
    private val trackColor: Color,
    private val highlightColor: Color,
    private val textStyle: AnnotatedString,
    private val layoutPolicy: TextStyle,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        //  两端各多画spacing，
        val textWidth = remember(constraintsModel, sizeHolder) {
            // The label's measured pixel width is converted to dp and then padded with spacing on
            // both sides. For example, 100px at density 2 is 50dp, and with 8dp spacing this gives
            // 66dp. Only constraintsModel and sizeHolder are keys.
            2 * spacing + with(sizeHolder) { constraintsModel.size.width.toDp() }
        }
        // Progress is clamped to 0..1 before scaling, so 0.25 of a 300dp box gives 75dp, and 1.5
        // gives the full 300dp.
        val progressPx = progress.coerceIn(0f, 1f) * scope.maxWidth
        // 宽度至少容纳文本，但不超过可用的最大宽度
        val activeTimeMaxW = maxOf(textWidth, progressPx).coerceAtMost(scope.maxWidth)
        // The outer box and the fill are clipped with the same shape, so the fill's rounded ends
        // match the background corners.
        val shape = RoundedCornerShape(AppTheme.cornerSize)
        Box(
            // 应用遮罩，只显示圆角范围内的内容
            Modifier.fillMaxHeight().clip(shape).background(contentColor, RectangleShape)
        ) {
            // The fill is declared before Text, so the label is drawn on top of it. The gradient
            // runs from trackColor at the left to highlightColor at the fill's right edge.
            Box(
                Modifier.fillMaxHeight()
                    .width(activeTimeMaxW)
                    .clip(shape)
                    .background(Brush.horizontalGradient(listOf(trackColor, highlightColor)))
            )
            // The horizontal padding equals the spacing that was added twice to textWidth, so at
            // the minimum fill width the label sits inside the fill. When maxWidth is too narrow,
            // the single line is cut with an ellipsis.
            Text(
                text = textStyle,
                modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = spacing),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = layoutPolicy,
            )
        }
    }
}
