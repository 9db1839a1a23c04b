package com.lorrovik.solnoro.ui.data.activity.export

/** Where the Notion link page was opened from. */
enum class NotionLinkFrom {
    /** The book export: once linked, the link page returns to it. */
    NOTION_EXPORT
}
