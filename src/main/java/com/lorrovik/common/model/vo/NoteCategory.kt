package com.lorrovik.common.model.vo

import reading2.SourceNames

/**
 * @desc : 笔记分类 数据模型
 */
class NoteCategory {
    var sortOrder = 0
    var name = ""
    var createdTime = 0L
    var draftQuickTaskMode: Long = 0L

    /** The category row's id (0 for the entry that stands for all categories). */
    var id: Long = 0L

    /** How many notes the category holds. */
    var noteNum: Int = 0

    /** The category's name, as the category page shows it. */
    val title: String get() = name

    val isDefaultCategory: Boolean
        get() {
            // Exact, case-sensitive match against the default names, so renaming a category
            // changes the result.
            return SourceNames.subjectTypeNames.any { it == name }
        }
}
