/*
 * Turns the size options an AppWidget host reports into heat chart size profiles, and also holds
 * small unrelated view, bitmap, stream and camera-coordinate helpers. readBundleSize and
 * toWidgetSize check single dp values and sizes, getWidgetSize picks the min/max pair that suits
 * the orientation, and resolveLauncherProfiles reads the launcher and device environment.
 * resolveLauncherProfiles cuts the responsive size list down to at most four sizes and maps each
 * size through resolveWidgetProfiles. finishResolution then picks the preferred profile closest to
 * the host size and builds a diagnostic string. No state is shared between calls; every helper is
 * a static companion function.
 */
package freemarker.ext.beans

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
import android.graphics.fonts.Font
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.SizeF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.view.WindowManager
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.TextView
import com.lorrovik.solnoro.ui.appwidgets.HeatChartRenderConstraints
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetHostEnvironment as HeatChartWidgetEnvironment
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSize
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeProfile
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetSizeResolution
import com.lorrovik.solnoro.ui.appwidgets.WidgetLayoutVariant
import com.lorrovik.solnoro.ui.appwidgets.WidgetSizeMode
import com.lorrovik.solnoro.ui.note.activity.NoteManagerHeaderLayoutSpec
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

abstract class WidgetCompatUtils {

    abstract fun execute()

