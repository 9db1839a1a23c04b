/*
 * Renders one check-in entry of a timeline as a Contour layout: an optional year-month header, a
 * time, and a card holding a book cover, the book's name, author and press, plus a colored amount
 * badge in the card's top-right corner. The child views are created once as fields and positioned
 * by initLayoutRules, which init runs after the size rules. bind then fills them from an item and
 * its TimelineItemInfo, and can be called again on the same view. The cover and the text block are
 * centered against each other by two companion helpers that compute the same center, and the
 * card's bottom follows whichever of the two ends lower.
 */
package com.lorrovik.solnoro.ui.main.view.item.timeline

import adapter.TimelineItemInfo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.CheckInRecord
import app.book.entity.ReadRecord
import com.lorrovik.common.model.vo.TimelineNote
import com.lorrovik.common.utils.DateUtils
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.XInt
import com.squareup.contour.YInt

import dimens.Spacing

import entity.TimelineEvent

import app.image.transform.ScaleType as ImageScaleType
import image.ImageTarget
import image.loadByGlide

import java.util.Date

import kotlin.math.max

import res.dp
import res.dpInt

import widgets.bodyTextView
import widgets.headerTextView
import widgets.materialCardView
import widgets.titleTextView

/**
 * 时间轴打卡的Item
 *
 */
@SuppressLint("ViewConstructor")
class TimelineCheckInItemView(context: Context) : ContourLayout(context) {

  private val yearMonthText = headerTextView(context).apply {
    setTextColor(context.getColor(R.color.desc))
    paint.isFakeBoldText = true
  }
  private val timeText = bodyTextView(context).apply {
    setTextColor(context.getColor(R.color.일반텍스트5))
  }
  private val coverImage = ImageView(context).apply {
    scaleType = ImageView.ScaleType.CENTER_CROP
  }
  private val bookNameText = titleTextView(context).apply {
    setSingleLine(true)
    ellipsize = TextUtils.TruncateAt.END
    setTextColor(context.getColor(R.color.desc))
  }
  private val authorText = bodyTextView(context).apply {
    setSingleLine(true)
    ellipsize = TextUtils.TruncateAt.END
    setTextColor(context.getColor(R.color.일반텍스트5))
  }
  private val pressText = bodyTextView(context).apply {
    setSingleLine(true)
    ellipsize = TextUtils.TruncateAt.END
    setTextColor(context.getColor(R.color.일반텍스트5))
  }
  private val amountText = bodyTextView(context).apply {
    paint.isFakeBoldText = true
    setPadding(R.dimen.radius_medium.dpInt, 2131165607.dpInt, R.dimen.radius_medium.dpInt, 2131165607.dpInt)
    setTextColor(context.getColor(R.color.white))
  }
  private val cardView = materialCardView(2131099858, 2131165736, context)
  /**
   * Gap above the year-month header, the sum of the two spacing steps.
   */
  private val verticalPadding = Spacing.PRIMARY + Spacing.SECONDARY

  /**
   * Badge palette indexed by amount minus 1, so its five entries pair with amounts 1 to 5; it is
   * only built on first use in bind.
   */
  private val squareColorsLazy = lazy {
    listOf(
      "#B91D43",
      "#E1695F",
      "#FED5AF",
      "#9EC2DC",
      "#4791A2",
    ).map { Color.parseColor(it) }
  }

  private val squareColors by squareColorsLazy

  /**
   * Badge label per amount 1 to 5; an amount with no key gives null, which leaves the badge text
   * empty.
   */
  private val amountMapLazy = lazy {
    hashMapOf(
      1 to context.getString(R.string.content_punch_card_status1),
      2 to context.getString(R.string.content_punch_card_status2),
      3 to context.getString(R.string.content_punch_card_status3),
      4 to context.getString(R.string.content_punch_card_status4),
      5 to context.getString(R.string.content_punch_card_status5)
    )
  }

  private val amountMap by amountMapLazy

  /**
   * Height of the three stacked book texts with the same gaps that authorText and pressText use in
   * their top rules, so centering matches their real positions.
   */
  private val bookInfoTextsHeight: YInt
    get() = bookNameText.height() + Spacing.PRIMARY + authorText.height() + Spacing.SECONDARY + pressText.height()

  init {
    // size rules of the Contour layout
    Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
    Wwwwwwwwwwwwwwwwwwwwwwwwwww()
    initLayoutRules()
  }

