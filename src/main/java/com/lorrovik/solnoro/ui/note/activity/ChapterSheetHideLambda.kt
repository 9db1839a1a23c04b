@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中挂起调用 [chapterSheetState] 的状态切换。
 */
internal fun chapterSheetStateTask(
    chapterSheetState: SheetState
): suspend CoroutineScope.() -> Unit = {
    chapterSheetState.hide()
}
