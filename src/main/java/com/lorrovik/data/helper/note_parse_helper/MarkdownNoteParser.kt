/*
 * Turns exported Markdown text of book excerpts into one Book with its Notes, for the base
 * parser's getNotes entry. parseNoteList splits the text on "- - - -": the first piece goes to
 * parseBookInfo, which reads the title, author, cover, press and publish date by regex, and each
 * later piece goes to parseNotes. Each note image is downloaded to a cache file, hashed, uploaded
 * under a key built from that digest, and the local file is deleted. getNotes runs this in
 * runBlocking, so its caller waits for every download and upload.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import image.ImageCompressor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.upload.CosClient
import app.upload.CosUrlCallback
import hash.HashUtils
import storage.ObjectKeyUtils
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.PathUtils
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.text.SimpleDateFormat

/**
 * 滴墨 Markdown 解析器
 */
class MarkdownNoteParser(private val context: Context, source: String) : BaseNoteParser(source) {
    // 上传单张笔记图片，失败时返回 null
    private val scope: suspend (url: String) -> ImageDigest? = { url ->
        uploadImage(url)
    }

    // 下载图片并上传，返回图片地址与摘要
    private suspend fun uploadImage(url: String): ImageDigest? {
        var file: File? = null
        return try {
            // Suspends until FileDownloadHelper resumes the continuation with the downloaded file.
            // A download error becomes an exception, and the catch below turns it into null.
            file = suspendCoroutineUninterceptedOrReturn<File> { cont -> FileDownloadHelper.download(url, PathUtils.getCacheFile(context, ext = "png"), javaContinuation(cont)) }
            val digest = HashUtils.fileDigest(file)
            val path = file.path
            // The key is built only from the content digest, not from the URL or the file path.
            val objectKey = ObjectKeyUtils.imageKey(digest)
            // The throw is caught below, so a blank key makes this image count as failed.
            if (objectKey.isBlank()) {
                throw IllegalArgumentException("objectKey must not be blank")
            }
            val imageUrl = suspendCancellableCoroutine<String> { continuation ->
                val client = CosClient.getInstance(context)
                // The progress callback ignores both of its arguments. The continuation is handed
                // to CosUrlCallback, and this coroutine stays suspended until it is resumed.
                client.uploadFile(path, objectKey, { _, _ -> }, CosUrlCallback(continuation as CancellableContinuation<Any?>))
                // If the coroutine is cancelled mid-upload, the client's transfer is cancelled as
                // well.
                continuation.invokeOnCancellation { client.cancel() }
            }
            ImageDigest(imageUrl, digest)
        } catch (e: Exception) {
            null
        } finally {
            // Runs on success and on failure; file is still null if the download itself failed.
            file?.delete()
        }
    }

    // 下载封面并上传，返回封面地址
    suspend fun downloadCover(url: String): String? {
        var file: File? = null
        return try {
            file = suspendCoroutineUninterceptedOrReturn<File> { cont -> FileDownloadHelper.download(
                url,
                PathUtils.createFilePath(context, "png"),
                javaContinuation(cont)
            ) }
            val path = file.path
            val compressor = ImageCompressor(context, path, "")
            // Blocks the thread while the compressor's callable runs. If the callable yields null,
            // the Maybe completes empty and blockingGet returns null.
            MaybeFromCallable(compressor).blockingGet()
        } catch (e: Exception) {
            null
        } finally {
            file?.delete()
        }
    }

    suspend fun parseBookInfo(response: String): Book? {
        // 解析书籍信息
        val titleGroup = Regex("""# 《(.*?)》—— \d+ 条滴墨书摘""").find(response)
        var bookTitle = ""
        titleGroup?.let {
            val (bookName) = it.destructured
            bookTitle = bookName
        }
        // Marks are stripped even when nothing matched. A blank title returns null, which
        // parseNoteList turns into the book-info error.
        bookTitle = BaseNoteParser.stripBookMarks(bookTitle)
        if (bookTitle.isBlank()) {
            // 书名解析失败
            return null
        }
        // 解析作者
        var bookAuthor = ""
        // "." does not match a newline, so only the rest of that line is captured.
        val bookAuthorGroup = Regex("""- 作者：(.*)""").find(response)
        bookAuthorGroup?.let {
            val (author) = it.destructured
            bookAuthor = author
        }
        // 解析封面
        var bookCover = ""
        // Only the first image link in the book section is used as the cover.
        val bookCoverGroup = Regex("""!\[]\((.*?)\)""").find(response)
        bookCoverGroup?.let {
            val (cover) = it.destructured
            bookCover = cover
        }
        // 解析出版社
        var bookPress = ""
        val bookPressGroup = Regex("""- 出版：(.*)""").find(response)
        bookPressGroup?.let {
            val (press) = it.destructured
            bookPress = press
        }
        // 解析出版时间
        var bookPubDate = ""
        val bookPubDateGroup = Regex("""- 出版时间：(.*)""").find(response)
        bookPubDateGroup?.let {
            val (pubDate) = it.destructured
            bookPubDate = pubDate
        }
        return Book().apply {
            name = bookTitle
            rawName = name
            cover = if (bookCover.isNullOrBlank()) {
                ""
            } else {
                // A failed cover download leaves an empty cover rather than failing the book.
                downloadCover(bookCover) ?: ""
            }
            author = bookAuthor
            press = bookPress
            pubDate = bookPubDate
            type = 0
            positionUnit = 2
            currentPositionUnit = positionUnit
        }
    }

