/*
 * Names the notes to delete in one batch by their Long ids.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class NoteBatchDeleteRequest(
    val ids: List<Long>,
)
