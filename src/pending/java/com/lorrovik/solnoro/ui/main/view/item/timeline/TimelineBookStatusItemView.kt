/*
 * Builds a card-style item view with a title, a subtitle and detail line, a cover image, three
 * single-line info texts and a display-only star rating, all positioned with Contour inside the
 * constructor. Every view is created and styled first, then given position lambdas that read
 * sibling views, so positions chain downward: the title, then the subtitle and detail side by
 * side, then a card enclosing a row made of the cover and the info texts. The two companion
 * functions vertically center the cover and the info-text block against each other in that row,
 * using the summed value from getBookInfoTextsHeight.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import views.createBodyTextView
import views.createCardView
import views.createSecondaryTextView
import views.createTitleTextView

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.SizeMode
import com.squareup.contour.XInt
import com.squareup.contour.YInt

import dimens.Spacing

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/** 时间线阅读状态条目布局 */
class TimelineBookStatusItemView : ContourLayout {
    val titleView: TextView
    val subtitleView: TextView
    val detailView: TextView
    val coverImage: ImageView
    val statusTextView: TextView
    val summaryTextView: TextView
    val timeTextView: TextView
    val ratingBar: MaterialRatingBar
    val cardView: MaterialCardView
    /**
     * Shared top inset for the title and the rating bar, so both start at the same height.
     */
    val verticalSpacing = Spacing.itemGap + Spacing.textGap

