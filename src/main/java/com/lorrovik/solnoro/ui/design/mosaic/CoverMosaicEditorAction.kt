/*
 * Runs one of the mosaic editor's interactions, chosen by the integer actionId given at
 * construction. Depending on the id, it returns a repository or a provider object, goes back,
 * saves with a debounce, undoes or redoes, closes the tool tab, launches a coroutine, or opens the
 * book selector. Undo and redo follow the same steps. Each captures the current editor state, then
 * pops a snapshot from one history stack. It pushes the captured state onto the other stack,
 * refreshes the history's undo state, and restores the popped snapshot.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.lifecycleScope
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorSnapshot
import kotlinx.coroutines.launch

/**
 * [CoverMosaicEditorActivity] 使用的拼图编辑交互 action。
 */
class CoverMosaicEditorAction(
    private val activity: CoverMosaicEditorActivity,
    private val actionId: Int
) : () -> Any {
    /**
     * The return type is Any so that ids 0 and 12, and any id not listed, can return an object;
     * every other id ends with Unit.
     */
    override operator fun invoke(): Any {
        // actionId 选择 Activity 中对应的回调
        when (actionId) {
            0 -> return NoteRepository2(activity.application)
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            2 -> activity.onBackPressedDispatcher.onBackPressed()
            3 -> {
                // 1 秒内的重复点击只处理一次
                val currentTimeMillis = System.currentTimeMillis()
                // For example, after a save at 5000 ms, a tap at 5800 is skipped (800 is not over
                // 1000) but a tap at 6001 saves. The time is stored before saveProject runs, so
                // taps during a save are also skipped.
                if (currentTimeMillis - activity.viewModel.lastSaveTime > 1000L) {
                    activity.viewModel.lastSaveTime = currentTimeMillis
                    activity.viewModel.saveProject(activity, activity.repository)
                }
            }
            4 -> onUndo()
            5 -> onRedo()
            6 -> activity.viewModel.editorTab = null
            7 -> activity.lifecycleScope.launch(block = EditorCoroutineBlock(activity, null))
            8 -> activity.viewModel.editorTab = null
            9 -> activity.bookSelectorLauncher.launch(Intent(activity, BookSelectorActivity::class.java), null)
            10 -> activity.lifecycleScope.launch(block = EditorSuspendBlock(activity, null))
            11 -> activity.viewModel.editorTab = null
            12 -> return EditorCoroutineBlock.provide(activity)
            else -> return EditorSuspendBlock.provide(activity)
        }
        return Unit
    }

    /**
     * The state is read before the pop, and the redo stack is only touched when the undo stack has
     * an entry.
     */
    private fun onUndo() {
        val v = activity.viewModel
        val history = v.history
        val currentStickers = v.stickers.toList()
        val currentCandidates = v.candidates.toList()
        val bgColor = v.getBackgroundColor()
        val bgImagePath = v.getBackgroundImagePath()
        val currentRatio = v.getAspectRatio().name
        val showGrid = v.showGrid.value
        val scale = v.canvasScale.floatValue
        // An empty undo stack ends the call here with no change to either stack or to the editor.
        val prev = history.undoStack.removeLastOrNull() ?: return

        // Each sticker and candidate goes through copy(), so the snapshot holds its own item
        // objects rather than the live lists' items. The background color is stored as an ARGB
        // Int, or null.
        history.redoStack.add(
            EditorSnapshot(
                stickers = currentStickers.map { it.copy() },
                candidates = currentCandidates.map { it.copy() },
                backgroundColor = bgColor?.toArgb(),
                backgroundImagePath = bgImagePath,
                aspectRatioName = currentRatio,
                showGrid = showGrid,
                scale = scale
            )
        )
        history.refreshUndoState()
        // This runs after both stacks are updated, so the restored state and the history agree.
        v.restoreSnapshot(prev)
    }

    /**
     * Mirrors onUndo with the stacks swapped. An empty redo stack returns early, leaving
     * everything as it was.
     */
    private fun onRedo() {
        val v = activity.viewModel
        val history = v.history
        val currentStickers = v.stickers.toList()
        val currentCandidates = v.candidates.toList()
        val bgColor = v.getBackgroundColor()
        val bgImagePath = v.getBackgroundImagePath()
        val currentRatio = v.getAspectRatio().name
        val showGrid = v.showGrid.value
        val scale = v.canvasScale.floatValue
        val next = history.redoStack.removeLastOrNull() ?: return

        history.undoStack.add(
            EditorSnapshot(
                stickers = currentStickers.map { it.copy() },
                candidates = currentCandidates.map { it.copy() },
                backgroundColor = bgColor?.toArgb(),
                backgroundImagePath = bgImagePath,
                aspectRatioName = currentRatio,
                showGrid = showGrid,
                scale = scale
            )
        )
        history.refreshUndoState()
        v.restoreSnapshot(next)
    }
}
