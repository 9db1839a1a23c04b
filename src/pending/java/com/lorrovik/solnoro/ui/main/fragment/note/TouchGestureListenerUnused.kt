/*
 * Reacts to taps, double taps, long presses, flings and scrolls for a GestureDetector, picking its
 * behaviour from type and acting on the target it was given. With IMAGE_TYPE the target is cast to
 * ImageViewTouch, and the callbacks change its scale or offset or fire its long click. With
 * ITEM_TYPE it is cast to OnItemTouchListener, and the callbacks that have a branch for it pass
 * the event to that class's static method. Other types fall through to the SimpleOnGestureListener
 * defaults. A target of the wrong class for its type throws ClassCastException at the cast.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

// Types 1 and 2 of TouchGestureListener (the image zoom's and the item touch listener's own gesture handling, which
// R8 merged into it), moved verbatim: nothing constructs them, and they read ImageViewTouch and OnItemTouchListener
// members by names that no file declares (in the served imagezoom 2.3.0 they are
// protected or absent, and its own listener does this work). They stay out of the build.

import android.view.GestureDetector
import android.view.MotionEvent
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnItemTouchListener
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import zoom.FlingRunnable
import com.lorrovik.solnoro.ui.main.fragment.note.TouchGestureListener.Companion.IMAGE_TYPE
import com.lorrovik.solnoro.ui.main.fragment.note.TouchGestureListener.Companion.ITEM_TYPE

/**
 * type is read on every callback and never reassigned, so one instance keeps one behaviour for its
 * whole life.
 */
internal class TouchGestureListenerUnused<T : Any>(val type: Int, val target: T) : GestureDetector.SimpleOnGestureListener() {


