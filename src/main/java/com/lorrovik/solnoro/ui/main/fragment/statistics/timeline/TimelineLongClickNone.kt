package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

/** A long press of a timeline item that opens no menu (NoteWithChapterPinned). */
object TimelineLongClickNone : TimelineMarker
