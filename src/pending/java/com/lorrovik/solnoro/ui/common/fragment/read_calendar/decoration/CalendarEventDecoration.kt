/*
 * Draws cell borders and event bars for a grid of cells shown by a RecyclerView using
 * MyGridLayoutManager. onDraw runs beneath the children and strokes inset borders around every
 * attached cell. onDrawOver runs above them and paints each event in eventList as a rounded bar
 * from its start cell to its end cell, with its book name shortened to fit. Cell metrics are not
 * passed in: onDrawOver reads them once from the first attached child and caches them in fields
 * shared across frames, so that child must hold a header view at index 0 and a ViewGroup with a
 * TextView at index 1.
 */
package com.lorrovik.solnoro.ui.common.fragment.read_calendar.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R

import calendar.CalendarEvent
import colors.ColorResolver
import numbers.toIntRounded

import kotlin.math.abs

/**
 * An event's startIndex and endIndex are layout positions of its first and last cell, and its row
 * picks a vertical slot inside those cells.
 */
class CalendarEventDecoration(private val context: Context, private val eventList: ArrayList<CalendarEvent>) : RecyclerView.ItemDecoration() {

    /**
     * The font size is copied from the measured day text in onDrawOver, and the color is
     * reassigned per event before each drawText.
     */
    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isFakeBoldText = true
            textAlign = Paint.Align.LEFT
        }
    }
    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ColorResolver.Impl.getColor(context, R.color.gray)
        }
    }
    /**
     * No color is set here because every event writes its own color into this shared paint just
     * before its bar is drawn.
     */
    private val backgroundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    /**
     * The three dimensions are read once at construction, so later resource or configuration
     * changes are not reflected.
     */
    private val linePadding =
        context.resources.getDimension(R.dimen.calendar_cell_height)
    private val textPadding =
        context.resources.getDimension(R.dimen.calendar_divider_padding)
    private val eventPadding =
        context.resources.getDimension(R.dimen.single_padding_length)

    /**
     * -1 means not yet measured; once set, these values stay cached, so cells that later change
     * size keep the first measured values.
     */
    private var rowHeight: Int = -1
    private var cellHeight: Int = -1
    private var textSize: Float = -1f


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制网格线
        if (parent.childCount > 0) {
            // Any other layout manager makes this cast throw ClassCastException.
            val lm = parent.layoutManager as MyGridLayoutManager
            val columnCount = lm.spanCount
            val lineCount = if (parent.childCount % columnCount == 0) {
                parent.childCount / columnCount
            } else {
                (parent.childCount * 1.0f / columnCount + 0.5).toIntRounded()
            }
            for (index in 0 until parent.childCount) {
                val childView = parent.getChildAt(index)
                childView ?: throw  IndexOutOfBoundsException()
                // Row and column come from the index among attached children, not adapter
                // position; with 7 columns, index 9 gives row 1, column 2.
                val childIndex = parent.indexOfChild(childView)
                val row = childIndex / columnCount
                val column = childIndex % columnCount
                // 绘制左侧的竖线
                if (column == 0) {
                    c.drawLine(
                        childView.left + linePadding,
                        childView.top.toFloat(),
                        childView.left + linePadding,
                        childView.bottom.toFloat(),
                        linePaint
                    )
                }
                // 绘制右侧的竖线
                c.drawLine(
                    childView.right - linePadding,
                    childView.top.toFloat(),
                    childView.right - linePadding,
                    childView.bottom.toFloat(),
                    linePaint
                )
                // 绘制上方的横线
                if (row == 0) {
                    c.drawLine(
                        childView.left.toFloat(),
                        childView.top + linePadding,
                        childView.right.toFloat(),
                        childView.top + linePadding,
                        linePaint
                    )
                }
                // 绘制下方的横线
                c.drawLine(
                    childView.left.toFloat(),
                    childView.bottom - linePadding,
                    childView.right.toFloat(),
                    childView.bottom - linePadding,
                    linePaint
                )
            }
        }
        super.onDraw(c, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, view, state)
        if (view.childCount == 0) return
        try {
            // The header height is taken from child 0 of the first attached item.
            if (rowHeight == -1) {
                rowHeight = ((view.getChildAt(0) as ViewGroup).getChildAt(0)).height
            }
            if (cellHeight == -1) {
                val itemView = (view.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
                val dayView = itemView.getChildAt(0) as TextView
                cellHeight = dayView.height
                textSize = dayView.textSize
            }
            textPaint.textSize = textSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (rowHeight == -1 || cellHeight == -1) return
        for (index in 0 until view.childCount) {
            val itemView = view.getChildAt(index) ?: throw IndexOutOfBoundsException()
            val position = view.getChildLayoutPosition(itemView)
            val currentEventList = arrayListOf<CalendarEvent>()
            eventList.forEach {
                // Matching only the start cell draws each event once, even though it covers
                // several attached cells.
                if (it.startIndex == position) {
                    currentEventList.add(it)
                }
            }
            currentEventList.forEach { event ->
                val lastPosition = position + (event.endIndex - event.startIndex)
                // If the event's end cell is not attached, for example scrolled away, the whole
                // event is skipped for this frame.
                if (view.findViewHolderForLayoutPosition(lastPosition) == null) {
                    return@forEach
                }
                val itemViewHolder = view.findViewHolderForLayoutPosition(position)!!
                val itemView = itemViewHolder.itemView
                val lastItemView1 = view.findViewHolderForLayoutPosition(lastPosition)!!.itemView
                // An event without authorBookItem throws NullPointerException here.
                val bookItem = event.data.authorBookItem!!
                val bookName = bookItem.name
                val row = event.row
                val left = itemView.x + eventPadding
                val right = lastItemView1.x + lastItemView1.width - eventPadding
                // Events in the same cell are stacked below the row header, one cell height plus padding apart
                val eventStartY = itemView.y + rowHeight + row * cellHeight + (row + 1) * eventPadding
                val eventEndY = eventStartY + cellHeight
                // Blank names get neither a bar nor text.
                if (bookName.isBlank()) {
                    return@forEach
                }
                canvas.drawRoundRect(
                    RectF(left, eventStartY, right, eventEndY),
                    cellHeight / 5f,
                    cellHeight / 5f,
                    backgroundPaint.apply {
                        color = event.color
                    }
                )
                // The layout is never drawn; it only measures where a single line of the name must
                // be ellipsized within the bar minus both text paddings.
                val layout = StaticLayout.Builder.obtain(
                    bookName,
                    0,
                    bookName.count(),
                    textPaint,
                    (right - left - 2 * textPadding).toInt()
                )
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setEllipsizedWidth((right - left - 2 * textPadding).toInt())
                    .setIncludePad(false)
                    .setMaxLines(1)
                    .build()
                val itemView1 = (view.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
                val dayView = itemView1.getChildAt(0) as TextView
                val fontMetrics = dayView.paint.fontMetrics
                val textHeight = fontMetrics.bottom - fontMetrics.top
                // Centers the text box in the bar, then moves from its top to the baseline; with
                // cellHeight 30, top -16, bottom 4 and descent 4, baseline is eventStartY + 15 -
                // 10 + 20 - 4 = eventStartY + 21.
                val baseLine =
                    cellHeight / 2f - textHeight / 2 + eventStartY + textHeight - abs(fontMetrics.descent)
                val textLeftStartX = left + textPadding
                // A value of 0 is treated as no ellipsis, so the full name is drawn; otherwise the
                // name is cut before that index and "…" appended.
                val endIndex = layout.getEllipsisStart(0)
                val tagText = if (endIndex == 0) {
                    bookItem.name
                } else bookItem.name.slice(0..endIndex - 1) + "…"
                textPaint.color = event.textColor
                canvas.drawText(tagText, textLeftStartX, baseLine, textPaint)
            }
        }

    }


}
