package app.text3

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks take non-null text and do nothing until a subclass overrides
 * the ones it needs.
 */
abstract class NullSafeTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
