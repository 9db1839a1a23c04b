/*
 * Serializable list row, either a chapter header or a note, that gives a multi-item adapter its
 * view type and a stable key.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * @desc: 笔记的VO
 */
class NoteChapterItem(
    var type: Int,
    var chapter: Chapter?,
    var note: Note? = null,
) : MultiItemEntity, Serializable {

    fun composeKey(): String {
        return if (type == TYPE_HEADER) {
            // A chapter id of Long.MAX_VALUE gives the fixed header_unlinked key.
            if (chapter?.id == Long.MAX_VALUE) {
                "header_unlinked"
            } else {
                "header_${chapter?.id ?: "empty"}"
            }
        } else {
            // Data rows key by note id, else by chapter id, e.g. note_empty_0 when both are null.
            note?.let { "note_${it.id}" } ?: "note_empty_${chapter?.id ?: 0}"
        }
    }

    override fun getItemType(): Int {
        return type

    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }

    override fun toString(): String {
        return "NoteWithChapterPinned(type=$type, chapter=$chapter, note=$note)"
    }
}
