/*
 * Holds a review edit's title, content, images, creation time and time auto-update flag; each
 * defaults to empty, zero or false.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ReviewEditSnapshot(
    val title: String = "",
    val content: String = "",
    val images: List<ContentEditImageSnapshot> = emptyList(),
    val createdDateTime: Long = 0L,
    val isCreateTimeAutoUpdate: Boolean = false
)
