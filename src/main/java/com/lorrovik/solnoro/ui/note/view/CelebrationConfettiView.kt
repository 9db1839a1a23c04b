/*
 * Shows a full-screen dimmed overlay that swallows clicks and displays a bold, centred message
 * about books read this year against a target, layered under a Compose view. Window attachment is
 * mirrored into a Compose state flag, and a LaunchedEffect keyed on it waits 2 s, fades the
 * message from alpha 1 to 0 over 200 ms, and then calls onCelebrationEnd. Callers set the text
 * with updateMessage and then add the overlay with attachToActivity, whose attachment starts the
 * timer.
 */
package com.lorrovik.solnoro.ui.note.view

import android.app.Activity
import android.content.Context
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.github.florent37.viewanimator.ViewAnimator
import com.lorrovik.solnoro.R
import com.squareup.contour.ContourLayout
import kotlinx.coroutines.delay
import kg.LayoutDimens
import app.text2.SpannableBuilder
import app.ui.support.UiHelper.createLargeTextView

/**
 * @desc 庆祝时彩带和文字信息视图
 */
class CelebrationConfettiView(context: Context) : ContourLayout(context) {

  /**
   * Set in onAttachedToWindow and cleared in onDetachedFromWindow; because it keys the
   * LaunchedEffect, each change cancels the running effect, so detaching within the 2 s wait
   * cancels the fade.
   */
  val isAttached = mutableStateOf(false)
  private val messageView = createLargeTextView(context).apply {
    paint.isFakeBoldText = true
    setTextColor(context.getColor(R.color.xmas_red))
    gravity = Gravity.CENTER_HORIZONTAL
  }

  /**
   * Invoked only from the fade animator's onStop; when null, the fade finishes with no callback.
   */
  var onCelebrationEnd: (() -> Unit)? = null

  init {
    // 消费点击事件
    setOnClickListener { }
    this.setBackgroundColor(context.getColor(R.color.midnight_black_60))

    val canvasView = ComposeView(context).apply {
      setContent {
        // The effect restarts each time the attached flag changes. Once the view is attached, the
        // message stays for 2 s and then fades out.
        LaunchedEffect(isAttached.value) {
          if (isAttached.value) {
            delay(2_000L)
            // 淡出文字信息
            val animator = ViewAnimator.animate(messageView)
            animator.property("alpha", 1f, 0f)
            animator.onStop {
              onCelebrationEnd?.invoke()
            }
            animator.duration(200L)
            animator.start()
          }
        }
      }
    }

    // Each side of the message is inset by twice ICON_HALF_SIZE.
    val margin = LayoutDimens.ICON_HALF_SIZE * 2
    messageView.layoutBy(
      x = matchParentX(margin, margin),
      y = centerVerticallyTo { parent.centerY() }
    )

    // 添加彩带特效View
    canvasView.layoutBy(
      x = matchParentX(),
      y = topTo { parent.top() }.bottomTo { parent.bottom() }
    )
  }

  fun updateMessage(confettiParams: ConfettiParams) {
    val totalCount = confettiParams.totalCount
    val yearCount = confettiParams.yearCount
    val targetCount = confettiParams.targetCount
    // With target 12: year 9 takes this branch and shows 3 remaining; year 12 shows the goal
    // reached; year 13 shows it exceeded. Each number is padded with spaces and doubled in size by
    // RelativeSizeSpan.
    val text = if (yearCount < targetCount) {
      // 未达成目标
      SpannableBuilder("累计读完").apply {
        appendWithSpan(" $totalCount ", RelativeSizeSpan(2f))
        appendPlain("本\n")
        appendPlain("今年读完的第")
        appendWithSpan(" $yearCount ", RelativeSizeSpan(2f))
        appendPlain("本\n")
        appendPlain("再读")
        appendWithSpan(" ${targetCount - yearCount} ", RelativeSizeSpan(2f))
        appendPlain("本即可达成目标\n\n请继续加油～")
      }
    } else if (yearCount == targetCount) {
      // 达成目标
      SpannableBuilder("累计读完").apply {
        appendWithSpan(" $totalCount ", RelativeSizeSpan(2f))
        appendPlain("本\n")
        appendPlain("今年读完的第")
        appendWithSpan(" $yearCount ", RelativeSizeSpan(2f))
        appendPlain("本\n\n")
        appendPlain("\uD83D\uDC51 你已达成目标，真棒～")
      }
    } else {
      // 超额完成目标
      SpannableBuilder("累计读完").apply {
        appendWithSpan(" $totalCount ", RelativeSizeSpan(2f))
        appendPlain("本\n")
        appendPlain("今年读完的第")
        appendWithSpan(" $yearCount ", RelativeSizeSpan(2f))
        appendPlain("本\n\n")
        appendPlain("\uD83D\uDC51 你已超量完成目标，请继续加油～")
      }
    }
    messageView.text = text
  }

  /**
   * Adds the overlay at full size (-1 is MATCH_PARENT) to the decor view; it does nothing when the
   * context is not an Activity and throws ClassCastException if the decor view is not a
   * FrameLayout. Call updateMessage first, since attaching starts the 2 s timer.
   */
  fun attachToActivity() {
    (context as? Activity)?.let { activity ->
      activity.window.decorView.let { decorView ->
        (decorView as FrameLayout).addView(this, ViewGroup.LayoutParams(-1, -1))
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    isAttached.value = true
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    isAttached.value = false
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /** Read by IndexedClickListener only to initialise the class. */
    @JvmField
    val classInitTrigger = 0
  }
}
