package com.lorrovik.solnoro.ui.chapter.compose

import android.app.Activity
import com.lorrovik.solnoro.viewmodel.chapter.ChapterAction

// Default handler that ignores chapter actions.
private val ignoreChapterAction: (ChapterAction) -> Unit = {}

/**
 * True only for Activity instances; null gives false.
 */
private val isActivity: (Any?) -> Boolean = { it is Activity }
