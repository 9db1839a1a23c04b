package com.lorrovik.solnoro.ui.note.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller receives Unit whether or not saveNote succeeded, so a failed save cannot be detected.
 */
internal suspend fun NoteEditActivity.NoteEditSaveLauncher(): Unit = withContext(Dispatchers.Default) {
    // 在后台线程保存笔记，保存过程中的异常被忽略。
    runCatching { viewModel.saveNote() }
}
