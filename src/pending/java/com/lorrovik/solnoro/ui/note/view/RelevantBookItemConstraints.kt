/*
 * Computes one Contour layout coordinate for a related-book list item. The integer possessNote is
 * chosen at construction and picks the formula run on each invoke. Formulas read view geometry and
 * getTextBlockHeight from DEFAULT_VALUE, a RelevantBookItemView, plus parent top padding,
 * LayoutDimens icon sizes and a dimension resource. Branches 0, 5, 7, 9 and 11 give an XInt and
 * the rest a YInt, so the Any result must go to the matching axis.
 */
package com.lorrovik.solnoro.ui.note.view

import android.support.v4.media.session.AppUtils
import com.lorrovik.solnoro.R
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens

/**
 * 关联书籍子项布局约束
 */

class RelevantBookItemConstraints(
    val DEFAULT_VALUE: RelevantBookItemView,
    val possessNote: Int,
) :
    (LayoutContainer) -> Any {
    override fun invoke(container: LayoutContainer): Any {
        return when (possessNote) {
            0 -> {
                // Gives an x one ICON_SIZE left of the rating view's left edge.
                XInt((DEFAULT_VALUE.getLeft(DEFAULT_VALUE.ratingView) - LayoutDimens.ICON_SIZE))
            }
            1 -> {
                // Adds ICON_SIZE to what AppUtils.Www returns for the top padding and the cover,
                // author and publisher views.
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top,
                        DEFAULT_VALUE.coverImage,
                        DEFAULT_VALUE.authorView,
                        DEFAULT_VALUE.publisherView,
                        DEFAULT_VALUE.publisherView,
                    ) + LayoutDimens.ICON_SIZE
                )
            }
            2 -> { //标签居中
                val tagsView = DEFAULT_VALUE.tagsView
                // Centres tags in a row ICON_HALF_SIZE below cardView, as tall as the taller of
                // rating and tags. With card bottom 200, half-size 12, rating 30 and tags 20, the
                // top is 200 + 12 + 15 - 10 = 217.
                YInt(
                    DEFAULT_VALUE.getBottom(DEFAULT_VALUE.cardView) + LayoutDimens.ICON_HALF_SIZE
                            + maxOf(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.ratingView),
                        DEFAULT_VALUE.getHeight(tagsView)) / 2 -
                            DEFAULT_VALUE.getHeight(tagsView) / 2
                )
            }
            3 -> { // 评分控件居中
                val ratingView = DEFAULT_VALUE.ratingView
                // Uses branch 2's row but subtracts half the rating height; with the same numbers
                // the rating top is 200 + 12 + 15 - 15 = 212.
                YInt(
                    DEFAULT_VALUE.getBottom(DEFAULT_VALUE.cardView) + LayoutDimens.ICON_HALF_SIZE +
                            maxOf(DEFAULT_VALUE.getHeight(ratingView), DEFAULT_VALUE.getHeight(DEFAULT_VALUE.tagsView)) / 2 -
                            DEFAULT_VALUE.getHeight(ratingView) / 2
                )
            }
            4->{
                // Centres the cover against the text block below padding plus ICON_SIZE. With
                // padding 10, icon 24, cover 120 and text 80, the result is 10 + 24 + 60 - 60 =
                // 34, so the taller cover starts at the row top.
                YInt(container.parent.padding().top + LayoutDimens.ICON_SIZE +
                        maxOf(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.coverImage), DEFAULT_VALUE.getTextBlockHeight()) / 2 -
                        DEFAULT_VALUE.getHeight(DEFAULT_VALUE.coverImage) / 2)
            }
            // Branches 5, 7, 9 and 11 return the same x: the cover's right edge plus
            // default_margin_8 in pixels.
            5->{
                XInt(DEFAULT_VALUE.getRight(DEFAULT_VALUE.coverImage) +
                        AppUtils.getDimensionPixelSize(R.dimen.default_margin_8))
            }
            6 -> {
                // Mirrors branch 4 for the text block; with the same numbers 10 + 24 + 60 - 40 =
                // 54 centres it beside the cover.
                YInt(container.parent.padding().top + LayoutDimens.ICON_SIZE +
                        maxOf(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.coverImage), DEFAULT_VALUE.getTextBlockHeight()) / 2 -
                        DEFAULT_VALUE.getTextBlockHeight() / 2)
            }
            7->{   // 封面图片右边距+8dp
                XInt(DEFAULT_VALUE.getRight(DEFAULT_VALUE.coverImage) +
                        AppUtils.getDimensionPixelSize(R.dimen.default_margin_8))
            }
            // Branches 8, 10 and else give AppUtils.Www the padding plus ICON_SIZE, adding author
            // and then publisher views after the title.
            8 -> {
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top +
                                LayoutDimens.ICON_SIZE,
                        DEFAULT_VALUE.titleView
                    )
                )
            }
            9 -> { // 封面图片右边距+8dp
                XInt(
                    DEFAULT_VALUE.getRight(DEFAULT_VALUE.coverImage) +
                            AppUtils.getDimensionPixelSize(R.dimen.default_margin_8)
                )
            }
            10 -> {
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top +
                                LayoutDimens.ICON_SIZE,
                        DEFAULT_VALUE.titleView,
                        DEFAULT_VALUE.authorView,
                    )
                )
            }
            11 -> {
                XInt(
                    DEFAULT_VALUE.getRight(DEFAULT_VALUE.coverImage) +
                            AppUtils.getDimensionPixelSize(R.dimen.default_margin_8)
                )
            }
            else -> {
                // Runs for any possessNote outside 0–11, negatives included.
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE, container.parent.padding().top + LayoutDimens.ICON_SIZE,
                        DEFAULT_VALUE.titleView, DEFAULT_VALUE.authorView,
                        DEFAULT_VALUE.publisherView
                    )
                )
            }
        }
    }
}
