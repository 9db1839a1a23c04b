package com.lorrovik.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Solid background shapes for views; a radius of half the view's height gives a pill. */
object DrawableUtils {

    @JvmStatic
    fun createRoundedDrawable(context: Context, color: Int, radius: Float): Drawable =
        GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }

    @JvmStatic
    fun createRoundDrawable(context: Context, color: Int, radius: Float): Drawable =
        createRoundedDrawable(context, color, radius)
}
