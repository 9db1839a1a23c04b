// Small stand-in for EasyFloat (com.lzf.easyfloat): float callbacks, as an interface and as the
// Kotlin DSL that registerCallback { } fills.
package com.lzf.easyfloat.interfaces

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

interface OnFloatCallbacks {
    fun createdResult(isCreated: Boolean, msg: String?, view: View?) {}
    fun show(view: View) {}
    fun hide(view: View) {}
    fun dismiss() {}
    fun touchEvent(view: View, event: MotionEvent) {}
    fun drag(view: View, event: MotionEvent) {}
    fun dragEnd(view: View) {}
}

class FloatCallbacks {
    lateinit var builder: Builder

    fun registerListener(builder: Builder.() -> Unit) {
        this.builder = Builder().also(builder)
    }

    inner class Builder {
        internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null
        internal var hide: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null
        internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) { createdResult = action }
        fun show(action: (View) -> Unit) { show = action }
        fun hide(action: (View) -> Unit) { hide = action }
        fun dismiss(action: () -> Unit) { dismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { touchEvent = action }
        fun drag(action: (View, MotionEvent) -> Unit) { drag = action }
        fun dragEnd(action: (View) -> Unit) { dragEnd = action }
    }
}

interface OnFloatAnimator {
    fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: Any?): Animator? = null
    fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: Any?): Animator? = null
}
