/*
 * Stores the shown dialog on the activity, sets the view model's selectorShowing flag, then runs
 * the optional onShow callback, in that order.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Called with the tag selector dialog once it is shown: keeps it on the activity and flags it in the view model.
public final class ShowTagDialogAction extends Lambda implements Function1 {
    public final NotesOfTagActivity activity;
    public final Function0<Unit> onShow;

    public ShowTagDialogAction(NotesOfTagActivity activity, Function0<Unit> onShow) {
        // Arity 1 matches the single-argument Function1 this lambda implements.
        super(1);
        this.activity = activity;
        this.onShow = onShow;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry point casts its argument, so anything other than an ItemSelectorDialog
        // fails here with a ClassCastException.
        invoke((ItemSelectorDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemSelectorDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NotesOfTagActivity activity = this.activity;
        // Assigned before the view model check, so the dialog stays stored even if that check
        // throws.
        activity.selectorDialog = it;
        NotesOfTagViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.selectorShowing = true;
        Function0<Unit> onShowCallback = this.onShow;
        // A null callback is allowed; the flag is still set.
        if (onShowCallback != null) {
            onShowCallback.invoke();
        }
    }
}
