package com.lorrovik.common.model.vo

import com.google.gson.annotations.SerializedName
import com.lorrovik.common.serialization.GsonContract

/**
 * 书籍的属性项
 */
@GsonContract
data class BookField(
    @SerializedName("id")
    val id: String,
    @SerializedName("enabled")
    var enabled: Boolean,
)
