/*
 * Turns the view model's loading state off when invoked.
 */
package com.lorrovik.solnoro.viewmodel.book

class SetLoadingFalseCoroutine(val viewModel: GroupBooksViewModel) : BaseCoroutine<Unit> {

    override suspend operator fun invoke() {
        viewModel.setLoading(false)
    }

}
