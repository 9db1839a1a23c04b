/*
 * Builds one reading-time record item as a Contour layout, with styled text views, a tag strip and
 * a card background created as properties and then positioned in the init block. Kotlin runs
 * property initializers before the later init block, so every view exists before any layout rule
 * refers to it. Title, subtitle, date and count form a top row chained left to right. Unit,
 * description and tags stack below, and the label sits on the right beside the tags. The card
 * background reaches down to the label's bottom, so its height depends on every row above it.
 */
package com.lorrovik.solnoro.ui.read_calendar.view.item

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.AppUtils
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import heightsolver.HeightSolvers
import app.ui.support.UiHelper
import widthsolver.WidthSolvers

class ReadingTimeRecordView(context: Context) : ContourLayout(context) {

    companion object {
        const val INDEX_ZERO = 0
    }

    /**
     * Title and date share the same 18sp fake-bold styling, so the two top-row anchors look alike.
     */
    val titleView = UiHelper.createLargeTextView(context).apply {
        textSize = 18f
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.level_1_font_color))
    }
    val subtitleView = UiHelper.createMediumTextView(context).apply {
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.level_1_font_color))
    }
    val dateView = UiHelper.createLargeTextView(context).apply {
        textSize = 18f
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.level_1_font_color))
    }
    val countView = UiHelper.createMediumTextView(context).apply {
        paint.isFakeBoldText = true
        setTextColor(context.getColor(R.color.level_1_font_color))
    }
    val unitView = UiHelper.createDescriptionTextView(context).apply {
        setTextColor(context.getColor(R.color.level_1_font_color))
    }
    // Card that serves as the background of the whole record item
    val bgView = UiHelper.createCardView(
        R.color.card_bg_color,
        R.dimen.card_radius, context
    )
    /**
     * The tag strip receives a generated view id, and its tag colours, corner radius, padding and
     * text size are set by resource reference.
     */
    val tagsView = TagsView(context).apply {
        id = View.generateViewId()
        setTabBgColor(R.color.highlight_read_calendar_bg_deep)
        setTagCornerRadius(R.dimen.tag_default_vertical_spacing)
        setTagPaddingHorizontal(R.dimen.default_padding)
        setTagPaddingVertical(R.dimen.tag_default_vertical_spacing)
        setTagTextColor(R.color.highlight_read_calendar_font)
        setTagTextSize(10)
    }
    val labelView: TextView = UiHelper.createMediumTextView(context).apply {
        setTextColor(context.getColor(R.color.tertiary_font_color))
        gravity = Gravity.CENTER_VERTICAL
    }
    val descriptionView = UiHelper.createDescriptionTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 2
        includeFontPadding = false
        setLineSpacing(0f, 1.15f)
        setTextColor(context.getColor(R.color.tertiary_font_color))
        // Horizontal inset is default_padding and vertical inset is default_spacing, so the text
        // sits inside the rounded hover-coloured background rather than touching its edges.
        setPadding(
            AppUtils.getDimensionPixelSize(R.dimen.default_padding),
            AppUtils.getDimensionPixelSize(R.dimen.default_spacing),
            AppUtils.getDimensionPixelSize(R.dimen.default_padding),
            AppUtils.getDimensionPixelSize(R.dimen.default_spacing),
        )
        // Each instance builds its own GradientDrawable for the description background.
        background = GradientDrawable().apply {
            cornerRadius = AppUtils.getDimension(com.lorrovik.solnoro.R.dimen.card_radius)
            setColor(context.getColor(R.color.state_hover))
        }
    }

    init {
        initViews()
        // Both arguments to fixedX are zero.
        val align = fixedX(INDEX_ZERO, INDEX_ZERO)
        val bgY = topTo { parent.top() }
        // The background's height is the label's bottom minus the parent's top. For example, a
        // label bottom at 120px with the parent top at 0 gives 120px.
        HeightSolvers.heightOf(bgY) { labelView.bottom() - parent.top() }
        bgView.layoutBy(align, bgY)
        titleView.layoutBy(
            leftTo { parent.left() },
            topTo { parent.top() }
        )
        // The subtitle follows the title and is centred on the title's vertical centre, just as
        // count is centred on date.
        subtitleView.layoutBy(
            leftTo { titleView.right() },
            centerVerticallyTo { titleView.centerY() }
        )
        dateView.layoutBy(
            leftTo { subtitleView.right() },
            topTo { parent.top() }
        )
        countView.layoutBy(
            leftTo { dateView.right() },
            centerVerticallyTo { dateView.centerY() }
        )
        // Unit hugs the right edge, directly under the title's bottom.
        unitView.layoutBy(
            rightTo { parent.right() },
            topTo { titleView.bottom() }
        )
        val descriptionX = leftTo { parent.left() }
        // The description spans the full parent width.
        WidthSolvers.widthOf(descriptionX) { parent.width() }
        descriptionView.layoutBy(descriptionX, topTo { unitView.bottom() })
        val tagsX = leftTo { parent.left() }
        // The tags take their width from the description, so both rows stay equally wide.
        WidthSolvers.widthOf(tagsX) { descriptionView.width() }
        tagsView.layoutBy(tagsX, topTo { descriptionView.bottom() })
        // The label's top is aligned with the tags' top at the right edge, so the background's
        // bottom follows this view.
        labelView.layoutBy(
            rightTo { parent.right() },
            topTo { tagsView.top() }
        )
    }
}
