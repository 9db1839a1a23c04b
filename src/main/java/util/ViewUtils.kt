package util

import android.content.Context
import android.widget.EditText

/** Sizes and scrolling of views. */
object ViewUtils {
    /** [px] pixels in density-independent pixels. */
    fun px2dp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** The text of [editText] is taller than the view, so it scrolls up or down. */
    fun canScrollVertically(editText: EditText): Boolean =
        editText.canScrollVertically(1) || editText.canScrollVertically(-1)
}
