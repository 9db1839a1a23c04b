/*
 * A check-in history row has a weekday and day-of-month column on the left and a rounded card to
 * its right that holds a label and a colored amount badge. The record time sits at the top right.
 * The layout is fixed once in init, and bind then fills the texts and colors from one
 * CheckInRecord. Because the adapter reuses views, bind sets every value it may change each time.
 */
package com.lorrovik.solnoro.ui.checkin.view.item

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.AppUtils
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import reading2.SourceNames
import app.ui.util2.DateFormatter
import app.ui.support.UiHelper
import java.util.Calendar
import java.util.Date

class CheckInItemView(context: Context) : ContourLayout(context) {
  /**
   * Holds eleven badge colors indexed by amount minus one, so amount 1 uses the first color and
   * amount 11 the last. They are resolved on first use.
   */
  private val squareColors: List<Int> by lazy {
    listOf(
      context.getColor(R.color.checkin_color_1),
      context.getColor(R.color.checkin_color_1_to_10),
      context.getColor(R.color.checkin_color_10_to_20),
      context.getColor(R.color.checkin_color_20_to_30),
      context.getColor(R.color.checkin_color_30_to_40),
      context.getColor(R.color.checkin_color_40_to_50),
      context.getColor(R.color.checkin_color_50_to_60),
      context.getColor(R.color.checkin_color_60_to_70),
      context.getColor(R.color.checkin_color_70_to_80),
      context.getColor(R.color.checkin_color_80_to_90),
      context.getColor(R.color.checkin_color_over_90)
    )
  }
  /**
   * Holds the badge text keyed by amounts 1 to 11. Any other amount has no entry and gives null
   * text.
   */
  private val amountMap: HashMap<Int, String> by lazy {
    hashMapOf<Int, String>().apply {
      put(1, context.getString(R.string.check_in_amount_1))
      put(2, context.getString(R.string.check_in_amount_2))
      put(3, context.getString(R.string.check_in_amount_3))
      put(4, context.getString(R.string.check_in_amount_4))
      put(5, context.getString(R.string.check_in_amount_5))
      put(6, context.getString(R.string.check_in_amount_6))
      put(7, context.getString(R.string.check_in_amount_7))
      put(8, context.getString(R.string.check_in_amount_8))
      put(9, context.getString(R.string.check_in_amount_9))
      put(10, context.getString(R.string.check_in_amount_10))
      put(11, context.getString(R.string.check_in_amount_11))
    }
  }

  val weekdayView: TextView = UiHelper.createMediumTextView(context).apply {
    val padding = AppUtils.getDimensionPixelSize(R.dimen.size_11)
    setPadding(padding, padding, padding, padding)
    setTextColor(context.getColor(R.color.theme_color_text_primary))
  }

  val dayOfMonthView: TextView = UiHelper.createTitleTextView(context).apply {
    val padding = AppUtils.getDimensionPixelSize(R.dimen.size_11)
    setPadding(padding, padding, padding, padding)
    setTextColor(context.getColor(R.color.theme_color_text_primary))
    paint.isFakeBoldText = true
  }

  val checkInLabelView = UiHelper.createLabelTextView(context).apply {
    text = context.getString(R.string.check_in_label)
    setTextColor(context.getColor(R.color.theme_color_text_primary))
  }

  val amountView = UiHelper.createMediumTextView(context).apply {
    paint.isFakeBoldText = true
    setPadding(
      AppUtils.getDimensionPixelSize(R.dimen.size_14),
      AppUtils.getDimensionPixelSize(R.dimen.size_11),
      AppUtils.getDimensionPixelSize(R.dimen.size_14),
      AppUtils.getDimensionPixelSize(R.dimen.size_11)
    )
    setTextColor(context.getColor(com.just.agentweb.R.color.white))
  }

  val timeView = UiHelper.createMediumTextView(context).apply {
    setTextColor(context.getColor(R.color.theme_color_text_minor))
    gravity = Gravity.CENTER_VERTICAL
  }

  val bgView: MaterialCardView = UiHelper.createCardView(
    R.color.theme_color_theme_background_card,
    R.dimen.card_radius,
    context
  )

  init {
    contourHeightWrapContent()
    weekdayView.layoutBy(
      x = leftTo { parent.left() + 11.dip },
      y = topTo { parent.top() }
    )

    dayOfMonthView.layoutBy(
      x = leftTo { weekdayView.left() },
      y = topTo { weekdayView.bottom() }
    )

    // The card spans from the weekday column's right edge to the parent's right edge. It ends 7dip
    // above the row bottom, which leaves a gap between rows.
    bgView.layoutBy(
      x = leftTo { weekdayView.right() }.rightTo { parent.right() },
      y = topTo { parent.top() }.bottomTo { parent.bottom() - 7.dip }
    )

    checkInLabelView.layoutBy(
      x = leftTo { bgView.left() + 14.dip },
      y = topTo { bgView.top() + 16.dip }
    )

    amountView.layoutBy(
      x = leftTo { bgView.left() + 14.dip },
      y = topTo { checkInLabelView.bottom() + 12.dip }
    )

    // The time sits at the parent's top right, level with the card's top edge, so it overlaps the
    // card.
    timeView.layoutBy(
      x = rightTo { parent.right() },
      y = topTo { bgView.top() }
    )
  }

  fun bind(checkInRecord: CheckInRecord) {
    amountView.apply {
      text = amountMap[checkInRecord.amount]
      // The text color is set again on every bind, along with a new rounded background.
      setTextColor(context.getColor(com.just.agentweb.R.color.white))
      background = GradientDrawable().apply {
        // The amount must be 1 to 11 here, or the indexing fails. For example, amount 3 picks
        // index 2, the 10-to-20 color, and shows the check_in_amount_3 text.
        setColor(squareColors[checkInRecord.amount - 1])
        cornerRadius = AppUtils.getDimension2(R.dimen.radius)
      }
    }
    // The shown time comes from createdDateTime, while the date columns below use checkInDateTime.
    timeView.text = DateFormatter.format("HH:mm", Date(checkInRecord.createdDateTime))
    val calendar = Calendar.getInstance().apply {
      timeInMillis = checkInRecord.checkInDateTime
    }
    dayOfMonthView.text = calendar[Calendar.DAY_OF_MONTH].toString()
    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives an index from 0 to
    // 6 into SourceNames.weekday.
    weekdayView.text = SourceNames.weekday[calendar[Calendar.DAY_OF_WEEK] - 1]
    // The check for the same calendar day as now compares both dates formatted as yyyy-MM-dd
    // strings with the same formatter.
    if (DateFormatter.format("yyyy-MM-dd", calendar.time) ==
      DateFormatter.format("yyyy-MM-dd", Date(System.currentTimeMillis()))
    ) {
      dayOfMonthView.setTextColor(context.getColor(R.color.theme_color_accent_red))
    } else {
      // Resetting the color here stops a reused view from keeping the red highlight of an earlier
      // bind.
      dayOfMonthView.setTextColor(context.getColor(R.color.theme_color_text_primary))
    }
  }
}
