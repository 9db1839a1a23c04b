package app.util8

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.Rational
import android.util.Size
import camera.CameraUseCase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.book.author.AuthorManagementActivity
import com.lorrovik.solnoro.ui.book.author.AuthorManagementScreenLambda
import com.lorrovik.solnoro.ui.data.activity.export.ExportMarker
import com.lorrovik.solnoro.ui.data.activity.export.InvalidExchangeUrl
import com.lorrovik.solnoro.ui.data.activity.export.MissingExchangeId
import com.lorrovik.solnoro.ui.data.activity.export.ValidExchangeId
import cs.DistinguishedName
import cs.NameComponent
import d9.BlurSpec
import errors.SuppressedErrors
import geometry.AspectRatios
import app.util6.Pair2
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Il_2
import app.network2.ErrorHandler
import n2.AppHolder
import oo.ExecutionContext
import app.ui.util2.Checks
import app.util7.ThemeColors
import concurrent2.NameUtils
import y3.FrameRect
import android.content.res.Resources
import com.lorrovik.common.model.vo.Chapter
import app.drawable.AnimatedVectorImage
import app.drawable.VectorImage
import kotlin.Triple as ChapterTreeNode
import ko.CollectingList
import model.ItemState

// Members of ImageUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ImageUtilsUnused {
        /**
         * Compares two name components attribute by attribute, in order.
         */
        @JvmStatic
        fun hasSameElementsInOrder(first: NameComponent, second: NameComponent): Boolean {
            if (first.values.elements.size == second.values.elements.size) {
                val firstEntries = first.attributes()
                val secondEntries = second.attributes()
                if (firstEntries.size == secondEntries.size) {
                    for (i in firstEntries.indices) {
                        val firstEntry = firstEntries[i]
                        val secondEntry = secondEntries[i]
                        // The identity check lets two null entries match. Values are compared by
                        // their canonical strings, not as written.
                        if (firstEntry !== secondEntry
                            && (firstEntry == null
                                    || secondEntry == null
                                    || !firstEntry.type.sameAs(secondEntry.type)
                                    || !NameUtils.canonicalString(firstEntry.value)
                                .equals(NameUtils.canonicalString(secondEntry.value)))
                        ) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Compares two names whose components may appear in any order. Every component of
         * [first] has to match a distinct component of [second]; when the first attribute
         * types differ, [second] is searched from its end.
         */
        @JvmStatic
        fun hasSameElementsUnordered(first: DistinguishedName, second: DistinguishedName): Boolean {
            // Arrays are copied because matched entries of the second name are nulled out below,
            // which must not touch the names themselves.
            val firstComponents = first.rdns.clone()
            val secondComponents = second.rdns.clone()
            if (firstComponents.size == secondComponents.size) {
                // When the first attribute types differ, the two names are assumed to list their
                // components in opposite orders, so the search runs from the end of second.
                val searchBackwards = if (firstComponents[0].firstAttribute() != null
                    && secondComponents[0].firstAttribute() != null
                ) {
                    !firstComponents[0].firstAttribute().type.sameAs(secondComponents[0].firstAttribute().type)
                } else {
                    false
                }
                for (i in firstComponents.indices) {
                    val component = firstComponents[i]
                    if (searchBackwards) {
                        var j = secondComponents.size - 1
                        while (true) {
                            if (j < 0) {
                                return false
                            }
                            val candidate = secondComponents[j]
                            if (candidate != null && hasSameElementsInOrder(component, candidate)) {
                                // Nulling the match consumes it, so two equal components in first
                                // need two equal components in second. A single one cannot satisfy
                                // both.
                                secondComponents[j] = null
                                break
                            }
                            j--
                        }
                    } else {
                        var j = 0
                        while (true) {
                            if (j == secondComponents.size) {
                                return false
                            }
                            val candidate = secondComponents[j]
                            if (candidate != null && hasSameElementsInOrder(component, candidate)) {
                                secondComponents[j] = null
                                break
                            }
                            j++
                        }
                    }
                }
                return true
            }
            return false
        }
        /**
         * Draws the bitmap into a copy downscaled by spec.scale and tinted, blurs it, then scales
         * it back to the target size. With a 300x200 target and scale 4, the blur runs on 75x50
         * pixels. Returns null when either reduced side is 0, e.g. a target width of 3 with scale
         * 4.
         */
        @JvmStatic
        fun applyBlurAndScale(context: Context, originalBitmap: Bitmap, spec: BlurSpec): Bitmap? {
            val intArray = intArrayOf(
                spec.targetWidth / spec.scale,
                spec.targetHeight / spec.scale
            )

            intArray.forEach {
                if(it == 0) {
                    return null
                }

            }

            val targetBitmap = Bitmap.createBitmap(
                intArray[0],
                intArray[1],
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(targetBitmap)

            // Draw downscaled by the sampling factor
            canvas.scale(1 / spec.scale.toFloat(), 1 / spec.scale.toFloat())

            val paint = Paint()

            paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG

            // SRC_ATOP paints the tint only where the source has coverage and keeps its alpha.
            paint.colorFilter = PorterDuffColorFilter(spec.tint, PorterDuff.Mode.SRC_ATOP)

            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)

            var blurredBitmap: Bitmap? = targetBitmap

            try {
                // Try to process blur with RS
                ImageUtils.blurBitmapRenderScript(context, targetBitmap, spec.radius)
            } catch (e: RSRuntimeException) {
                // Use CPU for processing if script is not supported; a radius below 1 yields no bitmap
                blurredBitmap = run {
                    val radius = spec.radius

                    if (radius < 1) {
                        return@run null
                    }

                    val w: Int = targetBitmap.width
                    val h: Int = targetBitmap.height

                    val pix = IntArray(w * h)

                    targetBitmap.getPixels(pix, 0, w, 0, 0, w, h)

                    val wm: Int = w - 1
                    val hm: Int = h - 1
                    val wh: Int = w * h
                    val div = radius + radius + 1

                    val r = IntArray(wh)
                    val g = IntArray(wh)
                    val b = IntArray(wh)

                    var rsum: Int
                    var gsum: Int
                    var bsum: Int
                    var x: Int
                    var y: Int
                    var i: Int
                    var p: Int
                    var yp: Int
                    var yi: Int = 0
                    var yw: Int = 0

                    val vmin = IntArray(max(w, h))
                    val divsum = div + 1 shr 1

                    // Lookup table for the weighted average: a full window's weights are radius+1
                    // at the centre, falling by one towards each end, and they sum to divsum², so
                    // dv[sum] = sum / divsum². With radius 2, div is 5, divsum is 3 and the
                    // weights 1,2,3,2,1 sum to 9. The largest channel sum is then 255 * 9, which
                    // is below the table size of 256 * 9.
                    val dv = IntArray(256 * divsum * divsum) { it / (divsum * divsum) }

                    // Ring buffer of the div pixels currently in the window, one r,g,b triple
                    // each. Stackpointer marks the centre, and stackstart % div marks the entry
                    // leaving the window.
                    val stack = Array(div) { IntArray(3) }

                    var stackpointer: Int
                    var stackstart: Int
                    var sir: IntArray
                    var rbs: Int
                    val r1: Int = radius + 1
                    var routsum: Int
                    var goutsum: Int
                    var boutsum: Int
                    var rinsum: Int
                    var ginsum: Int
                    var binsum: Int


                    y = 0
                    while (y < h) {
                        rsum = 0
                        gsum = 0
                        bsum = 0
                        routsum = 0
                        goutsum = 0
                        boutsum = 0
                        rinsum = 0
                        ginsum = 0
                        binsum = 0
                        i = -radius
                        while (i <= radius) {
                            // Indices are clamped to the row, so for the first pixels the edge
                            // pixel stands in for those left of the bitmap.
                            p = pix[yi + min(wm, max(i, 0))]
                            sir = stack[i + radius]
                            sir[0] = p and 0xff0000 shr 16
                            sir[1] = p and 0x00ff00 shr 8
                            sir[2] = p and 0x0000ff
                            rbs = r1 - abs(i)
                            rsum += sir[0] * rbs
                            gsum += sir[1] * rbs
                            bsum += sir[2] * rbs
                            // Outsum holds the left half of the window including the centre, and
                            // insum holds the right half. Each step moves one pixel from insum to
                            // outsum, so the weighted sum is updated in constant time per pixel.
                            if (i > 0) {
                                rinsum += sir[0]
                                ginsum += sir[1]
                                binsum += sir[2]
                            } else {
                                routsum += sir[0]
                                goutsum += sir[1]
                                boutsum += sir[2]
                            }
                            i++
                        }
                        stackpointer = radius
                        x = 0
                        while (x < w) {
                            r[yi] = dv[rsum]
                            g[yi] = dv[gsum]
                            b[yi] = dv[bsum]
                            rsum -= routsum
                            gsum -= goutsum
                            bsum -= boutsum
                            stackstart = stackpointer - radius + div
                            sir = stack[stackstart % div]
                            routsum -= sir[0]
                            goutsum -= sir[1]
                            boutsum -= sir[2]
                            // The clamped source column depends only on x, so it is filled on the
                            // first row and reused for every later row.
                            if (y == 0) {
                                vmin[x] = Math.min(x + radius + 1, wm)
                            }
                            p = pix[yw + vmin[x]]

                            sir[0] = p and 0xff0000 shr 16
                            sir[1] = p and 0x00ff00 shr 8
                            sir[2] = p and 0x0000ff
                            rinsum += sir[0]
                            ginsum += sir[1]
                            binsum += sir[2]
                            rsum += rinsum
                            gsum += ginsum
                            bsum += binsum
                            stackpointer = (stackpointer + 1) % div
                            sir = stack[stackpointer % div]
                            routsum += sir[0]
                            goutsum += sir[1]
                            boutsum += sir[2]
                            rinsum -= sir[0]
                            ginsum -= sir[1]
                            binsum -= sir[2]
                            yi++
                            x++
                        }
                        yw += w
                        y++
                    }
                    // The vertical pass reads the horizontally blurred channels from r, g and b
                    // rather than from pix.
                    x = 0
                    while (x < w) {
                        rsum = 0
                        gsum = 0
                        bsum = 0
                        routsum = 0
                        goutsum = 0
                        boutsum = 0
                        rinsum = 0
                        ginsum = 0
                        binsum = 0
                        yp = -radius * w
                        i = -radius
                        while (i <= radius) {

                            yi = max(0, yp) + x
                            sir = stack[i + radius]
                            sir[0] = r[yi]
                            sir[1] = g[yi]
                            sir[2] = b[yi]
                            rbs = r1 - Math.abs(i)
                            rsum += r[yi] * rbs
                            gsum += g[yi] * rbs
                            bsum += b[yi] * rbs
                            if (i > 0) {
                                rinsum += sir[0]
                                ginsum += sir[1]
                                binsum += sir[2]
                            } else {
                                routsum += sir[0]
                                goutsum += sir[1]
                                boutsum += sir[2]
                            }
                            // Yp only advances while i is below hm, so the sampled row never goes
                            // past the last row when the radius exceeds the height.
                            if (i < hm) {
                                yp += w
                            }
                            i++
                        }
                        yi = x
                        stackpointer = radius
                        y = 0
                        while (y < h) {
                            // The vertical pass writes back into pix while keeping each pixel's
                            // alpha. Only r, g and b are blurred.
                            pix[yi] =
                                0xff000000.toInt() and pix[yi] or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                            rsum -= routsum
                            gsum -= goutsum
                            bsum -= boutsum
                            stackstart = stackpointer - radius + div
                            sir = stack[stackstart % div]
                            routsum -= sir[0]
                            goutsum -= sir[1]
                            boutsum -= sir[2]
                            if (x == 0) {
                                // Vmin is sized max(w, h) so it can be reused here. It now holds
                                // row offsets (row times w), filled on the first column only.
                                vmin[y] = Math.min(y + r1, hm) * w
                            }
                            p = x + vmin[y]
                            sir[0] = r[p]
                            sir[1] = g[p]
                            sir[2] = b[p]
                            rinsum += sir[0]
                            ginsum += sir[1]
                            binsum += sir[2]
                            rsum += rinsum
                            gsum += ginsum
                            bsum += binsum
                            stackpointer = (stackpointer + 1) % div
                            sir = stack[stackpointer]
                            routsum += sir[0]
                            goutsum += sir[1]
                            boutsum += sir[2]
                            rinsum -= sir[0]
                            ginsum -= sir[1]
                            binsum -= sir[2]
                            yi += w
                            y++
                        }
                        x++
                    }
                    targetBitmap.setPixels(pix, 0, w, 0, 0, w, h)
                    targetBitmap
                }
            }
            // The enlarged copy replaces the small bitmap, which is recycled once it is no longer
            // needed.
            if (spec.scale != 1) {
                val originScaledBitmap = Bitmap.createScaledBitmap(
                    blurredBitmap!!,
                    spec.targetWidth,
                    spec.targetHeight,
                    true
                )

                blurredBitmap.recycle()

                blurredBitmap = originScaledBitmap
            }

            return blurredBitmap
        }
        @JvmStatic
        fun isFlagSet(value: Any): Boolean {
            return (value as ItemState).flag
        }
        /**
         * Builds one frame per entry, centred on the entry's first value and spanning
         * the height of [innerFrame].
         */
        @JvmStatic
        fun toFrameList(
            innerFrame: FrameRect,
            horizontal: ArrayList<Pair2<*, *>>
        ): ArrayList<FrameRect> {
            return horizontal.map {
                // With an inner width of 100 and 4 entries, offset is 95, and each frame reaches
                // 95 / 4 / 2 to either side of its centre. Each first value must be a Number.
                val width = innerFrame.right - innerFrame.left

                val offset = width - (horizontal.size + 1)

                val fixOffset = offset / horizontal.size / 2

                FrameRect(
                    (it.first as Number).toFloat() - fixOffset,
                    innerFrame.top ,
                    (it.first as Number).toFloat() + fixOffset,
                    innerFrame.bottom
                )
            }.toCollection(
                ArrayList<FrameRect>()
            )
        }
        /**
         * Creates a text color state list for the disabled, enabled and selected states.
         *
         * @param color the text color of the selected state
         * @param deepen when true, the selected color is replaced by black or white,
         *     whichever contrasts with [color]
         */
        @JvmStatic
        fun Context.createTextColorStateList(
            color: Int,
            deepen: Boolean
        ): ColorStateList {
            // ColorStateList takes the first matching spec, so the disabled state has to come
            // before the enabled ones.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),

                intArrayOf(
                    android.R.attr.state_enabled,
                    -android.R.attr.state_selected
                ),

                intArrayOf(
                    android.R.attr.state_enabled,
                    android.R.attr.state_selected
                )
            )

            val fallbackColor = ThemeColors.resolveColor(
                this,
                android.R.attr.textColorPrimaryDisableOnly
            )

            val returnColor = ThemeColors.resolveColor(
                this,
                android.R.attr.textColorPrimary
            )

            var selectedColor = color

            if (deepen) {
                selectedColor = if (color != 0) {
                    // Perceived brightness from 0 to 1. For 0xFF2196F3, (0.299*33 + 0.587*150 +
                    // 0.114*243) / 255 is about 0.49, so white is chosen.
                    val grayLevel = ((0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255)

                    if (1 - grayLevel >= 0.5) Color.WHITE else Color.BLACK
                } else {
                    Color.BLACK
                }
            }

            val colors = intArrayOf(
                fallbackColor,
                returnColor,
                selectedColor
            )

            return ColorStateList(
                states,
                colors
            )
        }
        @JvmStatic
        fun AuthorManagementActivity.observeAuthorEditEvents(
            scrollFilter: AuthorManagementScreenLambda
        ) {
            LiveEventBus.get<Any?>(
                "ACTION_AUTHOR_EDIT"
            ).observe(
                this@observeAuthorEditEvents,
                scrollFilter::drawMaterialOutsideFloatingLabel
            )
        }
        /**
         * Computes the crop rect of every use case so that all of them show the same
         * viewport of the sensor.
         */
        @JvmStatic
        fun calculateViewPortRects(
            sensorRect: Rect,
            isFrontCamera: Boolean,
            aspectRatio: Rational,
            rotationDegrees: Int,
            scaleType: Int,
            layoutDirection: Int,
            useCaseSizes: HashMap<CameraUseCase, Size>
        ): HashMap<CameraUseCase, Rect> {
            // A sensor rect with zero width or height is rejected before any matrix is built.
            val width = sensorRect.width()
            Checks.requireArgument(
                "Cannot compute viewport crop rects zero sized sensor rect.",
                width > 0 && sensorRect.height() > 0
            )
            val sensorRectF = RectF(sensorRect)
            val correctionMatrices = HashMap<CameraUseCase, Matrix>()
            var sensorIntersectionRect = RectF(sensorRect)
            // Each use case's output is fitted, centred, into the sensor rect. The intersection of
            // all of them is the area every use case can show. With a 4000x3000 sensor and a
            // 1920x1080 output, the fitted rect is 0,375 to 4000,2625.
            for ((useCase, size) in useCaseSizes.entries) {
                val matrix = Matrix()
                val srcRect = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
                matrix.setRectToRect(srcRect, sensorRectF, Matrix.ScaleToFit.CENTER)
                correctionMatrices[useCase] = matrix
                val useCaseSensorRect = RectF()
                matrix.mapRect(useCaseSensorRect, srcRect)
                sensorIntersectionRect.intersect(useCaseSensorRect)
            }
            // The aspect ratio is rotated into sensor orientation before it is fitted.
            val rotatedAspectRatio = AspectRatios.rotate(rotationDegrees, aspectRatio)
            // A scaleType of 3 skips viewport fitting and crops every use case to the common
            // intersection. Values 0 to 2 align the viewport to the start, centre or end of the
            // intersection.
            if (scaleType != 3) {
                val matrix = Matrix()
                val viewPortRect = RectF(
                    0f,
                    0f,
                    rotatedAspectRatio.numerator.toFloat(),
                    rotatedAspectRatio.denominator.toFloat()
                )
                when (scaleType) {
                    0 -> matrix.setRectToRect(viewPortRect, sensorIntersectionRect, Matrix.ScaleToFit.START)
                    1 -> matrix.setRectToRect(viewPortRect, sensorIntersectionRect, Matrix.ScaleToFit.CENTER)
                    2 -> matrix.setRectToRect(viewPortRect, sensorIntersectionRect, Matrix.ScaleToFit.END)
                    else -> throw IllegalStateException("Unexpected scale type: $scaleType")
                }
                val viewPortInSensor = RectF()
                matrix.mapRect(viewPortInSensor, viewPortRect)
                // Flip the viewport around the intersection's centre to match rotation and mirroring
                val mirrored = isFrontCamera xor (layoutDirection == 1)
                // Rotation and mirroring combine into no flip, a horizontal flip, a vertical flip,
                // or both, each about the intersection's centre. Any rotation other than 0, 90,
                // 180 or 270 throws.
                sensorIntersectionRect = if ((rotationDegrees == 0 && !mirrored) || (rotationDegrees == 90 && mirrored)) {
                    viewPortInSensor
                } else if ((rotationDegrees == 0 && mirrored) || (rotationDegrees == 270 && !mirrored)) {
                    val centerX = sensorIntersectionRect.centerX()
                    val doubleCenterX = centerX + centerX
                    RectF(
                        doubleCenterX - viewPortInSensor.right,
                        viewPortInSensor.top,
                        doubleCenterX - viewPortInSensor.left,
                        viewPortInSensor.bottom
                    )
                } else if ((rotationDegrees == 90 && !mirrored) || (rotationDegrees == 180 && mirrored)) {
                    val centerY = sensorIntersectionRect.centerY()
                    val doubleCenterY = centerY + centerY
                    RectF(
                        viewPortInSensor.left,
                        doubleCenterY - viewPortInSensor.bottom,
                        viewPortInSensor.right,
                        doubleCenterY - viewPortInSensor.top
                    )
                } else if ((rotationDegrees == 180 && !mirrored) || (rotationDegrees == 270 && mirrored)) {
                    val centerY = sensorIntersectionRect.centerY()
                    val doubleCenterY = centerY + centerY
                    val flippedVertically = RectF(
                        viewPortInSensor.left,
                        doubleCenterY - viewPortInSensor.bottom,
                        viewPortInSensor.right,
                        doubleCenterY - viewPortInSensor.top
                    )
                    val centerX = sensorIntersectionRect.centerX()
                    val doubleCenterX = centerX + centerX
                    RectF(
                        doubleCenterX - flippedVertically.right,
                        flippedVertically.top,
                        doubleCenterX - flippedVertically.left,
                        flippedVertically.bottom
                    )
                } else {
                    throw IllegalArgumentException("Invalid argument: mirrored $mirrored rotation $rotationDegrees")
                }
            }
            val viewPortRects = HashMap<CameraUseCase, Rect>()
            val mappedRect = RectF()
            val inverse = Matrix()
            for ((useCase, matrix) in correctionMatrices.entries) {
                // The inverse maps the shared sensor rect back into each use case's own pixel
                // space. MappedRect is reused because mapRect overwrites it.
                matrix.invert(inverse)
                inverse.mapRect(mappedRect, sensorIntersectionRect)
                val cropRect = Rect()
                mappedRect.round(cropRect)
                viewPortRects[useCase] = cropRect
            }
            return viewPortRects
        }
        @JvmStatic
        fun handleCoroutineFailure(e: Throwable, context: ExecutionContext) {
            // Cancellation is normal completion and is not reported.
            if (e is CancellationException) {
                return
            }
            try {
                ErrorHandler.handle(e)
            } catch (e1: Throwable) {
                // If the handler itself fails, its error is attached to the original before the
                // original is passed on.
                SuppressedErrors.attach(e, e1)
                Il_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e, context)
            }
        }
        /**
         * Reads the exchange id from the OAuth completion URL; anything other than the
         * expected https URL with exactly one non-blank `exchangeId` parameter is rejected.
         */
        @JvmStatic
        fun parseNotionExchangeId(url: String?): ExportMarker {
            if (url != null && !url.isBlank()) {
                val uri = try {
                    URI(url)
                } catch (e: Exception) {
                    return InvalidExchangeUrl
                }
                // Only the exact host and path are accepted, with no user info, no fragment and
                // the default https port. A relative URI has a null scheme and fails the first
                // test.
                if (uri.scheme.equals("https", ignoreCase = true)
                    && uri.host.equals("www.app-host.example", ignoreCase = true)
                    && uri.rawPath == "/app/notion/oauth/complete"
                    && uri.userInfo == null
                    && (uri.port == -1 || uri.port == 443)
                    && uri.rawFragment == null
                ) {
                    val rawQuery = uri.rawQuery
                    val parameters: List<Pair2<String, String>>? = if (rawQuery != null && rawQuery.length != 0) {
                        try {
                            // The query is split by hand and each key and value is URL-decoded, so
                            // "+" becomes a space. A malformed percent escape makes URLDecoder
                            // throw, and the whole query then counts as having no exchange id.
                            rawQuery.split('&').map { part ->
                                val separator = part.indexOf('=')
                                val key = if (separator >= 0) part.substring(0, separator) else part
                                val value = if (separator >= 0) part.substring(separator + 1) else ""
                                val charset = StandardCharsets.UTF_8
                                Pair2(
                                    URLDecoder.decode(key, charset.name()),
                                    URLDecoder.decode(value, charset.name())
                                )
                            }
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } else {
                        emptyList()
                    }
                    val missing = MissingExchangeId
                    if (parameters == null) {
                        return missing
                    }
                    val exchangeIds = parameters
                        .filter { (it.component1() as String) == "exchangeId" }
                        .map { it.component2() as String }
                    // Exactly one exchangeId is required. "exchangeId=a&exchangeId=b" is treated
                    // the same as a missing id.
                    return if (exchangeIds.size == 1 && !exchangeIds.first().isBlank()) {
                        ValidExchangeId(exchangeIds.first())
                    } else {
                        missing
                    }
                }
            }
            return InvalidExchangeUrl
        }
        /**
         * Returns the package name padded with zeros and cut to 24 characters.
         */
        @JvmStatic
        fun paddedPackageName(): String {
            val packageName: String = try {
                AppHolder.context.applicationContext.packageName
            } catch (e: Throwable) {
                freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
                ""
            }
            // Padding comes before cutting, so the result is always 24 characters. "com.example"
            // becomes "com.example0000000000000".
            return (packageName + "0000000000000000000000000000").substring(0, 24)
        }
        /**
         * gets the position value of the current item.
         */
        @JvmStatic
        fun getPosition(
            value: Any
        ): Int {
            return (value as ItemState).position
        }

        @JvmStatic
        fun getDrawable(
            context: Context,
            id: Int
        ): Drawable? {
            // Falls back to parsing the id as a vector and then as an animated vector. If both
            // reject it, the original NotFoundException is thrown.
            return try {
                context.resources.getDrawable(
                    id,
                    null
                )
            } catch (e: Resources.NotFoundException) {
                try {
                    VectorImage.create(context.resources, id)
                } catch (e1: IllegalArgumentException) {
                    try {
                        AnimatedVectorImage.create(context, id)
                    } catch (ignored: IllegalArgumentException) {
                        throw e
                    }
                }
            }
        }
        /**
         * Adds every chapter and, recursively, its sub-chapters to [target], each with
         * its parent id and its index among its siblings.
         */
        @JvmStatic
        fun flattenChapters(
            target: CollectingList<ChapterTreeNode>,
            data: List<Chapter>,
            parentId: Long
        ) {
            // Depth-first with each parent before its children. The index counts position among
            // siblings only, so it restarts at 0 in every sub-list.
            data.forEachIndexed { index, chapter ->
                target.add(
                    ChapterTreeNode(
                        itemId = chapter.id,
                        parentId = parentId,
                        index = index
                    )
                )

                flattenChapters(
                    target,
                    chapter.subChapterList,
                    parentId = chapter.id
                )
            }
        }
}
