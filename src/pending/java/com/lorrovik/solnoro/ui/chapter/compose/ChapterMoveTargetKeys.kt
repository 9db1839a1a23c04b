package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel

/** The keys of the move targets, in list order (the ids the move sheet expands and collapses). */
internal fun List<ChapterMoveTargetUiModel>.collectIds(): Set<String> = mapTo(LinkedHashSet()) { it.key }
