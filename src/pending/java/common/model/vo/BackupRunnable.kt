/*
 * Holds a named group of books with an id, display order and checked flag, shown in a list with
 * item type rvItemType. The books list instance is never replaced: the setter and the
 * four-argument constructor copy elements into it. copy makes a deep copy through serialization,
 * while clone makes a shallow one.
 */
package common.model.vo

import app.model2.BaseItem
import common.model.vo.itemselectordialog.SelectableItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * @desc : 分组
 */
class BackupRunnable() : BaseItem(), ListItem, Cloneable {

    /** 数据id */
    var id: Long = 0
    /** 名称 */
    var name: String = ""
    /** 展示排序 */
    var order: Int = Int.MAX_VALUE
    /** 是否选中 */
    var isChecked: Boolean = false
    /** RecyclerView展示的ItemType */
    var rvItemType = 2
    /** 图书列表 */
    var books: MutableList<Book> = arrayListOf()
        set(value) {
            // The elements are copied out before clearing because value may be this same list, and
            // clearing it first would leave it empty.
            val items = value.toList()
            field.clear()
            field.addAll(items)
        }

    /**
     * The given books are copied into the group's own list, so later changes to the caller's list
     * do not reach this group.
     */
    constructor(id: Long, name: String, order: Int, books: List<Book>) : this() {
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

    /**
     * super.clone() copies fields shallowly, so the clone and the original share one books list.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    /** 通过序列化进行深拷贝 */
    fun copy(): BackupRunnable {
        // writeObject throws NotSerializableException if this group or anything it references is
        // not Serializable.
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(this)
        oos.close()
        val bais = ByteArrayInputStream(baos.toByteArray())
        val ois = ObjectInputStream(bais)
        return ois.readObject() as BackupRunnable
    }

    companion object


    /**
     * rvItemType is left out of equality and hashCode, so groups that differ only in it are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BackupRunnable
        if (id != other.id) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (isChecked != other.isChecked) return false
        return books == other.books
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + order
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + books.hashCode()
        return result
    }

    override fun toString(): String {
        return "Group(id=$id, name='$name', order=$order, isChecked=$isChecked, books=$books)"
    }


    override fun getItemType(): Int {
        return rvItemType
    }

    val isEdit: Boolean
        get() = id != 0L

    fun toItem(): SelectableItem {
        return SelectableItem(id, name, isChecked)
    }
}
