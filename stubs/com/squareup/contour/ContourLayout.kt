// Contour (com.squareup.contour): small stand-in for the layout DSL, written from the app's callers.
// A ContourLayout places each child by an x and a y solver; the solvers' lambdas run with a
// LayoutContainer receiver and may read other children's edges, which are solved on demand.
package com.squareup.contour

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

enum class SizeMode { Exact, AtMost }

/** The receiver of every constraint lambda. */
interface LayoutContainer {
    val parent: Geometry
}

/** The edges of the ContourLayout itself, inside its padding. */
class Geometry internal constructor(private val layout: ContourLayout) {
    fun left(): XInt = XInt(layout.paddingLeft)
    fun right(): XInt = XInt(layout.widthForChildren() - layout.paddingRight)
    fun centerX(): XInt = XInt((left().value + right().value) / 2)
    fun width(): XInt = XInt(right().value - left().value)
    fun top(): YInt = YInt(layout.paddingTop)
    fun bottom(): YInt = YInt(layout.heightForChildren() - layout.paddingBottom)
    fun centerY(): YInt = YInt((top().value + bottom().value) / 2)
    fun height(): YInt = YInt(bottom().value - top().value)
    fun padding(): Rect = Rect(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom)
}

/** Which point of the view a position lambda gives. */
enum class AxisPoint { Min, Mid, Max, Baseline }

/**
 * One axis of one child: a first position, then a second position or a size. The result of a
 * solve is kept until the layout pass ends.
 */
abstract class AxisSolver internal constructor(point: AxisPoint, lambda: LayoutContainer.() -> Int) {
    internal var p0 = point
    internal var l0 = lambda
    internal var p1: AxisPoint? = null
    internal var l1: (LayoutContainer.() -> Int)? = null
    internal var size: (LayoutContainer.(Int) -> Int)? = null
    internal var mode = SizeMode.Exact
    internal var min = UNSET
    internal var max = UNSET
    internal var solving = false
    /** The first position once read: a top given first is known without its bottom, as Contour resolves it. */
    internal var first = UNSET

    internal fun reset() {
        min = UNSET
        max = UNSET
        solving = false
        first = UNSET
    }

    internal fun second(point: AxisPoint, mode: SizeMode, lambda: LayoutContainer.() -> Int) {
        p1 = point
        l1 = lambda
        this.mode = mode
    }

    internal fun sized(mode: SizeMode, lambda: LayoutContainer.(Int) -> Int) {
        size = lambda
        this.mode = mode
    }

    /** Places the axis: [measure] gives the view's own size for a space limit (or -1 for none). */
    internal fun solve(container: LayoutContainer, available: Int, measure: (Int) -> Int, baseline: () -> Int) {
        if (min != UNSET) return
        check(!solving) { "Contour: circular constraint" }
        solving = true
        val v0 = if (first != UNSET) first else container.l0()
        if (p0 == AxisPoint.Min) first = v0
        var length: Int
        val second = l1
        if (second != null) {
            val v1 = container.second()
            val (lo, hi) = if (v0 <= v1) v0 to v1 else v1 to v0
            length = hi - lo
            if (p0 == AxisPoint.Mid || p1 == AxisPoint.Mid) length *= 2
            if (mode == SizeMode.AtMost) length = minOf(length, measure(length))
        } else {
            val wanted = size?.let { container.it(available) }
            length = when {
                wanted == null -> measure(-1)
                mode == SizeMode.AtMost -> minOf(wanted, measure(wanted))
                else -> wanted
            }
        }
        min = when (p0) {
            AxisPoint.Min -> v0
            AxisPoint.Mid -> v0 - length / 2
            AxisPoint.Max -> v0 - length
            AxisPoint.Baseline -> v0 - baseline()
        }
        if (second != null && p0 == AxisPoint.Max && p1 == AxisPoint.Min) min = v0 - length
        max = min + length
        solving = false
    }

    /** The first position alone where it is the view's top (or left), without solving its other edge. */
    internal fun firstOnly(container: LayoutContainer): Int? {
        if (p0 != AxisPoint.Min || min != UNSET) return null
        if (first == UNSET) {
            check(!solving) { "Contour: circular constraint" }
            solving = true
            first = container.l0()
            solving = false
        }
        return first
    }

