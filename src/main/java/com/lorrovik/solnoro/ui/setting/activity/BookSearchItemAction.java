/*
 * Adapts a settings list item so that it shows an icon and, when clicked, runs a
 * BookSearchPageAction built around the same activity. Kotlin callers reach the generic
 * invoke(Object), which casts its argument and hands it to the typed invoke(ItemListBuilder.Item),
 * then returns Unit. Both methods run a loop that switches on a value computed from a string's
 * hashCode XORed with fixed constants. Each case does one step and assigns the next string, and a
 * method leaves its loop only through a return.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.ui.setting.item.ItemListBuilder;
import app.ui.list.icons.ItemIcons;

/**
 * Kotlin lambda object that takes one ItemListBuilder.Item and returns Unit. It gives the item its
 * icon and a click handler bound to the captured activity.
 */
public final class BookSearchItemAction extends Lambda implements Function1 {
    /**
     * Set once at construction and passed into the BookSearchPageAction created on each typed
     * invoke, so click handlers act on this same activity.
     */
    public final BookOnlineSearchActivity activity;

    public BookSearchItemAction(BookOnlineSearchActivity bookOnlineSearchActivity) {
        // The argument 1 tells the Kotlin Lambda base that this function takes one parameter,
        // matching Function1.
        super(1);
        this.activity = bookOnlineSearchActivity;
    }

