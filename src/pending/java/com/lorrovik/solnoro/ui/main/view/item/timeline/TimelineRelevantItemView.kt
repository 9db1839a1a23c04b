/*
 * Builds a timeline entry view in code: a name and time header, a one-line source line, then a
 * card holding the content text, quote, image wall and tags, plus a small link button. All views
 * are created as fields and positioned once in init with ContourLayout, where each edge is a
 * lambda that reads the parent or a sibling view. The views form one vertical chain: card top,
 * content, quote, images, tags, and the card bottom follows the tags. Filling the views with data
 * is left to the code that holds this view.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwww_2

import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.SizeMode

import app.theme4.Dimens

import io.github.armcha.autolink.AutoLinkTextView

import util.DimenUtils

import views.ViewFactory

/**
 * The only constructor takes a Context, so the view is built in code and cannot be inflated from
 * XML; the lint check for that is silenced.
 */
@SuppressLint("ViewConstructor")
class TimelineRelevantItemView(context: Context) : ContourLayout(context) {

  val nameView = ViewFactory.createTitleView(context).apply { setTextColor(context.getColor(R.color.gray1));paint.isFakeBoldText = true }
  val timeView = ViewFactory.createSubtitleView(context).apply { setTextColor(context.getColor(R.color.gray3)) }
  /**
   * Single-line with an end ellipsis, so a long source never pushes the card down more than one
   * line.
   */
  val sourceView =
    ViewFactory.createSubtitleView(context).apply {
      setTextColor(context.getColor(R.color.gray3))
      isSingleLine = true
      ellipsize = TextUtils.TruncateAt.END
    }
  /**
   * A generated id is set before the view is laid out; the quote, image wall, button and tags
   * views do the same.
   */
  val contentView = AutoLinkTextView(context, null).apply {
    id = generateViewId()
    paint.isFakeBoldText = true
    setTextColor(context.getColor(R.color.black_title))
    includeFontPadding = false
    textSize = 16f
    Wwwwwwwwwwwwwwwwwwww_2.Wwwwww(this)
  }
  /**
   * Line spacing multiplier 1.2 gives a 16sp line about 19sp of height, looser than the content
   * text above it.
   */
  val quoteView = AutoLinkTextView(context, null).apply {
    id = generateViewId()
    setTextColor(context.getColor(R.color.gray1))
    includeFontPadding = false
    textSize = 16f
    setLineSpacing(0f, 1.2f)
    Wwwwwwwwwwwwwwwwwwww_2.Wwwwww(this)
  }
  val imageWallView =
    ImageWallView(context).apply {
      id = generateViewId()
      // Five columns, with 8dp corners and 8dp gaps read as pixel sizes.
      columnCount = 5
      cornerRadius = DimenUtils.getDimensionPixelSize(R.dimen.dp_8)
      margin = DimenUtils.getDimensionPixelSize(R.dimen.dp_8)
    }
  val btnLink =
    AppCompatImageButton(context).apply {
      id = generateViewId()
      scaleType = ImageView.ScaleType.CENTER_CROP
      setImageResource(R.drawable.icon_ripple_indicator)
      imageTintList = ColorStateList.valueOf(context.getColor(R.color.content_img_link_color_light))
      background = null
      // The theme's borderless selectable background is resolved and replaces the null background
      // set above, so the tinted icon shows a ripple without a box.
      val outValue = TypedValue()
      this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
      setBackgroundResource(outValue.resourceId)
    }
  val tagsView =
    TagsView(context).apply {
      id = generateViewId()
      // These fields take resource ids rather than resolved colors or sizes; tagTextSize is a
      // plain number.
      tabBgColor = R.color.tag_bg_light
      tagCornerRadius = R.dimen.dp_3
      tagPaddingHorizontal = R.dimen.dp_8
      tagPaddingVertical = R.dimen.dp_3
      tagTextColor = R.color.tag_text_light
      tagTextSize = 10
    }
  val cardView =
    ViewFactory.createCardView(
      R.color.content_card_bg_light,
      R.dimen.dp_8,
      context
    )
  /**
   * Horizontal offset of the source line, the sum of the normal and small spacing.
   */
  val spacing = Dimens.SPACING + Dimens.SPACING_SMALL


  companion object {
    const val DEFAULT_INDEX = 0
  }

  init {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
    Wwwwwwwwwwwwwwwwwwwwwwwwwww()

    // 名称
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      nameView,
      ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() },
      ContourLayout.Wwwwwwwwwwwwwwww { parent.top() }
    )

    // 时间
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      timeView,
      ContourLayout.Wwwwwwwwwwwwwwwwww { parent.right() },
      ContourLayout.Wwwwwwwwwwwwwwww { nameView.top() }
    )

    // 来源
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      sourceView,
      ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { spacing.toXInt() },
      ContourLayout.Wwwwwwwwwwwwwwww { nameView.bottom() + 4.ydip }
    )

    // 卡片
    val cardX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
    // The card spans the full width from the parent's left edge to its right edge.
    cardX.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() }
    val cardY = ContourLayout.Wwwwwwwwwwwwwwww { sourceView.bottom() }
    // The card's bottom waits for the tags, 10dp below them, so it grows with the content, quote
    // and images inside it. The content reads only cardView.top(), which is sourceView.bottom();
    // reading the card's bottom there would make the chain depend on itself.
    cardY.Wwwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { tagsView.bottom() + 10.ydip }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(this, cardView, cardX, cardY)

    // 内容
    val contentX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
    contentX.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      contentView,
      contentX,
      ContourLayout.Wwwwwwwwwwwwwwww { cardView.top() + 15.ydip }
    )

    // 引用
    val quoteX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
    quoteX.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      quoteView,
      quoteX,
      ContourLayout.Wwwwwwwwwwwwwwww { contentView.bottom() + 3.ydip }
    )

    // 图片墙
    val imageWallX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
    imageWallX.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { parent.right() }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      imageWallView,
      imageWallX,
      ContourLayout.Wwwwwwwwwwwwwwww { quoteView.bottom() + 4.ydip }
    )

    // Tags
    val tagsX = ContourLayout.Wwwwwwwwwwwwwwwwwwwwww { parent.left() }
    // contentView spans to parent.right(), so the tags end at the same edge as the other
    // full-width views.
    tagsX.Wwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { contentView.right() }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(
      this,
      tagsView,
      tagsX,
      ContourLayout.Wwwwwwwwwwwwwwww { imageWallView.bottom() + 4.ydip }
    )

    // 链接
    val btnLinkX = ContourLayout.Wwwwwwwwwwwwwwwwww { parent.right() }
    btnLinkX.Wwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { 15.xdip }
    // The button is 15dp wide and 22dp tall, running from 2dp to 24dp below the tags. Because the
    // card ends 10dp below the tags, the button's top 8dp lie over the card and the rest extends
    // below it.
    val btnLinkY = ContourLayout.Wwwwwwwwwwwwwwww { tagsView.bottom() + 2.ydip }
    btnLinkY.Wwwwwwwwwwwwwwwwwwwwwwwww(SizeMode.Exact) { 22.ydip }
    ContourLayout.Wwwwwwwwwwwwwwwwwwwwwwww(this, btnLink, btnLinkX, btnLinkY)

  }

}
