/*
 * Holds one bookshelf's id, name, ordering, book count and check/hide flags, decides whether it is
 * an app default shelf by id, and makes independent copies through Java serialization.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * @desc : 书架
 */
class Bookshelf : BaseModel() {
  var id = 0L
  var name = ""
  var order = 0
  var bookCount = 0
  var bookshelfOrder: Int = -1
  var isChecked = false
  var isHide = false

  /**
   * The range is inclusive, so ids 1 and 28 count as default, while 0 (a new shelf) and 29 do not.
   */
  fun isAppDefault(): Boolean {
    // 应用默认书架的 id 范围为 1..28
    return id in 1L..28L
  }

  override fun toString(): String {
    return "Source(id=$id, name='$name', order=$order, bookshelfOrder=$bookshelfOrder, isChecked=$isChecked, isHide=$isHide)"
  }

  /**
   * Writes this object to an in-memory byte stream and reads it back as a new instance, which only
   * works if Bookshelf and everything it references can be serialized.
   */
  fun copy(): Bookshelf {
    val byteArrayOutputStream = ByteArrayOutputStream()
    return ObjectOutputStream(byteArrayOutputStream).let {
      it.writeObject(this)
      it.close()
      ObjectInputStream(ByteArrayInputStream(byteArrayOutputStream.toByteArray())).readObject() as Bookshelf
    }
  }

}
