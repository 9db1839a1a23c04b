// AutoLinkTextView v2 (io.github.armcha.autolink): small stand-in written from the app's callers.
// Finds the links of the added modes in the text, colours them and reports clicks on them.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/** A kind of link the view looks for. */
abstract class Mode(val modeName: String) {
    abstract val pattern: Pattern
}

object MODE_URL : Mode("Url") {
    override val pattern: Pattern = Patterns.WEB_URL
}

/** One link found in the text: where it stands, the text it had and the text shown. */
data class AutoLinkItem(
    val startPoint: Int,
    val endPoint: Int,
    val originalText: String,
    val transformedText: String,
    val mode: Mode
)

open class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val modes = LinkedHashSet<Mode>()
    private var urlProcessor: ((String) -> String)? = null
    private var clickListener: ((AutoLinkItem) -> Unit)? = null

    var urlModeColor: Int = Color.BLUE

    fun addAutoLinkMode(vararg modes: Mode) {
        this.modes.addAll(modes)
        text = text
    }

    fun attachUrlProcessor(processor: (String) -> String) {
        urlProcessor = processor
        text = text
    }

    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) {
        clickListener = body
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The superclass constructor sets text before this class's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (text.isNullOrEmpty() || modes == null || modes.isEmpty()) {
            super.setText(text, type)
            return
        }
        val items = ArrayList<AutoLinkItem>()
        val shown = StringBuilder()
        var last = 0
        val source = text.toString()
        for (mode in modes) {
            val matcher = mode.pattern.matcher(source)
            while (matcher.find()) {
                if (items.any { matcher.start() < it.endPoint && matcher.end() > it.startPoint }) continue
                items.add(AutoLinkItem(matcher.start(), matcher.end(), matcher.group(), matcher.group(), mode))
            }
        }
        items.sortBy { it.startPoint }
        // Rebuild the text with each link replaced by its processed form.
        val placed = ArrayList<AutoLinkItem>()
        for (item in items) {
            shown.append(source, last, item.startPoint)
            val transformed = if (item.mode === MODE_URL) urlProcessor?.invoke(item.originalText) ?: item.originalText else item.originalText
            val start = shown.length
            shown.append(transformed)
            placed.add(item.copy(startPoint = start, endPoint = shown.length, transformedText = transformed))
            last = item.endPoint
        }
        shown.append(source, last, source.length)
        val spannable = SpannableString(if (urlProcessor == null && text is Spanned) text else shown)
        for (item in placed) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener?.invoke(item)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = urlModeColor
                    ds.isUnderlineText = false
                }
            }, item.startPoint, item.endPoint, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
