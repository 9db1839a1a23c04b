/*
 * Adapts a popup-menu item builder into a one-argument Kotlin function. The generic invoke casts
 * its argument to PopupMenuDsl.Item and hands it to the typed invoke. The typed invoke sets the
 * item's title from the second entry of the captured string array and attaches a click listener
 * built from the captured activity. Both methods loop over a switch on a value mixed from a state
 * string's hash and fixed constants, and each case either does one step and picks the next state
 * string or returns. The constructor sets both captured fields, which are only read afterwards.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.ui.popup.menu.PopupMenuDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures a dialog list item with the second label and its click handler.
 */
public final class ItemSelectAction extends Lambda implements Function1 {
    /**
     * Passed into the TextLineCountNotifier created as the item's click listener; nothing else
     * here uses it.
     */
    public final ContentShowActivity activity;
    /**
     * Only index 1 is read, so the array needs at least two entries or the title step throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] items;

    public ItemSelectAction(String[] strArr, ContentShowActivity contentShowActivity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.items = strArr;
        this.activity = contentShowActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String k = "\u06da\u06da\u06e4\u06ec\u06d7\u06d6\u06e1\u06d7\u06e5\u06d8\u06d7\u06d9\u06da\u06df\u06da\u06dc\u06e5\u06da\u06e1\u06d8\u06da\u06ec\u06e1\u06d8\u06d7\u06df\u06e1\u06e7\u06ec\u06d7\u06df\u06e8\u06d8";
        while (true) {
            switch (k.hashCode() ^ 0x243 ^ 0x268 ^ 0x345 ^ 0x222bc8c5) {
                case 540686579:
                    // The cast throws ClassCastException if the caller passes anything other than
                    // a PopupMenuDsl.Item.
                    invoke((PopupMenuDsl.Item) obj);
                    k = "\u06e7\u06e1\u06e4\u06d6\u06d9\u06e1\u06e4\u06e7\u06dc\u06d8\u06e7\u06d8\u06db\u06dc\u06e0\u06e4\u06e1\u06d7\u06eb\u06d6\u06eb\u06e0\u06eb\u06e7\u06e4\u06da\u06e0\u06e4\u06db\u06e6\u06d8\u06e0\u06da\u06d8\u06dc\u06e7\u06e1\u06da\u06ec\u06d8\u06d8\u06d8\u06e4\u06e1";
                    break;
                case 1671595480:
                    return Unit.INSTANCE;
                case -780624786:
                    k = "\u06e8\u06da\u06d7\u06ec\u06e1\u06e7\u06e6\u06eb\u06e7\u06e7\u06e0\u06e7\u06d9\u06e4\u06dc\u06d9\u06e2\u06dc\u06d9\u06d8\u06ec\u06e7\u06db\u06da\u06e5\u06da\u06d6\u06d8\u06d9\u06d6\u06e0";
                    break;
                case -398500669:
                    k = "\u06e7\u06eb\u06e0\u06d6\u06e2\u06e4\u06da\u06e8\u06df\u06da\u06e2\u06e5\u06e1\u06d6\u06e2\u06df\u06dc\u06db\u06d8\u06e5\u06db\u06db\u06e4\u06e4\u06eb\u06dc\u06d8\u06d7\u06dc\u06da\u06e6\u06d9\u06d8\u06d8\u06da\u06e7\u06e1\u06d8\u06d6\u06e2\u06e1\u06dc\u06e8\u06e0\u06ec\u06df\u06e5\u06da\u06e4\u06d7";
                    break;
            }
        }
    }

    public final void invoke(PopupMenuDsl.Item item) {
        String k = "\u06eb\u06e8\u06e5\u06d8\u06e2\u06e7\u06da\u06e7\u06db\u06e4\u06eb\u06d7\u06d9\u06e2\u06e7\u06d7\u06e2\u06ec\u06df\u06d6\u06dc\u06da\u06e2\u06d9\u06da\u06dc\u06dc\u06d6\u06d8\u06e7\u06e4\u06e2\u06e8\u06e1\u06da\u06e2\u06dc\u06e7\u06d9\u06d6\u06d6\u06e2\u06db";
        while (true) {
            switch (k.hashCode() ^ 0x145 ^ 0x2ef ^ 0x222 ^ 0x6be7b035) {
                case 1493229292:
                    k = "\u06ec\u06d9\u06df\u06e5\u06e5\u06e1\u06d8\u06d7\u06e6\u06e5\u06d8\u06e6\u06ec\u06d8\u06d8\u06e8\u06e6\u06d7\u06d6\u06e6\u06e8\u06d8\u06e7\u06e0\u06d8\u06d8\u06df\u06e1\u06dc\u06ec\u06d7\u06d8\u06e4\u06e5\u06da";
                    break;
                case 564945483:
                    return;
                case 1659647402:
                    k = "\u06e6\u06ec\u06d7\u06ec\u06d6\u06e5\u06d8\u06e0\u06e7\u06d7\u06e4\u06d9\u06e4\u06e6\u06db\u06d6\u06d8\u06ec\u06d9\u06eb\u06dc\u06df\u06d6\u06d6\u06d6\u06d6\u06d8\u06e1\u06e1\u06d6\u06d8\u06da\u06dc\u06e5\u06d6\u06e4\u06da\u06d8\u06e0\u06e6\u06df\u06e8\u06e1\u06e6\u06ec\u06e0\u06d6\u06e5\u06e1\u06d8\u06e6\u06df\u06e8\u06d8\u06e2\u06e2\u06d8\u06d8\u06e4\u06e0\u06d6";
                    break;
                case -1024743592:
                    // Overwrites the item's title with the second array entry; for items {"A",
                    // "B"} the item shows B.
                    item.title = this.items[1];
                    k = "\u06dc\u06df\u06e6\u06d7\u06eb\u06e8\u06d9\u06dc\u06eb\u06d7\u06e8\u06e7\u06d8\u06e7\u06e4\u06e7\u06e1\u06d8\u06e6\u06e2\u06ec\u06e2\u06e7\u06da\u06e8\u06dc\u06e5\u06d8\u06df\u06e2\u06d8\u06d8\u06e0\u06e1\u06ec\u06e8\u06e5\u06e6\u06d8\u06ec\u06d9\u06d6\u06ec\u06e6\u06eb\u06e7\u06d8\u06e6\u06da\u06df\u06e7";
                    break;
                case -1530327220:
                    k = "\u06df\u06e8\u06dc\u06e0\u06d7\u06e5\u06d8\u06d8\u06e1\u06eb\u06eb\u06d9\u06e8\u06d8\u06da\u06e2\u06e1\u06d8\u06d7\u06e8\u06d6\u06d8\u06d6\u06d8\u06e4\u06d9\u06e4\u06da\u06e8\u06df\u06eb\u06d6\u06e0\u06e5\u06df\u06d8\u06e0\u06e5\u06d8";
                    break;
                case 1299420933:
                    // Each call builds a new TextLineCountNotifier bound to the same activity;
                    // whether it replaces an earlier listener depends on
                    // PopupMenuDsl.Item.onClick.
                    item.onClick(new TextLineCountNotifier(this.activity));
                    k = "\u06e4\u06e0\u06d8\u06d8\u06e4\u06d7\u06e6\u06d8\u06dc\u06d8\u06d8\u06e5\u06db\u06eb\u06df\u06df\u06e8\u06d8\u06ec\u06eb\u06d9\u06e6\u06e0\u06e8\u06da\u06e5\u06d9\u06d6\u06e4\u06e0\u06eb\u06e4\u06e5\u06e0\u06d8\u06eb\u06db\u06dc\u06d9\u06db\u06d7\u06d8\u06d8\u06e1\u06d8\u06d8";
                    break;
            }
        }
    }
}
