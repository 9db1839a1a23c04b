/*
 * Separates taps from drags on the card stack using state held on the adapter: a press records its
 * raw position, movement of touchSlop or more from adapter.downPoint on either axis sets isMoved,
 * and release clears it.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.view.MotionEvent
import android.view.View

/**
 * @desc: 卡片区域点击与滑动区分
 */
class NoteCardStackTouchListener(val adapter: NoteCardStackAdapter) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> adapter.rawDownPoint.set(event.rawX, event.rawY)
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(event.rawX - adapter.downPoint.x) >= adapter.touchSlop
                        || Math.abs(event.rawY - adapter.downPoint.y) >= adapter.touchSlop) {
                    adapter.isMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                adapter.isMoved = false
                // Passing null removes every pending callback and message on this handler.
                adapter.handler.value.removeCallbacksAndMessages(null)
            }
        }

        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false
    }
}
