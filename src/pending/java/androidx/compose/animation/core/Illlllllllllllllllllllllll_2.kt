/*
 * A single-argument function object whose constructor chooses one of three bodies, recorded in
 * caseIndex. invoke casts both its argument and the shared untyped fields to the types that
 * constructor accepted, then returns UnitValue.INSTANCE. Case 0 passes a Long offset, the element
 * held in an ObjectRef and the other fields on to one static call. Case 1 draws a label over a
 * filled circle, placed at the midpoint of a Range taken from selection state. Case 2 adds items
 * to a staggered grid scope, one for each list entry.
 */
package androidx.compose.animation.core

import android.util.Range
import androidx.compose.runtime.Sssssss_2
import basics.UnitValue
import basics.ValuePair
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedInvokeFunction
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportNoteLambda
import com.lorrovik.solnoro.ui.design.mosaic.StaggeredGridItemContent
import com.lorrovik.solnoro.ui.compose.components.ComposableBlock
import fonts.FontWeights
import functions.SingleArgFunction
import app.book.edit2.ChapterOrganizerContentType
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import painting.ParagraphPainter
import app.book.edit.ColorSchemeSpec
import textkit.PlatformStyle
import textkit.TextStyling
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import app.theme4.TextSizes
import transform.CanvasTransform

class Illlllllllllllllllllllllll_2 : SingleArgFunction<Any?, Any?> {
    // Selects which body invoke runs.
    @JvmField val caseIndex: Int
    /**
     * Holds a List in cases 1 and 2 and a Ref.ObjectRef in case 0, so each body must cast it to
     * the type its constructor stored.
     */
    @JvmField val items: Any
    @JvmField val spacing: Float
    /**
     * In case 1 this is state whose value is read as a Number and used as the alpha for both
     * colors; in the other cases it is a SingleArgFunction.
     */
    @JvmField val callback: Any
    @JvmField val measureProvider: Any
    /**
     * In case 1 this is a MutableState whose value is either null or a ValuePair of a label index
     * and a Range.
     */
    @JvmField val stateHolder: Any

    /**
     * Sets caseIndex 2, which makes invoke run the staggered-grid body invoke2.
     */
    constructor(
        items: List<*>,
        spacing: Float,
        callback: SingleArgFunction<*, *>,
        measureProvider: SingleArgFunction<*, *>,
        stateHolder: SingleArgFunction<*, *>
    ) {
        this.caseIndex = 2
        this.items = items
        this.spacing = spacing
        this.callback = callback
        this.measureProvider = measureProvider
        this.stateHolder = stateHolder
    }

    /**
     * Sets caseIndex 1, the drawing body; the parameters come in a different order than the fields
     * they fill.
     */
    constructor(
        items: List<*>,
        measureProvider: ColorSchemeSpec,
        spacing: Float,
        stateHolder: androidx.compose.runtime.MutableState<*>,
        callback: Sssssss_2<*>
    ) {
        this.caseIndex = 1
        this.items = items
        this.measureProvider = measureProvider
        this.spacing = spacing
        this.stateHolder = stateHolder
        this.callback = callback
    }

    /**
     * Sets caseIndex 0, the body that forwards a Long offset.
     */
    constructor(
        items: Ref.ObjectRef<*>,
        spacing: Float,
        measureProvider: Wwwwwwwwwwwwwwwwwwwwwwwwww_2,
        stateHolder: Wwwwwwwwwwwwwwwwwwwww_2,
        callback: SingleArgFunction<*, *>
    ) {
        this.caseIndex = 0
        this.items = items
        this.spacing = spacing
        this.measureProvider = measureProvider
        this.stateHolder = stateHolder
        this.callback = callback
    }

