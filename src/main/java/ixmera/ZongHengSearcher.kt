/*
 * Searches books by name through the search API and turns each returned entry into a Book,
 * stripping markup from its text fields and dropping entries whose name is blank after stripping.
 */
package ixmera

import com.lorrovik.common.model.dto.ZongHengBookDto
import com.lorrovik.common.model.vo.Book
import org.jsoup.Jsoup
import app.network2.StringResources

object ZongHengSearcher {

    suspend fun searchBooks(name: String): List<Book> {
        val data: ZongHengBookDto = StringResources.getBookSearchApi().searchBooks(name)
        val result = mutableListOf<Book>()
        // A null at any level of the response chain yields an empty list instead of an error.
        data.data?.datas?.list?.forEach { value ->
            val book = Book()
            // Strip markup from the search result fields
            val bookName = Jsoup.parse(value.name ?: "", "").text()
            if (bookName.isBlank()) {
                // Skips only this entry; the loop moves on to the next.
                return@forEach
            }
            book.cover = "https://static.zongheng.com/upload" + value.coverUrl
            book.name = bookName
            book.rawName = bookName
            book.author = Jsoup.parse(value.authorName ?: "", "").text()
            book.summary = Jsoup.parse(value.description ?: "", "").text()
            book.type = 1
            book.positionUnit = 1
            // The current position starts equal to the position unit just set.
            book.currentPositionUnit = book.positionUnit
            result.add(book)
        }
        return result
    }

}
