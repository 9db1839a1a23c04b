/*
 * A zero-argument Kotlin function object bound to a ContentShowActivity. Invoking it calls
 * refresh, which gets the activity's preview through the static ContentShowActivity.getPreview and
 * calls refresh(0) on it, and then invoke returns Unit. Both methods use the same state-string
 * loop: a switch on the string's hash XORed with constants, where each case does one step and sets
 * the next state.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes the activity's preview from the first position.
 */
public final class RefreshAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor and read on every refresh, so the action always targets the
     * activity it was built with.
     */
    public final ContentShowActivity activity;

    public RefreshAction(ContentShowActivity contentshowactivity) {
        // Passing 0 to Kotlin's Lambda declares a function with no arguments, matching Function0.
        super(0);
        activity = contentshowactivity;
    }

    /**
     * Runs the refresh directly. invoke relies on it, and callers holding the concrete type can
     * also use it.
     */
    public final void refresh() {
        String s = "\u06e7\u06db\u06d6\u06d8\u06e4\u06e1\u06e8\u06d7\u06da\u06e6\u06eb\u06e1\u06e8\u06e7\u06e5\u06d8\u06ec\u06e1\u06e2\u06e0\u06e8\u06d9\u06df\u06e4\u06e0\u06e5\u06df\u06e6\u06d8\u06e8\u06eb\u06d9\u06ec\u06e8\u06ec\u06e4\u06d8\u06e6\u06df\u06e7\u06d8\u06d9\u06eb";
        while (true) {
            switch (s.hashCode() ^ 733 ^ 678 ^ 101 ^ 1504114710) {
            case -1996505857: 
                s = "\u06dc\u06e2\u06d8\u06d8\u06e1\u06df\u06d6\u06eb\u06e5\u06eb\u06e6\u06e1\u06d8\u06d6\u06e5\u06e6\u06d8\u06e0\u06d9\u06e1\u06df\u06e5\u06e1\u06e0\u06da\u06e6\u06d8\u06e4\u06e8\u06e0\u06e2\u06d8\u06e6\u06e5\u06ec\u06d6\u06df\u06e5\u06e4\u06e6\u06d6\u06e7\u06d8\u06d7\u06e5\u06e2\u06e2\u06e6\u06dc\u06e5\u06d6\u06e8";
                break;

            case 1882080857: 
                // The preview is fetched again on each call through the static accessor rather
                // than being cached here, and refresh receives 0 as its argument.
                ContentShowActivity.getPreview(activity).refresh(0);
                s = "\u06e5\u06ec\u06d8\u06d8\u06e1\u06e1\u06d8\u06d8\u06d8\u06e1\u06e2\u06e2\u06eb\u06e6\u06ec\u06e1\u06e7\u06d8\u06d9\u06d6\u06eb\u06d8\u06d9\u06e0\u06dc\u06d7\u06da\u06d8\u06dc\u06d6\u06d8\u06e6\u06e7\u06e4\u06eb\u06e8\u06e2\u06da\u06df\u06e1\u06e5\u06db\u06e8\u06e0\u06e5\u06d8\u06e1\u06e1\u06e1\u06d8\u06d8\u06da\u06e4\u06d9\u06d9\u06dc\u06e4\u06e5\u06e5";
                break;

            case -795145965: 
                return;

            default:
                break;
            }
        }
    }

    @Override
    public Object invoke() {
        // Starting state; the case reached first depends on this string's hash.
        String s = "\u06db\u06df\u06e8\u06d6\u06e7\u06d8\u06dc\u06eb\u06e1\u06d8\u06d6\u06df\u06e5\u06d6\u06d7\u06e8\u06e6\u06e0\u06d8\u06d8\u06e5\u06db\u06ec\u06e2\u06d9\u06e5\u06e7\u06e2\u06dc\u06e8\u06e2\u06e2";
        while (true) {
            switch (s.hashCode() ^ 465 ^ 247 ^ 787 ^ 772105150) {
            case -1414901089: 
                // Returns Unit after the refresh so the class satisfies Function0's Object return.
                return Unit.INSTANCE;

            case 1764149350: 
                s = "\u06e6\u06e6\u06e0\u06e5\u06d8\u06d8\u06e5\u06ec\u06df\u06d8\u06d8\u06da\u06e2\u06d8\u06e2\u06dc\u06e1\u06d8\u06e7\u06e1\u06e0\u06da\u06dc\u06e0\u06e0\u06d6\u06e5\u06d8\u06eb\u06e7\u06ec\u06d7\u06e5\u06df\u06d8\u06df\u06d9\u06e7\u06ec\u06eb\u06e2\u06e8\u06d9\u06d8\u06eb\u06e8\u06d8\u06e5\u06e4\u06e5\u06db\u06e1\u06e5\u06e2\u06db\u06e5";
                break;

            case -557121846: 
                // Any exception thrown by the preview refresh leaves invoke here without returning
                // Unit.
                refresh();
                s = "\u06e1\u06e6\u06e7\u06e2\u06e2\u06ec\u06d9\u06d8\u06dc\u06e7\u06d9\u06d9\u06e7\u06d7\u06d9\u06ec\u06eb\u06e5\u06d6\u06e1\u06d8\u06dc\u06eb\u06df\u06dc\u06d7\u06d6\u06d8\u06db\u06e7\u06e1\u06d8";
                break;

            default:
                break;
            }
        }
    }
}
