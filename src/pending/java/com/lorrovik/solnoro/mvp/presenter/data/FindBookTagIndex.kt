/*
 * Walks the PDF document's records through the presenter's tag DAO to find the first record with a
 * usable book tag.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import database.KeyNames
import android.graphics.pdf.PdfDocument
import java.io.StringWriter

// 从第二条记录开始查找，返回第一条 book_tag 非空且不含“目录”的记录下标，找不到时返回 -1
suspend fun findBookTagIndex(document: PdfDocument, presenter: ImportSSFPresenter): Int {
    var bookTagIndex = -1
    val pages = document.pages
    val database = pages.database
    // With fewer than two records the loop would be empty anyway, so this skips fetching the DAO.
    if (database.count(KeyNames.RECORD, null, 0) > 1) {
        val bookTagDao = presenter.getTagDao()
        for (index in 1 until database.count(KeyNames.RECORD, null, 0)) {
            bookTagDao.process(pages.getAt(index))
            // A field of any type other than StringWriter throws ClassCastException, which reaches
            // the caller uncaught.
            val book = (bookTagDao.fields["book_tag"] as StringWriter).toString().trim()
            if (book.isBlank().not() && book.contains("目录").not()) {
                bookTagIndex = index
                break
            }
        }
    }
    return bookTagIndex
}
