/*
 * Applies the same mask coloring to collection sheet items. It uses the vibrant swatch, falling
 * back to the surface container theme color, and blends it at 0.1, 0.5 and 0.9. The unblended
 * color fills the last two of the five gradient stops.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.palette.graphics.Palette
import colors.ColorBlend
import com.lorrovik.solnoro.R
import util.ColorResolver

class SheetMaskColorizer(
    private val adapter: CollectionSheetListAdapter,
    private val gradientDrawable: GradientDrawable,
    private val viewMask: View,
) : (Palette?) -> Unit {
    override fun invoke(palette: Palette?) {
        val swatchColor = ColorResolver.getColor(adapter.context, R.color.colorSurfaceContainerHighest)
        val vibrantColor = palette?.getSwatchForTarget(Palette.Target.VIBRANT)?.rgb ?: swatchColor
        gradientDrawable.colors = intArrayOf(
            ColorBlend.blend(0.1f, vibrantColor),
            ColorBlend.blend(0.5f, vibrantColor),
            ColorBlend.blend(0.9f, vibrantColor),
            vibrantColor,
            vibrantColor,
        )
        // The caller's GradientDrawable is changed in place before being set as the mask
        // background.
        viewMask.background = gradientDrawable
    }
}
