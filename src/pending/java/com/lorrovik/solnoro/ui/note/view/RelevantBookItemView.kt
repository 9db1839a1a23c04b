/*
 * Builds a card-style list row that shows a book cover, four single-line text fields, a rating
 * label and a tag strip, all positioned with Contour constraints. The views are created as public
 * properties so callers can fill them with text, images and tags. The init block sets up the
 * constraints. The card background is sized last in the dependency chain: its bottom follows the
 * tag strip, the tag strip sits under the cover, and the cover hangs from the card's top.
 */
package com.lorrovik.solnoro.ui.note.view

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.media.session.AppUtils
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.XInt
import com.squareup.contour.YInt
import app.ui.support.UiHelper

/**
 * The view has only a Context constructor, so it can't be inflated from XML; this suppresses the
 * lint warning about that.
 */
@SuppressLint("ViewConstructor")
class RelevantBookItemView(context: Context) : ContourLayout(context) {

    /**
     * The card background spans the full width, and its height is driven by its children through
     * the constraints in init.
     */
    val bgView = UiHelper.createCardView(R.color.color_bg_card, R.dimen.size_text_primary, context).apply {
        id = View.generateViewId()
    }
    /**
     * The cover shows a placeholder drawable until a caller sets another image; CENTER_CROP fills
     * the fixed cover box without distortion.
     */
    val coverImage = ImageView(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_CROP
        setImageResource(R.drawable.ic_placeholder_book_cover)
    }
    /**
     * The bottom padding on the title is what separates it from the author line, because the
     * title's top has no offset of its own.
     */
    val titleView = UiHelper.createMediumTextView(context).apply {
        id = View.generateViewId()
        setPadding(0, 0, 0, AppUtils.getDimensionPixelSize(R.dimen.size_text_primary))
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(this.context.getColor(R.color.color_text_primary))
    }

    /**
     * The author, publisher and date rows share one style: vertical padding provides the line
     * spacing and END ellipsis keeps each row to a single line.
     */
    val authorView = UiHelper.createLargeTextView(context).apply {
        id = View.generateViewId()
        setPadding(
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary),
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary)
        )
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(this.context.getColor(R.color.color_text_content))
    }

    val publisherView = UiHelper.createLargeTextView(context).apply {
        id = View.generateViewId()
        setPadding(
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary),
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary)
        )
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(this.context.getColor(R.color.color_text_content))
    }

    val dateView = UiHelper.createLargeTextView(context).apply {
        id = View.generateViewId()
        setPadding(
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary),
            0, AppUtils.getDimensionPixelSize(R.dimen.size_text_auxiliary)
        )
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(this.context.getColor(R.color.color_text_content))
    }


    /**
     * The rating text is vertically centred within its own bounds.
     */
    val ratingView = UiHelper.createSmallTextView(context).apply {
        id = View.generateViewId()
        setTextColor(this.context.getColor(R.color.color_text_content))
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Each setter receives a resource id, except the text size, which is given as a raw value.
     */
    val tagsView = TagsView(context).apply {
        id = View.generateViewId()
        setTabBgColor(R.color.color_bg_secondary)
        setTagCornerRadius(R.dimen.size_radius_secondary)
        setTagPaddingHorizontal(R.dimen.size_text_primary)
        setTagPaddingVertical(R.dimen.size_radius_secondary)
        setTagTextColor(R.color.color_text_secondary)
        setTagTextSize(10)
    }

    companion object {
        /**
         * Used in init as the card's padding on all four sides, so every offset comes from the
         * constraints alone.
         */
        const val DEFAULT_VALUE = 0
    }

    // Combined height of the four text lines next to the cover
    fun getTextBlockHeight() =
        titleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww + authorView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww + publisherView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww + dateView.Wwwwwwwwwwwwwwwwwwwwwwwwwwww

    init {
        // Called before any constraint is set up, so it runs ahead of every layoutBy below.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()

        setPadding(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
        // The bottom edge reads tagsView.bottom(). That edge depends on coverImage, which depends
        // only on this view's top, so no circular constraint arises.
        bgView.layoutBy(
            x = matchParentX(),
            y = topTo { parent.top() }.bottomTo {
                tagsView.bottom() + AppUtils.getDimensionPixelSize(R.dimen.size_space_primary)
            }
        )
        // The cover has a fixed width and height taken from dimension resources, inset by
        // size_space_primary from the left and top.
        coverImage.layoutBy(
            x = leftTo { parent.left() + AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) }
                .widthOf { XInt(AppUtils.getDimensionPixelSize(R.dimen.size_book_cover_width)) },
            y = topTo { bgView.top() + AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) }
                .heightOf { YInt(AppUtils.getDimensionPixelSize(R.dimen.size_book_cover_height)) }
        )

        // The title's top is flush with the card top with no margin, unlike the cover, which is
        // inset by size_space_primary.
        titleView.layoutBy(
            x = leftTo { coverImage.right() + AppUtils.getDimensionPixelSize(R.dimen.size_text_content) }
                .rightTo { parent.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { bgView.top() }
        )
        // Each text row is anchored to the bottom of the row above it, so a row's height (text
        // plus padding) pushes down every row after it.
        authorView.layoutBy(
            x = leftTo { coverImage.right() + AppUtils.getDimensionPixelSize(R.dimen.size_text_content) }
                .rightTo { parent.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { titleView.bottom() }
        )
        publisherView.layoutBy(
            x = leftTo { coverImage.right() + AppUtils.getDimensionPixelSize(R.dimen.size_text_content) }
                .rightTo { parent.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { authorView.bottom() }
        )
        dateView.layoutBy(
            x = leftTo { coverImage.right() + AppUtils.getDimensionPixelSize(R.dimen.size_text_content) }
                .rightTo { parent.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { publisherView.bottom() }
        )

        // The tags start below the cover rather than below the text block, so the card's height
        // follows the cover height plus the tags.
        tagsView.layoutBy(
            x = leftTo { parent.left() + AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) }
                .rightTo { bgView.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { coverImage.bottom() + AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) }
        )

        // Only the right and top edges are fixed, so the rating label takes its own measured size
        // and grows leftward from the right margin.
        ratingView.layoutBy(
            x = rightTo { parent.right() - AppUtils.getDimensionPixelSize(R.dimen.size_space_primary) },
            y = topTo { bgView.top() + AppUtils.getDimensionPixelSize(R.dimen.size_space_center) },
        )
    }

}
