/*
 * Shows a book's reading status as a small pill with white text, whose label and tinted background
 * both follow the status id. The fixed text style and padding are applied once in init. Each call
 * to setReadStatus, or to setBy, which reads the two values off a Book, replaces the text and
 * builds a new rounded background.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.Book
import reading2.SourceNames

class BookReadingStatusBadge @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : androidx.appcompat.widget.AppCompatTextView(context, attributeSet) {

    init {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        includeFontPadding = false
        // Padding is 6dp horizontally and 3dp vertically, converted with the system display
        // density; at density 2.0 that is 12px and 6px.
        setPadding(
            (6 * Resources.getSystem().displayMetrics.density).toInt(),
            (3 * Resources.getSystem().displayMetrics.density).toInt(),
            (6 * Resources.getSystem().displayMetrics.density).toInt(),
            (3 * Resources.getSystem().displayMetrics.density).toInt()
        )
    }

    fun setReadStatus(readStatusId: Int, readDoneCount: Int) {
        // Ids map to names by index id - 1, so ids start at 1. Status 3 with readDoneCount 2 reads
        // "2 刷", and status 2 with readDoneCount 1 reads "2 刷中", which counts the pass in
        // progress; lower counts fall back to the plain name.
        this.text = when (readStatusId) {
            3 -> {
                if (readDoneCount > 1) {
                    "${readDoneCount} 刷"
                } else {
                    SourceNames.readStatusNames[readStatusId - 1]
                }
            }
            2 -> {
                if (readDoneCount >= 1) {
                    "${readDoneCount + 1} 刷中"
                } else {
                    SourceNames.readStatusNames[readStatusId - 1]
                }
            }
            else -> {
                SourceNames.readStatusNames[readStatusId - 1]
            }
        }
        val alpha = 0.9f
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = this.resources.getDimension(R.dimen.corners_small)
        // Ids other than 1 to 5 skip this step and set no fill color.
        when (readStatusId) {
            1 -> { // 未读
                val color = context.getColor(R.color.wait_color)
                // 255 * 0.9 = 229.5 truncates to 229 and moves into the top byte. Masking the
                // resource color to its low 24 bits replaces the color's own alpha with this one.
                val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255).shl(24)
                gradientDrawable.setColor(a or (color and 0xFFFFFF))
            }
            2 -> { // 在读
                val color = context.getColor(R.color.reading_color)
                val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255).shl(24)
                gradientDrawable.setColor(a or (color and 0xFFFFFF))
            }
            3 -> { // 读完
                val color = context.getColor(R.color.read_finished_color)
                val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255).shl(24)
                gradientDrawable.setColor(a or (color and 0xFFFFFF))
            }
            4 -> {  // 搁置
                val color = context.getColor(R.color.interrupted_color)
                val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255).shl(24)
                gradientDrawable.setColor(a or (color and 0xFFFFFF))
            }
            5 -> { // 遗弃
                val color = context.getColor(R.color.abandoned_color)
                val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255).shl(24)
                gradientDrawable.setColor(a or (color and 0xFFFFFF))
            }
        }
        background = gradientDrawable
    }

    fun setBy(book: Book) {
        setReadStatus(book.readStatusId, book.readDoneCount)
    }

}
