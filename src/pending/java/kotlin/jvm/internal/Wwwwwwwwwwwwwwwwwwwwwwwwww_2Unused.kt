package kotlin.jvm.internal

import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import androidx.annotation.AttrRes
import androidx.compose.foundation.gestures.Orientation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.color.ColorGridAdapter
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.lorrovik.common.model.vo.Publisher
import colorutil.ColorUtils
import coordinates.Coordinates
import dialogaction.DialogActions
import entity.BookFileItem
import entity.PublisherSuggestDto
import errorreport.DiagnosticContextException
import app.util7.ErrorReporter
import errorreport.HandlerException
import errors.Preconditions
import coroutine.ExecutionContext
import geometry.Offsets
import http.HttpConnection
import model.BookInfo
import paragraph.CharMetrics
import pay.PayResultHolder
import paystatus.ResultStatus
import segment.GraphemeSegmentFinder
import segment.GraphemeSegmentFinderApi29
import segment.SegmentFinder
import support.EventLogger
import org.jsoup.helper.Validate
import textlayout.LayoutRunCache
import textlayout.RunBuilder
import textlayout.TextRun
import time.DurationUnit
import web.HeaderResponse
import app.http.ResponseBinder
import wordsegment.WordSegmentFinder
import java.net.MalformedURLException
import java.net.URL
import com.afollestad.materialdialogs.customview.getCustomView