    suspend fun parseNoteList(response: String): List<Book> {
        // 第一段为书籍信息，其后每段为一条笔记
        val bookNoteInfoList = response.split("- - - -")
        val bookInfo = bookNoteInfoList[0]
        val book = parseBookInfo(bookInfo) ?: throw getBookInfoError()
        // Text without any separator throws. Notes that parse to null are skipped, so a book whose
        // notes all fail is still returned with an empty noteList.
        if (bookNoteInfoList.size == 1) {
            throw getBookAbstractError()
        }
        for (i in 1 until bookNoteInfoList.size) {
            parseNotes(bookNoteInfoList[i])?.let {
                book.noteList.add(it)
            }
        }
        return mutableListOf(book)
    }

    suspend fun parseNotes(response: String): Note? {
        val json = response
        // Image links are kept in document order, and blank URLs are dropped.
        val digestGroup = Regex("""!\[]\((.*?)\)""").findAll(json)
        val imgUrlList = digestGroup.map { it.groupValues[1] }.filter { it.isNotBlank() }.toList()
        // Takes the text after "### " up to the earliest ">", "第N页" or date. For example, "###
        // 原文\n> 心得：…" gives 原文.
        val contentGroup = Regex("""### ([\s\S]+?)(>|第(\d+?)页|\d{4}-\d{2}-\d{2})""").find(json)
        var content = ""
        contentGroup?.groups?.get(1)?.let {
            // 笔记摘录
            content = it.value.trim()
        }
        // 提取想法
        val ideaGroup = Regex("""> 心得：([\s\S]+?)(第(\d+?)页|\d{4}-\d{2}-\d{2})""").find(json)
        var idea = ""
        ideaGroup?.groups?.get(1)?.let {
            idea = it.value.trim()
        }
        // 提取位置
        val positionGroup = Regex("""第(\d+?)页""").find(json)
        var position = ""
        positionGroup?.groups?.get(1)?.let {
            position = it.value
        }
        // 提取日期
        val dateRegex = Regex("""\d{4}-\d{2}-\d{2}""").find(json)
        var date = ""
        dateRegex?.let {
            date = it.groups[0]?.value ?: ""
        }
        // 提取的内容均为空，笔记解析失败
        if (imgUrlList.isEmpty() && content.isBlank() && idea.isBlank()) {
            return null
        }
        // 上传笔记图片并获取访问URL，任一图片上传失败则笔记解析失败
        val uploadImgDigests = mutableListOf<ImageDigest>()
        imgUrlList.forEach {
            // Images are uploaded one at a time. The first failure returns null for the whole
            // note, and images uploaded before it stay uploaded.
            val imageDigest = scope.invoke(it) ?: return null
            uploadImgDigests.add(imageDigest)
        }

        return Note().apply {
            this.content = content
            this.idea = idea
            this.position = position
            try {
                // An empty date makes parse throw, so createdDateTime becomes 0 and isIncludeTime
                // is set false below.
                createdDateTime = SimpleDateFormat("yyyy-MM-dd").parse(date)?.time ?: 0
            } catch (e: Exception) {
                // 如果笔记不包含日期,则设置创建时间为1970
                createdDateTime = 0
            }
            if (createdDateTime == 0L) {
                isIncludeTime = false
            }
            // 填充笔记图片信息
            val imgList = uploadImgDigests.mapIndexed { order, imageDigest ->
                AttachImage().apply {
                    this.imageUrl = imageDigest.imageUrl
                    // Order is 1-based and follows link order, so the first image gets 1.
                    this.order = order + 1
                }
            }
            this.attachImages = imgList.toMutableList()
            // The digests stay index-aligned with attachImages.
            importAttachmentDigests = uploadImgDigests.map { it.digest }
        }
    }

    override fun getSource(source: String): String {
        return source
    }

    /** The base parser's entry: the books of [source], their notes' images uploaded (parseNoteList). */
    override fun getNotes(source: String): List<Book> = runBlocking { parseNoteList(source) }
}

/**
 * The caller's continuation as the decompiled Java download takes it (its parameter type is the stdlib's internal
 * continuation class, which a suspend function's continuation is).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> javaContinuation(continuation: kotlin.coroutines.Continuation<*>): T = continuation as T
