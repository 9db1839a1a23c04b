/*
 * Maps each heatmap theme to four color resource IDs, ordered from the lowest intensity level to
 * the highest. The getters resolve those IDs into color ints through a Context. getColors gathers
 * all four in that same order. The Context is needed on every call, so the enum itself stores only
 * resource IDs and never resolved colors.
 */
package com.lorrovik.common.utils

import android.content.Context
import androidx.annotation.ColorRes
import com.lorrovik.common.R

/**
 * @desc: 热力图主题配色
 */

enum class HeatmapColorTheme(
    @ColorRes val veryLessColorRes: Int,
    @ColorRes val lessColorRes: Int,
    @ColorRes val moreColorRes: Int,
    @ColorRes val veryMoreColorRes: Int
) {

    /**
     * Unlike the other constants, this one uses general app colors rather than a set named for the
     * theme.
     */
    DEFAULT(
        R.color.itemColor, R.color.primary_material_dark,
        R.color.colorAccent, R.color.accent_material_light
    ),

    SPRING_FESTIVAL(
        R.color.color_spring_festival_very_less, R.color.color_spring_festival_less,
        R.color.color_spring_festival_more, R.color.color_spring_festival_very_more
    ),

    QIXI_FESTIVAL(
        R.color.color_qixi_festival_very_less, R.color.color_qixi_festival_less,
        R.color.color_qixi_festival_more, R.color.color_qixi_festival_very_more
    ),

    MID_AUTUMN_FESTIVAL(
        R.color.color_mid_autumn_festival_very_less, R.color.color_mid_autumn_festival_less,
        R.color.color_mid_autumn_festival_more, R.color.color_mid_autumn_festival_very_more
    ),
    VALENTINES_DAY(
        R.color.color_valentines_day_very_less, R.color.color_valentines_day_less,
        R.color.color_valentines_day_more, R.color.color_valentines_day_very_more
    ),
    WOMENS_DAY(
        R.color.color_womens_day_very_less, R.color.color_womens_day_less,
        R.color.color_womens_day_more, R.color.color_womens_day_very_more
    ),
    HALLOWEEN_DAY(
        R.color.color_halloween_very_less, R.color.color_halloween_less,
        R.color.color_halloween_more, R.color.color_halloween_veryMore
    ),
    CHRISTMAS_EVE(
        R.color.color_christmas_eve_very_less, R.color.color_christmas_eve_less,
        R.color.color_christmas_eve_more, R.color.color_christmas_eve_very_more
    ),
    CHRISTMAS(
        R.color.color_christmas_very_less, R.color.color_christmas_less,
        R.color.color_christmas_more, R.color.color_christmas_very_more
    );

    /**
     * Returns a new list on each call: index 0 is the lightest level and index 3 the heaviest. A
     * caller can change it without affecting other callers or the enum.
     */
    fun getColors(context: Context): MutableList<Int> {
        return mutableListOf(
            getVeryLessColor(context),
            getLessColor(context),
            getMoreColor(context),
            getVeryMoreColor(context)
        )
    }

    /**
     * Context.getColor resolves the ID against the context's current theme and configuration,
     * needs API 23 or later, and throws Resources.NotFoundException for an unknown ID. The other
     * three getters work the same way.
     */
    fun getVeryLessColor(context: Context): Int {
        return context.getColor(veryLessColorRes)
    }

    fun getLessColor(context: Context): Int {
        return context.getColor(lessColorRes)
    }

    fun getMoreColor(context: Context): Int {
        return context.getColor(moreColorRes)
    }

    fun getVeryMoreColor(context: Context): Int {
        return context.getColor(veryMoreColorRes)
    }
}
