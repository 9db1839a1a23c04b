/*
 * Turns a book and its reviews, shelf entries or notes into plain text for export. Each of the
 * three overridden generators writes the same header first: bookInfoText, then introText or a
 * single newline depending on isExcludeBookInfo. After that comes one block per item, with dashed
 * lines between blocks. A block holds the entry's title, trimmed plain-text content, image URLs
 * and a metadata line joined with " | ", and flags from preferenceStore decide which parts appear.
 */
package com.lorrovik.common.helper.export.content.note

import android.content.Context
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import generator.ContentGenerator
import app.settings.PreferenceStore
import kotlin.Pair as Pair2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TextGenerator(
    val context: Context
) : ContentGenerator() {

    /**
     * Obtained once at construction; its flags are read during each generator call rather than
     * copied into this class.
     */
    val preferenceStore = PreferenceStore.getInstance(context)

    /**
     * Builds the review export: header, a dashed line, then each review's title, content, images
     * and optional timestamp. A dashed line follows every review except the last, so two reviews
     * get exactly one separator between them.
     */
    override fun reviewsText(
        pair: Pair2<Book, List<Review>>,
        pageTitle: String
    ): String {
        return buildString {
            append(bookInfoText(pair.first))
            if (!preferenceStore.isExcludeBookInfo) {
                append(introText(pair.first))
            }else{
                // bookInfoText does not end its ISBN line, so this newline closes the header
                // before the dashed line when the intro is skipped.
                append("\n")
            }
            append("-------------------\n")
            pair.second.forEachIndexed { index, review ->
                // 追加标题
                val reviewTitle = review.title
                if (reviewTitle.isNotBlank()) {
                    append("【标题】" + reviewTitle)
                    append("\n")
                }
                // 追加内容
                val reviewContent = context.getTrimmedPlainText(review.content)
                if (reviewContent.isNotBlank()) {
                    append("【内容】$reviewContent")
                    append("\n")
                }
                // 追加附图
                val imageList = review.images.map { image -> image.image }
                if (imageList.isNotEmpty()) {
                    append(imageListText(imageList))
                    append("\n")
                }
                if (!preferenceStore.isNoteExcludeDatetime) {
                    // Date treats createdDateTime as epoch milliseconds; any formatting exception
                    // yields an empty string, leaving just the newline below.
                    val formattedTime = try {
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.CHINA
                        ).format(Date(review.createdDateTime))
                    } catch (e: Exception) {
                        "" // 格式化失败时提供默认值
                    }

                    append(formattedTime)
                    append("\n")
                }
                if (index != pair.second.size - 1) {
                    append("-------------------\n")
                }
            }
        }
    }

    /**
     * The list is flat and the type field marks each element: 1 is a category header that prints
     * nothing and only sets the current tag, 2 is a text entry, and 3 links another book and is
     * skipped when that book is null.
     */
    override fun showsText(
        pair: Pair2<Book, List<CategoryContent>>,
        pageTitle: String
    ): String {
        return buildString {
            append(bookInfoText(pair.first))
            if (!preferenceStore.isExcludeBookInfo) {
                append(introText(pair.first))
            }else{
                append("\n")
            }
            append("-------------------\n")
            // Carries the latest category title forward to every following entry until the next
            // type-1 header; entries before any header get an empty tag, so their metadata line
            // starts with " | ".
            var tagName = ""
            pair.second.forEachIndexed { index, show ->
                // 记录当前分类名
                if (show.type == 1) {
                    tagName = show.category.title
                }
                if (show.type == 2) {
                    val showData = show.categoryContent
                    // 追加标题
                    val showTitle = showData.title
                    if (showTitle.isNotBlank()) {
                        append("【标题】" + showTitle)
                        append("\n")
                    }
                    // 追加内容
                    val showContent = context.getTrimmedPlainText(showData.content)
                    if (showContent.isNotBlank()) {
                        append("【内容】$showContent")
                        append("\n")
                    }
                    // 追加附图
                    val imageList = showData.images.map { image -> image.image }
                    if (imageList.isNotEmpty()) {
                        append(imageListText(imageList))
                        append("\n")
                    }
                    // The metadata line is the tag plus an optional timestamp, e.g. tag "Fiction"
                    // with dates enabled gives "Fiction | " followed by the formatted time.
                    append(metaText(showData, tagName))
                    append("\n")
                    if (index != pair.second.size - 1) {
                        append("-------------------\n")
                    }
                }
                if (show.type == 3 && show.categoryContent.contentBook != null) {
                    val showBook = show.categoryContent.contentBook!!
                    append(bookInfoText(showBook))
                    append("\n")
                    append(metaText(show.categoryContent, tagName))
                    append("\n")
                    if (index != pair.second.size - 1) {
                        append("-------------------\n")
                    }
                }
            }
        }
    }

    /**
     * Builds the note export for one book: header, a note count, then chapter headings and notes
     * in list order.
     */
    override fun notesText(
        book: Book,
        pageTitle: String
    ): String {

        return buildString {
            append(bookInfoText(book))
            if (!preferenceStore.isExcludeBookInfo) {
                append(introText(book))
            }else{
                append("\n")
            }

            val noteAndChapterList =
                book.noteAndChapterList as List<NoteWithChapterPinned>
            // Items of type 1 are left out of the count, so a list with 3 chapter headings and 10
            // notes prints "10 条书摘".
            append("${noteAndChapterList.count { it.type != 1 }} 条书摘")
            append("\n-------------------\n")
            noteAndChapterList.forEachIndexed { index, item ->
                if (item.type == 1) {
                    //章节标题
                    append("\n")
                    // Type-1 items are chapter headings; chapter is asserted non-null and its
                    // title is wrapped in 【】 with blank lines around it.
                    append("【${item.chapter!!.title}】")
                    append("\n\n")
                }
                if (item.type == 2) {
                    // Type-2 items are notes, and note is asserted non-null; items of any other
                    // type print nothing.
                    val note = item.note!!
                    val noteContent = context.getTrimmedPlainText(note.content)
                    if (noteContent.isNotBlank()) {
                        // 摘抄内容
                        append(noteContent)
                        append("\n")
                    }
                    val remark = context.getTrimmedPlainText(note.idea)
                    if (remark.isNotBlank()) {
                        append("【想法】$remark")
                        append("\n")
                    }
                    // 摘抄的附图
                    val imageList = note.attachImages.map { image -> image.imageUrl }
                    if (imageList.isNotEmpty()) {
                        append(imageListText(imageList))
                        append("\n")
                    }
                    // 摘抄的标签
                    if (!preferenceStore.isExportNoteTag) {
                        val tags = ContentGenerator.joinTagNames(note.tags)
                        if (tags.isNotEmpty()) {
                            append(tags)
                            append("\n")
                        }
                    }
                    // 摘抄的元信息（位置 + 时间）
                    val meta = mutableListOf<String>()
                    // 添加位置信息
                    if (note.chapter.title.isNotBlank()) {
                        // Location, page and time are gathered into one list and joined with " | "
                        // below; displayPathTitle is used only when the chapter's own title is
                        // non-blank.
                        meta += note.chapter.displayPathTitle()
                    }

                    val position = note.position
                    if (!preferenceStore.isNoteExcludePage && position.isNotBlank()) {
                        // positionUnit 0 marks a percentage, so position "35" becomes
                        // "<positionUnitName>：35%"; other units print the position unchanged.
                        meta += "${note.positionUnitName}：" + when (note.positionUnit) {
                            0 -> position + "%"
                            else -> position
                        }
                    }

                    // 添加创建时间（如果存在）
                    if (!preferenceStore.isNoteExcludeDatetime && note.createdDateTime != 0L && note.isIncludeTime) {
                        // Time is added only when dates are enabled, the timestamp is non-zero and
                        // isIncludeTime is set; a formatting exception adds an empty segment.
                        val formattedTime = try {

                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.CHINA
                            ).format(Date(note.createdDateTime))
                        } catch (e: Exception) {
                            "" // 格式化失败时提供默认值
                        }

                        meta += formattedTime
                    }
                    val meta2Txt = meta.joinToString(" | ")
                    // With no metadata the joined string is empty, and the whole line is omitted
                    // along with its newline.
                    if (meta2Txt.isNotBlank()){
                        append(meta2Txt)
                        append("\n")
                    }
                    // Only notes write separators; a chapter heading never does, and an element at
                    // the last index writes none.
                    if (index != noteAndChapterList.size - 1) {
                        append("-------------------\n")
                    }
                }
            }
        }
    }

    /**
     * Joins the category tag with the entry's creation time. Unlike notesText, it adds the time
     * even when createdDateTime is zero, and it always keeps the tag segment even when that
     * segment is empty.
     */
    private fun metaText(show: CategoryContent2, tagName: String): String {

        val meta = mutableListOf<String>()
        // 添加 标签
        meta += tagName
        // 添加创建时间（如果存在）
        if (!preferenceStore.isNoteExcludeDatetime) {
            val formattedTime = try {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA
                ).format(Date(show.createdDateTime))
            } catch (e: Exception) {
                "" // 格式化失败时提供默认值
            }
            meta += formattedTime
        }
        return meta.joinToString(" | ")
    }

    companion object{

        /**
         * Returns an empty string when both summary and author intro are blank. Otherwise each
         * non-blank part gets its own heading after a blank line, and two newlines end the block.
         */
        private fun introText(book: Book): String {
            return buildString {
                if (book.summary.isNotBlank()) {
                    append("\n\n书籍简介\n")
                    append(book.summary)
                }
                if (book.authorIntro.isNotBlank()) {
                    append("\n\n作者简介\n")
                    append(book.authorIntro)
                }
                if (book.summary.isNotBlank() || book.authorIntro.isNotBlank()) {
                    append("\n\n")
                }
            }
        }

        /**
         * Prefixes the first URL with 【附图】 and puts each further URL on its own line, with no
         * trailing newline, so callers append one.
         */
        private fun imageListText(imageList: List<String>): String {
            return buildString {
                append("【附图】")
                imageList.forEachIndexed { index, value ->
                    append(value)
                    if (index != imageList.size - 1) {
                        append("\n")
                    }
                }
            }
        }

        /**
         * Writes one labelled line per non-blank field and trims author, translator, press and
         * year. The name is wrapped in 《》, and the ISBN comes last without a line break.
         */
        private fun bookInfoText(book: Book): String = buildString {
            // 追加书籍名称
            book.name.takeIf { it.isNotBlank() }?.run { append("《").append(this).append("》\n") }
            // 追加书籍封面
            book.cover.takeIf { it.isNotBlank() }?.let { append("封面：").append(it).append("\n") }

            // 追加作者信息
            book.author.takeIf { it.isNotBlank() }
                ?.let { append("作者：").append(it.trim()).append("\n") }
            // 追加译者信息
            book.translator.takeIf { it.isNotBlank() }
                ?.let { append("译者：").append(it.trim()).append("\n") }
            // 追加出版社
            book.press.takeIf { it.isNotBlank() }
                ?.let { append("出版社：").append(it.trim()).append("\n") }
            // 追加出版年
            book.pubDate.takeIf { it.isNotBlank() }
                ?.let { append("出版年：").append(it.trim()).append("\n") }
            book.isbn.takeIf { it.isNotBlank() }?.run {
                append("ISBN：$this")
            }
        }

    }

}
