/*
 * Computes the screen bounds for a floating window and animates the window to the edge chosen by
 * the configured side pattern. updateBounds must run first. It measures the real display,
 * subtracts the navigation bar where that applies, and derives minX, maxX, topY and bottomY from
 * the config borders and the view size. snapToSide then compares the current layout params with
 * those bounds and picks one axis with a start and an end value. It then runs a ValueAnimator
 * whose update listener moves the window. The status bar height is read from the platform dimen
 * resource.
 */
package app.floatwindow

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.threads.navigationBarHeight
import app.util10.AppHelper2
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lorrovik.solnoro.ui.note.activity.FloatAnimatorListener
import kotlin.math.max
import kotlin.math.min

/**
 * @desc 浮窗位置计算辅助
 */
internal class FloatPositioner(private val context: Context?, val config: FloatConfig) {

    /**
     * Lowest y the view's top edge can reach: screen height minus view height minus the status bar
     * offset.
     */
    var maxY = 0

    /**
     * Is nonzero only when the view's on-screen y exceeds its layout y, meaning the layout
     * coordinates start below the status bar.
     */
    private var statusBarHeight = 0

    private var leftGap = 0

    private var rightGap = 0

    private var topGap = 0

    private var bottomGap = 0

    /**
     * Smaller of the left and right gaps, recomputed on every snap.
     */
    var minHorizontalGap = 0

    private var minVerticalGap = 0

    var minX = 0

    var maxX = 0

    var topY = 0

    private var bottomY = 0

    var screenWidth = 0

    var screenHeight = 0

    private var downX = 0f

    private var downY = 0f

    private val rect = Rect()

    /**
     * Reused buffer that getLocationOnScreen fills, so no array is allocated per call.
     */
    private val screenLocation = IntArray(2)

    fun snapToSide(
        floatingView: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager,
    ) {
        val params = layoutParams
        // Each gap is the distance from the current position to a bound. For example, with minX 0,
        // maxX 900 and x 300, leftGap is 300 and rightGap is 600.
        leftGap = params.x - minX
        rightGap = maxX - params.x
        topGap = params.y - topY
        bottomGap = bottomY - params.y
        minHorizontalGap = min(leftGap, rightGap)
        minVerticalGap = min(topGap, bottomGap)

        val end: Int
        // The placeholder -1 is overwritten in every branch that reaches the animator. Patterns
        // that are not listed return without animating.
        var originValue = -1
        var isHorizontal = true
        when (config.sidePattern) {
            SidePattern.RESULT_LEFT -> {
                originValue = params.x
                end = minX
            }

            SidePattern.RESULT_RIGHT -> {
                originValue = params.x
                // params.x + rightGap always equals maxX.
                end = layoutParams.x + rightGap
            }

            SidePattern.RESULT_TOP -> {
                originValue = params.y
                end = topY
                isHorizontal = false
            }

            SidePattern.RESULT_BOTTOM -> {
                originValue = params.y
                end = bottomY
                isHorizontal = false
            }

            SidePattern.RESULT_HORIZONTAL -> {
                originValue = params.x
                // Equal gaps snap to the right. In the example above, 300 < 600 snaps to minX,
                // which is 0.
                end = if (leftGap < rightGap) {
                    minX
                } else {
                    params.x + rightGap
                }
            }


            SidePattern.RESULT_VERTICAL -> {
                originValue = params.y
                end = if (topGap < bottomGap) {
                    topY
                } else {
                    bottomY
                }
                isHorizontal = false
            }

            SidePattern.RESULT_SIDE -> {
                // Compares the nearest horizontal edge with the nearest vertical one, and a tie
                // picks the vertical axis. For example, a horizontal gap of 300 against a vertical
                // gap of 120 snaps vertically.
                if (minHorizontalGap < minVerticalGap) {
                    originValue = params.x
                    end = if (leftGap < rightGap) {
                        minX
                    } else {
                        params.x + rightGap
                    }
                } else {
                    originValue = params.y
                    end = if (topGap < bottomGap) {
                        topY
                    } else {
                        bottomY
                    }
                    isHorizontal = false
                }
            }

            else -> return
        }
        // isHorizontal tells the update listener whether to write the animated value to x or to y.
        val animator = ValueAnimator.ofInt(originValue, end)
        animator.addUpdateListener(
            SnapUpdateListener(isHorizontal, params, windowManager, floatingView, animator)
        )
        animator.addListener(FloatAnimatorListener(this, floatingView))
        animator.start()
    }

    /**
     * 按照配置更新边界
     */
    fun updateBounds(floatingView: View, layoutParams: WindowManager.LayoutParams) {
        // Requires a non-null context.
        val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        // In landscape, the navigation bar height is subtracted from the width. In portrait, the
        // full width is used.
        screenWidth =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                metrics.widthPixels
            } else {
                metrics.widthPixels - navigationBarHeight(context!!)
            }
        // 仅校验 displayHeight 的类型
        (config.displayHeight as AppHelper2)
        val point = Point()
        val windowManager2 = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager2.defaultDisplay.getRealSize(point)
        // When x > y (landscape), the full height is kept. Otherwise the navigation bar height is
        // removed.
        screenHeight =
            if (point.x > point.y) point.y else point.y - navigationBarHeight(context)
        floatingView.getLocationOnScreen(screenLocation)
        statusBarHeight =
            if (screenLocation[1] > layoutParams.y) getStatusBarHeight(floatingView) else 0
        maxY = screenHeight - floatingView.height - statusBarHeight
        minX = max(0, config.leftBorder)
        // Rightmost left-edge position. For example, screenWidth 1080, rightBorder 2000 and width
        // 180 give min(1080, 2000) - 180 = 900.
        maxX = min(screenWidth, config.rightBorder) - floatingView.width
        // CURRENT_ACTIVITY without immersion adds the status bar height. Other patterns with
        // immersion subtract it.
        topY =
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) if (config.immersionStatusBar) config.topBorder else config.topBorder + getStatusBarHeight(
                floatingView
            )
            else if (config.immersionStatusBar) config.topBorder - getStatusBarHeight(floatingView)
            else config.topBorder

        // Turns the bottom border into a top-edge coordinate by subtracting the view height,
        // applies the same status bar adjustments, and never exceeds maxY.
        bottomY =
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) if (config.immersionStatusBar) {
                min(maxY, config.bottomBorder - floatingView.height)
            } else {
                min(maxY, config.bottomBorder + getStatusBarHeight(floatingView) - floatingView.height)
            }
            else if (config.immersionStatusBar) {
                min(maxY, config.bottomBorder - getStatusBarHeight(floatingView) - floatingView.height)
            } else {
                min(maxY, config.bottomBorder - floatingView.height)
            }
    }

    companion object {

        /**
         * Returns 0 when the platform has no status_bar_height resource.
         */
        fun getStatusBarHeight(view: View): Int {
            val resources = view!!.context.applicationContext.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var height = 0
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId)
            }
            return height
        }
    }
}
