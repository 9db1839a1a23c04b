package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.base.IHomeScreenData
import app.selector.SelectorItem
import app.util7.ErrorReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Equality and hash cover id, name, order, isChecked and books only; pin state, item type and
 * timestamps are ignored.
 */
class Group() : BaseModel(), ReadingSummaryItem, IHomeScreenData, Cloneable {

    companion object
    var isChecked: Boolean = false
    var pinOrder: Int = 0
    var pinned: Boolean = false
    var name: String = ""
    /**
     * Defaults to the largest Int, which sortOrder returns unchanged, so no set order can exceed
     * it.
     */
    var order: Int = Int.MAX_VALUE
    var rvItemType: Int = 2

    /**
     * The setter copies elements into the existing list rather than replacing it, so held
     * references see the new contents.
     */
    var books: MutableList<Book> = mutableListOf()
        set(value) {
            field.clear()
            field.addAll(value)
        }

    var id: Long = 0

    constructor(id: Long, name: String, order: Int, books: MutableList<Book>) : this() {
        this.id = id
        this.name = name
        this.order = order
        this.books.clear()
        this.books.addAll(books)
    }

    constructor(id: Long, name: String, order: Int) : this() {
        this.id = id
        this.name = name
        this.order = order
    }

    override fun getItemType(): Int {
        return rvItemType
    }

    override fun getItemId(): Long = id

    override fun getItemName(): String = name

    override fun getItemOrder(): Int = order

    override fun getKey(): String {
        // For example, id 5 gives the key group:5.
        return "group:${this.id}"
    }

    override fun getBookDataName(): String {
        return this.name
    }

    override fun getReadStatusName(): String {
        return ""
    }

    override fun getBookDataCreatedDateTime(): Long {
        return createdDateTime
    }

    override fun getBookDataLastModifiedDateTime(): Long {
        if (books.isEmpty()) {
            // 分组下没有书籍，以分组创建时间作为最后修改时间
            return createdDateTime
        }
        // maxOf throws on an empty list, which the check above rules out.
        return books.maxOf { it.lastModifiedDateTime }
    }

    override fun getBookSourceName(): String {
        return ""
    }

    fun isEdit(): Boolean {
        // Zero means no id has been assigned; any other id counts as editing.
        return this.id != 0L
    }

    fun getFormattedCreatedDateTime(): String? {
        // Zero counts as unset and yields null instead of a formatted date.
        if (this.createdDateTime == 0L) return null
        return SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(Date(this.createdDateTime))
    }

    fun copy(): Group {
        return ErrorReporter.copyOf(this)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun isPinned(): Boolean {
        return pinned
    }

    override fun pinnedOrder(): Int {
        return pinOrder
    }

    override fun sortOrder(): Int {
        return order
    }

    override fun toString(): String {
        return "Group(id=$id, name='$name', order=$order, isChecked=$isChecked, books=$books)"
    }

    fun toItem(): SelectorItem {
        return SelectorItem(this.id.toString(), this.name, this.isChecked)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Group
        if (id != other.id) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (isChecked != other.isChecked) return false
        if (books != other.books) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + order
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + books.hashCode()
        return result
    }
}
