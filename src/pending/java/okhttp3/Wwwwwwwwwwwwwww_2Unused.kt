package okhttp3

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import barcode.BitGrid
import barcode.PerspectiveMapping
import cache.ImageCache
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import detection.TransitionCount
import dom.CoreCharset
import dom.Node
import dom.OutputSettings
import drawables.ScaledDrawable
import errors.SerializationException
import holder.DrawableHolder
import app.image.ImageLoader
import request.ImageRequest
import request.ScaledImageRequest
import sampling.GridSampling
import storage.PreferenceWriter
import tracing.LoadTracer
import org.jsoup.select.NodeVisitor
import rounding.Rounding
import visitor.DrawableVisitor
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

// Members of Wwwwwwwwwwwwwww_2 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object Wwwwwwwwwwwwwww_2Unused {
    constructor(appendable: Appendable?, settings: OutputSettings) {
        first = appendable
        second = settings
        // A fresh encoder is made per instance, and coreCharset follows that encoder's charset
        // name.
        val encoder = settings.charset.newEncoder()
        settings.encoder.set(encoder)
        settings.coreCharset = CoreCharset.byName(encoder.charset().name())
    }

    override fun head(node: Node, depth: Int) {
        try {
            node.writeHead(first as Appendable?, depth, second as OutputSettings?)
        } catch (e: IOException) {
            // I/O failures during traversal surface as SerializationException.
            throw SerializationException(e)
        }
    }

    override fun tail(node: Node, depth: Int) {
        // Text nodes have no closing part, so only other nodes get a tail write.
        if (node.nodeName() != "#text") {
            try {
                node.writeTail(first as Appendable?, depth, second as OutputSettings?)
            } catch (e: IOException) {
                throw SerializationException(e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setGradientBackgroundEnabled(enabled: Boolean) {
        (first as MutableState<Boolean>).value = enabled
        val store = App.settingsStore()
        val current = isGradientBackgroundEnabled()
        PreferenceWriter.putBoolean(store.preferences, "sp", "gradientBackgroundEnabled", current)
    }

    @Suppress("UNCHECKED_CAST")
    fun setChartCollapseEnabled(enabled: Boolean) {
        (second as MutableState<Boolean>).value = enabled
        val store = App.settingsStore()
        val current = isChartCollapseEnabled()
        PreferenceWriter.putBoolean(store.preferences, "sp", "chartCollapseEnabled", current)
    }

    // Walks the line between the two points and counts the colour changes along it.
    fun transitionsBetween(from: ResultPoint, to: ResultPoint): TransitionCount {
        val image = first as BitGrid
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        var toY = to.y.toInt()
        val steep = abs(toY - fromY) > abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = abs(toX - fromX)
        val dy = abs(toY - fromY)
        // Starting the error at minus half of dx centres the y steps. For (0,0) to (4,2), error
        // runs -2, 0, 2→-2, 0, 2→-2, so y advances on the third and fifth steps.
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        var inBlack = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        var transitions = 0
        var x = fromX
        var y = fromY
        // The pixel at toX is never read, so a colour change on the final pixel is not counted.
        while (x != toX) {
            val isBlack = image.get(if (steep) y else x, if (steep) x else y)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // Stops early if y has already reached its end, so y never steps past toY.
                if (y == toY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        return TransitionCount(from, to, transitions)
    }

    fun isValid(point: ResultPoint): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val image = first as BitGrid
            if (x < image.width) {
                val y = point.y
                if (y > 0.0f && y < image.height) {
                    return true
                }
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Wwwwwwwwwwwwww_2 {
        // Names and values are separate lists kept at equal length by add and addEncoded, pairing
        // them by index.
        return Wwwwwwwwwwwwww_2(first as ArrayList<String>, second as ArrayList<String>)
    }

    @Suppress("UNCHECKED_CAST")
    fun add(name: String, value: String?) {
        (first as ArrayList<Any?>).add(
            Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0, 0, 83, name,
                " \"':;<=>@[]^`{}|/\\?#&!$(),~", true
            )
        )
        (second as ArrayList<Any?>).add(
            Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0, 0, 83, value,
                " \"':;<=>@[]^`{}|/\\?#&!$(),~", true
            )
        )
    }

    override fun visitDrawable(drawable: Drawable?) {
        val holder = first as DrawableHolder
        if (drawable != null && holder.callback != null) {
            // An empty-bounds drawable gets its intrinsic size so it has an area to draw into.
            if (drawable.bounds.isEmpty) {
                drawable.setBounds(
                    Rect(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                )
            }
            holder.attach(drawable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addEncoded(name: String, value: String?) {
        (first as ArrayList<Any?>).add(
            Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0, 0, 91, name,
                " \"':;<=>@[]^`{}|/\\?#&!$(),~", false
            )
        )
        (second as ArrayList<Any?>).add(
            Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                0, 0, 91, value,
                " \"':;<=>@[]^`{}|/\\?#&!$(),~", false
            )
        )
    }

    override fun visitImage(drawable: Drawable?) {
        val cache = ImageCache.cache
        val holder = first as DrawableHolder
        // The drawable is attached only if the holder was still cached; the cache entry is removed
        // even when nothing is attached.
        if (cache.remove(holder) != null && drawable != null && holder.callback != null) {
            if (drawable.bounds.isEmpty) {
                drawable.setBounds(
                    Rect(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                )
            }
            holder.attach(drawable)
        }
    }

    override fun visitAnimated(drawable: Drawable) {
        val started = second as AtomicBoolean
        val cache = ImageCache.cache
        val holder = first as DrawableHolder
        // The first call always proceeds; later calls proceed only while the holder is cached. The
        // flag is set before the callback check, so a first call without a callback still uses up
        // the first-call pass.
        if (cache.remove(holder) != null || !started.get()) {
            started.set(true)
            if (holder.callback != null) {
                if (drawable.bounds.isEmpty) {
                    drawable.setBounds(
                        Rect(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                    )
                }
                holder.attach(drawable)
                // The animation starts only after the drawable is attached.
                if (drawable is Animatable) {
                    drawable.start()
                }
            }
        }
    }

    override fun load(request: ImageRequest): Drawable? {
        try {
            // Traced on entry and, via finally, on every exit, including null returns and
            // exceptions.
            LoadTracer.trace()
            if (request is ScaledImageRequest) {
                val drawable = BitmapDrawable(first as Resources?, request.bitmap)
                val width = request.width
                // The bitmap is returned unwrapped only when width is 0 or -1 and height is 0 or
                // -1. Any other size is wrapped in ScaledDrawable.
                if (width == 0 || width == -1) {
                    val height = request.height
                    if (height == -1 || height == 0) {
                        return drawable
                    }
                }
                return ScaledDrawable(drawable, request.width, request.height)
            }
            // Other requests are delegated only if the fallback accepts them; otherwise the result
            // is null.
            val fallback = second as ImageLoader?
            if (fallback == null || !fallback.canLoad(request)) {
                return null
            }
            return (second as ImageLoader).load(request)
        } finally {
            LoadTracer.trace()
        }
    }

    override fun canLoad(request: ImageRequest): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        @Throws(NotFoundException::class)
        fun sampleGrid(
            image: BitGrid?,
            topLeft: ResultPoint,
            bottomLeft: ResultPoint,
            bottomRight: ResultPoint,
            topRight: ResultPoint,
            dimensionX: Int,
            dimensionY: Int
        ): BitGrid? {
            // The source square uses module centres: for dimension 21, corners sit at 0.5 and
            // 20.5, so each sample lands mid-module.
            val maxX = dimensionX - 0.5f
            val maxY = dimensionY - 0.5f
            return GridSampling.sampleGrid(
                image,
                dimensionX,
                dimensionY,
                PerspectiveMapping.quadrilateralToQuadrilateral(
                    0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY,
                    topLeft.x,
                    topLeft.y,
                    topRight.x,
                    topRight.y,
                    bottomRight.x,
                    bottomRight.y,
                    bottomLeft.x,
                    bottomLeft.y
                )
            )
        }

        @JvmStatic
        fun increment(table: HashMap<ResultPoint, Int>, key: ResultPoint) {
            val count = table[key]
            // A key not yet present counts as 1.
            table[key] = if (count != null) 1 + count else 1
        }

        @JvmStatic
        fun roundedDistance(a: ResultPoint, b: ResultPoint): Int {
            return Rounding.round(ResultPoint.distance(a, b))
        }
    }
}
