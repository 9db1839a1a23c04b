/*
 * Reads a notes file into a list of Book objects by passing its path and the app instance to
 * NoteParser.
 */
package app.data.presenter

import com.lorrovik.common.model.vo.Book
import app.notes.parser.NoteParser
import com.lorrovik.App
import java.io.File

/**
 * @desc : 解析豆瓣书记笔记内容
 **/
suspend fun parseDoubanNoteBooks(file: File): List<Book> {
    val filePath = file.path
    // NoteParser receives the shared app instance from the holder.
    val app = App.AppComponentHolder.getInstance()

    return NoteParser(app, filePath).parse()
}
