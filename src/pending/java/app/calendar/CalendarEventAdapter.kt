/*
 * Adapts a fixed list of calendar events for a RecyclerView. Its drawing objects (a placeholder
 * drawable and two anti-aliased paints) are built lazily, while sizes are read from resources at
 * construction.
 */
package app.calendar

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R
import common.model.vo.CalendarEvent

class CalendarEventAdapter(
        val context: Context,
        val eventList: List<CalendarEvent>

) : RecyclerView.Adapter<ViewHolder>() {

    private val placeholder: Drawable by lazy {
        ColorDrawable()
    }

    private val textPaint: TextPaint by lazy {
        TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
        }
    }

    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The colour is resolved through the context on first access, not at construction.
            color = ContextCompat.getColor(context, R.color.calendarDivider)
        }
    }

    /**
     * getDimension returns these sizes in pixels, read once when the adapter is created.
     */
    private val strokeWidth = context.resources.getDimension(R.dimen.dp_1)
    private val cornerRadius = context.resources.getDimension(R.dimen.dp_3)
    private val textPadding = context.resources.getDimension(R.dimen.dp_2)
    /**
     * All three tracking fields start at -1 until assigned.
     */
    private var currentPosition = -1
    private var lastPosition = -1
    private var dragOffset = -1F
}
