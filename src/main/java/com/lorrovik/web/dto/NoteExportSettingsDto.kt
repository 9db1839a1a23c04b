package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 描述：笔记导出设置 DTO。
 */
@GsonContract
data class NoteExportSettingsDto(
    val exportNote: Boolean,
    val exportRelevant: Boolean,
    val exportReview: Boolean,
    val includeDateTime: Boolean,
    val includePage: Boolean,
    val includeTag: Boolean,
    val includeBookInfo: Boolean,
    val pdfContentMode: String,
    val pdfFontMode: String,
    val pdfPaginationMode: String,
    val yuqueToken: String,
    val siyuanIp: String,
    val siyuanPort: String,
    val siyuanToken: String,
    val siyuanNotebookId: String,
    val obsidianIp: String,
    val obsidianApiKey: String,
    val obsidianDirName: String,
    val obsidianExportTags: Boolean,
    val lastTarget: String,
)
