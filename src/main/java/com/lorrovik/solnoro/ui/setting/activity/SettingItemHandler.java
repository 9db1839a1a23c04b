/*
 * Configures one popup-menu item: it sets the item's title to the fourth entry of the label array
 * and attaches a click handler that holds the owning activity. The untyped invoke casts its
 * argument to PopupMenuDsl.Item, passes it to the typed invoke and returns Unit.INSTANCE. Both
 * methods step through their work in a loop. Each pass picks a case from a hash of a local string,
 * and that case either sets the next string or returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.ui.popup.menu.PopupMenuDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Calling super(1) declares an arity of one, which matches the single-argument Function1 contract.
 */
public final class SettingItemHandler extends Lambda implements Function1 {
    public final ContentShowActivity activity;
    /**
     * Only index 3 of this array is read, so it needs at least four entries, or the title
     * assignment throws ArrayIndexOutOfBoundsException.
     */
    public final String[] items;

    public SettingItemHandler(String[] strArr, ContentShowActivity contentShowActivity) {
        super(1);
        this.items = strArr;
        this.activity = contentShowActivity;
    }

    /**
     * This is the entry point for callers that hold an untyped Function1. The argument is cast to
     * PopupMenuDsl.Item, so any other type throws ClassCastException, and Unit.INSTANCE is
     * returned as a Unit-returning Kotlin lambda must.
     */
    @Override
    public Object invoke(Object p1) {
        // State string drives the order of the steps below
        String s = "\u06eb\u06e2\u06d8\u06d8\u06eb\u06e0\u06db\u06db\u06e6\u06e4\u06dc\u06e7\u06e5\u06d8\u06e4\u06e4\u06db\u06e6\u06eb\u06dc\u06d8\u06ec\u06df\u06dc\u06d8\u06d8\u06e2\u06e0\u06e0\u06d7\u06e5\u06d8\u06e2\u06e8\u06db";
        while (true) {
            // The hash of s, XORed with fixed constants, selects the case. Cases that assign s go
            // round again, and the case without an assignment returns. A value that matches no
            // case falls to default, which keeps s and spins forever, so every state string
            // assigned here must map to a listed case.
            switch (s.hashCode() ^ 0xbb ^ 0x11b ^ 0x23f ^ 0xc5767178) {
                case -1123183919:
                    invoke((PopupMenuDsl.Item) p1);
                    s = "\u06e0\u06e6\u06dc\u06d8\u06dc\u06e2\u06e2\u06d8\u06da\u06d9\u06e5\u06d7\u06e1\u06d8\u06d9\u06ec\u06ec\u06d8\u06e5\u06d6\u06d6\u06e0\u06d8\u06d8\u06dc\u06e2\u06d6\u06dc\u06d8\u06e5\u06d8\u06e1\u06d7\u06eb";
                    continue;
                case -387429423:
                    return Unit.INSTANCE;
                case 1122147503:
                    s = "\u06e8\u06da\u06e2\u06d6\u06e1\u06d7\u06e2\u06e7\u06d6\u06e2\u06eb\u06e5\u06d8\u06da\u06da\u06e8\u06d8\u06ec\u06ec\u06e2\u06d6\u06e4\u06e4\u06e0\u06e2\u06d9\u06e6\u06da\u06e7\u06ec\u06da\u06e0\u06e5\u06d9\u06eb\u06d9\u06d7\u06d6\u06d8";
                    continue;
                case 2126116351:
                    s = "\u06eb\u06df\u06db\u06e7\u06d8\u06e6\u06ec\u06da\u06d6\u06da\u06eb\u06d7\u06e8\u06ec\u06da\u06e5\u06ec\u06d6\u06ec\u06e7\u06d9\u06e5\u06df\u06d8\u06d8\u06eb\u06e5\u06d6\u06d8\u06d8\u06d6\u06e0\u06db\u06e5\u06e0\u06d7\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * This typed body does the real work on the item that the menu builder supplies.
     */
    public final void invoke(PopupMenuDsl.Item $this$item) {
        // State string drives the order of the steps below
        String s = "\u06e2\u06e8\u06d8\u06d8\u06e8\u06dc\u06e6\u06ec\u06e7\u06eb\u06eb\u06e4\u06d8\u06e6\u06e1\u06e6\u06d8\u06d9\u06e2\u06e6\u06ec\u06e2\u06d8\u06e4\u06e1\u06e5\u06db\u06e1\u06e0\u06e1\u06e0\u06e6\u06df\u06d6\u06e8\u06d6\u06d8\u06d6\u06d8\u06ec\u06d6\u06e0\u06e8\u06e7\u06eb\u06d6\u06ec\u06e8\u06d8\u06d9\u06dc\u06d8";
        while (true) {
            // The dispatch works as in the untyped invoke, with different constants; the case that
            // does not assign s ends the method.
            switch (s.hashCode() ^ 0x296 ^ 0x1ac ^ 0x290 ^ 0xc73f28b0) {
                case -1717583031:
                    return;
                case -517717386:
                    s = "\u06d8\u06dc\u06d9\u06df\u06e6\u06dc\u06db\u06d8\u06e1\u06e8\u06e0\u06d9\u06d6\u06d7\u06ec\u06d8\u06e7\u06db\u06d9\u06e8\u06eb\u06dc\u06e4\u06e7\u06e2\u06d9\u06ec\u06d7\u06e0\u06e8\u06e5\u06d8\u06d9\u06d6\u06d8";
                    continue;
                case -271103513:
                    s = "\u06e2\u06dc\u06ec\u06d9\u06e4\u06dc\u06df\u06e2\u06dc\u06db\u06e0\u06d8\u06da\u06e6\u06ec\u06d6\u06e2\u06e0\u06e4\u06dc\u06df\u06d6\u06da\u06d8\u06d8\u06e0\u06ec\u06e4\u06e4\u06e8\u06e8\u06d7\u06dc\u06d8\u06e4\u06d6\u06e7\u06d8";
                    continue;
                case 1766564598:
                    s = "\u06eb\u06dc\u06d7\u06eb\u06e7\u06eb\u06ec\u06e0\u06e5\u06e7\u06e5\u06d8\u06da\u06d7\u06e8\u06d8\u06df\u06ec\u06d7\u06e0\u06ec\u06e1\u06e6\u06d7\u06dc\u06d8\u06dc\u06d8\u06dc\u06d8\u06eb\u06e2\u06df\u06d9\u06e1\u06e6\u06d8\u06ec\u06d7\u06e1\u06e8\u06e1\u06db\u06e7\u06e5\u06e7\u06d8";
                    continue;
                case 1939178644:
                    // The title is the fourth label, at index 3.
                    $this$item.title = items[3];
                    s = "\u06e8\u06df\u06d8\u06e8\u06d6\u06d7\u06d7\u06e2\u06e6\u06d8\u06e8\u06d9\u06df\u06d9\u06df\u06d8\u06e7\u06e5\u06d8\u06e7\u06e8\u06e4\u06df\u06e2\u06d7\u06df\u06e6\u06dc\u06d8\u06e6\u06dc\u06e6\u06d8";
                    continue;
                case 1961442231:
                    // Each configuration creates a new notifier bound to this activity, so a click
                    // acts on that activity's store and list adapter.
                    $this$item.onClick(new TextLineCountNotifier(activity));
                    s = "\u06e7\u06df\u06e7\u06db\u06d6\u06e1\u06e4\u06ec\u06da\u06e4\u06e6\u06dc\u06d8\u06d6\u06eb\u06e0\u06e1\u06d6\u06dc\u06d8\u06ec\u06e0\u06dc\u06d8\u06e8\u06d7\u06e5\u06da\u06e7\u06e8\u06eb\u06d8\u06d7\u06df\u06e8\u06e4\u06e4\u06e4\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
