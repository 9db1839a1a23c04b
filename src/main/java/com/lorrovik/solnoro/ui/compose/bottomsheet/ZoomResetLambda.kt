package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.animateCanvas
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import kotlinx.coroutines.CoroutineScope

/** The mosaic canvas's zoom reset (kind 3): back to the whole canvas at 100%, animated. */
class ZoomResetLambda(
    private val scope: CoroutineScope,
    private val zoomAnimatingState: MutableState<Boolean>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val viewModel: MosaicEditorViewModel,
    private val offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        animateCanvas(scope, zoomAnimatingState, viewModel, scaleAnimatable, offsetXAnimatable, offsetYAnimatable, 1f, 0f, 0f)
    }
}
