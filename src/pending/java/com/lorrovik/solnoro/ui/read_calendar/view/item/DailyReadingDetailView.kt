/*
 * Shows a book as a card row, with the cover on the left and its name above a row of tags on the
 * right, all placed by Contour rules set once in init. The card's height follows the taller of the
 * cover and the text block, plus an ICON_HALF_SIZE margin above and below, and both are vertically
 * centered within it. Callers fill the row through setBook and setItemCounts.
 */
package com.lorrovik.solnoro.ui.read_calendar.view.item

import android.content.Context
import android.support.v4.media.session.AppUtils
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import kg.LayoutDimens.ICON_HALF_SIZE
import imageloader.load
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import kotlin.math.max
import viewfactory.createCardView
import viewfactory.createMediumTextView

class DailyReadingDetailView(context: Context) : ContourLayout(context) {

    /**
     * The card spans the full width behind the other children and sets the row's height through
     * its heightOf rule.
     */
    val bgView: MaterialCardView = createCardView(R.color.day_mode_bg_card, R.dimen.card_radius, context)

    val coverView = ImageView(context)
    val nameView: TextView = createMediumTextView(context).apply {
        includeFontPadding = false
        // The name stays on one line and is cut with an ellipsis at the end when it is too wide.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(context.getColor(R.color.day_mode_text_primary))
    }

    val tagsView = TagsView(context).apply {
        setTagTextSize(10)
        setTagPaddingHorizontal(R.dimen.card_radius)
        setTagPaddingVertical(R.dimen.tag_corner_radius)
        setTagCornerRadius(R.dimen.tag_corner_radius)
    }

    init {
        contourHeightWrapContent()

        bgView.layoutBy(
            x = matchParentX(0, 0),
            y = topTo { parent.top() }
                .heightOf { YInt(max(coverView.height().value, textRegionHeight.value) + ICON_HALF_SIZE * 2) }
        )

        // The cover and the text block (name + tags) are centered against each other.
        coverView.layoutBy(
            x = leftTo { parent.left() + ICON_HALF_SIZE }
                .widthOf { XInt(AppUtils.getDimensionPixelSize(R.dimen.note_cover_width)) },
            y = topTo {
                // The cover height is its width divided by 0.7 and truncated, so a 70px width
                // gives a 100px cover.
                val top = parent.padding().top + ICON_HALF_SIZE
                // This centers the cover against the taller element: with a 100px cover and a 60px
                // text block, the cover sits 0px below the top margin.
                YInt(max(coverView.height().value, textRegionHeight.value) / 2 + top - coverView.height().value / 2)
            }.heightOf { YInt((AppUtils.getDimensionPixelSize(R.dimen.note_cover_width) / 0.7).toInt()) }
        )

        nameView.layoutBy(
            x = leftTo { coverView.right() + ICON_HALF_SIZE }
                .rightTo { parent.right() - ICON_HALF_SIZE },
            y = topTo {
                val top = parent.padding().top + ICON_HALF_SIZE
                // The same formula uses the text block height, so in the 100px/60px case the name
                // starts 50 - 30 = 20px below the top margin.
                YInt(max(coverView.height().value, textRegionHeight.value) / 2 + top - textRegionHeight.value / 2)
            }
        )

        tagsView.layoutBy(
            x = leftTo { coverView.right() + ICON_HALF_SIZE }
                .rightTo { parent.right() - ICON_HALF_SIZE },
            y = topTo { nameView.bottom() + ICON_HALF_SIZE }
        )
    }

    /**
     * This getter has no backing field, so the init lambdas can read it before its declaration and
     * get the current measured heights.
     */
    private val textRegionHeight: YInt
        get() = nameView.height().plus(ICON_HALF_SIZE).plus(tagsView.height())

    fun setBook(book: Book) {
        // The cover is center-cropped and requested at the cover width, and only the cover and
        // name are set here.
        book.cover.load(coverView, ResourceKind.BOOK, ScaleType.CENTER_CROP, AppUtils.getDimensionPixelSize(R.dimen.note_cover_width))
        nameView.text = book.name
    }

    fun setItemCounts(itemCounts: List<String>) {
        tagsView.setTags(itemCounts)
    }

}
