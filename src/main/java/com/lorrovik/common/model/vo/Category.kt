/*
 * Models a note category that is either tied to one book or shared by every book when bookId is 0.
 * It carries an integer hide flag, 0 for shown and 1 for hidden, that only the methods here can
 * read or change. Identity checks rest on id, bookId and createdDateTime, and clone gives a copy
 * typed as Category.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * @desc : 分类的数据模型
 */
class Category : BaseModel, Cloneable {
    var id: Long = 0 //分类id
    var bookId: Long = 0 //所属书籍id 若bookId==0 表示该分类是供所有书籍使用的
    var title: String = "" //分类名
    var order: Int = 0 //分类排序位置
    private var isHide: Int = 0 // 是否隐藏当前分类 0 显示 1 隐藏

    constructor() : super()
    constructor(id: Long, bookId: Long, title: String, order: Int) : super() {
        this.id = id
        this.bookId = bookId
        this.title = title
        this.order = order
    }

    override fun toString(): String {
        return "Category(id=$id, bookId=$bookId, title='$title', order=$order, isHide=$isHide)"
    }

    public override fun clone(): Category {
        return super.clone() as Category
    }

    fun delete() {
        setDeleted(1)
    }

    /**
     * 当前分类是否是默认提供的分类
     */
    fun isDefaultProvide(): Boolean {
        // Both values must be zero, so a shared category with any nonzero createdDateTime is not
        // treated as default.
        return bookId == 0L && createdDateTime == 0L
    }

    /**
     * isEdit and isEditCategory give the same answer, and a zero id counts as not editing.
     */
    fun isEdit(): Boolean {
        return id != 0L
    }
    fun isEditCategory() = id != 0L
    fun isHide(): Int {
        return isHide
    }

    fun isProvideForAll(): Boolean {
        return bookId == 0L
    }

    fun setHide(isHide: Int) {
        this.isHide = isHide
    }

    fun hide() {
        isHide = 1
    }

    fun show() {
        isHide = 0
    }

    /**
     * True only for 0, so any other value passed to setHide counts as hidden here.
     */
    fun unHide(): Boolean {
        return isHide == 0
    }

}
