package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteSortRuleDto

/**
 * 查询单本书当前笔记排序规则。
 */
class GetBookNoteSortRuleSuspend(private val bookId: Long) {

    suspend operator fun invoke(): WebBookNoteSortRuleDto {
        // Waits for the book to be ready before reading its rule.
        ReviewUploadHelper.awaitBookReady(bookId)
        return noteRepository.getItemState(2, bookId).sortRule.toSortRuleDto()
    }
}
