package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Organizer 转场就绪后，应用布局并启动后续流程。
 */
class ChapterTransitionReadyAction(
    viewModel: ChapterViewModel,
) : (Long) -> Unit by viewModel::onChapterOrganizerStructureTransitionReady
