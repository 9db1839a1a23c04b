/*
 * Supplies name-based book lookups and sort orders for lists that mix books and groups.
 * fillTargetImportBook queries the DAO on the IO dispatcher and attaches mapped stored books to
 * the incoming ones. The comparators sort by order or id, or sort books by keyword match.
 */
package app.bookshelf.data.repository

import android.app.Application
import app.bookshelf.core.model.entity.Book
import com.zalratec.app.data.calendar.model.BookGroup
import common.model.vo.ListItem
import app.bookshelf.data.local.db.dao.BookDao
import app.bookshelf.data.local.db.mapper.BookEntityMapper
import app.common.util.text.match.TextMatchUtils
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookRepository(app: Application) {

    private val bookDao by lazy { BookDao() }

    private val applicationRepository by lazy { ApplicationRepository(app) }

    // Links each book to the stored book with the same name, if there is one.
    suspend fun fillTargetImportBook(books: List<Book>) = withContext(Dispatchers.IO) {
        // One mapper is reused for every book in the loop.
        val mapper = BookEntityMapper()
        for (book in books) {
            val entity = bookDao.findByName(book.name)
            // Books with no stored match keep their current targetImportBook.
            if (entity != null) {
                book.targetImportBook = mapper.map(entity)
            }
        }
    }

    // Ascending by order; books and groups carry their own order.
    class OrderComparator : Comparator<ListItem> {

        override fun compare(o1: ListItem, o2: ListItem): Int {
            // Every item must be a Book or a BookGroup, or the cast throws.
            val order1 = if (o1 is Book) o1.order else (o1 as BookGroup).order
            val order2 = if (o2 is Book) o2.order else (o2 as BookGroup).order
            return compareValues(order1, order2)
        }

    }

    /**
     * Sorts by id descending because id2 is compared to id1, so ids 3 and 7 sort as 7, 3.
     */
    class IdComparator : Comparator<ListItem> {

        override fun compare(o1: ListItem, o2: ListItem): Int {
            val id2 = if (o2 is Book) o2.id else (o2 as BookGroup).id
            val id1 = if (o1 is Book) o1.id else (o1 as BookGroup).id
            return compareValues(id2, id1)
        }

    }

    // Best match of name and author against the keyword first.
    class KeywordComparator(private val keyword: String) : Comparator<Book> {
        override fun compare(o1: Book, o2: Book): Int {
            val s1 = TextMatchUtils.matchScore(o2.name, keyword)
            val s2 = TextMatchUtils.matchScore(o2.author, keyword)
            val score1 = s1 + s2
            val s3 = TextMatchUtils.matchScore(o1.name, keyword)
            val s4 = TextMatchUtils.matchScore(o1.author, keyword)
            val score2 = s3 + s4
            // Name and author scores are summed per book. A higher total sorts first: if o1 totals
            // 2 and o2 totals 5, the result is positive and o2 comes first.
            return score1.compareTo(score2)
        }
    }

}
