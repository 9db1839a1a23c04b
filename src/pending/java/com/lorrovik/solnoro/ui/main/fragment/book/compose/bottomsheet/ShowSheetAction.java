/*
 * Zero-argument action on a BookPickerState: mode 0 starts a book load without waiting for it, and
 * any other mode delegates to ActionCollectionObserver.invokeLambda and returns its result.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;


public final class ShowSheetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BookPickerState viewModel;

    public ShowSheetAction(final BookPickerState viewModel, int mode) {
        this.mode = mode; this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // The mask 3 leaves the coroutine context and start mode at their defaults.
            case 0:
                // Starts loading the books in the state's coroutine scope
                kotlinx.coroutines.BuildersKt.launch$default(this.viewModel.scope, null, null, new LoadBooksAction(false, this.viewModel, null, null), 3, null);
                return kotlin.Unit.INSTANCE;
            default:
                return ActionCollectionObserver.invokeLambda(this.viewModel);
        }
    }
}
