package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Organizer 结构转场结束后的收尾动作。
 */
class ChapterTransitionSettledAction(
    viewModel: ChapterViewModel,
) : (Long) -> Unit by viewModel::onChapterOrganizerStructureTransitionSettled
