/*
 * Builds a graphics-layer block whose work is picked by caseIndex: a full transform on the layer,
 * a counter transform that offsets that transform's scale and translation, or one of two alpha
 * values. Every branch first rebuilds a LayerTransform through computeLayerTransform. It uses the
 * fixed constructor values plus the two scale animations, the density and isVisibleState, all read
 * when invoke runs. The scope is always cast to androidx.compose.ui.graphics.Kkkkkkk_2, so any
 * other scope type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * caseIndex picks the branch: 0 and 1 both apply the full transform, 2 the counter transform, 3
 * the content alpha, and any other value, negative ones included, the background alpha.
 */
class GraphicsLayerBlock(
    val transformOrigin: LayoutGeometry.SwipeBounds,
    val scaleOrigin: LayoutGeometry.SwipeBounds,
    val scaleXAnimation: androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    val scaleYAnimation: androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    val density: O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    val shouldClip: Boolean,
    val reverseScale: Boolean,
    val shadowElevation: Float,
    val cameraDistance: Float,
    val isVisibleState: MutableState<Boolean>,
    val caseIndex: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(
        scope: GraphicsLayerScope
    ): Unit = when (caseIndex) {
        0 -> applyLayerTransform(
            scope
        )
        1 -> applyLayerTransform(
            scope
        )
        2 -> applyCounterTransform(
            scope
        )
        3 -> Unit.also {
            // Branch 3 computes the whole transform but makes one call on the layer, passing only
            // its contentAlpha; the fallback branch does the same with backgroundAlpha.
            val contentAlpha = currentTransform().contentAlpha
            (scope as androidx.compose.ui.graphics.Kkkkkkk_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(contentAlpha)
        }
        else -> Unit.also {
            val backgroundAlpha = currentTransform().backgroundAlpha
            (scope as androidx.compose.ui.graphics.Kkkkkkk_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(backgroundAlpha)
        }
    }

    /**
     * Both animation values are cast to Number before becoming Float, so a non-numeric animation
     * value throws here; nothing is cached, so each call sees the latest values.
     */
    private fun currentTransform(): LayerTransform {
        val scaleXValue = (scaleXAnimation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat()
        val scaleYValue = (scaleYAnimation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat()
        val localDensity = density.getDensity()
        val localIsVisible = isVisibleState.value
        return computeLayerTransform(
            transformOrigin,
            scaleOrigin,
            scaleXValue,
            scaleYValue,
            localDensity,
            shouldClip,
            reverseScale,
            localIsVisible,
            shadowElevation,
            cameraDistance
        )
    }

    private fun applyLayerTransform(scope: GraphicsLayerScope) {
        val localTransformParams = currentTransform()
        // The (0, 0) origin goes to the layer first, then the transform's translation, scale,
        // alpha and shadow elevation, then a shape built from cornerRadius.
        val origin = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
            .Wwwwwwwwwwwwwwwwwwwwwwwwww(
                0.0f,
                0.0f
            )
        val graphicsLayer = scope as androidx.compose.ui.graphics.Kkkkkkk_2
        graphicsLayer.Wwwwwwwwwwwwwwwwww(
            origin
        )
        graphicsLayer.Wwwwwwwwwwwwwww(
            localTransformParams.translationX
        )
        graphicsLayer.Wwwwwwwwwwwww(
            localTransformParams.translationY
        )
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(
            localTransformParams.scaleX
        )
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww(
            localTransformParams.scaleY
        )
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            localTransformParams.alpha
        )
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwww(
            localTransformParams.shadowElevation
        )
        val shape = z9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(localTransformParams.cornerRadius)
        graphicsLayer.Wwwwwwwwwwwwwwwwwwww(
            shape
        )
        // This call always gets true whatever shouldClip holds; shouldClip only reaches
        // computeLayerTransform.
        graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            true
        )
    }

    /**
     * Rebuilds the transform like applyLayerTransform, but writes either identity values or the
     * reciprocal of its scale with a negated, rescaled translation.
     */
    private fun applyCounterTransform(scope: GraphicsLayerScope) {
        val localTransformParams = currentTransform()
        val origin = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
            .Wwwwwwwwwwwwwwwwwwwwwwwwww(
                0.0f,
                0.0f
            )
        val graphicsLayer = scope as androidx.compose.ui.graphics.Kkkkkkk_2
        graphicsLayer.Wwwwwwwwwwwwwwwwww(
            origin
        )
        // Once the animation passes 0.52, counter the computed scale and translation
        if ((scaleXAnimation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toFloat() >= 0.52f) {
            // Example: if i6's call returns 0.5 for scaleX, inverseScaleX is 2.0, and a transform
            // translationX of 30 is written as a translation of -60.
            val inverseScaleX = 1.0f / i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                .Wwwwwwwwwwwwwwwwwwww(localTransformParams.scaleX, 0.02f, 1.4f)
            val inverseScaleY = 1.0f / i6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                .Wwwwwwwwwwwwwwwwwwww(localTransformParams.scaleY, 0.02f, 1.4f)
            graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(inverseScaleX)
            graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww(inverseScaleY)
            graphicsLayer.Wwwwwwwwwwwwwww(-localTransformParams.translationX * inverseScaleX)
            graphicsLayer.Wwwwwwwwwwwww(-localTransformParams.translationY * inverseScaleY)
        } else {
            // Under the threshold, which checks only the raw scaleXAnimation value, both axes get
            // scale 1 and translation 0.
            graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(1.0f)
            graphicsLayer.Wwwwwwwwwwwwwwwwwwwwwwwww(1.0f)
            graphicsLayer.Wwwwwwwwwwwwwww(0.0f)
            graphicsLayer.Wwwwwwwwwwwww(0.0f)
        }
    }
}
