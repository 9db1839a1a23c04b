/*
 * Wraps list rows for a grouped RecyclerView: header rows carry a Category, and data or book rows
 * carry a CategoryContent2. Each constructor sets only one of the two lateinit fields, so readers
 * must check hasCategory or hasCategoryContent before touching them. getItemType returns the type
 * given at construction. composeKey turns type and id into a string key per row.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @desc : 书籍的内容和所属分类间接对应，因为书籍内容的分组是在RecyclerView中实现的（分类是Key笔记内容是Value）
 *         RecyclerView能够拿到的数据是BaseMultiItemQuickAdapter的MultipleItemEntity列表，
 *         因此需要将书籍内容和对应的分类封装成实体，然后转交给Adapter设置数据。
 */
class CategoryContent : MultiItemEntity , Serializable {

    constructor(type:Int ,category: Category){
        this.type = type
        this.category = category
    }

    constructor(type:Int ,categoryContent: CategoryContent2){
        this.type = type
        this.categoryContent = categoryContent
    }

    /**
     * isInitialized lets callers test which field the constructor filled, without hitting an
     * uninitialized-property exception.
     */
    val hasCategory:Boolean get() { return  this::category.isInitialized }
    val hasCategoryContent:Boolean get() { return this::categoryContent.isInitialized }

    lateinit var  category: Category;     //所属分类信息
    lateinit var categoryContent: CategoryContent2;   //书籍内容
    var type = 0

    companion object{
        const val TYPE_DATA = 2
        const val TYPE_HEADER = 1
        const val TYPE_BOOK = 3
    }

    override fun getItemType(): Int {
        return type
    }

    /**
     * A header for category 5 gives "header_5", and a data row for content 9 gives "relevant_9". A
     * book row for the same content 9 gives "relevant_book_9", so book and data rows for one
     * content get different keys.
     */
    fun  composeKey():String{
        return when(type){
            TYPE_HEADER ->{
                if (hasCategory){
                    "header_${category.id}"
                }else{
                    "header_empty"
                }
            }

            TYPE_BOOK ->{
                if (!hasCategoryContent){
                    "book_empty"
                }else{
                    "relevant_book_${categoryContent.id}"
                }
            }

            TYPE_DATA->{
                if (hasCategoryContent){
                    "relevant_${categoryContent.id}"
                }else{
                    "relevant_empty"
                }
            }
            else -> {
                // An unlisted type such as 4 with content 9 also gives "relevant_9", the same key
                // a TYPE_DATA row for that content would get.
                if (hasCategoryContent){
                    "relevant_${categoryContent.id}"
                }else{
                    "item_${type}_empty"
                }
            }
        }
    }

    override fun toString(): String {
        // The output form depends on which of the two fields is initialized.
        return if( hasCategory && hasCategoryContent){
            "CategoryContentWithPinned(type=$type, category=$category, categoryContent=$categoryContent)"
        }else if(hasCategory){
            "CategoryContentWithPinned(type=$type, category=$category)"
        }else{
            "CategoryContentWithPinned(type=$type, categoryContent=$categoryContent)"
        }
    }

}