    /**
     * Function1 entry point with an erased signature. The argument is cast to
     * ItemListBuilder.Item, so any other type fails with ClassCastException. The result is
     * Unit.INSTANCE because Kotlin callers of this lambda expect a Unit value.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = "\u06e6\u06da\u06d6\u06d8\u06df\u06dc\u06d9\u06e5\u06eb\u06d8\u06d8\u06db\u06e6\u06e8\u06d8\u06d9\u06e7\u06e1\u06e2\u06e5\u06e5\u06e2\u06d9\u06e7\u06e4\u06e1\u06ec\u06e0\u06db\u06e4\u06d6\u06dc\u06e8\u06d8\u06e6\u06e5\u06d9\u06dc\u06d7\u06e6";
        while (true) {
            // A break leaves only the switch, not the while loop. Control keeps cycling as str is
            // reassigned, until the case holding the return matches.
            switch ((((str.hashCode() ^ 0x315) ^ 0x35c) ^ 0xd) ^ 0x5ada043a) {
                case -1572759186:
                    invoke((ItemListBuilder.Item) obj);
                    str = "\u06db\u06e6\u06e0\u06d8\u06d6\u06d9\u06e1\u06eb\u06d6\u06d8\u06d6\u06e8\u06e5\u06d8\u06e0\u06da\u06d9\u06e4\u06e2\u06dc\u06e4\u06d8\u06d6\u06d8\u06da\u06e0\u06e5\u06d8\u06e0\u06e5\u06da\u06e6\u06e4\u06d9\u06db\u06e8\u06e2\u06eb\u06d7\u06d8";
                    break;
                case -1414541188:
                    return Unit.INSTANCE;
                case 1966291109:
                    str = "\u06e7\u06d8\u06db\u06d7\u06d6\u06e8\u06d8\u06dc\u06e6\u06dc\u06d8\u06dc\u06e8\u06e7\u06eb\u06e8\u06e6\u06d8\u06e1\u06db\u06e4\u06db\u06e0\u06e7\u06da\u06d7\u06e8\u06e6\u06e7\u06e1\u06e6\u06d9\u06e0\u06e1\u06d8\u06ec\u06da\u06e8\u06e6\u06d8\u06dc\u06ec\u06e8\u06e7\u06e6\u06d6";
                    break;
                case 2019098113:
                    str = "\u06e4\u06df\u06dc\u06ec\u06e5\u06e8\u06d9\u06df\u06e5\u06d8\u06d6\u06d6\u06d9\u06e8\u06da\u06df\u06dc\u06db\u06e7\u06dc\u06e0\u06d8\u06d7\u06e5\u06d8\u06e0\u06d6\u06e1\u06d8\u06da\u06d7\u06d8\u06d7\u06eb\u06e6\u06d8\u06db\u06da\u06d8\u06d8";
                    break;
            }
        }
    }

    /**
     * Typed body of the lambda. It rejects a null item, stores an icon in the item's icon field
     * and registers a click handler. It changes the item in place and returns nothing.
     */
    public final void invoke(ItemListBuilder.Item item) {
        String str = "\u06da\u06db\u06d9\u06ec\u06d8\u06e5\u06d8\u06e2\u06e7\u06dc\u06db\u06eb\u06e6\u06db\u06e8\u06d6\u06ec\u06e5\u06e1\u06e4\u06db\u06e7\u06d7\u06e5\u06ec\u06e8\u06d7\u06e0\u06e8\u06e4\u06d8\u06e1\u06d8\u06d6\u06d8\u06e6\u06d8\u06da\u06d8\u06d6\u06d7\u06e4\u06df\u06e5\u06d8\u06e0\u06df\u06e7\u06e5\u06e6\u06e5";
        while (true) {
            switch ((((str.hashCode() ^ 0x2b2) ^ 0x139) ^ 0x173) ^ 0xb0906d75) {
                case -2098527025:
                    // A fresh BookSearchPageAction holding the same activity is built each time
                    // this case runs. It is not invoked here; it is handed to the item to run
                    // later.
                    item.onClick(new BookSearchPageAction(this.activity));
                    str = "\u06d9\u06e7\u06d9\u06df\u06db\u06d8\u06d8\u06e8\u06d6\u06d6\u06da\u06d8\u06e1\u06e1\u06e4\u06e8\u06d8\u06d8\u06eb\u06e2\u06db\u06d8\u06dc\u06d8\u06db\u06e1\u06ec\u06da\u06e4\u06d9\u06db\u06e0\u06d9\u06e8\u06d8\u06e1\u06e1\u06e8\u06e6\u06d8\u06e2\u06e6\u06e7\u06d8\u06d8\u06e6\u06d9\u06eb\u06d8\u06d6\u06d8\u06d7\u06df\u06d6\u06e5\u06d8\u06ec\u06df\u06e5";
                    break;
                case 487468926:
                    // Takes entry 4 of the shared ItemIcons.ICONS array, so the array needs at
                    // least five entries or this line throws ArrayIndexOutOfBoundsException.
                    item.icon = ItemIcons.ICONS[4];
                    str = "\u06db\u06d8\u06e5\u06d9\u06e6\u06ec\u06eb\u06da\u06e8\u06e5\u06e4\u06d9\u06eb\u06e0\u06e0\u06d9\u06e8\u06d9\u06e2\u06dc\u06e1\u06e0\u06eb\u06e0\u06e4\u06d6\u06d8\u06e2\u06eb\u06da\u06e8\u06d8\u06ec\u06e4\u06db\u06e7\u06da\u06e6\u06db\u06e5\u06dc\u06e4";
                    break;
                case 800345609:
                    return;
                case 1182485898:
                    str = "\u06da\u06ec\u06ec\u06e8\u06e8\u06e6\u06d8\u06e0\u06df\u06e6\u06d8\u06dc\u06d6\u06e1\u06d8\u06e2\u06e7\u06d8\u06e0\u06eb\u06e1\u06d8\u06e8\u06e0\u06d6\u06e0\u06e4\u06e1\u06d8\u06e7\u06eb\u06db\u06e6\u06df\u06db\u06d8\u06d8\u06e5\u06d8\u06e5\u06e6\u06eb\u06eb\u06d9\u06d6\u06e7\u06d9\u06d6\u06e0\u06d7\u06e7\u06db\u06e8\u06d9";
                    break;
                case 1224860943:
                    str = "\u06e4\u06db\u06e6\u06d7\u06e7\u06e6\u06d7\u06e7\u06dc\u06e8\u06e8\u06e8\u06e8\u06e4\u06e7\u06e7\u06da\u06e0\u06e4\u06e6\u06d8\u06e6\u06e1\u06e8\u06db\u06e4\u06df\u06e8\u06e6\u06d8\u06e8\u06ec\u06e4\u06db\u06e4\u06db\u06ec\u06e1\u06e5\u06eb\u06e6\u06df\u06d7\u06e8\u06e1\u06e5\u06da\u06e6";
                    break;
                case 1940546911:
                    // Kotlin's receiver null check. A null item makes this call throw instead of
                    // continuing through the loop.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    str = "\u06d7\u06e5\u06e6\u06d8\u06e7\u06e6\u06e7\u06ec\u06d8\u06e4\u06da\u06e5\u06e1\u06d8\u06e8\u06e1\u06e8\u06d8\u06d9\u06da\u06d9\u06db\u06d8\u06e7\u06d8\u06eb\u06da\u06db\u06e0\u06dc\u06e4\u06e5\u06e7\u06dc";
                    break;
            }
        }
    }
}
