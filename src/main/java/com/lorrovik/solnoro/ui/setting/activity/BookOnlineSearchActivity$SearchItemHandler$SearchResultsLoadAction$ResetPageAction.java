/*
 * A zero-argument Kotlin lambda that holds a BookOnlineSearchActivity and, when invoked, runs
 * resetPage, which gets the activity's view model through the static viewModelOf accessor and sets
 * its page to -1. SearchResultsLoadAction creates one of these and registers it as an item's click
 * handler, so invoke runs on each click. Both methods work the same way: a loop that switches on a
 * value derived from a state string, where each case does one step and then either replaces the
 * string or returns.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction$ResetPageAction
        extends Lambda implements Function0 {
    /**
     * The activity captured when the lambda is built; resetPage needs it to reach that activity's
     * view model.
     */
    public final BookOnlineSearchActivity this$0;

    public BookOnlineSearchActivity$SearchItemHandler$SearchResultsLoadAction$ResetPageAction(BookOnlineSearchActivity activity) {
        // The 0 passed to Lambda is the arity, which must match Function0's no-argument invoke.
        super(0);
        this$0 = activity;
    }

    @Override
    public Object invoke() {
        String str = "\u06d6\u06d6\u06d6\u06d8\u06da\u06e4\u06dc\u06d8\u06e1\u06e8\u06e5\u06e8\u06e0\u06d6\u06d8\u06e4\u06e8\u06d6\u06d8\u06db\u06e6\u06e5\u06d8\u06ec\u06e1\u06e5\u06d8\u06e4\u06e8\u06e5\u06d8\u06e5\u06dc\u06e6\u06e6\u06e2\u06df\u06e1\u06d8\u06d7\u06eb\u06dc\u06d9\u06ec\u06e4\u06dc\u06d8\u06e5\u06e7\u06e6\u06d8";
        while (true) {
            // The hash of str is XORed with fixed constants, and the result picks the case. A
            // value that matches no case goes to default, which leaves str as it is and loops
            // again.
            switch (str.hashCode() ^ 0x16 ^ 0x1fa ^ 0x277 ^ 0x24e74e2c) {
                case -1309713137:
                    resetPage();
                    str = "\u06d7\u06e7\u06e0\u06da\u06e6\u06e5\u06d8\u06da\u06dc\u06d8\u06d8\u06ec\u06df\u06dc\u06d6\u06e2\u06db\u06d9\u06d8\u06e7\u06d8\u06e2\u06e8\u06dc\u06d8\u06eb\u06d9\u06df\u06e2\u06d8\u06e8\u06d8\u06d8\u06d8\u06e1\u06d8";
                    continue;
                case -107324192:
                    str = "\u06e2\u06e6\u06d8\u06d8\u06e2\u06df\u06da\u06e6\u06e6\u06e7\u06da\u06e1\u06d8\u06e7\u06e5\u06d8\u06e2\u06da\u06e6\u06eb\u06e6\u06da\u06d9\u06e5\u06d8\u06db\u06d9\u06e6\u06d9\u06e6\u06ec\u06e0\u06db\u06e6\u06d8\u06df\u06dc\u06d8\u06e6\u06e8\u06d8\u06e7\u06e2\u06da\u06e4\u06e8\u06da\u06e1\u06da\u06eb";
                    continue;
                case 200956978:
                    // Function0.invoke has to return an Object, so this Unit-returning lambda
                    // returns Unit.INSTANCE.
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    public final void resetPage() {
        String str = "\u06e2\u06e4\u06e1\u06e7\u06d8\u06d8\u06da\u06e4\u06e1\u06e7\u06e0\u06eb\u06e4\u06e8\u06df\u06d6\u06e0\u06dc\u06d8\u06d6\u06e4\u06db\u06d6\u06e0\u06e5\u06db\u06eb\u06e0\u06e2\u06d7\u06db\u06e5\u06e4\u06d6\u06d7\u06da\u06eb";
        while (true) {
            switch (str.hashCode() ^ 0x2ec ^ 0x238 ^ 0x27b ^ 0x42ddcec3) {
                case -1167903028:
                    // This is the only state change the lambda makes: it writes -1 as the page on
                    // the view model of the captured activity.
                    BookOnlineSearchActivity.viewModelOf(this$0).setPage(-1);
                    str = "\u06e1\u06df\u06d6\u06d8\u06d7\u06eb\u06e7\u06e2\u06da\u06db\u06d9\u06ec\u06e4\u06d7\u06e2\u06d9\u06e8\u06e0\u06e1\u06e4\u06e5\u06db\u06da\u06db\u06d7\u06ec\u06d7\u06e5\u06d8\u06e7\u06e4\u06d9";
                    continue;
                case 116975743:
                    str = "\u06d8\u06e7\u06dc\u06d8\u06dc\u06e6\u06e8\u06d8\u06e2\u06d9\u06ec\u06d7\u06d7\u06e5\u06e8\u06da\u06d6\u06d8\u06d8\u06e4\u06e6\u06ec\u06e2\u06e0\u06e8\u06e0\u06e4\u06e7\u06dc\u06db\u06e0\u06d8\u06d7\u06d7\u06ec\u06df\u06e5\u06e1\u06e6\u06d9\u06e0\u06d6\u06d8\u06df\u06e8\u06e4\u06eb\u06e5\u06e8\u06d6\u06e6\u06d8";
                    continue;
                case 584937034:
                    return;
                default:
                    continue;
            }
        }
    }
}
