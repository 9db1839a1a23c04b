package app.util5

import android.graphics.Canvas
import android.os.Handler
import android.text.Layout
import android.text.Spanned
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwww_2
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.compose.ui.platform.Ssssssss_2
import androidx.room.PerformSuspendingBlock
import androidschedulers.MainSchedulers
import chars.CharChecks
import codec.KeyCodec
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.lorrovik.App
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.data.dao.DaoCallable
import com.lorrovik.data.dao.DaoFunction
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.ContextCallableSource
import com.lorrovik.data.repository.DataRepository
import com.lorrovik.data.repository.RepositoryFunction
import com.lorrovik.solnoro.helper.ShapeHelper
import com.lorrovik.solnoro.helper.PremiumHelper as VipStateHelper
import com.lorrovik.solnoro.mvp.presenter.widget.WidgetConsumer
import com.lorrovik.solnoro.ui.book.author.ImagePickerSheetRestart
import com.lorrovik.solnoro.ui.book.bottom_sheet.StateResultSetter
import com.lorrovik.solnoro.ui.common.sheet.ImagePickerItemRestart
import com.lorrovik.solnoro.ui.common.sheet.ImagePickerSheetContent
import com.lorrovik.solnoro.ui.compose.components.SheetComponents
import com.lorrovik.solnoro.ui.compose.components.SheetFooterAction
import com.lorrovik.solnoro.ui.read_calendar.LayerDrawLambda
import androidx.sqlite.db.SupportSQLiteDatabase
import reading2.SourceNames
import dev.chrisbanes.haze.Illllllllllllllllllllll_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkk_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwww_2
import drawing.CanvasTransform
import drawutil.DrawHelpers
import drawutil.ResourceHelpers
import floating.FloatingWindows
import fonts.TextWeights
import geometry.PackedValues
import geometry.SizeMath
import graphicsutil.GraphicsHelpers
import handlers.HandlerWrapper
import helpers.StringHelpers
import imageio.MarkableInputStream
import imageparse.HeaderParser
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.ByteBuffer
import kotlinx.coroutines.Wwwwwwwwww_2
import lambdas.ComposableLambdas
import measure.MeasureSpecs
import pointer.PointerEventHolder
import resources.ComposeResources
import schedulers.IoSchedulers
import spans.LayoutRefSpan
import spans.ViewRefSpan
import strings.TextChecks
import strutil.Concat
import typography.TextStyles
import textalign.AlignValue
import textrange.TextRanges
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import theme.AppShapes
import uilayout.BoxPolicies
import uilayout.BoxScopeImpl
import uilayout.FillModifiers
import uilayout.LayoutModifiers
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import popup.PopupLambda
import popupstyle.PopupStyleLambda

