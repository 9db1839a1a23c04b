/*
 * Immutable data class carrying a single string skuId, equal by value.
 */
package com.lorrovik.common.model.dto.weread

data class PaperBook(val skuId: String)
