/*
 * Reads Apple Books highlights and notes from two SQLite databases found under a source path and
 * turns them into Book objects. getSource must run first: it checks that the path exists, keeps
 * it, and stores the paths of the library and annotation databases that getNotes opens. getNotes
 * walks each library asset, looks up that asset's annotations that are not deleted, and keeps only
 * books that end up with at least one note. After a successful read, the source path is deleted
 * recursively.
 */
package com.lorrovik.data.helper.note_parse_helper

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalratec.app.notes.importer.parser.BaseNoteParser
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import java.io.File

/**
 * @desc : 苹果阅读APP笔记解析器
 */
class IBooksNoteParser(context: Context, uri: String) : BaseNoteParser(uri) {
    /**
     * Both paths stay empty until getSource fills them, so getNotes cannot open anything before
     * then.
     */
    var annotationPath = ""
    var libraryPath = ""
    val libraryTable = "ZBKLIBRARYASSET"
    val annotationTable = "ZAEANNOTATION"
    private var sourceFile: File? = null


    /**
     * Throws getDatabaseError when the path is missing; otherwise it returns the path unchanged.
     */
    override fun getSource(source: String): String {
        if (!File(source).exists()) {
            throw getDatabaseError()
        }

        val names: File = File(source)
        sourceFile = names

        val sources = AppleBooksFiles.findDatabases(names)
        libraryPath = sources.libraryDatabase.absolutePath
        annotationPath = sources.annotationDatabase.absolutePath
        return source
    }

    override fun getNotes(content: String): ArrayList<Book> {
        // Results are appended to the base class's noteList, and that same list is returned.
        val books = noteList
        // The library database is opened before the try block, so a failure when opening the
        // annotation database still reaches finally and closes it.
        val library = SQLiteDatabase.openDatabase(libraryPath, null, 0)
        var annotation: SQLiteDatabase? = null
        var bookCursor: Cursor? = null
        var annotCursor: Cursor? = null
        try {
            annotation = SQLiteDatabase.openDatabase(annotationPath, null, 0)
            // VACUUM rewrites each database file, which needs the read-write mode given by flag 0.
            library.execSQL("VACUUM")
            annotation.execSQL("VACUUM")
            bookCursor = library.query(
                libraryTable, arrayOf("ZSORTTITLE", "ZSORTAUTHOR", "ZASSETID"),
                "",
                arrayOf(),
                null,
                null,
                null
            )
            while (bookCursor.moveToNext()) {
                // A row with a null title is skipped entirely.
                val title = bookCursor.getString(
                    bookCursor.getColumnIndex("ZSORTTITLE")
                ) ?: continue
                val author =
                    bookCursor.getString(
                        bookCursor.getColumnIndex("ZSORTAUTHOR")
                    )
                val idRef = bookCursor.getString(bookCursor.getColumnIndex("ZASSETID"))
                val book = Book()

                // The title is cut at the first full-width parenthesis, so "书名（第二版）" becomes "书名".
                val singleTitle = title.split("（")
                book.name = if (singleTitle.isNotEmpty()) {
                    singleTitle[0]
                } else title
                book.rawName = book.name
                book.author = author ?: ""
                book.type = 1
                book.positionUnit = 1
                book.currentPositionUnit = book.positionUnit
                // Annotations are matched to the book through its ZASSETID value.
                annotCursor = annotation.query(
                    annotationTable,
                    arrayOf(
                        "ZANNOTATIONNOTE", "ZANNOTATIONREPRESENTATIVETEXT", "ZANNOTATIONSELECTEDTEXT",
                        "ZANNOTATIONMODIFICATIONDATE"
                    ),
                    "ZANNOTATIONASSETID=? and ZANNOTATIONDELETED=0", arrayOf(idRef),
                    null, null, null
                )
                while (annotCursor.moveToNext()) {
                    val text = annotCursor.getString(
                        annotCursor.getColumnIndex("ZANNOTATIONNOTE")
                    )
                    val label = annotCursor.getString(
                        annotCursor
                            .getColumnIndex("ZANNOTATIONREPRESENTATIVETEXT")
                    )
                    val selectText = annotCursor.getString(
                        annotCursor.getColumnIndex("ZANNOTATIONSELECTEDTEXT")
                    )
                    val mark_date = annotCursor.getLong(
                        annotCursor.getColumnIndex("ZANNOTATIONMODIFICATIONDATE")
                    )
                    // For example, a stored value of 0 becomes 978307200000, the Unix millisecond
                    // time of 2001-01-01.
                    val note = Note().apply {
                        positionUnit = 1
                        // The selected text is used first, then the representative text, then an
                        // empty string.
                        this.content = selectText ?: (label ?: "")
                        idea = text ?: ""
                        // Apple 的时间戳以 2001-01-01 为起点，换算为 Unix 毫秒
                        createdDateTime = (mark_date + 978307200) * 1000
                    }
                    //过滤空备注和摘录
                    if (note.content.isBlank() && note.idea.isBlank()) {
                        continue
                    }
                    book.noteList.add(note)
                }
                annotCursor.close()
                // A book whose notes were all filtered out is dropped.
                if (book.noteList.size > 0) {

                    books.add(book)
                }
            }
        } finally {
            annotCursor?.close()
            bookCursor?.close()
            library.close()
            annotation?.close()
        }
        // This runs only when reading succeeds; if an exception escapes, the source files are left
        // in place.
        sourceFile?.deleteRecursively()
        return books
    }

}
