package com.lorrovik.solnoro.ui.setting.fragment

/**
 * One line of a version's notes as a tagged change: "分类：内容" (or "分类: 内容") gives the kind that
 * the category names and the text after the colon; a line without a known category stays whole
 * under [UpdateKind.Other].
 */
fun parseChangeLine(line: String): UpdateHistoryChangeItem {
    val match = keyValuePattern.matchEntire(line) ?: return UpdateHistoryChangeItem(UpdateKind.Other, line)
    val kind = when (match.groupValues[1].trim()) {
        "新增" -> UpdateKind.Add
        "优化" -> UpdateKind.Optimize
        "修复" -> UpdateKind.Fix
        "改进" -> UpdateKind.Change
        else -> return UpdateHistoryChangeItem(UpdateKind.Other, line)
    }
    return UpdateHistoryChangeItem(kind, match.groupValues[2].trim())
}
