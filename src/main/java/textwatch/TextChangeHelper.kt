package textwatch

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import callback.Callback

/** Text change observers of a view. */
object TextChangeHelper {
    /** [callback] gets the view's text after each change. */
    fun observe(view: TextView, callback: Callback) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                callback.invoke(s?.toString() ?: "")
            }
        })
    }
}
