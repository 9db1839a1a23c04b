/*
 * Updates one sticker in the view model's SnapshotStateList from four untyped arguments, taken in
 * the order rotation, scale, center x, center y.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel

class StickerPositionUpdater(
    val viewModel: MosaicViewModel,
    val index: Int
) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(rotationArg: Any?, scaleArg: Any?, xArg: Any?, yArg: Any?): Any {
        // Each argument must be a Float; any other type throws ClassCastException.
        val rotation = rotationArg as Float
        val scale = scaleArg as Float
        val centerX = xArg as Float
        val centerY = yArg as Float
        // Writing a new copy through set records the change in the SnapshotStateList; an index
        // outside the list throws IndexOutOfBoundsException.
        val list: SnapshotStateList<Sticker> = viewModel.stickers
        val i = index
        // Only position, scale and rotation change; every other field keeps its value
        list.set(
            i,
            list[i].copy(
                centerX = centerX, centerY = centerY, scale = scale, rotation = rotation
            )
        )
        return Unit
    }
}
