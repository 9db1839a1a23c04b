/*
 * Implements a one-argument function with two modes, set by the constructor used: 0 from the
 * (Long, Function0, Boolean) constructor, 1 from the (Boolean, ArrayList, Long) one. Mode 0 takes
 * a cache scope, builds an image and a colour filter, and returns what the scope makes of a new
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 holding the action, flag, image and filter. Mode 1 paints
 * into a draw scope, either as stacked stripes or as one fill, and returns Unit.
 */
package androidx.compose.foundation.text.selection

class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 : Function1<Any?, Any?> {

    @JvmField
    val Illlllllllll: Int

    @JvmField
    val Illlllllll: Long

    @JvmField
    val Illllllll: Any

    @JvmField
    val Illllllllll: Boolean

    /**
     * Mode 0 keeps the Long for the colour filter and passes the Function0 on unchanged.
     */
    constructor(selectionPaint: Long, arena: Function0<*>, arena2: Boolean) {
        Illlllllllll = 0
        Illlllllll = selectionPaint
        Illllllll = arena
        Illllllllll = arena2
    }

    /**
     * In mode 1 the flag chooses stripes or a single fill, and the Long is the single-fill colour.
     */
    constructor(handleImageVectors: Boolean, currentNode: ArrayList<*>, affineMatrix: Long) {
        Illlllllllll = 1
        Illllllllll = handleImageVectors
        Illllllll = currentNode
        Illlllllll = affineMatrix
    }

    override fun invoke(p1: Any?): Any? {
        when (Illlllllllll) {
            0 -> {
                // The casts depend on the mode and constructor matching, because Illllllll holds
                // either a Function0 or an ArrayList.
                val action = Illllllll as Function0<*>
                val cacheScope = p1 as androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // The image is built from half of the cached size's width
                val image = Kkkkkk_2.Wwwwwwwwwwwwwwwwww(
                    cacheScope,
                    Float.fromBits((cacheScope.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()) / 2.0f
                )
                val colorFilter = androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwww_2(Illlllllll, 5)
                return cacheScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(action, Illllllllll, image, colorFilter)
                )
            }

            else -> {
                val colors: List<*> = Illllllll as ArrayList<*>
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                if (Illllllllll) {
                    // One stripe per color, stacked from the top
                    val stripeHeight =
                        Float.fromBits((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()) / colors.size
                    var top = 0.0f
                    for (item in colors) {
                        val color = item as androidx.compose.ui.graphics.Wwwwwwwwww_2
                        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkk(
                            drawScope,
                            color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                            0L,
                            0.0f,
                            null,
                            0,
                            124
                        )
                        top += stripeHeight
                    }
                } else {
                    val size = drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                    androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkk(
                        drawScope,
                        Illlllllll,
                        0L,
                        size,
                        0.0f,
                        null,
                        0,
                        122
                    )
                }
                return Unit
            }
        }
    }
}
