/*
 * Immutable value for one article entry: its id, title, readPermission flag and ArticleUnderlined
 * items.
 */
package com.lorrovik.common.model.dto.lifeweek

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UnderlinedList(
  val articleId: Int,
  val articleUnderlined: List<ArticleUnderlined>,
  val readPermission: Boolean,
  val title: String
)
