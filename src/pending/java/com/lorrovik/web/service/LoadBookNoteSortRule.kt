package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Sort
import com.lorrovik.web.dto.WebBookNoteSortRuleDto

/**
 * 更新指定图书的笔记排序规则，并返回保存后的规则。
 */
internal suspend fun loadBookNoteSortRule(bookId: Long, sortBy: String, sortOrder: String): WebBookNoteSortRuleDto {
    ReviewUploadHelper.purgeExpiredRecords(bookId)
    // Case-insensitive via Locale.ROOT; any sortOrder but "asc" means descending, and an
    // unsupported sortBy throws before saving.
    val sortType = when (sortBy.lowercase(java.util.Locale.ROOT)) {
        "position", "page_index" -> if (sortOrder.lowercase(java.util.Locale.ROOT) == "asc") 3 else 4
        "create_time" -> if (sortOrder.lowercase(java.util.Locale.ROOT) == "asc") 1 else 2
        else -> throw IllegalArgumentException("仅支持按时间或位置排序")
    }
    noteRepository.value.saveItem(
        Sort(
            bookId = bookId,
            type = 2,
            sort = sortType
        )
    )
    // Reads back with the same type 2 used when saving.
    return noteRepository.value.getItemState(2, bookId).sortRule.toSortRuleDto()
}
