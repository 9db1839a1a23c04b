/*
 * Rejects a blank keyword with a coded error, otherwise delegates the keyword unchanged to the
 * book search.
 */
package com.lorrovik.web.service

import app.error2.CodedException40001
import com.lorrovik.web.dto.WebSearchBookResultDto

internal suspend fun searchBooks(keyword: String): List<WebSearchBookResultDto> {
    if (keyword.isBlank()) throw CodedException40001("搜索关键词不能为空")
    return WenQuBookSearch.searchBooks(keyword)
}
