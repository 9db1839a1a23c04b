package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import common.model.vo.Book
import com.lorrovik.common.note.parser.BooxNoteParser
import com.lorrovik.common.note.parser.NoteParser
import java.io.File

internal fun loadBooxNoteBooks(file: File): List<Book> {
    // readText decodes the whole file as UTF-8 into memory; here the text only chooses the parser.
    val content = file.readText()
    // Exports that carry the page-number marker go to the dedicated parser
    val list: List<Book> = when {
        content.contains("【页码】") -> BooxNoteParser(App.app, file.path).parse()
        else -> NoteParser(App.app, file.path).parse()
    }
    return list
}
