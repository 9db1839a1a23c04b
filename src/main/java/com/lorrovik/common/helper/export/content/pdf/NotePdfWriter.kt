/*
 * Lays out a book export onto A4-sized pages of an Android PdfDocument. The output has a cover, a
 * book-info page, and note, related-item and review sections; the table of contents is rendered
 * into a second PDF. Drawing code shares one mutable state: the current page, its canvas and kind,
 * a vertical cursor (cursorY) and two page counters. Before drawing, each entry asks
 * ensureSpaceForEntry or ensureSpaceForText whether to break the page, following the pagination
 * mode. drawWrappedText then splits long text across pages. Sections and headings record anchors
 * as they are drawn, and writeToc later turns these into page numbers and link rectangles.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.lorrovik.common.helper.ImageDownloadListener
import com.lorrovik.common.helper.ImageDownloadTarget
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.getTrimmedPlainText as htmlToText
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.min

class NotePdfWriter(
  val context: Context,
  val options: PdfExportOptions,
) {

  /**
   * Supplies noteChapterPaths and anchorIds to writeNotes, so it has to be assigned before
   * writeNotes runs.
   */
  lateinit var navigationPlan: PdfNavigationPlan
  /**
   * Read by cover, section, table-of-contents and related-item drawing; it must be assigned before
   * any of them.
   */
  lateinit var colors: PdfExportColorScheme
  /**
   * Counts content pages only: newPage increments it and startCoverPage does not. It is the number
   * printed in the footer and stored in anchors, so the contents page numbers match the footers.
   */
  var currentPageIndex = 0
  /**
   * Counts every page, cover included, and is passed to PageInfo as the one-based page number.
   */
  var pageNumber = 0
  lateinit var canvas: Canvas
  /**
   * Null between finishCurrentPage and the next page start. ensureSpaceForText treats that state
   * like a cover page and starts a new content page.
   */
  var pageKind: PdfPageKind? = null
  var currentPage: PdfDocument.Page? = null
  /**
   * newPage and startCoverPage start their pages in this document, so it must be assigned before
   * either runs.
   */
  lateinit var document: PdfDocument

  /**
   * In SYSTEM mode the platform bold face is used. Otherwise a bundled asset font is loaded, and
   * any failure while loading it falls back to bold serif.
   */
  val titleTypeface: Typeface =
    if (options.fontMode == PdfLayoutMode.SYSTEM) {
      Typeface.DEFAULT_BOLD
    } else {
      try {
        Typeface.createFromAsset(context.assets, "fonts/SourceHanSerifSC-SemiBold.otf")
      } catch (_: Throwable) {
        Typeface.create("serif", Typeface.BOLD)
      }
    }

  val serifTypeface: Typeface =
    if (options.fontMode == PdfLayoutMode.SYSTEM) {
      Typeface.DEFAULT
    } else {
      Typeface.create("serif", Typeface.NORMAL)
    }

  val mediumTypeface: Typeface =
    if (options.fontMode == PdfLayoutMode.SYSTEM) {
      Typeface.DEFAULT_BOLD
    } else {
      Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

  /**
   * Body text is 11 pt with a 1.42 line multiplier, so its lines are roughly 15.6 pt apart.
   */
  val bodyStyle = TextStyle(11f, INK_DARK, serifTypeface, 1.42f)
  val captionStyle = TextStyle(10.5f, INK_MEDIUM, serifTypeface, 1.42f)
  val pageNumberStyle = TextStyle(
    8.7f,
    INK_LIGHT,
    if (options.fontMode == PdfLayoutMode.SYSTEM) Typeface.DEFAULT else Typeface.create("sans-serif", Typeface.NORMAL),
    1.25f,
  )

  /**
   * Top of the next thing to draw on the current page, in PDF points. Every draw step advances it
   * and newPage resets it to CONTENT_TOP.
   */
  var cursorY = CONTENT_TOP
  /**
   * Printed at the top left of every content page and every contents page. Content pages read it
   * when they are finished, not when they are started.
   */
  var headerTitle = ""
  /**
   * Insertion-ordered map from anchor id to position. Because addAnchor uses putIfAbsent, the
   * first occurrence of an id wins.
   */
  val anchors = linkedMapOf<String, PdfAnchor>()

  /**
   * Records where an anchor sits, using the cursor position before any drawing. It does nothing
   * for blank ids and for cover pages or the gap between pages. Callers therefore reserve space
   * first, so the anchor lands on the page that shows the heading.
   */
  fun addAnchor(anchorId: String) {
    val y = cursorY
    if (anchorId.isBlank() || pageKind != PdfPageKind.CONTENT) return
    val contentPage = currentPageIndex
    if (contentPage > 0) {
      // pageNumber minus one is the zero-based index of the physical page, cover included.
      // contentPage is the footer number that writeToc prints.
      anchors.putIfAbsent(anchorId, PdfAnchor(y, pageNumber - 1, contentPage, anchorId))
    }
  }

  /**
   * Draws text at the cursor and continues it on new pages as needed. bottomSpacing is room that
   * must stay free below the text, usually for the meta line that follows it.
   */
  fun drawWrappedText(
    text: String,
    textStyle: TextStyle,
    topSpacing: Float = 0f,
    bottomSpacing: Float = 0f,
  ) {
    // The text is trimmed once here. Every later substring is taken from this trimmed string, so
    // break offsets from the layouts stay valid.
    val content = text.trim()
    if (content.isBlank()) {
      return
    }

    // Reserves room for the gap plus one line. If that forces a new page, the gap is still added
    // at the top of the new page.
    if (topSpacing > 0f) {
      ensureSpaceForText(textStyle.size * textStyle.lineSpacingMultiplier + topSpacing)
      cursorY += topSpacing
    }

    val paint = createTextPaint(textStyle)
    val lineSpacingMultiplier = textStyle.lineSpacingMultiplier
    var remaining = content
    // Each pass lays out all remaining text at full width. It then draws it all, draws a prefix,
    // or moves to a new page and tries again.
    while (remaining.isNotBlank()) {
      val layout = createStaticLayout(remaining, paint, TEXT_WIDTH, lineSpacingMultiplier)
      val available = CONTENT_BOTTOM - cursorY
      // Only the fast path checks bottomSpacing. Other branches may draw text without leaving that
      // room.
      if (layout.height + bottomSpacing <= available) {
        drawLayout(layout, MARGIN, cursorY)
        cursorY += layout.height.toFloat()
        return
      }

      // The text itself fits, only the space reserved below it does not.
      if (layout.height <= available && layout.height + bottomSpacing > available && cursorY > MARGIN + 27f) {
        if (options.paginationMode == PdfPageBreakMode.CONTINUOUS) {
          val lineCount = layout.lineCount
          val desiredEndLine = min(2, lineCount)
          val endLine = lineCount - desiredEndLine
          if (endLine >= 2) {
            val breakOffset = layout.getLineEnd(endLine - 1)
            val currentPart = remaining.substring(0, breakOffset).trimEnd()
            if (currentPart.isNotBlank()) {
              val currentLayout = createStaticLayout(currentPart, paint, TEXT_WIDTH, lineSpacingMultiplier)
              drawLayout(currentLayout, MARGIN, cursorY)
              cursorY += currentLayout.height.toFloat()
            }
            remaining = remaining.substring(breakOffset).trimStart()
            newPage()
            continue
          }
        }
        // In other modes, or when the text is too short to split, the whole block moves to a fresh
        // page. At the page top this branch is skipped, so the text is then drawn in full,
        // ignoring the reserve.
        newPage()
        continue
      }

      // Counts the leading lines whose bottom edge fits in the space left on the page.
      var fitLines = 0
      for (lineIndex in 0 until layout.lineCount) {
        val lineBottom = layout.getLineBottom(lineIndex)
        if (lineBottom <= available) fitLines = lineIndex + 1 else break
      }
      // No line fits, or only one fits on a page that already has content. Starting fresh avoids
      // leaving a single orphan line at the bottom.
      if (fitLines == 0 || (fitLines == 1 && cursorY > MARGIN + 27f)) {
        newPage()
        continue
      }

      // Prevents a single widow line on the next page. For example, if 3 of 4 lines fit, only 2
      // are drawn here so that 2 carry over.
      val safeFitLines = if (layout.lineCount - fitLines == 1 && fitLines > 1) {
        fitLines - 1
      } else {
        fitLines
      }
      val breakOffset = layout.getLineEnd(safeFitLines - 1)
      // Guards against an empty prefix, which would leave nothing drawn on this pass.
      if (breakOffset <= 0) {
        newPage()
        continue
      }

      // The prefix is laid out again on its own. Its drawn height may differ slightly from the
      // line bottoms that were measured.
      val currentPart = remaining.substring(0, breakOffset).trimEnd()
      if (currentPart.isNotBlank()) {
        val currentLayout = createStaticLayout(currentPart, paint, TEXT_WIDTH, lineSpacingMultiplier)
        drawLayout(currentLayout, MARGIN, cursorY)
        cursorY += currentLayout.height.toFloat()
      }
      remaining = remaining.substring(breakOffset).trimStart()
      if (remaining.isNotBlank()) {
        newPage()
      }
    }
  }

  /**
   * Starts a page that gets no footer and accepts no anchors. It neither clears the background nor
   * resets cursorY; drawCover does its own painting.
   */
  fun startCoverPage() {
    finishCurrentPage()
    pageNumber++
    val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH.toInt(), PAGE_HEIGHT.toInt(), pageNumber).create()
    val page = document.startPage(pageInfo)
    currentPage = page
    canvas = page.canvas
    pageKind = PdfPageKind.COVER
  }

  // Renders the table of contents into a separate document and returns the link area of each row.
  fun writeToc(file: File, roots: List<PdfNavigationNode>, anchors: Map<String, PdfAnchor>): List<PdfTocRow> {
    // Builds the flat entry list by calling addTocEntries on Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    // for each root, starting at depth 0. Each entry carries a depth, a node and an optional
    // target id.
    val entries = ArrayList<PdfTocEntry>()
    for (root in roots) {
      Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.addTocEntries(entries, anchors, root, 0)
    }
    val tocDocument = PdfDocument()
    val links = ArrayList<PdfTocRow>()
    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = RULE_MEDIUM
      style = Paint.Style.FILL
    }
    var tocPage: PdfDocument.Page? = null
    var tocCanvas: Canvas? = null
    var tocPageIndex = -1
    // Baseline for the first row under the heading rule drawn at y 110. startTocPage resets it to
    // this value on every page.
    var y = 126f

    // Safe to call repeatedly: once the page is finished, tocPage is null and a second call does
    // nothing.
    fun finishTocPage() {
      tocPage?.let { tocDocument.finishPage(it) }
      tocPage = null
      tocCanvas = null
    }

    fun startTocPage() {
      finishTocPage()
      tocPageIndex++
      val page = tocDocument.startPage(
        PdfDocument.PageInfo.Builder(PAGE_WIDTH.toInt(), PAGE_HEIGHT.toInt(), tocPageIndex + 1).create()
      )
      tocPage = page
      val pageCanvas = page.canvas
      pageCanvas.drawColor(Color.WHITE)
      // Each contents page repeats the header title, the fixed heading and a rule, in the same
      // spot as content-page headers.
      pageCanvas.drawText(headerTitle, MARGIN, 31f, createTextPaint(pageNumberStyle.copy(size = 8f, color = INK_LIGHT)))
      val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        color = INK_DARK
        textSize = 24f
        typeface = titleTypeface
      }
      pageCanvas.drawText("目录", MARGIN, 92f, titlePaint)
      val rulePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.ruleColor
        strokeWidth = 0.8f
      }
      pageCanvas.drawLine(MARGIN, 110f, MARGIN + TEXT_WIDTH, 110f, rulePaint)
      tocCanvas = pageCanvas
      y = 126f
    }

    try {
      startTocPage()
      // Rows take the title face at 11.5 pt for depth 0 and serif at 10.5 pt below that. Each
      // depth level adds 14 pt of indent.
      entries.forEachIndexed { index, entry ->
        val level = entry.depth
        val isTopLevel = level == 0
        // Top-level rows after the first get 8 pt above them to separate groups.
        val topSpacing = if (isTopLevel && index > 0) 8f else 0f
        val indent = level * 14f
        val textStyle = if (isTopLevel) {
          TextStyle(11.5f, INK_DARK, titleTypeface, 1.18f)
        } else {
          TextStyle(10.5f, INK_MEDIUM, serifTypeface, 1.18f)
        }
        // Leaves room for the dot leader and the page number.
        val textWidth = TEXT_WIDTH - indent - 28f - 12f
        val title = entry.node.title
        val layoutWidth = textWidth.toInt()
        // Titles are capped at two lines and ellipsized, so a row is never more than about two
        // lines tall.
        val layout = StaticLayout.Builder.obtain(title, 0, title.length, createTextPaint(textStyle), layoutWidth)
          .setAlignment(Layout.Alignment.ALIGN_NORMAL)
          .setIncludePad(false)
          .setLineSpacing(0f, textStyle.lineSpacingMultiplier)
          .setEllipsize(TextUtils.TruncateAt.END)
          .setEllipsizedWidth(layoutWidth)
          .setMaxLines(2)
          .build()
        // Rows are at least 12 pt of text plus 8 pt of padding. This whole height becomes the link
        // rectangle.
        val rowHeight = max(layout.height.toFloat(), 12f) + 8f
        val rowTop = topSpacing + y
        // A row that would cross CONTENT_BOTTOM starts a new contents page at y 126, and its group
        // spacing is dropped.
        if (rowTop + rowHeight > CONTENT_BOTTOM) {
          startTocPage()
        } else {
          y = rowTop
        }
        val top = y
        val x = indent + MARGIN
        val textTop = top + 2f
        tocCanvas!!.save()
        tocCanvas!!.translate(x, textTop)
        layout.draw(tocCanvas!!)
        tocCanvas!!.restore()
        val anchorId = entry.targetId
        // Rows whose target has no recorded anchor are drawn without a page number, leader or
        // link.
        val anchor = anchorId?.let { anchors[it] }
        if (anchorId != null && anchor != null) {
          val pageText = anchor.contentPageNumber.toString()
          val numberPaint = createTextPaint(pageNumberStyle.copy(size = 8.7f))
          numberPaint.textAlign = Paint.Align.RIGHT
          val lastLine = layout.lineCount - 1
          val baseline = textTop + layout.getLineBaseline(lastLine)
          val numberLeft = MARGIN + TEXT_WIDTH - numberPaint.measureText(pageText)
          val textRight = x + layout.getLineRight(lastLine)
          // The dot leader fills the gap between the end of the title's last line and the page
          // number, with 8 pt kept clear on each side.
          val leader = if (textRight.isFinite() && numberLeft.isFinite()) {
            val start = textRight + 8f
            val space = numberLeft - 8f - start
            if (space < 28f) {
              null
            } else {
              // Dots are 4 pt apart, and the leftover space is split evenly at both ends. For
              // example, 30 pt of space gives 7 gaps and 8 dots, with the first dot 1 pt past the
              // start.
              val gaps = (space / 4f).toInt()
              val dotCount = gaps + 1
              if (dotCount >= 5) PdfTocLeaderPlan((space - gaps * 4f) / 2f + start, dotCount) else null
            }
          } else {
            null
          }
          if (leader != null) {
            val dotY = baseline - 1.5f
            for (dotIndex in 0 until leader.dotCount) {
              tocCanvas!!.drawCircle(dotIndex * 4f + leader.firstDotCenter, dotY, 0.4f, dotPaint)
            }
          }
          // The page number is right-aligned at the right margin, on the baseline of the title's
          // last line.
          tocCanvas!!.drawText(pageText, MARGIN + TEXT_WIDTH, baseline, numberPaint)
          // Link rows use the zero-based index of the contents page and cover the row's full
          // vertical extent.
          links.add(PdfTocRow(tocPageIndex, anchorId, PdfRect(top, top + rowHeight)))
        }
        y += rowHeight
      }
      finishTocPage()
      // The page is finished before writeTo because PdfDocument only writes finished pages.
      FileOutputStream(file).use { tocDocument.writeTo(it) }
    } finally {
      // Runs on both success and failure. After a normal finish the page is already null, so this
      // call does nothing; close then releases the document.
      runCatching { finishTocPage() }
      runCatching { tocDocument.close() }
    }
    return links
  }

  /**
   * Downloads each URL in turn into the file that loadBitmap later reads. Images that are not
   * downloaded are simply skipped when drawing.
   */
  suspend fun downloadImages(urls: List<String>) {
    for (url in urls) {
      val file = PathUtils.getImageFile(context, url)
      try {
        val appContext = context.applicationContext
        // Suspends until the continuation handed to the listener and the target is resumed.
        suspendCoroutine<Unit> { continuation ->
          val request = Glide.with(appContext).downloadOnly()
          request.addListener(ImageDownloadListener(appContext, file, continuation))
          request.load(url)
          request.into(ImageDownloadTarget(appContext, file, continuation))
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops. Any other failure is ignored, and the
        // loop goes on to the next URL.
        throw e
      } catch (_: Exception) {
      }
    }
  }

  /**
   * Draws the section heading, then each review as title, content, images and an optional date
   * line.
   */
  fun writeReviews(reviews: List<Review>, section: BookPdfSectionSummary) {
    drawSection(section)
    reviews.forEachIndexed { index, review ->
      val title = review.title.trim()
      val content = htmlToText(context, review.content).trim()
      // The date appears only in COMPLETE mode and only for a nonzero timestamp. A formatting
      // failure gives an empty string.
      val dateText = if (options.contentMode == ReadingStatus.COMPLETE && review.createdDateTime != 0L) {
        val date = Date(review.createdDateTime)
        try {
          SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
        } catch (_: Exception) {
          ""
        }
      } else {
        ""
      }
      // This estimate measures the title with the body face at 13 pt, not the title face it is
      // drawn in.
      val titleHeight = measureTextHeight(title, bodyStyle.copy(size = 13f))
      val textHeight = measureTextHeight(content, bodyStyle) + titleHeight
      val titleStyle = TextStyle(13f, INK_DARK, titleTypeface, 1.24f)
      // The base height adds 34 pt for gaps. The lead height is the title plus the first two body
      // lines, which must not be split from each other.
      ensureSpaceForEntry(
        index,
        measureMetaHeight(dateText, "") + textHeight + 34f,
        measureLeadHeight(title, titleStyle, content, bodyStyle, if (title.isNotBlank()) 9f else 0f),
      )
      if (title.isNotBlank()) {
        val id = review.id
        // The anchor is only added when a title is drawn. Reviews without a positive id are
        // anchored by their position in the list.
        addAnchor(if (id > 0L) "review:$id" else "review:index:$index")
        // When content follows and items are not kept together, the title reserves nothing below
        // it. Otherwise it keeps room for the date line.
        drawWrappedText(
          title,
          titleStyle,
          0f,
          if (options.paginationMode != PdfPageBreakMode.KEEP_ITEM_TOGETHER && content.isNotBlank()) 0f else measureMetaHeight(dateText, ""),
        )
      }
      if (content.isNotBlank()) {
        drawWrappedText(content, bodyStyle, if (title.isNotBlank()) 9f else 0f, measureMetaHeight(dateText, ""))
      }
      drawImages(review.images.map { it.image })
      drawMeta(dateText, "")
    }
  }

  /**
   * Walks a mixed list in which type 1 items set the current category, and types 2 and 3 are drawn
   * as entries under it.
   */
  fun writeRelevant(items: List<CategoryContent>, section: BookPdfSectionSummary) {
    drawSection(section)
    var previousAnchorId = ""
    var categoryTitle = ""
    var categoryId = 0L
    var index = 0
    for (item in items) {
      val type = item.type
      // Category items are never drawn and never advance index. They only change the category that
      // following entries use.
      if (type == 1) {
        if (item.hasCategory) {
          categoryTitle = item.category.title.trim()
          categoryId = item.category.id
        }
        continue
      }
      // Any other type, or an entry without content, is skipped without touching previousAnchorId.
      if ((type != 2 && type != 3) || !item.hasCategoryContent) continue

      val categoryContent = item.categoryContent
      // The title comes from the latest category item. If that is blank it falls back to the
      // entry's own categoryTitle, then to categoryRealTitle.
      val title = if (categoryTitle.isBlank()) {
        val contentCategoryTitle = categoryContent.categoryTitle
        if (contentCategoryTitle.isBlank()) categoryContent.categoryRealTitle else contentCategoryTitle
      } else {
        categoryTitle
      }
      val resolvedCategoryId = if (categoryId > 0L) categoryId else categoryContent.categoryId
      // Without a positive id, the anchor uses the title with whitespace runs collapsed. For
      // example, "A \n B" gives relevant-category:A B.
      var anchorId = if (resolvedCategoryId > 0L) {
        "relevant-category:$resolvedCategoryId"
      } else {
        "relevant-category:" + Regex("\\s+").replace(title.trim(), " ")
      }
      // Consecutive entries with the same anchor share one category heading, which is drawn only
      // before the first of them.
      val showCategory = title.isNotBlank() && anchorId != previousAnchorId

      // Book cards (type 3) use fixed estimates of 154 pt overall and 124 pt lead. Text entries
      // are measured and get 54 pt for gaps.
      val baseHeight = if (item.type == 3) {
        154f
      } else {
        val titleHeight = measureTextHeight(categoryContent.title, bodyStyle.copy(size = 12.5f))
        measureTextHeight(htmlToText(context, categoryContent.content), bodyStyle) + titleHeight + 54f
      }
      val fullHeight = baseHeight + (if (showCategory) 42f else 0f)
      val categoryHeight = if (showCategory) 42f else 0f
      val leadHeight = if (item.type == 3) {
        124f
      } else {
        val contentTitle = categoryContent.title.trim()
        val body = htmlToText(context, categoryContent.content).trim()
        measureLeadHeight(
          contentTitle,
          TextStyle(12.5f, colors.accentTextColor, titleTypeface, 1.22f),
          body,
          bodyStyle,
          if (contentTitle.isNotBlank()) 8f else 0f,
        )
      }
      // index counts only drawn entries, so the first drawn entry gets no separator.
      ensureSpaceForEntry(index, fullHeight, categoryHeight + leadHeight)

      if (showCategory) {
        // Space is reserved before addAnchor, so the anchor points at the page where the heading
        // appears.
        ensureSpaceForText(42f)
        addAnchor(anchorId)
        val top = cursorY
        cursorY = top + drawWrappedLayout(title, MARGIN, top, TEXT_WIDTH, TextStyle(11.5f, INK_MEDIUM, titleTypeface, 1.18f), 2) + 13f
      } else {
        // Without a heading, the entry inherits the previous anchor. A blank-titled entry
        // therefore does not break a run of the same category.
        anchorId = previousAnchorId
      }

      // In COMPLETE mode the meta line joins the category title and the creation time with " · ".
      val metaText = if (options.contentMode == ReadingStatus.COMPLETE) {
        val parts = ArrayList<String>()
        if (title.isNotBlank()) {
          parts.add(title)
        }
        if (categoryContent.createdDateTime != 0L) {
          val date = Date(categoryContent.createdDateTime)
          val dateText = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
          } catch (_: Exception) {
            ""
          }
          parts.add(dateText)
        }
        parts.joinToString(" · ")
      } else {
        ""
      }

      val contentBook = categoryContent.contentBook
      // A type 3 entry with a book is drawn as a cover beside its details. If the cover fails to
      // load, only the details are drawn as text.
      if (item.type == 3 && contentBook != null) {
        val cover = loadBitmap(2, contentBook.cover)
        val bookInfo = buildList {
          contentBook.name.takeIf { it.isNotBlank() }?.let { add("《$it》") }
          contentBook.author.takeIf { it.isNotBlank() }?.let { add("作者：$it") }
          contentBook.translator.takeIf { it.isNotBlank() }?.let { add("译者：$it") }
          contentBook.press.takeIf { it.isNotBlank() }?.let { add("出版社：$it") }
          contentBook.pubDate.takeIf { it.isNotBlank() }?.let { add("出版年：$it") }
          contentBook.isbn.takeIf { it.isNotBlank() }?.let { add("ISBN：$it") }
        }.joinToString("\n")
        if (cover == null) {
          drawWrappedText(bookInfo, bodyStyle)
        } else {
          ensureSpaceForText(124f)
          val top = cursorY
          // The cover box is 76 by 108 pt at the left margin. The details start 17 pt to its
          // right, at x 129, and may use up to 7 lines.
          val coverRect = RectF(MARGIN, top, 112f, top + 108f)
          drawBitmapFit(cover, coverRect)
          cover.recycle()
          val textX = 17f + coverRect.right
          // The cursor moves past whichever is taller, the 108 pt cover or the text beside it.
          cursorY = max(
            108f,
            drawWrappedLayout(bookInfo, textX, top, MARGIN + TEXT_WIDTH - textX, bodyStyle.copy(size = 10.5f), 7),
          ) + top
        }
      } else {
        // Room for the meta line is reserved under the text only in CONTINUOUS mode.
        val metaReserve = if (options.paginationMode == PdfPageBreakMode.CONTINUOUS) measureMetaHeight(metaText, "") else 0f
        val contentTitle = categoryContent.title.trim()
        val body = htmlToText(context, categoryContent.content).trim()
        if (contentTitle.isNotBlank()) {
          drawWrappedText(
            contentTitle,
            TextStyle(12.5f, colors.accentTextColor, titleTypeface, 1.22f),
            0f,
            if (body.isBlank()) metaReserve else 0f,
          )
        }
        if (body.isNotBlank()) {
          drawWrappedText(body, bodyStyle, if (contentTitle.isNotBlank()) 8f else 0f, metaReserve)
        }
        drawImages(categoryContent.images.map { it.image })
      }
      drawMeta(metaText, "")
      index++
      previousAnchorId = anchorId
    }
  }

  /**
   * Draws notes under chapter headings, printing only the levels that change from one note to the
   * next, then content, idea, images, meta and tags.
   */
  fun writeNotes(notes: List<Note>, section: BookPdfSectionSummary) {
    drawSection(section)
    var previousPath: List<PdfNavigationNode> = emptyList()
    notes.forEachIndexed { index, note ->
      val content = htmlToText(context, note.content).trim()
      val idea = htmlToText(context, note.idea).trim()
      val isComplete = options.contentMode == ReadingStatus.COMPLETE
      val layoutMode = options.paginationMode
      var tagText = ""
      val metaText = if (!isComplete) {
        ""
      } else {
        val parts = ArrayList<String>()
        // The meta line may join three parts with " · ": the chapter path, the position and the
        // time. Position unit 0 gets a percent sign; the time only appears when isIncludeTime is
        // set.
        val chapterTitle = note.chapter.displayPathTitle()
        if (chapterTitle.isNotBlank()) {
          parts.add(chapterTitle)
        }
        val position = note.position
        if (position.isNotBlank()) {
          val positionText = if (note.positionUnit == 0) "$position%" else position
          parts.add(note.positionUnitName + "：" + positionText)
        }
        if (note.createdDateTime != 0L && note.isIncludeTime) {
          val date = Date(note.createdDateTime)
          val dateText = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
          } catch (_: Exception) {
            ""
          }
          parts.add(dateText)
        }
        parts.joinToString(" · ")
      }
      if (options.contentMode == ReadingStatus.COMPLETE) {
        // Each tag name is written with a # prefix, and tags are separated by two spaces.
        tagText = note.tags.joinToString("  ") { "#${it.name}" }
      }

      // Headings are only repeated from the first level where this note's path differs from the previous one.
      val path = navigationPlan.noteChapterPaths.getOrNull(index) ?: emptyList()
      // Compares chapter paths by node id. For example, previous [A, B1] and current [A, B2, C]
      // share depth 1, so B2 and C are drawn.
      val sharedSize = min(previousPath.size, path.size)
      var commonDepth = 0
      while (commonDepth < sharedSize && previousPath[commonDepth].id == path[commonDepth].id) {
        commonDepth++
      }
      // If a note index has no path, nothing is drawn for it, and the next note then repeats its
      // full path.
      val newNodes = path.drop(commonDepth)

      // The full heading height is each new title's full layout height, plus 7 pt before the first
      // and 4 pt before the others, plus 12 pt after.
      val headingHeight = if (newNodes.isEmpty()) {
        0f
      } else {
        newNodes.mapIndexed { nodeIndex, node ->
          val indent = (node.hierarchyLevel - 1).coerceIn(0, 4) * 14f
          val nodeStyle = headingStyle(node.hierarchyLevel)
          createStaticLayout(node.title, createTextPaint(nodeStyle), TEXT_WIDTH - indent, nodeStyle.lineSpacingMultiplier).height +
            (if (nodeIndex == 0) 7f else 4f)
        }.sum() + 12f
      }
      // The entry estimate adds 32 pt for the gaps around content, idea and meta.
      val contentHeight = measureTextHeight(content, bodyStyle)
      val textHeight = measureTextHeight(idea, bodyStyle) + contentHeight
      val entryHeight = measureMetaHeight(metaText, tagText) + textHeight + 32f
      // Same as headingHeight but counts at most two lines per title, giving the part that must
      // fit before any break.
      val headingLeadHeight = if (newNodes.isEmpty()) {
        0f
      } else {
        newNodes.mapIndexed { nodeIndex, node ->
          val indent = (node.hierarchyLevel - 1).coerceIn(0, 4) * 14f
          val nodeStyle = headingStyle(node.hierarchyLevel)
          measureFirstLinesHeight(node.title, nodeStyle, TEXT_WIDTH - indent) + (if (nodeIndex == 0) 7f else 4f)
        }.sum() + 12f
      }

      // Height of the first two text lines, which should stay with the headings.
      var linesLeft = 2
      var leadHeight = 0f
      // Takes up to two body lines in total, from the content first and then the idea. For
      // example, one content line leaves one idea line, counted with its 10 pt gap.
      fun addLeadLines(text: String, gap: Float) {
        if (text.isBlank() || linesLeft == 0) return
        val layout = createStaticLayout(text.trim(), createTextPaint(bodyStyle), TEXT_WIDTH, bodyStyle.lineSpacingMultiplier)
        val lines = min(linesLeft, layout.lineCount)
        leadHeight = gap + layout.getLineBottom(lines - 1) + leadHeight
        linesLeft -= lines
      }
      addLeadLines(content, 0f)
      addLeadLines(idea, 10f)
      // With neither content nor idea, 56 pt is used as a default lead.
      val leadTextHeight = if (leadHeight > 0f) leadHeight else 56f
      ensureSpaceForEntry(index, headingHeight + entryHeight, headingLeadHeight + leadTextHeight)

      // In KEEP_ITEM_TOGETHER mode, headings also need 56 pt of room after them. Otherwise they
      // move to a new page so they are not left alone at the bottom.
      if (layoutMode == PdfPageBreakMode.KEEP_ITEM_TOGETHER && newNodes.isNotEmpty() &&
        CONTENT_BOTTOM - cursorY < headingHeight + 56f
      ) {
        newPage()
      }
      if (newNodes.isNotEmpty()) {
        newNodes.forEachIndexed { nodeIndex, node ->
          cursorY += if (nodeIndex == 0) 7f else 4f
          // Only headings listed in the plan's anchorIds get anchors. The anchor is added after
          // the spacing, at the heading's top.
          if (navigationPlan.anchorIds.contains(node.id)) {
            addAnchor(node.id)
          }
          val indent = (node.hierarchyLevel - 1).coerceIn(0, 4) * 14f
          val top = cursorY
          cursorY = top + drawWrappedLayout(node.title, indent + MARGIN, top, TEXT_WIDTH - indent, headingStyle(node.hierarchyLevel), 2)
        }
        // Leaves 12 pt between the last heading and the note text, matching the estimate above.
        cursorY += 12f
      }
      // When an idea follows and items are not kept together, the content reserves nothing.
      // Otherwise it keeps room for meta and tags.
      if (content.isNotBlank()) {
        drawWrappedText(
          content,
          bodyStyle,
          0f,
          if (layoutMode != PdfPageBreakMode.KEEP_ITEM_TOGETHER && idea.isNotBlank()) 0f else measureMetaHeight(metaText, tagText),
        )
      }
      if (idea.isNotBlank()) {
        // The idea is drawn in the accent colour, 10 pt below the content.
        drawWrappedText(idea, bodyStyle.copy(color = colors.accentTextColor), 10f, measureMetaHeight(metaText, tagText))
      }
      drawImages(note.attachImages.map { it.imageUrl })
      drawMeta(metaText, tagText)
      // Updated only after drawing, so the next note compares against the path that was actually
      // shown.
      previousPath = path
    }
  }

  /**
   * Paints the cover onto the current canvas, expecting startCoverPage to have been called first.
   */
  fun drawCover(data: BookPdfExportContent, cover: Bitmap?) {
    canvas.drawColor(Color.WHITE)
    val spinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = colors.spineColor
      style = Paint.Style.FILL
    }
    // The spine is a 26 pt strip down the left edge, with a thin rule at its inner edge.
    canvas.drawRect(0f, 0f, 26f, PAGE_HEIGHT, spinePaint)
    val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = colors.ruleColor
      strokeWidth = 0.7f
    }
    canvas.drawLine(26f, 0f, 26f, PAGE_HEIGHT, edgePaint)
    val book = data.book
    // The name fills the spine between y 72 and 570; the author fills it between 660 and 790.
    drawSpineText(book.name, 72f, 570f, 10.5f)
    drawSpineText(book.author, 660f, 790f, 8.5f)

    // A recycled bitmap is treated as missing, so the text then starts at x 82 instead of 282.
    val usableCover = if (cover != null && !cover.isRecycled) cover else null
    val hasCover = usableCover != null
    if (usableCover != null) {
      drawBitmapFit(usableCover, RectF(82f, 86f, 230f, 294f))
    }
    val textX = if (hasCover) 282f else 82f
    // The text area ends 58 pt before the right edge: 255 pt wide with a cover and 455 pt without
    // one.
    val textWidth = PAGE_WIDTH - textX - 58f
    val name = book.name
    val displayName = if (name.isBlank()) "未命名书籍" else name
    // A blank name is replaced by a placeholder title. Each block below starts where the previous
    // one ended, plus a fixed gap.
    var y = drawWrappedLayout(displayName, textX, 91f, textWidth, TextStyle(27f, INK_DARK, titleTypeface, 1.12f), 5) + 91f
    if (book.author.isNotBlank()) {
      val top = 16f + y
      y = drawWrappedLayout(book.author, textX, top, textWidth, captionStyle.copy(size = 12f, color = INK_MEDIUM), 2) + top
    }
    val details = buildList {
      book.translator.takeIf { it.isNotBlank() }?.let { add("译者 $it") }
      book.press.takeIf { it.isNotBlank() }?.let { add(it) }
      book.pubDate.takeIf { it.isNotBlank() }?.let { add(it) }
    }.joinToString(" · ")
    if (details.isNotBlank()) {
      val top = y + 13f
      y = drawWrappedLayout(details, textX, top, textWidth, pageNumberStyle, 3) + top
    }
    // The rule sits at least at y 342, or 24 pt under the text if that is lower. It is at most 180
    // pt long.
    val ruleY = max(342f, y + 24f)
    val rulePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = colors.ruleColor
      strokeWidth = 0.8f
    }
    // The line under the rule lists each section's count with its unit.
    canvas.drawLine(textX, ruleY, min(textWidth, 180f) + textX, ruleY, rulePaint)
    drawWrappedLayout(
      data.buildSectionSummaries().joinToString(" · ") { "${it.count} ${it.section.countUnit}" },
      textX,
      ruleY + 17f,
      textWidth,
      pageNumberStyle.copy(size = 9.5f, color = INK_MEDIUM, typeface = mediumTypeface),
      2,
    )
  }

  /**
   * Draws the summary and author introduction after passing them through
   * TextSanitizer.removeRecyclingSymbols.
   */
  fun drawBookInfo(book: Book) {
    val summary = TextSanitizer.removeRecyclingSymbols(htmlToText(context, book.summary))
    val authorIntro = TextSanitizer.removeRecyclingSymbols(htmlToText(context, book.authorIntro))
    // When both texts are empty, no page and no book-info anchor are created.
    if (summary.isBlank() && authorIntro.isBlank()) return
    newPage()
    addAnchor("book-info")
    if (summary.isNotBlank()) {
      drawSubheading("书籍简介")
      drawWrappedText(summary, captionStyle, 14f)
    }
    if (authorIntro.isNotBlank()) {
      ensureSpaceForText(82f)
      // The 34 pt gap only separates the author introduction from a summary above it.
      cursorY += if (summary.isNotBlank()) 34f else 0f
      drawSubheading("作者简介")
      drawWrappedText(authorIntro, captionStyle, 14f)
    }
  }

  /**
   * Gathers every image URL the export draws, starting with the book cover. Blanks are dropped and
   * repeats are removed, keeping first-seen order.
   */
  fun collectImageUrls(data: BookPdfExportContent): List<String> {
    val urls = buildList {
      add(data.book.cover)
      for (note in data.notes) {
        addAll(note.attachImages.map { it.imageUrl })
      }
      for (item in data.relevantItems) {
        if (!item.hasCategoryContent) continue
        val categoryContent = item.categoryContent
        addAll(categoryContent.images.map { it.image })
        categoryContent.contentBook?.cover?.let { add(it) }
      }
      for (review in data.reviews) {
        addAll(review.images.map { it.image })
      }
    }
    return urls.filter { it.isNotBlank() }.distinct()
  }

  /**
   * Every section starts on a fresh page, with its anchor at the top of the content area.
   */
  fun drawSection(section: BookPdfSectionSummary) {
    newPage()
    // This when is exhaustive over ExportCategory, so adding a category will not compile until it
    // gets an anchor id here.
    val anchorId = when (section.section) {
      ExportCategory.NOTES -> "section:notes"
      ExportCategory.RELEVANT -> "section:relevant"
      ExportCategory.REVIEWS -> "section:reviews"
    }
    addAnchor(anchorId)
    val titleTop = cursorY
    val afterTitle = titleTop +
      drawWrappedLayout(section.section.title, MARGIN, titleTop, TEXT_WIDTH, TextStyle(24f, INK_DARK, titleTypeface, 1.08f), 1) +
      7f
    cursorY = afterTitle
    val countText = "${section.count} ${section.section.countUnit}"
    val countTop = cursorY
    // Title, then 7 pt, the count line, 17 pt, a rule and 24 pt before the first entry.
    cursorY = afterTitle +
      drawWrappedLayout(countText, MARGIN, countTop, TEXT_WIDTH, pageNumberStyle.copy(typeface = mediumTypeface), 1) +
      17f
    drawRule(0.8f, colors.ruleColor)
    cursorY += 24f
  }

  /**
   * Finishes the current page, with its footer, before starting the next. Each call adds one to
   * both page counters.
   */
  fun newPage() {
    finishCurrentPage()
    pageNumber++
    currentPageIndex++
    val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH.toInt(), PAGE_HEIGHT.toInt(), pageNumber).create()
    val page = document.startPage(pageInfo)
    currentPage = page
    canvas = page.canvas
    canvas.drawColor(Color.WHITE)
    pageKind = PdfPageKind.CONTENT
    cursorY = CONTENT_TOP
  }

  /**
   * Decides whether the next entry starts on a new page or after a separator. The separator takes
   * 29 pt and is only used between entries.
   */
  fun ensureSpaceForEntry(
    entryIndex: Int,
    baseHeight: Float,
    leadHeight: Float,
  ) {
    val spacing = if (entryIndex > 0) 29f else 0f
    val y = cursorY
    val remaining = CONTENT_BOTTOM - y
    // CONTINUOUS mode breaks only when the separator and lead do not fit and the page already has
    // content. Everything else is left to drawWrappedText.
    if (options.paginationMode == PdfPageBreakMode.CONTINUOUS) {
      if (spacing + leadHeight > remaining && y > MARGIN + 27f) {
        newPage()
        return
      }
      ensureReviewSpace(entryIndex, false)
      return
    }
    // Other modes move an entry to a new page if it could fit on an empty page (726 pt) but not in
    // the space left. For example, at cursorY 700 only 88 pt remain, so an entry of 100 pt plus 29
    // moves. Taller entries start in place.
    if (baseHeight <= CONTENT_BOTTOM - CONTENT_TOP && baseHeight + spacing > remaining) {
      newPage()
      return
    }
    // After a break via newPage the return skips the separator, so a fresh page never starts with
    // a rule.
    ensureReviewSpace(entryIndex, true)
  }

  /**
   * Decodes the locally cached file for the URL. It returns null for a blank URL, a missing or
   * unreadable file, or zero size. The caller owns the returned bitmap.
   */
  fun loadBitmap(sampleSize: Int, url: String): Bitmap? {
    if (url.isBlank()) {
      return null
    }
    val path = PathUtils.getImageFile(context, url).path
    val bitmap = runCatching {
      val decodeOptions = BitmapFactory.Options()
      // A sample size of 2 decodes at half width and half height; values below 1 are raised to 1.
      decodeOptions.inSampleSize = if (sampleSize < 1) 1 else sampleSize
      BitmapFactory.decodeFile(path, decodeOptions)
    }.getOrNull()
    return if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) bitmap else null
  }

  /**
   * Does nothing when no page is open. Cover pages are finished without a header or footer.
   */
  fun finishCurrentPage() {
    val page = currentPage ?: return
    if (pageKind == PdfPageKind.CONTENT) {
      val paint = createTextPaint(pageNumberStyle.copy(size = 8f, color = INK_LIGHT))
      canvas.drawText(headerTitle, MARGIN, 31f, paint)
      paint.textAlign = Paint.Align.CENTER
      // The footer shows the content page count, centred at y 818, below CONTENT_BOTTOM.
      canvas.drawText(currentPageIndex.toString(), PAGE_WIDTH / 2f, 818f, paint)
      paint.textAlign = Paint.Align.LEFT
    }
    document.finishPage(page)
    currentPage = null
    pageKind = null
  }

  /**
   * Returns 0 when there is nothing to draw. Otherwise it is the height of both lines at
   * page-number size, plus 24 pt for the gaps drawMeta puts before them.
   */
  fun measureMetaHeight(metaText: String, tagText: String): Float {
    if (metaText.isBlank() && tagText.isBlank()) {
      return 0f
    }
    val metaHeight = measureTextHeight(metaText, pageNumberStyle)
    return measureTextHeight(tagText, pageNumberStyle) + metaHeight + 24f
  }

  /**
   * Moves to a new page when the height does not fit, and always when the current page is not a
   * content page.
   */
  fun ensureSpaceForText(height: Float) {
    if (pageKind != PdfPageKind.CONTENT) {
      newPage()
      return
    }
    if (cursorY + height > CONTENT_BOTTOM) {
      newPage()
    }
  }

  // Writes the text vertically, one character per row, on the cover spine.
  fun drawSpineText(text: String, top: Float, bottom: Float, textSize: Float) {
    if (text.isBlank()) return
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
      color = colors.spineTextColor
      this.textSize = textSize
      typeface = titleTypeface
      textAlign = Paint.Align.CENTER
    }
    // Characters sit 3 pt apart. For example, 10.5 pt text over 498 pt gives a step of 13.5 and at
    // most 36 characters; at least one character is always kept.
    val step = 3f + textSize
    val maxChars = ((bottom - top) / step).toInt()
    val characters = text.trim().take(if (maxChars < 1) 1 else maxChars)
      .codePoints()
      .toArray()
      .map { String(Character.toChars(it)) }
    var y = top + textSize
    for (character in characters) {
      // x 13 is the middle of the 26 pt spine, and each glyph is centred there.
      canvas.drawText(character, 13f, y, paint)
      y += step
    }
  }

  /**
   * Draws across the text width at cursorY without moving the cursor.
   */
  fun drawRule(strokeWidth: Float, color: Int) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      this.color = color
      this.strokeWidth = strokeWidth
    }
    val y = cursorY
    canvas.drawLine(MARGIN, y, MARGIN + TEXT_WIDTH, y, paint)
  }

  /**
   * Draws the meta line and the tag line under an entry, with a 10 pt gap before the first of them
   * and 4 pt between them.
   */
  fun drawMeta(metaText: String, tagText: String) {
    if (metaText.isBlank() && tagText.isBlank()) return
    // Reserves both lines at once so meta and tags stay on the same page.
    ensureSpaceForText(measureMetaHeight(metaText, tagText))
    if (metaText.isNotBlank()) {
      drawWrappedText(metaText, pageNumberStyle, 10f)
    }
    if (tagText.isNotBlank()) {
      drawWrappedText(tagText, pageNumberStyle, if (metaText.isNotBlank()) 4f else 10f)
    }
  }

  fun drawLayout(layout: StaticLayout, x: Float, y: Float) {
    canvas.save()
    canvas.translate(x, y)
    layout.draw(canvas)
    canvas.restore()
  }

  /**
   * Draws the separator between entries: 14 pt, a light rule, then 14 pt. The first entry gets
   * none. When hasReviewContent is set and less than 85 pt remain, a new page is started instead.
   */
  fun ensureReviewSpace(entryIndex: Int, hasReviewContent: Boolean) {
    if (entryIndex <= 0) return
    if (hasReviewContent && CONTENT_BOTTOM - cursorY < 85f) {
      newPage()
      return
    }
    cursorY += 14f
    drawRule(0.6f, RULE_LIGHT)
    cursorY += 14f
  }

  /**
   * Reserves 58 pt, then draws a 20 pt title of at most two lines and advances the cursor by its
   * height.
   */
  fun drawSubheading(text: String) {
    ensureSpaceForText(58f)
    val top = cursorY
    val textStyle = TextStyle(
      size = 20f,
      color = INK_DARK,
      typeface = titleTypeface,
      lineSpacingMultiplier = 1.1f,
    )
    cursorY = top + drawWrappedLayout(text, MARGIN, top, TEXT_WIDTH, textStyle, maxLines = 2)
  }

  // Draws images in rows of four, bottom-aligned within each row.
  fun drawImages(urls: List<String>) {
    // Blank URLs are skipped. Images whose file cannot be decoded drop out, and the ones left
    // shift left within their row.
    val validUrls = urls.filter { it.isNotBlank() }
    if (validUrls.isEmpty()) return
    // Four slots 124.75 pt wide with 8 pt gaps fill the text width exactly: 4 × 124.75 + 3 × 8 =
    // 523.
    for (row in validUrls.chunked(4)) {
      val loaded = row.mapNotNull { url -> loadBitmap(2, url)?.let { url to it } }
      if (loaded.isEmpty()) continue
      // Each image is scaled to the slot width and capped at 176 pt. For example, a 400 by 800
      // image would be 249.5 pt tall and is capped, while an 800 by 400 one is 62.4 pt.
      val heights = loaded.map { (_, bitmap) ->
        val height = bitmap.height.toFloat()
        min(176f, 124.75f / bitmap.width * height)
      }
      // The tallest image sets the row height, and shorter ones are pushed down so all share a
      // bottom edge.
      val rowHeight = heights.maxOrNull() ?: 0f
      ensureSpaceForText(rowHeight + 12f)
      cursorY += 12f
      loaded.forEachIndexed { imageIndex, (_, bitmap) ->
        val imageHeight = heights[imageIndex]
        val left = imageIndex * 132.75f + MARGIN
        val top = cursorY + rowHeight - imageHeight
        drawBitmapFit(bitmap, RectF(left, top, left + 124.75f, imageHeight + top))
        // Each bitmap is recycled right after drawing, and none is used again.
        bitmap.recycle()
      }
      cursorY += rowHeight
    }
  }

  /**
   * Draws text clipped to maxLines with an ellipsis and returns its height. The cursor is not
   * moved, so callers add the height themselves.
   */
  fun drawWrappedLayout(
    text: String,
    x: Float,
    y: Float,
    maxWidth: Float,
    textStyle: TextStyle,
    maxLines: Int,
  ): Float {
    // Blank text or a width of zero or less draws nothing and returns 0.
    if (text.isBlank() || maxWidth <= 0f) return 0f
    val paint = createTextPaint(textStyle)
    val layoutWidth = maxWidth.toInt()
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
      .setAlignment(Layout.Alignment.ALIGN_NORMAL)
      .setIncludePad(false)
      .setLineSpacing(0f, textStyle.lineSpacingMultiplier)
      .setEllipsize(TextUtils.TruncateAt.END)
      .setEllipsizedWidth(layoutWidth)
      .setMaxLines(maxLines)
      .build()
    drawLayout(layout, x, y)
    return layout.height.toFloat()
  }

  // Scales the bitmap to fit inside the rect and centers it there.
  fun drawBitmapFit(bitmap: Bitmap, rect: RectF) {
    if (bitmap.width <= 0 || bitmap.height <= 0) return
    // The smaller scale factor keeps the whole bitmap inside the rect. For example, 200 by 100
    // into 100 by 100 scales by 0.5 to 100 by 50 and sits 25 pt down.
    val scale = min(rect.width() / bitmap.width, rect.height() / bitmap.height)
    val scaledWidth = bitmap.width * scale
    val scaledHeight = bitmap.height * scale
    val left = (rect.width() - scaledWidth) / 2f + rect.left
    val top = (rect.height() - scaledHeight) / 2f + rect.top
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    matrix.postTranslate(left, top)
    canvas.drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
  }

  /**
   * Chapter heading levels 1 to 3 get 15, 13 and 12 pt; level 4 and below get 11 pt.
   */
  fun headingStyle(level: Int): TextStyle {
    return when (level) {
      1 -> TextStyle(15f, INK_DARK, titleTypeface, 1.16f)
      2 -> TextStyle(13f, INK_DARK, titleTypeface, 1.16f)
      3 -> TextStyle(12f, INK_MEDIUM, titleTypeface, 1.16f)
      else -> TextStyle(11f, INK_MEDIUM, titleTypeface, 1.16f)
    }
  }

  companion object {
    /**
     * 595 by 842 points is the A4 page size used by PDF.
     */
    const val PAGE_WIDTH = 595f
    const val PAGE_HEIGHT = 842f
    const val MARGIN = 36f
    /**
     * 595 minus two 36 pt margins gives a text width of 523 pt.
     */
    const val TEXT_WIDTH = PAGE_WIDTH - MARGIN * 2
    /**
     * The content area runs from 62 to 788, which is 726 pt, leaving room for the header at 31 and
     * the footer at 818.
     */
    const val CONTENT_TOP = 62f
    const val CONTENT_BOTTOM = 788f

    val INK_DARK = Color.rgb(38, 37, 35)
    val INK_MEDIUM = Color.rgb(82, 80, 76)
    val INK_LIGHT = Color.rgb(121, 118, 112)
    val RULE_LIGHT = Color.rgb(224, 221, 215)
    val RULE_MEDIUM = Color.rgb(211, 208, 202)

    fun createTextPaint(textStyle: TextStyle): TextPaint {
      return TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        color = textStyle.color
        textSize = textStyle.size
        typeface = textStyle.typeface
      }
    }

    /**
     * Full-width layouts without ellipsis or a line cap. drawWrappedText and every measurement use
     * this builder, so the estimates match what is drawn. The width is truncated to an int.
     */
    fun createStaticLayout(
      source: String,
      paint: TextPaint,
      width: Float,
      lineSpacingMultiplier: Float,
    ): StaticLayout {
      return StaticLayout.Builder.obtain(source, 0, source.length, paint, width.toInt())
        .setLineSpacing(0f, lineSpacingMultiplier)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setIncludePad(false)
        .build()
    }

    // Height that has to stay together at the top of an entry: the title and the first body lines.
    fun measureLeadHeight(
      title: String,
      titleStyle: TextStyle,
      body: String,
      bodyStyle: TextStyle,
      gap: Float,
    ): Float {
      // With a body, the lead is the whole title, the gap and the first two body lines. The title
      // line itself is never split.
      if (body.isNotBlank()) {
        val titleHeight = measureTextHeight(title, titleStyle) + gap
        return measureFirstLinesHeight(body, bodyStyle, TEXT_WIDTH) + titleHeight
      }
      // Without a body, the first two title lines form the lead, or 56 pt if the title is blank
      // too.
      val height = measureFirstLinesHeight(title, titleStyle, TEXT_WIDTH)
      return if (height > 0f) height else 56f
    }

    /**
     * Full laid-out height at text width after trimming; 0 for blank text.
     */
    fun measureTextHeight(text: String, textStyle: TextStyle): Float {
      if (text.isBlank()) {
        return 0f
      }
      return createStaticLayout(text.trim(), createTextPaint(textStyle), TEXT_WIDTH, textStyle.lineSpacingMultiplier)
        .height
        .toFloat()
    }

    fun measureFirstLinesHeight(text: String, textStyle: TextStyle, width: Float): Float {
      if (text.isBlank()) {
        return 0f
      }
      val layout = createStaticLayout(text.trim(), createTextPaint(textStyle), width, textStyle.lineSpacingMultiplier)
      // Bottom of the second line, or of the only line. For example, five lines give the bottom of
      // line two.
      return layout.getLineBottom(min(2, layout.lineCount) - 1).toFloat()
    }
  }
}
