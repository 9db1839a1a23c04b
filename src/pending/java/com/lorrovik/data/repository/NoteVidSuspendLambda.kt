/*
 * Builds a chapter link for a note from its stored reference.
 */
package com.lorrovik.data.repository

import app.bookmark.link.BookmarkLinks

suspend fun NoteRepository3.noteVid(noteId: Long, userVid: String?): String? {
    val ref = noteDao.queryWeReadUrlRef(noteId) ?: return null
    // Returns null without a stored reference or when the chapter source type isn't 1.
    if (ref.chapterSourceType == 1) {
        return BookmarkLinks.buildWeReadChapterVidUrl(ref.wereadBookId, ref.chapterSourceUid, ref.wereadRange, userVid)
    }
    return null
}