    /**
     * An argument of the wrong type for the stored caseIndex throws ClassCastException; every case
     * returns UnitValue.INSTANCE.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> invoke(o as Long)
            1 -> invoke(o as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
            else -> invoke2(o as androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
        }
        return UnitValue.INSTANCE
    }

    private fun invoke(offset: Long) {
        val ref = items as Ref.ObjectRef<*>
        val measureSpec = measureProvider as Wwwwwwwwwwwwwwwwwwwwwwwwww_2
        val state = stateHolder as Wwwwwwwwwwwwwwwwwwwww_2
        val onUpdate = callback as SingleArgFunction<*, *>
        // The element is read again on every call, so the call always uses the current contents of
        // the ref; a null element throws here.
        val element = ref.element!!
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
            element as Wwwwwwwwwwwwwwwwwwwwwww,
            offset,
            spacing,
            measureSpec,
            state,
            onUpdate
        )
    }

    private fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        val labels = items as List<*>
        val measurer = measureProvider as ColorSchemeSpec
        val selection: Sssssss_2<*> = stateHolder as androidx.compose.runtime.MutableState<*>
        val alphaState = callback as Sssssss_2<*>
        val nodeScope = drawScope as androidx.compose.ui.node.Kkkkkkkkkk_2
        val canvasScope = nodeScope.Illlllllllll
        // This call runs before the selection check, so it happens even when nothing else is
        // drawn.
        nodeScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

        if (selection.value as ValuePair<*, *>? != null) {
            val value = selection.value as ValuePair<*, *>
            // The index must be at most size - 1; with three labels the first value must be 2 or
            // lower, and any larger value draws nothing.
            if ((value.first as Number).toInt() <= labels.size - 1) {
                val value1 = selection.value as ValuePair<*, *>
                val label = labels[(value1.first as Number).toInt()] as String
                val defaultStyle = TextStyling.defaultStyle
                val textColor = AppTheme.colors().labelColor
                val measured = ColorSchemeSpec.measureText(
                    measurer,
                    label,
                    TextStyling.copyWith(
                        defaultStyle,
                        textColor,
                        TextSizes.badgeTextSize,
                        FontWeights.labelWeight,
                        null,
                        null,
                        0L,
                        0L,
                        PlatformStyle(false),
                        null,
                        16252920
                    ),
                    1020
                )
                val paragraphs = measured.paragraphs
                val input = measured.input
                val textSize = measured.size
                val value2 = selection.value as ValuePair<*, *>
                val range = value2.second as Range<*>
                // With lower 10.5 and upper 30.7, upper truncates to 30 and lower to 10, so
                // centerY = abs(30 - 10) / 2 + 10.5 = 20.5.
                val lowerValue = (range.lower as Number).toFloat()
                val upperValue = (range.upper as Number).toInt()
                val lower = range.lower
                // 取区间的中点作为纵坐标
                val centerY = abs(upperValue - (lower as Number).toInt()) / 2.0f + lowerValue

                // The measured size packs the width into the high 32 bits and the height into the
                // low 32 bits.
                val width = (textSize shr 32).toInt()
                val height = (textSize and 0xffffffffL).toInt()
                val longestSide = max(width, height).toFloat()
                // For a 40 by 20 label, if the call returns 6 for 6, the radius is (6 + 40) / 2 =
                // 23.
                val borderRadius = (nodeScope.Illllllllllllllllllllllllllll(6) + longestSide) / 2.0f

                val circleColor = AppTheme.colors().badgeColor
                val backgroundColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    (alphaState.value as Number).toFloat(),
                    circleColor
                )
                // The circle center packs the raw float bits of x into the high 32 bits and those
                // of y into the low 32 bits. x is -radius minus the converted spacing, so the
                // circle sits left of the origin with its right edge one converted spacing away
                // from it.
                val spacingValue = spacing
                // 绘制文字的圆形背景，半径为文字最长边加上 6 之后的一半
                androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkk(
                    drawScope,
                    backgroundColor,
                    borderRadius,
                    ((-borderRadius - nodeScope.Illllllllllllllllllllllllllll(spacingValue)).toRawBits().toLong() shl 32)
                        or (centerY.toRawBits().toLong() and 0xffffffffL),
                    null,
                    120
                )

                val overlayColor = AppTheme.colors().onBadgeColor
                val drawColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    (alphaState.value as Number).toFloat(),
                    overlayColor
                )
                // This is the circle center x minus half the width, so the text is centered in the
                // circle horizontally. width / 2 is integer division, so a width of 41 gives -20.
                // textTop centers it vertically on centerY.
                val textLeft = -width / 2 - borderRadius - nodeScope.Illllllllllllllllllllllllllll(spacingValue)
                val textTop = centerY - height / 2
                // Packed in the same layout as the circle center and unpacked again by the
                // translate call below.
                val startOffset = (textLeft.toRawBits().toLong() shl 32) or
                    (textTop.toRawBits().toLong() and 0xffffffffL)

                val spanStyle = input.style.spanStyle
                val shadow = spanStyle.shadow
                val decoration = spanStyle.decoration
                val drawStyle = spanStyle.drawStyle
                val context = canvasScope.Illllllllll
                // The size is captured before save so that the finally block can pass it back
                // along with the context.
                val savedSize = context.currentSize()
                context.canvas().save()
                try {
                    val transform = context.transform as CanvasTransform
                    transform.translate(
                        Float.fromBits((startOffset shr 32).toInt()),
                        Float.fromBits((startOffset and 0xffffffffL).toInt())
                    )
                    // Clips to the measured width and height only when the text overflows and
                    // input.overflow is not 3.
                    if (measured.isOverflowing() && input.overflow != 3) {
                        transform.clipRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), 1)
                    }
                    val style = input.style
                    val brush = style.spanStyle.foreground.brush()
                    val alpha = Float.NaN
                    // The brush path is taken only when a brush exists and drawColor equals 16L.
                    // Its alpha argument always resolves to the foreground alpha, because the NaN
                    // check is always true.
                    if (brush != null && drawColor == 16L) {
                        ParagraphPainter.paintWithBrush(
                            paragraphs,
                            canvasScope.Illllllllll.canvas(),
                            brush,
                            if (Float.NaN.isNaN()) style.spanStyle.foreground.alpha() else alpha,
                            shadow,
                            decoration,
                            drawStyle
                        )
                    } else {
                        // Paints with drawColor, or with the style's own color when drawColor
                        // equals 16L.
                        paragraphs.paint(
                            canvasScope.Illllllllll.canvas(),
                            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkkkkkk(
                                Float.NaN,
                                if (drawColor != 16L) drawColor else style.color()
                            ),
                            shadow,
                            decoration,
                            drawStyle
                        )
                    }
                } finally {
                    // Runs whether or not painting throws, so the save above is always followed by
                    // this call.
                    androidx.collection.HashAndStringSteps.Wwwwwwwwwww(context, savedSize)
                }
            }
        }
    }

    /**
     * Adds list.size items in a single call. Each item's key, content type and content are built
     * from the same list, and the content also receives spacing and the three stored functions.
     */
    private fun invoke2(gridScope: androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        val list = items as List<*>
        val callbackFn = callback as SingleArgFunction<*, *>
        val measureFn = measureProvider as SingleArgFunction<*, *>
        val stateFn = stateHolder as SingleArgFunction<*, *>
        val keyFactory = ImportNoteLambda(29)
        val size = list.size
        val keyLambda = IndexedInvokeFunction(keyFactory, list, 3)
        val contentType = ChapterOrganizerContentType(list, 23)
        val itemContent = StaggeredGridItemContent(list, spacing, callbackFn, measureFn, stateFn)
        val composable = ComposableBlock(itemContent, true, -334987442)
        gridScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            size,
            androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                keyLambda,
                contentType,
                composable
            )
        )
    }
}
