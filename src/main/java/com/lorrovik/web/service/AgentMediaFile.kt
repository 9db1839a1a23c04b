/*
 * Pairs a file on disk with the MIME type describing its content.
 */
package com.lorrovik.web.service

import java.io.File

data class AgentMediaFile(
    val file: File,
    val mimeType: String
)
