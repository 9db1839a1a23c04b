/*
 * Carries a proxied image file, its MIME type and optional source.
 */
package com.lorrovik.web.service

import java.io.File

data class ProxyImageResult(
    val file: File,
    val mimeType: String,
    val source: String?
)
