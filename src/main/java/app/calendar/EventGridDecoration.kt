/*
 * Draws a calendar grid's cell borders beneath the RecyclerView's children and paints event bars
 * with one-line titles above them. onDraw strokes each visible cell's right and bottom edges, plus
 * the left edge of first-column cells and the top edge of first-row cells. onDrawOver measures a
 * header height, a cell height and a text size once from the first child's view tree and caches
 * them. It then matches events to visible cells by start position and spans a rounded bar from the
 * start cell to the end cell. Events whose end cell has no bound view holder are skipped.
 */
package app.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.DayEvent
import com.lorrovik.solnoro.R
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The list is filtered on every onDrawOver pass, so changes to it show up on the next redraw.
 */
class EventGridDecoration(
    val context: Context,
    private val eventList: ArrayList<DayEvent>
) : RecyclerView.ItemDecoration() {
    /**
     * Semi-transparent black, 12px wide, centred on lines inset by dividerWidth from each cell
     * edge.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            style = Paint.Style.STROKE
            strokeWidth = 12f
            color = 0x1F000000
        }
    }

    /**
     * Its colour is replaced with each event's background colour before every bar is drawn.
     */
    private val linePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = 0x00FF0000
        }
    }

    /**
     * Colour and size are set in onDrawOver, from each event and from the first cell's TextView.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            color = 0x00000000
        }
    }

    private val dividerWidth = context.resources.getDimension(R.dimen.dp_1)

    private val textPadding = context.resources.getDimension(R.dimen.dp_3)

    private val eventMargin = context.resources.getDimension(R.dimen.dp_2)

    /**
     * A value of -1 means not yet measured; onDrawOver draws no events until both heights are set.
     */
    private var headerHeight: Int = -1

    private var cellHeight: Int = -1

    private var textSize: Float = -1F

    override fun onDraw(c: Canvas, view: RecyclerView, state: RecyclerView.State) {
        if (0 < view.childCount) {
            val layoutManager = view.layoutManager as MyGridLayoutManager
            val spanCount = layoutManager.spanCount
            val rowCount =
                if (view.childCount % spanCount == 0) {
                    view.childCount / spanCount
                } else {
                    (view.childCount * 1.0f / spanCount + 0.5).roundToInt()
                }
            for (index in 0 until view.childCount) {
                val child: View = view.getChildAt(index)
                    ?: throw IndexOutOfBoundsException()
                // This is the child index, not the adapter position, so the column and row checks
                // use visible order. With spanCount 7, index 14 gets a left edge and only indices
                // 0 to 6 get a top edge.
                val currentPosition = view.indexOfChild(child)
                if (currentPosition % spanCount == 0) {
                    c.drawLine(
                        child.left + dividerWidth,
                        child.top.toFloat(),
                        child.left + dividerWidth,
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                }
                c.drawLine(
                    child.right - dividerWidth,
                    child.top.toFloat(),
                    child.right - dividerWidth,
                    child.bottom.toFloat(),
                    dividerPaint
                )
                if (currentPosition / spanCount == 0) {
                    c.drawLine(
                        child.left.toFloat(),
                        child.top + dividerWidth,
                        child.right.toFloat(),
                        child.top + dividerWidth,
                        dividerPaint
                    )
                }
                c.drawLine(
                    child.left.toFloat(),
                    child.bottom - dividerWidth,
                    child.right.toFloat(),
                    child.bottom - dividerWidth,
                    dividerPaint
                )
            }
        }
        onDraw(c, view)
    }


    override fun onDrawOver(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, view, state)
        if (view.childCount == 0) {
            return
        }
        // These casts expect child 0 to be a ViewGroup holding a header at index 0 and, at index
        // 1, a ViewGroup whose first child is a TextView. Any failure is swallowed, which leaves
        // the -1 values in place.
        try {
            if (headerHeight == -1) {
                headerHeight =
                    (view.getChildAt(0) as ViewGroup).getChildAt(0).height
            }
            if (cellHeight == -1) {
                val tv =
                    ((view.getChildAt(0) as ViewGroup)
                        .getChildAt(1) as ViewGroup)
                        .getChildAt(0) as TextView
                cellHeight = tv.height
                // Event titles take the cell's text size, so they match the day text.
                textSize = tv.textSize
            }
            textPaint.textSize = textSize
        } catch (ignore: Exception) {
        }
        if (headerHeight == -1 || cellHeight == -1) {
            return
        }


        var index = 0
        while (index < view.childCount) {
            val itemView = view.getChildAt(index)
                ?: throw IndexOutOfBoundsException()
            // A child with no holder yields -1, which matches only events whose startIndex is -1.
            val startPosition = view.getChildViewHolder(itemView)?.layoutPosition ?: -1


            val eventList = eventList.filter { event ->
                event.startIndex == startPosition
            }
            for (event in eventList) {
                // The filter makes startIndex equal startPosition, so this is endIndex: an event
                // from 10 to 12 ends at 12.
                val endPosition = event.endIndex - event.startIndex + startPosition
                // An event whose last cell is scrolled out or not bound is not drawn at all.
                if (view.findViewHolderForAdapterPosition(endPosition) == null) {
                    continue
                }

                val startChild = view.findViewHolderForAdapterPosition(startPosition)!!.itemView
                val endChild = view.findViewHolderForAdapterPosition(endPosition)!!.itemView
                val endChildWidth = endChild.width
                val book = event.calendarBook.book!!
                val bookText = book.name
                val rowIndex = event.rowIndex
                val left = startChild.x + eventMargin
                val right = endChild.x + endChildWidth - eventMargin
                // Events stack down the cell by rowIndex. With header 40, cell 30, margin 4 and
                // rowIndex 1, top is y+40+30+8 = y+78 and bottom is y+108.
                val top = startChild.y + headerHeight + rowIndex * cellHeight + (rowIndex + 1) * eventMargin
                val bottom = top + cellHeight

                // A blank name skips the background bar as well as the text.
                if (bookText.isBlank()) {
                    continue
                }

                val bgRect = RectF(left, top, right, bottom)
                linePaint.color = event.eventBgColor
                // The corner radius is a fifth of the cell height, e.g. 6 for a 30px cell.
                canvas.drawRoundRect(bgRect, cellHeight / 5f, cellHeight / 5f, linePaint)

                // The text may use the bar's width minus textPadding on both sides.
                val maxWidth = (right - left - 2 * textPadding).toInt()
                val staticLayout = StaticLayout.Builder
                    .obtain(bookText, 0, bookText.length, textPaint, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setEllipsizedWidth(maxWidth)
                    .setIncludePad(false)
                    .setMaxLines(1)
                    .build()
                // The metrics come from the first cell's TextView paint, which shares textPaint's
                // size once it has been measured.
                val metrics =
                    (((view.getChildAt(0) as ViewGroup)
                        .getChildAt(1) as ViewGroup)
                        .getChildAt(0) as TextView)
                        .paint
                        .fontMetrics
                val textHeight = (metrics.bottom - metrics.top)
                // 使文本在卡片区域内垂直居中
                val baseline = cellHeight / 2f - textHeight / 2f + top + textHeight - abs(metrics.descent)
                val x = left + textPadding

                // The layout only finds where truncation starts; 0 means the name fits, and
                // otherwise the name is cut before that character and "…" is added.
                val ellipsisStart = staticLayout.getEllipsisStart(0)
                val displayText = if (0 == ellipsisStart) {
                    book.name
                } else {
                    book.name
                        .slice(IntRange(0, ellipsisStart - 1))
                        .plus("…")
                }
                textPaint.color = event.eventTextColor
                canvas.drawText(
                    displayText,
                    x,
                    baseline,
                    textPaint
                )
            }
            // The index advances only after every event starting in this cell is drawn.
            ++index
        }
    }


}
