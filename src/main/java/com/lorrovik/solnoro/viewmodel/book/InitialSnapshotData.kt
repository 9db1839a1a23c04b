/*
 * Holds the same three fields as InitialSnapshot, with value equality and copy from the data
 * class.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

data class InitialSnapshotData(
  val source: List<Book>,
  val rendered: List<Book>,
  val searchKeyword: String
) {
  /**
   * Replaces the generated text so output is labelled InitialSnapshot instead of
   * InitialSnapshotData.
   */
  override fun toString(): String =
    "InitialSnapshot(source=$source, rendered=$rendered, searchKeyword=$searchKeyword)"
}
