/*
 * Holds an image's id, owner id, path and order, with zero or empty defaults.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ContentEditImageSnapshot(
    val id: Long = 0L,
    val ownerId: Long = 0L,
    val path: String = "",
    val order: Int = 0
)
