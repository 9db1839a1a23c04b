package com.lorrovik.solnoro.viewmodel.book

/**
 * Passes false to reloadSilently, the same call ReloadSilentLambda makes.
 */
internal class ReloadAllLambda(private val viewModel: GroupBooksViewModel) {
    suspend operator fun invoke() {
        viewModel.reloadSilently(false)
    }
}
