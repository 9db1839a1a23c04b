/*
 * Captures the editable fields of a relevant-content item; every field defaults to empty, so a
 * no-argument call gives a blank snapshot.
 */
package com.lorrovik.solnoro.helper.content.edit

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RelevantEditSnapshot(
    val title: String = "",
    val content: String = "",
    val url: String = "",
    val images: List<ContentEditImageSnapshot> = emptyList()
)
