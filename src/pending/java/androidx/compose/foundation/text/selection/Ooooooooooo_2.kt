/*
 * Loads CMap resources by name from a fixed resource folder and wraps their bytes in a font
 * object. Its companion object adds unrelated static helpers: replacement text for some HTML tags,
 * a caret position packed into a Long, and column and books-per-row counts based on window width
 * in dp. The companion also holds two mutable public static fields that any caller can share.
 */
package androidx.compose.foundation.text.selection

import android.content.Context

import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.utils.DisplayUtils

import java.io.IOException
import java.io.InputStream

import kotlin.math.max

class Ooooooooooo_2 : cmaps.CMapSource {

    @Throws(IOException::class)
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name: String?): com.itextpdf.text.pdf.Wwwwwwwwwwwwwww_2 {
        val fullName: String = strings.StringUtils.concat("com/itextpdf/text/pdf/fonts/cmaps/", name)
        // A null stream means the resource is missing, and that is reported as an IOException that
        // names the full path.
        val inputStream: InputStream? = streams.ResourceStreams.openResource(null, fullName)
        if (inputStream == null) {
            throw IOException(messages.MessageText.compose("the.cmap.1.was.not.found", fullName))
        }
        // The stream is closed in finally even when reading fails; a failure on close does not
        // replace the read result or its exception.
        val fontStream = try {
            val bs = streams.ResourceStreams.readAll(inputStream)
            streams.ByteSource().apply {
                bytes = bs
            }
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
            }
        }
        val k = com.itextpdf.text.pdf.Kkkkkkkkkkkkkkkkkk_2(fontStream)
        return com.itextpdf.text.pdf.Wwwwwwwwwwwwwww_2(k)
    }

    companion object {

        /**
         * Public mutable static state, initially null, shared by every caller.
         */
        @JvmField
        var Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: shared.SharedObject? = null

        @JvmField
        var Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Boolean = false

        /**
         * 返回 br、img、iframe 标签对应的替换文本，其他标签返回 null
         *
         * @param node 要替换的标签
         */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(node: html.HtmlTag): String? {
            // For example, an img with alt "cat" gives "cat", while a missing or empty alt gives
            // U+FFFC.
            return when (node.name()) {
                "br" -> "\n"
                "img" -> node.attributes().get("alt")?.takeIf { it.isNotEmpty() } ?: "\uFFFC" // the object character
                "iframe" -> "\u00A0"
                else -> null
            }
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            textLayout: textlayout.LayoutResult,
            pointInText: Int,
            caretPlacement: Boolean,
            isRtl: Boolean
        ): Long {
            val purePath = textLayout.paragraphs
            val currentLine = purePath.getLineForOffset(pointInText)
            // An offset past the last line has no position and gets the sentinel value.
            if (currentLine >= purePath.lineCount) {
                // 两个分量均为 NaN，表示位置未指定
                return 9205357640488583168L
            }
            // When caretPlacement equals isRtl, the line is looked up at the previous offset
            // instead, floored at 0. The boolean passed on tells whether that line matches the
            // line at pointInText.
            val caretX = textLayout.horizontalPosition(
                pointInText,
                textLayout.lineOfOffset(
                    if (caretPlacement != isRtl) pointInText else max(
                        pointInText - 1,
                        0
                    )
                ) == purePath.lineIndexAt(pointInText)
            )

            // size packs the width in its high 32 bits and the height in its low 32 bits.
            val size = textLayout.size
            // Keeps x inside the layout, so a caretX of 120 in a layout 100 wide becomes 100.
            val resultX = ranges.RangeUtils.clamp(
                caretX,
                0f,
                (size shr 32).toInt().toFloat()
            )
            val resultY = ranges.RangeUtils.clamp(
                purePath.lineY(currentLine),
                0f,
                (size and 0xFFFFFFFFL).toInt().toFloat()
            )
            // 高 32 位为 x，低 32 位为 y
            return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * 通过屏幕的宽度得到网格布局显示的列数
         *
         * @return 网格布局显示的列数
         */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context: Context): Int {
            // A width of at least 600 dp gives 7 columns; for example, 411 dp gives 5.
            return if (DisplayUtils.pxToDp(
                    context,
                    windowinfo.WindowMetricsSource.instance().currentMetrics(context).bounds().width()
                ) >= 600
            ) 7 else 5
        }

        /**
         * 同样通过屏幕的宽度得到网格布局显示的列数
         *
         * @return 网格布局显示的列数
         */
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context: Context): Int {
            // Uses the same 600 dp rule as the helper above.
            return if (DisplayUtils.pxToDp(
                    context,
                    windowinfo.WindowMetricsSource.instance().currentMetrics(context).bounds().width()
                ) >= 600
            ) 7 else 5
        }

        /**
         * 计算每行允许显示的书籍数量
         *
         * @param mode 为 1 时每行只显示一本
         * @return 每行允许显示的书籍数量
         */
        @JvmStatic
        fun BookShelfDisplaySetting.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            context: Context,
            mode: Int
        ): Int {
            // Mode 1 always shows a single book per row, whatever the width.
            if (mode == 1) {
                return 1
            }
            return if (DisplayUtils.pxToDp(
                    context,
                    windowinfo.WindowMetricsSource.instance().currentMetrics(context).bounds().width()
                ) >= 600
            ) {
                // On wide windows a setting of 3 becomes 4 and any other setting becomes 6. On
                // narrow windows the setting is returned unchanged.
                if (booksPerRowCount == 3) 4 else 6
            } else {
                booksPerRowCount
            }
        }
    }
}
