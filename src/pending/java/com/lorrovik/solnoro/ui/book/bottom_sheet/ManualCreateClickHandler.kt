/*
 * Click callback that reads the current sheet args and posts an event to open manual creation for
 * that behavior and target.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

class ManualCreateClickHandler(
    private val viewModel: BookSearchSheetViewModel
) : () -> Unit {

    override fun invoke() {
        val args = viewModel.currentUiState.args
        viewModel.postEvent(
            BottomSheetEvent.OpenManualCreate(
                args.behavior,
                args.targetId,
                args.targetType
            )
        )
    }
}
