// Small stand-in for compose-markdown (dev.jeziellago.compose.markdowntext): a TextView
// (CustomTextView) in an AndroidView that shows markdown with a plain converter of its own:
// headings, **bold**, *italic*, `code`, [links](url) and "- " list items.
package dev.jeziellago.compose.markdowntext

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView

open class CustomTextView(context: Context) : AppCompatTextView(context)

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    isTextSelectable: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            CustomTextView(ctx).apply {
                setTextIsSelectable(isTextSelectable)
                movementMethod = LinkMovementMethod.getInstance()
                if (onClick != null) setOnClickListener { onClick() }
            }
        },
        update = { view ->
            view.maxLines = maxLines
            if (style.color != Color.Unspecified) view.setTextColor(style.color.toArgb())
            if (style.fontSize.isSpecified) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            if (style.lineHeight.isSpecified && style.fontSize.isSpecified) {
                view.setLineSpacing(0f, style.lineHeight.value / style.fontSize.value)
            }
            view.gravity = when (style.textAlign) {
                TextAlign.Center -> Gravity.CENTER_HORIZONTAL
                TextAlign.End, TextAlign.Right -> Gravity.END
                else -> Gravity.START
            }
            if (style.textAlign == TextAlign.Justify && android.os.Build.VERSION.SDK_INT >= 26) {
                view.justificationMode = android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            view.text = markdownToSpans(markdown)
        },
    )
}

private val INLINE = Regex("""\*\*(.+?)\*\*|\*(.+?)\*|`([^`]+)`|\[([^\]]+)]\(([^)\s]+)\)""")

/** Converts the markdown subset named at the top of the file into spans. */
fun markdownToSpans(markdown: String): Spanned {
    val out = SpannableStringBuilder()
    markdown.lines().forEachIndexed { index, rawLine ->
        if (index > 0) out.append('\n')
        var line = rawLine
        val start = out.length
        val heading = Regex("^(#{1,6})\\s+").find(line)
        val bullet = Regex("^\\s*[-*+]\\s+").find(line)
        if (heading != null) line = line.substring(heading.range.last + 1)
        else if (bullet != null) line = line.substring(bullet.range.last + 1)
        appendInline(out, line)
        if (heading != null) {
            val level = heading.groupValues[1].length
            out.setSpan(StyleSpan(Typeface.BOLD), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            out.setSpan(RelativeSizeSpan(1f + (7 - level) * 0.1f), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (bullet != null && out.length > start) {
            out.setSpan(BulletSpan(16), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return out
}

private fun appendInline(out: SpannableStringBuilder, line: String) {
    var pos = 0
    for (m in INLINE.findAll(line)) {
        out.append(line, pos, m.range.first)
        val s = out.length
        val g = m.groupValues
        when {
            g[1].isNotEmpty() -> { out.append(g[1]); out.setSpan(StyleSpan(Typeface.BOLD), s, out.length, 0) }
            g[2].isNotEmpty() -> { out.append(g[2]); out.setSpan(StyleSpan(Typeface.ITALIC), s, out.length, 0) }
            g[3].isNotEmpty() -> { out.append(g[3]); out.setSpan(TypefaceSpan("monospace"), s, out.length, 0) }
            else -> { out.append(g[4]); out.setSpan(URLSpan(g[5]), s, out.length, 0) }
        }
        pos = m.range.last + 1
    }
    out.append(line, pos, line.length)
}
