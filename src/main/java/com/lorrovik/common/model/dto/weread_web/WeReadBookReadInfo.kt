/*
 * Pairs one read date with the reading time recorded for it.
 */
package com.lorrovik.common.model.dto.weread_web

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WeReadBookReadInfo(
    val readDate: Int,
    val readTime: Int
)
