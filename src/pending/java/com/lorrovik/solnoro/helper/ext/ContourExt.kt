/*
 * Helpers for sizing inside a ContourLayout. They read dimension resources as pixels or floats,
 * and take the largest of a layout measure across several views. The right and bottom helpers drop
 * views that are not visible and add a caller-supplied minimum to the candidates.
 */
package com.lorrovik.solnoro.helper.ext

import android.view.View
import androidx.annotation.DimenRes
import com.lorrovik.App
import com.squareup.contour.ContourLayout
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww_2
import com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwwww_2
import dimen.DimenUtils
import util.ArrayUtils

/**
 * 获取dime的value
 */
fun getDimenPx(@DimenRes id: Int): Int {
    return ArrayUtils.roundToInt(
        App.getContext().resources.getDimension(
            id
        )
    )
}

/**
 * 获取多个View中最大的right值
 */
fun ContourLayout.getRightOfViews(minRight: Int, vararg views: View): Int {
    return views.filter {
        // GONE and INVISIBLE views are both excluded.
        it.visibility == View.VISIBLE
    }.map {
        Wwwwwwwwwwwwwwwwwwwwwwww_2(this.Wwwwwwwwwwwwwwwwwwww(it))
    }.toMutableList()
        .apply {
            // Adding minRight keeps the list non-empty, so when every view is hidden the result
            // comes from minRight alone.
            add(Wwwwwwwwwwwwwwwwwwwwwwww_2(minRight))
        }
        .toTypedArray().maxOfOrNull { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww } ?: 0 // 获取最大right值
}


/**
 * 获取多个View中最下端的bottom值
 */
fun ContourLayout.getBottomOfViews(minBottom: Int, vararg views: View): Int {

    return views.filter {
        it.visibility == View.VISIBLE
    }.map {
        Wwwwwwwwwwwwwwwwwwwwwww_2(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(it))
    }
        .toMutableList().apply {
            // As in getRightOfViews, minBottom is always a candidate even when no view is visible.
            add(Wwwwwwwwwwwwwwwwwwwwwww_2(minBottom))
        }
        .toTypedArray()
        .let { getMaxOfValues(it) }
}

/**
 * 按照id获取float dimen
 */
fun getDimen(@DimenRes id: Int): Float {
    return App.getContext().resources.getDimension(id)
}


/**
 * 获取最大值，数组为空时返回0
 */
fun getMaxOfValues(numbers: Array<Wwwwwwwwwwwwwwwwwwwwwww_2>): Int = numbers.maxOfOrNull { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww } ?: 0


// views为空时抛出NoSuchElementException
fun ContourLayout.getMaxOfViews(vararg views: View): Int {
    return views.maxOf { this.Wwwwwwwwwwwwwww(it) }
}

/**
 * Unlike getMaxOfViews, an empty argument list yields 0 instead of throwing.
 */
fun ContourLayout.getMaxOfLayoutViews(vararg views: View): Int {
    return views.maxOfOrNull { this.Wwwwwwwwwwwwwwwwwwwwwwwwww(it) } ?: 0
}
/**
 * 按照id获取像素值
 */
fun ContourLayout.getDimenPx(@DimenRes id: Int): Int {
    // Uses the layout's own context, whereas the top-level getDimenPx resolves through the
    // application context.
    return DimenUtils.getPixelSize(
        context,
        id
    )
}
