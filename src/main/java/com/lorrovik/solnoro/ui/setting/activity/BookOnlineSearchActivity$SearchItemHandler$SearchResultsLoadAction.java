/*
 * A one-argument Kotlin lambda that takes an ItemListBuilder.Item and sets it up. It assigns
 * ItemTypes.TYPES[0] to the item's type field. It also attaches a new ResetPageAction, bound to
 * the same activity, as the item's click handler, so a later click sets the view model's page to
 * -1. The untyped invoke(Object) required by Function1 casts its argument, passes it to the typed
 * overload, and returns Unit. Both invoke methods step through a loop that switches on a value
 * derived from a state string, and each case either does one action and replaces the string or
 * returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import core.data.source.constant.ItemTypes;
import common.ui.setting.item.ItemListBuilder;

/**
 * A one-argument lambda that configures the ItemListBuilder.Item handed to it.
 */
public final class BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction extends Lambda implements Function1 {
    /**
     * The activity captured at construction and handed on to every ResetPageAction this lambda
     * creates, so click handlers affect this activity and no other.
     */
    public final BookOnlineSearchActivity this$0;

    public BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction(BookOnlineSearchActivity activity) {
        // Passing 1 declares the arity to Kotlin's Lambda base; it matches Function1's single
        // argument.
        super(1);
        this$0 = activity;
    }

