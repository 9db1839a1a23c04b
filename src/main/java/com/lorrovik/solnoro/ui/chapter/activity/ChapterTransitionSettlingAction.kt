package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Organizer 布局应用完成后，进入收敛阶段。
 */
class ChapterTransitionSettlingAction(
    viewModel: ChapterViewModel,
) : (Long) -> Unit by viewModel::onChapterOrganizerStructureTransitionSettling
