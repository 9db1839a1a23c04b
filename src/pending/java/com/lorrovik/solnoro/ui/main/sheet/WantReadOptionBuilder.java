/*
 * Configures one menu-sheet item for the read-status picker as a one-argument Kotlin lambda: the
 * generic invoke casts its argument to an item builder, and the typed invoke titles it from a
 * fragment string and attaches a click action that holds the same fragment.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.R;

import common.widget.sheet.menu.MenuSheetBuilder;

public final class WantReadOptionBuilder
        extends Lambda
        implements Function1 {
    public final PickBookReadStatusSheetFragment fragment;

    public WantReadOptionBuilder(PickBookReadStatusSheetFragment pickBookReadStatusSheetFragment) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.fragment = pickBookReadStatusSheetFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MenuSheetBuilder.ItemBuilder) obj);
        return Unit.INSTANCE;
    }

    // Sets up the "want to read" entry of the status sheet.
    public final void invoke(MenuSheetBuilder.ItemBuilder item) {
        // A null item fails here, before the fragment is used.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        item.title = fragment.getString(R.string.text_want_read);
        item.onClick(new ReadStatusThreeAction(fragment));
    }
}
