package com.lorrovik.web.service

import com.lorrovik.web.repository.WebReviewRepository

/** 查询书籍是否存在笔记。 */
class QueryBookFlagSuspend(private val bookId: Long) {

    /**
     * 是否有笔记。
     */
    suspend operator fun invoke(): Boolean = WebReviewRepository.checkBookExists(bookId)
}
