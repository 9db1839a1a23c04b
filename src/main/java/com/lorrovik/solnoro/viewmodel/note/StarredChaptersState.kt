/*
 * Carries the filtered, sorted starred-chapter groups the notes page displays.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.data.repository.StarredChapterGroup

class StarredChaptersState(
    val groups: List<StarredChapterGroup>,
) : NoteResult()