    constructor(context: Context) : super(context) {
        titleView = createTitleTextView(context).apply {
            setTextColor(context.getColor(R.color.color_book_title))
            paint.isFakeBoldText = true
        }
        subtitleView = createSecondaryTextView(context).apply {
            setTextColor(context.getColor(R.color.color_book_sub_title))
        }
        detailView = createSecondaryTextView(context).apply {
            setTextColor(context.getColor(R.color.color_book_sub_title))
        }
        // CENTER_CROP fills the width-derived box set below without distortion, cropping whatever
        // overflows.
        coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Single line with end ellipsis keeps long text from wrapping and pushing the summary and
        // time texts further down.
        statusTextView = createBodyTextView(context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R.color.color_book_title))
        }
        summaryTextView = createSecondaryTextView(context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R.color.color_book_sub_title))
        }
        timeTextView = createSecondaryTextView(context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(context.getColor(R.color.color_book_sub_title))
        }
        // Indicator mode makes the bar display-only; stepSize 0.5 allows half stars, and 5f is
        // just the starting rating.
        ratingBar = MaterialRatingBar(context, null).apply {
            numStars = 5
            rating = 5f
            stepSize = 0.5f
            setIsIndicator(true)
            supportProgressBackgroundTintList = ColorStateList.valueOf(context.getColor(R.color.text_disable_dark_color))
            supportProgressTintList = ColorStateList.valueOf(context.getColor(R.color.text_primary_dark_color))
            supportSecondaryProgressTintList = ColorStateList.valueOf(context.getColor(R.color.text_disable_light_color))
        }
        cardView = createCardView(2131099858, 2131165736, context)
        Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
        Wwwwwwwwwwwwwwwwwwwwwwwwwww()

        titleView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { XInt(Spacing.itemGap) },
            topTo { YInt(verticalSpacing) }
        )
        subtitleView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { XInt(Spacing.itemGap) },
            topTo { YInt(titleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value + Spacing.textGap) }
        )
        // Uses the same top as the subtitle and starts itemGap past subtitle.right, so the two
        // texts form one row.
        detailView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww { XInt(subtitleView.right + Spacing.itemGap) },
            topTo { YInt(titleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value + Spacing.textGap) }
        )
        // The card's vertical bounds take the larger of each pair's values plus textGap, so it
        // clears whichever of the subtitle or detail views is greater and reaches past whichever
        // of the cover or time views is greater.
        cardView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww {
                XInt(Spacing.itemGap)
            }.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                XInt(Spacing.itemGap)
            },
            topTo {
                YInt(
                    maxOf(
                        subtitleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value,
                        detailView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value
                    ) + Spacing.textGap
                )
            }.Wwwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                YInt(
                    maxOf(
                        coverImage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value,
                        timeTextView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value
                    ) + Spacing.textGap
                )
            }
        )

        coverImage.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww {
                XInt(Spacing.itemGap + Spacing.textGap)
            }.Wwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                // Integer division: a width of 1083 gives 216 here and 216 * 3 / 2 = 324 below, a
                // 2:3 box.
                XInt(width / 5)
            },
            topTo {
                // The cover's top comes from the centering math in the companion, not from a fixed
                // offset.
                coverTopForTitle(this@TimelineBookStatusItemView, this)
            }.Wwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                YInt(width / 5 * 3 / 2)
            }
        )
        statusTextView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww {
                // All three info texts share one column, from itemGap right of the cover to
                // itemGap before the view's right edge.
                XInt(coverImage.right + Spacing.itemGap)
            }.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                XInt(width - Spacing.itemGap)
            },
            topTo { coverTopForInfo(this@TimelineBookStatusItemView, this) }
        )
        // The itemGap above this text and the textGap above the time text are the same gaps
        // getBookInfoTextsHeight adds, so changing one without the other throws off the centering.
        summaryTextView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww {
                XInt(coverImage.right + Spacing.itemGap)
            }.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                XInt(width - Spacing.itemGap)
            },
            topTo { YInt(statusTextView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value + Spacing.itemGap) }
        )
        timeTextView.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwww {
                XInt(coverImage.right + Spacing.itemGap)
            }.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                XInt(width - Spacing.itemGap)
            },
            topTo { YInt(summaryTextView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value + Spacing.textGap) }
        )
        ratingBar.Wwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwww { XInt(Spacing.itemGap) },
            topTo {
                YInt(verticalSpacing)
            }.Wwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) {
                // Takes its value from the title's, so the rating lines up with the title row.
                YInt(titleView.Wwwwwwwwwwwwwwwwwwwwwwwwww().value)
            }
        )
    }

    // Combined height of the status, summary and time texts including the gaps between them
    private fun getBookInfoTextsHeight(): YInt {
        // Status value plus itemGap, plus summary value and textGap, plus time value; with values
        // 30, 30, 20 and gaps 8 and 4 that gives 30 + 8 + 30 + 4 + 20 = 92.
        return (statusTextView.Wwwwwwwwwwwwwwwwwwwwwwwwww().value + Spacing.itemGap).let {
            summaryTextView.Wwwwwwwwwwwwwwwwwwwwwwwwww().value + it + Spacing.textGap
        }.let {
            YInt(timeTextView.Wwwwwwwwwwwwwwwwwwwwwwwwww().value + it)
        }
    }

    companion object {
        // Top of the cover, centered against the info texts in the row below the subtitle and detail texts
        @JvmStatic
        fun coverTopForTitle(view: TimelineBookStatusItemView, topTo: LayoutContainer): YInt = with(view) {
            // Starts itemGap below the card's top, which sits only textGap past the same maximum.
            val rowTop = maxOf(
                subtitleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value,
                detailView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value
            ) + Spacing.textGap + Spacing.itemGap
            // The taller of the two sets the row; with cover 150, info 90 and rowTop 100, the
            // cover gets 75 + 100 - 75 = 100, so a taller cover starts right at rowTop.
            val coverTop = maxOf(coverImage.Wwwwwwwwwwwwwwwwwwwwwwwwww().value, getBookInfoTextsHeight().value) / 2 +
                    rowTop - coverImage.Wwwwwwwwwwwwwwwwwwwwwwwwww().value / 2
            YInt(coverTop)
        }

        // Top of the info texts, centered against the cover in the row below the subtitle and detail texts
        @JvmStatic
        fun coverTopForInfo(view: TimelineBookStatusItemView, topTo: LayoutContainer): YInt = with(view) {
            val rowTop = maxOf(
                subtitleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value,
                detailView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().value
            ) + Spacing.textGap + Spacing.itemGap
            // With the same numbers, the info block gets 75 + 100 - 45 = 130, leaving 30 above and
            // below it beside the cover.
            val infoTop = maxOf(coverImage.Wwwwwwwwwwwwwwwwwwwwwwwwww().value, getBookInfoTextsHeight().value) / 2 +
                    rowTop - getBookInfoTextsHeight().value / 2
            YInt(infoTop)
        }
    }
}
