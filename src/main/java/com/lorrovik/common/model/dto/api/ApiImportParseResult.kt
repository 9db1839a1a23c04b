/*
 * Sealed outcome of an API import parse, letting a when branch over a parsed book or a failure
 * record.
 */
package com.lorrovik.common.model.dto.api

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.serialization.GsonContract

/**
 * API 导入解析结果
 *
 * 成功时携带解析出的书籍，失败时携带失败原因。
 */
@GsonContract
sealed interface ApiImportParseResult {
    data class Success(val book: Book) : ApiImportParseResult
    data class Failure(val failure: ApiImportRequestFailure) : ApiImportParseResult
}
