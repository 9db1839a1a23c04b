/*
 * Passes the file held in a Ready state to the view model's import, tagged with its session
 * generation.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

// 把 ready 状态中的文件交给导入流程。
private class AwaitReadyCoroutine(
    private val viewModel: KindleOtgViewModel,
    private val generation: Long,
    private val ready: Ready
) {
    suspend operator fun invoke() {
        viewModel.importFile(generation, ready.file)
    }
}
