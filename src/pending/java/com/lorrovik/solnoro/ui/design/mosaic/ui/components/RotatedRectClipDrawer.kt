/*
 * Builds a draw-with-content block that draws the layer's own content first and then paints a
 * colour over everything outside a four-cornered shape. The shape's corners come from passing the
 * local rectangle corners through rotateOffset, which shares one cosine, sine, layer centre,
 * radius pair and stroke width across all four calls. The corners' bounding box decides between
 * filling the whole layer and painting the layer rectangle minus the shape.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.math.cos
import kotlin.math.sin

/**
 * 用指定颜色覆盖当前图层中旋转矩形之外的区域。
 *
 * 旋转矩形完全落在图层之外时，整个图层都会被覆盖。
 */
internal val RotatedRectClipDrawer =
    { width: Float,
      height: Float,
      rotationDegrees: Float,
      radiusX: Float,
      radiusY: Float,
      strokeWidth: Float,
      color: Color ->
        { drawScope: ContentDrawScope ->
            drawScope.drawContent()
            // A non-positive width or height skips the overlay entirely, so the content stays
            // uncovered instead of being fully painted.
            if (width > 0f && height > 0f) {
                val layerBounds = drawScope.size
                val canvasWidth = layerBounds.width
                val canvasHeight = layerBounds.height
                // A zero-sized layer leaves nothing to paint, so the overlay is skipped.
                if (canvasWidth > 0f && canvasHeight > 0f) {
                    // The angle is negated before conversion, and the cosine and sine are computed
                    // once and shared by all four corner calls.
                    val radians = Math.toRadians(-rotationDegrees.toDouble())
                    val cosine = cos(radians).toFloat()
                    val sine = sin(radians).toFloat()
                    // The corners are listed in the order (0,0), (width,0), (width,height),
                    // (0,height), and the path below joins consecutive points, so this order sets
                    // the shape's outline.
                    val points = listOf(
                        rotateOffset(
                            radiusX = radiusX,
                            layerCenterX = canvasWidth / 2f,
                            radiusY = radiusY,
                            layerCenterY = canvasHeight / 2f,
                            cos = cosine,
                            sin = sine,
                            strokeWidth = strokeWidth,
                            localX = 0f,
                            localY = 0f,
                        ),
                        rotateOffset(
                            radiusX = radiusX,
                            layerCenterX = canvasWidth / 2f,
                            radiusY = radiusY,
                            layerCenterY = canvasHeight / 2f,
                            cos = cosine,
                            sin = sine,
                            strokeWidth = strokeWidth,
                            localX = width,
                            localY = 0f,
                        ),
                        rotateOffset(
                            radiusX = radiusX,
                            layerCenterX = canvasWidth / 2f,
                            radiusY = radiusY,
                            layerCenterY = canvasHeight / 2f,
                            cos = cosine,
                            sin = sine,
                            strokeWidth = strokeWidth,
                            localX = width,
                            localY = height,
                        ),
                        rotateOffset(
                            radiusX = radiusX,
                            layerCenterX = canvasWidth / 2f,
                            radiusY = radiusY,
                            layerCenterY = canvasHeight / 2f,
                            cos = cosine,
                            sin = sine,
                            strokeWidth = strokeWidth,
                            localX = 0f,
                            localY = height,
                        ),
                    )
                    // The axis-aligned bounding box is only a coarse test. For example, on a 100 ×
                    // 100 layer, points with x from 120 to 180 give a minX of 120, which is at
                    // least 100, so the shape lies wholly to the right.
                    val minX = points.minOf { it.first }
                    val minY = points.minOf { it.second }
                    val maxX = points.maxOf { it.first }
                    val maxY = points.maxOf { it.second }
                    if (
                        maxX <= 0f ||
                        minX >= canvasWidth ||
                        maxY <= 0f ||
                        minY >= canvasHeight
                    ) {
                        // With no overlap, the whole layer is painted, because drawRect with no
                        // explicit size fills the draw scope.
                        drawScope.drawRect(color = color)
                    } else {
                        val rotatedPath = AndroidPath().apply {
                            moveTo(points[0].first, points[0].second)
                            lineTo(points[1].first, points[1].second)
                            lineTo(points[2].first, points[2].second)
                            lineTo(points[3].first, points[3].second)
                            close()
                        }
                        val clipPath = AndroidPath().apply {
                            addRect(Rect(0f, 0f, canvasWidth, canvasHeight))
                        }
                        // 图层矩形减去旋转四边形，得到需要覆盖的区域
                        val clippedRotation = AndroidPath().apply {
                            op(clipPath, rotatedPath, PathOperation.Difference)
                        }
                        // If the shape covers the whole layer, the difference is empty and nothing
                        // is painted. If the bounding box overlaps but the shape itself misses the
                        // layer, the result is the full layer rectangle.
                        if (!clippedRotation.isEmpty) {
                            drawScope.drawPath(
                                clippedRotation,
                                color = color,
                            )
                        }
                    }
                }
            }
        }
    }
