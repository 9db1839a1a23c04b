/*
 * Wraps a BookOnlineSearchActivity in a zero-argument Kotlin function object built the same way as
 * InitSearchSourceAction. Its invoke runs a hash-keyed state loop. One branch of that loop calls
 * resetSource, and another returns Unit.INSTANCE. resetSource sets the activity view model's
 * search source to 3 rather than 4. The only state is the final activity reference set in the
 * constructor.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSearchSourceAction extends Lambda implements Function0 {

    public final BookOnlineSearchActivity activity;

    public ResetSearchSourceAction(BookOnlineSearchActivity activity) {
        // Arity 0 tells Kotlin's Lambda base class that invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // each step is picked by the hash of the current state string
        String str = "\u06d8\u06d8\u06e7\u06e5\u06db\u06db\u06e5\u06dc\u06d7\u06eb\u06eb\u06da\u06eb\u06e0\u06e1\u06e1\u06e2\u06e7\u06ec\u06d7\u06e8\u06d8\u06e4\u06d6\u06e5\u06d8\u06dc\u06e8\u06da\u06dc\u06da\u06d6\u06d7\u06d9\u06d9\u06d6\u06e0\u06e6";
        while (true) {
            // 0x115 ^ 0x3cd ^ 0x262 folds to 0xba, so the key is str.hashCode() ^ 0xe2554372.
            switch (str.hashCode() ^ 0x115 ^ 0x3cd ^ 0x262 ^ 0xe25543c8) {
                case -2037760861:
                    resetSource();
                    // The new str moves the loop past this branch; if the key stayed the same,
                    // resetSource would be called again on the next pass.
                    str = "\u06d8\u06e1\u06e6\u06d7\u06e6\u06d6\u06d8\u06e5\u06e8\u06e4\u06e8\u06e5\u06e5\u06d8\u06d8\u06e4\u06e8\u06e7\u06e6\u06e8\u06d9\u06e8\u06e6\u06d8\u06e7\u06df\u06e6\u06ec\u06e5\u06d9\u06db\u06e1";
                    continue;
                case -1337061189:
                    // Unit.INSTANCE is the Object result that Function0.invoke requires when there
                    // is no real value to return.
                    return Unit.INSTANCE;
                case 2069465395:
                    str = "\u06eb\u06dc\u06e8\u06d8\u06e7\u06e8\u06e7\u06e2\u06e6\u06d6\u06d8\u06d8\u06d7\u06eb\u06e1\u06e0\u06e6\u06d8\u06e2\u06da\u06e6\u06d8\u06d7\u06d9\u06e5\u06d8\u06e6\u06d7\u06d6\u06dc\u06e2\u06e0\u06db\u06df\u06d6\u06df\u06e8\u06e1\u06d8\u06db\u06d8\u06e1\u06e1\u06db\u06d6\u06d8\u06e7\u06e2\u06dc\u06d8\u06db\u06eb\u06e2\u06e4\u06d7\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void resetSource() {
        String str = "\u06d6\u06e6\u06e6\u06d8\u06e2\u06db\u06d6\u06d8\u06ec\u06d9\u06d7\u06e0\u06ec\u06d7\u06d7\u06e6\u06d8\u06dc\u06e2\u06e8\u06d8\u06dc\u06eb\u06e6\u06e4\u06d6\u06db\u06e6\u06e8\u06e0\u06e1\u06db\u06df\u06e0\u06eb\u06eb\u06df\u06eb\u06ec\u06e8\u06db\u06ec\u06e6\u06e5\u06d7\u06dc\u06e1\u06d6\u06d8\u06e7\u06da\u06ec";
        while (true) {
            // 0x2d ^ 0x134 ^ 0x204 folds to 0x31d, so the key is str.hashCode() ^ 0xce81c98c.
            switch (str.hashCode() ^ 0x2d ^ 0x134 ^ 0x204 ^ 0xce81ca91) {
                case -1851218358:
                    return;
                case -973635859:
                    // Goes through the static access$getViewModel$p accessor because the
                    // activity's view model field is private to that class.
                    BookOnlineSearchActivity.access$getViewModel$p(activity).setSearchSource(3);
                    str = "\u06dc\u06d9\u06df\u06db\u06db\u06df\u06e4\u06d9\u06df\u06d6\u06da\u06ec\u06e6\u06d8\u06e8\u06d6\u06e8\u06df\u06e2\u06e2\u06e8\u06df\u06e5\u06dc\u06d6\u06db\u06d9\u06d7\u06eb\u06e8\u06d6\u06dc\u06dc\u06e8\u06d8";
                    continue;
                case 664848949:
                    str = "\u06da\u06d9\u06e5\u06d9\u06eb\u06ec\u06e6\u06e0\u06db\u06e4\u06e4\u06df\u06dc\u06dc\u06d9\u06d8\u06df\u06ec\u06dc\u06eb\u06e6\u06d8\u06dc\u06e2\u06eb\u06d6\u06e0\u06e2\u06d6\u06e5\u06e4\u06df\u06e4\u06e8\u06df\u06dc\u06e6\u06d8\u06e1\u06e5\u06e8\u06d8\u06df\u06d6\u06db";
                    continue;
                default:
                    // A key that no case matches leaves str unchanged, so only the listed keys
                    // move the loop forward.
                    continue;
            }
        }
    }
}
