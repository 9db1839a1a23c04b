package com.lorrovik.solnoro.ui.data.activity.export

/**
 * A Notion page that the page search found, as the export's parent page picker lists it: its id, its title,
 * and whether it sits at the top of the workspace (its parent is the workspace) rather than under a page.
 */
data class NotionPageItem(
    val id: String,
    val title: String,
    val isRoot: Boolean,
)
