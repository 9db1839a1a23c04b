/*
 * Places two RecyclerViews one above the other, with the lower list inset by sideMargin on each
 * side, and shrinks the upper list when the two together exceed the available height. onMeasure
 * first lets FrameLayout measure both children, then checks their sizes against the height spec,
 * so the lower list keeps its own measured height. Both children are found by id in
 * onFinishInflate and used with !!.
 */
package com.lorrovik.solnoro.ui.common.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R

/**
 * description: 上下排列两个列表的布局，上方列表超出可用高度时被压缩
 */
class DialogItemSelectorRvsLayout : FrameLayout {
    val sideMargin: Float
    var topRecycler: RecyclerView? = null
    var bottomRecycler: RecyclerView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sideMargin = resources.getDimension(R.dimen.dialog_side_margin)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        topRecycler = findViewById(R.id.top_recycler)
        bottomRecycler = findViewById(R.id.bottom_recycler)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val layoutWidth = measuredWidth
        val topHeight = topRecycler!!.measuredHeight
        topRecycler!!.layout(0, 0, layoutWidth, topHeight)
        val mainMargin = sideMargin
        bottomRecycler!!.let {
            // The lower list starts at the bottom edge of the upper list.
            val bottomRvsHeight = topHeight + it.measuredHeight
            it.layout(
                (0 + mainMargin).toInt(),
                topHeight,
                (layoutWidth - mainMargin).toInt(),
                bottomRvsHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures both children here, and the comparisons below rely on those sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When used inside DialogItemSelectorLayout, this is the AT_MOST height left for the list
        // area.
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val maxTopHeight = maxHeight - bottomRecycler!!.measuredHeight
        // For example, a limit of 1300 with a lower list of 500 gives 800 for the upper list. An
        // upper list of 1000 is then measured again to exactly 800 and the view is 1300 tall;
        // otherwise the height is the sum of the two lists.
        if (topRecycler!!.measuredHeight > maxTopHeight) {
            topRecycler!!.measure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxTopHeight, MeasureSpec.EXACTLY)
            )
            setMeasuredDimension(widthSize, maxHeight)
        } else {
            setMeasuredDimension(
                widthSize,
                topRecycler!!.measuredHeight + bottomRecycler!!.measuredHeight
            )
        }
    }
}
