/*
 * Styles a book summary card from a cover palette, which may be null. The light vibrant swatch, or
 * the surface container theme color when it is missing, fills both the shadow view (as a rounded
 * GradientDrawable) and the card. The summary text color comes from the dark vibrant swatch when
 * there is one; otherwise it is black or white chosen by the card color's darkness, drawn at
 * reduced opacity.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.palette.graphics.Palette
import com.google.android.material.card.MaterialCardView
import com.lorrovik.solnoro.R
import util.ColorResolver

class BookSummaryStyler(
    private val adapter: CollectionBookListAdapter,
    private val viewShadow: View,
    private val bookSummaryContainer: MaterialCardView,
    private val tvBookSummary: TextView,
) : (Palette?) -> Unit {
    override fun invoke(palette: Palette?) {
        val swatchColor = ColorResolver.getColor(adapter.context, R.color.colorSurfaceContainerHighest)
        // A null palette and a missing light vibrant swatch both fall back to the theme color.
        val vibrantColor = palette?.getSwatchForTarget(Palette.Target.LIGHT_VIBRANT)?.rgb ?: swatchColor

        val shadowDrawable = GradientDrawable().apply {
            cornerRadius = adapter.context.resources.getDimension(R.dimen.dp_10)
            setColor(vibrantColor)
        }
        viewShadow.background = shadowDrawable
        bookSummaryContainer.setCardBackgroundColor(vibrantColor)

        // 计算颜色暗度（1 - 亮度）的函数
        fun calculateLuminance(color: Int): Double {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // The weighted channel sum is perceived brightness in 0..1, so the result is darkness.
            // For pure white it is 1 - 255/255 = 0, so white cards get black text.
            return 1 - (0.299 * red + 0.587 * green + 0.114 * blue) / 255
        }

        val blackColor = Color.BLACK
        val whiteColor = Color.WHITE
        // Based on the card background color: black when its darkness is below 0.5, otherwise white.
        val textColor = if (calculateLuminance(vibrantColor) < 0.5) {
            blackColor
        } else {
            whiteColor
        }
        // 255 * 0.87 = 221.85 truncates to 221, so the chosen black or white is drawn at about 87%
        // opacity.
        val mutedColor = Color.argb(
            /* alpha = */ (255 * 0.87f).toInt().coerceIn(minimumValue = 0, maximumValue = 255),
            /* red = */ textColor.red,
            /* green = */ textColor.green,
            /* blue = */ textColor.blue,
        )
        val darkVibrantColor = palette?.getSwatchForTarget(Palette.Target.DARK_VIBRANT)
        // The dark vibrant swatch's body text color overrides the darkness rule, so mutedColor is
        // used only when that swatch is absent.
        val textColorStateList = if (darkVibrantColor != null) {
            darkVibrantColor.ensureTextColorsGenerated()
            darkVibrantColor.bodyTextColor
        } else {
            mutedColor
        }
        tvBookSummary.setTextColor(textColorStateList)
    }
}
