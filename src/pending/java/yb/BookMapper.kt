package yb

import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.model.vo.Book
import reading2.BookSource
import app.ui.util2.DateFormatter

/**
 * desction: 将文趣接口返回的实体对象转换为 App 书籍实体对象
 */
object BookMapper {
    @JvmStatic
    fun toBook(bean: WenQuBookDto.BookBean): Book {
        return Book().apply {
            // Missing text fields become empty strings, so these Book fields never hold null.
            name = bean.title ?: ""
            // Reads the already-defaulted title, so rawName is never null.
            rawName = name
            isbn = bean.isbn ?: ""
            pubDate = DateFormatter.parsePubDate(bean.pubdate ?: "")
            press = bean.press ?: ""
            cover = bean.image ?: ""
            author = bean.author ?: ""
            authorIntro = bean.authorIntro ?: ""
            doubanId = bean.doubanId
            translator = bean.translator ?: ""
            summary = bean.summary ?: ""
            bookSearchType = BookSource.ONLINE
            // A negative page count, such as -1, is stored as 0.
            totalPagination = if (bean.totalPages < 0) 0 else bean.totalPages
            catalog = bean.catalog
        }
    }

}
