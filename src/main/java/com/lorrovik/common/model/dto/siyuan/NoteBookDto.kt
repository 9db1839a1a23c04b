/*
 * Describes a notebook with optional flashcard counters, and derives from it an ordering key and a
 * selector entry.
 */
package com.lorrovik.common.model.dto.siyuan

import com.lorrovik.common.serialization.GsonContract

import app.selector.SelectorItem

/**
 * @description 笔记本信息
 */
@GsonContract
class NoteBookDto {
    var id: String = ""
    var name: String? = null
    var icon: String? = null
    var sort: Int = 0
    var closed: Boolean? = null

    // 闪卡相关属性
    var dueFlashcardCount: Int? = null
    var flashcardCount: Int? = null
    var newFlashcardCount: Int? = null
    var sortMode: Int? = null

    // 未设置排序时，尝试从 id 的时间戳前缀中取排序值
    fun sort(): Long {
        if (sort != 0) {
            return sort.toLong()
        }
        val split = id.split("-")
        // For example "123-abc" yields 123; an id without exactly one hyphen, or with a
        // non-numeric prefix, falls back to sort, which is 0 here.
        return if (split.size != 2) {
            sort.toLong()
        } else {
            split.first().toLongOrNull() ?: sort.toLong()
        }
    }

    /**
     * A null name is passed on as an empty string.
     */
    fun toItem(): SelectorItem {
        return SelectorItem(id, name ?: "", false)
    }
}
