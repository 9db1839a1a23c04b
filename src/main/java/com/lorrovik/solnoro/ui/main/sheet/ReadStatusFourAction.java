/*
 * Zero-argument Kotlin lambda bound to a PickBookReadStatusSheetFragment whose sole work is
 * passing the value 4 to that fragment's static applyStatus. invoke is the untyped Function0 entry
 * point. Apart from reassigning its state string, its only call is invoke_2, and it finishes by
 * returning Unit.INSTANCE. invoke_2 holds the applyStatus call, so code holding a typed reference
 * can call it directly and skip the Unit result.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadStatusFourAction extends Lambda implements Function0 {
    /**
     * Fragment captured at construction and the object's only state; every applyStatus call made
     * by invoke_2 targets this same instance.
     */
    public final PickBookReadStatusSheetFragment this$0;

    public ReadStatusFourAction(PickBookReadStatusSheetFragment fragment) {
        // Arity 0 tells the Kotlin Lambda base class that this object matches Function0, which
        // takes no arguments.
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke() {
        // each step is chosen by the hash code of the current state string
        String s = "\u06df\u06e8\u06d6\u06e7\u06e1\u06e7\u06e6\u06e5\u06e1\u06d6\u06d7\u06e5\u06d8\u06d8\u06e0\u06e1\u06d8\u06d9\u06df\u06df\u06d6\u06e6\u06d8\u06d6\u06e5\u06d9\u06e7\u06e2\u06d9\u06e5\u06e5\u06eb";
        while (true) {
            // The hash of s, XORed with the fixed constants, picks the case. Only the invoke_2
            // case and the return case do work; the third case just replaces s. Default loops
            // again with s unchanged.
            switch (s.hashCode() ^ 0x373 ^ 0x29b ^ 0x1db ^ 0xd147f249) {
                case 616763592:
                    // Function0 callers get Unit.INSTANCE because the lambda produces no value of
                    // its own.
                    return Unit.INSTANCE;
                case 829154162:
                    invoke_2();
                    s = "\u06dc\u06d7\u06d9\u06df\u06e6\u06eb\u06db\u06ec\u06e8\u06d8\u06e4\u06dc\u06dc\u06d8\u06e6\u06dc\u06d9\u06e7\u06e8\u06e5\u06d8\u06d8\u06d7\u06d6\u06d9\u06e4\u06e6\u06d8\u06d9\u06df\u06dc\u06d8\u06e4\u06df\u06d7\u06dc\u06e6\u06e0\u06da\u06e4\u06d9\u06e5\u06d8\u06e0\u06e1\u06e1";
                    continue;
                case 1424846249:
                    s = "\u06e5\u06e2\u06d8\u06d8\u06e8\u06e4\u06e1\u06d8\u06da\u06e6\u06e2\u06db\u06e4\u06d6\u06d8\u06e0\u06e5\u06dc\u06d8\u06e4\u06e2\u06dc\u06d8\u06da\u06d7\u06e8\u06e2\u06e2\u06d7\u06d8\u06e4\u06e8\u06eb\u06ec\u06d7\u06e6\u06e8\u06e8\u06ec\u06e4\u06e1\u06e0\u06ec\u06e5\u06e1\u06e5\u06e5\u06d8\u06d8\u06e1\u06db\u06e1\u06e6\u06d8\u06e4\u06e1\u06da\u06db\u06e2\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Typed void body that the Function0 invoke delegates to. It uses the same hash-driven loop,
     * and its only side effect is the applyStatus call.
     */
    public final void invoke_2() {
        String s = "\u06db\u06df\u06e6\u06e4\u06e1\u06e8\u06e1\u06e5\u06d8\u06e8\u06da\u06eb\u06db\u06da\u06e4\u06e1\u06db\u06df\u06e1\u06eb\u06dc\u06dc\u06d9\u06df\u06e0\u06eb\u06df\u06e1\u06e8\u06e4\u06e7\u06dc\u06e0\u06d8\u06dc\u06e8\u06d8\u06db\u06e2\u06e5\u06d8\u06d7\u06d7\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x2d3 ^ 0x235 ^ 0x20d ^ 0x632e718d) {
                case 410370683:
                    return;
                case 1304905017:
                    // Static call that takes the fragment explicitly, with 4 as the status
                    // argument. AbandonItemBinder attaches this action to the item whose text is
                    // the text_abandon string.
                    PickBookReadStatusSheetFragment.applyStatus(this$0, 4);
                    s = "\u06da\u06db\u06e5\u06d8\u06eb\u06e4\u06dc\u06d8\u06e6\u06d6\u06dc\u06d8\u06d8\u06d7\u06e1\u06d8\u06d9\u06d6\u06d8\u06d8\u06df\u06db\u06d7\u06e2\u06e8\u06e5\u06e6\u06d9\u06dc\u06db\u06dc\u06e0\u06e4\u06e1\u06da\u06e2\u06e6\u06e1\u06d8\u06d9\u06df\u06d7\u06e4\u06e0\u06e6\u06d8\u06ec\u06e7\u06e4\u06dc\u06d6\u06d9\u06df\u06ec\u06e6\u06dc\u06dc\u06dc\u06d8\u06df\u06e2\u06d6";
                    continue;
                case 1396605408:
                    s = "\u06e7\u06e5\u06e0\u06da\u06dc\u06da\u06e0\u06e6\u06e8\u06eb\u06da\u06e7\u06d9\u06d8\u06d8\u06d8\u06d9\u06d7\u06db\u06d6\u06db\u06da\u06db\u06da\u06dc\u06e5\u06d8\u06db\u06e6\u06e8\u06d8\u06e1\u06e1\u06e1\u06e6\u06d6\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
