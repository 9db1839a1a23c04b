/*
 * Checks that a shelf order lists each book and group only once, then writes each entry's list
 * index as its order through the matching DAO.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.SortableItem

object BookShelfOrderValidator {

    // 校验条目后逐条写入新顺序，任一条目未更新即失败
    fun checkEntryIds(bookEntries: BookRepository2, entryList: List<SortableItem>) {
        // 使用 book:/group: 前缀区分两种实体，避免 book.id 与 group.id 相同时被误判为重复
        val idList = entryList.map { item ->
            when (item) {
                is Book -> "book:${item.id}"
                is Group -> "group:${item.id}"
                else -> error("不支持的书架条目类型: ${item.javaClass.simpleName}")
            }
        }
        // Duplicates are found by size: [book 5, group 5, book 5] gives three tags but a
        // two-element set, so it throws.
        val distinctIdList = idList.toSet()
        if (distinctIdList.size != idList.size) {
            throw IllegalArgumentException("书架排序包含重复条目")
        }
        entryList.forEachIndexed { index, item ->
            val updated = when (item) {
                is Book -> bookEntries.recordDao.updateOrder(index, item.id)
                is Group -> bookEntries.pageDao.updateOrder(index, item.id)
                else -> error("不支持的书架条目类型: ${item.javaClass.simpleName}")
            }
            // Exactly one row must change, and zero means there is no such id, which is reported
            // by its prefixed tag.
            check(updated == 1) {
                "书架排序对象不存在: ${idList[index]}"
            }
        }
    }
}
