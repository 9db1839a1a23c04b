package converter

import com.lorrovik.common.model.dto.DoubanBookDto
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.entity.mapper.BookDtoDataMapper

/** A Douban book's details as the app's book, as the Douban search's results are mapped. */
object DoubanBookConverter {
    @JvmStatic
    fun toBook(detail: DoubanBookDto.BooksBean): Book = BookDtoDataMapper().transform(detail)
}
