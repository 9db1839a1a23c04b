package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

/**
 * Sets up the tag selector dialog: items, buttons, search, texts and callbacks.
 */
public final class NotesOfTagActivity$TagDialogConfigurator extends Lambda implements Function1 {
    public final String $keyword;
    public final List<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww> $tagItems;
    public final NotesOfTagActivity this$0;
    public final Function0<Unit> $onShow;

    public NotesOfTagActivity$TagDialogConfigurator(String keyword, List<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww> tagItems, NotesOfTagActivity activity, Function0<Unit> onShow) {
        // Arity 1: the dialog is the only argument, received as the lambda's receiver.
        super(1);
        this.$keyword = keyword;
        this.$tagItems = tagItems;
        this.this$0 = activity;
        this.$onShow = onShow;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point; any argument that is not an ItemSelectorDialog fails the
        // cast, and Kotlin Unit is returned.
        invoke((ItemSelectorDialog) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemSelectorDialog itemSelectorDialog) {
        // Fails fast on a null dialog, reported under the receiver name "$this$show".
        Intrinsics.checkNotNullParameter(itemSelectorDialog, "$this$show");
        itemSelectorDialog.setItems(this.$tagItems);
        // The mask 2 makes the second parameter, passed as null, take its default; the same
        // applies to the confirm and add buttons.
        ItemSelectorDialog.negativeButton$default(itemSelectorDialog, R.string.text_cancel, null, NotesOfTagActivity$TagDialogConfigurator$DismissDialogAction.INSTANCE, 2);
        // Confirm and add get separate handler instances, each bound to this activity.
        ItemSelectorDialog.positiveButton$default(itemSelectorDialog, R.string.text_confirm, null, new NotesOfTagActivity$TagDialogConfigurator$TagSelectionHandler(this.this$0), 2);
        ItemSelectorDialog.neutralButton$default(itemSelectorDialog, R.string.text_add, null, new NotesOfTagActivity$TagDialogConfigurator$TagSelectionHandler2(this.this$0), 2);
        itemSelectorDialog.setItemHandler(new NotesOfTagActivity$TagDialogConfigurator$TagItemHandler(this.this$0));
        itemSelectorDialog.setSearchKeyword(this.$keyword, new NotesOfTagActivity$TagDialogConfigurator$TagSelectorCallback(this.this$0));
        itemSelectorDialog.optionEnabled = false;
        // The caller's onShow is handed to the show listener together with the activity.
        itemSelectorDialog.setOnShowListener(new NotesOfTagActivity$TagDialogConfigurator$ShowTagDialogAction(this.this$0, this.$onShow));
        itemSelectorDialog.setEmptyText(R.string.text_tag_list_empty);
        itemSelectorDialog.setSearchEmptyText(R.string.text_tag_search_result_empty);
        itemSelectorDialog.setTitle(R.string.text_dialog_title_set_tag);
        itemSelectorDialog.setSearchHint(R.string.text_search_tag_hint);
        itemSelectorDialog.setDialogHandler(new NotesOfTagActivity$TagDialogConfigurator$TagSelectDialogHandler(this.this$0));
    }
}
