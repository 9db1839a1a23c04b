/*
 * Applies window insets to a target chosen by mode. Mode 0 sets the height of a review editor's
 * bottom filler view, and any other mode pads a reading layout at the top and bottom by the status
 * and navigation bar sizes. The insets are returned unchanged.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.view.KeyEvent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorrovik.solnoro.ui.read_calendar.view.DailyReadingBookLayout

class InsetsListener(val target: KeyEvent.Callback, val mode: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val impl = insets
        when (mode) {
            0 -> {
                // The target must match the mode, or this cast throws.
                val act = target as ReviewEditActivity
                val TAG = ReviewEditActivity.INSETS_FLAG
                // type 8: input method, type 2: navigation bars
                val imeInsets = impl.getInsets(8)
                val navigationInsets = impl.getInsets(2)
                // Takes the taller of the two: a keyboard of 800px over a 48px bar gives 800px,
                // and with the keyboard closed the height falls back to 48px.
                val h = maxOf(imeInsets.bottom, navigationInsets.bottom)
                val b = act.bottomBinding().viewFillInsetsBottom
                b.layoutParams = b.layoutParams.apply { this.height = h }
            }
            else -> {
                val board = target as DailyReadingBookLayout
                val TAG = DailyReadingBookLayout.INSETS_FLAG
                // type 1: status bars, type 2: navigation bars
                val statusInsets = impl.getInsets(1)
                val navigationInsets = impl.getInsets(2)
                board.setPadding(0, statusInsets.top, 0, navigationInsets.bottom)
            }
        }
        return insets
    }
}
