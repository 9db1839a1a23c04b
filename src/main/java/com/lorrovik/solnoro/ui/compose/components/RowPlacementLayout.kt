/*
 * Places measured children top to bottom, each centred horizontally, and records each child's
 * index with its vertical span from top to top plus height. Offset and index are shared refs that
 * invoke advances but never resets.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.util.Range
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Ref

class RowPlacementLayout(
    val placements: SnapshotStateList<Pair<Int, Range<Int>>>,
    val children: ArrayList<Placeable>,
    val containerWidth: Int,
    val offset: Ref.IntRef,
    val index: Ref.IntRef
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        // Clearing first keeps entries from an earlier pass out of the list.
        placements.clear()
        children.forEach { placeable: Placeable ->
            val x = (containerWidth) / 2 - placeable.width / 2
            with(scope) { placeable.place(x, offset.element) }
            placements.add(
                Pair(
                    index.element,
                    Range(offset.element, offset.element + placeable.height)
                )
            )
            offset.element += placeable.height
            index.element += 1
        }
    }
}
