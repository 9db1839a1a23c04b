package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Organizer 回滚就绪后，应用回滚布局。
 */
class ChapterTransitionRollbackReadyAction(
    viewModel: ChapterViewModel,
) : (Long) -> Unit by viewModel::onChapterOrganizerStructureTransitionRollbackReady
