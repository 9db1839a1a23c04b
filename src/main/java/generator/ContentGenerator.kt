package generator

import app.util6.Pair2
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.Tag

/**
 * Base of the text exporters (plain text, YuQue markdown). Each exporter writes the kinds of
 * content it supports; a kind it does not support gives empty text.
 */
abstract class ContentGenerator {

    open fun reviewsText(pair: Pair<Book, List<Review>>, pageTitle: String): String = ""

    open fun showsText(pair: Pair<Book, List<CategoryContent>>, pageTitle: String): String = ""

    open fun notesText(book: Book, pageTitle: String): String = ""

    open fun buildNoteDocument(bookAndNoteList: Pair2<Book, List<Review>>, pageTitle: String): String = ""

    open fun buildCategoryDocument(bookAndCategoryList: Pair2<Book, List<CategoryContent>>, pageTitle: String): String = ""

    open fun buildBookNotesMarkdown(book: Book, pageTitle: String): String = ""

    /** The web export hands a Kotlin Pair; converted to Pair2 for the document builders above. */
    fun buildNoteDocument(pair: Pair<Book, List<Review>>, pageTitle: String): String =
        buildNoteDocument(Pair2(pair.first, pair.second), pageTitle)

    fun buildCategoryDocument(pair: Pair<Book, List<CategoryContent>>, pageTitle: String): String =
        buildCategoryDocument(Pair2(pair.first, pair.second), pageTitle)

    companion object {
        /** The tags as "#name", two spaces apart, as the PDF export shows them; empty without tags. */
        @JvmStatic
        fun joinTagNames(tags: List<Tag>): String = tags.joinToString("  ") { "#${it.name}" }
    }
}
