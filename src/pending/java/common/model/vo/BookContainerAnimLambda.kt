/*
 * Sort rule and content type tied to a book id; the custom toString replaces the one the data
 * class would generate.
 */
package common.model.vo

import app.model2.BaseItem

/**
 * @desc : 排序规则
 */
data class BookContainerAnimLambda(
    var id: Long = 0L,
    var bookId: Long = 0L,
    var contentType: Int,
    var sortRule: Int
) : BaseItem() {

    override fun toString(): String {
        return "Sort(id=$id, bookId=$bookId, contentType=$contentType, sortRule=$sortRule)"
    }
}
