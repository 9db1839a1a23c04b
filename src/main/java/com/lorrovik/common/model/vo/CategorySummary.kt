package com.lorrovik.common.model.vo

/**
 * One entry of the related notes' category list: a category (or, with id 0, the synthetic entry that
 * stands for all of them), how many live contents it holds and when the newest was added.
 */
class CategorySummary {
    var id: Long = 0L
    var title: String = ""
    var count: Int = 0
    var lastTime: Long = 0L

    /** The entry stands for one category row (the synthetic all-categories entry has id 0). */
    fun isSingle(): Boolean = id != 0L
}
