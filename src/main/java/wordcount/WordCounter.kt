package wordcount

import android.content.Context
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.common.utils.extensions.trimSpaces

/** The words of a note or review as the app counts them (Review.calculateWordCount's rule). */
object WordCounter {

    /** Characters of [text] shown as HTML, spaces trimmed, zero-width joiners left out. */
    @JvmStatic
    fun count(context: Context, text: String): Int =
        htmlToSpannable(context, text).toString().trimSpaces().count { it != '\u200d' }
}
