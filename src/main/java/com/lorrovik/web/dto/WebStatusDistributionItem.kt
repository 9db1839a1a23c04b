/*
 * One status breakdown row: status code, label, count and ratio.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebStatusDistributionItem(
    val status: Int,
    val label: String,
    val count: Int,
    val ratio: Double,
)
