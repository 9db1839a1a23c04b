/*
 * Exports the notes of selected books as plain-text files, handling one book id at a time on the
 * IO dispatcher. For each book, the enabled export settings decide which of up to three texts are
 * built: a note list, a category list and a chapter-ordered excerpt list. Each text gets its own
 * timestamped .txt file from createBookFile. Text fields pass through htmlToText and then
 * formatIntoText, which turns blank results into null so that empty fields are skipped. All texts
 * for a book are built before any is written, with progress reported before each book and a
 * failure callback after each failed write.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.common.helper.StorageFile as ThrowableMessageHelper
import com.lorrovik.common.helper.export.content.note.TextGenerator
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import app.ui.util2.DateFormatter
import html.HtmlConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import tag.TagFormatter
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no state of its own; everything it reads comes from AppContainer and the arguments.
 */
object NoteExporter {

    /**
     * Returns when every book is done or when the coroutine stops being active, and callback and
     * errCallback are invoked from the IO context. A book gets one file for each enabled mode that
     * has content, except chapter mode, which has no emptiness check.
     */
    suspend fun toPureText(bookIds: List<Long>, callback: ((progress: Int, total: Int) -> Unit)? = null,
                           context: Context, dir: ThrowableMessageHelper,
                           errCallback: ((bookName: String) -> Unit)? = null) = withContext(Dispatchers.IO) {
        bookIds.forEachIndexed { index, id ->
            if (!isActive) {
                // Leaves the whole export, not just this book, and files already written for
                // earlier books stay as they are.
                return@withContext
            }
            // Progress is 1-based and reported before the book is processed: with three ids the
            // calls are (1,3), (2,3) and (3,3).
            callback?.invoke(index + 1, bookIds.size)
            val book = AppContainer.bookRepository().findBook(id)
            // Collects every target file with its finished text so that writing happens only after
            // all enabled sections are built.
            val fileAndStringPairs = mutableListOf<Pair<ThrowableMessageHelper, String>>()
            // 始终为TXT类型
            val textGenerator = TextGenerator(context.applicationContext)

            // The three mode checks are independent, so one book can yield a note file, a category
            // file and a chapter file together.
            if (AppContainer.ExportSettings.isNoteMode()) {
                val noteList = AppContainer.noteRepository().getNoteItems(book.id)
                if (noteList.isNotEmpty()) {
                    // Only books with at least one note get a note file.
                    val file = createBookFile(dir, AppContainer.resolveNoteFileName(context, book.name))
                    val content = buildString {
                        append(TextGenerator.formatBookTitle(book))
                        if (!textGenerator.config.isHideBookInfo) {
                            append(TextGenerator.formatBookInfo(book))
                        } else {
                            // With book info hidden, only a newline goes between the title and the
                            // separator.
                            append("\n")
                        }
                        append("-------------------\n")
                        noteList.forEachIndexed { contentIndex, note ->
                            val noteTitle = buildString { note.title.formatIntoText("【标题】")?.let { append(it) } }
                            if (noteTitle.isNotEmpty()) {
                                append(noteTitle)
                                append("\n")
                            }
                            note.content.htmlToText(textGenerator.context).formatIntoText("【内容】")?.let {
                                append(it)
                                append("\n")
                            }
                            val imageList = note.images.map { it.image }
                            if (imageList.isNotEmpty()) {
                                append(TextGenerator.formatImages(imageList))
                                append("\n")
                            }
                            if (!textGenerator.config.isHideCreateTime) {
                                // formatDateTime returns an empty string on failure, and in that
                                // case this step writes only a newline.
                                val noteCreateTime = formatDateTime("yyyy-MM-dd HH:mm:ss", note.createdDateTime)
                                append(noteCreateTime)
                                append("\n")
                            }
                            // Separators go only between notes: three notes get two, and the last
                            // note ends without one.
                            if (contentIndex != noteList.size - 1) {
                                append("-------------------\n")
                            }
                        }
                    }
                    fileAndStringPairs.add(Pair(file, content))
                }
            }
            if (AppContainer.ExportSettings.isCategoryMode()) {
                val categoryList = AppContainer.categoryRepository().getCategories(book.id)
                if (categoryList.isNotEmpty()) {
                    val file = createBookFile(dir, AppContainer.resolveCategoryFileName(context, book.name))
                    val content = buildString {
                        append(TextGenerator.formatBookTitle(book))
                        if (!textGenerator.config.isHideBookInfo) {
                            append(TextGenerator.formatBookInfo(book))
                        } else {
                            append("\n")
                        }
                        append("-------------------\n")
                        // Holds the title of the latest type 1 entry, and each later type 2 or 3
                        // entry is formatted under it until the next heading. Entries that come
                        // before any heading get an empty title.
                        var categoryTitle = ""
                        for (index in categoryList.indices) {
                            val category = categoryList[index]
                            // 1: 分类标题
                            if (category.type == 1) {
                                categoryTitle = category.category.title
                            }

                            // 2: 分类内容
                            if (category.type == 2) {
                                val categoryContent = category.categoryContent
                                val contentTitle = buildString { categoryContent.title.formatIntoText("【标题】")?.let { append(it) } }
                                if (contentTitle.isNotEmpty()) {
                                    append(contentTitle)
                                    append("\n")
                                }
                                category.categoryContent.content.htmlToText(textGenerator.context).formatIntoText("【内容】")?.let {
                                    append(it)
                                    append("\n")
                                }
                                val imageList = categoryContent.images.map { it.image }
                                if (imageList.isNotEmpty()) {
                                    append(TextGenerator.formatImages(imageList))
                                    append("\n")
                                }
                                // After the fields written above, formatCategoryContent adds its
                                // own text built from the content and the current heading.
                                append(textGenerator.formatCategoryContent(category.categoryContent, categoryTitle))
                                append("\n")
                                // The last-index test is made against the whole category list,
                                // heading entries included.
                                if (index != categoryList.size - 1) {
                                    append("-------------------\n")
                                }
                            }
                            // 3: 关联书籍
                            if (category.type == 3 && category.categoryContent.contentBook != null) {
                                val relateBook = category.categoryContent.contentBook!!
                                append(TextGenerator.formatBookTitle(relateBook))
                                append("\n")
                                append(textGenerator.formatCategoryContent(category.categoryContent, categoryTitle))
                                append("\n")
                                if (index != categoryList.size - 1) {
                                    append("-------------------\n")
                                }
                            }
                        }
                    }
                    fileAndStringPairs.add(Pair(file, content))
                }
            }
            if (AppContainer.ExportSettings.isChapterMode()) {
                // Unlike the note and category modes, the chapter file is created and written even
                // when the book has no notes.
                val file = createBookFile(dir, AppContainer.resolveChapterFileName(context, book.name))
                val content = buildString {
                    append(TextGenerator.formatBookTitle(book))
                    if (!textGenerator.config.isHideBookInfo) {
                        append(TextGenerator.formatBookInfo(book))
                    } else {
                        append("\n")
                    }
                    // type 1 为章节，其余计为书摘
                    append("${(book.noteAndChapterList as List<NoteWithChapterPinned>).count { it.type != 1 }} 条书摘")
                    append("\n-------------------\n")
                    val notePositions = (book.noteAndChapterList as List<NoteWithChapterPinned>).filter { it.type == 2 }
                    notePositions.forEachIndexed { index, pos ->
                        // 笔记内容
                        val note = pos.note!!
                        val noteContent = buildString {
                            // Note content gets no prefix, unlike the idea below.
                            note.content.htmlToText(textGenerator.context).formatIntoText()?.let { append(it) }
                        }

                        if (noteContent.isNotEmpty()) {
                            append(noteContent)
                            append("\n")
                        }


                        val noteIdea =
                                buildString { note.idea.htmlToText(textGenerator.context).formatIntoText("【想法】")?.let { append(it) } }

                        if (noteIdea.isNotEmpty()) {
                            append(noteIdea)
                            append("\n")
                        }

                        val attachImages = note.attachImages.map { attachImage -> attachImage.imageUrl }
                        if (attachImages.isNotEmpty()) {
                            append(TextGenerator.formatImages(attachImages))
                            append("\n")
                        }
                        if (!textGenerator.config.isHideTags) {
                            val tags = TagFormatter.format(true, note.tags)
                            if (tags.isNotEmpty()) {
                                append(tags)
                                append("\n")
                            }
                        }

                        // 笔记维度信息
                        val noteDimension = buildString {
                            val cachedList = mutableListOf<String>()
                            if (note.chapter.title.isNotBlank()) {
                                cachedList.add(note.chapter.title)
                            }

                            if (!textGenerator.config.isHidePosition) {
                                if (note.position.isNotBlank()) {
                                    val posUnitName = note.positionUnitName
                                    // 位置单位为 0 时追加百分号
                                    val pos =
                                            if (note.positionUnit == 0) note.position + "%" else note.position
                                    cachedList.add("${posUnitName}：$pos")
                                }
                            }

                            if (!textGenerator.config.isHideCreateTime) {
                                // A creation time of 0 counts as missing, and the time is also
                                // left out when the note's isIncludeTime flag is false.
                                if (note.createdDateTime != 0L && note.isIncludeTime) {
                                    val createTime = formatDateTime("yyyy-MM-dd HH:mm:ss", note.createdDateTime)
                                    cachedList.add(createTime)
                                }
                            }

                            if (cachedList.isNotEmpty()) {
                                cachedList.forEachIndexed { index, string ->
                                    append(string)
                                    // No delimiter follows the last part, so three parts give "a |
                                    // b | c".
                                    if (index != cachedList.size - 1) {
                                        append(" | ")
                                    }
                                }
                            }
                        }

                        if (noteDimension.isNotEmpty()) {
                            append(noteDimension)
                            append("\n")
                        }

                        // 到下一条笔记
                        if (index != notePositions.size - 1) {
                            append("-------------------\n")
                        }
                    }
                }

                fileAndStringPairs.add(Pair(file, content))
            }

            // Cancellation is checked again before each file, so an export stopped here can leave
            // some of this book's files unwritten.
            fileAndStringPairs.forEach {
                if (!isActive){
                    return@withContext
                }
                val success = try {
                    // OutputStreamWriter is built without a charset, so the platform default
                    // encoding is used. use closes the whole stream chain, flushing the buffers,
                    // even when write throws.
                    BufferedWriter(OutputStreamWriter(BufferedOutputStream(it.first.openOutputStream()))).use { bufferedWriter -> bufferedWriter.write(it.second) }
                    true
                } catch (e: Exception) {
                    // Any exception, whether from opening the stream or from writing, counts as a
                    // failure of that one file, and the loop continues with the next.
                    false
                }
                if (!success) {
                    // Called once per failed file, so a book with two failed files reports its
                    // name twice.
                    errCallback?.invoke(book.name)
                }
            }
        }
    }
}

