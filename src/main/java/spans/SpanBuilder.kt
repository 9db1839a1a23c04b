package spans

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds a text from plain and styled runs, starting with [text]; it is itself the finished
 * CharSequence that a TextView or dialog shows.
 */
class SpanBuilder(text: CharSequence) : SpannableStringBuilder(text) {

    /** Appends [text] unstyled. */
    fun appendText(text: CharSequence): SpanBuilder {
        append(text)
        return this
    }

    /** Appends [text] with [span] (a StyleSpan, colour span ...) over just that run. */
    fun appendStyled(text: CharSequence, span: Any): SpanBuilder {
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
