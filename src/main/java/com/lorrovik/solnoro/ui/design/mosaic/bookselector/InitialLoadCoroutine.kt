/*
 * Asks the activity's view model to load its books.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector

internal suspend fun BookSelectorActivity.initialLoad() {
    val vm = viewModel
    vm.loadBooks()
}
