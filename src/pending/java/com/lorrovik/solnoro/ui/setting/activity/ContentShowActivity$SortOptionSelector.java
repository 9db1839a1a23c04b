package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.widget.menu.item.EditOrAddBookView.SortOption;

public final class ContentShowActivity$SortOptionSelector extends Lambda implements Function1<SortOption, Unit> {
    public final ContentShowActivity this$0;

    public ContentShowActivity$SortOptionSelector(ContentShowActivity contentShowActivity) {
        super(1);
        this.this$0 = contentShowActivity;
    }

    @Override
    public Unit invoke(SortOption sortOption) {
        // Function1 must return a value, so the work is done in invoke2 and Unit.INSTANCE is
        // returned.
        invoke2(sortOption);
        return Unit.INSTANCE;
    }

    // Builds the ascending-order menu item and attaches its click action.
    public final void invoke2(SortOption sortOption) {
        // A null receiver throws here, before the label is set, with a message naming
        // "$this$item".
        Intrinsics.checkNotNullParameter(sortOption, "$this$item");
        sortOption.text = this.this$0.getString(com.lorrovik.solnoro.R.string.text_asc);
        sortOption.onClick(new DescriptionItemClickAction(this.this$0));
    }
}
