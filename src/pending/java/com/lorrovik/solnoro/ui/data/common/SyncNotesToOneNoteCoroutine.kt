/*
 * Exports the notes of a list of books to OneNote through the Graph API holder, as a suspend
 * extension on CoroutineScope. It first finds the notebook with the fixed display name, or creates
 * it. It then finds the section with the given name inside that notebook, or creates it. For each
 * book it builds up to three HTML pages, chosen by preference flags, and uploads each page into
 * that section. Progress and timeouts go to the optional callbacks, and cancellation is checked
 * before each book and before each page.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.common.helper.export.content.note.OneNoteGenerator
import com.lorrovik.common.model.dto.onenote.CreateNoteBookResultDto
import com.lorrovik.common.model.dto.onenote.CreateSectionResultDto
import com.lorrovik.common.model.dto.onenote.SectionsDto
import java.net.SocketTimeoutException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.syncNotesToOneNoteCoroutine(
    accessToken: String,
    sectionName: String,
    bookIds: List<Long>,
    callback: ((Int, Int) -> Unit)?,
    context: Context,
    timeoutCallback: ((String) -> Unit)?,
) {
    val graphApiHolder = getGraphApiHolder()
    // The token is stored on the shared holder with the "Bearer " prefix and passed to every later
    // API call.
    graphApiHolder.token = "Bearer $accessToken"
    // 获取 OneNote 笔记本
    val noteBooks = graphApiHolder.api.listNoteBooks(graphApiHolder.token).await()
    val noteBookId: String?
    val noteBookNameList = noteBooks.value.filter {
        it.displayName == "\u7eb8\u95f4\u4e66\u6458"
    }
    // If several notebooks share the name, the first one in the listed order is used.
    if (noteBookNameList.isNotEmpty()) {
        noteBookId = noteBookNameList[0].id
    } else {
        // 没有找到同名笔记本，新建
        val parameterMap = HashMap<String, String>()
        parameterMap["displayName"] = "\u7eb8\u95f4\u4e66\u6458"
        val noteBook: CreateNoteBookResultDto =
            graphApiHolder.api.createNoteBookInOneNote(graphApiHolder.token, parameterMap)
                .await()
        noteBookId = noteBook.id
    }
    // 获取分区
    val sectionsDto: SectionsDto = graphApiHolder.api.listSections(graphApiHolder.token).await()
    // Sections are matched by name and by parent notebook id, so a section with the same name in
    // another notebook is never reused.
    val sectionId: String?
    val sectionNameList =
        sectionsDto.value.filter { it.displayName == sectionName && it.parentNotebook.id == noteBookId }
    // 已经存在指定名称的分区，直接导入，否则新建后导入
    if (sectionNameList.isNotEmpty()) {
        sectionId = sectionNameList[0].id
    } else {
        // 没有找到指定分区，新建后导入
        val parameterMap = HashMap<String, String>()
        parameterMap["displayName"] = sectionName
        val sectionResultDto: CreateSectionResultDto =
            graphApiHolder.api.createSection(
                graphApiHolder.token,
                noteBookId!!,
                parameterMap
            ).await()
        sectionId = sectionResultDto.id
    }

    for (i in 0 until bookIds.size) {
        // Cancellation returns before any further work, and pages already uploaded stay in
        // OneNote.
        if (!isActive) return
        // Progress is 1-based and reported before the book is processed: with three books the
        // calls are (1,3), (2,3), (3,3).
        callback?.invoke(i + 1, bookIds.size)
        val bookId = bookIds[i]
        val book = getBookRepository().loadBook(bookId)

        val oneNoteGenerator = OneNoteGenerator(context.applicationContext)
        val contentList = ArrayList<String>()
        if (getPreferenceStore().isExportReview()) {
            // 导入书评
            val reviews = getReviewRepository().loadReviews(bookId)
            if (reviews.isNotEmpty()) {
                contentList.add(
                    oneNoteGenerator.generateReviewPage(
                        getReviewPageTitle(context, book.name),
                        Pair(book, reviews)
                    )
                )
            }
        }
        if (getPreferenceStore().isExportCategory()) {
            // 导入分类内容
            val categoryContents = getCategoryRepository().loadCategoryContents(book.id)
            if (categoryContents.isNotEmpty()) {
                contentList.add(
                    oneNoteGenerator.generateCategoryPage(
                        getCategoryPageTitle(context, book.name),
                        Pair(book, categoryContents)
                    )
                )
            }
        }
        // The note page is always added when this flag is on, while the review and category pages
        // are skipped if their lists are empty.
        if (getPreferenceStore().isExportNote()) {
            // 导入书籍笔记
            contentList.add(
                oneNoteGenerator.generateNotePage(getNotePageTitle(context, book.name), book)
            )
        }

        // 每条内容作为一个页面上传到分区，超时的页面跳过并通知调用方
        for (content in contentList) {
            // This break leaves only the page loop, and the check at the top of the outer loop
            // then returns.
            if (!isActive) break
            // Only SocketTimeoutException is caught: it is reported with the book name and the
            // next page is tried. Any other exception ends the whole export.
            try {
                graphApiHolder.api.createPage(
                    graphApiHolder.token,
                    sectionId!!,
                    content.toRequestBody("text/html".toMediaType())
                ).await()
            } catch (e: SocketTimeoutException) {
                timeoutCallback?.invoke(book.name)
            }
        }
    }
}
