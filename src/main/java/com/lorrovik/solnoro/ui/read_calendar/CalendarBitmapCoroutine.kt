/*
 * Renders the read-calendar share content into a high-resolution bitmap by briefly attaching a
 * hidden ComposeView to the activity window, measuring it at a fixed width and drawing it onto a
 * scaled canvas. calendarContent forces the light theme whatever the system setting, and passes
 * the render scale as both the width and height fraction. The temporary view is disposed and
 * detached in a finally block, so it is cleaned up even when capture throws or the coroutine is
 * cancelled.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarContent
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import com.lorrovik.solnoro.ui.book.bottom_sheet.XMTheme

@Composable
private fun calendarContent(uiState: ReadCalendarShareUiState, renderScale: Float) {
    XMTheme(darkTheme = false, followSystem = false) {
        calendarContentScaled(uiState = uiState, scale = renderScale)
    }
}

@Composable
private fun calendarContentScaled(uiState: ReadCalendarShareUiState, scale: Float) {
    ReadCalendarContent(
        modifier = Modifier,
        uiState = uiState,
        false,
        calendarContentWidthFraction = scale,
        calendarContentHeightFraction = scale,
    )
}

internal suspend fun ShareReadCalendarActivity.captureCalendarBitmap(uiState: ReadCalendarShareUiState): Bitmap {
    val captureWidth = 1080
    val renderScale = 2.5f
    // For example, 1080 × 2.5 gives a bitmap 2700 pixels wide.
    val renderBitmapWidth = (captureWidth * renderScale).roundToInt()
    val decorView = window.decorView as ViewGroup
    val offscreenView = ComposeView(this).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        // Moved out of sight so the temporary view is never visible while it is captured.
        translationX = -(renderBitmapWidth * 2f)
        setContent { calendarContent(uiState, renderScale) }
    }
    // Attaching to the decor view gives the ComposeView a window, so its composition can run and
    // be laid out.
    decorView.addView(offscreenView, FrameLayout.LayoutParams(captureWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
    return try {
        awaitViewLayout(offscreenView)
        delay(160)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(captureWidth, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the view report its full content height instead of being
        // limited by the screen.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        offscreenView.measure(widthSpec, heightSpec)
        // Bitmap.createBitmap rejects zero dimensions, so both heights are kept at least 1; a
        // measured height of 800 gives 2000 bitmap rows.
        val measuredHeight = offscreenView.measuredHeight.coerceAtLeast(1)
        val bitmapHeight = (measuredHeight * renderScale).roundToInt().coerceAtLeast(1)
        offscreenView.layout(0, 0, captureWidth, measuredHeight)
        Bitmap.createBitmap(renderBitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap).apply {
                // Scaling the canvas makes the 1080-wide layout fill the 2700-pixel bitmap.
                scale(renderScale, renderScale)
            }
            offscreenView.draw(canvas)
        }
    } finally {
        offscreenView.disposeComposition()
        decorView.removeView(offscreenView)
    }
}
