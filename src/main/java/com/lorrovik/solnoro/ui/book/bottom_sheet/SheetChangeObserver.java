/*
 * Observer that runs one of two handlers, chosen by the kind given to its constructor, and casts
 * target and source differently for each. Kind 0 takes an Integer platform for the book search
 * sheet. It normalizes the value, and when it differs from the current platform it cancels the
 * load, stores a state copy holding the new platform and searches again. Any other kind takes a
 * Pair of an OCR result and a file path, and passes the converted text to the callback.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.lifecycle.Observer;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.lorrovik.App;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SheetChangeObserver implements Observer {
    public final int $$delegate_0;
    public final Object target;
    public final Object source;

    @Override
    public final void onChanged(Object value) {
        int kind = this.$$delegate_0;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                int intValue = (Integer) value;
                BookBottomSheetViewModel viewModel = (BookBottomSheetViewModel) target;
                androidx.fragment.app.FragmentActivity fragment = (androidx.fragment.app.FragmentActivity) source;
                // With the option on, only platform 6 is kept and every other value falls back to 0
                if (viewModel.currentState().getQuickChangeSourceEnabled() && intValue != 6) {
                    intValue = 0;
                }
                // When the platform is unchanged nothing happens, so a repeated emission of the
                // same value does not restart the search.
                if (viewModel.currentState().getPlatform() != intValue) {
                    viewModel.cancelLoad();
                    BookSearchSheetUiState state = viewModel.currentState();
                    // Every argument is copied from the current state except the third, which
                    // becomes intValue, so the order must match copy's parameter list.
                    viewModel.setState(state.copy(state.getArgs(), state.getQuery(), intValue, state.getQuickChangeSourceEnabled(), state.getResults(), state.getSelectedKeys(), state.isLoading(), state.isResolvingSelection(), state.getErrorMessage(), state.getErrorMessageResId(), state.getHasSearched(), state.getSearchGeneration(), state.getShowSlowSearchHint(), state.getHasMore(), state.getStatusText(), state.getShowLoadMore(), state.getPagingEnabled(), state.getShowResultActionBar()));
                    viewModel.search(fragment);
                }
                return;
            default:
                // The value must be a Pair whose first element is a GeneralResult and whose second
                // is a String path, or the casts below throw.
                Pair pair = (Pair) value;
                App context = (App) target;
                Function1 callback = (Function1) source;
                GeneralResult generalResult = (GeneralResult) pair.getFirst();
                String filePath = (String) pair.getSecond();
                callback.invoke(app.ocr.OcrHelper.resultToText(generalResult, context, filePath));
                return;
        }
    }

    /**
     * Kind 0 expects a BookBottomSheetViewModel target and a FragmentActivity source. Any other
     * kind expects an App target and a Function1 source, and a mismatch only shows as a
     * ClassCastException inside onChanged.
     */
    public SheetChangeObserver(int kind, Object target, Object source) {
        this.$$delegate_0 = kind;
        this.target = target;
        this.source = source;
    }
}
