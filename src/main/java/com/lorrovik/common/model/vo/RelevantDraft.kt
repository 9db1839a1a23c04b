/*
 * Draft snapshot that ties a title, content, url and images to a book, category and category
 * content, stamped with the time it was saved.
 */
package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class RelevantDraft(val bookId: Long,
                         val categoryId: Long,
                         val categoryContentId: Long,
                         val title: String,
                         val content: String,
                         val url: String,
                         val images: MutableList<CategoryImage>,
                         val savedTimeMillis: Long) : BaseModel()
