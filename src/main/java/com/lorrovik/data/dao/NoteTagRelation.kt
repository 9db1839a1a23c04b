package com.lorrovik.data.dao

import androidx.room.ColumnInfo
import androidx.room.Embedded
import app.model2.TagEntity

/** One row of TagDao.getTagsByNoteIds: the id of a note and one live tag linked to it. */
class NoteTagRelation(
    @ColumnInfo(name = "note_id") val noteId: Long,
    @Embedded val tag: TagEntity
)
