/*
 * Refreshes the view model's book list, always passing true.
 */
package com.lorrovik.solnoro.viewmodel.book

class RefreshBooksAction(
    private val viewModel: GroupBooksViewModel,
) {

    suspend fun run() {
        viewModel.refreshBookList(true)
    }
}
