/*
 * Hosts the calendar card views and decides, for each gesture, whether a vertical drag over them
 * is handled here rather than by the children or the parent. onInterceptTouchEvent starts tracking
 * on DOWN and watches moves until resolveOrientation reports a direction. A vertical result claims
 * the gesture and blocks parent interception. Once the gesture is claimed, onTouchEvent reports
 * each vertical step to touchCallbacks. It finishes with the fling velocity on UP or a cancel
 * callback on CANCEL, then resets the state for the next gesture.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.FrameLayout
import ui.binding.CalendarCardViews

internal class TimelineCalendarHeaderTouchBridgeLayout @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null) {
    /**
     * Inflated with attachToRoot true, so the card views become children of this layout and their
     * touches pass through onInterceptTouchEvent first.
     */
    val binding = CalendarCardViews.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaceable at any time; the default instance receives the callbacks until another is
     * assigned.
     */
    var touchCallbacks = TimelineCalendarHeaderTouchCallbacks()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    private var downX = 0f
    private var downY = 0f
    /**
     * Advanced only in onTouchEvent, so the first delta reported after claiming includes the
     * distance moved since DOWN: a down at y 100 and a first handled move at y 115 give 15.
     */
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    // 已判定为竖向拖拽时，由本层接管后续触摸事件。
    private var dragging = false
    // 本次手势识别出的方向，NONE 表示尚未判定。
    private var gestureDirection = TimelineOrientation.NONE

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Recording here, before the switch, lets the velocity include movement made before the
        // drag was claimed.
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTracking(ev)
                touchCallbacks.onGestureStart()
                // Each gesture starts with the parent free to intercept again.
                parent?.requestDisallowInterceptTouchEvent(false)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Classification repeats until a result other than NONE appears; any non-vertical
                // result then stays for the rest of the gesture, so a later vertical move is not
                // claimed.
                if (!dragging && gestureDirection == TimelineOrientation.NONE) {
                    gestureDirection = resolveOrientation(
                        dx = ev.x - downX,
                        dy = ev.y - downY,
                        touchSlop = touchSlop,
                    )
                    if (gestureDirection == TimelineOrientation.VERTICAL) {
                        dragging = true
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                return dragging
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // A claimed drag is cleaned up in onTouchEvent instead.
                if (!dragging) {
                    clearVelocityTracker()
                    gestureDirection = TimelineOrientation.NONE
                }
                return dragging
            }

            else -> return dragging
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a claimed drag, non-DOWN events are classified as in onInterceptTouchEvent and
        // otherwise fall back to the default FrameLayout handling.
        if (!dragging && event.actionMasked != MotionEvent.ACTION_DOWN) {
            return onInterceptTouchEvent(event) || super.onTouchEvent(event)
        }
        // Once the drag is claimed, events arrive here without passing through
        // onInterceptTouchEvent, so they are recorded here.
        if (dragging) velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Tracking and onGestureStart already ran in onInterceptTouchEvent.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - lastY
                lastY = event.y
                if (deltaY != 0f) {
                    touchCallbacks.onVerticalDragDelta(deltaY)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Velocity is in pixels per second; 0 is reported when no tracker exists.
                velocityTracker?.computeCurrentVelocity(1000)
                val yVelocity = velocityTracker?.yVelocity ?: 0f
                touchCallbacks.onVerticalGestureEnd(yVelocity)
                parent?.requestDisallowInterceptTouchEvent(false)
                clearVelocityTracker()
                gestureDirection = TimelineOrientation.NONE
                dragging = false
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                touchCallbacks.onVerticalGestureCancel()
                parent?.requestDisallowInterceptTouchEvent(false)
                clearVelocityTracker()
                gestureDirection = TimelineOrientation.NONE
                dragging = false
                return true
            }

            else -> {
                // Other actions, such as extra pointers, are still consumed while this layout
                // holds the gesture.
                return true
            }
        }
    }

    private fun startTracking(ev: MotionEvent) {
        // Recycles any tracker from an earlier gesture before obtaining a fresh one seeded with
        // the down event.
        clearVelocityTracker()
        velocityTracker = VelocityTracker.obtain().also { tracker ->
            tracker.addMovement(ev)
        }
        downX = ev.x
        downY = ev.y
        lastY = ev.y
        gestureDirection = TimelineOrientation.NONE
        dragging = false
    }

    private fun clearVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
