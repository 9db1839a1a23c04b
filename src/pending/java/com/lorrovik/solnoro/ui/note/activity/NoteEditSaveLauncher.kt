package com.lorrovik.solnoro.ui.note.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller receives Unit when saveNote succeeds; a failure in saveNote is rethrown to the caller.
 */
internal suspend fun NoteEditActivity.NoteEditSaveLauncher(): Unit = withContext(Dispatchers.Default) {
    // 在后台线程保存笔记，保存过程中的异常会抛给调用方。
    runCatching { viewModel.saveNote() }.getOrThrow()
}