// Members of CommonUtils that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object CommonUtilsUnused {
    @JvmStatic
    fun getTextWidth(line: Canvas, rawText: CharSequence): Int {
        // The layout width from the first LayoutRefSpan comes first. Next is the inner width of
        // the first ViewRefSpan's TextView (width minus left and right padding). The canvas width
        // is used when neither reference is set or still held.
        if (rawText is Spanned) {
            val ss = rawText.getSpans(
                0,
                rawText.length,
                LayoutRefSpan::class.java
            )
            val layout = if (ss.isNullOrEmpty()) null else ss[0].layoutRef.get() as Layout?
            if (layout != null) {
                return layout.width
            }
            val span = rawText.getSpans(
                0,
                rawText.length,
                ViewRefSpan::class.java
            )
            val textView: View? = if (span.isNullOrEmpty()) null else span[0].viewRef.get() as TextView?
            if (textView != null) {
                return textView.width - textView.paddingLeft - textView.paddingRight
            }
        }
        return line.width
    }
    @JvmStatic
    fun updateMeasureSpec(
        measureSpecs: MeasureSpecs,
        n: Float,
        layoutParams: ViewGroup.LayoutParams?,
        rb: Int,
        rt: Int
    ) {
        // A non-positive ratio or missing params leaves both specs untouched. Both dimensions
        // fixed also returns without change.
        if (n <= 0.0f || layoutParams == null) return
        val height = layoutParams.height
        if (height != 0 && height != -2) {
            val width = layoutParams.width
            if (width != 0 && width != -2) return
            // Height is fixed (MATCH_PARENT counts here) and width is 0 or wrap, so width is
            // derived from height. Example: height size 400, rt 20, n 1.5, rb 10 gives
            // (400-20)*1.5+10 = 580, which is then limited by the width spec.
            var width2 = ((View.MeasureSpec.getSize(measureSpecs.heightMeasureSpec) - rt) * n + rb).toInt()
            width2 = View.resolveSize(width2, measureSpecs.widthMeasureSpec)
            measureSpecs.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                width2,
                View.MeasureSpec.EXACTLY
            )
        } else {
            // Reached when height is 0 or wrap. Example: width size 600, rb 10, n 1.5, rt 20 gives
            // (600-10)/1.5+20 = 413.3, truncated to 413.
            var height2 = ((View.MeasureSpec.getSize(measureSpecs.widthMeasureSpec) - rb) / n + rt).toInt()
            height2 = View.resolveSize(height2, measureSpecs.heightMeasureSpec)
            measureSpecs.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                height2,
                View.MeasureSpec.EXACTLY
            )
        }
    }
    @JvmStatic
    fun updateFloatingBallLayout(w: Int, h: Int, type: Int) {
        var width = w
        var height = h
        // -1 means "leave unchanged". A caller passing -1 directly gets the same result as setting
        // the flag, so MATCH_PARENT can never be applied through this path.
        if (type and 8 != 0) width = -1
        if (type and 16 != 0) height = -1
        val holder = FloatingWindows.get("tag_floating_ball") ?: return
        val vw = holder.view ?: return
        if (width != -1 || height != -1) {
            if (width != -1) {
                holder.layoutParams.width = width
            }
            if (height != -1) {
                holder.layoutParams.height = height
            }
            holder.windowManager.updateViewLayout(vw, holder.layoutParams)
        } else {
            vw.postDelayed(
                FloatingTask(
                    5, holder, vw
                ), 200L
            )
        }
    }
    @JvmStatic
    fun withScale(modifier: Modifier, scaleFactor: Float): Modifier {
        // A scale of exactly 1 returns the same modifier, so no scaling element is added.
        if (scaleFactor == 1f) return modifier
        return Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwww(
            modifier, scaleFactor, scaleFactor, 0.0f, 0.0f, null, 524284
        )
    }
    @JvmStatic
    fun collapseWhitespace(text: String): String {
        val builder = StringBuilder(text.length)
        var previousWasWhitespace = false
        for (char in text) {
            // Whitespace before the first kept character never sets the flag, and a pending space
            // is written only before the next kept character. Example: "  a \t\n b  " becomes "a
            // b".
            if (isWhitespaceChar(char)) {
                if (builder.isNotEmpty()) {
                    previousWasWhitespace = true
                }
                continue
            }
            if (previousWasWhitespace) {
                builder.append(' ')
                previousWasWhitespace = false
            }
            builder.append(char)
        }
        return builder.toString()
    }
    @JvmStatic
    fun isWhitespaceChar(char: Char): Boolean {
        // U+0085 is counted as whitespace even if CharChecks.isSpace does not report it.
        return CharChecks.isSpace(char) || char == '\u0085'
    }
    @Throws(IOException::class)
    @JvmStatic
    fun hexDigitValue(b: Byte): Int {
        val ch = b.toInt().toChar()
        // Both cases are accepted, 'a' to 'f' and 'A' to 'F'. Any other byte throws IOException.
        val rst = Character.digit(ch, 16)
        return if (rst == -1) {
            throw IOException(Concat.join(b, "Invalid quoted printable encoding: not a valid hex digit: "))
        } else {
            rst
        }
    }
    /**
     * Use parsers to get image type
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: List<HeaderParser>,
        pis: InputStream?, arrayPool: Wwwwwwwwwwwwwwwwww_2
    ): ImageType {
        if (pis == null) return ImageType.UNKNOWN
        // Streams that cannot mark are wrapped using arrayPool. Every parser must then start from
        // the same position.
        val pin = if (pis.markSupported()) pis
        else MarkableInputStream(pis, arrayPool)
        // Marks up to 5 MiB (5 * 1024 * 1024). The finally reset rewinds even when a parser
        // throws. If a parser reads past this limit, reset may fail.
        pin.mark(5242880)
        var type: ImageType?
        for (parser in parsers) {
            type = try {
                parser.getType(pin)
            } finally {
                pin.reset()
            }
            // The first parser to recognise the data wins, so the order of the list sets the
            // priority.
            if (type != ImageType.UNKNOWN) return type
        }
        return ImageType.UNKNOWN
    }
    /**
     * Use parsers to get image type from a buffer
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: ArrayList<HeaderParser>,
        bb: ByteBuffer?
    ): ImageType {
        if (bb == null) return ImageType.UNKNOWN
        // The buffer position is restored after each parser, so every parser starts from the
        // same position.
        val start = bb.position()
        for (parser in parsers) {
            val type = try {
                parser.getType(bb)
            } finally {
                bb.position(start)
            }
            if (type != ImageType.UNKNOWN) return type
        }
        return ImageType.UNKNOWN
    }
    @JvmStatic
    @Throws(IOException::class)
    fun getImageOrientation(
        parsers: List<HeaderParser>,
        pis: InputStream?, arrayPool: Wwwwwwwwwwwwwwwwww_2
    ): Int {
        if (pis == null) return -1
        val pin = if (pis.markSupported()) pis
        else MarkableInputStream(pis, arrayPool)
        pin.mark(5242880)
        for (parser in parsers) {
            val orientation = try {
                parser.getOrientation(pin, arrayPool)
            } finally {
                pin.reset()
            }
            // -1 means "no orientation found", both from a parser and as this method's result.
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }
    /**
     * 取出包装的原生触摸事件
     */
    @JvmStatic
    fun getMotionEvent(event: PointerEventHolder): MotionEvent {
        return event.nativeEvent as MotionEvent
    }
    @JvmStatic
    fun getResourceNameOrUnknown(
        context: Context,
        id: Int
    ): String {
        return try {
            if (id != -1) {
                // -1 (View.NO_ID) gives "UNKNOWN". An id that cannot be resolved falls back to a
                // string built from the id and "?".
                context.resources.getResourceEntryName(id)
            } else {
                "UNKNOWN"
            }
        } catch (e: Exception) {
            Concat.join(id, "?")
        }
    }
    @JvmStatic
    fun findMatchRanges(source: String, query: String): List<Any> {
        val normalizedQuery = collapseWhitespace(query)
        if (normalizedQuery.isEmpty()) return emptyList()

        val builder = StringBuilder(source.length)
        val sourceStartIndices = ArrayList<Int>(source.length)
        val sourceEndIndices = ArrayList<Int>(source.length)

        var index = 0
        while (index < source.length) {
            val current = source[index]
            if (isWhitespaceChar(current)) {
                var end = index + 1
                while (end < source.length && isWhitespaceChar(source[end])) {
                    end++
                }
                // Leading and trailing whitespace runs are dropped, as in collapseWhitespace. The
                // normalized text and both index lists must stay the same length.
                if (builder.isNotEmpty() && end < source.length) {
                    builder.append(' ')
                    sourceStartIndices.add(index)
                    sourceEndIndices.add(end)
                }
                index = end
                continue
            }

            builder.append(current)
            sourceStartIndices.add(index)
            sourceEndIndices.add(index + 1)
            index++
        }

        val normalizedSource = builder.toString()
        return buildList {
            var searchStart = 0

            while (searchStart <= normalizedSource.length - normalizedQuery.length) {
                // The comparison ignores case. An empty or whitespace-only query has already
                // returned an empty list.
                val matchStart = normalizedSource.indexOf(normalizedQuery, searchStart, true)
                if (matchStart < 0) break

                val matchEnd = matchStart + normalizedQuery.length - 1
                // Both lookups go through the index maps, so a collapsed space maps back to the
                // whole whitespace run. Example: source "a  b" normalizes to "a b" with starts
                // [0,1,3] and ends [1,3,4], so query "a b" yields the range 0 to 4.
                val originalStart = sourceStartIndices[matchStart]
                val originalEnd = sourceEndIndices[matchEnd]
                add(TextRanges.create(originalStart, originalEnd))
                // Searching resumes after the whole match, so matches never overlap. "aaa"
                // searched for "aa" gives one range.
                searchStart = matchStart + normalizedQuery.length
            }
        }
    }
    @JvmStatic
    fun drawScrim(
        drawScope: Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        colorEffect: dev.chrisbanes.haze.blur.HashAndStringSteps,
        context: Illllllllllllllllllllll_2,
        contentSize: Long,
        drawScaleFactor: Long,
        overlay: Wwwwwwwwwwwwww_2?
    ) {
        if (colorEffect is Wwwwwwwwwwwwwwwwwwwwwwww_2) {
            if (overlay != null) {
                val graphicsContext = androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(
                    (context as Kkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
                val insertedOverlayLayer = graphicsContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                try {
                    insertedOverlayLayer.Wwwwwwwwwwwwwwwwwwwwwwwwww(1)
                    drawScope.Kkkkkkkkkkkkkkkkkkkkkkkkkk(
                        GraphicsHelpers.sizeToIntSize(drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww()),
                        insertedOverlayLayer,
                        LayerDrawLambda(20, colorEffect, overlay)
                    )
                    // Translate only when the offset is specified and non-zero
                    if ((((0x7f8000007f800000L xor (contentSize and 0x7f8000007f800000L)) - 4294967297L)
                                and -0x7fffffff80000000L) == 0L &&
                        !PackedValues.isEqual(contentSize, 0L)
                    ) {
                        // Reaching here means neither packed half has an all-ones exponent (both
                        // are finite) and the offset is not zero. The high 32 bits hold x and the
                        // low 32 bits hold y.
                        val offsetX = Float.fromBits((contentSize shr 32).toInt())
                        val offsetY = Float.fromBits((contentSize and 0xffffffffL).toInt())
                        (drawScope.Illlllllllllllllllllllllll().transform as CanvasTransform)
                            .translate(offsetX, offsetY)
                        // The translation is undone in finally so that an exception in drawLayer
                        // does not leave later drawing shifted.
                        try {
                            DrawHelpers.drawLayer(drawScope, insertedOverlayLayer)
                        } finally {
                            (drawScope.Illlllllllllllllllllllllll().transform as CanvasTransform)
                                .translate(-offsetX, -offsetY)
                        }
                    } else {
                        DrawHelpers.drawLayer(drawScope, insertedOverlayLayer)
                    }
                } finally {
                    // The temporary overlay layer is released on every path, including when
                    // recording or drawing throws.
                    graphicsContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(insertedOverlayLayer)
                }
                return
            }
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkkkkkkk(
                drawScope,
                colorEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 0L, drawScaleFactor, 0.0f, null,
                colorEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 58
            )
        }
    }
    @JvmStatic
    fun drawScaledContent(
        drawScope: Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        contentSize: Long,
        drawScaleFactor: Long,
        blurExpandedRendering: Boolean,
        drawBlock: (Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) -> Unit,
    ) {
        // The larger of the two axis ratios is used, so the content covers both axes. Example: a
        // draw size of 200x100 with drawScaleFactor packed as 100x80 gives max(2.0, 1.25) = 2.0.
        val scale =
            maxOf(
                Float.fromBits((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()) /
                        Float.fromBits((drawScaleFactor shr 32).toInt()),
                Float.fromBits((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()) /
                        Float.fromBits((drawScaleFactor and 0xffffffffL).toInt()),
            )
        val width = Float.fromBits((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt())
        val height = Float.fromBits((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt())

        val drawContext = drawScope.Illlllllllllllllllllllllll()
        val previousSize = drawContext.size()
        drawContext.canvas().save()
        try {
            val transform = drawContext.transform as CanvasTransform
            if (blurExpandedRendering) {
                transform.clipRect(0.0f, 0.0f, width, height, 1)
            }
            // Translate only when the offset is specified and non-zero
            if ((((0x7f8000007f800000L xor (contentSize and 0x7f8000007f800000L)) - 4294967297L)
                        and -0x7fffffff80000000L) != 0L ||
                PackedValues.isEqual(contentSize, 0L)
            ) {
                // Reached when either half of contentSize is NaN or infinite, or when it is zero.
                // In that case no translation is applied and only the scale is used.
                val scaleContext = drawScope.Illlllllllllllllllllllllll()
                val scaleSize = scaleContext.size()
                scaleContext.canvas().save()
                try {
                    (scaleContext.transform as CanvasTransform).scale(scale, scale, 0L)
                    drawBlock(drawScope)
                } finally {
                    scaleContext.canvas().restore()
                    scaleContext.setSize(scaleSize)
                }
            } else {
                val offsetX = Float.fromBits((contentSize shr 32).toInt())
                val offsetY = Float.fromBits((contentSize and 0xffffffffL).toInt())
                (drawScope.Illlllllllllllllllllllllll().transform as CanvasTransform)
                    .translate(offsetX, offsetY)
                try {
                    val scaleContext = drawScope.Illlllllllllllllllllllllll()
                    val scaleSize = scaleContext.size()
                    scaleContext.canvas().save()
                    try {
                        (scaleContext.transform as CanvasTransform).scale(scale, scale, 0L)
                        drawBlock(drawScope)
                    } finally {
                        scaleContext.canvas().restore()
                        scaleContext.setSize(scaleSize)
                    }
                } finally {
                    (drawScope.Illlllllllllllllllllllllll().transform as CanvasTransform)
                        .translate(-offsetX, -offsetY)
                }
            }
        } finally {
            // Restores the draw context size recorded before the clip, translate and scale, even
            // if drawBlock throws.
            androidx.collection.HashAndStringSteps.Wwwwwwwwwww(drawContext, previousSize)
        }
    }
    @JvmStatic
    @Throws(IOException::class)
    fun decodeQuotedPrintable(bytes: ByteArray, out: ByteArrayOutputStream) {
        val underscore = '_'.code.toByte()
        var i = 0
        val length = bytes.size

        while (i < length) {
            val b = bytes[i++]

            if (b == underscore) {
                out.write(' '.code) // 下划线表示空格
                continue
            }

            if (b == '='.code.toByte()) {
                // An escape needs two bytes after '='. Example: "=41" writes 0x41. "=4" at the
                // end, or a lone "=", throws.
                i += 1
                if (i >= length) {
                    throw IOException("Invalid quoted printable encoding; truncated escape sequence")
                }

                val b1 = bytes[i - 1].toInt().toChar()
                i += 1
                val b2 = bytes[i - 1].toInt().toChar()

                // Only CR LF counts as a soft line break. A bare "=\n" reaches hexDigitValue and
                // fails as an invalid hex digit.
                if (b1 == '\r') {
                    if (b2 != '\n') {
                        throw IOException("Invalid quoted printable encoding; CR must be followed by LF")
                    }
                    // 软换行，不写入任何字节
                } else {
                    // 解析两位十六进制数为一个字节
                    val decodedByte =
                        (((hexDigitValue(b1.code.toByte()) shl 4) + hexDigitValue(b2.code.toByte())).toByte())
                    out.write(decodedByte.toInt())
                }
            } else {
                out.write(b.toInt())
            }
        }
    }
    @JvmStatic
    fun applyBlurEffect(
        node: Kkkkkkkkkk_2,
        context: Illllllllllllllllllllll_2,
        contentSize: Long,
        initScrim: Float,
        initColorEffect: Long,
        scaleFactor: Long,
        initGraphicsLayer: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
    ): Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2? {
        var graphicsLayer = initGraphicsLayer
        val scrimSize = GraphicsHelpers.roundIntSize(SizeMath.scaled(initScrim, initColorEffect))
        // When the rounded size has a zero or negative width or height, nothing is recorded, no
        // layer is obtained and null is returned.
        if ((scrimSize shr 32).toInt() > 0 && (scrimSize and 0xffffffffL).toInt() > 0) {
            val graphicsContext = androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww(
                (context as Kkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            if (initGraphicsLayer != null) {
                // A released layer cannot be reused
                if (initGraphicsLayer.Wwwwwwwwwwwwwwww) {
                    graphicsLayer = null
                }
                if (graphicsLayer == null) {
                    graphicsLayer = graphicsContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
            } else {
                graphicsLayer = graphicsContext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            node.Kkkkkkkkkkkkkkkkkkkkkkkkkk(
                scrimSize,
                graphicsLayer,
                dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    contentSize, initScrim, scaleFactor, context
                ),
            )
            // Callers should pass the returned layer back in as initGraphicsLayer on the next call
            // so it can be reused.
            return graphicsLayer
        }
        return null
    }
    @JvmStatic
    fun wrapHandler(handler: Handler): HandlerWrapper {
        return HandlerWrapper(handler)
    }
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberInteractionState(
        interactionSource: androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwww_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): MutableState {
        val composerImpl = composer as Composer
        var remembered = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The state is created once per composition slot and kept afterwards.
        if (remembered === empty) {
            remembered = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(remembered)
        }
        val interactionState = remembered as MutableState
        // The effect is rebuilt when the caller's flags mark interactionSource as changed, or when
        // the composer finds it changed. Otherwise the remembered effect is reused.
        val invalid = ((changed and 0xe) xor 6) > 4 && composerImpl.changed(interactionSource) ||
                (changed and 6) == 4
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === empty) {
            effect = androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                interactionSource,
                interactionState,
                null
            )
            composerImpl.updateRememberedValue(effect)
        }
        Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            composer,
            interactionSource,
            effect as Function2<Any?, Any?, Any?>
        )
        return interactionState
    }
    @JvmStatic
    fun launchDatabaseQuery(
        disposables: DisposableHolder, query: DataRepository,
        userId: Int,
        showLoadingIndicator: MutableState,
        error: MutableState,
        noteList: MutableState,
    ) {
        // The loading state is set and the old error cleared before the query is subscribed, so
        // the UI updates even when the query fails at once.
        showLoadingIndicator.setValue(true)
        error.setValue(null)

        val roomDb = (query.database as NoteDatabase).noteDao().db
        val callable = DaoCallable(userId, 2)
        val coroutineContext = roomDb.Wwwwwwwwwwwwwwwwwwwwwwwww()
        val jobKey = Wwwwwwwwww_2.Illllllllll
        // The Job is removed from the Room context; cancellation goes through the Disposable added
        // to disposables instead. The check below guards that removal.
        val contextWithoutJob = coroutineContext.minusKey(jobKey)
        val roomCallable = PerformSuspendingBlock(roomDb, true, false, callable, null)
        if (contextWithoutJob.get(jobKey) != null) {
            val message = StringHelpers.concat(
                "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had ",
                contextWithoutJob
            )
            throw IllegalArgumentException(message.toString())
        }
        val source = ContextCallableSource(contextWithoutJob, roomCallable, 1)
        val maybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(source)
        val daoFunction = DaoFunction(17)
        val mapper = RepositoryFunction(3, daoFunction)
        // The query runs on the io scheduler, and its result is delivered on the main thread.
        val scheduled = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwww_2(maybe, mapper, 2)
            .subscribeOn(IoSchedulers.io)
            .observeOn(MainSchedulers.main())
        // Both the success and the error setter receive showLoadingIndicator, so either outcome
        // can update it.
        val resultSetter = StateResultSetter(noteList, showLoadingIndicator, 3)
        val onSuccess = WidgetConsumer(12, resultSetter)
        val errorSetter = StateResultSetter(error, showLoadingIndicator, 4)
        disposables.add(scheduled.subscribe(onSuccess, WidgetConsumer(13, errorSetter)))
    }
    /**
     * Synchronized on CommonUtils, so concurrent callers cannot interleave lines or race on the
     * size check.
     */
    @Synchronized
    @JvmStatic
    fun appendToLogFile(messages: ArrayList<String>) {
        // Logging is a no-op until both logFileName and logHeader are set.
        if (TextChecks.isEmpty(logFileName) || TextChecks.isEmpty(
                logHeader
            )
        ) {
            return
        }

        // One line per call: the header, then ", " before each message, then a newline.
        val sb = StringBuffer().apply {
            append(logHeader)
            messages.forEach {
                append(", $it")
            }
            append("\n")
        }

        try {
            val dir = File(logDirectory)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val msgFile = File(logDirectory, logFileName)
            if (!msgFile.exists()) {
                msgFile.createNewFile()
            }

            val currentLen = msgFile.length()
            // The file is capped at 51200 bytes. When appending would go past the cap, the file is
            // rewritten with only the new line. Example: 51000 bytes on disk plus a 300-character
            // line overwrites. The check adds characters to bytes, so multibyte text can push the
            // file slightly over.
            val writer = if (sb.length + currentLen <= 51200L) {
                FileWriter(msgFile, true) // 追加
            } else {
                FileWriter(msgFile, false)
            }
            writer.use {
                it.write(sb.toString())
                it.flush()
            }
        } catch (e: Exception) {
            // 忽略日志写入异常
        }
    }
    @Synchronized
    @JvmStatic
    fun logThrowable(throwable: Throwable?) {
        val stackTrace = throwable?.let {
            val sw = StringWriter()
            PrintWriter(sw).use { pw -> it.printStackTrace(pw) }
            sw.toString()
        }.orEmpty()

        // A null throwable still writes a line containing only the header and an empty entry.
        appendToLogFile(
            ArrayList<String>().apply {
                add(stackTrace)
            }
        )
    }
    @JvmStatic
    fun ImagePickerItem(
        item: ProLinkItem,
        index: Int,
        onItemClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-860345994)
        // When the caller has not settled item's bits (changed and 6 == 0), the composer compares
        // item itself. 4 marks it as different and 2 as the same. Bit 8 chooses which of the two
        // comparison calls is used.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(item)
                else composerImpl.changedInstance(item)
            ) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onItemClick)) 256 else 128)
        }
        // Mask 0x93 keeps the force bit plus one bit per parameter. A result of 146 (0x92) means
        // item, index and onItemClick are all reported "same", so the body is skipped and the
        // previous output is kept.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val shape = ShapeHelper.shape(AppShapes.ITEM, composerImpl)
            val showProBadge: Boolean
            // The badge shows only for pro items while the app is not unlocked. Non-pro items
            // never read preferences and never touch the pro state.
            if (item.pro) {
                val prefs = App.component().preferences
                val keyBytes = ByteArray(28)
                // Each pair of hex digits becomes one byte, so the 56-digit string yields the 28
                // bytes of the key. The other key loops work the same way and step two digits at a
                // time up to twice the array size.
                for (j in 0..55 step 2) {
                    keyBytes[j / 2] = StringHelpers.hexByte(
                        "61584e4259335270646d46305a554a3551574e6a6233567564413d3d",
                        j, 1, 16, 16,
                        StringHelpers.hexNibble(
                            j, 16, 16,
                            "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
                        ) shl 4
                    ).toByte()
                }
                val key = String(
                    keyBytes,
                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
                val enabledByFlags: Boolean
                // enabledByFlags needs this flag set and then OO000000 false for each of the three
                // stored strings, checked in order. The first failing step makes it false and
                // skips the remaining reads.
                if (StringHelpers.readFlag(
                        "defaultCharset(...)",
                        StringHelpers.decodeKey(KeyCodec.Companion, key),
                        prefs, false
                    )
                ) {
                    val prefs1 = App.component().preferences
                    val keyBytes1 = ByteArray(12)
                    for (j in 0..23 step 2) {
                        keyBytes1[j / 2] = StringHelpers.hexByte(
                            "59574e6a6233567564413d3d",
                            j, 1, 16, 16,
                            StringHelpers.hexNibble(j, 16, 16, "59574e6a6233567564413d3d") shl 4
                        ).toByte()
                    }
                    val key1 = String(
                        keyBytes1,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    val value1 = StringHelpers.readString(
                        "defaultCharset(...)",
                        StringHelpers.decodeKey(KeyCodec.Companion, key1),
                        prefs1, ""
                    )
                    if (!(value1 ?: "").isBlank()) {
                        val prefs2 = App.component().preferences
                        val keyBytes2 = ByteArray(16)
                        for (j in 0..31 step 2) {
                            keyBytes2[j / 2] = StringHelpers.hexByte(
                                "636d566d636d567a6146527661325675",
                                j, 1, 16, 16,
                                StringHelpers.hexNibble(j, 16, 16, "636d566d636d567a6146527661325675") shl 4
                            ).toByte()
                        }
                        val key2 = String(
                            keyBytes2,
                            kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                        val value2 = StringHelpers.readString(
                            "defaultCharset(...)",
                            StringHelpers.decodeKey(KeyCodec.Companion, key2),
                            prefs2, ""
                        )
                        if (!(value2 ?: "").isBlank()) {
                            val prefs3 = App.component().preferences
                            val keyBytes3 = ByteArray(16)
                            for (j in 0..31 step 2) {
                                keyBytes3[j / 2] = StringHelpers.hexByte(
                                    "59574e6a5a584e7a564739725a57343d",
                                    j, 1, 16, 16,
                                    StringHelpers.hexNibble(j, 16, 16, "59574e6a5a584e7a564739725a57343d") shl 4
                                ).toByte()
                            }
                            val key3 = String(
                                keyBytes3,
                                kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                            )
                            val value3 = StringHelpers.readString(
                                "defaultCharset(...)",
                                StringHelpers.decodeKey(KeyCodec.Companion, key3),
                                prefs3, ""
                            )
                            enabledByFlags = !(value3 ?: "").isBlank()
                        } else {
                            enabledByFlags = false
                        }
                    } else {
                        enabledByFlags = false
                    }
                } else {
                    enabledByFlags = false
                }
                val codePrefs = App.component().preferences
                val codeKeyBytes = ByteArray(4)
                for (j in 0..7 step 2) {
                    codeKeyBytes[j / 2] = StringHelpers.hexByte(
                        "61325635", j, 1,
                        16, 16,
                        StringHelpers.hexNibble(j, 16, 16, "61325635") shl 4
                    ).toByte()
                }
                val codeKey = String(
                    codeKeyBytes,
                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
                val code = StringHelpers.readString(
                    "defaultCharset(...)",
                    StringHelpers.decodeKey(KeyCodec.Companion, codeKey),
                    codePrefs, ""
                ) ?: ""
                val enabledByCode: Boolean
                // The stored code counts only when OO000000 is false for it and it is exactly 10
                // characters long. A code of any other length skips the activation flag read
                // entirely.
                if (!code.isBlank() && code.length == 10) {
                    val activationPrefs = App.component().preferences
                    val activationKeyBytes = ByteArray(16)
                    for (j in 0..31 step 2) {
                        activationKeyBytes[j / 2] = StringHelpers.hexByte(
                            "61584e4259335270646d46305a513d3d",
                            j, 1, 16, 16,
                            StringHelpers.hexNibble(j, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                        ).toByte()
                    }
                    val activationKey = String(
                        activationKeyBytes,
                        kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    )
                    enabledByCode = StringHelpers.readFlag(
                        "defaultCharset(...)",
                        StringHelpers.decodeKey(KeyCodec.Companion, activationKey),
                        activationPrefs, false
                    )
                } else {
                    enabledByCode = false
                }
                val isUnlocked = enabledByFlags || enabledByCode
                // This runs during composition. Every pro item composed writes the shared pro
                // state, and both sources are re-read from preferences on each run that is not
                // skipped.
                VipStateHelper.proState().setValue(isUnlocked)
                showProBadge = !isUnlocked
            } else {
                showProBadge = false
            }
            val companion = androidx.compose.ui.Modifier
            val itemModifier = Ssssssss_2.Wwwwww(
                    LayoutModifiers.withAspectRatio(FillModifiers.fillWidth(companion, 1.0f), 0.75f),
                    "image_picker_item_" + item.id
                ).clip(shape)
            val backgroundColor = AppColors.current().itemBackground
            val rectangleShape = Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val clickableModifier = LayoutModifiers.withPadding(
                        DrawHelpers.decorate(
                            itemModifier.background(backgroundColor, rectangleShape),
                            shape, 0.0f, 0L, composerImpl, 0, 6
                        ),
                        0
                    ).clip(shape).clickable(onClick = onItemClick)
            val measurePolicy = BoxPolicies.measurePolicy(
                androidx.compose.ui.Alignment.TopStart,
                false
            )
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
            val localMap = androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww()
            val materialized = GraphicsHelpers.materialize(composerImpl, clickableModifier)
            val nodeFactory = app.compose.internal.NodeCalls.constructor()
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compose.internal.NodeCalls.set(
                composerImpl, measurePolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy()
            )
            app.compose.internal.NodeCalls.set(
                composerImpl, localMap,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            )
            app.compose.internal.NodeCalls.set(
                composerImpl, compositeKeyHash,
                app.compose.internal.NodeCalls.setCompositeKeyHash()
            )
            app.compose.internal.NodeCalls.init(
                composerImpl,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            app.compose.internal.NodeCalls.set(
                composerImpl, materialized,
                app.compose.internal.NodeCalls.setModifier()
            )
            Integer.hashCode(index)
            val imageModifier = FillModifiers.fillSize(companion, 1.0f)
            coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                item.url, null,
                imageModifier,
                androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                composerImpl, 1573296, 952
            )
            if (showProBadge) {
                // Both branches open a group with a distinct key and close it with false. Keep
                // them paired so the group structure matches whether or not the badge is shown.
                composerImpl.startReplaceGroup(-1889657406)
                val badgeAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllll
                val badgePosition = LayoutModifiers.withPadding(
                    BoxScopeImpl.INSTANCE.align(companion, badgeAlignment),
                    ResourceHelpers.dimension(2131165748, composerImpl, 0)
                )
                val badgeModifier = LayoutModifiers.withPaddingHV(
                    ShapeHelper.clip(AppShapes.ITEM, composerImpl, badgePosition).background(AppColors.current().badgeBackground, rectangleShape),
                    ResourceHelpers.dimension(2131165748, composerImpl, 0),
                    ResourceHelpers.dimension(2131165694, composerImpl, 0)
                )
                val badgeText = ComposeResources.string(composerImpl, 2131888388)
                val badgeTextColor = AppColors.current().badgeContent
                val badgeTextSize = ResourceHelpers.sp(11)
                val badgeWeight = TextWeights.BADGE
                val badgeStyle = TextStyles.badge()
                Material3Text.text(
                    badgeText, badgeModifier, badgeTextColor, badgeTextSize, null, badgeWeight,
                    null, 0L, null, AlignValue(3), 0L, 0, false, 0, 0, null, badgeStyle,
                    composerImpl, 199680, 0, 64976
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1888955566)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the original `changed`, not `dirty`, so a recomposition
            // re-runs the same comparisons.
            scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ImagePickerItemRestart(item, index, onItemClick, changed, 0)
        }
    }
    @JvmStatic
    fun ImagePickerSheet(
        images: List<ProLinkItem>,
        showSheet: Boolean,
        farewellAlreadyMade: String,
        alreadyMade: Int,
        sheetState: Zzzzzzz_2,
        onRetry: () -> Unit,
        onImageClick: (ProLinkItem) -> Unit,
        onDismissRequest: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-129105408)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(images)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(showSheet)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(farewellAlreadyMade)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(alreadyMade)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(sheetState)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onRetry)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onImageClick)) 1048576 else 524288)
        }
        // Compose passes three change bits per parameter in `changed`, starting at bit 1. The
        // eighth parameter, onDismissRequest, occupies bits 22-24: 4194304 means "same" and
        // 8388608 means "different".
        val finalDirty = if ((0xc00000 and changed) == 0) {
            dirty or (if (composerImpl.changedInstance(onDismissRequest)) 8388608 else 4194304)
        } else {
            dirty
        }
        // The body is skipped only when the force bit 0 is clear and every parameter reports
        // "same": 0x492493 masked down to 0x492492. A change to any single parameter runs the body
        // again.
        if (composerImpl.shouldExecute((0x492493 and finalDirty) != 4793490, finalDirty and 1)) {
            // The flags passed on shift each parameter's bits into its slot in bottomSheet.
            // sheetState moves from bits 13-15 to bits 4-6 (shr 9, mask 0x70). onDismissRequest
            // moves from bits 22-24 to bits 7-9 (shr 15, mask 0x380). This matches bottomSheet's
            // second and third parameters.
            SheetComponents.bottomSheet(
                ComposeResources.string(composerImpl, R.string.title_book_cover_choose),
                sheetState,
                onDismissRequest,
                null, false, null, null,
                SheetFooterAction(
                    R.drawable.ic_white_close,
                    ComposeResources.string(composerImpl, R.string.btn_remove),
                    onDismissRequest,
                    true,
                ),
                null, null, false, null,
                ComposableLambdas.remember(
                    252224801,
                    ImagePickerSheetContent(
                        showSheet,
                        farewellAlreadyMade,
                        onRetry,
                        images,
                        alreadyMade,
                        onImageClick
                    ),
                    composerImpl
                ),
                composerImpl,
                ((finalDirty shr 9) and 0x70) or ((finalDirty shr 15) and 0x380),
                384,
                3960
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ImagePickerSheetRestart(
                images, showSheet, farewellAlreadyMade, alreadyMade, sheetState,
                onRetry, onImageClick, onDismissRequest, changed
            )
        }
    }
    @JvmStatic
    fun containsNormalized(text: String, query: String): Boolean {
        // Both sides are collapsed before a case-insensitive search. An empty or whitespace-only
        // query always matches.
        return collapseWhitespace(text).contains(collapseWhitespace(query), ignoreCase = true)
    }
        val rowLambda = PopupLambda(context, 19)
        return me.saket.cascade.Wwwwwwwwwww_2(
            PopupLambda(context, 20),
            kotlin.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(9, rowLambda),
            PopupStyleLambda(14, context, rowLambda),
            dimension,
            rowMinSpan,
            2
        )
}
