/*
 * Sets up one menu item for the status sheet. It takes the item's title from the fragment's string
 * resource and attaches a ReadingStatusSelectAction, bound to the same fragment, as the click
 * handler. The untyped invoke casts its argument and hands it to the typed one.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import com.lorrovik.solnoro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sheetmenu.core.dsl.builder.MenuBuilder;

public final class ReadStatusItemBuilder extends Lambda implements Function1 {

    public final PickBookReadStatusSheetFragment fragment;

    public ReadStatusItemBuilder(PickBookReadStatusSheetFragment pickBookReadStatusSheetFragment) {
        super(1);
        this.fragment = pickBookReadStatusSheetFragment;
    }

    // Configures the "reading" entry: its title and the action run when it is picked.
    public final void invoke(MenuBuilder.Item item) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        item.title = fragment.getString(R.string.text_reading);
        item.onClick(new ReadingStatusSelectAction(fragment));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a MenuBuilder.Item throws ClassCastException here, before any
        // field is set.
        invoke((MenuBuilder.Item) obj);
        return Unit.INSTANCE;
    }
}
