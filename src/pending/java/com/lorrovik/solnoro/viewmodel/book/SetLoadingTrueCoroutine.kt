/*
 * Turns the view model's loading state on when invoked.
 */
package com.lorrovik.solnoro.viewmodel.book

class SetLoadingTrueCoroutine(val viewModel: GroupBooksViewModel) : BaseCoroutine<Unit> {

    override suspend operator fun invoke() {
        viewModel.setLoading(true)
    }
}
