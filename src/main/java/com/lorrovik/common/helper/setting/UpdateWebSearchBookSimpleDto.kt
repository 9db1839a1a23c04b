/*
 * A brief book record whose five fields are all nullable and default to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebSearchBookSimpleDto(
   val id: Int? = null,
   val name: String? = null,
   val cover: String? = null,
   val author: String? = null,
   val press: String? = null,
)
