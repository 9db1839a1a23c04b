/*
 * Configures an ItemSelectorDialog for picking tags. It fills the dialog with the captured tag
 * list and wires the cancel, confirm and add buttons, search, the starting keyword, and the show
 * and dismiss callbacks to handlers bound to the owning activity. It also sets the title, search
 * hint and empty-list texts. The keyword, list and show callback come in through the constructor
 * and are read only when invoke runs.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.common.model.vo.Tag;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

/**
 * Sets up the tag selector dialog: items, buttons, search, texts and callbacks.
 */
public final class NotesOfTagActivity$TagDialogConfigurator extends Lambda implements Function1 {
    public final String $keyword;
    public final List<Tag> $tagItems;
    public final NotesOfTagActivity this$0;
    public final Function0<Unit> $onShow;

    public NotesOfTagActivity$TagDialogConfigurator(String keyword, List<Tag> tagItems, NotesOfTagActivity activity, Function0<Unit> onShow) {
        // Arity 1 matches Function1's single argument, the dialog being configured.
        super(1);
        this.$keyword = keyword;
        this.$tagItems = tagItems;
        this.this$0 = activity;
        this.$onShow = onShow;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic bridge: the cast throws ClassCastException for any argument that is not an
        // ItemSelectorDialog, and the result is always Unit.
        invoke((ItemSelectorDialog) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemSelectorDialog itemSelectorDialog) {
        // The name "$this$show" marks the dialog as a receiver-lambda argument, so a null dialog
        // fails here before any setup.
        Intrinsics.checkNotNullParameter(itemSelectorDialog, "$this$show");
        itemSelectorDialog.setItems(this.$tagItems);
        // The text, passed as null, is left to the resource; the same applies to the confirm and
        // add buttons.
        itemSelectorDialog.negativeButton(R.string.text_cancel, null, DismissDialogAction.INSTANCE);
        itemSelectorDialog.positiveButton(R.string.text_confirm, null, new TagSelectionHandler(this.this$0));
        itemSelectorDialog.neutralButton(R.string.text_add, null, new TagSelectionHandler2(this.this$0));
        itemSelectorDialog.setOnSearch(new KeywordSearchFunction(this.this$0));
        itemSelectorDialog.setKeyword(this.$keyword, new TagSelectorCallback(this.this$0));
        itemSelectorDialog.optionEnabled = false;
        itemSelectorDialog.setOnShowCallback(new ShowTagDialogAction(this.this$0, this.$onShow));
        itemSelectorDialog.setEmptyTipRes(R.string.text_tag_list_empty);
        itemSelectorDialog.setSearchEmptyTipRes(R.string.text_tag_search_result_empty);
        itemSelectorDialog.setTitle(R.string.text_dialog_title_set_tag);
        itemSelectorDialog.setSearchHintRes(R.string.text_search_tag_hint);
        itemSelectorDialog.setDismissCallback(new TagSelectDialogHandler(this.this$0));
    }
}
