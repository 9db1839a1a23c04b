/*
 * Provider settings made of an API key and a model name, both nullable.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class ProviderConfigDto(
    val apiKey: String?,
    val model: String?,
)
