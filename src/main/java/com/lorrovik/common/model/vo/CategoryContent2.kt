/*
 * Holds one note entry: its category, owning book, title, text, link, images and an optional
 * linked book. The images sit in a private list that is exposed through the images property. The
 * list item type comes from rvItemType, which defaults to 8. duplicate hands the whole object to
 * ErrorReporter.deepCopy, and the id checks tell new entries from stored ones.
 */
package com.lorrovik.common.model.vo

import app.util7.ErrorReporter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel

/**
 * @desc : 书籍笔记内容表的数据模型
 */
class CategoryContent2 : BaseModel() , MultiItemEntity {

    var id: Long = 0
    var categoryId: Long = 0;         //分类id
    var bookId: Long = 0;             //内容所属的书籍id
    var title: String = ""             //内容标题
    var content: String = ""           //内容描述
    var contentBookId: Long = 0;      //内容关联的书籍id
    var contentBook: Book? = null
    var url: String = ""               //内容相关外链
    private val imageList:ArrayList<CategoryImage> = arrayListOf()
    /**
     * The getter returns the backing list itself. The setter replaces its contents in place, so
     * the list object is the same one for the model's lifetime.
     */
    var images:List<CategoryImage>
    get() { return imageList }
    set(value) {
        imageList.clear()
        imageList.addAll(value)
    }
    var book: Book? = null;          //笔记所属的书籍信息
    var categoryTitle:String = ""    //分类名
    /** The title of the book the content belongs to (the search's relevant-content lookup fills it). */
    var bookTitle: String = ""
    var categoryRealTitle:String = ""

    var isSectionFirst = false
    var isSectionEnd = false

    // 列表项类型，默认为 8
    var rvItemType = 8

    override fun getItemType(): Int {
        return rvItemType
    }

    /**
     * How deep the copy goes is decided by ErrorReporter.deepCopy, not by this class.
     */
    fun duplicate():CategoryContent2{
        return ErrorReporter.deepCopy(this)
    }

    /**
     * A nonzero contentBookId with no loaded contentBook still counts as having no linked book.
     */
    fun isContentBook() = contentBookId != 0L && null != contentBook

    /**
     * A zero id counts as a new entry.
     */
    fun isEdit() = (id != 0L)

    override fun toString(): String {
        return "CategoryContent(id=$id, categoryId=$categoryId, bookId=$bookId, title='$title', content='$content', contentBookId=$contentBookId, contentBook=$contentBook, url='$url', images=$images, book=$book, categoryTitle=$categoryTitle)"
    }
}