/**
 * 创建书籍文件
 */
private fun createBookFile(saveDir: ThrowableMessageHelper, realBookName: String): ThrowableMessageHelper {
    // Replaces each colon, backslash, slash, asterisk, double quote, question mark, bar, angle
    // bracket and apostrophe with an underscore, then keeps at most 65 characters. For example,
    // "A/B:C" becomes "A_B_C", and a 100-character name keeps its first 65.
    val legalFileName = realBookName.replace("[:\\\\\\\\/*\\\"?|<>']".toRegex(), "_").run {
        // 太长就截断一下
        val maxLength = 65
        val newLength = if (length > maxLength) maxLength else length
        subSequence(0, newLength)
    }
    // The current time, down to the second, is appended after an underscore, giving names such as
    // A_B_C_yyyyMMddHHmmss.txt.
    var exportFileName = "${legalFileName}_${DateFormatter.format("yyyyMMddHHmmss", Date(System.currentTimeMillis()))}"
    exportFileName += ".txt"
    // A null from createFile throws here, and that ends the export.
    return saveDir.createFile(exportFileName)!!
}

/**
 * 按格式输出时间，失败时返回空字符串
 */
private fun formatDateTime(pattern: String, time: Long): String {
    val date = Date(time)
    return try {
        // Locale.CHINA fixes the formatting locale instead of using the device default.
        SimpleDateFormat(pattern, Locale.CHINA).format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 将 Html 转为去除首尾空白的纯文本
 */
private fun String.htmlToText(context: Context): String {
    // trim removes whitespace but not U+200D, which is not a whitespace character, so a lone
    // zero-width joiner survives it.
    val outputString = HtmlConverter.toPlainText(context, this).toString().trim()
    return when (outputString.length) {
        1 -> {
            // 只剩一个0x200D字符时替换为空格
            when (outputString[0].code) {
                // Replacing the lone joiner with a space makes the text blank, so formatIntoText
                // then drops it.
                0x200D -> outputString.replace(0x200D.toChar(), ' ')
                else -> outputString
            }
        }
        else -> outputString
    }
}

/**
 * 非空白时加上前缀，结果为空白时返回 null
 */
private fun String.formatIntoText(prefix: String = ""): String? {
    val input = this
    // Blank input yields "", which the second check turns into null. For example, "abc" with
    // prefix 【标题】 gives 【标题】abc, while "  " gives null whatever the prefix.
    return (if (input.isBlank()) "" else prefix + input).let {
        if (it.isNotBlank()) it else null
    }
}
