package formatter

import android.content.Context
import com.lorrovik.common.utils.extensions.htmlToSpannable

import android.text.Html
import android.text.Spanned

/** The stored form of an editor's rich text. */
object ContentFormatter {

    /** [text] (an editor's content with its styles) as the HTML a note stores and the editor reads back. */
    fun toContentText(text: Spanned): String = Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    /** A stored note's or review's HTML [content] as the plain text it shows (the search rows mark it). */
    fun format(context: Context, content: String): String = htmlToSpannable(context, content).toString()
}
