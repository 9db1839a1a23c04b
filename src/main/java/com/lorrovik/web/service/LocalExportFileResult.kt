/*
 * Bundles an export's file with the name and media type to send.
 */
package com.lorrovik.web.service

import java.io.File

data class LocalExportFileResult(
    val file: File,
    val fileName: String,
    val mediaType: String
)
