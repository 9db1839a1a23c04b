/*
 * Exports reading notes for a list of books to a YuQue knowledge base. It resolves the user from
 * the token, then finds the repo whose name matches, or obtains one. For each book it builds up to
 * three markdown documents, depending on the export flags, and posts each one. Progress is
 * reported through the callback, and cancellation is checked before each book and each document. A
 * socket timeout is reported with the book name, and the other documents still go out.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.App
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import pinyin.PinyinUtils
import java.net.SocketTimeoutException
import java.util.Date

class YuQueBookExportTask(private val token: String, private val repoName: String, private val bookIds: List<Long>, private val callback: ((Int, Int) -> Unit)?, private val context: Context, private val timeoutCallback: ((String) -> Unit)?) {

    /**
     * Being an extension on CoroutineScope lets the loops read isActive. Failures to get the user,
     * the repo list or the repo throw and end the export before any book is processed.
     */
    suspend fun CoroutineScope.run() {
        val userId = getYuqueApi().getUser(token).data?.id ?: throw Exception("语雀用户编号获取失败")
        val repos = getYuqueApi().listRepos(token, userId.toString()).data ?: throw Exception("个人知识库获取失败")
        var targetRepo = repos.firstOrNull { it.name == repoName }
        // When no existing repo matches repoName exactly, the listBooks call with these parameters
        // supplies targetRepo. The slug for that call comes from the pinyin of the name.
        if (targetRepo == null) {
            val params = mapOf(
                "name" to repoName,
                "slug" to toSlug(PinyinUtils.toPinyin(repoName)),
                "description" to "从纸间书摘导出的读书笔记",
                "public" to "0",
                "type" to "Book"
            )
            targetRepo = getYuqueApi().listBooks(token, userId.toString(), params).data ?: throw Exception("知识库创建失败")
        }
        bookIds.forEachIndexed { index, bookId ->
            if (!isActive) {
                // This non-local return leaves run entirely, so the remaining books are skipped.
                return
            }
            // Progress is 1-based and sent before the book loads; with three books the calls are
            // (1,3), (2,3), (3,3).
            callback?.invoke(index + 1, bookIds.size)
            val bookEntity = run {
                val books = getRepository().loadHistorySuspend(bookId)
                books
            }
            // One timestamp is taken per book, so every document built for that book carries the
            // same date suffix.
            val now = Date()
            val contents = mutableListOf<Pair<String, String>>()
            val markdownGenerator = YuQueGenerator(App.instance)

            // Each enabled source that yields blocks adds one title/content pair. The legacy notes
            // are added whenever their flag is set, even when empty.
            if (exportFlags.useBookRepository()) {
                val blocks = getBookRepository().loadBook(bookEntity.id)
                if (blocks.isNotEmpty()) {
                    val title = buildNoteDocumentTitle(context, bookEntity.name)
                    val doc = blocks
                    val titleDate = try {
                        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(now)
                    } catch (_: Exception) { "" }
                    val fullTitle = title + " " + titleDate
                    contents.add(fullTitle to markdownGenerator.buildNoteDocument(Pair(bookEntity, doc), fullTitle))
                }
            }

            if (exportFlags.useReadingRepository()) {
                val blocks = getReadingRepository().loadBook(bookEntity.id)
                if (blocks.isNotEmpty()) {
                    val title = buildCategoryDocumentTitle(context, bookEntity.name)
                    val doc = blocks
                    val titleDate = try {
                        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(now)
                    } catch (_: Exception) { "" }
                    val fullTitle = title + " " + titleDate
                    contents.add(fullTitle to markdownGenerator.buildCategoryDocument(Pair(bookEntity, doc), fullTitle))
                }
            }

            if (exportFlags.useLegacyNotes()) {
                val title = buildBookNotesTitle(context, bookEntity.name)
                val titleDate = try {
                    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(now)
                } catch (_: Exception) { "" }
                val fullTitle = title + titleDate
                val content = markdownGenerator.buildBookNotesMarkdown(bookEntity, fullTitle)
                contents.add(fullTitle to content)
            }

            // A timeout only skips the current document; the remaining ones are still uploaded
            contents.forEach { (title, content) ->
                if (!isActive) {
                    // This skips only the current document. Once inactive, every later document of
                    // this book is also skipped, and then the book loop returns.
                    return@forEach
                }
                // Slugs are cut to their first 100 characters; a 130-character pinyin slug keeps
                // characters 0 to 99.
                val slug = toSlug(PinyinUtils.toPinyin(title)).let {
                    if (it.length > 100) it.slice(0 until 100) else it
                }
                val params = mapOf(
                    "title" to title,
                    "slug" to slug,
                    "format" to "markdown",
                    "body" to content
                )
                try {
                    getYuqueApi().listDocs(token, targetRepo.id!!.toString(), params)
                } catch (e: SocketTimeoutException) {
                    timeoutCallback?.invoke(bookEntity.name)
                }
            }
        }
    }
}
