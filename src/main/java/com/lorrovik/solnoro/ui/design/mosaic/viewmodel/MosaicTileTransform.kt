package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import androidx.compose.runtime.MutableFloatState

/** A layer's committed transform (the mosaic canvas's pan and zoom), as the canvas layer reads it. */
interface MosaicTileTransform {
    val translationX: MutableFloatState
    val translationY: MutableFloatState
    val scale: MutableFloatState
}
