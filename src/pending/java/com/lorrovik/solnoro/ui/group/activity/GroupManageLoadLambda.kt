/*
 * Runs as a suspend block on a coroutine scope and passes the activity's UI-state message, if one
 * is set, to showMessage.
 */
package com.lorrovik.solnoro.ui.group.activity

import kotlinx.coroutines.CoroutineScope

/** 展示界面状态中的提示消息。 */
@Suppress("FunctionName", "FunctionParametersStatement", "NestedBlockDepth", "SameParameterValue")
class GroupManageLoadLambda(
    private val activity: GroupManageActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateMessage = activity.uiState.stateMessage
        // A null state message shows nothing, and the message is not cleared here.
        if (stateMessage != null) {
            activity.showMessage(stateMessage.message)
        }
    }
}
