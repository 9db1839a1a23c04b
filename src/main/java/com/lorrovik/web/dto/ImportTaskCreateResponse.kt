/*
 * Returns a new import task's id, its status text and an optional message.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ImportTaskCreateResponse(
    val taskId: String,
    val status: String,
    val message: String? = null
)
