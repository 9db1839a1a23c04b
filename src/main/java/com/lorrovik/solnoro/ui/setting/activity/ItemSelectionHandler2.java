/*
 * Configures one popup menu item for the content activity by giving it a title from the captured
 * labels array and a click handler bound to the same activity.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.popup.menu.PopupMenuDsl;

public final class ItemSelectionHandler2 extends Lambda implements Function1 {
    public final String[] $items;
    public final ContentShowActivity this$0;

    public ItemSelectionHandler2(String[] strArr, ContentShowActivity contentShowActivity) {
        super(1);
        this.$items = strArr;
        this.this$0 = contentShowActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts its argument and forwards it to the typed overload.
        invoke((PopupMenuDsl.Item) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopupMenuDsl.Item item) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The array needs at least three entries, or this throws ArrayIndexOutOfBoundsException.
        item.title = this.$items[2];
        // Selecting this item stores the new line count and notifies listeners
        item.onClick(new TextLineCountNotifier(this.this$0));
    }
}
