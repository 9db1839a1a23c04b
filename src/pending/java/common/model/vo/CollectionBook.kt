/*
 * Records one book's place in a collection: the linking ids, the book, its recommendation text and
 * its position. Equality and the hash code cover all five fields, so two entries match only when
 * their Book objects are equal under Book's own equals.
 */
package common.model.vo

import com.lorrovik.common.base.BaseModel

class CollectionBook : BaseModel() {
    var id: Long = 0
    /**
     * 关联集合的id
     */
    var collectionId: Long = 0
    /**
     * 关联书籍
     */
    var book: Book? = null
    /**
     * 书籍推荐语
     */
    var recommend: String = ""
    /**
     * 书籍在集合中的顺序
     */
    var order: Int = 0

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + collectionId.hashCode()
        // A null book adds 0 at this step, so two entries with null books can still differ in hash
        // through the other four fields.
        result = 31 * result + (book?.hashCode() ?: 0)
        result = 31 * result + recommend.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "CollectionBook(id=$id, collectionId=$collectionId, book=$book, recommend='$recommend', order=$order)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equals symmetric: a subclass of CollectionBook is
        // never equal to a plain CollectionBook.
        if (javaClass != other?.javaClass) return false

        other as CollectionBook

        if (id != other.id) return false
        if (collectionId != other.collectionId) return false
        if (book != other.book) return false
        if (recommend != other.recommend) return false
        if (order != other.order) return false

        return true
    }
}
