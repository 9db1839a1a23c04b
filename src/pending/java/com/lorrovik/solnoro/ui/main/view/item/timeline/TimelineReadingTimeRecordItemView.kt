/*
 * Builds one timeline row for a reading-time record using ContourLayout: a title and time caption
 * sit above a card that holds a cover image beside three single-line texts, with a badge on the
 * card's top-right corner. The init block creates and styles every child view first, then sets the
 * row's size mode and registers the layout rules, which refer to those views. Each position is a
 * lambda that ContourLayout resolves at layout time. This lets the cover and the text block read
 * each other's heights through bookInfoTextsHeight.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.widget.BadgeView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import dimens.Spacing
import helper.TextHelper
import util.ResUtils

class TimelineReadingTimeRecordItemView(context: Context) : ContourLayout(context) {

    private val titleView: TextView

    private val timeView: TextView

    private val coverView: ImageView

    private val bookNameView: TextView

    private val authorView: TextView

    private val detailView: TextView

    private val badgeView: BadgeView

    private val cardView: MaterialCardView

    private val infoSpacing = Spacing.medium + Spacing.small

    init {
        val colorPrimary = context.getColor(R.color.xm_color_primary)
        val colorTextSecondary = context.getColor(R.color.xm_color_text_secondary)
        titleView = TextHelper.createTitleTextView(context).apply {
            setTextColor(colorPrimary)
            paint.isFakeBoldText = true
        }

        timeView = TextHelper.createCaptionTextView(context).apply {
            setTextColor(colorTextSecondary)
        }

        coverView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        bookNameView = TextHelper.createBodyTextView(context).apply {
            // Single-line text with end ellipsis keeps each text view one line tall, so the summed
            // height in bookInfoTextsHeight does not change with the length of a name.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(colorPrimary)
        }

        authorView = TextHelper.createCaptionTextView(context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(colorTextSecondary)
        }

        detailView = TextHelper.createCaptionTextView(context).apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(colorTextSecondary)
        }

        badgeView = BadgeView(context).apply {
            setBadgeBackgroundColor(context.getColor(R.color.pink))
            setCornerRadius(ResUtils.getDimensionPixelSize(2131165710).toFloat())
            textSize = 12f
            setTextColor(context.getColor(R.color.xm_color_white))
            setPadding(
                ResUtils.getDimensionPixelSize(R.dimen.dp_2),
                ResUtils.getDimensionPixelSize(2131165682),
                ResUtils.getDimensionPixelSize(R.dimen.dp_2),
                ResUtils.getDimensionPixelSize(2131165682)
            )
            // Turning off font padding drops the extra space above and below the glyphs, so the
            // badge's height comes mostly from the vertical padding set above.
            includeFontPadding = false
        }

        cardView =
            TextHelper.createMaterialCardView(R.color.xm_color_surface, R.dimen.dp_2, context)

        contourWidthMatchParent()
        // With wrap-content height, the row ends at its lowest child, which is the card.
        contourHeightWrapContent()
        layoutTitleAndTime()
        layoutCoverAndInfo()
    }

    /**
     * Adds the three text heights and the two gaps between them. For example, with a name of 40,
     * an author and detail of 30 each, a medium gap of 16 and a small gap of 8, this gives
     * 40+16+30+8+30 = 124.
     */
    private val bookInfoTextsHeight: YInt
        get() {
            var infoHeight = bookNameView.height() + Spacing.medium
            infoHeight += authorView.height() + Spacing.small
            infoHeight += detailView.height()
            return infoHeight
        }

    private fun layoutTitleAndTime() {
        titleView.layoutBy(
            x = leftTo { parent.left() },
            y = topTo { parent.top() }
        )

        timeView.layoutBy(
            x = leftTo { parent.left() },
            y = topTo { titleView.bottom() + Spacing.small }
        )
    }

    private fun layoutCoverAndInfo() {
        // Laid out before the cover and texts, so it is added first and drawn beneath them. Its
        // bottom follows whichever of the cover or detail text reaches lower, plus a medium
        // margin.
        cardView.layoutBy(
            x = leftTo { parent.left() }.rightTo { parent.right() },
            y = topTo { timeView.bottom() + Spacing.small }
                .bottomTo { YInt(maxOf(coverView.bottom().value, detailView.bottom().value)) + Spacing.medium }
        )

        // The cover is centered vertically against the taller of itself and the book text block
        coverView.layoutBy(
            x = leftTo { parent.left() + Spacing.medium }
                .widthOf { XInt(bookInfoTextsHeight.value * 3 / 4) },
            y = topTo {
                // The cover's height is set to bookInfoTextsHeight, so the max equals that height
                // and the offset is zero. With 124 this gives infoTop + 62 - 62 = infoTop, one
                // medium margin inside the card's top.
                val infoTop = timeView.bottom() + Spacing.small + Spacing.medium
                infoTop + maxOf(coverView.height().value, bookInfoTextsHeight.value) / 2 - coverView.height() / 2
            }.heightOf { bookInfoTextsHeight }
        )

        // The book text block is centered vertically against the taller of itself and the cover
        bookNameView.layoutBy(
            x = leftTo { coverView.right() + Spacing.medium }.rightTo { parent.right() - Spacing.medium },
            y = topTo {
                val infoTop = timeView.bottom() + Spacing.small + Spacing.medium
                // This uses the same infoTop and max as the cover, so the text block's top lines
                // up with the cover's top when their heights match.
                infoTop + maxOf(coverView.height().value, bookInfoTextsHeight.value) / 2 - bookInfoTextsHeight / 2
            }
        )

        // The medium gap here and the small gap below must match the gaps summed in
        // bookInfoTextsHeight, or the cover's height would no longer fit the text block.
        authorView.layoutBy(
            x = leftTo { bookNameView.left() }.rightTo { bookNameView.right() },
            y = topTo { bookNameView.bottom() + Spacing.medium },
        )

        detailView.layoutBy(
            x = leftTo { bookNameView.left() }.rightTo { bookNameView.right() },
            y = topTo { authorView.bottom() + Spacing.small },
        )

        // Anchored to the card's top edge and the row's right edge, so the badge overlaps the
        // card's top-right corner.
        badgeView.layoutBy(
            x = rightTo { parent.right() }, y = topTo { cardView.top() }
        )

    }

}
