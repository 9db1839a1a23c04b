package app.mapper2

import app.model2.BookInfo2
import com.lorrovik.common.model.vo.Review

/** A review row (BookInfo2, table review) as the Review that the app's review screens receive. */
class DigestMapper {
    fun toVo(item: BookInfo2): Review = Review(item.bookId, item.title ?: "", item.content ?: "").apply {
        id = item.id
        createdDateTime = item.createTime
        updatedDateTime = item.updateTime
        deleted = item.isDeleted
    }
}
