/*
 * Lays out one timeline row for a related book with Contour: a title, then a subtitle with a
 * one-line summary beside it, then a card holding a cover image, a label/date/read-time text
 * column and a tag row. The card starts below whichever of subtitle and summary ends lower, and it
 * ends below tagsView, so it grows with its contents. Cover and text column are each centred
 * vertically against the taller of the two, using alignImageTopTo, alignImageCenterTopTo and
 * getBookInfoTextsHeight.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.lorrovik.common.widget.TagsView
import com.squareup.contour.ContourLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

import app.theme4.Dimens

import kotlin.math.max

import views.bodyTextView
import views.labelTextView
import views.materialCardView
import views.titleTextView

class TimelineRelevantBookItemView(context: Context) : ContourLayout(context) {

    val titleView = titleTextView(context).apply {
        setTextColor(context.getColor(2131100729))
        paint.isFakeBoldText = true
    }

    val subtitleView = bodyTextView(context).apply {
        setTextColor(context.getColor(2131100735))
    }

    val summaryView = bodyTextView(context).apply {
        setTextColor(context.getColor(2131100735))
        isSingleLine = true
        ellipsize = android.text.TextUtils.TruncateAt.END
    }

    /**
     * 书籍封面
     */
    val coverView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * 标签View
     */
    val labelView = labelTextView(context).apply {
        isSingleLine = true
        ellipsize = android.text.TextUtils.TruncateAt.END
        setTextColor(context.getColor(2131100729))
    }

    val dateView = bodyTextView(context).apply {
        isSingleLine = true
        ellipsize = android.text.TextUtils.TruncateAt.END
        setTextColor(context.getColor(2131100735))
    }

    val readTimeView = bodyTextView(context).apply {
        isSingleLine = true
        ellipsize = android.text.TextUtils.TruncateAt.END
        setTextColor(context.getColor(2131100735))
    }

    /**
     * 书籍内标签集合
     */
    val tagsView = TagsView(context).apply {
        id = View.generateViewId()
        setTabBgColor(2131100704)
        setTagCornerRadius(2131165682)
        setTagPaddingHorizontal(2131165736)
        setTagPaddingVertical(2131165682)
        setTagTextColor(2131100708)
        setTagTextSize(10)
    }

    /**
     * 卡片外框的View
     */
    val cardView = materialCardView(2131099858, 2131165736, context)

    /**
     * Outer plus inner spacing; used as the title's top margin and as the gap between cover and
     * text column.
     */
    val spacing = Dimens.innerSpacing + Dimens.outerSpacing

    init {
        contourWidthMatchParent()
        contourHeightWrapContent()

        titleView.layoutBy(
            x = leftTo { parent.left() },
            y = topTo { parent.top() + spacing }
        )

        subtitleView.layoutBy(
            x = leftTo { parent.left() },
            y = topTo { titleView.bottom() + Dimens.innerSpacing }
        )

        // Fills from the subtitle's right edge to the parent's right, so a long summary is cut off
        // with an ellipsis rather than wrapping.
        summaryView.layoutBy(
            x = leftTo { subtitleView.right() + Dimens.innerSpacing }.rightTo { parent.right() },
            y = topTo { subtitleView.top() }
        )

        cardView.layoutBy(
            x = leftTo { parent.left() }.rightTo { parent.right() },
            y = topTo {
                // Takes the lower bottom of subtitle and summary, since either one can be the
                // taller.
                YInt(max(subtitleView.bottom().value, summaryView.bottom().value) + Dimens.outerSpacing)
            }.bottomTo { tagsView.bottom() + Dimens.innerSpacing }
        )

        // The cover has a fixed 52x75 dip size and is indented by outer plus inner spacing so that
        // it sits inside the card.
        coverView.layoutBy(
            x = leftTo { parent.left() + Dimens.outerSpacing + Dimens.innerSpacing }.widthOf { 52.xdip },
            y = topTo { alignImageTopTo(this) }.heightOf { 75.ydip }
        )

        labelView.layoutBy(
            x = leftTo { coverView.right() + spacing }
                .rightTo { parent.right() - Dimens.outerSpacing - Dimens.innerSpacing },
            y = topTo { alignImageCenterTopTo(this) }
        )

        dateView.layoutBy(
            x = leftTo { labelView.left() }
                .rightTo { parent.right() - Dimens.outerSpacing - Dimens.innerSpacing },
            y = topTo { labelView.bottom() + Dimens.innerSpacing }
        )

        readTimeView.layoutBy(
            x = leftTo { labelView.left() }
                .rightTo { parent.right() - Dimens.outerSpacing - Dimens.innerSpacing },
            y = topTo { dateView.bottom() + Dimens.outerSpacing }
        )

        tagsView.layoutBy(
            x = leftTo { parent.left() + Dimens.outerSpacing + Dimens.innerSpacing },
            y = topTo {
                // Starts below whichever ends lower, the cover or the text column, so neither one
                // overlaps the tags.
                YInt(max(coverView.bottom().value, readTimeView.bottom().value) + Dimens.innerSpacing)
            }
        )

    }

    /**
     * 封面在书籍信息区域内垂直居中时的顶部位置
     */
    private fun alignImageTopTo(topTo: LayoutContainer): YInt {
        // Starts from the card's inner top, then adds half the extra height of the taller block.
        // Example: cover 75 px and texts 100 px give -37 + 50 = +13. When the cover is the taller
        // block, the offset is 0.
        return YInt(
            max(subtitleView.bottom().value, summaryView.bottom().value) +
                    Dimens.outerSpacing +
                    Dimens.innerSpacing -
                    coverView.height().value / 2 +
                    max(coverView.height().value, getBookInfoTextsHeight().value) / 2
        )
    }

    /**
     * 书籍信息文本在书籍信息区域内垂直居中时的顶部位置
     */
    private fun alignImageCenterTopTo(topTo: LayoutContainer): YInt {
        // Mirrors alignImageTopTo for the text column. Example: texts 60 px and cover 75 px give
        // -30 + 37 = +7.
        return YInt(
            max(subtitleView.bottom().value, summaryView.bottom().value) +
                    Dimens.outerSpacing +
                    Dimens.innerSpacing -
                    getBookInfoTextsHeight().value / 2 +
                    max(coverView.height().value, getBookInfoTextsHeight().value) / 2
        )
    }

    /**
     * 书籍信息文本高度
     * label+date+readTime的高度
     */
    private fun getBookInfoTextsHeight(): YInt {
        // These gaps must stay equal to the ones used when placing dateView and readTimeView, or
        // the centring drifts.
        return labelView.height() + Dimens.innerSpacing + dateView.height() + Dimens.outerSpacing + readTimeView.height()
    }
}
