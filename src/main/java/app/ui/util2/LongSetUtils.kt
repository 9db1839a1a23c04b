package app.ui.util2

import android.os.Build
import android.widget.EditText

/** View helpers the search fields call. */
object LongSetUtils {

    /** Tints the text cursor of [editText] with [color]; before API 29 the theme's cursor stays. */
    @JvmStatic
    fun setCursorColor(editText: EditText, color: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            editText.textCursorDrawable?.setTint(color)
        }
    }
}
