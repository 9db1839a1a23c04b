/*
 * Handles a menu click: it stores the line-count setting value 1, posts an event carrying an empty
 * String on a fixed LiveEventBus key, and refreshes index 2 of the activity's list adapter. invoke
 * delegates to notifyChanged, and notifyChanged reaches both the store-and-post step in invoke_2
 * and the adapter refresh. The activity reference passed in at construction is the only state, and
 * all three steps go through it.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calling super(0) declares an arity of zero, which matches Function0.
 */
public final class TextLineCountNotifier extends Lambda implements Function0 {
    public final ContentShowActivity activity;

    public TextLineCountNotifier(ContentShowActivity contentShowActivity) {
        super(0);
        this.activity = contentShowActivity;
    }

    /**
     * This runs with no arguments. It performs notifyChanged through the state loop and then
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        // State string drives the order of the steps below
        String s = "\u06df\u06d8\u06dc\u06d8\u06e5\u06e2\u06e6\u06eb\u06e5\u06e2\u06d8\u06e6\u06e8\u06e5\u06df\u06d8\u06e6\u06e2\u06db\u06e2\u06db\u06e6\u06e6\u06e6\u06e6\u06e1\u06ec\u06ec\u06e1\u06d9\u06e6\u06d8";
        while (true) {
            // The hash of s, XORed with constants, picks the case. Only assigned states that hit a
            // listed case move forward, because default keeps s unchanged.
            switch (s.hashCode() ^ 0x36 ^ 0x1de ^ 0x12d ^ 0xc945230) {
                case -827225404:
                    return Unit.INSTANCE;
                case 1164423131:
                    notifyChanged();
                    s = "\u06d9\u06e4\u06df\u06e4\u06e1\u06e7\u06eb\u06e7\u06d6\u06ec\u06e7\u06e2\u06e8\u06e2\u06e1\u06db\u06e5\u06d8\u06d8\u06d6\u06df\u06d6\u06e2\u06ec\u06d8\u06d8\u06d6\u06d7\u06e8\u06d8\u06d8\u06eb\u06e1\u06d9\u06e7\u06e5\u06e6\u06ec\u06e1\u06d8\u06eb\u06e1\u06e1\u06db\u06eb\u06ec";
                    continue;
                case 1899738366:
                    s = "\u06e5\u06e6\u06d9\u06ec\u06d7\u06e8\u06d8\u06e1\u06db\u06e5\u06d8\u06df\u06d9\u06d8\u06d8\u06e5\u06e4\u06d8\u06df\u06dc\u06e7\u06df\u06e8\u06da\u06e2\u06eb\u06d8\u06d8\u06e6\u06d7\u06ec\u06e2\u06d8\u06da\u06d7\u06e6\u06e0\u06df\u06d6\u06d8\u06d8\u06eb\u06d6\u06d8\u06ec\u06e5\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Two of the cases do work, invoke_2 and the adapter refresh, and the order between them is
     * fixed by the chain of state strings. The case that does not assign s returns.
     */
    public final void notifyChanged() {
        // State string drives the order of the steps below
        String s = "\u06da\u06df\u06ec\u06eb\u06ec\u06e5\u06e2\u06d6\u06e1\u06e2\u06da\u06db\u06dc\u06d9\u06dc\u06d8\u06d8\u06eb\u06ec\u06d9\u06e7\u06d8\u06d8\u06d7\u06e0\u06e1\u06d8\u06e5\u06df\u06e0\u06da\u06e1\u06eb\u06e5\u06e8\u06d8\u06dc\u06dc\u06e8\u06d8\u06d9\u06db\u06dc\u06d8\u06d6\u06e4\u06dc";
        while (true) {
            switch (s.hashCode() ^ 0x256 ^ 0x2fd ^ 0x7f ^ 0xb7704a23) {
                case -656398049:
                    // The adapter comes from the static accessor for this activity, and the index
                    // refreshed is always 2.
                    ContentShowActivity.getListAdapter(this.activity).refreshItem(2);
                    s = "\u06e8\u06d7\u06d8\u06d9\u06e8\u06e6\u06e1\u06d6\u06eb\u06e4\u06e2\u06d6\u06d8\u06dc\u06e5\u06db\u06dc\u06d8\u06eb\u06e0\u06e6\u06e1\u06d8\u06e4\u06da\u06e7\u06e5\u06dc\u06e0\u06e7\u06e6\u06e6\u06e5\u06d9\u06e8\u06e0\u06d7\u06df\u06e5\u06eb\u06da\u06dc\u06dc\u06d8\u06e6\u06d6\u06da\u06ec\u06e0\u06ec\u06e7\u06d7\u06d6\u06d8\u06e5\u06e5\u06e7";
                    continue;
                case -330316540:
                    return;
                case -275957579:
                    invoke_2();
                    s = "\u06d8\u06eb\u06dc\u06e2\u06e1\u06d8\u06d8\u06e2\u06ec\u06da\u06e0\u06e6\u06d9\u06e5\u06e5\u06e1\u06d8\u06e2\u06e1\u06e2\u06e1\u06d7\u06dc\u06d7\u06df\u06e2\u06df\u06e1\u06e1\u06d8\u06dc\u06d8\u06e1\u06e7\u06e0\u06e5\u06d8\u06ec\u06d7\u06db\u06e5\u06e0\u06e0\u06dc\u06e1\u06d8\u06dc\u06eb\u06d8\u06dc\u06e2\u06d6\u06d8\u06e0\u06e8\u06eb\u06e2\u06db\u06d9";
                    continue;
                case 397532819:
                    s = "\u06d8\u06da\u06dc\u06e1\u06e0\u06e6\u06e8\u06e7\u06d6\u06ec\u06eb\u06da\u06d9\u06e6\u06d8\u06e5\u06d7\u06e5\u06d8\u06e4\u06e5\u06e6\u06d8\u06d6\u06ec\u06e5\u06e7\u06e6\u06e0\u06ec\u06d6\u06e7\u06d8\u06db\u06eb\u06e1\u06d8\u06d6\u06da\u06e5\u06e6\u06e5\u06d8\u06d8\u06e7\u06db\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void invoke_2() {
        // Each click writes the fixed value 1 through the activity's store, whatever value it held
        // before.
        ContentShowActivity.storeOf(this.activity).setTextInListShowLineCount(1);
        // The payload is an empty string. A subscriber must use this exact key and String type to
        // receive the post.
        LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
    }
}
