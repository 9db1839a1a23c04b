package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Sort
import com.lorrovik.web.dto.WebBookNoteSortRuleDto

/**
 * 更新指定图书的笔记排序规则，并返回保存后的规则。
 */
internal suspend fun loadBookNoteSortRule(bookId: Long, sortBy: String, sortOrder: String): WebBookNoteSortRuleDto {
    NoteService.ensureBookExists(bookId)
    // Case-insensitive via Locale.ROOT; any sortOrder but "asc" means descending, and an
    // unsupported sortBy throws before saving.
    val sortType = when (sortBy.lowercase(java.util.Locale.ROOT)) {
        "position", "page_index" -> if (sortOrder.lowercase(java.util.Locale.ROOT) == "asc") 3 else 4
        "create_time" -> if (sortOrder.lowercase(java.util.Locale.ROOT) == "asc") 1 else 2
        else -> throw IllegalArgumentException("仅支持按时间或位置排序")
    }
    NoteService.noteRepository.value.saveItem(
        Sort(
            bookId = bookId,
            contentType = 2,
            sortRule = sortType
        )
    )
    // Reads back with the same type 2 used when saving.
    return NoteService.noteRepository.value.getItem(2, bookId).sortRule.toSortRuleDto()
}

/**
 * Reads a stored note sort type back as the web rule: the inverse of the mapping above. Type 1 and
 * unknown values give ascending create_time, as the review rule does.
 */
internal fun Int.toSortRuleDto(): WebBookNoteSortRuleDto = when (this) {
    2 -> WebBookNoteSortRuleDto(sortBy = "create_time", sortOrder = "desc")
    3 -> WebBookNoteSortRuleDto(sortBy = "position", sortOrder = "asc")
    4 -> WebBookNoteSortRuleDto(sortBy = "position", sortOrder = "desc")
    else -> WebBookNoteSortRuleDto(sortBy = "create_time", sortOrder = "asc")
}
