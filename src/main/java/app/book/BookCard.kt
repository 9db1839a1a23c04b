package app.book

import com.lorrovik.common.base.BaseModel

/**
 * 书籍映射实体
 *
 */
class BookCard : BaseModel() {
    /**
     * Fields default to 0 or empty, so an unfilled card is never null.
     */
    var id: Long = 0
    var title: String = ""
    var cover: String = ""
    var structData: String = ""
}
