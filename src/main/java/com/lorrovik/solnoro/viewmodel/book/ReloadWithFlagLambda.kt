/*
 * Asks the view model to refresh its book list, passing true.
 */
package com.lorrovik.solnoro.viewmodel.book

internal class ReloadWithFlagLambda(private val viewModel: GroupBooksViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshBookList(true)
    }
}
