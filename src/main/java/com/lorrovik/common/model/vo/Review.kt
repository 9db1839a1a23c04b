/*
 * Models a book review for a multi-type list: its item type comes from rvItemType, section flags
 * mark first and last entries, a non-zero id means it is being edited, and the word count is
 * derived from the rendered title and content.
 */
package com.lorrovik.common.model.vo

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.common.utils.extensions.trimSpaces
import app.util7.ErrorReporter

class Review(
  var bookId: Long = 0,
  var title: String = "",
  var content: String = ""
) : BaseModel(), MultiItemEntity {

  var images: MutableList<ReviewImage> = mutableListOf()
    set(value) {
      // 保留原有列表实例，仅替换其中内容
      val items = value.toList()
      field.clear()
      field.addAll(items)
    }
  var book: Book? = null
  var id = 0L

  /**
   * 标记是否为结束项
   */
  var isSectionEnd = false

  /**
   * 标记是否为首项
   */
  var isSectionFirst = false

  /**
   * 记录条目类型
   */
  var rvItemType = 16

  /**
   * 记录内容的字数
   */
  var wordCount = 0

  override fun getItemType(): Int =
    rvItemType

  /**
   * True for any non-zero id, so the default 0 means a new, unsaved review.
   */
  val isEdit: Boolean
    get() = id != 0L

  override fun toString(): String {
    return "Review(bookId=$bookId, title='$title', content='$content', id=$id, images=$images, book=$book)"
  }

  fun calculateWordCount(app: Application): Int {
    val src = htmlToSpannable(app, title + content).toString()
      .trimSpaces()
    // 不计入零宽连接符
    return src.filter { it != '\u200d' }.length
  }
  /**
   * Delegates the copy to ErrorReporter.deepCopy.
   */
  fun clone(): Review {
    return ErrorReporter.deepCopy(this)
  }
}
