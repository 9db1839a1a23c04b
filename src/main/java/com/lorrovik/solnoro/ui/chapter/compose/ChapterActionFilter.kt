package com.lorrovik.solnoro.ui.chapter.compose

import android.app.Activity

// Default handler that ignores chapter actions.
private val ignoreChapterAction: (ItemAction) -> Unit = {}

/**
 * True only for Activity instances; null gives false.
 */
private val isActivity: (Any?) -> Boolean = { it is Activity }
