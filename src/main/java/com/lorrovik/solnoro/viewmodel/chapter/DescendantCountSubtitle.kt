/*
 * Turns a descendant count into a localized subtitle read from app string resources.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.App
import com.lorrovik.solnoro.R

/**
 * 生成后代数量副标题，数量不大于 0 时返回空串。
 */
private fun ChapterViewModel.descendantCountSubtitle(descendantCount: Int): String {
    // Zero or negative counts produce an empty string instead of text.
    if (descendantCount <= 0) {
        return ""
    }
    return App.Companion.appContext().getString(
        R.string.chapter_references_and_renumber_count,
        descendantCount,
    )
}
