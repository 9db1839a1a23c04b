/*
 * Computes one Contour layout coordinate for a note list item. The integer canScale is fixed at
 * construction and picks the formula run on each invoke. Every formula reads sibling-view geometry
 * and spacing from DEFAULT_VALUE, a NoteItemView, plus the parent's padding or right edge. Branch
 * 5 yields an XInt and every other branch a YInt, so despite the Any return type each instance
 * must be handed to the matching axis.
 */
package com.lorrovik.solnoro.ui.note.view

import android.support.v4.media.session.AppUtils
import android.view.View
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

/**
 * 笔记列表子项布局约束器
 */

class NoteItemConstraints(
    val DEFAULT_VALUE: NoteItemView,
    val canScale: Int,
) :
    (LayoutContainer) -> Any {
    override fun invoke(container: LayoutContainer): Any {
        return when (canScale) {
            // Centres the title in a row starting horizontalMargin below the cover: half of
            // AppUtils.maxOf over the tags and title heights, minus half the title height. With
            // cover bottom 100, margin 16, that result 40 and title 20, the top is 100 + 16 + 20 -
            // 10 = 126.
            0 -> {  // 标题居中
                YInt(
                    DEFAULT_VALUE.getBottom(DEFAULT_VALUE.coverImage)  + DEFAULT_VALUE.horizontalMargin + AppUtils.maxOf(
                        YInt(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.tagsView)),
                        YInt(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.titleView))
                    ) / 2 - DEFAULT_VALUE.getHeight(DEFAULT_VALUE.titleView) / 2
                )
            }
            // Branches 3, 1 and 4 pass the top padding and one, three or two views to
            // AppUtils.Www, then add secondarySpacing or verticalSpacing.
            3 -> {
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top,
                        DEFAULT_VALUE.authorView
                    ) + DEFAULT_VALUE.secondarySpacing
                )
            }
            2 -> {
                YInt(
                    container.parent.padding().top +
                            DEFAULT_VALUE.verticalSpacing
                )
            }
            1 -> {
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top, DEFAULT_VALUE.authorView, DEFAULT_VALUE.dateView,
                        DEFAULT_VALUE.ratingView
                    ) + DEFAULT_VALUE.verticalSpacing
                )
            }
            4 -> {
                YInt(
                    AppUtils.Www(
                        DEFAULT_VALUE,
                        container.parent.padding().top,
                        DEFAULT_VALUE.authorView,
                        DEFAULT_VALUE.dateView,
                    ) + DEFAULT_VALUE.secondarySpacing
                )
            }
            // A title that is INVISIBLE or GONE gives the parent's right edge instead of the
            // title's left.
            5 -> {
                XInt(if (DEFAULT_VALUE.titleView.visibility == View.VISIBLE) {
                    DEFAULT_VALUE.getLeft(DEFAULT_VALUE.titleView)
                } else {
                    container.parent.right().value
                })
            }
            else -> {
                // Runs for any canScale outside 0–5, negatives included. It uses branch 0's row
                // but subtracts half the tags height, so tags are centred instead of the title.
                val tagsView = DEFAULT_VALUE.tagsView
                YInt(
                    DEFAULT_VALUE.getBottom(DEFAULT_VALUE.coverImage)  + DEFAULT_VALUE.horizontalMargin + AppUtils.maxOf(
                        YInt(DEFAULT_VALUE.getHeight(tagsView)),
                        YInt(DEFAULT_VALUE.getHeight(DEFAULT_VALUE.titleView))
                    ) / 2 - DEFAULT_VALUE.getHeight(tagsView) / 2
                )
            }
        }
    }
}