// Members of Wwwwwwwwwwwwwwwwwwwwwwwwww_2 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object Wwwwwwwwwwwwwwwwwwwwwwwwww_2Unused {
    /**
     * 更新操作按钮颜色值
     */
    @JvmStatic
    fun MaterialDialog.updateActionButtonsColor(color: Int) {
        // Does nothing unless the dialog's "color_change_action_button_color" flag is set. The
        // picked color is made opaque before use.
        val textColorPrimary = android.R.attr.textColorPrimary
        if (!(Illlllllllll["color_change_action_button_color"] as Boolean)) {
            return
        }
        var normalizedColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
        val adjustedForDarkBackground = ColorUtils.isDark(normalizedColor, 0.25)
        val isDarkTheme = ColorUtils.isDark(
            ColorUtils.resolveColor(
                context,
                attr = textColorPrimary
            ), 0.5
        )
        // A light pick (not dark at 0.25) under dark primary text is replaced by the primary text
        // color. A dark pick under light primary text is replaced by the inverse text color. Any
        // other pick is used as is.
        if (isDarkTheme && !adjustedForDarkBackground) {
            normalizedColor = ColorUtils.resolveColor(
                context,
                attr = textColorPrimary
            )
        } else if (!isDarkTheme && adjustedForDarkBackground) {
            normalizedColor = ColorUtils.resolveColor(
                context,
                attr = android.R.attr.textColorPrimaryInverse
            )
        }
        DialogActions.getActionButton(this, WhichButton.POSITIVE).updateTextColor(normalizedColor)
        DialogActions.getActionButton(this, WhichButton.NEGATIVE).updateTextColor(normalizedColor)
    }

    @JvmStatic
    fun BookFileItem.convertBookSummary(): BookInfo {
            // Only these fields are copied. Every other BookInfo field keeps its default.
            val bookFileItem = this
            return BookInfo().apply {
                id = bookFileItem.id
                title = bookFileItem.title
                cover = bookFileItem.cover
                structData = bookFileItem.structData
                createdDateTime = bookFileItem.createdDateTime
                updatedDateTime = bookFileItem.updatedDateTime
            }
        }

    @JvmStatic
    fun PublisherSuggestDto.convertToPublisher(): Publisher = Publisher().apply {
        id = this@convertToPublisher.id
        logoUrl = this@convertToPublisher.logoUrl
        name = this@convertToPublisher.name
        introduction = this@convertToPublisher.introduction
        createdDateTime = this@convertToPublisher.createdDateTime
        updatedDateTime = this@convertToPublisher.updatedDateTime
    }

    /**
     * The long packs two 32-bit values. Vertical orientation reads the low half, and any other
     * orientation reads the high half.
     */
    @JvmStatic
    fun androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwww_2.getLazyGridSpan(orientation: Orientation): Int =
        (if (orientation == Orientation.Vertical) {
            (this as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwww and 0xffffffffL
        } else {
            (this as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwww shr 32
        }).toInt()

    @JvmStatic
    fun MaterialDialog.resolveThemeColors(
        attrs: IntArray
    ): IntArray {
        val context = IIlllllll
        // The typed array is recycled in finally even when resolving throws.
        val ta = context.theme.obtainStyledAttributes(attrs)
        try {
            return attrs.indices.map {
                val resolved = ta.getColor(it, 0)
                if (resolved != 0) {
                    resolved
                } else {
                    0
                }
            }.toIntArray()
        } finally {
            ta.recycle()
        }
    }

    @JvmStatic
    fun MaterialDialog.resolveThemeColor(
        @AttrRes attr: Int?,
        fallback: (() -> Int)? = null
    ): Int {
        val context = IIlllllll
        // A null attr throws here.
        val ta = context.theme.obtainStyledAttributes(intArrayOf(attr!!))
        try {
            val resolveColor = ta.getColor(0, 0)
            // A resolved 0 counts as unresolved. The fallback runs only then, and only if one is
            // given.
            return if (resolveColor != 0 || fallback == null) {
                resolveColor
            } else {
                fallback()
            }
        } finally {
            ta.recycle()
        }
    }

   @JvmStatic
   fun androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwww_2.getLazyGridSpanAlt(orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) {
        (this as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwww and 0xffffffffL
    } else {
        (this as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwww shr 32
    }).toInt()

    /**
     * 根据自定义颜色空间更新颜色视图
     */
    @JvmStatic
    fun MaterialDialog.updateColorPreview(
        fromUser: Boolean,
        positiveCallback: ((MaterialDialog, Int) -> Unit)?
    ) {
        val colorPage =
            Illlllllllll["color_custom_page_view_set"] as com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val config = Illlllllllll
        val showAlphaSelector = config["color_show_alpha"] as Boolean
        val waitForPositiveButton = config["color_wait_for_positive"] as Boolean
        // With the alpha selector hidden, the color is always fully opaque.
        val currentAlpha = if (showAlphaSelector) colorPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.progress else 0xFF
        val redBar = colorPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val previewFrame = colorPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val selected = Color.argb(
            currentAlpha, redBar.progress,
            colorPage.Wwwwwwwwwwwwwwwwwwwwwwwwwww.progress, colorPage.Wwwwwwwwwwwwwwwwwwwwwwwww.progress
        )
        previewFrame.supportCustomAlpha = showAlphaSelector
        previewFrame.color = selected
        colorPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(selected)
        // Only user changes enable the positive button. The callback fires at once only when the
        // dialog is not set to wait for the positive button.
        if (fromUser) {
            DialogActions.setActionButtonEnabled(this, WhichButton.POSITIVE, true)
            if (!waitForPositiveButton && positiveCallback != null) {
                positiveCallback.invoke(this, selected)
            }
        }
        // 根据用户选择的颜色更新操作按钮颜色
        updateActionButtonsColor(selected)
        val gridView: RecyclerView? = this.getCustomView()
            .findViewById<DialogRecyclerView>(2131296673)
        if (gridView != null) {
            (gridView.adapter as ColorGridAdapter).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                selected
            )
        }
    }



    @JvmStatic
    fun errorCoroutineFinish(exception: Throwable, coroutineContext: ExecutionContext) {
    for (handler in ErrorReporter.handlers) {
        try {
            handler.Wwww(exception, coroutineContext)
        } catch (e2: HandlerException) {
            return
        } catch (e2: Throwable) {
            // Any other handler failure goes to the current thread's uncaught handler. It is
            // wrapped with the original attached as suppressed, unless it is the original itself,
            // and the loop then goes on to the next handler.
            val dualException = if (exception === e2) {
                exception
            } else {
                RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    e2
                ).apply { addSuppressed(exception) }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, dualException)
        }
    }

    // Diagnostic context is added as a suppressed exception before the final report. Failure to
    // add it does not stop the report.
    try {
        exception.addSuppressed(DiagnosticContextException(coroutineContext))
    } catch (e: Throwable) {
        // 附加诊断信息失败时忽略
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

    /**
     * Finds, in one line, the first (first = true) or last character offset whose segment
     * rectangle satisfies edge against area. A line with no characters returns -1 at once. The
     * result is a segment start when first is true and a segment end, exclusive, when it is false.
     */
    @JvmStatic
    fun findHitOffsetInLine(runCache: LayoutRunCache,
        layout: Layout,
        metrics: CharMetrics,
        line: Int,
        area: RectF,
        segmentFinder: SegmentFinder,
        edge: (RectF, RectF) -> Boolean,
        first: Boolean
    ): Int {
        val lineTop = layout.getLineTop(line).toFloat()
        val lineBottom = layout.getLineBottom(line).toFloat()

        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart == lineEnd) return -1

        val array = FloatArray((lineEnd - lineStart)*2)

        val cachedLayout = runCache.layout
        val cachedLineStart = cachedLayout.getLineStart(line)
        val visibleEnd = runCache.getLineEndOffset(line)

        // The edges computed from runCache must fit in an array sized from this layout's line;
        // otherwise the loop below would write past its end.
        if (array.size < (visibleEnd - cachedLineStart) * 2) {
            Preconditions.throwIllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }

        val run = RunBuilder(runCache)

        val isAlignEdge = cachedLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
        var i = 0
        // 每个字符在数组中占两个位置：左边界和右边界
        for (index in cachedLineStart until visibleEnd) {
            val rtl = cachedLayout.isRtlCharAt(index)
            val leftEdge: Float
            val rightEdge: Float
            // Which boundary lands on which side depends on both the paragraph direction and the
            // character's own direction, so all four combinations are handled separately.
            if (isAlignEdge && !rtl) {
                leftEdge = run.getCharLeft(index, false, false, true)
                rightEdge = run.getCharLeft(index+1, true, true, true)
            } else if (isAlignEdge && rtl) {
                rightEdge = run.getCharLeft(index, false, false, false)
                leftEdge = run.getCharLeft(index+1, true, true, false)
            } else if (rtl) {
                rightEdge = run.getCharLeft(index, false, false, true)
                leftEdge = run.getCharLeft(index+1, true, true, true)
            } else {
                leftEdge = run.getCharLeft(index, false, false, false)
                rightEdge = run.getCharLeft(index+1, true, true, false)
            }
            array[i] = leftEdge
            array[i+1] = rightEdge
            i += 2
        }

        val bidiLayout = metrics.layout
        val bidiLineStart = bidiLayout.getLineStart(line)
        val bidiLineEnd = bidiLayout.getLineEnd(line)

        val paragraphIndex = metrics.getRunIndex(bidiLineStart, false)
        val paragraphStart = metrics.getParagraphStart(paragraphIndex)
        val bidi = metrics.getBidi(paragraphIndex)
        val lineBidi = bidi?.createLineBidi(bidiLineStart - paragraphStart, bidiLineEnd - paragraphStart)
        // Bidi runs use line-relative offsets, so bidiLineStart is added back. An odd embedding
        // level marks a right-to-left run.
        val runs: Array<TextRun> = if (lineBidi != null) {
            Array(lineBidi.runCount) { runIndex ->
                TextRun(
                    lineBidi.getRunStart(runIndex) + bidiLineStart,
                    lineBidi.getRunLimit(runIndex) + bidiLineStart,
                    lineBidi.getRunLevel(runIndex) % 2 == 1
                )
            }
        } else {
            // With no bidi data the whole line is one run, and its direction is taken from its
            // first character.
            arrayOf(TextRun(bidiLineStart, bidiLineEnd, bidiLayout.isRtlCharAt(bidiLineStart)))
        }

        // The forward search scans runs from index 0 up; the backward search scans from the last
        // run down. The first run that yields a hit wins.
        val searchOrder = if (first) 0..runs.size - 1 else (runs.size - 1) downTo 0
        for (runIndex in searchOrder) {
            val textRun = runs[runIndex]
            val rtl = textRun.isRtl
            val runStart = textRun.start
            val runEnd = textRun.end
            // In a right-to-left run the leftmost glyph is the last logical character, so the
            // run's left and right bounds come from opposite ends.
            val runLeft = if (rtl) array[(runEnd - 1 - lineStart)*2] else array[(runStart - lineStart)*2]
            val runRight = if (rtl) getRightEdge(runStart, lineStart, array) else getRightEdge(runEnd - 1, lineStart, array)
            val hit = if (first) {
                run firstHit@{
                    val left = area.left
                    if (runRight >= left) {
                        val right = area.right
                        if (runLeft <= right) {
                            // If the area starts before the run's leading edge, the search can
                            // begin at runStart. Otherwise a binary search finds the character
                            // under area.left, or under area.right for RTL.
                            val searchStart = if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                runStart
                            } else {
                                var high = runEnd
                                var low = runStart
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val position = array[(mid - lineStart)*2]
                                    if (!rtl && position > area.left || rtl && position < area.right) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                if (rtl) high else low
                            }
                            var end = segmentFinder.nextEndBoundary(searchStart)
                            if (end != -1) {
                                val segmentStart = segmentFinder.previousStartBoundary(end)
                                // The segment is clipped to the run on both sides. A segment that
                                // starts at or after runEnd belongs to a later run and is skipped.
                                if (segmentStart < runEnd) {
                                    var next = if (segmentStart >= runStart) segmentStart else runStart
                                    if (end > runEnd) {
                                        end = runEnd
                                    }
                                    val tempRectF = RectF(0f, lineTop, 0f, lineBottom)
                                    while (true) {
                                        tempRectF.left =
                                            if (rtl) array[(end - 1 - lineStart)*2] else array[(next - lineStart)*2]
                                        tempRectF.right =
                                            if (rtl) getRightEdge(next, lineStart, array) else getRightEdge(end - 1, lineStart, array)
                                        // Each candidate rectangle spans the full line height with
                                        // only its horizontal edges taken from the segment.
                                        if (edge.invoke(tempRectF, area)) {
                                            return@firstHit next
                                        }
                                        next = segmentFinder.nextStartBoundary(next)
                                        if (next == -1 || next >= runEnd) {
                                            break
                                        }
                                        end = segmentFinder.nextEndBoundary(next)
                                        if (end > runEnd) {
                                            end = runEnd
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            } else {
                run lastHit@{
                    val left = area.left
                    if (runRight >= left) {
                        val right = area.right
                        if (runLeft <= right) {
                            // The mirror of the forward search: if the area reaches past the run's
                            // trailing edge, the search starts from the run's last character.
                            val searchEnd = if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                runEnd - 1
                            } else {
                                var high = runEnd
                                var low = runStart
                                while (high - low > 1) {
                                    val mid = (high + low) / 2
                                    val position = array[(mid - lineStart)*2]
                                    if (!rtl && position > area.right || rtl && position < area.left) {
                                        high = mid
                                    } else {
                                        low = mid
                                    }
                                }
                                if (rtl) high else low
                            }
                            // searchEnd + 1 makes previousStartBoundary return the start of the
                            // segment that contains searchEnd.
                            var start = segmentFinder.previousStartBoundary(searchEnd + 1)
                            if (start != -1) {
                                val segmentEnd = segmentFinder.nextEndBoundary(start)
                                if (segmentEnd > runStart) {
                                    if (start < runStart) {
                                        start = runStart
                                    }
                                    var next = if (segmentEnd <= runEnd) segmentEnd else runEnd
                                    val tempRectF = RectF(0f, lineTop, 0f, lineBottom)
                                    while (true) {
                                        tempRectF.left =
                                            if (rtl) array[(next - 1 - lineStart)*2] else array[(start - lineStart)*2]
                                        tempRectF.right =
                                            if (rtl) getRightEdge(start, lineStart, array) else getRightEdge(next - 1, lineStart, array)
                                        if (edge.invoke(tempRectF, area)) {
                                            return@lastHit next
                                        }
                                        next = segmentFinder.previousEndBoundary(next)
                                        if (next == -1 || next <= runStart) {
                                            break
                                        }
                                        start = segmentFinder.previousStartBoundary(next)
                                        if (start < runStart) {
                                            start = runStart
                                        }
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            }
            if (hit >= 0) {
                return hit
            }
        }
    return -1
}

    /**
     * @return pair of the start and end index of hit characters or null if no characters is hit
     */
    @JvmStatic
    fun getLineRangeForRect(runCache: LayoutRunCache,
        layout: Layout,
        metrics: CharMetrics,
        area: RectF,
        boundsType: Int,
        edge: (RectF, RectF) -> Boolean
    ): IntArray? {
        // A boundsType of 1 selects word segments, and any other value selects grapheme clusters.
        // From API 29 on, the grapheme finder also takes the paint.
        val segmentFinder: SegmentFinder = if (boundsType == 1) {
            WordSegmentFinder(1, runCache.layout.text, runCache.getWordIterator())
        } else {
            val text = runCache.layout.text
            val paint = runCache.textPaint
            if (Build.VERSION.SDK_INT >= 29) {
                GraphemeSegmentFinderApi29(text, paint)
            } else {
                GraphemeSegmentFinder(text)
            }
        }

        // A top edge below the line's bottom belongs to the next line. A next line that does not
        // exist means nothing is hit.
        var startLine = layout.getLineForVertical(area.top.toInt())
        if (area.top > runCache.getLineBottom(startLine)) {
            startLine++
            if (startLine >= runCache.lineCount) {
                return null
            }
        }
        var endLine = layout.getLineForVertical(area.bottom.toInt())

        // An area lying wholly above the first line hits nothing.
        if (endLine == 0 && area.bottom < runCache.getLineTop(0)) {
            return null
        }
        var start =
            findHitOffsetInLine(runCache, layout, metrics, startLine, area, segmentFinder, edge, first = true)
        // Empty lines at the top of the range are skipped downward until a hit appears or the
        // lines meet.
        while (start == -1 && startLine < endLine) {
            startLine++
            start = findHitOffsetInLine(runCache, layout, metrics, startLine, area, segmentFinder, edge, first = true)
        }
        if (start == -1) return null
        var end = findHitOffsetInLine(runCache, layout, metrics, endLine, area, segmentFinder, edge, first = false)
        // Likewise, the end line moves up past lines with no backward hit.
        while (end == -1 && startLine < endLine) {
            endLine--
            end = findHitOffsetInLine(runCache, layout, metrics, endLine, area, segmentFinder, edge, first = false)
        }
        if (end == -1) return null
        // Both ends are widened to whole segments. previousStartBoundary(start + 1) gives the
        // start of the segment containing start, and nextEndBoundary(end - 1) gives the end of the
        // segment containing end - 1.
        return intArrayOf(segmentFinder.previousStartBoundary(start + 1), segmentFinder.nextEndBoundary(end - 1))
    }

    @JvmStatic
    fun createZeroOffsetSize(coordinates: Coordinates): androidx.compose.ui.platform.QQO_2 {
        // The node's local origin is mapped, and the result is paired with a zero first value.
        val position = coordinates.mapPosition(Offsets.create(0L))
        return androidx.compose.ui.platform.QQO_2(0L, position)
    }

    /**
     * Converts value in timeUnit to milliseconds and clamps any result above 4611686018427387903
     * to that value. Units other than days through milliseconds throw.
     */
    @JvmStatic
    fun multiplySaturated(value: Long, timeUnit: DurationUnit): Long {
        val millisMultiplier = when (timeUnit) {
            DurationUnit.DAYS -> 24 * 3600 * 1000L
            DurationUnit.HOURS -> 3600 * 1000L
            DurationUnit.MINUTES -> 60 * 1000L
            DurationUnit.SECONDS -> 1000L
            DurationUnit.MILLISECONDS -> 1L
            else -> throw IllegalStateException("Wrong unit for millisMultiplier: $timeUnit")
        }

        if (value == 0L) {
            return 0L
        }
        if (value == 1L) {
            if (millisMultiplier <= 4611686018427387903L) {
                return millisMultiplier
            }
        } else if (millisMultiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value
            }
        } else {
            // The sum of the two bit lengths bounds the product's bit length. For example, 2 (2
            // bits) days times 86,400,000 (27 bits) gives 29 bits, which is below 63, so
            // 172,800,000 is returned without a check.
            val highestBit =
                128 - java.lang.Long.numberOfLeadingZeros(value) - java.lang.Long.numberOfLeadingZeros(
                    millisMultiplier
                )
            if (highestBit < 63) {
                return value * millisMultiplier
            }
            // At exactly 63 bits the product still fits in a Long but may exceed the cap, so it is
            // compared. Above 63 bits it is at least as large as the cap, so the cap is returned.
            if (highestBit <= 63) {
                val result = value * millisMultiplier
                if (result <= 4611686018427387903L) {
                    return result
                }
            }
        }
        return 4611686018427387903L
        }

    /**
     * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and Long.MAX_VALUE.
     * For example, 90 seconds becomes 1 minute.
     */
    @JvmStatic
    fun convertTimeUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {

        return targetUnit.timeUnit.convert(
            value,
            sourceUnit.timeUnit
        )
    }

    @JvmStatic
    fun convertTimeUnitAlt(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {

        return targetUnit.timeUnit.convert(
            value,
            sourceUnit.timeUnit
        )
    }

    @JvmStatic
    fun parseHttpUrl(stringUrl: String): HttpConnection {
        val connection = HttpConnection()
        val request = Request()
        // The request is attached before validation, so the connection already holds it if
        // validation throws.
        connection.request = request
        Validate.notEmpty(stringUrl,"Must supply a valid URL")
        // If encoding fails, the raw string is used as given. Only a failure of the final URL
        // parse is turned into IllegalArgumentException.
        val normalizedStringUrl = try {
            HttpConnection.encodeUrl(URL(stringUrl)).toExternalForm()
        } catch (e: Exception) {
            stringUrl
        }
        try {
            request.url = HttpConnection.normalizeUrl(URL(normalizedStringUrl))
            return connection
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Malformed URL: $stringUrl", e)
        }
    }

    @JvmStatic
    fun extractExternalSdkData(resultString: String):
            String? {
        var result: String? = null

        try {
            val keyValuePairs = resultString.split(";".toRegex())
            for (keyValuePair in keyValuePairs) {
                // limit = 2 keeps any '=' inside the value. If the key repeats, the last
                // occurrence wins.
                val parts = keyValuePair.split("=".toRegex(), limit = 2).toTypedArray()
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    val value = parts[1].trim()
                    if (TextUtils.equals(key, "externalSdkData")) {
                        // The first and last characters of the value are dropped, so "{abc}" gives
                        // "abc". A value shorter than two characters throws, which is reported,
                        // and result keeps any earlier value.
                        result = value.substring(1, value.length - 1)
                    }
                }
            }
        } catch (e: Throwable) {
            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
        }

        return result
    }

    /**
     * 安全方面的回应
     */
    @JvmStatic
    fun addSecurityHeaders(response: ResponseBinder) {
        val headers = response as HeaderResponse

        // 缓存控制-敏感的Cache安全策略
        headers.addHeader("Cache-Control", "no-store, no-cache, must-revalidate")
        headers.addHeader("Pragma", "no-cache")

        // X-Content-Type-Options - 防止MIME类型嗅探
        headers.addHeader("X-Content-Type-Options", "nosniff")

        // X-Frame-Options - 禁止页面被嵌入frame
        headers.addHeader("X-Frame-Options", "DENY")

        headers.addHeader("Referrer-Policy", "no-referrer")

        // 跨领域资源政策
        headers.addHeader("Cross-Origin-Resource-Policy", "same-origin")
    }

    @JvmStatic
    fun androidx.compose.ui.node.Ssssss_2.traverseDescendants(
        pruneSubtree: (androidx.compose.ui.node.Ssssss_2) -> androidx.compose.ui.node.Sssssss_2
    ) {
        // The callback decides for this node first. Any answer other than ContinueTraversal skips
        // all descendants.
        if (pruneSubtree(this) != androidx.compose.ui.node.Sssssss_2.ContinueTraversal) {
            return
        }
        androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwww(this, pruneSubtree)
    }

    @JvmStatic
    fun MaterialDialog.getSelectedColor(forCustomColor: Boolean): Int? {

        if (forCustomColor) {
                val viewPager = findViewById<ViewPager>(2131296671)
                // Pager page 1 is the custom picker. Any other page reads the selection from the
                // preset grid.
                if (viewPager.currentItem == 1) {
                    val colorPickerPage =
                        Illlllllllll["color_custom_page_view_set"] as com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                    return colorPickerPage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.color
                }

            }
            // if the view pager is not on the custom page,
            // we can just look in the default list for the selected color
            val gridView = findViewById<RecyclerView>(2131296673)

            return (gridView.adapter as ColorGridAdapter).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }


    @JvmStatic
    fun forwardDragEvent(
        source: androidx.compose.ui.draganddrop.Wwwwwwwwwwwwwwwwwwwwwwwww_2,
        target: androidx.compose.ui.draganddrop.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    ) {
        source.OO000000(target)
        source.OO0000(target)
    }


    @JvmStatic
    fun isOffsetInsideNode(
        node: androidx.compose.ui.draganddrop.Wwwwwwwwwwwwwwwwwwwwwwwww_2, offset: Long
    ): Boolean {
        // Nodes failing either attached check are never inside.
        if (node.Illlllllllll.IIlllllll) {

            val localPosition =
                androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(node)
                    .OO00000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as androidx.compose.ui.node.Wwwww_2

            if (localPosition.QQO.IIlllllll) {
                // 位置与尺寸都以两个 32 位值打包在 Long 中
                val position = localPosition.Kkkkkkkkkkkk(0L)
                val left = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                val top = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                val size = node.IIllll
                val bottom = (size and 0xffffffffL).toInt() + top
                val offsetX = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
                if (left <= offsetX && offsetX <= (size shr 32).toInt() + left) {
                    val offsetY = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
                    if (top <= offsetY && offsetY <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }


  /**
     * 分析支付宝支付结果
     *
     * @param rawResult 结果
     * @return 支付结果对象
     */
     @JvmStatic
     fun PayResultHolder.parsePayResult(rawResult: String): HashMap<String, String> {
        // These canceled-status defaults are returned only when parsing fails. A successful parse
        // returns the parsed map without them.
        val resultStatus = ResultStatus.fromCode(ResultStatus.CANCELED.getCode())
        val resultMap = HashMap<String, String>()
        resultMap["resultStatus"] = Integer.toString(resultStatus.getCode())
        resultMap["memo"] = resultStatus.getMemo()
        resultMap["result"] = ""

        try {
            return parseResultMap(rawResult)
        } catch (exception: Throwable) {
            EventLogger.log(this, "biz", "FormatResultEx", exception)
            return resultMap
        }
    }

    /**
     * 提取特定key对应的value
     *
     * @param info   需要提取的原始内容
     * @param tagKey 需要提取的value对应的key值
     * @return Value的内容
     */
    @JvmStatic
    fun extractBracedValue(info: String?, tagKey: String): String {
        // "?" is returned when the key is absent. It is also returned when matching throws, for
        // instance when info is null.
        var result = "?"
        try {
            // tagKey goes into the pattern unquoted, so regex metacharacters in it are
            // interpreted. The key must start the string or follow ';', and the value stops at the
            // first '}'.
            val pattern = Pattern.compile("(^|;)" + tagKey + "=\\{([^}]*?)\\}")
            val resultMatcher = pattern.matcher(info)
            if (resultMatcher.find()) {
            result =   resultMatcher.group(2)
            }

        } catch (e: Throwable) {
            freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e)
        }

        return result
    }

}
