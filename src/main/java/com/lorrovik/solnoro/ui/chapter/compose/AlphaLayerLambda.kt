package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layer drawn at [alpha]'s current value (the mosaic canvas's sticker toolbar as it fades, kind 4). */
class AlphaLayerLambda(private val kind: Int, private val alpha: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
