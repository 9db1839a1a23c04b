package freemarker.ext.beans

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.fonts.Font
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.SizeF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewConfiguration
import android.view.ViewParent
import android.view.WindowManager
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.Wwwwwwwwwwwwwwwwww_2
import coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.ui.appwidgets.HeatChartRenderConstraints
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetEnvironment
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSize
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeProfile
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeResolution
import com.lorrovik.solnoro.ui.appwidgets.WidgetLayoutVariant
import com.lorrovik.solnoro.ui.appwidgets.WidgetSizeMode
import com.lorrovik.solnoro.ui.note.activity.NoteManagerHeaderLayoutSpec
import compat.ConsumingNestedScrollHost
import compat.NestedScrollHost
import compat.OverlayRunnable
import geometry.FloatPoint
import imaging.ImageSize
import imaging.ScaleMode
import layout.SizeSpec
import math.Interpolation
import mode.Mode
import mode.ModeImpl
import mode.Modes
import overlay.ContinuationResumer
import permission.PermissionHelper
import reveal.RevealEvaluator
import reveal.RevealProperty
import reveal.RevealState
import reveal.RevealTarget
import app.compat.WindowInsetsHelper
import stream.ByteSource
import app.ui.util.CalendarUtils
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.Objects
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class WidgetCompatUtils {

    abstract fun execute()

    companion object {
        private const val HEAT_CHART_RESPONSIVE_MAX_SIZE_DP = 1200f
        private const val HEAT_CHART_MAX_RESPONSIVE_SIZE_COUNT = 4
        private const val ROUNDED_RECTANGLE_WIDTH_DP = 250
        private const val ROUNDED_RECTANGLE_HEIGHT_DP = 110
        private const val VIVO_LAUNCHER_PACKAGE = "com.bbk.launcher2"
        private const val VIVO_DEVICE_BRAND = "vivo"
        private const val VIVO_ORIGIN_OS_FALLBACK_MIN_WIDTH_DP = 180f
        private const val VIVO_ORIGIN_OS_FALLBACK_MAX_WIDTH_DP = 320f
        private const val VIVO_ORIGIN_OS_FALLBACK_BASE_HEIGHT_DP = 152f
        private const val VIVO_ORIGIN_OS_FALLBACK_HEIGHT_TOLERANCE_DP = 2f
        private const val VIVO_ORIGIN_OS_COMPACT_HEIGHT_DP = 126f
        private const val VIVO_ORIGIN_OS_TALL_HEIGHT_DP = 145f

        @JvmField
        var cachedMode: ModeImpl? = null

        // Returns null for NaN, infinite, zero or negative sides, and for any side above 1200 dp.
        // Callers can therefore treat null as no usable size.
        @JvmStatic
        fun toWidgetSize(size: SizeF): HeatChartWidgetSize? {
            val widthDp = size.width
            val heightDp = size.height
            if (!widthDp.isFinite() || !heightDp.isFinite() || widthDp <= 0f || heightDp <= 0f) {
                return null
            }
            return HeatChartWidgetSize(widthDp, heightDp).takeIf {
                it.widthDp <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP &&
                    it.heightDp <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP
            }
        }

        // A null bundle, a missing key and a stored 0 all give null, since 0 is the default and is
        // rejected. Values are ints, so fractions of a dp never appear here.
        @JvmStatic
        fun readBundleSize(bundle: Bundle?, key: String): Float? {
            return bundle
                ?.getInt(key, 0)
                ?.toFloat()
                ?.takeIf { it.isFinite() && it > 0f && it <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP }
        }

        @JvmStatic
        fun resolveWidgetProfiles(
            size: HeatChartWidgetSize,
            mode: WidgetSizeMode,
            environment: HeatChartWidgetEnvironment
        ): List<HeatChartWidgetSizeProfile> {
            // The two-profile path needs every condition at once: legacy sizing, portrait, API 31
            // or later, the default home package equal to VIVO_LAUNCHER_PACKAGE, and manufacturer
            // or brand equal to VIVO_DEVICE_BRAND ignoring case. The width must be within 180..320
            // dp inclusive and the height within 2 dp of 152 (150..154). Example: 250×151
            // qualifies, 250×155 does not.
            if (
                mode == WidgetSizeMode.LEGACY &&
                environment.orientation == Configuration.ORIENTATION_PORTRAIT &&
                environment.sdkInt >= Build.VERSION_CODES.S &&
                environment.launcherPackage == VIVO_LAUNCHER_PACKAGE &&
                (
                    environment.manufacturer.equals(VIVO_DEVICE_BRAND, ignoreCase = true) ||
                        environment.brand.equals(VIVO_DEVICE_BRAND, ignoreCase = true)
                    ) &&
                size.widthDp in VIVO_ORIGIN_OS_FALLBACK_MIN_WIDTH_DP..
                    VIVO_ORIGIN_OS_FALLBACK_MAX_WIDTH_DP &&
                abs(size.heightDp - VIVO_ORIGIN_OS_FALLBACK_BASE_HEIGHT_DP) <=
                VIVO_ORIGIN_OS_FALLBACK_HEIGHT_TOLERANCE_DP
            ) {
                // Both profiles keep the reported size as the first argument and its width. They
                // differ only in the fixed selection heights of 126 and 145 dp. finishResolution
                // then picks one by distance to the host size.
                return listOf(
                    HeatChartWidgetSizeProfile(
                        size,
                        HeatChartWidgetSize(size.widthDp, VIVO_ORIGIN_OS_COMPACT_HEIGHT_DP),
                        mode,
                        WidgetLayoutVariant.VIVO_ORIGIN_OS_COMPACT,
                        HeatChartRenderConstraints.DEFAULT
                    ),
                    HeatChartWidgetSizeProfile(
                        size,
                        HeatChartWidgetSize(size.widthDp, VIVO_ORIGIN_OS_TALL_HEIGHT_DP),
                        mode,
                        WidgetLayoutVariant.VIVO_ORIGIN_OS_TALL,
                        HeatChartRenderConstraints.DEFAULT
                    )
                )
            }
            return listOf(
                HeatChartWidgetSizeProfile(
                    size,
                    size,
                    mode,
                    WidgetLayoutVariant.STANDARD,
                    HeatChartRenderConstraints.DEFAULT
                )
            )
        }

        // Sizes are keyed at 0.1 dp resolution: 180.04 and 180.01 both map to 1800 and count as
        // duplicates, while 180.06 maps to 1801.
        @JvmStatic
        fun sizeToKey(size: HeatChartWidgetSize): Pair<Int, Int> {
            return Pair(
                (size.widthDp * 10f).roundToInt(),
                (size.heightDp * 10f).roundToInt()
            )
        }

        // A negative count throws IllegalArgumentException. Hitting end of stream before count
        // bytes returns normally, so a short skip is not reported to the caller.
        @JvmStatic
        @Throws(IOException::class)
        fun skipFully(source: ByteSource, count: Long) {
            if (count < 0L) {
                throw IllegalArgumentException()
            }
            var remaining = count
            while (remaining > 0L) {
                var skipped = source.skip(remaining)
                // skip() returning 0 or less does not mean end of stream. Reading one byte either
                // makes progress or reports the end. Without it the loop could spin forever on a
                // source whose skip() keeps returning 0.
                if (skipped <= 0L) {
                    // skip() made no progress; read one byte to detect the end of the stream
                    if (source.read() == -1) {
                        return
                    }
                    skipped = 1L
                }
                remaining -= skipped
            }
        }

        @JvmStatic
        fun getWidgetSize(orientation: Int, bundle: Bundle?): HeatChartWidgetSize? {
            val minWidth = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val minHeight = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            val maxWidth = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            val maxHeight = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            // Landscape pairs the max width with the min height, and portrait pairs the min width
            // with the max height. A missing or invalid side becomes 0, which toWidgetSize
            // rejects, so either side missing yields null.
            return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                toWidgetSize(
                    SizeF(
                        maxWidth ?: 0f,
                        minHeight ?: 0f
                    )
                )
            } else {
                toWidgetSize(
                    SizeF(
                        minWidth ?: 0f,
                        maxHeight ?: 0f
                    )
                )
            }
        }

        @JvmStatic
        fun resolveLauncherProfiles(bundle: Bundle?, context: Context): HeatChartWidgetSizeResolution {
            // The package of the default home activity is taken as the launcher. It is null when
            // nothing resolves, and then never matches the launcher constant.
            val defaultHome = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val resolved = context.packageManager.resolveActivity(defaultHome, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo
                ?.packageName
            val sdkInt = Build.VERSION.SDK_INT
            val orientation = context.resources.configuration.orientation
            // Lowercasing uses Locale.US so the user's locale cannot change letter mapping, for
            // example the dotted and dotless i.
            val manufacturer = Build.MANUFACTURER.orEmpty().lowercase(Locale.US)
            val brand = Build.BRAND.orEmpty().lowercase(Locale.US)
            val environment = HeatChartWidgetEnvironment(
                resolved,
                manufacturer,
                brand,
                sdkInt,
                orientation
            )
            // OPTION_APPWIDGET_SIZES is read only on API 31 and later. Entries that toWidgetSize
            // rejects are dropped, and sizes equal at 0.1 dp are merged.
            val rawResponsiveSizes = if (sdkInt >= Build.VERSION_CODES.S) {
                bundle
                    ?.getParcelableArrayList<SizeF>(AppWidgetManager.OPTION_APPWIDGET_SIZES)
                    .orEmpty()
                    .asSequence()
                    .mapNotNull(::toWidgetSize)
                    .distinctBy(::sizeToKey)
                    .toList()
            } else {
                emptyList()
            }
            // The list is sorted by width, then height, which the selection below relies on for
            // first() and last().
            val responsiveSizes = rawResponsiveSizes
                .filter {
                    it.widthDp <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP &&
                        it.heightDp <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP
                }
                .distinctBy(::sizeToKey)
                .sortedWith(
                    compareBy<HeatChartWidgetSize> { it.widthDp }
                        .thenBy { it.heightDp }
                )
                .let { sizes ->
                    if (sizes.size <= HEAT_CHART_MAX_RESPONSIVE_SIZE_COUNT) {
                        sizes
                    } else {
                        // With more than four sizes, keep the first (narrowest, then shortest),
                        // the last (widest, then tallest), the first widest and the first tallest.
                        // The linked set drops picks that are the same element. Remaining slots
                        // are then filled in width order until there are four. Example: 100×100,
                        // 150×300, 200×120, 250×110, 300×90 gives first 100×100, last and widest
                        // 300×90, tallest 150×300; the fill adds 200×120.
                        linkedSetOf(
                            sizes.first(),
                            sizes.last(),
                            sizes.maxBy { it.widthDp },
                            sizes.maxBy { it.heightDp }
                        ).also { selected ->
                            if (selected.size < HEAT_CHART_MAX_RESPONSIVE_SIZE_COUNT) {
                                sizes.forEach { candidate ->
                                    if (selected.size < HEAT_CHART_MAX_RESPONSIVE_SIZE_COUNT) {
                                        selected += candidate
                                    }
                                }
                            }
                        }.toList().sortedWith(
                            compareBy<HeatChartWidgetSize> { it.heightDp }
                                .thenBy { it.widthDp }
                        )
                    }
                }

            return if (responsiveSizes.isNotEmpty()) {
                val profiles = responsiveSizes.flatMap {
                    resolveWidgetProfiles(it, WidgetSizeMode.RESPONSIVE, environment)
                }

                finishResolution(
                    profiles, bundle, environment, orientation, sdkInt
                )
            } else {
                val fallbackSize = getWidgetSize(orientation, bundle)
                // DEFAULT mode means even the legacy options gave no usable size; the 250×110 dp
                // fallback is then profiled instead.
                val mode = if (fallbackSize == null) {
                    WidgetSizeMode.DEFAULT
                } else {
                    WidgetSizeMode.LEGACY
                }
                val profiles = resolveWidgetProfiles(
                    fallbackSize ?: HeatChartWidgetSize(
                        ROUNDED_RECTANGLE_WIDTH_DP.toFloat(),
                        ROUNDED_RECTANGLE_HEIGHT_DP.toFloat()
                    ),
                    mode,
                    environment
                )

                finishResolution(
                    profiles, bundle, environment, orientation, sdkInt
                )
            }

        }

        private fun finishResolution(
            profiles: List<HeatChartWidgetSizeProfile>,
            bundle: Bundle?,
            environment: HeatChartWidgetEnvironment,
            orientation: Int,
            sdkInt: Int
        ): HeatChartWidgetSizeResolution {
            // resolveWidgetProfiles always returns one or two profiles, so this holds for every
            // caller in this class.
            require(profiles.isNotEmpty())

            val preferred = if (profiles.size == 1) {
                profiles.first()
            } else {
                // The host size never has a zero side, because toWidgetSize rejects sizes at or
                // below 0 and the fallback is 250×110 dp, so the divisions below are defined.
                // Example: host 250×152, candidates 250×126 and 250×145 score (26/152)² ≈ 0.029
                // and (7/152)² ≈ 0.002, so the 145 dp profile wins. minBy keeps the earlier
                // profile on a tie.
                val host = getWidgetSize(orientation, bundle) ?: HeatChartWidgetSize(
                    ROUNDED_RECTANGLE_WIDTH_DP.toFloat(),
                    ROUNDED_RECTANGLE_HEIGHT_DP.toFloat()
                )
                // Closest profile by squared relative distance to the host size
                profiles.minBy { profile ->
                    val size = profile.selectionSize
                    ((size.widthDp - host.widthDp) / host.widthDp).pow(2) +
                        ((size.heightDp - host.heightDp) / host.heightDp).pow(2)
                }
            }

            // The diagnostic string shows the raw options, unfiltered. Missing ints print as 0,
            // and a null bundle gives "none".
            return HeatChartWidgetSizeResolution(
                profiles,
                preferred,
                environment,
                if (bundle == null) {
                    "none"
                } else {
                    val responsiveSizes = if (sdkInt >= Build.VERSION_CODES.S) {
                        bundle.getParcelableArrayList<SizeF>(AppWidgetManager.OPTION_APPWIDGET_SIZES).orEmpty()
                    } else {
                        emptyList<SizeF>()
                    }
                    buildString {
                        append("minWidth=")
                            .append(bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0))
                            .append(",minHeight=")
                            .append(bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0))
                            .append(",maxWidth=")
                            .append(bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0))
                            .append(",maxHeight=")
                            .append(bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0))
                            .append(",responsive=")
                            .append(responsiveSizes)
                    }
                }
            )
        }

        @JvmStatic
        fun measureRect(rect: Rect) {
            val x = rect.centerX().toFloat()
            val y = rect.centerY().toFloat()
            val width = rect.width().toFloat()
            val height = rect.height().toFloat()

            val clipX = rect.width().toFloat()

            val clipY = rect.height().toFloat()
        }

        // Type 0 is the only type forwarded to parents that are not NestedScrollHost, because the
        // plain ViewParent methods take no type. An AbstractMethodError from a parent without
        // these methods is swallowed. The same pattern applies to the start, accept and pre-scroll
        // variants; start returns false in that case.
        @JvmStatic
        fun stopNestedScrollCompat(parent: ViewParent, child: View, type: Int) {
            if (parent is NestedScrollHost) {
                parent.onStopNestedScroll(type, child)
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(child)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        @JvmStatic
        fun startNestedScrollCompat(
            parent: ViewParent, child: View, target: View,
            axes: Int, type: Int
        ): Boolean {
            if (parent is NestedScrollHost) {
                return parent.onStartNestedScroll(child, target, axes, type)
            } else if (type == 0) {
                try {
                    return parent.onStartNestedScroll(child, target, axes)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
            return false
        }

        @JvmStatic
        fun acceptNestedScrollCompat(
            parent: ViewParent,
            child: View,
            target: View,
            axes: Int,
            type: Int
        ) {
            if (parent is NestedScrollHost) {
                parent.onNestedScrollAccepted(child, target, axes, type)
            } else if (type == 0) {
                try {
                    parent.onNestedScrollAccepted(child, target, axes)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        @JvmStatic
        fun dispatchNestedScrollCompat(
            parent: ViewParent,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            // A ConsumingNestedScrollHost fills consumed itself. For any other parent, all
            // unconsumed distance is added to consumed before dispatch. The caller therefore sees
            // the leftover as used, whatever the parent does with it.
            if (parent is ConsumingNestedScrollHost) {
                parent.onNestedScroll(
                    target, dxConsumed, dyConsumed,
                    dxUnconsumed, dyUnconsumed, type, consumed
                )
            } else {
                consumed[0] += dxUnconsumed
                consumed[1] += dyUnconsumed
                if (parent is NestedScrollHost) {
                    parent.onNestedScroll(
                        target, dxConsumed, dyConsumed,
                        dxUnconsumed, dyUnconsumed, type
                    )
                } else if (type == 0) {
                    try {
                        parent.onNestedScroll(
                            target, dxConsumed, dyConsumed,
                            dxUnconsumed, dyUnconsumed
                        )
                    } catch (e: AbstractMethodError) {
                        Objects.toString(parent)
                    }
                }
            }
        }

        @JvmStatic
        fun dispatchNestedPreScrollCompat(
            parent: ViewParent, target: View, dx: Int, dy: Int, consumed: IntArray,
            type: Int
        ) {
            if (parent is NestedScrollHost) {
                parent.onNestedPreScroll(target, dx, dy, consumed, type)
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(target, dx, dy, consumed)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        // The fling callbacks take no type and go to any parent. An AbstractMethodError reports
        // the fling as not consumed.
        @JvmStatic
        fun nestedPreFlingCompat(parent: ViewParent, target: View, velocityX: Float, velocityY: Float): Boolean {
            try {
                return parent.onNestedPreFling(target, velocityX, velocityY)
            } catch (e: AbstractMethodError) {
                Objects.toString(parent)
                return false
            }
        }

        @JvmStatic
        fun nestedFlingCompat(
            parent: ViewParent, target: View, velocityX: Float, velocityY: Float,
            consumed: Boolean
        ): Boolean {
            try {
                return parent.onNestedFling(target, velocityX, velocityY, consumed)
            } catch (e: AbstractMethodError) {
                Objects.toString(parent)
                return false
            }
        }

        @JvmStatic
        fun timeInvocation(s: String, block: () -> Unit) {
            val start = SystemClock.elapsedRealtime()
            try {
                block()
            } catch (e: Throwable) {
                val elapsed = SystemClock.elapsedRealtime() - start
                throw e
            }
        }

        // SRC_IN keeps each source pixel's alpha and replaces its color, so transparent areas stay
        // transparent. The output has the input's size and config, and the input is left as is.
        @JvmStatic
        fun tintBitmap(color: Int, inBitmap: Bitmap?): Bitmap? {
            if (inBitmap == null) return null
            val bitmap = Bitmap.createBitmap(inBitmap.width, inBitmap.height, inBitmap.config)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(inBitmap, 0F, 0F, paint)
            return bitmap
        }

        @JvmStatic
        fun lerpOffset(
            start: FloatPoint,
            stop: FloatPoint,
            fraction: Float
        ): FloatPoint {
            return FloatPoint(
                Interpolation.lerp(start.x, stop.x, fraction),
                Interpolation.lerp(start.y, stop.y, fraction)
            )
        }

        // A square window counts as not portrait.
        @JvmStatic
        fun isPortrait(context: Context): Boolean {
            val size = getWindowSize(context)
            return size.y > size.x
        }

        // Matches only scheme "content" with authority "media", exactly; null gives false.
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        // The first call stores Modes.DEFAULT unless cachedMode was already set through the field;
        // later calls return the stored value.
        @JvmStatic
        fun getCachedMode(): Mode {
            if (cachedMode == null) {
                cachedMode = Modes.DEFAULT
            }
            return cachedMode!!
        }

        @JvmStatic
        fun applyContourMode(
            spec: SizeSpec,
            provider: (Any?) -> Any?
        ): SizeSpec {
            val mode = com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww.Exact
            val constraints =
                spec.constraints as com.squareup.contour.constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            constraints.Illllllll = mode
            constraints.Illlllll = com.squareup.contour.utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(provider)
            return spec
        }

        // Falls back to TextClassifier.NO_OP when the service is unavailable.
        @JvmStatic
        fun resolveTextClassifier(view: TextView): TextClassifier {
            return view.context.getSystemService(TextClassificationManager::class.java)?.textClassifier
                ?: TextClassifier.NO_OP
        }

        // Returns 0 when the theme sets windowFullscreen or the system dimension is not defined.
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val halfFullscreen = context.theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.windowFullscreen)
            ).run {
                getBoolean(0, false).also { recycle() }
            }
            if (halfFullscreen) return 0
            val res = context.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getWindowSize(context: Context): Point {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            wm.defaultDisplay.getSize(size)
            return size
        }

        @JvmStatic
        fun getHandwritingSlop(viewConfiguration: ViewConfiguration): Float {
            return viewConfiguration.scaledHandwritingSlop.toFloat()
        }

        @JvmStatic
        fun getHandwritingGestureLineMargin(viewConfiguration: ViewConfiguration): Float {
            return viewConfiguration.scaledHandwritingGestureLineMargin.toFloat()
        }

        // The overlay is posted to the UI thread, so this may suspend from any thread. It resumes
        // once the resumer is called, and the decor view must be a FrameLayout.
        @JvmStatic
        suspend fun showOverlayAndAwait(
            activity: Activity,
            text: String
        ): Boolean = suspendCancellableCoroutine { cont ->
            val overlay = activity.window.decorView as FrameLayout
            val resumer = ContinuationResumer(cont)
            activity.runOnUiThread(OverlayRunnable(overlay, activity, resumer, text, 2))
        }

        @JvmStatic
        fun toAndroidContentTypes(contentType: Wwwwwwwwwwwwwwwwww_2): Array<String> {
            return (contentType as AndroidContentType).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toTypedArray()
        }

        @JvmStatic
        fun buildLayoutSpec(
            resources: Resources,
            bookItemMeasuredWidth: Int,
            bookItemMeasuredHeight: Int,
            titleTypeface: Typeface?
        ): NoteManagerHeaderLayoutSpec {
            // Padding is doubled for top and bottom. Example: with 14f text 19 px high and a 4 px
            // padding dimen, each of the three metric rows is 27 px, giving 81 px before the title
            // block.
            val contentPaddingVertical = resources.getDimensionPixelSize(2131165619) * 2
            val subtitleHeight = maxOf(
                CalendarUtils.textHeightPx(resources, 12f, null),
                resources.getDimensionPixelSize(2131166106)
            )
            val subtitleBlock = resources.getDimensionPixelSize(2131165507) + subtitleHeight
            val titleHeight = CalendarUtils.textHeightPx(resources, 20f, titleTypeface)
            val titleBlock = resources.getDimensionPixelSize(2131165552) + titleHeight
            val metricsBlock =
                (CalendarUtils.textHeightPx(resources, 14f, null) + contentPaddingVertical) * 3 + titleBlock
            val contentHeight = resources.getDimensionPixelSize(2131165416) + metricsBlock + subtitleBlock
            return NoteManagerHeaderLayoutSpec(
                bookItemMeasuredWidth,
                bookItemMeasuredHeight,
                resources.getDimensionPixelSize(2131166108),
                resources.getDimensionPixelSize(2131166099),
                resources.getDimensionPixelSize(2131166098),
                resources.getDimensionPixelSize(2131166102),
                resources.getDimensionPixelSize(2131166104),
                resources.getDimensionPixelSize(2131166105),
                contentHeight,
                resources.getDimensionPixelSize(2131166103),
                resources.getDimensionPixelSize(2131166100),
                resources.getDimensionPixelSize(2131166101)
            )
        }

        @JvmStatic
        fun Canvas.drawNinePatch(
            patch: NinePatch,
            location: RectF,
            paint: Paint?
        ) {
            drawPatch(patch, location, paint)
        }

        @JvmStatic
        fun Canvas.drawNinePatchRect(
            patch: NinePatch,
            location: Rect,
            paint: Paint?
        ) {
            drawPatch(patch, location, paint)
        }

        @JvmStatic
        fun Canvas.drawFontGlyphs(
            glyphIds: IntArray,
            glyphIdsOffset: Int,
            positions: FloatArray,
            positionsOffset: Int,
            glyphCount: Int,
            font: Font,
            paint: Paint
        ) {
            drawGlyphs(glyphIds, glyphIdsOffset, positions, positionsOffset, glyphCount, font, paint)
        }

        // The result is truncated toward zero: 1.5 dp at density 2.625 gives 3.9375, which becomes
        // 3.
        @JvmStatic
        fun Context.dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            ).toInt()
        }

        // revealInfo must be set before calling, or IllegalStateException is thrown. widget must
        // also be a View, or the cast fails. Both animators run together: the platform reveal
        // grows the clip from the current radius to endRadius, while the property animator moves
        // RevealState to the same target.
        @JvmStatic
        fun createRevealAnimator(
            widget: RevealTarget,
            x: Float,
            y: Float,
            endRadius: Float
        ): AnimatorSet {
            val circularRevealAnimator = ObjectAnimator.ofObject(
                widget,
                RevealProperty.PROPERTY, RevealEvaluator.EVALUATOR,
                RevealState(x, y, endRadius)
            )

            val revealInfo = widget.revealInfo ?: throw IllegalStateException(
                "Caller must set a non-null RevealInfo before calling this."
            )
            val startRadius = revealInfo.radius
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                widget as View, x.toInt(), y.toInt(), startRadius, endRadius
            )

            val animator = AnimatorSet()
            animator.playTogether(circularRevealAnimator, circularReveal)
            return animator
        }

        // Data is copied in 4 KB chunks until read() returns -1; neither stream is closed here.
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(4096)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    return
                }
                output.write(buffer, 0, read)
            }
        }

        // HARDWARE is replaced by ARGB_8888 because a software Canvas cannot draw into a hardware
        // bitmap. The drawable's own bitmap instance may be returned unchanged, not a copy.
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: ImageSize,
            scale: ScaleMode,
            allowInexactSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val targetConfig =
                    if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == targetConfig) {
                    // The bitmap is reused when its config already matches and either an inexact
                    // size is allowed or the scale multiplier is exactly 1.0.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = ImageSize.ORIGINAL
                    // Reuse the bitmap when it already has the requested size
                    if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                            width,
                            height,
                            if (size == original) bitmap.width
                            else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.width, scale),
                            if (size == original) bitmap.height
                            else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            val validConfigs = Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Drawables without an intrinsic size, which report -1, fall back to 512 px on that
            // side.
            var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            if (width <= 0) {
                width = 512
            }
            var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            val original = ImageSize.ORIGINAL
            val multiplier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                width,
                height,
                if (size == original) width
                else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.width, scale),
                if (size == original) height
                else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.height, scale),
                scale
            )
            // Both sides are scaled by the same multiplier and rounded. For example, 512×512 at
            // 0.5 gives 256×256.
            val outWidth = (width * multiplier).roundToInt()
            val outHeight = (multiplier * height).roundToInt()
            val result = Bitmap.createBitmap(
                outWidth,
                outHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The bounds are saved and restored so that drawing at the output size leaves the
            // drawable positioned as before. mutate() comes first so the change does not reach
            // other drawables sharing its state.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, outWidth, outHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        // Null is a no-op, and any exception from close() is dropped, for both the output and
        // input variants.
        @JvmStatic
        fun closeOutputQuietly(stream: OutputStream?) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        @JvmStatic
        fun closeInputQuietly(stream: InputStream?) {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        // Output is in the -1000..1000 camera area space. x and y map to the center, and each edge
        // is clamped on its own, so near a border the rect shrinks instead of shifting. Example:
        // x=540 with previewXBound=1080 gives center 0; areaFactor 0.1 with previewRightBound 1080
        // gives half width 54, so the rect spans -54..54.
        @JvmStatic
        fun computeFocusRect(
            areaFactor: Float, x: Float, y: Float, previewRightBound: Int, previewBottomBound: Int,
            previewXBound: Int, previewYBound: Int
        ): Rect {
            val areaHalfWidth = (previewRightBound * areaFactor / 2f).toInt()
            val areaHalfHeight = (previewBottomBound * areaFactor / 2f).toInt()
            // Normalize coordinates to [-1000, 1000].
            val left = (x / previewXBound * 2000 - 1000).toInt()
            val top = (y / previewYBound * 2000 - 1000).toInt()
            run {
                val focusRect = RectF(
                    java.lang.Float.valueOf(Math.min(Math.max(left - areaHalfWidth, -1000), 1000)
                        .toFloat()),
                    java.lang.Float.valueOf(Math.min(Math.max(top - areaHalfHeight, -1000), 1000)
                        .toFloat()),
                    java.lang.Float.valueOf(Math.min(Math.max(left + areaHalfWidth, -1000), 1000)
                        .toFloat()),
                    java.lang.Float.valueOf(Math.min(Math.max(top + areaHalfHeight, -1000), 1000)
                        .toFloat())
                )
                return Rect(
                    Math.round(focusRect.left),
                    Math.round(focusRect.top),
                    Math.round(focusRect.right),
                    Math.round(focusRect.bottom)
                )
            }
        }

        // The event must carry at least two pointers; only indexes 0 and 1 are measured.
        @JvmStatic
        fun pointerDistance(event: MotionEvent): Float {
            val xOffset: Float = event.getX(0) - event.getX(1)
            val yOffset: Float = event.getY(0) - event.getY(1)
            return sqrt(yOffset * yOffset + xOffset * xOffset)
        }

        // The result is a clockwise quarter turn with width and height swapped; the source is not
        // changed.
        @JvmStatic
        fun rotateBitmap90(source: Bitmap?): Bitmap? {
            if (source == null) return null

            val matrix = Matrix()
            matrix.setRotate(90F, source.width / 2F, source.height / 2F)
            val width = source.height.toFloat()
            val dst = FloatArray(9)
            matrix.getValues(dst)
            // After rotating about the center, this translation moves the image into the new
            // bounds. Example: for 400×300 the rotation leaves translation (350, -50), so dx=-50
            // and dy=50, mapping (0,0) to (300,0) and (400,300) to (0,400) in a 300×400 output.
            val dx = width - dst[2]
            val dy = 0F - dst[5]
            matrix.postTranslate(dx, dy)

            val bitmap = Bitmap.createBitmap(
                source.height,
                source.width,
                Bitmap.Config.ARGB_8888
            )
            val paint = Paint()
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(source, matrix, paint)
            return bitmap
        }

        // Codes: "0" for a null context, no active network, or any type other than mobile and
        // Wi‑Fi; "1" for mobile; "2" for Wi‑Fi. "3" is Wi‑Fi with a SIM present,
        // CHANGE_NETWORK_STATE granted and mobile data enabled.
        @JvmStatic
        fun getNetworkType(context: Context?): String {
            if (context != null) {
                val connectivityManager: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    val nType = networkInfo.type
                    if (nType == ConnectivityManager.TYPE_MOBILE) {
                        return "1"
                    }
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        try {
                            //判断SIM卡：
                            val telephonyManager =
                                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            val simState =
                                telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT

                            val haveChangeNetworkStatePermission =
                                PackageManager.PERMISSION_GRANTED == PermissionHelper.checkSelfPermission(
                                    context,
                                    Manifest.permission.CHANGE_NETWORK_STATE
                                )

                            //判断移动数据是否开启：
                            // 获取 ConnectivityManager 类对应的 Class 对象
                            val cmClass: Class<*> = ConnectivityManager::class.java
                            // 获取 ConnectivityManager 中名为 getMobileDataEnabled 的方法
                            val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
                            method.setAccessible(true)
                            val dataState = method.invoke(connectivityManager) as Boolean
                            if (simState && haveChangeNetworkStatePermission && dataState) {
                                return "3"
                            }
                        } catch (e: Throwable) {
                            ResourceUtils.closeResource(e)
                        }
                        return "2"
                    }
                }
            }
            return "0" // 没网络
        }

        @JvmStatic
        fun getPickerConfig(): MediaPicker.PickerConfig {
            val sdkInt = Build.VERSION.SDK_INT
            // The limit from MediaStore is used on API 33 or later, or on API 30 or later with SDK
            // extension 2; elsewhere there is no cap.
            val mediaGridMaxSelection = if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                (MediaStore.getPickImagesMaxLimit())
            } else {
                Int.MAX_VALUE
            }
            if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            val config = MediaPicker.PickerConfig()
            config.mediaType = MediaPickerOptions.InitialMediaType
            if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            config.mediaType = MediaPickerOptions.RequestedMediaType
            config.maxItems = mediaGridMaxSelection
            config.defaultTab = MediaPickerOptions.DefaultTab
            return config
        }

        @JvmStatic
        fun createAutofillType(raw: String): AndroidContentType {
            return AndroidContentType(setOf(raw))
        }
    }
}
