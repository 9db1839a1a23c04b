/*
 * Immutable value that pairs one list of UnderlinedList items with page counts and comment and
 * content totals.
 */
package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class Underlined(
  val commentTotalNum: Int,
  val contentNewNum: Int,
  val currPage: Int,
  val limitSql: String,
  val list: List<UnderlinedList>,
  val rowsPerPage: Int,
  val totalPage: Int,
  val totalRowCount: Int
)
