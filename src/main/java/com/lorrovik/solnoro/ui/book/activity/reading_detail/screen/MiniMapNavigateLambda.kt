package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.animateCanvas
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope

/** A tap on the mosaic's mini map (kind 4): the view moves, at its zoom, so that the tapped canvas point is centred. */
class MiniMapNavigateLambda(
    private val scope: CoroutineScope,
    private val zoomAnimatingState: MutableState<Boolean>,
    private val offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    private val viewModel: MosaicEditorViewModel,
    private val offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        val scale = viewModel.canvasScaleState.floatValue
        val width = viewModel.getCanvasWidth().toFloat()
        val height = viewModel.getCanvasHeight().toFloat()
        // The layer scales about the canvas's top-left: a canvas point p shows at p * scale + offset.
        animateCanvas(
            scope, zoomAnimatingState, viewModel, scaleAnimatable, offsetXAnimatable, offsetYAnimatable,
            scale, width / 2f - point.x * scale, height / 2f - point.y * scale,
        )
    }
}
