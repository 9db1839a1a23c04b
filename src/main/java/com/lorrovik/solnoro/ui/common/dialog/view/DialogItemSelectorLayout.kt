/*
 * Stacks a title, a search field, a two-list area and a bottom bar from top to bottom inside a
 * dialog, caps the total height, and clips the children to a rounded outline. onFinishInflate
 * finds the four children by id, and onMeasure and onLayout use them with !!, so the inflated
 * layout must contain all four. onMeasure sizes the title, search field and bottom bar first,
 * gives the list area whatever height is left under the cap, and then rebuilds the clip path at
 * the new size. dispatchDraw clips the children to that path, and onDraw draws a divider along the
 * top edge of the bottom bar.
 */
package com.lorrovik.solnoro.ui.common.dialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorrovik.common.widget.SearchField
import com.lorrovik.solnoro.R

/**
 * 自上而下依次排列标题、搜索框、列表区域和底部栏的对话框布局
 */
class DialogItemSelectorLayout : FrameLayout {
    /**
     * Set on attach to the second value of the display size, which is the height. onMeasure
     * derives its height cap from it, and it stays -1 until the view is attached.
     */
    private var screenWidth = -1
    var rvsLayout: DialogItemSelectorRvsLayout? = null
    var bottomLayout: RelativeLayout? = null
    /**
     * Both the cornerRadii setter and onMeasure rebuild this path, and dispatchDraw uses it as the
     * clip.
     */
    private val clipPath: Path = Path()
    /**
     * Only onMeasure sets this rectangle to the view's bounds, so it stays zero-sized until the
     * first measure.
     */
    private val clipRect: RectF = RectF()
    private val strokePaint: Paint
    /**
     * The inset applied on each side of the search field.
     */
    private val sideMargin: Float
    /**
     * The gap between the search field and the list area, counted once in the measured total
     * height.
     */
    private val verticalSpacing: Float
    var searchField: SearchField? = null
    var titleView: TextView? = null

    //  clip
    var cornerRadii: FloatArray = FloatArray(8)
        set(value) {
            // Rebuilds the clip outline from these radii at the current size.
            field = value
            clipPath.reset()
            // An empty array leaves the path empty, and dispatchDraw then skips clipping
            // altogether.
            if (value.isNotEmpty()) {
                clipPath.addRoundRect(clipRect, value, Path.Direction.CW)
            }
            invalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val radius = resources.getDimension(R.dimen.dialog_corner_radius)
        val paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.window_divider_height)
            isAntiAlias = true
            color = context.getColor(R.color.windowDividerColor)
        }
        strokePaint = paint
        // Assigning through the setter builds a path from a still-empty clipRect, and onMeasure
        // rebuilds it at the real size.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        sideMargin = resources.getDimension(R.dimen.dialog_side_margin)
        verticalSpacing = resources.getDimension(R.dimen.dialog_vertical_spacing)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (cornerRadii.isNotEmpty()) {
            // The clip is applied before super draws the children, so they are cut to the rounded
            // outline.
            canvas.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outSize = Point()
        wm.defaultDisplay.getSize(outSize)
        // The destructuring keeps only the height of the display.
        screenWidth = Pair(outSize.x, outSize.y).let { (_, height) -> height }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The color is resolved again on every draw instead of reusing the value set in the
        // constructor.
        strokePaint.color = context.getColor(R.color.windowDividerColor)
        // The horizontal divider spans the full width at the top of the bottom bar, which is also
        // the bottom of the list area.
        canvas.drawLine(
            0f,
            bottomLayout!!.top.toFloat(),
            measuredWidth.toFloat(),
            bottomLayout!!.top.toFloat(),
            strokePaint
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.tv_title)
        rvsLayout = findViewById(R.id.rvs_layout)
        bottomLayout = findViewById(R.id.bottom_layout)
        searchField = findViewById(R.id.sfv_search)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 按照顺序依次布局标题、搜索框、列表区域和底部栏
        val layoutWidth = measuredWidth
        val topHeight = titleView!!.measuredHeight
        titleView!!.layout(0, 0, layoutWidth, topHeight)
        val mainMargin = sideMargin
        // The search field is inset by sideMargin on both sides, matching the width given in
        // onMeasure. For example, a width of 1000 and a margin of 40 place it from 40 to 960.
        searchField!!.let {
            val searchHeight = topHeight + it.measuredHeight
            it.layout(
                (0 + mainMargin).toInt(),
                topHeight,
                (layoutWidth - mainMargin).toInt(),
                searchHeight
            )
        }

        // The list area starts verticalSpacing below the search field, and the gap is truncated to
        // whole pixels.
        val rvsTop = (searchField!!.bottom + verticalSpacing).toInt()
        rvsLayout!!.let {
            it.layout(0, rvsTop, measuredWidth, rvsTop + it.measuredHeight)
        }
        bottomLayout!!.let {
            // The bottom bar sits directly under the list area, with no gap.
            val bottomTop = rvsLayout!!.bottom
            it.layout(0, bottomTop, measuredWidth, bottomTop + it.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The height cap is the stored value minus the vertical margin twice. For example, 2000 −
        // 2×100 gives 1800.
        val maxHeight =
            screenWidth - resources.getDimension(R.dimen.dialog_vertical_margin).toInt() * 2
        // 先测量顶部区域和底部区域,再测量中间的列表
        titleView?.measure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        searchField?.measure(
            MeasureSpec.makeMeasureSpec(
                (widthSize - sideMargin * 2).toInt(),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        bottomLayout?.measure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // The list area gets the height left under the cap. For example, with a title of 150, a
        // bottom bar of 200, a search field of 120 and spacing of 30, a cap of 1800 leaves AT_MOST
        // 1300.
        val maxRecyclerHeight =
            maxHeight - titleView!!.measuredHeight - bottomLayout!!.measuredHeight - searchField!!.measuredHeight - verticalSpacing
        rvsLayout?.measure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxRecyclerHeight.toInt(), MeasureSpec.AT_MOST)
        )
        val totalHeight =
            titleView!!.measuredHeight + searchField!!.measuredHeight + rvsLayout!!.measuredHeight + bottomLayout!!.measuredHeight + verticalSpacing
        // The view takes the smaller of the summed child heights and the cap.
        setMeasuredDimension(
            widthSize,
            if (totalHeight < maxHeight) totalHeight.toInt() else maxHeight
        )
        // The clip outline is rebuilt here because this is where the measured size changes.
        if (cornerRadii.isNotEmpty()) {
            clipRect.left = 0f
            clipRect.top = 0f
            clipRect.right = measuredWidth.toFloat()
            clipRect.bottom = measuredHeight.toFloat()
            clipPath.reset()
            clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
        }

    }
}
