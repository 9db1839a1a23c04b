/*
 * Click callback that forwards the chosen search source number to the view model as an
 * UpdateSearchSource event.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

class SearchSourceClickHandler(
    private val viewModel: BookSearchSheetViewModel
) : (Int) -> Unit {

    /**
     * 只把源切换意图交给 ViewModel 统一处理。
     */
    override fun invoke(source: Int) {
        viewModel.postEvent(BottomSheetEvent.UpdateSearchSource(source))
    }
}
