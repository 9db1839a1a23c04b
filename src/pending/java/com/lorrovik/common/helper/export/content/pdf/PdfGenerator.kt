/*
 * Renders a book export onto A4 pages of an Android PdfDocument: a header card with the cover and
 * book details, wrapped text paragraphs, rows of cached images and thin dividers. Every draw
 * method reads and advances one shared vertical cursor, cursorY. Before a block is drawn, moveY
 * finishes the current page and opens a new one when the block would cross the bottom margin.
 * Images must be fetched into MediaCache with preDownload before header or drawImages decode them
 * from their cache paths. A page is open from construction, and writeTo finishes it, writes the
 * file and closes the document, so it must be the last call.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.Glide
import com.lorrovik.common.R
import app.clipboard.MediaCache
import com.lorrovik.common.helper.ImageDownloadListener
import com.lorrovik.common.helper.ImageDownloadTarget
import com.lorrovik.common.helper.theme.ExportTheme
import com.lorrovik.common.model.vo.Book
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 绘制流程: move->draw
 */
class PdfGenerator(private val context: Context, private val specialTypeface: Typeface) {

    private val margin = 12
    private val padding = 12
    private val lineGap = 4
    private val coverRatio = 0.3f
    private val cornerRadius = 14f
    /**
     * Used as the left x of body text and dividers: 12 + 14 = 26 points.
     */
    private val textTop = padding + cornerRadius
    /**
     * Lazy because pageInfo is declared further down and is still unset while the earlier
     * initializers run. For A4 this is 595 - 24 - 28 = 543 points.
     */
    private val contentWidth by lazy { (pageInfo.pageWidth - margin * 2 - cornerRadius * 2).toInt() }
    /**
     * The y position, in points, where the next drawing starts on the current page. moveY resets
     * it to margin when it starts a new page.
     */
    private var cursorY = 0f
    private val textColor = ContextCompat.getColor(context, R.color.black87)
    private val secondaryColor = ContextCompat.getColor(context, R.color.black54)
    private val accentColor = Color.rgb(42, 102, 152)
    private val cardColor = ExportTheme.getInstance(context)
    var document: PdfDocument = PdfDocument()
    /**
     * Mils are thousandths of an inch and a PDF point is 1/72 inch, so A4 (8268 by 11693 mils)
     * becomes a 595 by 841 point page.
     */
    private var pageInfo = PdfDocument.PageInfo
        .Builder(PrintAttributes.MediaSize.ISO_A4.widthMils * 72 / 1000, PrintAttributes.MediaSize.ISO_A4.heightMils * 72 / 1000, 1)
        .create()
    private var pageWidth = pageInfo.pageWidth
    private var pageHeight = pageInfo.pageHeight
    /**
     * The first page is opened right away, so drawing can start without a separate begin call.
     * moveY replaces both page and canvas on each page break.
     */
    var page: PdfDocument.Page = document.startPage(pageInfo)
    var canvas: Canvas = page.canvas

