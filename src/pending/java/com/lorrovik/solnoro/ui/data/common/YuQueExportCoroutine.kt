/*
 * Exports the chosen books' notes as markdown documents to a knowledge base reached through
 * NoteExporter.yuQueApi. It gets the user id from the token, then finds the repo whose name equals
 * repoName or creates it. For each book it builds up to three title/body pairs (reviews,
 * relevants, notes), as NoteExporter.exportConfig allows, and posts each pair as a document.
 * Cancellation is checked before every book and every document, returning without further calls. A
 * socket timeout on one document is reported through timeoutCallback with the book name, and the
 * loop continues.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import pinyin.PinyinUtils
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 将笔记导出到语雀
 */
suspend fun CoroutineScope.yuQueExport(token: String,
                                       repoName: String,
                                       bookIds: List<Long>,
                                       callback: ((current: Int, total: Int) -> Unit)?,
                                       context: Context,
                                       timeoutCallback: ((bookName: String) -> Unit)?) {
    // If the user id or repo list cannot be fetched, the function throws before anything is
    // exported.
    val userId = NoteExporter.yuQueApi.getUser(token).data?.id ?: throw Exception("语雀用户编号获取失败")
    val booksDto = NoteExporter.yuQueApi.getRepos(token, userId.toString())
    val dataBeans = booksDto.data ?: throw Exception("个人知识库获取失败")
    // Matching is exact on the name, and the first match wins.
    var repo = dataBeans.find { value ->
        repoName == value.name
    }
    if (repo == null) {
        // The slug is built from the pinyin of repoName, so a Chinese name still yields a Latin
        // slug.
        val slug = NoteExporter.formatSlug(PinyinUtils.toPinyin(repoName))
        val map = mapOf(
            Pair("name", repoName),
            Pair("slug", slug),
            Pair("description", "从纸间书摘导出的读书笔记"),
            Pair("public", "0"),
            Pair("type", "Book"),
        )
        val createResponse = NoteExporter.yuQueApi.createRepo(token, userId.toString(), map)
        repo = createResponse.data ?: throw Exception("知识库创建失败")
    }
    bookIds.forEachIndexed { index, bookId ->
        if (!isActive) {
            return
        }
        // Progress is 1-based and reported before the book is exported: for 3 books the callback
        // receives (1,3), (2,3), then (3,3).
        callback?.invoke(index + 1, bookIds.size)
        val book = NoteExporter.bookRepository.getBookById(bookId)
        // One timestamp is taken per book, so all of that book's documents share the same date
        // suffix.
        val now = Date(System.currentTimeMillis())
        val title2BodyMap = mutableListOf<Pair<String, String>>()
        val yuQueGenerator = YuQueGenerator(App.instance)
        if (NoteExporter.exportConfig.isExportReview) {
            val relevantReviews = NoteExporter.reviewRepository.getReviewsByBookId(book.id)
            if (relevantReviews.isNotEmpty()) {
                val title = "${NoteExporter.getExportFooterText(context, book.name)} ${formatDate(now)}"
                val footerContent = yuQueGenerator.generateReviewContent(book to relevantReviews, title)
                title2BodyMap.add(title to footerContent)

            }
        }
        if (NoteExporter.exportConfig.isExportRelevant) {
            val relevantReviews = NoteExporter.relevantRepository.getRelevantsByBookId(book.id)
            if (relevantReviews.isNotEmpty()) {
                val title = "${NoteExporter.getExportTitleText(context, book.name)} ${formatDate(now)}"
                val titleContent = yuQueGenerator.generateRelevantContent(book to relevantReviews, title)
                title2BodyMap.add(title to titleContent)
            }
        }
        if (NoteExporter.exportConfig.isExportNote) {
            val title = NoteExporter.getExportHeaderText(context, book.name) + formatDate(now)
            val bodyContent = yuQueGenerator.generateNoteContent(book, title)
            title2BodyMap.add(title to bodyContent)
        }
        // Documents are created in the order they were added: review, relevant, then note.
        title2BodyMap.forEach { title2Body ->
            if (!isActive) {
                return
            }
            val convertTitle = NoteExporter.formatSlug(PinyinUtils.toPinyin(title2Body.first))
            // Slugs are capped at 100 characters; a 130-character slug keeps only its first 100.
            val convertTitle2 = if (convertTitle.length <= 100) convertTitle else convertTitle.subSequence(0, 100).toString()
            val map = mapOf(
                Pair("title", title2Body.first),
                Pair("slug", convertTitle2),
                Pair("format", "markdown"),
                Pair("body", title2Body.second),
            )
            try {
                NoteExporter.yuQueApi.createDoc(token, repo.id!!.toString(), map)
            } catch (e: SocketTimeoutException) {
                timeoutCallback?.invoke(book.name)
            }
        }
    }
}

/**
 * Formats as year-month-day hour:minute:second; on any exception it prints the stack trace and
 * returns an empty string.
 */
private fun formatDate(date: Date): String {
    return try {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        simpleDateFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
