/*
 * A list row, either chapter header or note, keyed by composeKey from the ids it holds.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class NoteWithChapterPinned(
    var type: Int,
    var chapter: Chapter?,
    var note: Note? = null
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int = type

    /**
     * Headers with chapter id Long.MAX_VALUE share one fixed key; data rows without a note key on
     * their chapter id.
     */
    fun composeKey(): String = when {
        type == TYPE_HEADER && chapter?.id == Long.MAX_VALUE -> "header_unlinked"
        type == TYPE_HEADER -> "header_${chapter?.id ?: "empty"}"
        else -> "note_${note?.id ?: "empty_${chapter?.id ?: 0}"}"
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }
}