    /**
     * header overwrites this colour with the colour taken from the cover.
     */
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.parseColor("#ff504860")
    }
    /**
     * Draws the cover mask and all bitmaps. header sets an xfermode on it for a moment and clears
     * it again afterwards.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
    }
    private val textPaint = TextPaint().apply {
        color = Color.BLACK
    }

    /**
     * Wraps the text to contentWidth with a 1.6 line spacing multiplier and then draws it one line
     * at a time, so moveY can break the page between lines. lineHeight is an integer average, so a
     * layout 100 points high with 3 lines steps 33 points per line.
     */
    fun drawText(text: String, size: Float, color: Int, typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)) {
        textPaint.color = color
        textPaint.typeface = typeface
        textPaint.textSize = size
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, contentWidth)
            .setLineSpacing(0f, 1.6f)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
        val lineHeight = layout.height / layout.lineCount
        for (line in 0 until layout.lineCount) {
            if (line == 0) {
                // The padding goes in only once, before the first line, to keep the paragraph
                // apart from the block above it.
                cursorY += padding
            }
            // The page-break check runs before the cursor moves, and the baseline then sits at the
            // bottom of the line's slot. After a break the first baseline is margin + lineHeight.
            moveY(lineHeight)
            cursorY += lineHeight

            canvas.drawText(getLineText(layout, text, line), textTop, cursorY, textPaint)
        }
    }

    /**
     * The open page must be finished before the document is written. The finally block closes the
     * document even if writing fails, so the generator cannot be used after this call.
     */
    fun writeTo(file: File) {
        try {
            document.finishPage(page)
            FileOutputStream(file).use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /**
     * Downloads run one after another. Each URL suspends until the Glide listener or target
     * resumes the continuation, and only then does the next one start. If neither resumes it, this
     * call never returns.
     */
    suspend fun preDownload(list: List<String>) {
        list.forEach {
            val file = MediaCache.getCacheFile(context, it)
            val applicationContext = context.applicationContext
            suspendCoroutine<Unit> { continuation ->
                Log.i("wk", "${Thread.currentThread().name} => $it")
                Glide.with(applicationContext)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                    .Kkkkkkkkkkkkkkkkkkkkkkkk(ImageDownloadListener(applicationContext, continuation, file))
                    .load(it)
                    .into(ImageDownloadTarget(file, applicationContext, continuation))
            }
        }
    }

    /**
     * inJustDecodeBounds makes the decode fill in only outWidth and outHeight, so the pixels are
     * never loaded into memory.
     */
    private fun getSize(s: String): Size {
        val ops = BitmapFactory.Options().apply {
            // 仅读取尺寸，不分配内存
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(s, ops)
        return Size(ops.outWidth, ops.outHeight)
    }

    /**
     * Checks whether a block of height i fits above the bottom margin but does not move the
     * cursor; the caller does that. For example, cursorY 800 and i 40 give 800 + 40 + 12 = 852 >
     * 841, so a new page starts with cursorY at 12.
     */
    private fun moveY(i: Int) {
        // 剩余空间不足时换到新的一页
        if (cursorY + i + margin > pageInfo.pageHeight) {
            document.finishPage(page)
            page = document.startPage(pageInfo)
            canvas = page.canvas
            this.cursorY = margin.toFloat()
        }
    }

    /**
     * lineGap is used here as the number of images per row. With 4 per row and 5 gaps of padding,
     * each image is (543 - 60) / 4 = 120.75 points wide.
     */
    fun drawImages(images: List<String>) {
        if (images.isEmpty()) {
            return
        }
        // 每行 lineGap 张图片，平分内容宽度
        val imageWidth = (contentWidth - (lineGap + 1) * padding) * 1.0f / lineGap
        cursorY += margin
        val rows = arrayListOf<ArrayList<String>>()
        var row = arrayListOf<String>()
        rows.add(row)
        var rowCount = 1
        images.forEachIndexed { index, image ->
            if ((index + 1) % lineGap == 0) {
                row.add(image)
                if (images.size > rowCount * lineGap) {
                    row = arrayListOf()
                    rows.add(row)
                    rowCount++
                }
            } else {
                row.add(image)
            }
        }
        rows.forEach { rowImages ->
            if (rows.isNotEmpty()) {
                // 以本行最高的图片决定行高
                val tallest = rowImages.maxByOrNull {
                    val size = getSize(MediaCache.getCachePath(context, it))
                    size.height * (imageWidth * 1.0f / size.width)
                }!!
                val size = getSize(MediaCache.getCachePath(context, tallest))
                val scale = imageWidth * 1.0f / size.width
                // 841 - 24 - 24 = 793. Capping the row at this height lets a row always fit on a
                // fresh page.
                val maxHeight = pageHeight.toFloat() - margin * 2 - padding * 2
                var rowHeight = size.height * scale
                if (rowHeight > maxHeight) {
                    rowHeight = maxHeight
                }
                moveY(rowHeight.toInt())
                // The first image starts at 26 + 12 = 38 points.
                var x = textTop + padding
                for (image in rowImages) {
                    val bitmap = BitmapFactory.decodeFile(MediaCache.getCachePath(context, image))
                    // An image taller than maxHeight is squeezed to that height, which stretches
                    // it unevenly.
                    var height = imageWidth * 1.0f / bitmap.width * bitmap.height
                    if (height >= maxHeight) {
                        height = maxHeight
                    }
                    val matrix = Matrix()
                    matrix.postScale(imageWidth / bitmap.width, height / bitmap.height)
                    // Squeezed images are drawn from the row top. Shorter ones are moved down by
                    // rowHeight - height so that every image in the row lines up at the bottom.
                    if (height >= maxHeight) {
                        matrix.postTranslate(x, cursorY + padding)
                    } else {
                        // 底部对齐
                        matrix.postTranslate(x, rowHeight - height + cursorY + padding)
                    }
                    canvas.drawBitmap(bitmap, matrix, strokePaint)
                    // Each bitmap is decoded in full and recycled right after it is drawn, so only
                    // one is in memory at a time.
                    bitmap.recycle()
                    x += padding + imageWidth
                }
                // Moves past the row plus a padding gap.
                cursorY = rowHeight + padding + cursorY
            }
        }
    }

    /**
     * The card is always placed at y = margin on the current page, while the text is offset from
     * cursorY, so this must be the first thing drawn, while cursorY is 0. For A4 the text column
     * is 595 - 24 - 138 - 90 = 343 points wide.
     */
    suspend fun header(book: Book) {
        val coverWidth = 138
        val coverHeight = 192
        val cardPadding = 30
        val lineSpacing = 4
        val coverRadius = 14f
        val titleMarginBottom = 24f
        val titleSize = 24f
        val infoSize = 16f
        val textWidth = pageWidth - margin * 2 - coverWidth - 90
        var textHeight = 0
        // 841 * 0.3 gives 252.
        val headerMaxHeight = (pageInfo.pageHeight * 1.0f * coverRatio).toInt()
        val titleColor = Color.parseColor("#E8E8E8")
        val infoColor = Color.parseColor("#E8E8E8")

        val bitmap = BitmapFactory.decodeFile(MediaCache.getCachePath(context, book.cover))

        // 取封面颜色作为卡片背景色
        val palette = suspendCoroutine<Palette?> { continuation ->
            try {
                Palette.Builder(bitmap).generate { continuation.resume(it) }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
        // Falls back to a near-black card when the palette has no swatch for the target.
        fillPaint.color = palette?.getSwatchForTarget(Target.Wwwwwwwwwwwwwwwwwwwwwwwww)?.rgb
            ?: Color.parseColor("#0E0E0E")

        // The title always comes first, followed only by the detail fields that are not blank.
        // This fixes index 0 as the title and index 1 as the first detail line.
        val texts = arrayListOf<String>()
        texts.add(book.name)
        if (book.author.isNotBlank()) {
            texts.add("作者：${book.author}")
        }
        if (book.translator.isNotBlank()) {
            texts.add("译者：${book.translator}")
        }
        if (book.press.isNotBlank()) {
            texts.add("出版社：${book.press}")
        }
        if (book.pubDate.isNotBlank()) {
            texts.add("出版年：${book.pubDate}")
        }
        if (book.isbn.isNotBlank()) {
            texts.add("ISBN：${book.isbn}")
        }
        // This first pass only measures the text. As an example, a title 30 high followed by two
        // single-line details 20 high gives 30 + 24 + 20 + 4 + 20 = 98, since the very last line
        // gets no spacing.
        val layouts = arrayListOf<StaticLayout>()
        for (index in 0 until texts.size) {
            val text = texts[index]
            if (index == 0) {
                textPaint.typeface = specialTypeface
                textPaint.textSize = titleSize
                textPaint.color = titleColor
            } else {
                textPaint.textSize = infoSize
                textPaint.typeface = null
            }
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth)
                .setLineSpacing(0f, 1f)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build()
            if (index == 0) {
                textHeight += layout.height + titleMarginBottom.toInt()
            } else {
                textHeight += layout.height
                for (line in 0 until layout.lineCount) {
                    // 最后一行不加行间距
                    if (index != texts.size - 1 || line != layout.lineCount - 1) {
                        textHeight += lineSpacing
                    }
                }
            }
            layouts.add(layout)
        }

        // 卡片高度取封面与文字中较高者，较矮的一方垂直居中
        val cardHeight = if (textHeight <= coverHeight) {
            cardPadding * 2 + coverHeight
        } else {
            cardPadding * 2 + textHeight
        }
        val textStartY: Float
        val coverTop: Float
        if (textHeight <= coverHeight) {
            textStartY = (cardHeight - textHeight) / 2.0f + margin - 7
            coverTop = (margin + cardPadding).toFloat()
        } else {
            coverTop = margin + (cardHeight - coverHeight) / 2.0f
            textStartY = (margin + cardPadding).toFloat() - 7
        }

        // 绘制背景
        val region = Region(margin, margin, pageWidth - margin, cardHeight + margin)
        canvas.drawRoundRect(
            region.bounds.left.toFloat(),
            region.bounds.top.toFloat(),
            region.bounds.right.toFloat(),
            region.bounds.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )

        // Width and height are scaled separately to fit 138 by 192, so the cover's aspect ratio is
        // not kept.
        val scaleX = coverWidth * 1.0f / bitmap.width
        val scaleY = 1.0f * coverHeight / bitmap.height
        val coverLeft = margin.toFloat() + cardPadding
        // Inside this layer the rounded rectangle acts as a mask, and SRC_IN keeps only the bitmap
        // pixels that fall inside it. Restoring the layer composites the rounded cover onto the
        // page. The xfermode is cleared afterwards so later bitmaps draw normally.
        val saveLayer = canvas.saveLayer(coverLeft, coverTop, coverWidth + coverLeft, coverHeight + coverTop, strokePaint)

        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        matrix.postTranslate(coverLeft, coverTop)

        canvas.drawRoundRect(RectF(coverLeft, coverTop, coverWidth + coverLeft, coverHeight + coverTop), coverRadius, coverRadius, strokePaint)

        strokePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, matrix, strokePaint)
        canvas.restoreToCount(saveLayer)
        bitmap.recycle()
        strokePaint.xfermode = null

        // Only the left edge is read: 138 + 42 + 30 = 210.
        val textRegion = Region(
            coverWidth + (margin + cardPadding) + cardPadding,
            margin + cardPadding,
            pageWidth - cardPadding - margin,
            margin + headerMaxHeight
        )
        cursorY += textStartY
        val textLeft = textRegion.bounds.left.toFloat()
        texts.forEachIndexed { index, text ->
            if (index == 0) {
                textPaint.typeface = specialTypeface
                textPaint.textSize = titleSize
                textPaint.color = titleColor
            } else {
                textPaint.textSize = infoSize
                textPaint.color = infoColor
                textPaint.typeface = null
            }
            // The layouts line up with texts by index, so skipping a blank text does not shift the
            // ones after it.
            if (text.isNotBlank()) {
                val layout = layouts[index]
                val lineHeight = layout.height.toFloat() / layout.lineCount
                // The gap after the title and the extra 4 points per detail line repeat the
                // measuring pass, so the text stays centred as planned.
                if (index == 1) {
                    cursorY += titleMarginBottom
                }
                for (line in 0 until layout.lineCount) {
                    canvas.drawText(getLineText(layout, text, line), textLeft, cursorY + lineHeight, textPaint)
                    cursorY += if (index == 0) lineHeight else lineSpacing + lineHeight
                }
            }
        }
        // Moves the cursor one margin below the card. In the example that is 12 + 264 = 276.
        cursorY = margin.toFloat() + region.bounds.bottom
    }

    /**
     * Takes the characters from this line's start to the next line's start, or to the end of the
     * text for the last line. Newlines are removed because one drawText call does not break lines.
     */
    fun getLineText(layout: StaticLayout, text: String, line: Int): String {
        val lineText = if (line != layout.lineCount - 1) {
            val s = layout.getLineStart(line)
            val e = layout.getLineStart(line + 1)
            text.subSequence(s, e)
        } else {
            val s = layout.getLineStart(line)
            val e = text.length
            text.subSequence(s, e)
        }
        return lineText.toString().replace("\n", "")
    }

    /**
     * Draws a 1-point, faint, translucent black line from x = 26 to x = 569, after a padding gap.
     * moveY(1) moves the line to a new page if it would not fit.
     */
    fun drawDivider() {
        val mLinePaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 1f
            color = Color.parseColor("#10000000")
        }
        cursorY += padding
        moveY(1)
        // 绘制底线
        canvas.drawLine(textTop, cursorY, contentWidth + textTop, cursorY, mLinePaint)
        cursorY += 1
    }


}
