/*
 * Builds one timeline note row as a ContourLayout: a title, a date and an indicator on top, then a
 * card holding the body text, a quoted description, an image wall and tags. All sizes and colours
 * are set once when the fields are created. The init block then chains each child's position off
 * earlier children, so a change in one view's height pushes every view below it down. The card's
 * own height follows the bottom of the tags.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.toXInt

import io.github.armcha.autolink.AutoLinkTextView

import resources.dimenFloat
import resources.dimenInt

import spacing.horizontalPaddingEnd
import spacing.horizontalPaddingStart

import viewfactory.createCardView
import viewfactory.createTextView
import viewfactory.createTitleTextView

class TimelineNoteItemView(context: Context) : ContourLayout(context) {

  val titleView = createTitleTextView(context).apply {
    setTextColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_title_day))
    paint.isFakeBoldText = true
  }
  val dateView = createTextView(context).apply {
    setTextColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_content))
  }
  val indicatorView = createTextView(context).apply {
    setTextColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_content))
    // Single line with an end ellipsis, so long indicator text is cut rather than wrapped.
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.END
  }
  val contentView = AutoLinkTextView(context).apply {
    setIncludeFontPadding(false)
    // A multiplier of 1.2 makes each line about 1.2 times its natural height at 16sp.
    setLineSpacing(0f, 1.2f)
    textSize = 16F
    setTextColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_title_day))
  }
  val quoteView = View(context).apply {
    id = View.generateViewId()
    background = GradientDrawable().apply {
      cornerRadius = dimenFloat(2131165494)
      setColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_content))
    }
  }
  val descriptionView = AutoLinkTextView(context).apply {
    setIncludeFontPadding(false)
    setLineSpacing(0f, 1.2f)
    textSize = 14F
    setTextColor(context.getColor(com.lorrovik.solnoro.R.color.xm_text_description))
  }
  val imageWallView = ImageWallView(context).apply {
    id = View.generateViewId()
    // The wall is set to five columns, and the same horizontal margin dimension is used for both
    // corner radius and spacing.
    setColumnCount(5)
    setCornerRadius(dimenInt(com.lorrovik.solnoro.R.dimen.attrMarginHorizontal))
    setMargin(dimenInt(com.lorrovik.solnoro.R.dimen.attrMarginHorizontal))
  }
  val tagsView = TagsView(context).apply {
    id = View.generateViewId()
    setTabBgColor(com.lorrovik.solnoro.R.color.bgTagDefaultColor)
    setTagCornerRadius(com.lorrovik.solnoro.R.dimen.attrCardCornerRadius)
    setTagPaddingHorizontal(com.lorrovik.solnoro.R.dimen.attrMarginHorizontal)
    setTagPaddingVertical(com.lorrovik.solnoro.R.dimen.attrCardCornerRadius)
    setTagTextColor(com.lorrovik.solnoro.R.color.colorSecondary)
    setTagTextSize(10)
  }
  val cardView = createCardView(
    R.color.xm_material_white_bg_1,
    R.dimen.attrMarginHorizontal,
    context
  )

  val totalPadding = horizontalPaddingStart + horizontalPaddingEnd
  /**
   * Twice the quote bar's corner radius, so the bar's width equals 2r and its ends round off
   * fully.
   */
  val indicatorSize = dimenInt(2131165494) * 2

  init {
    contourWidthMatchParent()
    contourHeightWrapContent()

    titleView.applyLayout(
      x = leftTo { parent.left() },
      y = topTo { parent.top() + 16.ydip }
    )
    dateView.applyLayout(
      x = leftTo { parent.left() },
      y = topTo { titleView.bottom() },
    )
    indicatorView.applyLayout(
      x = leftTo { titleView.right() },
      y = topTo { titleView.bottom() + 1.ydip }
    )
    // Applied before the text views so the card sits beneath them in drawing order. It spans from
    // 12dip below the date to 12dip below the tags, enclosing the body.
    cardView.applyLayout(
      x = leftTo { parent.left() }.rightTo { parent.right() },
      y = topTo { dateView.bottom() + 12.ydip }.bottomTo { tagsView.bottom() + 12.ydip },
    )
    contentView.applyLayout(
      x = leftTo { parent.left() }.rightTo { parent.right() },
      y = topTo { cardView.top() + 11.ydip },
    )
    // The bar's height copies the description's top and bottom. A one-line description therefore
    // gives a one-line-tall bar.
    quoteView.applyLayout(
      x = leftTo { parent.left() }.widthOf { indicatorSize.toXInt() },
      y = topTo { descriptionView.top() }.bottomTo { descriptionView.bottom() },
    )

    // The left edge depends on the bar's right edge, which resolves from the parent alone, so the
    // two views never wait on each other.
    descriptionView.applyLayout(
      x = leftTo { quoteView.right() + 8.xdip }.rightTo { parent.right() },
      y = topTo { contentView.bottom() + 17.ydip },
    )
    imageWallView.applyLayout(
      x = leftTo { parent.left() }.rightTo { parent.right() },
      y = topTo { descriptionView.bottom() },
    )
    // The tags come last in the chain, and their bottom sets where the card ends.
    tagsView.applyLayout(
      x = leftTo { parent.left() }.rightTo { parent.right() },
      y = topTo { imageWallView.bottom() + 11.ydip },
    )
  }
}
