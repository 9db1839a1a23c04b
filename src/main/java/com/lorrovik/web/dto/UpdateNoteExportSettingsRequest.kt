/*
 * Holds a set of note export settings as nullable values: boolean switches, PDF mode strings, and
 * connection fields for several export targets.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Every property defaults to null, so a request built with no arguments has all fields null; ports
 * are held as strings, not numbers.
 */
@GsonContract
data class UpdateNoteExportSettingsRequest(
    val exportNote: Boolean? = null,
    val exportRelevant: Boolean? = null,
    val exportReview: Boolean? = null,
    val includeDateTime: Boolean? = null,
    val includePage: Boolean? = null,
    val includeTag: Boolean? = null,
    val includeBookInfo: Boolean? = null,
    val pdfContentMode: String? = null,
    val pdfFontMode: String? = null,
    val pdfPaginationMode: String? = null,
    val yuqueToken: String? = null,
    val siyuanIp: String? = null,
    val siyuanPort: String? = null,
    val siyuanToken: String? = null,
    val siyuanNotebookId: String? = null,
    val obsidianIp: String? = null,
    val obsidianApiKey: String? = null,
    val obsidianDirName: String? = null,
    val obsidianExportTags: Boolean? = null,
    val lastTarget: String? = null,
)
