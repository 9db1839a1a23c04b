/*
 * Holds a book name paired with an optional Notion page draft.
 */
package com.lorrovik.solnoro.ui.data.common

import app.export2.NotionPageDraft

data class PreparedNotionBook(
    val name: String,
    val draft: NotionPageDraft?
)
