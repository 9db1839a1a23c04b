/*
 * A no-argument action whose switchId chooses how the stored target and long are used. Modes 0 and
 * 1 both pass the long to setBackgroundColor on a MosaicEditorViewModel. Other modes launch an
 * AddBookCoroutine for the long on the view model of a BookInfoActivity. The target must have the
 * type its mode expects, or the cast throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.lifecycle.ViewModelKt;

import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;
import com.lorrovik.solnoro.viewmodel.book.AddBookCoroutine;
import com.lorrovik.solnoro.viewmodel.book.BookDetailViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int switchId;
    public final Object target;
    public final long id;

    public ViewModelActionLambda(Object target, long id, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.switchId;
        Unit unit = Unit.INSTANCE;
        long id = this.id;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((MosaicEditorViewModel) target).setBackgroundColor(id);
                return unit;
            case 1:
                ((MosaicEditorViewModel) target).setBackgroundColor(id);
                return unit;
            default:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                int defaultIndex = BookInfoActivity.DEFAULT_INDEX;
                BookDetailViewModel2 viewModel = bookInfoActivity.getViewModel();
                // This throws NullPointerException if getViewModel returned null.
                viewModel.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. The two nulls with mask 3 leave launch's context and start arguments at
                // their defaults.
                kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AddBookCoroutine(viewModel, id, null), 3, null);
                // This returns at once without waiting for the launched coroutine.
                return unit;
        }
    }
}
