/*
 * Turns a book and its notes, reviews or category entries into Markdown, with inline HTML for the
 * book card, image rows and grey metadata lines. Each public builder takes the same path: a
 * centred card from buildBookCard, an intro from buildIntro that depends on the shared
 * PreferenceStore, a horizontal rule, and then one block per list item with rules between the
 * blocks. The companion helpers build strings from their arguments alone. The instance methods
 * need the held Context, because getTrimmedPlainText takes it to turn stored rich text into
 * trimmed plain text.
 */
package app.export2

import android.content.Context
import generator.ContentGenerator
import app.data.ContentPair
import app.path.TaggedHolder2
import app.settings.PreferenceStore
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * <pre>
 *     desc   : 书籍笔记导出
 * </pre>
 */
class BookNoteExporter(private val context: Context) : ContentGenerator() {


    /**
     * Looked up once, when the exporter is created, through getInstance with the given context.
     * All three builders share it to decide which optional sections to write.
     */
    private val settings: PreferenceStore = PreferenceStore.getInstance(context)

    /**
     * 生成 Markdown 格式的笔记内容
     */
    fun buildNotesMarkdown(book: Book, pageTitle: String): String {
        val builder = StringBuilder()

        // The cast is unchecked. If an element is not a NoteWithChapterPinned, a
        // ClassCastException is thrown when that element is first used, in the count just below.
        val list = book.noteAndChapterList as List<NoteWithChapterPinned>
        //  抽离笔记中的路径标题拼接逻辑
        val pathHelper = TaggedHolder2(23)
        // The card gets only one newline, so the note-count div follows right after it.
        builder.append(buildBookCard(book))
        builder.append("\n")
        // 类型 1 为章节，其余计为书摘
        val noteCount = list.count { it.type != 1 }
        // Example: two chapter rows and three note rows give noteCount 3, so a centred grey line
        // with 3 and the label is added. An empty list or a list of only chapters adds nothing
        // here, but the two newlines below are still appended.
        val s =
            if (noteCount == 0)
                ""
            else
                "<div><center><font color='#6e6e6e' size=2>$noteCount 条书摘</font></center></div>"


        builder.append(s)
        builder.append("\n\n")

        // The extra blank line is added only when the intro has text, so a book with neither
        // summary nor author intro leaves no gap before the rule.
        if (!settings.isExcludeBookInfo) {
            val intro: String = buildIntro(book)
            builder.append(intro)
            if (!intro.isNullOrBlank()) {
                builder.append("\n\n")
            }
        }

        // This rule separates the header from the note blocks.
        builder.append("---\n\n")
        //  导出笔记
        list.forEachIndexed { index, it ->
            if (it.type == 1) {
                // Chapter rows add the heading text that the path helper builds from the chapter.
                // The helper object is kept across iterations, and nothing is written when its
                // result is blank.
                val titleHierarchy = pathHelper.formatPathTitles(it.chapter)
                if (!titleHierarchy.isNullOrBlank()) {
                    builder.append(titleHierarchy)
                    builder.append("\n\n")
                }
            }
            // Rows whose type is neither 1 nor 2 write nothing.
            if (it.type == 2) {
                // A type 2 row without a note throws a NullPointerException here, and the whole
                // export stops.
                val noteContent = it.note!!
                // 有摘录
                val content = getTrimmedPlainText(this.context, noteContent.content)
                if (!content.isNullOrBlank()) {
                    builder.append(content)
                    builder.append("\n\n")
                }

                //  有想法
                val idea = getTrimmedPlainText(this.context, noteContent.idea)
                if (!idea.isNullOrBlank()) {
                    builder.append("> $idea")
                    builder.append("\n\n")
                }
                //  有图片
                val noteImages = noteContent.attachImages
                // Only when the note has images is one div added, holding every image URL in list
                // order.
                if (noteImages.map { i -> i.imageUrl }.isNotEmpty()) {
                    val imgList = noteImages.map { i -> i.imageUrl }
                    builder.append(buildImageGallery(imgList))
                    builder.append("\n\n")
                }
                //  标签
                if (!settings.isExportNoteTag) {
                    val tags = joinTagNames(noteContent.tags)
                    if (!tags.isNullOrBlank()) {
                        builder.append(tags)
                        builder.append("\n\n")
                    }
                }
                // 位置 | 时间
                val metaItems = mutableListOf<String>()
                //  位置单位
                val positionUnitCode = noteContent.positionUnit
                //  位置
                val noteOriginalPosition = noteContent.position
                //  是否导出页码
                if (!settings.isNoteExcludePage && !noteOriginalPosition.isNullOrBlank()) {
                    val unitName = noteContent.positionUnitName
                    // Unit code 0 marks a percentage. A position of 42 becomes 42%, and the item
                    // reads the unit name, a full-width colon, then 42%. Any other unit keeps the
                    // raw position value.
                    val position =
                        if (positionUnitCode == 0) {
                            // 百分比应该加上 % 显示
                            noteOriginalPosition + "%"
                        } else {
                            noteOriginalPosition
                        }
                    metaItems += "$unitName：$position"
                }
                //  是否导出时间
                if (!settings.isNoteExcludeDatetime) {
                    val noteCreatedDateTime = noteContent.createdDateTime
                    // A timestamp of zero counts as no date, so no time item is added.
                    if (noteCreatedDateTime != 0L) {
                        val noteDate = Date(noteContent.createdDateTime)
                        val datetime = try {
                            // The pattern gives 24-hour time with seconds. If formatting throws,
                            // the result is an empty string.
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.CHINA
                            ).format(noteDate)
                        } catch (e: Exception) {
                            ""
                        }
                        // The item is added even when formatting gave an empty string.
                        metaItems += datetime
                    }
                }

                // Joins the items with a pipe separator. Two items give A | B, one gives just A,
                // and none gives an empty string, which the blank check below then drops.
                val metaInfo = StringBuilder().apply {
                    metaItems.forEachIndexed { idx, item ->
                        append(item)
                        if (idx != metaItems.size - 1) {
                            append(" | ")
                        }
                    }
                }.toString()
                if (metaInfo.isNotBlank()) {
                    builder.append(
                        "<div><font color='#6e6e6e' size=2> $metaInfo </font></div>"
                    )
                    builder.append("\n\n")
                }

                // A rule follows each note unless it is the last element of the list. Chapter rows
                // never append a rule.
                if (index != list.size - 1) {
                    builder.append("---\n\n")
                }
            }
        }
        return builder.toString()
    }

    /**
     * 生成书评
     */
    fun buildReviewsMarkdown(pair: ContentPair, pageTitle: String): String {
        // The pair must hold a Book first and a list of Review second. Either cast throws a
        // ClassCastException if it does not.
        val book = pair.first as Book
        val builder = StringBuilder()

        builder.append(buildBookCard(book))
        builder.append("\n\n")

        if (!settings.isExcludeBookInfo) {
            val intro = buildIntro(book)
            builder.append(intro)
            if (!intro.isNullOrBlank()) {
                builder.append("\n\n")
            }
        }

        builder.append("---\n\n")
        val contentList = pair.second as List<Review>
        //  导出书评
        contentList.forEachIndexed { index, content ->

            //  标题
            val title = content.title
            // Each review title becomes a level-3 heading.
            if (!title.isNullOrBlank()) {
                builder.append("### $title")
                builder.append("\n\n")
            }
            //  内容
            val htmlContent = content.content
            if (!htmlContent.isNullOrBlank()) {
                //  过滤一次 html
                val htmlFiltered = getTrimmedPlainText(this.context, htmlContent)
                if (!htmlFiltered.isNullOrBlank()) {
                    builder.append(htmlFiltered)
                    builder.append("\n\n")
                }
            }


            //  有图片
            val noteImages = content.images
            if (noteImages.map { i -> i.image }.isNotEmpty()) {
                val imgList = noteImages.map { i -> i.image }
                builder.append(buildImageGallery(imgList))
                builder.append("\n\n")
            }

            // A date line is added for every review, whatever the datetime setting. A timestamp of
            // zero is still formatted, not skipped.
            builder.append(formatDateTime(content.createdDateTime))
            builder.append("\n\n")
            // Reviews are separated by rules, with none after the last one.
            if (index != contentList.size - 1) {
                builder.append("---\n\n")
            }
        }
        return builder.toString()
    }

    /**
     * 生成分类
     */
    fun buildCategoriesMarkdown(pair: ContentPair, pageTitle: String): String {
        val book = pair.first as Book
        val builder = StringBuilder()

        builder.append(buildBookCard(book))
        builder.append("\n\n")

        if (!this.settings.isExcludeBookInfo) {
            val intro = buildIntro(book)
            builder.append(intro)
            if (!intro.isNullOrBlank()) {
                builder.append("\n\n")
            }
        }

        builder.append("---\n\n")
        // The cast is unchecked. Rows of type 1 are category headers, type 2 are entries and type
        // 3 are embedded books.
        val contentList = pair.second as List<CategoryContent>
        //  导出笔记
        contentList.forEachIndexed { index, content ->
            //  分类
            if (content.type == 1) {
                // The category heading is level 3, followed by three newlines so that it stands
                // apart from the entry blocks under it.
                builder.append("### " + content.category.title)
                builder.append("\n\n\n")
            }
            //  分类内容
            if (content.type == 2) {

                //  标题
                val title = content.categoryContent.title
                if (!title.isNullOrBlank()) {
                    // Entry titles are level 4, one step below their category heading.
                    builder.append("#### " + content.categoryContent.title)
                    builder.append("\n\n")
                }
                //  内容
                val htmlContent = buildContentHtml(content.categoryContent)
                if (!htmlContent.isNullOrBlank()) {
                    builder.append(buildContentHtml(content.categoryContent))
                    builder.append("\n\n")
                }

                //  有图片
                val noteImages = content.categoryContent.images
                if (noteImages.map { i -> i.image }.isNotEmpty()) {
                    val imgList = noteImages.map { i -> i.image }
                    builder.append(buildImageGallery(imgList))
                    builder.append("\n\n")
                }

                // For entries, the date line follows the datetime setting.
                if (!this.settings.isNoteExcludeDatetime) {
                    builder.append(formatDateTime(content.categoryContent.createdDateTime))
                    builder.append("\n\n")
                }

                if (index != contentList.size - 1) {
                    builder.append("---\n\n")
                }
            }
            //  书籍
            if (content.type == 3) {
                // A type 3 row with a null book writes nothing, not even the separating rule.
                val contentBook = content.categoryContent.contentBook
                if (contentBook != null) {
                    builder.append(buildBookCard(contentBook))
                    builder.append("\n\n")
                    builder.append(formatDateTime(content.categoryContent.createdDateTime))
                    builder.append("\n\n")

                    if (index != contentList.size - 1) {
                        builder.append("---\n\n")
                    }
                }
            }


        }
        return builder.toString()
    }

    /**
     * Returns the trimmed plain text of the entry's content. No markup is added.
     */
    private fun buildContentHtml(categoryContent: CategoryContent2): String {
        //  过滤多余的标签
        val htmlFiltered = getTrimmedPlainText(this.context, categoryContent.content)
        return htmlFiltered
    }

    /**
     * Writes the summary section, then the author section, with one newline between them when both
     * exist. Returns an empty string when both are blank or when book info is excluded.
     */
    private fun buildIntro(book: Book): String {
        val intro = StringBuilder()
        if (!this.settings.isExcludeBookInfo) {
            if (!book.summary.isNullOrBlank()) {
                intro.append("### 书籍简介\n\n")
                intro.append(book.summary)
            }
            if (!book.authorIntro.isNullOrBlank()) {
                if (!book.summary.isNullOrBlank()) {
                    intro.append("\n")
                }
                intro.append("### 作者简介\n\n")
                intro.append(book.authorIntro)
            }
        }
        return intro.toString()
    }

    companion object {

        /**
         * 构建图片以 html 方式添加到 md 中
         */
        @JvmStatic
        private fun buildImageGallery(imageList: List<String>): String {
            // Images are joined with no separator. Each one is 160 wide with a 14px margin, so
            // they flow in rows. An empty list gives an empty div.
            val imgParts = imageList.joinToString("") { imageUrl ->
                "<img src=\"$imageUrl\" width=\"160\" style=\"margin:14px\">"
            }
            return "<div>$imgParts</div>"
        }

        private fun formatDateTime(dateTimeMills: Long): String {
            val date = Date(dateTimeMills)
            val datetime = try {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA
                ).format(date)
            } catch (e: Exception) {
                ""
            }
            // The time is wrapped in a small grey div. If formatting threw, the div is empty.
            return "<div><font color='#6e6e6e' size=2>${datetime}</font></div>"
        }

        private fun buildBookCard(book: Book): String {
            val bookTitle = "《" + book.name + "》"
            // A blank field becomes an empty string, so its centred line stays in the card but
            // shows no text.
            val bookAuthor = if (!book.author.isNullOrBlank()) "作者：${book.author}" else ""
            val bookTran = if (!book.translator.isNullOrBlank()) "译者：${book.translator}" else ""
            val bookPress = if (!book.press.isNullOrBlank()) "出版社：${book.press}" else ""
            val bookPubDate =
                if (!book.pubDate.isNullOrBlank()) "出版年：${book.pubDate}" else ""
            val bookIsbn = if (!book.isbn.isNullOrBlank()) "ISBN：${book.isbn}" else ""

            // 使用 replace 填充卡片模板
            val cardHtml = """
<div>
<center><img src="{cover}" width="135px" height="200px"> </center>
<center><font size=4>{title}</font></center>
<center><font color='#6e6e6e' size=2>{author}</font></center>
<center><font color='#6e6e6e' size=2>{translator}</font></center>
<center><font color='#6e6e6e' size=2>{press}</font></center>
<center><font color='#6e6e6e' size=2>{pubDate}</font></center>
<center><font color='#6e6e6e' size=2>{isbn}</font></center>
</div>""".trimIndent()

            // Each replace swaps every occurrence of its placeholder in the string built so far,
            // in the order listed. The cover value is inserted as it is.
            return cardHtml.replace("{cover}", book.cover)
                .replace("{title}", bookTitle)
                .replace("{author}", bookAuthor)
                .replace("{translator}", bookTran)
                .replace("{press}", bookPress)
                .replace("{pubDate}", bookPubDate)
                .replace("{isbn}", bookIsbn)
        }
    }

}
