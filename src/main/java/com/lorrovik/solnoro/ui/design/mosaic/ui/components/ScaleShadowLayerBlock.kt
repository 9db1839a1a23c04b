/*
 * Returns a factory that turns a translation, a scale and a shadow elevation into a graphics-layer
 * block. The same scale goes to both axes, so the aspect ratio is kept.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * 构造图层配置。
 *
 * 设置平移、统一的横纵缩放以及阴影高度。
 */
internal val ScaleShadowLayerBlock =
    { translationX: Float, translationY: Float, scale: Float, shadowElevation: Float ->
        { layer: GraphicsLayerScope ->
            layer.translationX = translationX
            layer.translationY = translationY
            layer.scaleX = scale
            layer.scaleY = scale
            layer.shadowElevation = shadowElevation
        }
    }
