/*
 * Wraps the list of chapter results created in one batch.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebChapterBatchResultDto(val created: List<WebChapterResultDto>)
