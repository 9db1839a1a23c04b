/*
 * Validates a related-content sort request in any letter case and saves it as a Sort row for the
 * book. Only create_time with asc or desc is accepted. It returns the normalised rule.
 */
package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Sort
import com.lorrovik.web.dto.RelatedSortRuleUpdateRequest
import com.lorrovik.web.dto.WebRelatedSortRuleDto

internal class UpdateRelatedSortRuleService(
    private val request: RelatedSortRuleUpdateRequest,
    private val bookId: Long,
) {

    suspend fun update(): WebRelatedSortRuleDto {
        val sortBy = request.sortBy.lowercase()
        val sortOrder = request.sortOrder.lowercase()
        require(sortBy == "create_time") { "相关内容排序仅支持 create_time" }
        require(sortOrder == "asc" || sortOrder == "desc") { "排序方向仅支持 asc 或 desc" }
        val repository = NoteService.noteRepository.value
        // The row uses content type 3. A desc order stores sortRule 2 and asc stores 1, so "DESC"
        // is lowercased to desc and stored as 2.
        repository.saveItem(
            Sort(
                bookId = bookId,
                contentType = 3,
                sortRule = if (sortOrder == "desc") 2 else 1,
            ),
        )
        // The lowercased order is echoed back.
        return WebRelatedSortRuleDto(sortBy = "create_time", sortOrder = sortOrder)
    }
}
