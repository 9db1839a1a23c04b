/*
 * Records one change of a book's reading status as a multi-type list row with item type 7. The
 * display label looks up SourceNames.readStatusNames using the 1-based statusId. The section flags
 * and the interval day count are plain fields for list grouping, and toString prints the section
 * flags.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import reading2.SourceNames

/**
 * @desc : 每一状态修改时，对应的数据
 */
class BookReadStatusRecord : BaseModel(), MultiItemEntity {

    // 对应ItemType
    override fun getItemType(): Int {
        return 7
    }

    /**
     * Index is statusId - 1, so statusId must lie within the table. For example, statusId 3 with
     * readDoneCount 2 gives entry 2 plus "（2 刷）", while readDoneCount 1 gives the bare name.
     */
    fun getReadStatusName(): String {
        // 状态 3 且读完次数大于 1 时附加次数
        return if (statusId == 3 && readDoneCount > 1) {
            SourceNames.readStatusNames[statusId - 1] + "（" + readDoneCount + " 刷）"
        } else {
            SourceNames.readStatusNames[statusId - 1]
        }
    }

    var id: Long = 0
    var book: Book? = null

    //自定义字段，标识是否显示分组
    var isSectionFirst = false
    var isSectionEnd = false

    //自定义字段，标识标识当前时间距离现在的间隔天数
    var intervalDayCount = 0

    var bookId: Long = 0
    /**
     * Defaults to 2, which maps to readStatusNames[1].
     */
    var statusId = 2
    var changedDate: Long = 0
    var readDoneCount = 0

    override fun toString(): String {
        return "BookReadStatusRecord(id=$id, bookId=$bookId, book=$book, statusId=$statusId, changedDate=$changedDate, readDoneCount=$readDoneCount, createdDateTime=$createdDateTime, updatedDateTime=$updatedDateTime, isDeleted=${isDeleted()}, isSectionFirst=$isSectionFirst, isSectionEnd=$isSectionEnd, book=${book?.toString() ?: ""})"
    }
}
