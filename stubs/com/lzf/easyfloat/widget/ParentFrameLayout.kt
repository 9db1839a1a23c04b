// Small stand-in for EasyFloat (com.lzf.easyfloat): the frame that holds a float's layout. It
// moves with the finger when the float may be dragged and snaps to a side on release as its
// SidePattern asks.
package com.lzf.easyfloat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.SidePattern

@SuppressLint("ViewConstructor")
class ParentFrameLayout(context: Context, val config: FloatConfig) : FrameLayout(context) {
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!config.dragEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = ev.rawX; lastY = ev.rawY; moved = false }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.rawX - lastX) + Math.abs(ev.rawY - lastY) > 8) return true
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!config.dragEnable) return super.onTouchEvent(event)
        config.callbacks?.touchEvent(this, event)
        config.floatCallbacks?.builder?.touchEvent?.invoke(this, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX; lastY = event.rawY
                moved = true; config.isDrag = true
                config.callbacks?.drag(this, event)
                config.floatCallbacks?.builder?.drag?.invoke(this, event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moved) snapToSide()
                config.isDrag = false
                config.callbacks?.dragEnd(this)
                config.floatCallbacks?.builder?.dragEnd?.invoke(this)
            }
        }
        return true
    }

    private fun snapToSide() {
        val parent = parent as? View ?: return
        val left = this.left + translationX
        val top = this.top + translationY
        val toLeft = -this.left.toFloat()
        val toRight = (parent.width - width - this.left).toFloat()
        val toTop = -this.top.toFloat()
        val toBottom = (parent.height - height - this.top).toFloat()
        val nearerLeft = left + width / 2f < parent.width / 2f
        val nearerTop = top + height / 2f < parent.height / 2f
        when (config.sidePattern) {
            SidePattern.RESULT_LEFT -> animate().translationX(toLeft)
            SidePattern.RESULT_RIGHT -> animate().translationX(toRight)
            SidePattern.RESULT_TOP -> animate().translationY(toTop)
            SidePattern.RESULT_BOTTOM -> animate().translationY(toBottom)
            SidePattern.RESULT_HORIZONTAL -> animate().translationX(if (nearerLeft) toLeft else toRight)
            SidePattern.RESULT_VERTICAL -> animate().translationY(if (nearerTop) toTop else toBottom)
            SidePattern.RESULT_SIDE -> {
                val dx = Math.min(left, parent.width - left - width)
                val dy = Math.min(top, parent.height - top - height)
                if (dx <= dy) animate().translationX(if (nearerLeft) toLeft else toRight)
                else animate().translationY(if (nearerTop) toTop else toBottom)
            }
            else -> Unit
        }
    }
}
