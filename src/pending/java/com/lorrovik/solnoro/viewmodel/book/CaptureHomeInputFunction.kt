/*
 * Each call copies the view model's current display setting and search keyword into a new
 * BookShelfLoadInput.
 */
package com.lorrovik.solnoro.viewmodel.book


class CaptureHomeInputFunction(
    private val viewModel: DefaultBookListViewModel
) : () -> BookShelfLoadInput {
    override fun invoke(): BookShelfLoadInput {
        return createBookListParams(0, viewModel.displaySetting, viewModel.bookListState.keyword)
    }
}
