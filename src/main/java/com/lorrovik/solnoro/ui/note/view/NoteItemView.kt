/*
 * Builds one note row as a Contour layout: a white rounded card drawn behind a vertical stack of
 * note text, an idea box, an image wall, tags and a centered info line. Each child is created and
 * styled as a field, then setupView places them so each one's top hangs off the bottom of the one
 * above, starting from the card's top. The card's height is taken from the info line's bottom, so
 * the card grows with whatever the stack holds. The getters hand these same child instances to the
 * list adapter.
 */
package com.lorrovik.solnoro.ui.note.view

import com.google.android.material.card.MaterialCardView
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.dp
import android.support.v4.media.session.dpFloat
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.lorrovik.common.utils.extensions.applyLinkStyle
import com.lorrovik.common.utils.extensions.applyPlainTextStyle
import com.lorrovik.common.utils.extensions.applyTextStyle
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import io.github.armcha.autolink.AutoLinkTextView
import app.ui.support.UiHelper

class NoteItemView(context: Context, padding: Int) : ContourLayout(context) {
    val hostContext = context
    val bgView = UiHelper.createCardView(
        R.color.white,
        R.dimen.shape_card_radius,
        context
    )
    /**
     * bottomSpacing is the gap between the image wall and the tags; contentPadding is reused as
     * the idea box's inner padding and as the info line's vertical padding.
     */
    val bottomSpacing = R.dimen.note_item_bottom_spacing.dp
    val sectionSpacing = 2131166109.dp
    val contentPadding = R.dimen.login_tv_padding_vertical.dp
    /**
     * Note text keeps link styling but is capped at three lines with a trailing ellipsis, so a
     * long note cannot stretch the row.
     */
    val tvContent = AutoLinkTextView(context, null).apply {
        id = View.generateViewId()
        applyLinkStyle()
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }

    val tvIdea = AutoLinkTextView(context, null).apply {
        id = View.generateViewId()
        applyTextStyle(
            R.dimen.note_idea_label_text_size,
            R.color.app_color_1,
            1.2f,
            false
        )
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
        // The idea box gets its own gray rounded background, separate from the white card behind
        // it.
        val bgColor = this.context.getColor(R.color.gray_bg)
        val radius = R.dimen.shape_general_card_radius.dpFloat
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(bgColor)
        }
        setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
    }

    val imageWall = ImageWallView(context).apply {
        id = View.generateViewId()
        setColumnCount(5)
        setCornerRadius(R.dimen.shape_card_radius.dp)
        // The card corner radius doubles as the gap between images.
        setMargin(R.dimen.shape_card_radius.dp)
    }
    val tags = TagsView(context).apply {
        id = View.generateViewId()
        setTabBgColor(R.color.tag_bg)
        setTagCornerRadius(R.dimen.tag_corner_radius)
        setTagPaddingHorizontal(R.dimen.shape_card_radius)
        setTagPaddingVertical(R.dimen.tag_corner_radius)
        setTagTextColor(R.color.tag_text)
        setTagTextSize(10)
    }
    val tvNoteInfo = UiHelper.createMediumTextView(context).apply {
        id = View.generateViewId()
        applyPlainTextStyle()
        gravity = Gravity.CENTER
        setPadding(0, contentPadding, 0, contentPadding)
    }

    /** The row's parts under the names the notes list adapter reads them by. */
    val cardView: MaterialCardView get() = bgView
    val itemContext: Context get() = hostContext
    val contentView: AutoLinkTextView get() = tvContent
    val ideaView: AutoLinkTextView get() = tvIdea
    val imageWallView: ImageWallView get() = imageWall
    val tagsView: TagsView get() = tags
    val infoView get() = tvNoteInfo

    init {
        // Bottom padding is left at 0; the space under the row comes from the info line's own
        // bottom padding.
        setPadding(padding, padding, padding, 0)
        // Height follows the laid-out children, which is what lets the card height below resolve.
        contourHeightWrapContent()
        setupView()
    }

    private fun setupView() {
        val topSpacing = R.dimen.note_item_top_spacing.dp
        bgView.layoutBy(
            x = matchParentX(0, 0),
            // The card stretches down to the note info line
            y = topTo { parent.top() }.heightOf { tvNoteInfo.bottom() - parent.top() }
        )
        tvContent.layoutBy(
            x = matchParentX(topSpacing, topSpacing),
            y = topTo { bgView.top() + sectionSpacing }
        )
        tvIdea.layoutBy(
            x = matchParentX(topSpacing, topSpacing),
            y = topTo { tvContent.bottom() + sectionSpacing }
        )
        imageWall.layoutBy(
            x = matchParentX(topSpacing, topSpacing),
            y = topTo { tvIdea.bottom() + sectionSpacing }
        )
        tags.layoutBy(
            x = leftTo { parent.left() }.widthOf { bgView.width() },
            y = topTo { imageWall.bottom() + bottomSpacing }
        )
        tvNoteInfo.layoutBy(
            x = centerHorizontallyTo { parent.centerX() },
            y = topTo { tags.bottom() }
        )
    }
}
