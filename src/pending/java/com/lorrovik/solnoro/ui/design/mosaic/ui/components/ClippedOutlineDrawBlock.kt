/*
 * Fills part of the canvas with one color around a width-by-height rectangle, as a draw callback
 * that receives its scope as Any?. invoke reads the canvas size and maps the rectangle's four
 * corners through CornerTransforms.transformCorner around the canvas center. It then compares the
 * corners' bounding box with the canvas. If they overlap, it builds a quad path and a canvas-sized
 * path, combines them and fills the result. Otherwise it fills the whole canvas.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import geometry.BoundsRect

class ClippedOutlineDrawBlock(
    val width: Float,
    val height: Float,
    val offsetX: Float,
    val color: Long,
    val offsetY: Float,
    val blurRadius: Float,
    val spread: Float
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any {
        val w = width
        val h = height
        val fillColor = color
        val shiftY = offsetY
        val blur = blurRadius
        val spreadAmount = spread
        val drawScope = scope as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        drawScope.Lllll()
        // A zero or negative rectangle side skips all drawing, unlike a shape that misses the
        // canvas, which fills it whole.
        if (w > 0.0F && h > 0.0F) {
            // The canvas size is packed as two floats: width in the high bits, height in the low bits
            val canvasWidth = java.lang.Float.intBitsToFloat((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt())
            val canvasHeight = java.lang.Float.intBitsToFloat((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt())
            if (canvasWidth <= 0.0F || canvasHeight <= 0.0F) {
                return Unit
            }
            val points = arrayOfNulls<Pair<Float, Float>>(4)
            val divisor = 2f
            // offsetX is read as an angle in degrees and negated; for offsetX = 90 the radians are
            // about -1.571, so cos is about 0 and sin is -1.
            val radians = Math.toRadians(-offsetX.toDouble())
            val cos = Math.cos(radians).toFloat()
            val sin = Math.sin(radians).toFloat()
            // Corners are transformed about the canvas center: a 200 by 100 canvas gives centerX
            // 100 and centerY 50.
            val centerX = canvasWidth / divisor
            val centerY = canvasHeight / divisor
            // Corners go in order top-left, top-right, bottom-right, bottom-left, so the path
            // below visits them in perimeter order.
            points[0] = CornerTransforms.transformCorner(shiftY, centerX, blur, centerY, cos, sin, spreadAmount, 0.0F, 0.0F)
            points[1] = CornerTransforms.transformCorner(shiftY, centerX, blur, centerY, cos, sin, spreadAmount, w, 0.0F)
            points[2] = CornerTransforms.transformCorner(shiftY, centerX, blur, centerY, cos, sin, spreadAmount, w, h)
            points[3] = CornerTransforms.transformCorner(shiftY, centerX, blur, centerY, cos, sin, spreadAmount, 0.0F, h)
            // The !! holds because all four slots are filled just above.
            val list = points.toList().map { it!! }
            val minX = list.map { it.first }.reduce { a, b -> minOf(a, b) }
            val minY = list.map { it.second }.reduce { a, b -> minOf(a, b) }
            val maxX = list.map { it.first }.reduce { a, b -> maxOf(a, b) }
            val maxY = list.map { it.second }.reduce { a, b -> maxOf(a, b) }
            // Fill everything outside the transformed shape, or the whole canvas when the shape lies outside it
            if (!(maxX <= 0.0F) && (!(minX >= canvasWidth) && !(maxY <= 0.0F) && !(minY >= canvasHeight))) {
                val path = androidx.compose.ui.graphics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                path.Wwwwwwwwwwwwwwwwwwwww(list[0].first, list[0].second)
                path.Wwwwwwwwwwwww(list[1].first, list[1].second)
                path.Wwwwwwwwwwwww(list[2].first, list[2].second)
                path.Wwwwwwwwwwwww(list[3].first, list[3].second)
                path.close()
                val boundsPath = androidx.compose.ui.graphics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                androidx.compose.ui.graphics.Kkk_2.Wwwwwwwwwwwwwwwwwwww(
                    boundsPath,
                    BoundsRect(0.0F, 0.0F, canvasWidth, canvasHeight)
                )
                val clipPath = androidx.compose.ui.graphics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                clipPath.Wwwwwwwwwwwwwwww(boundsPath, path, 0)
                // Nothing is filled when the combined path comes out empty.
                if (!clipPath.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isEmpty()) {
                    androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Ooooooooooo(
                        drawScope,
                        clipPath,
                        fillColor,
                        null,
                        60
                    )
                }
            } else {
                androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(
                    drawScope,
                    fillColor,
                    0L,
                    0L,
                    0.0F,
                    null,
                    126
                )
            }
        }
        return Unit
    }
}
