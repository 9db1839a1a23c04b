/*
 * Decides which axis a touch gesture on a view belongs to and tells the parent whether it may
 * intercept. Each event is mapped to a TouchAction. In DIRECTION_AWARE mode, the first move beyond
 * an enlarged slop fixes an axis from the displacement, and from velocity when the displacement
 * alone does not decide it. After every event, resolveGestureClaim turns the mode, action and axis
 * into an optional claim, which is forwarded to the parent only when it differs from the last one
 * sent. The listener itself never consumes events.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import java.util.Locale
import kotlin.math.abs

internal class DirectionTouchListener(
    context: Context,
    private val mode: GestureArbitrationMode,
) : View.OnTouchListener {
    /**
     * The slop is widened by half, so with a scaled slop of 8 px a move must exceed 12 px on
     * either axis before an axis is chosen.
     */
    private val touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop * 1.5f
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    /**
     * 0 means no axis has been chosen yet; it is reset on DOWN, UP and CANCEL, and set at most
     * once per gesture.
     */
    private var lockedDirection = 0
    /**
     * Starts false and is never reset between gestures, so an initial claim of false is never sent
     * to the parent.
     */
    private var disallowIntercept = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val touchPhase = toTouchAction(event)
        when (touchPhase) {
            TouchAction.DOWN -> {
                moved = false
                lockedDirection = 0
                downX = event.x
                downY = event.y
                // A tracker left over from an unfinished gesture is recycled first, so velocity is
                // measured only from this DOWN onward.
                velocityTracker?.recycle()
                velocityTracker = null
                if (mode == GestureArbitrationMode.DIRECTION_AWARE) {
                    velocityTracker = VelocityTracker.obtain().also { tracker ->
                        tracker.addMovement(event)
                    }
                }
            }

            TouchAction.MOVE -> {
                if (mode == GestureArbitrationMode.DIRECTION_AWARE) {
                    velocityTracker?.addMovement(event)
                    // Offsets are measured from the down point, not from the previous move.
                    val dx = event.x - downX
                    val dy = event.y - downY
                    val sloppyMove = abs(dx) > touchSlop || abs(dy) > touchSlop
                    if (!moved && sloppyMove) {
                        moved = true
                    }
                    if (lockedDirection == 0 && sloppyMove) {
                        val prev = lockedDirection
                        lockedDirection = resolveDragAxis(dx, dy)
                        // When resolveDragAxis yields 3, the axis is decided instead from the
                        // fling velocities in pixels per second; if there is no tracker, both
                        // velocities are 0.
                        if (lockedDirection == 3) {
                            velocityTracker?.computeCurrentVelocity(1000)
                            lockedDirection = resolveFlingAxis(
                                dx,
                                dy,
                                velocityTracker?.xVelocity ?: 0f,
                                velocityTracker?.yVelocity ?: 0f,
                            )
                        }
                        if (prev != lockedDirection) {
                            "directionChanged=${axisName(lockedDirection)}"
                        }
                    }
                } else if (!moved) {
                    event.x
                    event.y
                    moved = true
                }
            }

            TouchAction.UP,
            TouchAction.CANCEL,
            -> {
                event.x
                event.y
                touchPhase.name.lowercase(Locale.ROOT)
                moved = false
                lockedDirection = 0
                velocityTracker?.recycle()
                velocityTracker = null
            }

            else -> Unit
        }

        val shouldIntercept = resolveGestureClaim(
            mode = mode,
            action = touchPhase,
            axis = lockedDirection,
        )
        // A null claim leaves the parent's interception state unchanged.
        if (shouldIntercept != null && disallowIntercept != shouldIntercept) {
            v.parent?.requestDisallowInterceptTouchEvent(shouldIntercept)
            // 缓存上次的决定，避免重复调用 requestDisallowInterceptTouchEvent。
            disallowIntercept = shouldIntercept
        }
        // Returning false lets the view's own touch handling still run.
        return false
    }
}
