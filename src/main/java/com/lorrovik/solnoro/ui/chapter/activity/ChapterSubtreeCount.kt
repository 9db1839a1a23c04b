package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter

/** How many chapters the subtree of this chapter holds, the chapter itself included. */
internal fun Chapter.countSubtree(): Int = 1 + subChapterList.sumOf { it.countSubtree() }
