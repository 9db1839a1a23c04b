// Small stand-in for xtooltip (it.sephiroth.android.library.xtooltip): a text bubble in a
// PopupWindow placed beside the anchor per Gravity, closed by touch per ClosePolicy or when the
// show duration ends.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity as AndroidGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {
    companion object {
        @JvmField val TOUCH_NONE = ClosePolicy(false, false, false)
        @JvmField val TOUCH_INSIDE_CONSUME = ClosePolicy(true, false, true)
        @JvmField val TOUCH_INSIDE_NO_CONSUME = ClosePolicy(true, false, false)
        @JvmField val TOUCH_OUTSIDE_CONSUME = ClosePolicy(false, true, true)
        @JvmField val TOUCH_OUTSIDE_NO_CONSUME = ClosePolicy(false, true, false)
        @JvmField val TOUCH_ANYWHERE_NO_CONSUME = ClosePolicy(true, true, false)
        @JvmField val TOUCH_ANYWHERE_CONSUME = ClosePolicy(true, true, true)
    }
}

/** The dimmed layer behind a tooltip. */
open class TooltipOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)

class Tooltip private constructor(private val context: Context, builder: Builder) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** The float-up-and-down motion: radius in px, direction and period in ms. */
    class Animation(val radius: Int, val direction: Int, val duration: Long) {
        companion object {
            @JvmField val DEFAULT = Animation(8, 0, 400)
            @JvmField val SLOW = Animation(4, 0, 600)
        }
    }

    private val text = builder.text
    private val closePolicy = builder.closePolicy
    private val showDuration = builder.showDuration
    private val overlay = builder.overlay
    private val handler = Handler(Looper.getMainLooper())
    private var popup: PopupWindow? = null
    private var onHidden: ((Tooltip) -> Unit)? = null
    private var onShown: ((Tooltip) -> Unit)? = null
    private val anchor = builder.anchorView

    val isShowing: Boolean get() = popup?.isShowing == true

    fun doOnHidden(func: ((tooltip: Tooltip) -> Unit)?) = apply { onHidden = func }
    fun doOnShown(func: ((tooltip: Tooltip) -> Unit)?) = apply { onShown = func }

    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing || parent.windowToken == null) return
        val target = anchor ?: parent
        val density = context.resources.displayMetrics.density
        val label = TextView(context).apply {
            text = this@Tooltip.text
            setTextColor(Color.WHITE)
            val pad = (10 * density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply { setColor(Color.argb(230, 50, 50, 50)); cornerRadius = 8 * density }
        }
        val content: View = if (overlay) FrameLayout(context).apply { addView(label) } else label
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = closePolicy.outside
        window.isFocusable = false
        window.setTouchInterceptor { _, event ->
            val outside = event.action == MotionEvent.ACTION_OUTSIDE
            if ((outside && closePolicy.outside) || (!outside && event.action == MotionEvent.ACTION_DOWN && closePolicy.inside)) {
                dismiss()
                closePolicy.consume
            } else false
        }
        window.setOnDismissListener { handler.removeCallbacksAndMessages(null); popup = null; onHidden?.invoke(this) }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val loc = IntArray(2)
        target.getLocationInWindow(loc)
        val w = content.measuredWidth
        val h = content.measuredHeight
        val (x, y) = when (gravity) {
            Gravity.TOP -> Pair(loc[0] + (target.width - w) / 2, loc[1] - h)
            Gravity.BOTTOM -> Pair(loc[0] + (target.width - w) / 2, loc[1] + target.height)
            Gravity.LEFT -> Pair(loc[0] - w, loc[1] + (target.height - h) / 2)
            Gravity.RIGHT -> Pair(loc[0] + target.width, loc[1] + (target.height - h) / 2)
            Gravity.CENTER -> Pair(loc[0] + (target.width - w) / 2, loc[1] + (target.height - h) / 2)
        }
        val maxX = parent.rootView.width - w
        val maxY = parent.rootView.height - h
        val fx = if (fitToScreen) x.coerceIn(0, maxOf(0, maxX)) else x
        val fy = if (fitToScreen) y.coerceIn(0, maxOf(0, maxY)) else y
        window.showAtLocation(parent, AndroidGravity.TOP or AndroidGravity.START, fx, fy)
        popup = window
        onShown?.invoke(this)
        if (showDuration > 0) handler.postDelayed({ dismiss() }, showDuration)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(private val context: Context) {
        internal var text: CharSequence? = null
        internal var anchorView: View? = null
        internal var closePolicy: ClosePolicy = ClosePolicy.TOUCH_INSIDE_CONSUME
        internal var showDuration = 0L
        internal var overlay = true
        internal var arrow = true
        internal var styleId: Int? = null
        internal var animation: Animation? = null

        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false) = apply { anchorView = view }
        fun text(text: CharSequence) = apply { this.text = text }
        fun arrow(value: Boolean) = apply { arrow = value }
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }
        fun showDuration(duration: Long) = apply { showDuration = duration }
        fun overlay(value: Boolean) = apply { overlay = value }
        fun styleId(styleId: Int?) = apply { this.styleId = styleId }
        fun floatingAnimation(animation: Animation?) = apply { this.animation = animation }
        fun create(): Tooltip = Tooltip(context, this)
    }
}
