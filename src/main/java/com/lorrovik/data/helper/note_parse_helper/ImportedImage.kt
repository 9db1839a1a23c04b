/*
 * Pairs an imported image's URL with its digest string.
 */
package com.lorrovik.data.helper.note_parse_helper

data class DimoImportedImage(
  val imageUrl: String,
  val digest: String
)
