package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Drop event before the pointer has reached any target: nothing is allowed or refused yet.
 */
internal object ChapterOrganizerDropIdle : ChapterOrganizerEvent
