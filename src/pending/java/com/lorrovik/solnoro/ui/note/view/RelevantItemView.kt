/*
 * Builds a card-style list item in code with Contour: a background card, bold and regular
 * auto-linking text views, a five-column image wall, a row of tags, a link button and an info
 * text. Every child is created as a property, then init calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() and
 * layoutHierarchy to place them. Positions form one vertical chain from the card's top down to the
 * info row. The card's own bottom is tied to the info text, so the card grows with whatever the
 * other views hold.
 */
package com.lorrovik.solnoro.ui.note.view

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.session.AppUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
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

class RelevantItemView(context: Context) : ContourLayout(context) {

    /**
     * The background card has no fixed height. In layoutHierarchy its bottom edge is derived from
     * infoText.
     */
    val bgView = createCardView(R.color.item_bg, R.dimen.default_card_radius, context).apply {
        id = View.generateViewId()
    }

    /**
     * These spacing values are read once at construction and captured by the layout lambdas.
     * marginSmall insets the text and images horizontally, while the gaps separate the stacked
     * rows.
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
     * The image wall shows five images per row. The card radius dimension is reused as both the
     * corner radius and the margin.
     */
    private val imageWall = ImageWallView(context).apply {
        id = View.generateViewId()
        setColumnCount(5)
        setCornerRadius(AppUtils.getDimensionPixelSize(R.dimen.default_card_radius))
        setMargin(AppUtils.getDimensionPixelSize(R.dimen.default_card_radius))
    }

    val btnLink = AppCompatImageButton(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        val padding = AppUtils.getDimensionPixelSize(R.dimen.default_item_value)
        setPadding(padding, padding, padding, padding)
        setImageResource(R.drawable.vd_popup_from_link)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.secondary_text))
        background = null
        // The theme's selectableItemBackgroundBorderless attribute is resolved into value, and its
        // resource id becomes the background. This replaces the null set just above.
        val value = TypedValue()
        this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        setBackgroundResource(value.resourceId)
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
        applyPlainTextStyle()
        gravity = Gravity.CENTER_VERTICAL
    }

    init {

        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        setPadding(0, 0, 0, 0)
        // This runs after every property above has been initialised, which matters because the
        // layout lambdas refer to those views.
        layoutHierarchy()

    }

    private fun layoutHierarchy() {
        // The card spans the parent's width. Its height runs from the parent's top to gapSmall
        // below infoText. For example, if infoText ends at 300px and gapSmall is 16px, the card is
        // 316px tall.
        bgView.layoutBy(
            matchParentX(0, 0),
            topTo { parent.top() }.bottomTo { infoText.bottom() + gapSmall }
        )
        // From the title down to the image wall, each view's top is measured from the previous
        // view's bottom plus a gap. A taller title therefore pushes everything below it down.
        titleView.layoutBy(matchParentX(marginSmall, marginSmall), topTo { bgView.top() + gapSmall })
        contentView.layoutBy(matchParentX(marginSmall, marginSmall), topTo { titleView.bottom() + gapTiny })
        imageWall.layoutBy(matchParentX(marginSmall, marginSmall), topTo { contentView.bottom() + gapTiny })
        tagsView.layoutBy(
            Wwwwwwwwwwwwwwwwwwwwwwww { parent.left() },
            topTo { imageWall.bottom() + gapMini }
        )
        // The button sits directly under the tags with no gap. infoText aligns its top with the
        // button's top and is placed horizontally from the button's left edge, so the two share a
        // row.
        btnLink.layoutBy(
            Wwwwwwwwwwwwwwwwwwwww { bgView.right() }.widthOf { it },
            topTo { tagsView.bottom() }.heightOf { it }
        )
        infoText.layoutBy(
            Wwwwwwwwwwwwwwwwwwwww { btnLink.left() },
            topTo { btnLink.top() }
        )
    }
}
