/*
 * Defines the fixed set of book action ids and turns a saved settings list into a complete,
 * ordered one. reorderItems is the core step: it keeps known ids, removes duplicates, adds any
 * missing actions from defaultItems, renumbers orders in steps of 10 and makes sure at least one
 * item is visible. getVisibleItems filters that result to the visible entries.
 */
package com.lorrovik.common.model.vo

object BookActionMenuUtils {

    /**
     * The index in this list is the canonical position; default orders are (index + 1) * 10.
     */
    @JvmField val allActions: List<String> = listOf(
        "weread",
        "add_note",
        "supplement_reading",
        "pin",
        "edit_book",
        "update_progress",
        "edit_tags",
        "reading_status",
        "reading_detail",
        "reading_records",
        "start_timing",
        "chapter_catalog",
        "move_group",
        "organize_books",
        "export_notes",
        "delete_book",
    )

    val defaultVisibleActions: Set<String> = setOf(
        "weread",
        "add_note",
        "supplement_reading",
        "pin",
        "edit_book",
        "reading_detail",
        "reading_records",
        "start_timing",
        "organize_books",
        "delete_book",
    )

    val restrictedActions: Set<String> = setOf(
        "edit_book",
        "delete_book",
    )

    @JvmStatic fun getVisibleItems(items: List<BookActionMenuSettingItem>): ArrayList<BookActionMenuSettingItem> {
        return reorderItems(items).filterTo(arrayListOf()) { it.visible }
    }

    fun reorderItems(items: List<BookActionMenuSettingItem>?): ArrayList<BookActionMenuSettingItem> {
        // Null or empty input gets a fresh default list.
        if (items.isNullOrEmpty()) {
            return defaultItems()
        }
        val orderMap = allActions.withIndex().associate { (index, itemId) ->
            itemId to index
        }
        val knownItems = items.filter { it.id in orderMap }
        // The snapshot check runs only when the count of known entries equals the number of
        // actions.
        val normalized = if (knownItems.size != allActions.size) {
            items
        } else {
            val sortedOnce = knownItems.sortedBy { it.order }
            // A list that still follows the canonical action order with evenly spaced orders is rebuilt from it
            val canTreatAsRawDisplaySnapshot = sortedOnce.map { it.id } == allActions &&
                sortedOnce.withIndex().all { (index, item) ->
                    item.order == (index + 1) * 10
                }
            if (canTreatAsRawDisplaySnapshot) {
                val rawDisplaySnapshot = sortedOnce.associateBy { it.id }
                allActions.mapIndexed { index, itemId ->
                    rawDisplaySnapshot.getValue(itemId).copy().also { item ->
                        item.order = (index + 1) * 10
                    }
                }
            } else {
                items
            }
        }
        val defaultById = defaultItems().associateBy { it.id }
        // Unknown ids are dropped; after sorting by order, putIfAbsent keeps only the
        // lowest-ordered entry of each duplicated id.
        val normalizedById = normalized.filter { it.id in orderMap }
            .sortedBy { it.order }
            .fold(linkedMapOf<String, BookActionMenuSettingItem>()) { acc, item ->
                acc.putIfAbsent(item.id, item.copy())
                acc
            }
        // Actions missing from the saved list are added with their default visibility and order.
        defaultItems().forEach { item ->
            normalizedById.putIfAbsent(item.id, item.copy())
        }
        // Ties in order are broken by default position, e.g. pin and weread both at 5 give weread
        // first (default 10 before 40). All entries are then renumbered 10, 20, 30…
        val result = normalizedById.values
            .sortedWith(compareBy<BookActionMenuSettingItem> { it.order }.thenBy { defaultById[it.id]?.order })
            .mapIndexedTo(arrayListOf()) { index, item ->
                item.copy().also {
                    it.order = (index + 1) * 10
                }
            }
        // If nothing would be visible, the same order is kept but visibility falls back to
        // defaultVisibleActions.
        return if (result.any { it.visible }) {
            result
        } else {
            result.mapTo(arrayListOf()) { item ->
                item.copy().also {
                    it.visible = item.id in defaultVisibleActions
                }
            }
        }
    }

    /**
     * Builds new items on each call, with orders 10 through 160 for the 16 actions.
     */
    fun defaultItems(): ArrayList<BookActionMenuSettingItem> {
        return allActions.mapIndexedTo(arrayListOf()) { index, itemId ->
            BookActionMenuSettingItem(
                id = itemId,
                visible = itemId in defaultVisibleActions,
                order = (index + 1) * 10,
            )
        }
    }

}
