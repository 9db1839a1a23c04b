package markup

import android.content.Context
import android.text.Html
import android.text.Spanned

/**
 * Turns the stored note HTML into styled text for display and for plain-text extraction.
 */
object DatabaseProvider {

    fun fromHtml(context: Context?, html: String): Spanned =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
