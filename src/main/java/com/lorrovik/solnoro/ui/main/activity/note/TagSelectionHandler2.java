/*
 * Bound to one NotesOfTagActivity, this Kotlin-style three-argument callback takes the dialog, the
 * chosen indices and the item list, writes the indices to that activity's view model, and returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selector.SelectorItem;
import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

public final class TagSelectionHandler2 extends Lambda implements Function3 {
    public final NotesOfTagActivity this$0;

    public TagSelectionHandler2(NotesOfTagActivity notesOfTagActivity) {
        // Passing 3 sets the lambda's arity to match Function3.
        super(3);
        this.this$0 = notesOfTagActivity;
    }

    @Override
    public Object invoke(Object dialog, Object indices, Object items) {
        // The bridge casts untyped arguments, so a wrong argument type fails here with
        // ClassCastException.
        invoke((ItemSelectorDialog) dialog, (int[]) indices, (List) items);
        return Unit.INSTANCE;
    }

    // Stores the indices picked in the selector dialog on the activity's view model.
    public final void invoke(ItemSelectorDialog dialog, int[] indices, List<SelectorItem> list) {
        NotesOfTagViewModel viewModel = this$0.viewModel;
        // A null view model means the activity has not initialized it yet, so this throws rather
        // than recording the selection.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.selectedIndices = indices;
    }
}
