/*
 * Runs one editing action on the mosaic editor's view model each time it is invoked, and the index
 * fixed at construction chooses the action. Some branches call pushSnapshot before changing state
 * so the prior state is recorded. Others increment historyVersion, or flip flags and clear
 * selections without recording anything.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

/**
 * Mosaic 编辑器页动作集合。
 *
 * 按索引执行对应的编辑动作。
 */
internal class EditorActions(
    private val viewModel: MosaicEditorViewModel,
    private val actionIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            // Toggles the scaling pivot between CENTER and TOP_START without taking a snapshot.
            0 -> viewModel.scalePivot.value = when (viewModel.scalePivot.value) {
                ScalePivot.CENTER -> ScalePivot.TOP_START
                ScalePivot.TOP_START -> ScalePivot.CENTER
            }

            1 -> viewModel.textAlwaysHighlight = !viewModel.textAlwaysHighlight
            2 -> viewModel.pushSnapshot()
            3 -> viewModel.historyVersion.value += 1L
            4 -> {
                // Only a non-zero extension is recorded and reset, so repeating the action adds no
                // extra snapshot.
                if (viewModel.canvasHeightExtension.floatValue != 0f) {
                    viewModel.pushSnapshot()
                    viewModel.canvasHeightExtension.floatValue = 0f
                }
            }
            5 -> viewModel.pushSnapshot()
            6 -> viewModel.historyVersion.value += 1L
            7 -> viewModel.pushSnapshot()
            8 -> viewModel.historyVersion.value += 1L
            9 -> {
                // 全部已锁定时解锁全部，否则锁定全部
                val stickers = viewModel.stickers
                if (stickers.isNotEmpty()) {
                    viewModel.pushSnapshot()
                    // Example: three stickers with one unlocked make all() false, so every sticker
                    // is locked. If all three are locked, all are unlocked. Only stickers whose
                    // state differs are replaced.
                    val locked = !stickers.all { it.isLocked }
                    stickers.forEachIndexed { index, sticker ->
                        if (sticker.isLocked != locked) {
                            stickers[index] = sticker.copy(isLocked = locked)
                        }
                    }
                }
            }
            10 -> viewModel.showGrid.value = !viewModel.showGrid.value
            11 -> {
                val candidates = viewModel.candidates
                candidates.forEachIndexed { index, candidate ->
                    if (candidate.isSelected) {
                        candidates[index] = candidate.copy(isSelected = false)
                    }
                }
            }
            else -> {
                // Any other index, including a negative one, clears the candidates. A snapshot is
                // taken first only when there is something to clear.
                val candidates = viewModel.candidates
                if (candidates.isNotEmpty()) {
                    viewModel.pushSnapshot()
                    candidates.clear()
                }
            }
        }
    }
}
