/*
 * Holds an integer code and its message text as one immutable value.
 */
package com.lorrovik.common.model.dto.api

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class Message(
        val code: Int,
        val message: String
)
