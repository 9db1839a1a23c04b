/*
 * Builds one Markdown export string with inline HTML for a book, from one of three sources: its
 * reviews, its category entries, or its notes mixed with chapter headings. Each builder opens with
 * the card from buildBookCard, may add buildBookSummary, then a "---" rule, then one block per
 * item with rules between blocks. The item pieces are shared: buildImageHtml for images,
 * formatCreatedDate for timestamps, and getTrimmedPlainText for body text, with newlines turned
 * into <br> when htmlMode is set. PreferenceStore flags decide which optional parts appear, and
 * the Kotlin Pair overloads only rewrap into Pair2 and delegate.
 */
package app.export2

import android.content.Context
import generator.ContentGenerator
import app.util6.Pair2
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
 * htmlMode is fixed for the exporter's lifetime and affects only body, category and idea text; the
 * card, images and dates are HTML in both modes.
 */
class BookNoteExporter2(
    val context: Context,
    val htmlMode: Boolean
) : ContentGenerator() {
    /**
     * Fetched once at construction; its flags are read each time a section is built, not cached
     * here.
     */
    val preferenceStore = PreferenceStore.getInstance(context)

    companion object {
        fun buildBookCard(book: Book): String {
            // A blank field becomes an empty string, but its centered font wrapper in the template
            // is still emitted, so the card always has seven centered lines.
            val authorLine = if (book.author.trim().isBlank()) "" else "作者：${book.author}"
            val translatorLine = if (book.translator.trim().isBlank()) "" else "译者：${book.translator}"
            val pressLine = if (book.press.trim().isBlank()) "" else "出版社：${book.press}"
            val pubDateLine = if (book.pubDate.trim().isBlank()) "" else "出版年：${book.pubDate}"
            val isbnLine = if (book.isbn.trim().isBlank()) "" else "ISBN：${book.isbn}"
            // The placeholders are filled by plain String.replace calls in the order shown; the
            // title is wrapped in the book-title brackets around book.name.
            return """
                            <center><img src="{cover}" width="135px" height="200px"> </center>
                            <center><font size=4>{title}</font></center>
                            <center><font color='#6e6e6e' size=2>{author}</font></center>
                            <center><font color='#6e6e6e' size=2>{translator}</font></center>
                            <center><font color='#6e6e6e' size=2>{press}</font></center>
                            <center><font color='#6e6e6e' size=2>{pubDate}</font></center>
                            <center><font color='#6e6e6e' size=2>{isbn}</font></center>
            """.trimIndent()
                .replace("{cover}", book.cover)
                .replace("{title}", "《" + book.name + "》")
                .replace("{author}", authorLine)
                .replace("{translator}", translatorLine)
                .replace("{press}", pressLine)
                .replace("{pubDate}", pubDateLine)
                .replace("{isbn}", isbnLine)
        }

        // Each path becomes its own img tag, 160 wide with a 14px margin, and the tags are joined
        // with no separator; an empty list returns "".
        fun buildImageHtml(imagePaths: ArrayList<String>): String {
            val html = StringBuilder()
            for (path in imagePaths) {
                html.append("<img src=\"")
                    .append(path)
                    .append("\" width=\"160\" style=\"margin:14px\">")
            }
            return html.toString()
        }

        // SimpleDateFormat uses the device's default time zone, so time 0 prints as midnight only
        // in UTC; if formatting throws, the grey font wrapper is still returned around an empty
        // string.
        fun formatCreatedDate(time: Long): String {
            val date = Date(time)
            val formattedTime = try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
            } catch (e: Exception) {
                ""
            }
            return "<font color='#6e6e6e' size=2>$formattedTime</font>"
        }
    }

    /**
     * Returns "" when isExcludeBookInfo is set or when both summary and authorIntro are blank;
     * when both are present, a single "\n" joins the two sections.
     */
    fun buildBookSummary(book: Book): String {
        val summary = StringBuilder()
        if (!preferenceStore.isExcludeBookInfo) {
            if (book.summary.isNotBlank()) {
                summary.append("### 书籍简介\n\n")
                summary.append(book.summary)
            }
            if (!book.authorIntro.isNullOrBlank()) {
                if (book.summary.isNotBlank()) {
                    summary.append("\n")
                }
                summary.append("### 作者简介\n\n")
                summary.append(book.authorIntro)
            }
        }
        return summary.toString()
    }

    /**
     * In htmlMode newlines are turned into <br> so line breaks survive when the text is rendered
     * as HTML; otherwise the trimmed text is returned as is.
     */
    fun buildContentText(categoryContent: CategoryContent2): String {
        return if (htmlMode) {
            getTrimmedPlainText(context, categoryContent.content).replace("\n", "<br>")
        } else {
            getTrimmedPlainText(context, categoryContent.content)
        }
    }

    /** The web export hands a Kotlin Pair; converted to Pair2 for the builder below. */
    fun buildReviewExport(pageData: Pair<Book, List<Review>>, pageTitle: String): String =
        buildReviewExport(Pair2(pageData.first, pageData.second), pageTitle)

    fun buildCategoryExport(pageData: Pair<Book, List<CategoryContent>>, pageTitle: String): String =
        buildCategoryExport(Pair2(pageData.first, pageData.second), pageTitle)

    /**
     * Each review yields, in order: an optional "###" title, the body, images, the creation date,
     * and a rule unless it is the last review.
     */
    fun buildReviewExport(pageData: Pair2<Book, List<Review>>, pageTitle: String): String {
        val book = pageData.first
        val content = StringBuilder()

        val bookHeader = buildBookCard(book)
        content.append(bookHeader).append("\n\n")

        if (!preferenceStore.isExcludeBookInfo) {
            val summary = buildBookSummary(book)
            content.append(summary)
            // The blank lines are added only for a non-empty summary, so an excluded or empty
            // summary puts the rule straight after the card.
            if (summary.isNotBlank()) {
                content.append("\n\n")
            }
        }

        content.append("---\n\n")

        // The index controls the separators: for three reviews, rules follow indices 0 and 1 and
        // none follows index 2.
        for ((index, review) in pageData.second.withIndex()) {
            val reviewTitle = if (review.title.isNotBlank()) {
                "### " + review.title
            } else {
                ""
            }
            if (reviewTitle.isNotBlank()) {
                content.append(reviewTitle).append("\n\n")
            }

            // Blank content skips conversion entirely; non-blank content that trims to blank is
            // also dropped by the check below.
            val reviewBodyText = if (review.content.isBlank()) {
                ""
            } else if (htmlMode) {
                getTrimmedPlainText(context, review.content).replace("\n", "<br>")
            } else {
                getTrimmedPlainText(context, review.content)
            }
            if (reviewBodyText.isNotBlank()) {
                content.append(reviewBodyText).append("\n\n")
            }

            // The capacity of 10 only pre-sizes the list; any number of images is added.
            val reviewImagePaths = ArrayList<String>(10)
            for (image in review.images) {
                reviewImagePaths.add(image.image)
            }
            if (reviewImagePaths.isNotEmpty()) {
                content.append(buildImageHtml(reviewImagePaths)).append("\n\n")
            }

            // The date is always appended for reviews; isNoteExcludeDatetime is not checked here.
            content.append(formatCreatedDate(review.createdDateTime)).append("\n\n")
            if (index != pageData.second.size - 1) {
                content.append("---\n\n")
            }
        }

        return content.toString()
    }

    /**
     * Entries are dispatched on type: 1 gives a category heading, 2 a content block, 3 an embedded
     * book card; any other type adds nothing.
     */
    fun buildCategoryExport(pageData: Pair2<Book, List<CategoryContent>>, pageTitle: String): String {
        val book = pageData.first
        val content = StringBuilder()

        val bookHeader = buildBookCard(book)
        content.append(bookHeader).append("\n\n")

        if (!preferenceStore.isExcludeBookInfo) {
            val summary = buildBookSummary(book)
            content.append(summary)
            if (summary.isNotBlank()) {
                content.append("\n\n")
            }
        }

        content.append("---\n\n")

        for ((index, entry) in pageData.second.withIndex()) {
            // A category heading is followed by three newlines and never by a rule, so it runs
            // directly into the next entry.
            if (entry.type == 1) {
                content.append("### " + entry.category.title).append("\n\n\n")
            }

            if (entry.type == 2) {
                val categoryTitle = entry.categoryContent.title
                if (categoryTitle.isNotBlank()) {
                    content.append("#### " + entry.categoryContent.title).append("\n\n")
                }

                val categoryContentText = buildContentText(entry.categoryContent)
                if (categoryContentText.isNotBlank()) {
                    content.append(buildContentText(entry.categoryContent)).append("\n\n")
                }

                val categoryImagePaths = ArrayList<String>(10)
                for (image in entry.categoryContent.images) {
                    categoryImagePaths.add(image.image)
                }
                if (categoryImagePaths.isNotEmpty()) {
                    content.append(buildImageHtml(categoryImagePaths)).append("\n\n")
                }

                // Only type 2 content honours isNoteExcludeDatetime; the type 3 branch below
                // always writes its date.
                if (!preferenceStore.isNoteExcludeDatetime) {
                    content.append(formatCreatedDate(entry.categoryContent.createdDateTime)).append("\n\n")
                }

                // The last-item check uses the index in the whole list, so only the final entry of
                // the list, not of a category, goes without a rule.
                if (index != pageData.second.size - 1) {
                    content.append("---\n\n")
                }
            }

            // A type 3 entry with a null contentBook is skipped without output.
            if (entry.type == 3 && entry.categoryContent.contentBook != null) {
                val contentBook = entry.categoryContent.contentBook!!
                content.append(buildBookCard(contentBook)).append("\n\n")
                content.append(formatCreatedDate(entry.categoryContent.createdDateTime)).append("\n\n")
                if (index != pageData.second.size - 1) {
                    content.append("---\n\n")
                }
            }
        }

        return content.toString()
    }

    /**
     * Type 1 items print chapter titles and type 2 items print notes; rules follow only notes.
     */
    fun buildNoteExport(book: Book, pageTitle: String): String {
        val content = StringBuilder()
        val items = book.noteAndChapterList as List<NoteWithChapterPinned>
        val tagHelper = TaggedHolder2(23)

        val bookHeader = buildBookCard(book)
        content.append(bookHeader).append("\n")

        // Chapter entries (type 1) are not counted as notes
        val noteCount = items.count { it.type != 1 }
        // With zero notes the count line is empty, but the "\n\n" after it is still appended. For
        // 5 items of which 2 are chapters, the line shows 3.
        val noteCountText = if (noteCount == 0) {
            ""
        } else {
            "<center><font color='#6e6e6e' size=2>$noteCount 条书摘</font></center>"
        }
        content.append(noteCountText).append("\n\n")

        if (!preferenceStore.isExcludeBookInfo) {
            val summary = buildBookSummary(book)
            content.append(summary)
            if (summary.isNotBlank()) {
                content.append("\n\n")
            }
        }

        content.append("---\n\n")

        for ((index, item) in items.withIndex()) {
            if (item.type == 1) {
                // The chapter text comes from tagHelper; a blank result adds nothing.
                val chapterText = tagHelper.formatPathTitles(item.chapter)
                if (chapterText.isNotBlank()) {
                    content.append(chapterText).append("\n\n")
                }
            }

            if (item.type == 2) {
                // A type 2 item must carry a note; a null note throws NullPointerException here.
                val note = item.note!!
                val noteText = getTrimmedPlainText(context, note.content)
                val displayText = if (noteText.isBlank()) {
                    ""
                } else if (htmlMode) {
                    noteText.replace("\n", "<br>")
                } else {
                    noteText
                }
                if (displayText.isNotBlank()) {
                    content.append(displayText).append("\n\n")
                }

                val ideaText = getTrimmedPlainText(context, note.idea)
                // The idea is rendered as a Markdown blockquote; in htmlMode its newlines become
                // <br>, so a multi-line idea stays inside one quoted paragraph.
                val quoteText = if (ideaText.isBlank()) {
                    ""
                } else if (htmlMode) {
                    "> " + ideaText.replace("\n", "<br>")
                } else {
                    "> $ideaText"
                }
                if (quoteText.isNotBlank()) {
                    content.append(quoteText).append("\n\n")
                }

                val noteImagePaths = ArrayList<String>(10)
                for (image in note.attachImages) {
                    noteImagePaths.add(image.imageUrl)
                }
                if (noteImagePaths.isNotEmpty()) {
                    content.append(buildImageHtml(noteImagePaths)).append("\n\n")
                }

                // The tag line is written only when isExportNoteTag reads false, and only if
                // joinTagNames returns non-blank text.
                if (!preferenceStore.isExportNoteTag) {
                    val tagText = joinTagNames(note.tags)
                    if (tagText.isNotBlank()) {
                        content.append(tagText).append("\n\n")
                    }
                }

                // The page position and timestamp are gathered into metaItems and joined with " |
                // " into one grey line, e.g. "<unit name>：42% | <timestamp>".
                val metaItems = ArrayList<String>()
                val metaText = StringBuilder()
                if (!preferenceStore.isNoteExcludePage) {
                    if (note.position.isNotBlank()) {
                        val positionUnit = note.positionUnitName
                        // Unit 0 gets a percent sign after the position, so position "42" shows as
                        // "42%"; every other unit shows the raw value.
                        val positionValue = if (note.positionUnit == 0) {
                            note.position + "%"
                        } else {
                            note.position
                        }
                        metaItems.add("$positionUnit：$positionValue")
                    }
                }
                if (!preferenceStore.isNoteExcludeDatetime) {
                    // A createdDateTime of 0 is treated as absent and skipped, unlike
                    // formatCreatedDate, which would format epoch 0.
                    if (note.createdDateTime != 0L) {
                        val date = Date(note.createdDateTime)
                        val noteDate = try {
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date)
                        } catch (e: Exception) {
                            ""
                        }
                        metaItems.add(noteDate)
                    }
                }
                // The separator goes between items only, so a single item has no " | ".
                for ((metaIndex, metaValue) in metaItems.withIndex()) {
                    metaText.append(metaValue)
                    if (metaIndex != metaItems.size - 1) {
                        metaText.append(" | ")
                    }
                }
                val metaContent = metaText.toString()
                // When both items are excluded or empty, no meta line and no blank lines are
                // written.
                val metaLine = if (metaContent.isBlank()) {
                    ""
                } else {
                    "<font color='#6e6e6e' size=2> $metaContent </font>"
                }
                if (metaLine.isNotBlank()) {
                    content.append(metaLine).append("\n\n")
                }

                // Each note is followed by a rule unless it is the last item in the list.
                if (index != items.size - 1) {
                    content.append("---\n\n")
                }
            }
        }

        return content.toString()
    }
}
