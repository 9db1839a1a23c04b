package app.ssf.parse

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripperByArea
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Written from the calls of startParse and ParseSuspendFunction: the SSF parse of a list file.

/**
 * Opens the list file (PdfParseCoroutine) and parses it with the presenter's page regions (ParseSuspendFunction);
 * returns the pages that were skipped. The parser reads its glyph lists and fonts from the app's assets.
 */
internal suspend fun ImportSSFPresenter.parseSsf(pdfFile: File): List<Int> {
    PDFBoxResourceLoader.init(context)
    val pdf = withContext(Dispatchers.IO) { coroutineScope { PdfParseCoroutine(pdfFile)(this) } }
    try {
        return ParseSuspendFunction(this, pdf.document, ImportSSFPresenter.createPageRegions(this))()
    } finally {
        withContext(Dispatchers.IO) { pdf.document.close() }
    }
}

/**
 * Parses [source] (the list's document) page by page with [parser] (its page regions): each page holds up to five
 * books, the first line of a region the name; a page whose tag names a table of contents ("目录") holds no books, and a
 * page with fewer covers than books can't be matched up and is skipped. The books join the selected group, and, while
 * the check box is on, each page's tag; they become the view model's books. Returns the skipped pages' indexes.
 */
internal suspend fun ImportSSFPresenter.importSsfSuspend(source: Any, parser: Any): List<Int> {
    val document = source as PDDocument
    val stripper = parser as PDFTextStripperByArea
    val tags = suspendCoroutineUninterceptedOrReturn<List<Tag?>> { ImportSSFPresenter.startLoadTag(this, document, it) }
    val covers = suspendCoroutineUninterceptedOrReturn<List<Int>> { ImportSSFPresenter.startLoadCover(this, document, it) }
    val useTags = viewModel.mutableChecked().value == true
    val books = ArrayList<Book>()
    val ignorePages = ArrayList<Int>()
    withContext(Dispatchers.IO) {
        for (index in 0 until document.numberOfPages) {
            stripper.extractRegions(document.getPage(index))
            if (stripper.getTextForRegion("book_tag").contains("目录")) continue
            val tag = if (useTags) tags[index] else null
            val pageBooks = (0 until 5).mapNotNull { row ->
                val text = stripper.getTextForRegion("book$row").trim()
                if (text.isEmpty()) null else ImportSSFPresenter.parseBookItem(this@importSsfSuspend, text, tag)
            }
            if (pageBooks.isEmpty()) continue
            if (covers[index] < pageBooks.size) ignorePages.add(index) else books.addAll(pageBooks)
        }
    }
    viewModel.books.clear()
    viewModel.books.addAll(books)
    return ignorePages
}
