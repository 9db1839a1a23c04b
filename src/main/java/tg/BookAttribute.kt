package tg

import android.content.Context
import android.widget.Toast
import com.lorrovik.common.utils.AppUtils

/** One row of a book's details: its label (e.g. the press) and the value shown beside it. */
data class BookAttribute(val label: String, val value: String) {
    /** A tap copies the value, so it can be pasted into a search. */
    fun onClick(context: Context) {
        if (value.isBlank()) return
        AppUtils.copyText(context, value)
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }
}
