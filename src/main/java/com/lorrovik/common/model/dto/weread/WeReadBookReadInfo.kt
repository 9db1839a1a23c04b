/*
 * Pairs integer readDate and readTime; ReadDetail.data holds an optional list of them.
 */
package com.lorrovik.common.model.dto.weread

data class WeReadBookReadInfo(
    val readDate: Int,
    val readTime:Int
)