    /** The length of an axis with no second edge, which its first position does not change (its size, else measured). */
    internal fun ownLength(container: LayoutContainer, available: Int, measure: (Int) -> Int): Int {
        val wanted = size?.let { container.it(available) }
        return when {
            wanted == null -> measure(-1)
            mode == SizeMode.AtMost -> minOf(wanted, measure(wanted))
            else -> wanted
        }
    }

    internal companion object {
        const val UNSET = Int.MIN_VALUE
    }
}

class XAxisSolver internal constructor(point: AxisPoint, lambda: LayoutContainer.() -> Int) : AxisSolver(point, lambda) {
    fun leftTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> XInt) =
        apply { second(AxisPoint.Min, mode) { provider().value } }

    fun rightTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> XInt) =
        apply { second(AxisPoint.Max, mode) { provider().value } }

    fun widthOf(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.(XInt) -> XInt) =
        apply { sized(mode) { provider(XInt(it)).value } }
}

class YAxisSolver internal constructor(point: AxisPoint, lambda: LayoutContainer.() -> Int) : AxisSolver(point, lambda) {
    fun topTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        apply { second(AxisPoint.Min, mode) { provider().value } }

    fun bottomTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        apply { second(AxisPoint.Max, mode) { provider().value } }

    fun heightOf(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.(YInt) -> YInt) =
        apply { sized(mode) { provider(YInt(it)).value } }
}

fun Int.toXInt(): XInt = XInt(this)
fun Int.toYInt(): YInt = YInt(this)

