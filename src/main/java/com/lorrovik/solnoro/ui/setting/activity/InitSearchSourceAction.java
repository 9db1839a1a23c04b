/*
 * Wraps a BookOnlineSearchActivity in a zero-argument Kotlin function object whose invoke runs a
 * hash-keyed state loop. One branch of that loop calls initSource, which tells the activity's view
 * model to set its search source to 4, and another branch returns Unit.INSTANCE.
 * SearchResultItemClickHandler builds one of these on each call and passes it to an item's
 * onClick.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitSearchSourceAction extends Lambda implements Function0 {

    public final BookOnlineSearchActivity activity;

    public InitSearchSourceAction(BookOnlineSearchActivity activity) {
        // Lambda takes the arity as its constructor argument, so 0 matches Function0's no-argument
        // invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // each step is picked by the hash of the current state string
        String str = "\u06ec\u06e7\u06d6\u06dc\u06d7\u06e6\u06e4\u06d9\u06d8\u06d8\u06df\u06ec\u06e5\u06e2\u06e8\u06e8\u06d8\u06e2\u06df\u06e5\u06da\u06e0\u06df\u06df\u06d6\u06e7\u06e6\u06e6\u06d7\u06d6\u06e4\u06db\u06d7\u06ec\u06da\u06d8\u06da\u06e7\u06dc\u06db\u06df\u06e8\u06dc";
        while (true) {
            // The three small constants fold to 0x73, so the key is str.hashCode() ^ 0x8dbec062,
            // and each case label is compared against that combined value.
            switch (str.hashCode() ^ 0x261 ^ 0x383 ^ 0x191 ^ 0x8dbec011) {
                case -1829464534:
                    str = "\u06d8\u06da\u06e5\u06d8\u06e2\u06e2\u06e6\u06d8\u06e4\u06eb\u06e2\u06e2\u06e0\u06e7\u06df\u06e7\u06eb\u06db\u06e1\u06e7\u06d8\u06d8\u06e8\u06e7\u06eb\u06e5\u06e8\u06ec\u06e4\u06eb\u06e6\u06d9\u06e1\u06e5\u06d8\u06d8\u06e2\u06d8";
                    continue;
                case -800287104:
                    // Function0.invoke must return an Object, and Kotlin uses the Unit singleton
                    // for a result that carries no value.
                    return Unit.INSTANCE;
                case 929721734:
                    initSource();
                    // Reassigning str after initSource moves the loop to its next state; if the
                    // key stayed the same, this branch would run and call initSource again.
                    str = "\u06e8\u06d9\u06d7\u06d8\u06da\u06e6\u06e4\u06da\u06d8\u06d8\u06d7\u06e6\u06e1\u06d8\u06e0\u06e8\u06da\u06d7\u06ec\u06d9\u06e8\u06dc\u06dc\u06d9\u06db\u06d6\u06d8\u06d9\u06d6\u06e0\u06ec\u06ec\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void initSource() {
        String str = "\u06e8\u06e5\u06e4\u06da\u06d6\u06da\u06dc\u06e1\u06d9\u06e4\u06d8\u06ec\u06d8\u06e2\u06e5\u06e2\u06e7\u06dc\u06e5\u06e6\u06e7\u06d8\u06e4\u06e4\u06d8\u06d8\u06e4\u06e8\u06e5\u06d8\u06ec\u06d7\u06da";
        while (true) {
            // 0x1f ^ 0x32a ^ 0x29a folds to 0x1af, so this key is str.hashCode() ^ 0x24d21d74.
            switch (str.hashCode() ^ 0x1f ^ 0x32a ^ 0x29a ^ 0x24d21cdb) {
                case -1429776668:
                    // The static access$getViewModel$p accessor reaches the activity's private
                    // view model from outside the class.
                    BookOnlineSearchActivity.access$getViewModel$p(activity).setSearchSource(4);
                    str = "\u06d8\u06e6\u06e1\u06d8\u06e4\u06da\u06df\u06dc\u06db\u06db\u06d6\u06df\u06d6\u06d8\u06ec\u06e1\u06d8\u06d8\u06df\u06e5\u06db\u06d7\u06d9\u06e0\u06e5\u06db\u06d8\u06e7\u06e0\u06eb\u06d8\u06e1\u06d9";
                    continue;
                case -1224242389:
                    return;
                case 399121019:
                    str = "\u06dc\u06e0\u06d8\u06ec\u06e8\u06d9\u06d6\u06e6\u06db\u06e4\u06e8\u06eb\u06e7\u06e2\u06e7\u06d9\u06e6\u06d8\u06d8\u06d6\u06e0\u06e8\u06e6\u06e7\u06dc\u06d9\u06db\u06ec\u06e6\u06e4\u06dc\u06d8\u06e5\u06da\u06e8\u06d8\u06d8\u06e8\u06e7\u06d8\u06d6\u06dc\u06da\u06db\u06ec\u06d7\u06dc\u06df\u06e5\u06d8\u06d6\u06eb\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
