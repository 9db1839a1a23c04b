/*
 * Holds one image as an immutable value: its id, url and integer order.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebRelatedImageDto(
    val id: Long,
    val url: String,
    val order: Int
)
