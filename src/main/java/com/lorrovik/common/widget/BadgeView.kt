/*
 * Draws a rounded, solid-colored badge behind the text. The color and radius come from the
 * BadgeView styleable when attributes are given, and every setter call rebuilds a fresh
 * GradientDrawable from both fields.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import res.ImageWallStyleable

/**
 * 圆角背景的Badge
 *
 * Any color or radius change rebuilds the whole background, so the text view's own background is
 * always replaced.
 */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.appcompat.widget.AppCompatTextView(context, attrs, 0) {

    /**
     * Radius in pixels; setCornerRadius takes whole pixels, so a radius of 8 becomes 8f. Writing
     * either field directly does not redraw until updateBackground is called.
     */
    @JvmField
    var cornerRadius = 0f
    @JvmField
    var badgeBackgroundColor = 0

    init {
        if (attrs != null) {
            // Index 0 holds the color and index 1 the dimension; attributes that are absent keep
            // the field defaults of 0.
            val typeArray = this.context.obtainStyledAttributes(attrs, ImageWallStyleable.BadgeView)
            cornerRadius = typeArray.getDimension(1, cornerRadius)
            badgeBackgroundColor = typeArray.getColor(0, badgeBackgroundColor)
            typeArray.recycle()
        }
        updateBackground()
    }

    fun updateBackground() {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(badgeBackgroundColor)
        gradientDrawable.cornerRadius = cornerRadius
        background = gradientDrawable
    }


    fun setBadgeBackgroundColor(color: Int) {
        badgeBackgroundColor = color
        updateBackground()
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        updateBackground()
    }

}