open class ContourLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private class Spec(var x: XAxisSolver, var y: YAxisSolver)

    private val specs = HashMap<View, Spec>()
    private val geometry = Geometry(this)
    private val container = object : LayoutContainer {
        override val parent: Geometry get() = geometry
    }
    private var widthConfig: ((Int) -> Int)? = null
    private var heightConfig: ((Int) -> Int)? = null
    private var givenWidth = 0
    private var givenHeight = 0

    internal fun widthForChildren() = givenWidth
    internal fun heightForChildren() = givenHeight

    // Sizing of the layout itself.
    fun contourWidthMatchParent() { widthConfig = null; requestLayout() }
    fun contourHeightMatchParent() { heightConfig = null; requestLayout() }
    fun contourWidthWrapContent() = contourWidthOf { maxRight() }
    fun contourHeightWrapContent() = contourHeightOf { maxBottom() }

    fun contourWidthOf(config: (available: XInt) -> XInt) {
        widthConfig = { config(XInt(it)).value }
        requestLayout()
    }

    fun contourHeightOf(config: (available: YInt) -> YInt) {
        heightConfig = { config(YInt(it)).value }
        requestLayout()
    }

    private fun maxRight() = XInt(specs.keys.filter { it.visibility != GONE }.maxOfOrNull { it.right().value + paddingRight } ?: (paddingLeft + paddingRight))
    private fun maxBottom() = YInt(specs.keys.filter { it.visibility != GONE }.maxOfOrNull { it.bottom().value + paddingBottom } ?: (paddingTop + paddingBottom))

    // Solver builders.
    fun leftTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> XInt) =
        XAxisSolver(AxisPoint.Min) { provider().value }.also { it.mode = mode }

    fun rightTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> XInt) =
        XAxisSolver(AxisPoint.Max) { provider().value }.also { it.mode = mode }

    fun centerHorizontallyTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> XInt) =
        XAxisSolver(AxisPoint.Mid) { provider().value }.also { it.mode = mode }

    fun topTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        YAxisSolver(AxisPoint.Min) { provider().value }.also { it.mode = mode }

    fun bottomTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        YAxisSolver(AxisPoint.Max) { provider().value }.also { it.mode = mode }

    fun centerVerticallyTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        YAxisSolver(AxisPoint.Mid) { provider().value }.also { it.mode = mode }

    fun baselineTo(mode: SizeMode = SizeMode.Exact, provider: LayoutContainer.() -> YInt) =
        YAxisSolver(AxisPoint.Baseline) { provider().value }.also { it.mode = mode }

    fun matchParentX(marginLeft: Int = 0, marginRight: Int = 0) =
        leftTo { parent.left() + marginLeft }.rightTo { parent.right() - marginRight }

    fun matchParentY(marginTop: Int = 0, marginBottom: Int = 0) =
        topTo { parent.top() + marginTop }.bottomTo { parent.bottom() - marginBottom }

    // Placing children.
    fun View.applyLayout(x: XAxisSolver, y: YAxisSolver, addToViewGroup: Boolean = true) {
        specs[this] = Spec(x, y)
        if (addToViewGroup && parent == null) addView(this)
        requestLayout()
    }

    fun View.layoutBy(x: XAxisSolver, y: YAxisSolver, addToViewGroup: Boolean = true) =
        applyLayout(x, y, addToViewGroup)

    fun View.updateLayoutBy(x: XAxisSolver, y: YAxisSolver) {
        val spec = specs[this] ?: throw IllegalStateException("Contour: view was never laid out")
        spec.x = x
        spec.y = y
        requestLayout()
    }

    // Reading a child's solved edges.
    fun View.left(): XInt = XInt(solveX(this).min)
    fun View.right(): XInt = XInt(solveX(this).max)
    fun View.centerX(): XInt = solveX(this).let { XInt((it.min + it.max) / 2) }
    fun View.width(): XInt = solveX(this).let { XInt(it.max - it.min) }
    // A top given first is read without its bottom, which may depend on it, as Contour resolves them.
    fun View.top(): YInt = YInt(specOf(this).y.firstOnly(container) ?: solveY(this).min)
    fun View.bottom(): YInt = YInt(solveY(this).max)
    /** The solved top and bottom edges of a child, for callers outside the layout. */
    fun topOf(view: View): Int = view.top().value
    fun bottomOf(view: View): Int = view.bottom().value
    fun View.centerY(): YInt = solveY(this).let { YInt((it.min + it.max) / 2) }
    fun View.height(): YInt {
        // A view's own height read inside its own position (a row centring its children) is its size, as Contour
        // measures it, where only the top is given: that does not wait for the position.
        val y = specOf(this).y
        if (y.solving && y.l1 == null) return YInt(y.ownLength(container, geometry.height().value) { heightFor(this, it) })
        return solveY(this).let { YInt(it.max - it.min) }
    }
    fun View.baseline(): YInt = YInt(top().value + baselineOf(this))

    fun View.preferredWidth(): XInt {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return XInt(measuredWidth)
    }

    fun View.preferredHeight(): YInt {
        val width = solveX(this).let { it.max - it.min }
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return YInt(measuredHeight)
    }

    // Density helpers.
    val Int.dip: Int get() = (this * resources.displayMetrics.density).toInt()
    val Float.dip: Float get() = this * resources.displayMetrics.density
    val Int.xdip: XInt get() = XInt(dip)
    val Int.ydip: YInt get() = YInt(dip)

    private fun specOf(view: View) =
        specs[view] ?: throw IllegalStateException("Contour: $view has no layout in $this")

    private fun solveX(view: View): XAxisSolver {
        val x = specOf(view).x
        x.solve(container, geometry.width().value, { limit ->
            val spec = if (limit < 0) MeasureSpec.makeMeasureSpec(geometry.width().value, MeasureSpec.AT_MOST)
            else MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
            view.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            view.measuredWidth
        }, { 0 })
        return x
    }

    private fun solveY(view: View): YAxisSolver {
        val y = specOf(view).y
        y.solve(container, geometry.height().value, { limit -> heightFor(view, limit) }, { baselineOf(view) })
        return y
    }

    /** The view's measured height at its solved width, for a space limit (or -1 for none). */
    private fun heightFor(view: View, limit: Int): Int {
        val width = solveX(view).let { it.max - it.min }
        val spec = if (limit < 0) MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        else MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), spec)
        return view.measuredHeight
    }

    private fun baselineOf(view: View): Int {
        if (view.measuredWidth == 0 && view.measuredHeight == 0) {
            val width = solveX(view).let { it.max - it.min }
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        }
        return view.baseline.coerceAtLeast(0)
    }

    private fun invalidateSolvers() {
        for (spec in specs.values) {
            spec.x.reset()
            spec.y.reset()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        givenWidth = widthSize
        givenHeight = heightSize
        invalidateSolvers()
        widthConfig?.let { givenWidth = it(widthSize) }
        invalidateSolvers()
        heightConfig?.let { givenHeight = it(heightSize) }
        invalidateSolvers()
        setMeasuredDimension(givenWidth, givenHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        givenWidth = r - l
        givenHeight = b - t
        invalidateSolvers()
        for (view in specs.keys) {
            if (view.visibility == GONE || view.parent !== this) continue
            val x = solveX(view)
            val y = solveY(view)
            view.measure(
                MeasureSpec.makeMeasureSpec(x.max - x.min, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(y.max - y.min, MeasureSpec.EXACTLY)
            )
            view.layout(x.min, y.min, x.max, y.max)
        }
    }
}
