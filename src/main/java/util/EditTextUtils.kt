package util

import android.widget.EditText

/** Scrolling of edit texts inside scrolling layouts. */
object EditTextUtils {
    /** The text is taller than the field, so the field scrolls by itself. */
    fun canVerticalScroll(editText: EditText): Boolean =
        editText.canScrollVertically(1) || editText.canScrollVertically(-1)

    fun isScrollableEditText(editText: EditText): Boolean = canVerticalScroll(editText)
}
