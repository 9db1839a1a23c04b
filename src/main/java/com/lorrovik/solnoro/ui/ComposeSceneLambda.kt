package com.lorrovik.solnoro.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicTileTransform

/**
 * Shared single-argument callback; [arity] selects which of the captured-value layouts is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeSceneLambda(
    @JvmField val firstArg: Any?,
    @JvmField val context: Any?,
    @JvmField val callback: Any?,
    @JvmField val binding: Any?,
    @JvmField val bookRepository: Any?,
    @JvmField val state: Any?,
    @JvmField val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * Arguments are passed positionally in a different order than the primary constructor.
     * bookRepository, state, callback and binding are shuffled into their primary slots, so each
     * branch's casts must match this mapping.
     */
    constructor(
        firstArg: Any?,
        context: Any?,
        bookRepository: MutableState<*>,
        state: MutableState<*>,
        callback: MutableState<*>,
        binding: MutableState<*>,
        arity: Int,
    ) : this(firstArg, context, callback as Any?, binding as Any?, bookRepository as Any?, state as Any?, arity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Each arity value selects one layout of the six captured fields.
        when (arity) {
            3 -> {
                val index = firstArg as MutableIntState
                val onApply = context as () -> Unit
                val pendingFirst = bookRepository as State<Boolean>
                val appliedFirst = state as MutableState<Boolean>
                val pendingSecond = callback as State<Boolean>
                val appliedSecond = binding as MutableState<Boolean>
                // The applied flags are written before onApply runs, so the callback sees the new
                // values and index 0.
                appliedFirst.value = pendingFirst.value
                appliedSecond.value = pendingSecond.value
                index.intValue = 0
                onApply()
            }

            4 -> {
                val scaleAnimatable = firstArg as Animatable<*, *>
                val translationXAnimatable = context as Animatable<*, *>
                val translationYAnimatable = callback as Animatable<*, *>
                val tileTransform = binding as MosaicTileTransform
                val isDragging = bookRepository as MutableState<Boolean>
                val isSettling = state as State<Boolean>
                val layerScope = p as GraphicsLayerScope
                // With a top-left origin, scaling keeps the tile's top-left corner fixed, and
                // translation alone positions it.
                layerScope.transformOrigin = TransformOrigin(0.0f, 0.0f)
                // While dragging, every value comes from the animatables. While settling, only the
                // scale is still animated and translation uses the committed transform. Otherwise
                // the committed transform is used for everything.
                if (isDragging.value) {
                    layerScope.scaleX = (scaleAnimatable.value as Number).toFloat()
                    layerScope.scaleY = (scaleAnimatable.value as Number).toFloat()
                    layerScope.translationX = (translationXAnimatable.value as Number).toFloat()
                    layerScope.translationY = (translationYAnimatable.value as Number).toFloat()
                } else if (isSettling.value) {
                    layerScope.scaleX = (scaleAnimatable.value as Number).toFloat()
                    layerScope.scaleY = (scaleAnimatable.value as Number).toFloat()
                    layerScope.translationX = tileTransform.translationX.floatValue
                    layerScope.translationY = tileTransform.translationY.floatValue
                } else {
                    layerScope.scaleX = tileTransform.scale.floatValue
                    layerScope.scaleY = tileTransform.scale.floatValue
                    layerScope.translationX = tileTransform.translationX.floatValue
                    layerScope.translationY = tileTransform.translationY.floatValue
                }
            }

            // The other kinds' bodies (they need names that no file declares, and nothing in the build builds them) stand in ComposeSceneLambdaUnused.
        }
        // Every branch returns Unit, so callers never get a branch-specific result.
        return Unit
    }
}
