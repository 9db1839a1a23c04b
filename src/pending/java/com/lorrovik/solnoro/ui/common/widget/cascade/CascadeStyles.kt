/*
 * Builds the Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 for cascade menus from three
 * lambdas (a rounded card background, an item ripple and per-item text and icon coloring), a
 * divider height, a horizontal padding and a fixed 2, all passed straight to its constructor.
 */
package com.lorrovik.solnoro.ui.common.widget.cascade

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import com.lorrovik.solnoro.R
import me.saket.cascade.Wwwwwwwwwwww_2

fun Context.createCascadeDecoration(): Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    // A factory rather than one drawable, so each item view gets its own RippleDrawable; the black
    // ColorDrawable serves only as the ripple mask.
    val selectedItemBackground = {
        RippleDrawable(
            ColorStateList.valueOf(getColor(R.color.blueBg)),
            null,
            ColorDrawable(Color.BLACK)
        )
    }

    val dividerHeight = resources.getDimension(R.dimen.grid_size)
    // 20 dp in pixels from the system display density, truncated: a density of 2.75 gives 55.
    val horizontalPadding = (20 * Resources.getSystem().displayMetrics.density).toInt()
    return Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        {
            val color = getColor(R.color.cardBackground)
            val cornerRadiusPx = 8f * Resources.getSystem().displayMetrics.density
            CornerPaintDrawable(color).apply { setCornerRadius(cornerRadiusPx) }
        },
        { holder ->
            holder.itemView.background = selectedItemBackground.invoke()
        },
        { holder ->
            holder.Illlllllllllllllllllllllll.textSize = 14f
            // The all entry is recognized by an exact text match with the localized string, and
            // gets the primary color for both its icon and its text.
            val isAllMenuItem =
                holder.Illlllllllllllllllllllllll.text == this@createCascadeDecoration.getString(R.string.text_cascade_all)
            holder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().imageTintList =
                ColorStateList.valueOf(if (isAllMenuItem) this@createCascadeDecoration.getColor(R.color.primary) else this@createCascadeDecoration.getColor(
                    R.color.iconTint
                ))
            if (isAllMenuItem) {
                holder.Illlllllllllllllllllllllll.setTextColor(this@createCascadeDecoration.getColor(R.color.primary))
            } else {
                holder.Illlllllllllllllllllllllll.setTextColor(this@createCascadeDecoration.getColor(R.color.text_primary))
            }
            holder.itemView.background = selectedItemBackground.invoke()
            val paletteColor = Color.parseColor("#BED9CF")
            (holder.Illllllllllllllllllll.background as? PaintDrawable ?: PaintDrawable()).apply {
                paint.color = paletteColor
                holder.Illllllllllllllllllll.background = this
            }
        },
        dividerHeight,
        horizontalPadding,
        2
    )
}
