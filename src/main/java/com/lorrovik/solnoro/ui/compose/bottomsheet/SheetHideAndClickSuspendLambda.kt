/*
 * Hides the sheet, then passes the chosen item to the click callback.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.material3.SheetState
import app.ai.AiExplainAction

suspend fun `SheetHideAndClickSuspendLambda`(
    sheetState:SheetState,
    onItemClick: (AiExplainAction) -> Unit,
    item:AiExplainAction
) {
    sheetState.hide() // 等待关闭动画彻底结束
    // Never reached if hide throws, such as when the coroutine is cancelled.
    onItemClick(item)
}
