/*
 * Builds HTML pieces for exporting book notes. A page template holds {title}, {datetime} and
 * {body} placeholders. Companion functions turn a Book into an intro block, a cover row and an
 * info table. An instance method builds a grey header line for a note, and a stored preference
 * decides whether that line includes the creation time.
 */
package com.lorrovik.common.helper.export.content.note

import android.content.Context

import app.camera.CommonUtils
import app.settings.PreferenceStore
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The passed context is kept as appContext, and the preference store is fetched from it once, when
 * the object is built.
 */
class OneNoteGenerator(context: Context) : CommonUtils() {
    @JvmField
    val appContext = context
    @JvmField
    val noteRepository = PreferenceStore.getInstance(appContext)

    // Page skeleton; {title}, {datetime} and {body} are filled in by the caller
    @JvmField
    val htmlTemplate = """
        <!DOCTYPE html>
        <html>
        <head>
        <title>{title}</title>
        <meta name ="created" content ="{datetime}" />
        </head>
        <body>
            {body}
        </body>
        </html>
    """.trimIndent()

    companion object {
        @JvmStatic
        fun buildBookIntro(book: Book): String {
            return buildString {
                // A blank summary or author intro drops both its heading and its paragraph.
                // Newlines become <br> so the line breaks show in HTML, for example "a\nb" becomes
                // "a<br>b".
                if (book.summary.isNotBlank()) {
                    append("<p>书籍简介</p>")
                    append("""<p style="margin: 10px 25px 10px 0px; color: #666;">  ${book.summary.replace("\n", "<br>")} </p>""".trimIndent())
                }
                if (book.authorIntro.isNotBlank()) {
                    append("<p>作者简介</p>")
                    append("""<p style="margin: 10px 25px 10px 0px; color: #666;">  ${book.authorIntro.replace("\n", "<br>")} </p>""".trimIndent())
                }
            }
        }

        @JvmStatic
        fun buildCoverTable(covers: ArrayList<String>): String {
            // Each cover string becomes one image cell, in list order. An empty list yields
            // "<table><tr></tr></table>".
            val content = buildString {
                covers.forEach { cover ->
                    append("""<td><img height="100" src="$cover"></td>""")
                }
            }
            return "<table><tr>$content</tr></table>"
        }

        @JvmStatic
        fun buildBookInfo(book: Book): String {
            // The {info} placeholder is replaced by the field lines built below. If every field is
            // blank it becomes empty, leaving only the cover and the name.
            var body = """
             <table>
                <tr>
                    <td>
                        <img height="100" src="${book.cover}">
                    </td>
                    <td>
                        <h1>${book.name}</h1>
                        {info}
                    </td>
                </tr>
            </table>
        """.trimIndent()

            // Only non-blank fields get a line
            var info = buildString {
                book.author.takeIf { it.isNotBlank() }?.let {
                    append("<p>作者：${it}</p>")
                }
                book.translator.takeIf { it.isNotBlank() }?.let {
                    append("<p>译者：${it}</p>")
                }
                book.press.takeIf { it.isNotBlank() }?.let {
                    append("<p>出版社：${it}</p>")
                }
                book.pubDate.takeIf { it.isNotBlank() }?.let {
                    append("<p>出版年：${it}</p>")
                }
                book.isbn.takeIf { it.isNotBlank() }?.let {
                    append("<p>ISBN：${it}</p>")
                }
            }
            return body.replace("{info}", info)
        }
    }

    // Joins the main text and, unless disabled in the settings, the creation time with " | "
    fun buildNoteHeader(content: CategoryContent2, mainText: String): String {
        val noteHeaderPresenter = ArrayList<String>()
        val sb = StringBuilder()
        noteHeaderPresenter.add(mainText)

        // When the preference excludes the datetime, the list holds only mainText, so the result
        // has no separator.
        if (!noteRepository.isNoteExcludeDatetime()) {
            // Date(long) reads createdDateTime as milliseconds since the epoch.
            val date = Date(content.createdDateTime)
            // If formatting throws, an empty string is still added, so the header ends in " | "
            // with nothing after it.
            val formatDate = try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
            } catch (ignore: Exception) {
                ""
            }
            noteHeaderPresenter.add(formatDate)
        }


        noteHeaderPresenter.forEachIndexed { index, presenterText ->
            sb.append(presenterText)
            // The separator goes only between items, so two items give "A | B".
            if (index != noteHeaderPresenter.size - 1) {
                sb.append(" | ")
            }
        }
        // Uses the same grey, indented paragraph style as the book intro blocks.
        return """<p style ="margin: 10px 25px 10px 0px; color: #666;">$sb</p>"""
    }

}
