/*
 * Builds a PDF for a book and its related items, running on the IO dispatcher with
 * RelevantGenerator's methods. It first collects every cover and image path and passes them to
 * loadCovers, then calls loadBook, and only then walks the items in list order. A type 1 item just
 * records a tag name. Type 3 items add a linked book's cover and info block, and type 2 items add
 * a title, body text and images. Each of these calls writeTitle with the latest tag name, and
 * writePdf runs last.
 */
package com.lorrovik.common.helper.export.content.pdf

import com.lorrovik.common.model.vo.Book
import common.model.vo.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun RelevantGenerator.makePdf(
    book: Book,
    relevantList: List<ListItem>,
    targetFile: File
) {
    // All loading and writing runs on Dispatchers.IO, so the suspending caller's thread does no
    // file or image work.
    withContext(Dispatchers.IO) {
        // 加载封面资源
        loadCovers(
            mutableListOf<String>().also { list ->
                list.add(book.cover)
                // Gathers the book cover, every image of each type 2 item and the linked book
                // cover of each type 3 item. Type 3 items with a null contentBook add nothing
                // here, and type 1 items never contribute.
                relevantList.forEach {
                    when (it.type) {
                        2 -> {
                            list.addAll(it.getCategoryContent().images.map {
                                return@map it.image
                            })
                        }
                        3 -> {
                            it.getCategoryContent().contentBook?.run {
                                list.add(this.cover)
                            }
                        }
                    }
                }
            })
        loadBook(book)

        // Items that come before any type 1 item pass an empty string to writeTitle.
        var tagName = ""

        relevantList.forEachIndexed { index, relevant ->
            when (relevant.type) {
                // 标签
                1 -> {
                    tagName = relevant.getCategory().title
                }
                // 关联书籍
                3 -> {
                    val contentBook = relevant.getCategoryContent().contentBook
                    // Unlike the loading pass, contentBook is asserted non-null here, so a type 3
                    // item without one throws.
                    addImages(
                        listOf(contentBook!!.cover)
                    )
                    val bookInfo = relevant.getCategoryContent().contentBook!!
                    val bookInfoBuilder = StringBuilder()
                    val linkedBookInfoList = mutableListOf<String>()
                    bookInfo.name.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add(this)
                    }
                    bookInfo.author.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add("作者：$this")
                    }
                    bookInfo.translator.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add("译者：$this")
                    }
                    bookInfo.press.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add("出版社：$this")
                    }
                    bookInfo.press.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add("出版年：$this")
                    }
                    bookInfo.isbn.takeIf { it.isNotBlank() }?.apply {
                        linkedBookInfoList.add("ISBN：$this")
                    }
                    // Only non-blank fields are kept, and they are joined with newlines and no
                    // trailing one. For example, name "A" and isbn "1" give "A\nISBN：1".
                    linkedBookInfoList.forEachIndexed { index, info ->
                        bookInfoBuilder.append(info)
                        if (index != linkedBookInfoList.size - 1) {
                            bookInfoBuilder.append("\n")
                        }
                    }
                    addText(
                        text = bookInfoBuilder.toString(),
                        contentFontSize = 14f,
                        font = contentFont
                    )
                    writeTitle(relevant.getCategoryContent(), tagName)
                    // Every type 2 or 3 item except the last one in the list starts a new page. If
                    // the list ends with a type 1 item, the page before it still breaks.
                    if (index != relevantList.size - 1) {
                        newPage()
                    }
                }
                // 图文
                2 -> {
                    val categoryContent = relevant.getCategoryContent()
                    if (categoryContent.title.isNotBlank()) {
                        addText(
                            text = categoryContent.title,
                            contentFontSize = 14f,
                            font = titleFont
                        )
                    }
                    var text = relevant.getCategoryContent().content.reduceTooLongBlanks()
                    // 内容只有一个零宽连接符时替换为空格
                    if (text.length == 1 && text[0] == '\u200D') {
                        text = text.replace('\u200D', ' ')
                    }

                    // A lone joiner has already been turned into a space, so it counts as blank
                    // and no text is added.
                    if (text.isNotBlank()) {
                        addText(
                            text = text,
                            contentFontSize = 14f,
                            font = contentFont
                        )
                    }
                    // Image paths are mapped from the content, and addImages is skipped when the
                    // list is empty.
                    relevant.getCategoryContent().images.map {
                        return@map it.image
                    }.takeIf { it.isNotEmpty() }?.let {
                        addImages(it)
                    }
                    writeTitle(relevant.getCategoryContent(), tagName)
                    if (index != relevantList.size - 1) {
                        newPage()
                    }
                }
            }
        }
        // The file is written only after every item has been added.
        writePdf(targetFile)
    }
}
