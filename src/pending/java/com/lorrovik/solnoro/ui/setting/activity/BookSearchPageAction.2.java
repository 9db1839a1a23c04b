package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object with no arguments that works on the activity it is given.
 */
public final class BookSearchPageAction extends Lambda implements Function0 {
    public final BookOnlineSearchActivity activity;

    public BookSearchPageAction(BookOnlineSearchActivity bookOnlineSearchActivity) {
        // The arity given to the superclass must be 0 to match Function0.
        super(0);
        this.activity = bookOnlineSearchActivity;
    }

    @Override
    public Object invoke() {
        // Each state string selects the next step through its hash code.
        String s = "\u06eb\u06e0\u06d9\u06e1\u06ec\u06e5\u06d8\u06ec\u06e1\u06d6\u06d8\u06da\u06d8\u06d7\u06db\u06d7\u06eb\u06ec\u06d6\u06dc\u06dc\u06d7\u06e7\u06ec\u06e5\u06e5\u06d8\u06d9\u06ec\u06d7\u06d8\u06df";
        while (true) {
            // The case labels depend on the string's hash and on all XOR operands. Any state
            // string that hashes to no case leaves s unchanged, so the loop never exits.
            switch (s.hashCode() ^ 0x37d ^ 0x2fa ^ 0 ^ 0xc75759ca) {
                case -1299205733:
                    s = "\u06da\u06d6\u06df\u06e6\u06e7\u06ec\u06db\u06e1\u06d8\u06db\u06e2\u06dc\u06d8\u06e7\u06d9\u06e7\u06ec\u06d7\u06df\u06df\u06dc\u06eb\u06e0\u06dc\u06e5\u06d8\u06db\u06e2\u06dc\u06d8\u06d6\u06e0\u06e1";
                    break;
                case -403664786:
                    // Function0 must return an Object, so the work happens here and Unit.INSTANCE
                    // is returned afterwards.
                    invoke_2();
                    s = "\u06df\u06e4\u06d6\u06d8\u06d6\u06e7\u06ec\u06eb\u06e0\u06e8\u06e7\u06e0\u06d8\u06d8\u06eb\u06e0\u06db\u06d8\u06eb\u06da\u06e5\u06d7\u06da\u06e2\u06d7\u06d6\u06e4\u06dc\u06e1\u06db\u06ec\u06e8\u06da\u06e6\u06db\u06e1\u06e7\u06d8\u06d8\u06da\u06e4\u06e1\u06d8\u06e2\u06e0\u06e8\u06d8\u06e5\u06db\u06e8\u06d8\u06e8\u06d8\u06d6\u06d8\u06da\u06e8\u06d8\u06e2\u06d6\u06e2";
                    break;
                case 1314689101:
                    return Unit.INSTANCE;
                default:
                    break;
            }
        }
    }

    public final void invoke_2() {
        String s = "\u06db\u06d7\u06eb\u06e7\u06d9\u06df\u06e4\u06d8\u06d8\u06d9\u06df\u06d8\u06d8\u06e8\u06df\u06e8\u06d7\u06ec\u06eb\u06d6\u06d9\u06d8\u06d8\u06e8\u06e4\u06d7\u06e6\u06e5\u06eb\u06eb\u06e8\u06e1\u06d8\u06e8\u06da\u06e6\u06d8\u06db\u06d8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x3b5 ^ 0x21b ^ 0x19f ^ 0xac04150) {
                case -192489620:
                    // This always writes the literal 1, so repeated calls leave the page at the
                    // same value.
                    BookOnlineSearchActivity.viewModelOf(this.activity).setPage(1);
                    s = "\u06d8\u06dc\u06d9\u06dc\u06e2\u06dc\u06e6\u06da\u06d7\u06e0\u06e2\u06e4\u06dc\u06e5\u06d9\u06e0\u06e6\u06dc\u06d8\u06db\u06e4\u06eb\u06e4\u06eb\u06d6\u06d8\u06dc\u06d7\u06e6\u06db\u06eb\u06d7\u06e0\u06e5\u06e0\u06db\u06e1\u06e4\u06e1\u06e8\u06d8\u06df\u06d7\u06e6\u06d8\u06e7\u06e7\u06db\u06da\u06dc\u06da";
                    break;
                case 472666401:
                    return;
                case 1435443807:
                    s = "\u06da\u06e2\u06e6\u06d8\u06d9\u06e1\u06d7\u06e8\u06e2\u06e1\u06d8\u06d8\u06eb\u06e5\u06dc\u06eb\u06e5\u06d8\u06d7\u06e0\u06e1\u06d8\u06e1\u06df\u06e2\u06e1\u06dc\u06dc\u06d7\u06eb\u06d6\u06e1\u06e0\u06e1\u06d8\u06dc\u06e1\u06e6\u06ec\u06e6\u06d8\u06e2\u06e6\u06e5\u06d8\u06e7\u06e7\u06e0\u06d9\u06d8\u06d6\u06ec\u06e7\u06e0";
                    break;
                default:
                    break;
            }
        }
    }
}
