/*
 * Turns a book and its reviews, categorized contents or chapter-ordered notes into one text
 * document built from Markdown headings, horizontal rules and inline HTML img tags, with line
 * breaks inside bodies rewritten as <br>. Each of the three overridden builders starts with the
 * block from buildBookInfo, then a "---" rule, then one section per list item, usually divided by
 * further rules. Flags read from the shared PreferenceStore decide whether times, page positions,
 * tags and book introductions appear. All times use the pattern yyyy-MM-dd HH:mm:ss with
 * Locale.CHINA, and a formatting exception becomes an empty string.
 */
package com.lorrovik.common.helper.export.content.note

import android.content.Context
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import generator.ContentGenerator
import app.util6.Pair2
import app.path.TaggedHolder2
import app.settings.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @desc 语雀内容生成
 */
class YuQueGenerator(private val context: Context) : ContentGenerator() {

    /**
     * The preference flags are read from this store each time a section is written and are not
     * cached, so a document reflects the settings at the moment it is built.
     */
    private val database = PreferenceStore.getInstance(context)

    /**
     * Each review becomes a "###" title, its body with newlines replaced by <br>, and optionally
     * its creation time; pageTitle is not read here.
     */
    override fun buildNoteDocument(
        bookAndNoteList: Pair2<com.lorrovik.common.model.vo.Book, List<Review>>,
        pageTitle: String
    ): String {
        val builder = StringBuilder()
        // Passing 0 as the count means the "条书摘" line is never printed for this document.
        builder.append(buildBookInfo(bookAndNoteList.first, 0))
        builder.append("\n\n---\n")
        bookAndNoteList.second.forEachIndexed { index, review ->
            builder.append("### ${review.title}\n")
            builder.append(
                context.getTrimmedPlainText(review.content).replace("\n", "<br>")
            )
            builder.append("\n\n")
            if (!database.isNoteExcludeDatetime) {
                val dateTime = Date(review.createdDateTime)
                val dateTimeText = try {
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.CHINA
                    ).format(dateTime)
                } catch (e: Exception) {
                    ""
                }
                builder.append(dateTimeText).append("\n\n")
            }
            // The rule is written after every review except the last: with three reviews, rules
            // follow only the first and the second, so the document does not end with "---".
            if (index != bookAndNoteList.second.size - 1) {
                builder.append("---\n")
            }
        }
        return builder.toString()
    }

    override fun buildCategoryDocument(
        bookAndCategoryList: Pair2<com.lorrovik.common.model.vo.Book, List<CategoryContent>>,
        pageTitle: String
    ): String {
        val builder = StringBuilder()
        builder.append(buildBookInfo(bookAndCategoryList.first, 0))
        builder.append("\n\n---\n")
        // Type 1 writes a category heading, type 2 a sub-entry and type 3 a referenced book; any
        // other type writes nothing.
        bookAndCategoryList.second.forEachIndexed { index, categoryContent ->
            if (categoryContent.type == 1) {
                // A heading item adds no separator of its own, so it is followed directly by the
                // next item.
                builder.append("### ${categoryContent.category.title}\n")
            }
            if (categoryContent.type == 2) {
                val subContent = categoryContent.categoryContent
                // Each part is added only when present, in the order "####" title, body, image
                // tags, time; an entry with a blank title and body but with images therefore
                // starts with its img tags.
                val formatText = buildString {
                    if (!subContent.title.isNullOrBlank()) {
                        append("#### ${subContent.title}")
                        append("\n")
                    }
                    if (!subContent.content.isNullOrBlank()) {
                        append(
                            context.getTrimmedPlainText(subContent.content).replace("\n", "<br>")
                        )
                        append("\n\n")
                    }
                    if (subContent.images.isNotEmpty()) {
                        // The images list is non-empty here, so at least one img tag is produced.
                        append(buildImageTags(subContent.images.map { it.image } as ArrayList<String>))
                        append("\n\n")
                    }
                    if (!database.isNoteExcludeDatetime) {
                        val dateTime = Date(subContent.createdDateTime)
                        val dateTimeText = try {
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.CHINA
                            ).format(dateTime)
                        } catch (e: Exception) {
                            ""
                        }
                        // Unlike the other branches, the time gets no newline of its own; the
                        // "\n\n" appended after formatText closes it.
                        append(dateTimeText)
                    }
                }
                builder.append(formatText)
                builder.append("\n\n")
                // Only type 2 and type 3 items add a trailing rule, and only when they are not the
                // last item in the list.
                if (index != bookAndCategoryList.second.size - 1) {
                    builder.append("---\n")
                }
            }
            if (categoryContent.type == 3) {
                // A type 3 item whose contentBook is null adds nothing at all, not even a
                // separator.
                if (categoryContent.categoryContent.contentBook != null) {
                    val contentBook = categoryContent.categoryContent.contentBook!!
                    // The nested book gets the same full info block as the main book, including
                    // its introduction when enabled, but no note count.
                    builder.append(buildBookInfo(contentBook, 0))
                    builder.append("\n\n")

                    if (!database.isNoteExcludeDatetime) {
                        val dateTime = Date(categoryContent.categoryContent.createdDateTime)
                        val dateTimeText = try {
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.CHINA
                            ).format(dateTime)
                        } catch (e: Exception) {
                            ""
                        }
                        builder.append(dateTimeText).append("\n\n")
                    }

                    if (index != bookAndCategoryList.second.size - 1) {
                        builder.append("---\n")
                    }
                }
            }
        }

        return builder.toString()
    }

    /**
     * Entries are written in list order: chapter entries (type 1) print a chapter path, and every
     * other entry prints its note.
     */
    override fun buildBookNotesMarkdown(book: com.lorrovik.common.model.vo.Book, pageTitle: String): String {
        val noteAndChapterList = book.noteAndChapterList as List<NoteWithChapterPinned>
        val chapterHandler = TaggedHolder2(23)
        // 章节条目不计入书摘数量
        val noteCount = noteAndChapterList.count { it.type != 1 }
        return buildString {
            append(buildBookInfo(book, noteCount))
            append("\n\n")
            append("---").append("\n")
            noteAndChapterList.forEachIndexed { index, noteWithChapterPinned ->
                if (noteWithChapterPinned.type == 1) {
                    // The path returned for the chapter is printed as is; a null or blank path
                    // prints nothing for that entry.
                    val chapterPath = chapterHandler.formatPathTitles(noteWithChapterPinned.chapter)

                    if (!chapterPath.isNullOrBlank()) {
                        append(chapterPath).append("\n\n")
                    }
                } else {
                    // A non-chapter entry whose note is null contributes nothing, including no
                    // separator.
                    noteWithChapterPinned.note?.let {
                        val noteContent = context.getTrimmedPlainText(it.content).replace("\n", "<br>")
                        if (noteContent.isNotBlank()) {
                            append(noteContent)

                            append("\n\n")
                        }

                        val noteIdea = context.getTrimmedPlainText(it.idea).replace("\n", "<br>")
                        if (noteIdea.isNotBlank()) {
                            // The idea is written as a Markdown blockquote below the note body.
                            append("> $noteIdea")
                            append("\n\n")
                        }

                        // 构建 img 标签
                        val imageTags = buildImageTags(it.attachImages.map { image ->
                            image.imageUrl
                        } as ArrayList<String>)
                        if (imageTags.isNotEmpty()) {
                            append(imageTags)
                            append("\n\n")
                        }

                        // Tags are added only when isExportNoteTag is false, and only if the
                        // joined names are not blank.
                        if (!database.isExportNoteTag) {
                            val tags = joinTagNames(it.tags)
                            if (!tags.isNullOrBlank()) {
                                append(tags)

                                append("\n\n")
                            }
                        }

                        val bottomInfo = buildString {
                            val extraInfoList = mutableListOf<String>()
                            if (!database.isNoteExcludePage && !it.position.isNullOrBlank()) {
                                // Unit 0 treats the position as a percentage: position "35" with
                                // unit 0 gives "<positionUnitName>：35%", while any other unit
                                // prints "35" unchanged.
                                val positionValue = if (it.positionUnit == 0) {
                                    "${it.position}%"
                                } else {
                                    it.position
                                }
                                extraInfoList.add("${it.positionUnitName}：${positionValue}")
                            }
                            // The time needs three things: the global flag off, the note's own
                            // isIncludeTime set, and a nonzero createdDateTime, so a zero
                            // timestamp is skipped rather than shown as the epoch.
                            if (!database.isNoteExcludeDatetime && it.isIncludeTime && it.createdDateTime != 0L) {
                                val dateTime = Date(it.createdDateTime)
                                extraInfoList.add(
                                    try {
                                        SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.CHINA
                                        ).format(dateTime)
                                    } catch (e: Exception) {
                                        ""
                                    }
                                )
                            }
                            // With both parts present the line reads "<position part> | <time>";
                            // with neither, the string is empty and the check below skips it.
                            append(extraInfoList.joinToString(" | "))
                        }
                        if (!bottomInfo.isNullOrBlank()) {
                            append(bottomInfo).append("\n\n")
                        }
                        // The check uses the index in the full list, chapter entries included, so
                        // a note is followed by "---" whenever any entry comes after it.
                        if (index != noteAndChapterList.size - 1) {
                            append("---\n")
                        }
                    }
                }

            }
        }
    }

    /**
     * 构建书籍信息
     */
    private fun buildBookInfo(book: com.lorrovik.common.model.vo.Book, noteCount: Int): String {
        val builder = StringBuilder()
        // Author, press, publication date and ISBN are always printed, and a null value appears as
        // the text "null" through the string template; only the translator line is skipped when
        // blank.
        builder.append("<img src=\"${book.cover}\" width=\"160\" style=\"margin:14px\"><img>\n\n")
        builder.append("《${book.name}》").append("\n")
        builder.append("作者：${book.author}").append("\n")
        if (book.translator.isNullOrBlank().not()) {
            builder.append("译者：${book.translator}").append("\n")
        }
        builder.append("出版社：${book.press}").append("\n")
        builder.append("出版年：${book.pubDate}").append("\n")
        builder.append("ISBN：${book.isbn}").append("\n")
        // The review and category builders pass 0, so this line appears only in
        // buildBookNotesMarkdown output.
        if (noteCount != 0) {
            builder.append("${noteCount} 条书摘").append("\n")
        }

        // When isExcludeBookInfo is false, a "### 书籍简介" section, a "### 作者简介" section or both
        // follow the fields, each only if its text is not blank.
        if (!database.isExcludeBookInfo) {
            val introBuilder = StringBuilder()
            if (!book.summary.isNullOrBlank()) {
                introBuilder.apply {
                    append("### 书籍简介\n")
                    append(book.summary)
                }
            }
            if (!book.authorIntro.isNullOrBlank()) {
                // The summary is appended without a trailing newline, so this newline separates
                // the two sections only when both exist.
                if (!book.summary.isNullOrBlank()) {
                    introBuilder.append("\n")
                }
                introBuilder.apply {
                    append("### 作者简介\n")
                    append(book.authorIntro)
                    append("\n")
                }
            }
            builder.append(introBuilder)
        }

        return builder.toString()
    }

    companion object {
        /**
         * Concatenates one img tag per path with no separator between them; an empty list yields
         * an empty string, which the isNotEmpty check in buildBookNotesMarkdown relies on.
         */
        private fun buildImageTags(images: ArrayList<String>): String {
            return images.fold(StringBuilder()) { acc, path ->
                acc.append("<img src=\"${path}\" width=\"160\" style=\"margin:14px\"><img>")
            }.toString()
        }
    }
}
