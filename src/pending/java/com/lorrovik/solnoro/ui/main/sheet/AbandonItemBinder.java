/*
 * One-argument Kotlin lambda that fills in a BookDaoImpl.ItemHolder for a
 * PickBookReadStatusSheetFragment. It sets the holder's text to the fragment's text_abandon string
 * and gives it a new ReadStatusFourAction as its click listener, which passes 4 to applyStatus on
 * the same fragment. The untyped Function1 invoke casts its argument, delegates to the typed
 * invoke overload and returns Unit.INSTANCE. Both methods step through a loop whose case is chosen
 * from a state string's hash; cases that only reassign that string do no work.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import app.ui.common.adapter.BookDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AbandonItemBinder extends Lambda implements Function1 {
    /**
     * Fragment this binder works for. It supplies the text_abandon string and becomes the target
     * of each ReadStatusFourAction this binder creates.
     */
    public final PickBookReadStatusSheetFragment this$0;

    public AbandonItemBinder(PickBookReadStatusSheetFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this object matches Function1, taking a
        // single argument.
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // each step is chosen by the hash code of the current state string
        String s = "\u06e7\u06df\u06e2\u06dc\u06dc\u06d6\u06d8\u06e0\u06d7\u06ec\u06e5\u06e5\u06d9\u06d6\u06d7\u06e1\u06ec\u06e5\u06db\u06d8\u06d7\u06e1\u06d8\u06d7\u06e2\u06e8\u06ec\u06db\u06dc\u06e8\u06e6\u06eb\u06df\u06e6\u06dc\u06e6\u06d8\u06e0\u06d6\u06dc\u06d8\u06df\u06e6\u06d6\u06d8";
        while (true) {
            // The hash of s XORed with the constants selects the case. Only the cast-and-delegate
            // case and the return case act; the other two cases swap s, and default loops with s
            // unchanged.
            switch (s.hashCode() ^ 0x21f ^ 0x379 ^ 0x15b ^ 0x17918f53) {
                case -1404603868:
                    s = "\u06dc\u06da\u06e8\u06d8\u06d9\u06da\u06db\u06e5\u06df\u06eb\u06ec\u06d7\u06e1\u06d8\u06ec\u06e2\u06e0\u06d8\u06e4\u06db\u06da\u06d9\u06dc\u06eb\u06d6\u06d7\u06da\u06e4\u06d8\u06d8\u06eb\u06d8\u06df\u06e4\u06e6\u06df\u06df\u06dc\u06d7\u06e4\u06e1\u06e0\u06e2\u06e7\u06ec\u06d6\u06ec\u06d9\u06db\u06e6\u06e5\u06d8";
                    continue;
                case -1395214114:
                    // Unit.INSTANCE is the Function1 result, since the binding only mutates the
                    // holder.
                    return Unit.INSTANCE;
                case -1266695197:
                    s = "\u06d7\u06ec\u06d7\u06e8\u06e7\u06e0\u06df\u06d7\u06d9\u06ec\u06d9\u06d9\u06e2\u06e8\u06d9\u06db\u06d7\u06ec\u06e8\u06e4\u06da\u06da\u06ec\u06e7\u06d8\u06e8\u06da\u06e0\u06e5\u06d6\u06d8\u06e7\u06d9\u06e5\u06d8\u06e6\u06e2\u06e6\u06da\u06df\u06e6\u06eb\u06e6\u06e5\u06d6\u06d8\u06da\u06d9\u06d6\u06d8\u06ec\u06d9\u06e6\u06e1\u06e7\u06eb";
                    continue;
                case 327262333:
                    // The cast restricts the generic entry to ItemHolder arguments; any other type
                    // raises ClassCastException. A null passes the cast and reaches the typed
                    // overload, where dereferencing item throws NullPointerException.
                    invoke((BookDaoImpl.ItemHolder) o);
                    s = "\u06e5\u06e1\u06e1\u06d8\u06ec\u06e5\u06e6\u06d7\u06e0\u06ec\u06df\u06df\u06dc\u06d8\u06e7\u06e4\u06d7\u06d6\u06da\u06e8\u06d8\u06e5\u06e8\u06e7\u06df\u06e0\u06d6\u06d8\u06e0\u06dc\u06dc\u06df\u06e0\u06eb\u06e6\u06e7\u06e1\u06d8\u06df\u06dc\u06e8\u06e2\u06eb\u06e6\u06ec\u06e1\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed overload that mutates the given holder in place. Its loop's only effects are the text
     * assignment and the listener assignment; four other cases just replace the state string.
     */
    public final void invoke(BookDaoImpl.ItemHolder item) {
        String s = "\u06eb\u06e8\u06e2\u06d6\u06e2\u06df\u06e4\u06e5\u06e7\u06e5\u06d7\u06db\u06df\u06e0\u06e8\u06e2\u06eb\u06df\u06da\u06e4\u06df\u06eb\u06e7\u06d8\u06e5\u06d6\u06d8\u06df\u06da\u06e0";
        while (true) {
            switch (s.hashCode() ^ 0xd6 ^ 0x140 ^ 0xbc ^ 0xd6b8e9da) {
                case -1001555382:
                    // The string is read from the fragment's resources, so the label follows the
                    // fragment's current configuration.
                    item.text = this$0.getString(com.lorrovik.solnoro.R.string.text_abandon);
                    s = "\u06e8\u06e8\u06eb\u06dc\u06e0\u06eb\u06e2\u06e0\u06e1\u06d8\u06dc\u06eb\u06df\u06e0\u06e0\u06db\u06d7\u06df\u06dc\u06df\u06e5\u06da\u06d8\u06e5\u06e0\u06da\u06d6\u06d7\u06e6\u06e1\u06e5\u06d8\u06df\u06eb\u06d6\u06eb\u06e6\u06e2";
                    continue;
                case -488888097:
                    // A fresh ReadStatusFourAction is built on every binding, each holding the
                    // same fragment, so rebinding a holder replaces its listener with an
                    // equivalent one.
                    item.setOnClickListener(new ReadStatusFourAction(this$0));
                    s = "\u06e0\u06df\u06da\u06df\u06d7\u06e6\u06d8\u06d9\u06d9\u06e8\u06d8\u06ec\u06e1\u06ec\u06ec\u06d7\u06ec\u06e6\u06e1\u06ec\u06e5\u06d8\u06eb\u06e1\u06e1\u06d8\u06e5\u06e5\u06e0\u06d7\u06e2\u06e8\u06e0\u06da\u06e5\u06d6\u06e6\u06e8\u06d8\u06d6\u06dc\u06d8\u06df\u06e6\u06e0\u06e1\u06eb\u06e8\u06d8\u06d8\u06e5\u06e5\u06d8";
                    continue;
                case 278453517:
                    // Returning ends the binding; nothing beyond the holder's fields is changed.
                    return;
                case 371046366:
                    s = "\u06eb\u06e5\u06e6\u06d8\u06e0\u06d9\u06e1\u06eb\u06da\u06e0\u06d9\u06e4\u06dc\u06d8\u06dc\u06e8\u06ec\u06ec\u06da\u06e5\u06d8\u06ec\u06d7\u06d8\u06d8\u06ec\u06df\u06e2\u06e8\u06e7\u06eb\u06eb\u06e7\u06df\u06e7\u06ec\u06ec\u06db\u06dc\u06ec";
                    continue;
                case 643778837:
                    s = "\u06e5\u06e4\u06e8\u06dc\u06da\u06d6\u06e0\u06d7\u06e7\u06e4\u06db\u06d8\u06d8\u06dc\u06e0\u06e0\u06e5\u06d8\u06e8\u06d8\u06e2\u06e4\u06e0\u06da\u06db\u06d7\u06e0\u06e7\u06dc\u06db\u06d6\u06df\u06e4\u06e0\u06e1\u06d8\u06eb\u06e4\u06d8";
                    continue;
                case 1477834894:
                    s = "\u06e8\u06e0\u06e2\u06ec\u06d6\u06e8\u06d6\u06d9\u06dc\u06d8\u06d7\u06e6\u06e0\u06d8\u06e2\u06d6\u06da\u06e2\u06e0\u06e5\u06db\u06d6\u06eb\u06e4\u06d6\u06d8\u06e1\u06df\u06e2\u06ec\u06e5\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