    /**
     * Images consume the tap without doing anything. Items pass the event on and return the
     * listener's own flag as the result.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (type) {
            IMAGE_TYPE -> {

                true
            }

            ITEM_TYPE -> {
                val itemTouchListener = target as OnItemTouchListener
                OnItemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemTouchListener, e)
                itemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

            }

            else -> {
                super.onSingleTapUp(e)
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

        // Only images consume the confirmed tap. The item type gets the default result here.
        return when (type) {
            IMAGE_TYPE -> {
                true
            }

            else -> {
                super.onSingleTapConfirmed(e)
            }
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (type) {
            IMAGE_TYPE -> {
                val imageViewTouch = target as ImageViewTouch
                // The zoom runs only when this flag is set. super.onDoubleTap runs either way, and
                // its result is returned.
                if (imageViewTouch.O00) {
                    imageViewTouch.Illlll = true
                    val scale = imageViewTouch.scale
                    val maxZoomScale = imageViewTouch.maxScale
                    // The zoom steps up while the direction field is 1. For example, with scale 1,
                    // step 1 and max 3, the sum 1 + 2 is at most 3, so the target is 2. From 2,
                    // the sum 2 + 2 = 4 goes over 3, so the target becomes 3 and the direction
                    // flips to -1. The next double tap then resets the direction to 1 and returns
                    // to scale 1.
                    val targetScale = if (imageViewTouch.O00000 == 1) {
                        if (scale + 2 * imageViewTouch.O000000 <= maxZoomScale) {
                            scale + imageViewTouch.O000000
                        } else {
                            imageViewTouch.O00000 = -1
                            maxZoomScale
                        }
                    } else {
                        imageViewTouch.O00000 = 1
                        1f
                    }
                    // The target is clamped into [minScale, maxScale] and passed with the tap
                    // point and 200f, so a step can never leave the view's scale bounds.
                    imageViewTouch.Wwwwwwwwwwwwwwwwwwwwww(
                        min(
                            imageViewTouch.maxScale,
                            max(targetScale, imageViewTouch.minScale)
                        ), e.x, e.y, 200f
                    )
                    imageViewTouch.invalidate()
                }
                super.onDoubleTap(e)
            }

            ITEM_TYPE -> {
                // This branch serves ITEM_TYPE, and it
                // turns long press off on that member after a double tap.
                val itemTouchListener = target as OnItemTouchListener
                OnItemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemTouchListener, e)
                itemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setIsLongpressEnabled(false)
                itemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            }

            else -> {
                super.onDoubleTap(e)
            }

        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (type) {

            IMAGE_TYPE -> {
                val imageViewTouch = target as ImageViewTouch
                // A long click fires only when the view is long-clickable and the detector's
                // gesture is not in progress, so a pinch does not trigger it.
                if (imageViewTouch.isLongClickable && !imageViewTouch.O00000000.isInProgress) {
                    imageViewTouch.isPressed = true
                    imageViewTouch.performLongClick()
                }
            }

            ITEM_TYPE -> {
                val itemTouchListener = target as OnItemTouchListener
                OnItemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemTouchListener, e)
            }

            else -> {
                super.onLongPress(e)
            }
        }

    }


    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (type) {
            IMAGE_TYPE -> {
                val imageViewTouch = target as ImageViewTouch
                // Flings with more than one pointer are left to other handling.
                if (!imageViewTouch.OO000000000 || e1!!.pointerCount > 1 || e2.pointerCount > 1) {
                    return false
                }
                if (imageViewTouch.O00000000.isInProgress) {
                    return false
                }

                // At scale 1f the image is not panned, so the fling goes unhandled.
                if (imageViewTouch.scale == 1f) {
                    return false
                }

                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                // Either axis faster than 800 counts as a fling. For example, a 300 by 100 drag
                // posts a FlingRunnable with offsets of 150 and 50, half of each difference.
                return if (abs(velocityX) > 800 || abs(velocityY) > 800) {
                    imageViewTouch.Illlll = true
                    val eventTime = System.currentTimeMillis()
                    val distance = (diffX / 2) to (diffY / 2)
                    imageViewTouch.Illlllll.post(
                        FlingRunnable(
                            imageViewTouch,
                            eventTime,
                            distance.first,
                            distance.second
                        )
                    )
                    imageViewTouch.invalidate()
                    true
                } else false
            }

            else -> {
                super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (type) {
            // Returning true on down lets a caller that forwards the detector's result keep
            // receiving the later events of this gesture.
            IMAGE_TYPE -> {
                val imageViewTouch = target as ImageViewTouch
                true
            }

            ITEM_TYPE-> {
                val itemTouchListener = target as OnItemTouchListener
                OnItemTouchListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(itemTouchListener, e)
                super.onDown(e)
            }

            else -> {
                super.onDown(e)
            }
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return when (type) {
            IMAGE_TYPE -> {
                val imageViewTouch = target as ImageViewTouch
                // Scrolling needs the flag set and both events present. Otherwise nothing is
                // claimed.
                if (!imageViewTouch.OO000000000 || e1 == null || e2 == null) {
                    return false
                }

                if (e1.pointerCount > 1 || e2.pointerCount > 1) {
                    return false
                }

                if (imageViewTouch.O00000000.isInProgress) {
                    return false
                }

                // Like the fling, panning is skipped at the base scale 1f.
                if (imageViewTouch.scale == 1f) {
                    return false
                }
                imageViewTouch.Illlll = true
                val rect = imageViewTouch.bitmapRect

                val src = imageViewTouch.O000000000
                // Kotlin's indexed set on RectF calls set(left, top, right, bottom). This gives
                // the rect a left and top equal to the negated scroll distances, and a right and
                // bottom of 0.
                src[-distanceX, -distanceY, 0f] = 0f
                imageViewTouch.Wwwwwwwwwwwwwwwwwwwwwwwww(rect, src)
                // left and top are read after the call that took bitmapRect and src, and are used
                // as the offset applied below.
                val deltaX = src.left
                val deltaY = src.top
                imageViewTouch.Wwwwwwwwwwwwwwwwwwwwwwwwwww(deltaX, deltaY)
                imageViewTouch.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                imageViewTouch.invalidate()
                return true
            }

            else -> {
                super.onScroll(e1, e2, distanceX, distanceY)
            }
        }

    }
}
