package com.lorrovik.common.model.vo

import com.lorrovik.common.serialization.GsonContract

/**
 * As a data class, equality and hash include order, which stays mutable.
 */
@GsonContract
data class SortItem(
    val id: String,
    var order: Int
)
