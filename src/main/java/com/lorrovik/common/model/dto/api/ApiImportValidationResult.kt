/*
 * Sealed result of checking an import payload; Invalid carries a reason and optionally the
 * offending field path.
 */
package com.lorrovik.common.model.dto.api

import com.lorrovik.common.serialization.GsonContract

/**
 * API 导入载荷校验结果
 */
@GsonContract
sealed interface ApiImportValidationResult {
    data object Valid : ApiImportValidationResult
    data class Invalid(val reason: String, val fieldPath: String? = null) : ApiImportValidationResult
}
