/*
 * Resets a tag-notes view model when an item selector dialog invokes this one-argument callback:
 * it clears the selected ids, sets enabled to false and, outside multi-select mode, empties the
 * text. Reading the activity's view model before it is assigned throws an uninitialized-property
 * exception.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

public final class TagSelectDialogHandler extends Lambda implements Function1 {
    public final NotesOfTagActivity notesOfTagActivity;

    public TagSelectDialogHandler(NotesOfTagActivity notesOfTagActivity) {
        // Arity one matches the Function1 contract.
        super(1);
        this.notesOfTagActivity = notesOfTagActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ItemSelectorDialog) o);
        // The generic entry returns Unit because the typed overload returns nothing.
        return Unit.INSTANCE;
    }

    public final void invoke(ItemSelectorDialog itemSelectorDialog) {
        Intrinsics.checkNotNullParameter(itemSelectorDialog, "it");
        NotesOfTagViewModel viewModel = notesOfTagActivity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // An empty array rather than null keeps ids non-null.
        int[] ids = new int[0];
        Intrinsics.checkNotNullParameter(ids, "<set-?>");
        viewModel.ids = ids;
        viewModel.enabled = false;
        NotesOfTagActivity activity = notesOfTagActivity;
        // In multi-select mode the text is left as it was.
        if (!activity.isMultiSelect) {
            NotesOfTagViewModel activityViewModel = activity.viewModel;
            if (activityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.checkNotNullParameter("", "<set-?>");
            activityViewModel.text = "";
        }
    }
}
