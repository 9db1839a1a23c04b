/*
 * Builds a review entry card with Contour: a background card enclosing a bold title, body text, a
 * five-column image wall, tags and an info text, stacked from top to bottom. Child views are built
 * as properties. The init block then calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() and layoutHierarchy,
 * which chains each view's top to the bottom of the one above it. There is no link button, so
 * infoText follows the tags directly.
 */
package com.lorrovik.solnoro.ui.note.view

import android.content.Context
import android.support.v4.media.session.AppUtils
import android.view.Gravity
import android.view.View
import autolink.configureAutoLink
import com.lorrovik.common.utils.extensions.applyBoldLinkStyle
import com.lorrovik.common.utils.extensions.applyLinkStyle
import com.lorrovik.common.utils.extensions.applyPlainTextStyle
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import io.github.armcha.autolink.AutoLinkTextView
import views.createCardView
import views.createMediumTextView

class ReviewItemView(context: Context) : ContourLayout(context) {

    /**
     * The card has no fixed height. layoutHierarchy ends it gapSmall below infoText, so the card
     * always encloses the info row.
     */
    val bgView = createCardView(R.color.item_bg, R.dimen.default_card_radius, context).apply {
        id = View.generateViewId()
    }

    /**
     * These values are read once at construction and captured by the layout lambdas in
     * layoutHierarchy.
     */
    private val marginSmall = AppUtils.getDimensionPixelSize(2131166112)
    private val gapSmall = AppUtils.getDimensionPixelSize(2131166113)
    private val gapTiny = AppUtils.getDimensionPixelSize(2131166109)
    private val gapMini = AppUtils.getDimensionPixelSize(2131166111)

    val titleView = AutoLinkTextView(context).apply {
        id = View.generateViewId()
        applyBoldLinkStyle()
        configureAutoLink()
    }

    val contentView = AutoLinkTextView(context).apply {
        id = View.generateViewId()
        applyLinkStyle()
        configureAutoLink()
    }

    /**
     * The image wall has five columns. The card radius dimension doubles as both the image corner
     * radius and the margin.
     */
    private val imageWall = ImageWallView(context).apply {
        id = View.generateViewId()
        setColumnCount(5)
        setCornerRadius(AppUtils.getDimensionPixelSize(R.dimen.default_card_radius))
        setMargin(AppUtils.getDimensionPixelSize(R.dimen.default_card_radius))
    }

    val tagsView = TagsView(context).apply {
        id = View.generateViewId()
        setTabBgColor(R.color.bg_dd3953)
        setTagTextColor(R.color.white)
        setTagTextSize(10)
        setTagCornerRadius(R.dimen.default_tag_radius)
        setTagPaddingHorizontal(R.dimen.default_card_radius)
        setTagPaddingVertical(R.dimen.default_tag_radius)
    }

    val infoText = createMediumTextView(context).apply {
        id = View.generateViewId()
        applyPlainTextStyle()
        gravity = Gravity.CENTER_VERTICAL
    }

    // Created and styled but never added to the layout.
    private val extra = createMediumTextView(context).apply {
        id = View.generateViewId()
        applyPlainTextStyle()
        gravity = Gravity.CENTER_VERTICAL
    }

    init {

        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        setPadding(0, 0, 0, 0)
        layoutHierarchy()

    }

    private fun layoutHierarchy() {
        // The card's height runs from the parent's top to gapSmall below infoText. For example, if
        // infoText ends at 240px and gapSmall is 12px, the card is 252px tall.
        bgView.layoutBy(
            matchParentX(0, 0),
            topTo { parent.top() }.bottomTo { infoText.bottom() + gapSmall }
        )
        titleView.layoutBy(matchParentX(marginSmall, marginSmall), topTo { bgView.top() + gapSmall })
        contentView.layoutBy(matchParentX(marginSmall, marginSmall), topTo { titleView.bottom() + gapTiny })
        imageWall.layoutBy(matchParentX(marginSmall, marginSmall), topTo { contentView.bottom() + gapTiny })

        tagsView.layoutBy(
            Wwwwwwwwwwwwwwwwwwwwwwww { parent.left() },
            topTo { imageWall.bottom() + gapMini }
        )
        // infoText is placed directly below the tags with no gap and positioned horizontally from
        // the parent's right edge.
        infoText.layoutBy(
            Wwwwwwwwwwwwwwwwwwwww { parent.right() },
            topTo { tagsView.bottom() }
        )
    }

}
