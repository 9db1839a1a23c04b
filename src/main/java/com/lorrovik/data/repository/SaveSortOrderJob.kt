/*
 * Saves the given sort order by handing it to recordItem.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Sort

suspend fun NoteRepository4.saveSortOrder(sort: Sort) {
  recordItem(sort)
}
