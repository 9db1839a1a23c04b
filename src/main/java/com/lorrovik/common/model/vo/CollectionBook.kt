package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 *
 * 主题与书籍的关联
 */
class CollectionBook : BaseModel() {
    var id: Long = 0

    var collectionId: Long = 0

    var book: Book? = null

    /**
     * 推荐语
     */
    var recommend: String = ""

    /**
     * 在主题列表中的排序
     */
    var order: Int = 0

    /**
     * Compares every field, so Collection2's contains and remove match only entries whose book,
     * recommendation and order all agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CollectionBook
        if (id != other.id) return false
        if (collectionId != other.collectionId) return false
        if (book != other.book) return false
        if (recommend != other.recommend) return false
        if (order != other.order) return false
        return true
    }

    /**
     * Uses the same fields as equals; changing one while the entry sits in a hashed set hides it
     * there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + collectionId.hashCode()
        result = 31 * result + (book?.hashCode() ?: 0)
        result = 31 * result + recommend.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "CollectionBook(id=$id, collectionId=$collectionId, book=$book, recommend='$recommend', order=$order)"
    }


}
