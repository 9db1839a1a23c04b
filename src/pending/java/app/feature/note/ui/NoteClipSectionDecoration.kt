/*
 * Draws a rounded, coloured box with a one-line label over each section whose first and last items
 * are both laid out in the RecyclerView. Header gap and padding come from dimension resources. The
 * first header's offset, box height and label text size are measured once from the first visible
 * child's nested views and cached. Each drawing pass walks the visible children, matches sections
 * by their start position, stacks one box per section row, and shortens the label by hand when the
 * text layout ellipsizes it.
 */
package app.feature.note.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.R
import kotlin.math.abs

// Draws a rounded, labelled box over the items that belong to each section of a RecyclerView list.
class NoteClipSectionDecoration(
    private val sections: List<NoteClipSection>,
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Created on first draw and reused; its colour is reset for every section.
     */
    private val backgroundPaint = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val headerHeight = context.resources.getDimension(R.dimen.note_clip_section_header_height)
    private val headerGap = context.resources.getDimension(R.dimen.note_clip_section_header_gap)

    // -1 until measured from the first visible child
    private var firstHeaderTop = -1
    private var firstHeaderHeight = -1
    private var labelTextSize = context.resources.getDimension(R.dimen.note_clip_section_label_text)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.childCount == 0) return

        try {
            if (firstHeaderTop == -1) {
                // Height of the first item's first nested view, used as the offset from an item's
                // top to its first box.
                firstHeaderTop = (parent.getChildAt(0) as ViewGroup).getChildAt(0).height
            }
            if (firstHeaderHeight == -1) {
                val firstChild = parent.getChildAt(0) as ViewGroup
                // Expects child 1 of the first item to be a ViewGroup holding a TextView; any
                // other shape throws and the exception is printed. The field then stays -1, so
                // drawing is skipped and the measurement is retried on the next frame.
                val firstTextView = (firstChild.getChildAt(1) as ViewGroup).getChildAt(0) as TextView
                firstHeaderHeight = firstTextView.height
                labelTextSize = firstTextView.textSize
            }
            textPaint().textSize = labelTextSize
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (firstHeaderTop == -1 || firstHeaderHeight == -1) return

        for (child in parent.children) {
            val startPosition = parent.getChildViewHolder(child)?.layoutPosition ?: -1
            for (section in sections.filter { it.startIndex == startPosition }) {
                // The start position equals startIndex, so this gives endIndex; for example, a
                // section from 4 to 7 ends at 7.
                val endPosition = section.endIndex - section.startIndex + startPosition
                // The box is only drawn while the section's last item is laid out
                if (parent.findViewHolderForLayoutPosition(endPosition) == null) continue

                val startView = parent.findViewHolderForLayoutPosition(startPosition)!!.itemView
                val endView = parent.findViewHolderForLayoutPosition(endPosition)!!.itemView
                val clip = section.item.clip!!
                val name = clip.name
                val row = section.row
                val left = startView.x + headerGap
                val right = endView.width + endView.x - headerGap
                // Rows stack downward. With firstHeaderHeight 40 and headerGap 8, row 1 sits 48
                // below row 0.
                val top = (row + 1) * headerGap + (startView.y + firstHeaderTop + firstHeaderHeight * row)
                val bottom = firstHeaderHeight + top
                // A blank name draws neither a box nor a label.
                if (!name.isNotBlank()) continue

                val rect = RectF(left, top, right, bottom)
                backgroundPaint.value.color = section.backgroundColor
                val radius = firstHeaderHeight / 5.0f
                c.drawRoundRect(rect, radius, radius, backgroundPaint.value)

                // headerHeight is left as padding on each side. The layout only serves to find
                // where ellipsizing starts.
                val labelWidth = (right - left - 2 * headerHeight).toInt()
                val layout = StaticLayout.Builder.obtain(name, 0, name.length, textPaint(), labelWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setEllipsizedWidth(labelWidth)
                    .setIncludePad(false)
                    .setMaxLines(1)
                    .build()
                val ascent = abs(textPaint().fontMetrics.ascent)
                // Centres the baseline vertically: a height of 40 and an ascent of 16 put it 12
                // above the bottom.
                val textOffset = (firstHeaderHeight - ascent) / 2.0f
                val padding = headerHeight
                val ellipsisStart = layout.getEllipsisStart(0)
                // A value of 0 means nothing is cut, so the full name is drawn. Otherwise the name
                // is cut at that point and an ellipsis is appended.
                val label = if (ellipsisStart == 0) {
                    clip.name
                } else {
                    "${clip.name.slice(0 until ellipsisStart)}\u2026"
                }
                textPaint().color = section.textColor
                c.drawText(label, left + padding, bottom - textOffset, textPaint())
            }
        }
    }
}
