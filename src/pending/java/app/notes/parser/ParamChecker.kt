/*
 * Reads an exported notebook HTML file from the path given to parse and builds one Book with its
 * notes. Matching div texts are first flattened into newline-separated lines, with section
 * headings marked by a leading "$". A second pass walks those lines, tracks the current section,
 * and turns each note heading and the lines after it into a NoteEntry.
 */
package app.notes.parser

import android.content.Context
import android.text.TextUtils
import app.notes.parser.base.database
import common.model.vo.Book
import app.model2.ChapterEntity
import com.app.common.model.vo.NoteEntry
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * Parses an exported notebook HTML file into a book with its notes.
 */
class ParamChecker(context: Context, source: String) : database(source) {
    override fun parse(content: String): List<Book?> {
        val noteItems: MutableList<NoteEntry> = ArrayList()
        val f = File(content)
        // content is used as a file path, and the file is read as UTF-8.
        val doc = Jsoup.parse(f, "utf-8", f.absolutePath)
        val book = Book()
        book.type = 1
        book.positionUnit = 1
        book.currentPositionUnit = book.positionUnit

        val title = doc.getElementsByClass("bookTitle")
        book.author = doc.getElementsByClass("authors").text()
        // An empty title aborts parsing before any note is read.
        if(TextUtils.isEmpty(title.text()))throw emptyTitleException()
        book.name = title.text()
        book.rawName =book.name
        val root = doc.getElementsByTag("div")

        val sb = StringBuilder()
        for (i in root.indices) {
            val first: Element = root[i]
            var node = first.text()
            val isSectionHeading = first.hasClass("sectionHeading")
            val isNoteHeading = first.hasClass("noteHeading")
            val isNoteText = first.hasClass("noteText")
            if (isSectionHeading || isNoteHeading || isNoteText) {
                // The "$" prefix lets the second pass tell section headings apart from note lines.
                if (isSectionHeading) node = "\$$node"
                sb.append(node)
                // If the last div is not a note div, a trailing newline can remain; the empty line
                // it leaves matches no case below and is skipped.
                if (i != root.size - 1) sb.append("\n")
            }
        }
        val entry = sb.toString().split("\n")
        var sectionHeading = ""
        var i =0
        while (i<entry.size){
            //section heading
            if (entry[i].startsWith("$")) {
                sectionHeading = entry[i].substring(1)
                i++
                continue
            }
            if(i<entry.size && entry[i].contains("标注")){
                val id = NoteEntry()
                id.includeTime =false
                // the trailing digits of the line give the position
                val hit = Regex("(\\d+?)\$\$").find(entry[i])
                id.position = hit?.value ?: ""

                val chapter = ChapterEntity()
                val idx = entry[i].indexOf(">")
                if (idx != -1) {
                    val idx2 = entry[i].indexOf("-")
                    // The page text lies between the first "-" and the first ">", so "Note - Page
                    // 12 > Location 345" gives "Page 12" and the title "Section$Page 12".
                    val page = entry[i].substring(idx2 + 1, idx)
                    chapter.title = "${sectionHeading.trim { it <= ' ' }}\$${page.trim { it <= ' ' }}"
                } else {
                    chapter.title = sectionHeading
                }
                id.chapter = chapter
                //note content
                i++
                if(i<entry.size){
                    id.content = entry[i]
                    i++
                    if(i<entry.size){
                        // The line after the content is an idea only if it carries the idea
                        // marker; otherwise i steps back so the outer increment revisits it.
                        if(entry[i].contains("笔记")){
                            i++
                            if(i<entry.size) id.idea = entry[i]
                        }else i--
                    }
                }
                noteItems.add(id)
            }
            i++
        }
        book.noteList = noteItems
        // The book is added to the inherited list, so the returned list also holds anything
        // already in it.
        isLoading2.add(book)
        return isLoading2
    }

    /**
     * The input is returned unchanged.
     */
    override fun preprocess(source: String): String {
        return source
    }
}
