package yb

import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.model.vo.Book
import reading2.BookSource
import app.ui.util2.DateFormatter
import app.model2.BookEntity

/**
 * desction: 将文趣接口返回的实体对象转换为 App 书籍实体对象
 */
object BookMapper {
    @JvmStatic
    fun toBook(bean: WenQuBookDto.BookBean): Book {
        return Book().apply {
            name = bean.title ?: ""
            // Set after name so rawName gets the same title, or an empty string when the bean has
            // no title.
            rawName = name
            isbn = bean.isbn ?: ""
            // A missing publication date is passed to the parser as an empty string, not as null.
            pubDate = DateFormatter.parsePubDate(bean.pubdate ?: "")
            press = bean.press ?: ""
            cover = bean.image ?: ""
            author = bean.author ?: ""
            authorIntro = bean.authorIntro ?: ""
            doubanId = bean.doubanId
            translator = bean.translator ?: ""
            summary = bean.summary ?: ""
            bookSearchType = BookSource.ONLINE
            // Negative page counts are clamped to zero, so -1 becomes 0, while 0 and 320 pass
            // through unchanged.
            totalPagination = if (bean.totalPages < 0) 0 else bean.totalPages
            catalog = bean.catalog
        }
    }

    /** A book row as the app's book value object. */
    @JvmStatic
    fun toDomain(entity: BookEntity): Book = Book().apply {
        id = entity.id
        doubanId = entity.doubanId
        weReadBookId = entity.wereadBookId ?: ""
        name = entity.name ?: ""
        rawName = entity.rawName ?: ""
        cover = entity.cover ?: ""
        author = entity.author ?: ""
        authorIntro = entity.authorIntro ?: ""
        translator = entity.translator ?: ""
        isbn = entity.isbn ?: ""
        pubDate = entity.pubDate ?: ""
        press = entity.press ?: ""
        summary = entity.summary ?: ""
        readPosition = entity.readPosition
        totalPosition = entity.totalPosition
        totalPagination = entity.totalPagination
        type = entity.type
        currentPositionUnit = entity.currentPositionUnit
        positionUnit = entity.positionUnit
        source = entity.sourceId
        purchaseDate = entity.purchaseDate
        price = entity.price
        order = entity.bookOrder
        // The row stores the pin flag as an int, and only the value 1 means pinned, so 2 or 0 both
        // read as false.
        pinned = entity.pinned == 1
        pinOrder = entity.pinOrder
        readStatusId = entity.readStatusId
        readStatusChangedDate = entity.readStatusChangedDate
        score = entity.score
        catalog = entity.catalog ?: ""
        bookmarkModifiedTime = entity.bookMarkModifiedTime
        createdDateTime = entity.createdDate
        updatedDateTime = entity.updatedDate
        setDeleted(entity.isDeleted)
    }

    /** Book rows (BookEntity) as value objects, in list order. */
    @JvmStatic
    fun toVoList(list: List<*>): ArrayList<Book> = list.mapTo(ArrayList()) { toDomain(it as BookEntity) }
}
