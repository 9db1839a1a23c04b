/*
 * Turns a file into a book list by passing its path to DoubanNoteParser.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.app.notes.parser.DoubanNoteParser
import common.model.vo.Book
import java.io.File

/**
 * @desc 解析豆瓣笔记数据
 */
suspend fun parseDoubanBooks(file: File): List<Book> {
  // The parser receives only the path string, not the File itself.
  return DoubanNoteParser(App.instance(), file.path).parse()
}
