/*
 * Reply to an open-connection request: whether it was accepted, the attempt id, its expiry time
 * and a message.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class OpenNotionConnectionResultDto(
    val accepted: Boolean,
    val attemptId: String,
    val expiresAt: Long,
    val message: String,
)
