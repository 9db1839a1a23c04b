/*
 * Callback that either switches the canvas aspect ratio or drags the canvas offset, depending on
 * the index fixed at construction.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel

/**
 * 功能：画布比例切换与画布偏移拖动的回调。
 *
 * @param viewModel 编辑器 ViewModel。
 * @param actionIndex 0 为切换比例，其余为拖动偏移。
 */
internal class AspectRatioSelector(
    private val viewModel: MosaicEditorViewModel,
    private val actionIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionIndex) {
            0 -> {
                val ratio = value as CanvasAspectRatio
                // Ratios are compared by name, and a snapshot is pushed only on a real change.
                if (viewModel.aspectRatio.name != ratio.name) {
                    viewModel.pushSnapshot()
                    viewModel.aspectRatio = ratio
                }
            }

            else -> {
                val delta = value as Float
                // 画布宽度未知时使用默认高度
                val canvasHeight = if (viewModel.canvasWidth > 0) {
                    viewModel.canvasWidth / viewModel.aspectRatio.ratio
                } else {
                    1000f
                }
                // Example: width 800 and ratio 0.8 give a height of 1000. Fractions 0.2 and 0.3
                // bound the offset to -200..300, so an offset of 250 plus a delta of 100 is stored
                // in undoCount as 300.
                val minOffset = -canvasHeight * viewModel.topOffsetFraction
                val maxOffset = canvasHeight * viewModel.bottomOffsetFraction
                viewModel.undoCount.floatValue =
                    (viewModel.undoCount.floatValue + delta).coerceIn(minOffset, maxOffset)
            }
        }
    }
}
