package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

/** 章节已变更事件，[source] 标明来源。 */
internal data class ChapterChanged(val source: String = "ChapterRemoteSyncSheet") : ChapterSheetEvent
