/*
 * Immutable value for one magazine note, with its underlined entries nested as one paged
 * Underlined object.
 */
package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class MagazineNoteModel(
  val id: Int,
  val notesNumber: Int,
  val pic: String,
  val subTitle: String,
  val title: String,
  val type: Int,
  val underlined: Underlined
)
