package com.lorrovik.common.widget.camera

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.lorrovik.common.R

/**
 * @desc : 对焦View
 */
class FocusView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, set, defStyleAttr) {

    private val primaryColor = context.getColor(R.color.primaryColor)
    private val secondaryColor = context.getColor(R.color.secondaryColor)
    val accentColor = context.getColor(R.color.accentColor)

    var hasFocused = false
    var isSuccess = false

    lateinit var frameView: FrameView

    init {
        gravity = Gravity.CENTER
        frameView = FrameView(context)
        frameView.apply {
            visibility = View.INVISIBLE
            // Inside apply, this is frameView; addView resolves to the FocusView, making the
            // hidden frame its child.
            addView(this)
        }
    }

    /**
     * 返回对焦View的中心点坐标
     */
    fun getFocusCenterPos(): Point {
        // Center in this view's own coordinates, not the parent's.
        val x = width / 2
        val y = height / 2
        return Point(x, y)
    }

    /** The camera focused: the frame shows in the primary colour, then hides. */
    fun success() = showResult(primaryColor)

    /** The camera could not focus: the frame shows in the secondary colour, then hides. */
    fun fail() = showResult(secondaryColor)

    // The frame stays a moment, then hides and clears both flags so the next tap shows it again.
    private fun showResult(color: Int) {
        hasFocused = true
        frameView.setBorderColor(color)
        frameView.visibility = View.VISIBLE
        postDelayed({
            frameView.visibility = View.INVISIBLE
            hasFocused = false
            isSuccess = false
        }, RESULT_SHOW_MILLIS)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = this.width
        // 这个居然是用来设置的子View的大小的
        val focusLayoutParam = (frameView.layoutParams as LayoutParams).apply {
            height = width / 5
            this.width = width / 5
        }
        frameView.layoutParams = focusLayoutParam
    }

    private companion object {
        const val RESULT_SHOW_MILLIS = 500L
    }
}