  /**
   * 初始化View的布局属性
   */
  private fun initLayoutRules() {
    yearMonthText.layoutBy(
      leftTo { parent.left() },
      topTo { parent.top() + verticalPadding }
    )
    timeText.layoutBy(
      leftTo { parent.left() },
      topTo { yearMonthText.bottom() + Spacing.SECONDARY }
    )
    cardView.layoutBy(
      leftTo { parent.left() }.rightTo { parent.right() },
      topTo { timeText.bottom() + Spacing.SECONDARY }.bottomTo {
        // The card ends PRIMARY below whichever of cover or press text is lower, so both a tall
        // cover and long texts stay inside it.
        YInt(max(coverImage.bottom().value, pressText.bottom().value) + Spacing.PRIMARY)
      }
    )
    coverImage.layoutBy(
      leftTo { parent.left() + Spacing.PRIMARY }.widthOf { XInt(cardView.width().value / 5) },
      topTo { alignCoverTop(this@TimelineCheckInItemView, this) }.heightOf { YInt(coverImage.width().value * 4 / 3) }
    )
    bookNameText.layoutBy(
      leftTo { coverImage.right() + Spacing.PRIMARY }.rightTo { cardView.right() - Spacing.PRIMARY },
      topTo { alignTextBlockTop(this@TimelineCheckInItemView, this) }
    )
    authorText.layoutBy(
      leftTo { bookNameText.left() }.rightTo { bookNameText.right() },
      topTo { bookNameText.bottom() + Spacing.PRIMARY }
    )
    pressText.layoutBy(
      leftTo { authorText.left() }.rightTo { authorText.right() },
      topTo { authorText.bottom() + Spacing.SECONDARY }
    )
    // The badge is anchored to the parent's right edge, PRIMARY in, and PRIMARY below the card's
    // top, so it sits inside the card.
    amountText.layoutBy(
      rightTo { parent.right() - Spacing.PRIMARY },
      topTo { cardView.top() + Spacing.PRIMARY }
    )
  }

  fun bind(item: MultiItemEntity, itemInfo: TimelineItemInfo) {
    if (itemInfo.showYearMonth) {
      yearMonthText.visibility = View.VISIBLE
      // The header timestamp comes from whichever field the item's type carries; types not matched
      // earlier are cast to TimelineEvent.
      val timeInMills = when (item) {
        is TimelineNote -> {
          item.changedDate
        }

        is ReadRecord -> {
          item.startReadTime
        }

        is CheckInRecord -> {
          item.dateTimeInTimeline.time
        }

        else -> {
          (item as TimelineEvent).createdDateTime
        }
      }
      yearMonthText.text = DateUtils.formatDate("yyyy-MM", Date(timeInMills))
    } else {
      yearMonthText.visibility = View.GONE
    }
    // From here the item must be a CheckInRecord, otherwise this cast throws ClassCastException.
    val punchCardEntity = (item as CheckInRecord)
    timeText.text = DateUtils.formatDate("HH:mm", punchCardEntity.dateTimeInTimeline)
    val book = punchCardEntity.book
    // The cover and the book texts come from the attached book, and are cleared when there is none.
    if (book != null) {
      loadByGlide(
        book.cover,
        coverImage,
        ImageTarget.BOOK,
        ImageScaleType.CENTER_CROP,
        R.dimen.radius_medium.dpInt
      )
      bookNameText.text = book.name
      authorText.text = book.author.ifBlank { context.getString(R.string.text_empty_author) }
      pressText.text = book.press.ifBlank { context.getString(R.string.text_empty_press) }
    } else {
      // Because bind can run again on the same view, everything is cleared so an earlier book's
      // cover and texts do not remain.
      coverImage.setImageDrawable(null)
      bookNameText.text = null
      authorText.text = null
      pressText.text = null
    }
    amountText.text = amountMap[punchCardEntity.amount]
    // The amount picks both label and color: amount 3 gives the third color, #FED5AF. An amount
    // outside 1 to 5 makes this index throw IndexOutOfBoundsException.
    val squareColor = squareColors[punchCardEntity.amount - 1]
    val radius = R.dimen.list_item_radius_lite.dp
    // A new rounded drawable is built on each bind so the badge color follows the current amount.
    val shapeDrawable = GradientDrawable().apply {
      cornerRadius = radius
      setColor(squareColor)
    }
    amountText.background = shapeDrawable
  }

  companion object {

    fun alignCoverTop(view: TimelineCheckInItemView, topTo: LayoutContainer): YInt = with(view) {
      // The content zone starts SECONDARY below timeText, where the card's top is, plus PRIMARY of
      // inner space.
      val yearMonthTextTop = timeText.bottom().value + Spacing.SECONDARY + Spacing.PRIMARY
      // The center lies halfway down the taller of cover and texts: with a zone top of 200, a
      // 133px cover and 90px of texts, the center is 266 and the cover top is 200.
      val centerY = yearMonthTextTop + max(coverImage.height().value, bookInfoTextsHeight.value) / 2
      val bookCoverTop = centerY - coverImage.height().value / 2
      YInt(bookCoverTop)
    }

    fun alignTextBlockTop(view: TimelineCheckInItemView, topTo: LayoutContainer): YInt = with(view) {
      val yearMonthTextTop = timeText.bottom().value + Spacing.SECONDARY + Spacing.PRIMARY
      val centerY = yearMonthTextTop + max(coverImage.height().value, bookInfoTextsHeight.value) / 2
      // This uses the same center as alignCoverTop, so with the numbers above the text block
      // starts at 266 minus 45, that is 221, and is centered beside the cover.
      val bookInfoTop = centerY - bookInfoTextsHeight.value / 2
      YInt(bookInfoTop)
    }
  }
}