    @Override
    public Object invoke(Object o) {
        String str = "\u06e2\u06d9\u06d6\u06d8\u06e8\u06ec\u06d6\u06e4\u06e8\u06e1\u06d8\u06ec\u06e1\u06dc\u06e0\u06e8\u06e7\u06e1\u06e1\u06d8\u06e7\u06e7\u06e5\u06d8\u06df\u06d9\u06ec\u06da\u06dc\u06eb\u06eb\u06db\u06e6\u06e5\u06e1\u06d8\u06df\u06e0\u06e1\u06d8";
        while (true) {
            // The case is chosen by XORing the string's hash with the constants. Cases that only
            // assign str move to another state, and default loops again with no change.
            switch (str.hashCode() ^ 0x17b ^ 0x92 ^ 0x170 ^ 0xee47b72c) {
                case -1926226463:
                    str = "\u06e1\u06e8\u06d7\u06e2\u06e4\u06e8\u06d8\u06e0\u06e6\u06d6\u06d8\u06e6\u06e0\u06db\u06db\u06d6\u06e1\u06e4\u06e8\u06e5\u06d8\u06da\u06d7\u06e5\u06d8\u06e6\u06d6\u06df\u06d7\u06db\u06e2\u06dc\u06d8\u06e8\u06d8\u06d7\u06e0\u06d6\u06d8";
                    continue;
                case -1227540569:
                    // Function1.invoke must return an Object, so the Unit result is returned as
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                case 1759823849:
                    str = "\u06e6\u06e2\u06da\u06ec\u06e6\u06d6\u06d8\u06e2\u06ec\u06dc\u06d8\u06e8\u06e6\u06da\u06dc\u06e2\u06e4\u06e7\u06df\u06dc\u06d8\u06db\u06e6\u06e6\u06d8\u06db\u06dc\u06d8\u06d7\u06e8\u06d9\u06d9\u06e7\u06dc\u06d8\u06e4\u06da\u06e5\u06ec\u06e2\u06d9\u06e4\u06e8\u06e7\u06d6\u06ec\u06e8\u06df\u06eb\u06d8\u06ec\u06eb\u06e0";
                    continue;
                case 1785145907:
                    // A non-Item argument makes this cast throw ClassCastException. A null passes
                    // the cast, but the typed overload dereferences item, so null would fail there
                    // with NullPointerException.
                    invoke((ItemListBuilder.Item) o);
                    str = "\u06e6\u06da\u06e6\u06d8\u06da\u06ec\u06e8\u06d8\u06d9\u06d7\u06d7\u06d8\u06e4\u06e0\u06e1\u06e6\u06d8\u06d8\u06da\u06df\u06e1\u06d8\u06ec\u06e4\u06e2\u06e1\u06dc\u06d9\u06e2\u06e0\u06e8\u06d8\u06ec\u06d8\u06d9\u06e2\u06eb\u06e8\u06d9\u06e2\u06d7\u06e4\u06da\u06e2\u06da\u06df\u06da\u06eb\u06e0\u06e6\u06d9\u06da\u06e0\u06e5\u06d8\u06e6\u06ec\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Sets the item's type and makes a click reset the page.
    public final void invoke(ItemListBuilder.Item item) {
        String str = "\u06d7\u06e6\u06d8\u06d8\u06d7\u06e5\u06d7\u06ec\u06dc\u06e2\u06e8\u06d7\u06e7\u06d7\u06d8\u06eb\u06e5\u06d6\u06e2\u06e7\u06ec\u06e8\u06d6\u06d7\u06e8\u06d8\u06ec\u06eb\u06e4\u06d8\u06d9\u06d8\u06e5\u06d7\u06e5\u06d8\u06da\u06e7\u06e5\u06dc\u06d9\u06d9\u06d7\u06df\u06d8";
        while (true) {
            // The same dispatch pattern as the untyped invoke, but with its own constants. The
            // item field writes happen only in the two cases that name item.
            switch (str.hashCode() ^ 0x27b ^ 0x98 ^ 0x396 ^ 0x8116d450) {
                case -1102355781:
                    return;
                case -690477004:
                    // Each configured item gets its own ResetPageAction instance. All of them
                    // capture the same this$0, so they reset the page of one shared view model.
                    item.onClick(new BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction$ResetPageAction(this$0));
                    str = "\u06e2\u06e7\u06d9\u06da\u06ec\u06d8\u06d8\u06e6\u06d7\u06e0\u06d9\u06d9\u06e5\u06d8\u06da\u06d6\u06d9\u06e5\u06e8\u06e8\u06d8\u06e4\u06d6\u06dc\u06d8\u06d7\u06eb\u06e8\u06d8\u06e2\u06e0\u06e1\u06eb\u06dc\u06e6\u06d8\u06db\u06df\u06e7\u06db\u06df\u06e1\u06d8";
                    continue;
                case 20510573:
                    str = "\u06e4\u06e2\u06da\u06d6\u06e0\u06eb\u06da\u06e2\u06e8\u06d8\u06e5\u06e0\u06d8\u06d8\u06d7\u06e1\u06d9\u06db\u06ec\u06e6\u06e1\u06d9\u06e6\u06d8\u06e4\u06db\u06e6\u06d8\u06d6\u06e5\u06e1\u06d8\u06e2\u06d9\u06e1\u06d8\u06db\u06d7\u06e8\u06d8\u06df\u06d8\u06e6\u06ec\u06e1\u06ec\u06d7\u06e1\u06e7\u06d8\u06d8\u06eb\u06df\u06dc\u06e4\u06e6\u06d6\u06e2\u06d8\u06da\u06e2\u06d8\u06d8";
                    continue;
                case 102784617:
                    str = "\u06e1\u06d8\u06d7\u06eb\u06e0\u06e7\u06da\u06ec\u06e8\u06e5\u06e0\u06e1\u06db\u06ec\u06dc\u06d8\u06dc\u06e5\u06e4\u06e1\u06e4\u06e8\u06dc\u06eb\u06d7\u06d8\u06db\u06df\u06dc\u06e5\u06e7\u06d8";
                    continue;
                case 1163830882:
                    str = "\u06d6\u06db\u06e7\u06e1\u06d6\u06e5\u06d8\u06d7\u06da\u06d8\u06e6\u06dc\u06d8\u06d8\u06e6\u06e8\u06e2\u06e5\u06e6\u06d8\u06d9\u06d9\u06d8\u06d9\u06e8\u06d8\u06e5\u06e7\u06e2\u06e0\u06d7\u06d6\u06e4\u06df\u06e8\u06d8\u06e0\u06eb\u06e2\u06dc\u06e8\u06e1\u06d8\u06e1\u06e7\u06d8\u06d8";
                    continue;
                case 1212084840:
                    // Reads the first element of ItemTypes.TYPES; if that array were empty, this
                    // would throw ArrayIndexOutOfBoundsException.
                    item.type = ItemTypes.TYPES[0];
                    str = "\u06e1\u06e2\u06e6\u06e2\u06d7\u06e6\u06d8\u06e0\u06db\u06e8\u06eb\u06ec\u06e8\u06d8\u06e0\u06e4\u06e6\u06e4\u06eb\u06d9\u06dc\u06d7\u06d8\u06d8\u06e0\u06d9\u06e0\u06ec\u06e2\u06e7\u06e5\u06dc\u06e6\u06d8\u06ec\u06d6\u06d6\u06d8\u06da\u06dc\u06da\u06d9\u06d8\u06e1\u06d8\u06ec\u06e5\u06e8\u06d8\u06e8\u06d6\u06e0\u06df\u06d8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
