/*
 * 单例函数对象，可直接用在需要 (Color) -> Color 的地方。
 */
package app.ui.window

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * 将遮罩颜色叠加到给定颜色之上
 */
object OffsetConverter : (Color) -> Color {
    override fun invoke(color: Color): Color {
        // 结果透出多少底色由 ScrimColor 的透明度决定；ScrimColor 完全不透明时，结果就是 ScrimColor 本身。
        return ScrimColor.compositeOver(color)
    }
}
