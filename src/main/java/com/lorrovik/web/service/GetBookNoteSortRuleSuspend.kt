/*
 * Confirms the book exists, then returns that book's stored note sort rule converted to a DTO.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteSortRuleDto

/**
 * 查询单本书当前笔记排序规则。
 */
class GetBookNoteSortRuleSuspend(private val bookId: Long) {

    suspend operator fun invoke(): WebBookNoteSortRuleDto {
        NoteService.ensureBookExists(bookId)
        return NoteService.noteRepository.value.getItem(2, bookId).sortRule.toSortRuleDto()
    }
}
