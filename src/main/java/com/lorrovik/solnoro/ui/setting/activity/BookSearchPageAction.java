/*
 * A zero-argument Kotlin function whose invoke calls loadSearchPage. That method passes search
 * source 2 to the object BookOnlineSearchActivity.viewModelOf returns for the captured activity.
 * invoke_2 works on the same object and sets its page to 1. Each method is a loop switching on a
 * value derived from a string's hashCode XORed with constants. Its cases make one call or assign
 * the next string, and the loop exits only through a return.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookSearchPageAction extends Lambda implements Function0 {
    /**
     * Used only as the argument to viewModelOf, in loadSearchPage and invoke_2.
     */
    public final BookOnlineSearchActivity activity;

    public BookSearchPageAction(BookOnlineSearchActivity bookOnlineSearchActivity) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.activity = bookOnlineSearchActivity;
    }

    /**
     * BookSearchItemAction registers this object through item.onClick. Function0 must return an
     * object and this action has no result, so it returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String str = "\u06ec\u06d9\u06df\u06d8\u06ec\u06d6\u06d8\u06e7\u06d7\u06da\u06e4\u06d8\u06eb\u06d6\u06d9\u06dc\u06d8\u06eb\u06ec\u06e6\u06d8\u06e0\u06e6\u06e6\u06e5\u06ec\u06df\u06d7\u06dc\u06dc\u06eb\u06da\u06e6";
        while (true) {
            // The XOR constants differ in each method, so these case labels are meaningful only
            // within this switch.
            switch ((((str.hashCode() ^ 0x53) ^ 0x120) ^ 0x135) ^ 0x43bcc86b) {
                case 500391434:
                    return Unit.INSTANCE;
                case 1121183474:
                    str = "\u06d7\u06d7\u06e7\u06d8\u06d7\u06e1\u06db\u06e1\u06e1\u06e5\u06d8\u06e7\u06ec\u06e8\u06eb\u06df\u06e4\u06d7\u06e2\u06d6\u06d8\u06e8\u06df\u06da\u06d9\u06e4\u06d8\u06db\u06e0\u06e8\u06d8\u06e2\u06d9\u06db\u06e0\u06e0\u06db\u06e5\u06e5\u06da\u06e6\u06db\u06d8\u06d8";
                    break;
                case 1227201857:
                    // invoke changes no state of its own; its whole effect is what loadSearchPage
                    // does.
                    loadSearchPage();
                    str = "\u06d6\u06ec\u06e7\u06d7\u06d9\u06e6\u06d8\u06e5\u06eb\u06e8\u06d8\u06ec\u06e2\u06e7\u06e8\u06e2\u06e8\u06d8\u06e4\u06e0\u06d9\u06d9\u06e2\u06e5\u06e1\u06db\u06d8\u06d8\u06db\u06e2\u06e6\u06e2\u06e7\u06d6\u06d8\u06e8\u06d9\u06d9\u06e1\u06e4\u06e5";
                    break;
            }
        }
    }

    public final void loadSearchPage() {
        String str = "\u06e7\u06e2\u06e8\u06d8\u06e7\u06eb\u06e1\u06d8\u06e5\u06e0\u06e1\u06d8\u06d8\u06d8\u06d6\u06d8\u06e8\u06e0\u06e5\u06d7\u06d7\u06ec\u06e8\u06eb\u06d9\u06e7\u06e4\u06d8\u06e4\u06e8\u06ec\u06eb\u06e6";
        while (true) {
            // Every break leaves only the switch, so the loop keeps running with the reassigned
            // string until the return case matches.
            switch ((((str.hashCode() ^ 0x138) ^ 0x3c5) ^ 0x2d0) ^ 0xc3fd78e5) {
                case -1190044369:
                    // viewModelOf is called again on each run, and its result is never stored in a
                    // field. The value 2 is passed to setSearchSource as it stands.
                    BookOnlineSearchActivity.viewModelOf(this.activity).setSearchSource(2);
                    str = "\u06d6\u06e2\u06db\u06e4\u06da\u06e0\u06d8\u06ec\u06e0\u06e7\u06e2\u06dc\u06e0\u06e1\u06d9\u06d9\u06eb\u06e1\u06d8\u06d8\u06e7\u06e2\u06d6\u06da\u06e7\u06dc\u06e4\u06e7\u06d8\u06e4\u06d8\u06df\u06e6\u06e2\u06d8\u06e5\u06db\u06d6\u06db\u06d8\u06d8\u06dc\u06e5\u06e8\u06d8\u06e5\u06e5\u06ec\u06e4\u06db\u06e2";
                    break;
                case -795081674:
                    return;
                case 1761685933:
                    str = "\u06df\u06da\u06e1\u06da\u06dc\u06d8\u06e4\u06eb\u06e6\u06d8\u06df\u06eb\u06dc\u06ec\u06eb\u06dc\u06e8\u06d7\u06e4\u06df\u06e2\u06e2\u06d9\u06e8\u06e1\u06e4\u06e4\u06e0\u06db\u06e5\u06df\u06d7\u06e0\u06db\u06eb\u06e8\u06dc\u06e4\u06db\u06db\u06d7";
                    break;
            }
        }
    }

    public final void invoke_2() {
        String s = "\u06db\u06d7\u06eb\u06e7\u06d9\u06df\u06e4\u06d8\u06d8\u06d9\u06df\u06d8\u06d8\u06e8\u06df\u06e8\u06d7\u06ec\u06eb\u06d6\u06d9\u06d8\u06d8\u06e8\u06e4\u06d7\u06e6\u06e5\u06eb\u06eb\u06e8\u06e1\u06d8\u06e8\u06da\u06e6\u06d8\u06db\u06d8\u06d8";
        while (true) {
            // Same dispatch scheme as the other methods, but with a default branch. A value that
            // matches no case leaves the switch, and the loop tests the unchanged string again.
            switch (s.hashCode() ^ 0x3b5 ^ 0x21b ^ 0x19f ^ 0xac04150) {
                case -192489620:
                    // Sets page 1 on the object viewModelOf returns for the captured activity and
                    // leaves the search source as it is.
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
