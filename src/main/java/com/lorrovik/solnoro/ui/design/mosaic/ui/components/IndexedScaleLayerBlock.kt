/*
 * Builds a factory whose graphics-layer block scales the layer uniformly by the scale state's
 * value divided by the width × height product, anchored at the top-left corner. The state is read
 * inside the returned block, so each run uses its current value. Every index branch, including
 * else, sets the same values.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * 构造当前层的缩放 block。
 *
 * 缩放值按宽高乘积的倒数换算（乘积下限为 0.01），各索引的计算方式相同。
 */
internal val IndexedScaleLayerBlock =
    { widthDp: Float, heightDp: Float, itemScale: State<Float>, index: Int ->
        { layer: GraphicsLayerScope ->
            when (index) {
                0 -> {
                    // The product has a floor of 0.01, so zero, negative or tiny areas give a
                    // factor of at most 100 instead of a division by zero. For example, 2 × 3 dp
                    // gives 1/6, and an itemScale of 1.2 then gives a scale of 0.2.
                    val pixelInSquare = (1.0f / kotlin.math.max(widthDp * heightDp, 0.01f))
                    layer.scaleX = itemScale.value * pixelInSquare
                    layer.scaleY = itemScale.value * pixelInSquare
                    // The origin (0, 0) makes the scaling grow from the top-left corner rather
                    // than from Compose's default centre origin.
                    layer.transformOrigin = TransformOrigin(0f, 0f)
                }

                1 -> {
                    val pixelInSquareOffsets =
                        (1.0f / kotlin.math.max(widthDp * heightDp, 0.01f))
                    layer.scaleX = itemScale.value * pixelInSquareOffsets
                    layer.scaleY = itemScale.value * pixelInSquareOffsets
                    layer.transformOrigin = TransformOrigin(0f, 0f)
                }

                2 -> {
                    val pixelInSquare = (1.0f / kotlin.math.max(widthDp * heightDp, 0.01f))
                    layer.scaleX = itemScale.value * pixelInSquare
                    layer.scaleY = itemScale.value * pixelInSquare
                    layer.transformOrigin = TransformOrigin(0f, 0f)
                }

                else -> {
                    val pixelInSquare = (1.0f / kotlin.math.max(widthDp * heightDp, 0.01f))
                    layer.scaleX = itemScale.value * pixelInSquare
                    layer.scaleY = itemScale.value * pixelInSquare
                    layer.transformOrigin = TransformOrigin(0f, 0f)
                }
            }
        }
    }
