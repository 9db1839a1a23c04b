/*
 * Refreshes only the search items, passing false; source items are not reloaded here.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

suspend fun SheetItemsState.refreshItems() {
    refreshSearchItems(false)
}