    companion object {
        // Upper bound in dp on either dimension; toWidgetSize, readBundleSize and the responsive
        // filter all reject anything larger.
        private const val HEAT_CHART_RESPONSIVE_MAX_SIZE_DP = 1200f
        private const val HEAT_CHART_MAX_RESPONSIVE_SIZE_COUNT = 4
        // Default 250 x 110 dp size used when the bundle yields no usable size, both as the
        // fallback profile and as the host size in finishResolution.
        private const val ROUNDED_RECTANGLE_WIDTH_DP = 250
        private const val ROUNDED_RECTANGLE_HEIGHT_DP = 110
        private const val VIVO_LAUNCHER_PACKAGE = "com.bbk.launcher2"
        private const val VIVO_DEVICE_BRAND = "vivo"
        // The special layout applies only to widths in 180..320 dp and heights within 2 dp of 152
        // (150..154). It swaps the height for 126 or 145.
        private const val VIVO_ORIGIN_OS_FALLBACK_MIN_WIDTH_DP = 180f
        private const val VIVO_ORIGIN_OS_FALLBACK_MAX_WIDTH_DP = 320f
        private const val VIVO_ORIGIN_OS_FALLBACK_BASE_HEIGHT_DP = 152f
        private const val VIVO_ORIGIN_OS_FALLBACK_HEIGHT_TOLERANCE_DP = 2f
        private const val VIVO_ORIGIN_OS_COMPACT_HEIGHT_DP = 126f
        private const val VIVO_ORIGIN_OS_TALL_HEIGHT_DP = 145f

        // Returns null for NaN, infinite, zero or negative sides, or sides above 1200 dp. For
        // example, SizeF(300, 1201) gives null and SizeF(300, 150) gives a size.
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

        // A null bundle gives null. A missing key reads as 0 and is filtered out, so it also gives
        // null, as does 1300. getInt returns an Int, so the finite check always passes after
        // toFloat.
        @JvmStatic
        fun readBundleSize(bundle: Bundle?, key: String): Float? {
            return bundle
                ?.getInt(key, 0)
                ?.toFloat()
                ?.takeIf { it.isFinite() && it > 0f && it <= HEAT_CHART_RESPONSIVE_MAX_SIZE_DP }
        }

        // Always returns at least one profile. Both branches keep the original size as the first
        // argument and put the adjusted size second.
        @JvmStatic
        internal fun resolveWidgetProfiles(
            size: HeatChartWidgetSize,
            mode: WidgetSizeMode,
            environment: HeatChartWidgetEnvironment
        ): List<HeatChartWidgetSizeProfile> {
            // Only LEGACY mode can reach this branch. For example, 250 x 151 in portrait on API
            // 31+ with a matching launcher package and brand yields two profiles, 250 x 126
            // compact and 250 x 145 tall.
            if (
                mode == WidgetSizeMode.LEGACY &&
                environment.orientation == Configuration.ORIENTATION_PORTRAIT &&
                environment.sdkInt >= Build.VERSION_CODES.S &&
                environment.launcherPackageName == VIVO_LAUNCHER_PACKAGE &&
                (
                    environment.manufacturer.equals(VIVO_DEVICE_BRAND, ignoreCase = true) ||
                        environment.brand.equals(VIVO_DEVICE_BRAND, ignoreCase = true)
                    ) &&
                size.widthDp in VIVO_ORIGIN_OS_FALLBACK_MIN_WIDTH_DP..
                    VIVO_ORIGIN_OS_FALLBACK_MAX_WIDTH_DP &&
                abs(size.heightDp - VIVO_ORIGIN_OS_FALLBACK_BASE_HEIGHT_DP) <=
                VIVO_ORIGIN_OS_FALLBACK_HEIGHT_TOLERANCE_DP
            ) {
                return listOf(
                    HeatChartWidgetSizeProfile(
                        size,
                        HeatChartWidgetSize(size.widthDp, VIVO_ORIGIN_OS_COMPACT_HEIGHT_DP),
                        mode,
                        WidgetLayoutVariant.VIVO_ORIGIN_OS_COMPACT,
                        HeatChartRenderConstraints.SPACIOUS
                    ),
                    HeatChartWidgetSizeProfile(
                        size,
                        HeatChartWidgetSize(size.widthDp, VIVO_ORIGIN_OS_TALL_HEIGHT_DP),
                        mode,
                        WidgetLayoutVariant.VIVO_ORIGIN_OS_TALL,
                        HeatChartRenderConstraints.SPACIOUS
                    )
                )
            }
            // Every other case yields a single STANDARD profile whose two sizes are the same
            // input.
            return listOf(
                HeatChartWidgetSizeProfile(
                    size,
                    size,
                    mode,
                    WidgetLayoutVariant.STANDARD,
                    HeatChartRenderConstraints.SPACIOUS
                )
            )
        }

        // The key is tenths of a dp, rounded. 180.02 and 180.04 both give 1800 and count as
        // duplicates, while 180.06 gives 1801.
        @JvmStatic
        fun sizeToKey(size: HeatChartWidgetSize): Pair<Int, Int> {
            return Pair(
                (size.widthDp * 10f).roundToInt(),
                (size.heightDp * 10f).roundToInt()
            )
        }

        // Landscape pairs maxWidth with minHeight; any other orientation pairs minWidth with
        // maxHeight. A missing side becomes 0, which toWidgetSize rejects, so either side missing
        // returns null.
        @JvmStatic
        fun getWidgetSize(orientation: Int, bundle: Bundle?): HeatChartWidgetSize? {
            val minWidth = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val minHeight = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            val maxWidth = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            val maxHeight = readBundleSize(bundle, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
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
        internal fun resolveLauncherProfiles(bundle: Bundle?, context: Context): HeatChartWidgetSizeResolution {
            // resolved is null when no default home activity resolves; the size rule then cannot
            // match it.
            val defaultHome = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val resolved = context.packageManager.resolveActivity(defaultHome, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo
                ?.packageName
            val sdkInt = Build.VERSION.SDK_INT
            val orientation = context.resources.configuration.orientation
            // Manufacturer and brand are lowercased with Locale.US before they are stored, so the
            // locale never changes the comparison.
            val manufacturer = Build.MANUFACTURER.orEmpty().lowercase(Locale.US)
            val brand = Build.BRAND.orEmpty().lowercase(Locale.US)
            val environment = HeatChartWidgetEnvironment(
                launcherPackageName = resolved,
                manufacturer = manufacturer,
                brand = brand,
                sdkInt = sdkInt,
                orientation = orientation
            )
            // The list of responsive sizes is read only on API 31 and above. Entries are validated
            // by toWidgetSize and deduplicated by their tenth-of-dp key.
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
            // The sizes are sorted by width, then height. When more than four remain, the code
            // keeps the first and last entries, the widest and the tallest. maxBy returns the
            // first maximum in sorted order. The linked set drops repeats, and the gaps are filled
            // from the sorted list in order.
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
                        // Example with sizes sorted as A 100x300, B 150x100, C 200x200, D 250x150,
                        // E 300x120. first and maxBy height both give A, and last and maxBy width
                        // both give E. The fill pass adds B and C, and sorting by height gives B,
                        // E, C, A.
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
                // RESPONSIVE mode never meets the LEGACY-only special case, so each responsive
                // size gives exactly one STANDARD profile.
                val profiles = responsiveSizes.flatMap {
                    resolveWidgetProfiles(it, WidgetSizeMode.RESPONSIVE, environment)
                }

                finishResolution(
                    profiles, bundle, environment, orientation, sdkInt
                )
            } else {
                // Without responsive sizes, a readable bundle size gives LEGACY mode. Otherwise
                // the code uses DEFAULT mode with the 250 x 110 default, which also cannot trigger
                // the special case.
                val fallbackSize = getWidgetSize(orientation, bundle)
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

        // Returns the full profile list, the chosen profile, the environment and a text summary of
        // the raw bundle.
        private fun finishResolution(
            profiles: List<HeatChartWidgetSizeProfile>,
            bundle: Bundle?,
            environment: HeatChartWidgetEnvironment,
            orientation: Int,
            sdkInt: Int
        ): HeatChartWidgetSizeResolution {
            // Throws IllegalArgumentException on an empty list. Both callers pass non-empty lists,
            // because resolveWidgetProfiles never returns an empty one.
            require(profiles.isNotEmpty())

            val preferred = if (profiles.size == 1) {
                profiles.first()
            } else {
                // The host size is never zero, because toWidgetSize rejects non-positive sides, so
                // the relative distances below never divide by zero.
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

            // For example, with host 250 x 152 and selection sizes 250 x 126 and 250 x 145, the
            // scores are (26/152)² ≈ 0.029 and (7/152)² ≈ 0.002, so the tall profile wins.
            return HeatChartWidgetSizeResolution(
                profiles,
                preferred,
                environment,
                if (bundle == null) {
                    "none"
                } else {
                    // The summary shows the raw bundle values before any filtering. Absent ints
                    // print as 0, and the list of responsive sizes is empty below API 31.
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
        fun isPortrait(context: Context): Boolean {
            val size = getWindowSize(context)
            return size.y > size.x
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun resolveTextClassifier(view: TextView): TextClassifier {
            return view.context.getSystemService(TextClassificationManager::class.java)?.textClassifier
                ?: TextClassifier.NO_OP
        }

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

        @JvmStatic
        fun buildLayoutSpec(
            resources: Resources,
            bookItemMeasuredWidth: Int,
            bookItemMeasuredHeight: Int,
            titleTypeface: Typeface?
        ): NoteManagerHeaderLayoutSpec {
            val contentPaddingVertical = resources.getDimensionPixelSize(2131165619) * 2
            val subtitleHeight = maxOf(
                CalendarUtils.textHeightPx(resources, 12f, null),
                resources.getDimensionPixelSize(2131166106)
            )
            val subtitleBlock = resources.getDimensionPixelSize(2131165507) + subtitleHeight
            val titleHeight = CalendarUtils.textHeightPx(resources, 20f, titleTypeface)
            val titleBlock = resources.getDimensionPixelSize(2131165552) + titleHeight
            // For example, with padding 8 px (doubled to 16), a 14f text height of 20, titleBlock
            // 40, subtitleBlock 30 and base 16, contentHeight = 16 + ((20 + 16) × 3 + 40) + 30 =
            // 194.
            val metricsBlock =
                (CalendarUtils.textHeightPx(resources, 14f, null) + contentPaddingVertical) * 3 + titleBlock
            val contentHeight = resources.getDimensionPixelSize(2131165416) + metricsBlock + subtitleBlock
            // The remaining arguments are dimension resources passed straight through, so their
            // order must match the NoteManagerHeaderLayoutSpec constructor.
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

        @JvmStatic
        fun Context.dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            ).toInt()
        }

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

        @JvmStatic
        fun computeFocusRect(
            areaFactor: Float, x: Float, y: Float, previewRightBound: Int, previewBottomBound: Int,
            previewXBound: Int, previewYBound: Int
        ): Rect {
            val areaHalfWidth = (previewRightBound * areaFactor / 2f).toInt()
            val areaHalfHeight = (previewBottomBound * areaFactor / 2f).toInt()
            // Normalize coordinates to [-1000, 1000].
            val left = (x / previewXBound * 2000 - 1000).toInt()
            // left and top hold the touch point's normalized position and act as the area's
            // centre.
            val top = (y / previewYBound * 2000 - 1000).toInt()
            run {
                // Each edge is clamped to -1000..1000, so areas near the border shrink instead of
                // shifting. For example, with factor 0.2 and bounds of 1000, a touch at x=500
                // gives -100..100, while x=0 gives -1000..-900.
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

        @JvmStatic
        fun pointerDistance(event: MotionEvent): Float {
            val xOffset: Float = event.getX(0) - event.getX(1)
            val yOffset: Float = event.getY(0) - event.getY(1)
            return sqrt(yOffset * yOffset + xOffset * xOffset)
        }

        @JvmStatic
        fun rotateBitmap90(source: Bitmap?): Bitmap? {
            if (source == null) return null

            val matrix = Matrix()
            // A clockwise 90° rotation maps (x, y) to (-y, x) plus a translation. Entries 2 and 5
            // of the matrix values are that translation.
            matrix.setRotate(90F, source.width / 2F, source.height / 2F)
            val width = source.height.toFloat()
            val dst = FloatArray(9)
            matrix.getValues(dst)
            // The post-translate sets the final translation to (source.height, 0). Each point then
            // lands at (height - y, x), which fills exactly the height-by-width output bitmap.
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

    }
}
