/*
 * Wraps a single presenter update as a Kotlin no-argument function: the typed step looks up the
 * presenter of the held ContentShowActivity and sets its mode to 1. invoke() is the entry point
 * Kotlin calls. It has one case that runs invoke_2 and another that returns Unit.INSTANCE. Both
 * methods use the same state-string switch loop, in which each case does at most one step and
 * assigns the next state.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadDataAction extends Lambda implements Function0 {
    /**
     * Activity whose presenter is changed. It is set once in the constructor and read each time
     * invoke_2 runs its update.
     */
    public final  ContentShowActivity activity;

    public LoadDataAction(ContentShowActivity activity) {
        // Arity 0 matches Function0, because the call takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String state = "\u06dc\u06e5\u06e5\u06d6\u06e6\u06d8\u06da\u06e6\u06dc\u06d8\u06d9\u06df\u06d8\u06d8\u06e8\u06e6\u06e1\u06e6\u06e0\u06dc\u06df\u06e6\u06e2\u06e0\u06eb\u06df\u06eb\u06dc\u06d6\u06e5\u06d6\u06eb\u06d8\u06dc\u06d8\u06ec\u06ec\u06e6\u06e5\u06da\u06dc\u06d8\u06d8\u06df\u06ec\u06e2\u06e6\u06e8\u06e5\u06e8";
        while (true) {
            // The key is state.hashCode() XORed with four constants. Only a case whose label
            // equals it runs, and the state that case assigns picks the next case.
            switch (state.hashCode() ^ 0x171 ^ 0x37f ^ 0x39b ^ 0x41e93f97) {
                case -631118555:
                    state = "\u06e8\u06e7\u06d9\u06e7\u06df\u06d8\u06d8\u06e2\u06e5\u06d6\u06e6\u06e7\u06e1\u06d8\u06e1\u06d9\u06da\u06ec\u06db\u06ec\u06da\u06eb\u06e1\u06e8\u06da\u06e7\u06e8\u06df\u06e0\u06ec\u06db\u06e6\u06e7\u06e7\u06e6\u06d8\u06ec\u06eb\u06e5";
                    // The state is replaced before the call, so after invoke_2 returns, the next
                    // pass dispatches on the new key.
                    invoke_2();
                    continue;
                case -1448190193:
                    // Function0 requires an object result, and Unit.INSTANCE means nothing is
                    // produced.
                    return Unit.INSTANCE;
                case 1448391054:
                    state = "\u06da\u06db\u06e5\u06e7\u06e6\u06d9\u06dc\u06db\u06df\u06e7\u06e8\u06e1\u06e0\u06e0\u06e6\u06e0\u06e2\u06db\u06d9\u06e2\u06d7\u06ec\u06d7\u06e2\u06dc\u06e5\u06df\u06e0\u06df\u06e2\u06d9\u06d8\u06d8\u06df\u06e0\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void invoke_2() {
        String state = "\u06db\u06e5\u06e5\u06d8\u06d9\u06db\u06e7\u06e1\u06d7\u06e4\u06e8\u06d7\u06e0\u06d8\u06d7\u06d6\u06eb\u06e7\u06d6\u06d8\u06dc\u06e6\u06e6\u06e2\u06e7\u06e4\u06df\u06ec\u06d9\u06e7\u06da\u06d8\u06eb\u06d6\u06eb\u06eb\u06e6\u06d9\u06e2\u06db\u06ec\u06ec\u06ec\u06e1\u06da\u06e4\u06e8\u06d8\u06e4\u06e2\u06e1\u06d7\u06e7\u06ec";
        while (true) {
            switch (state.hashCode() ^ 0x60 ^ 0x13b ^ 0x2c9 ^ 0xcd1c32fe) {
                case -1825832087:
                    state = "\u06e1\u06d8\u06e4\u06d9\u06df\u06e2\u06d8\u06e7\u06d8\u06d8\u06d9\u06da\u06e5\u06d9\u06d7\u06e5\u06d8\u06e4\u06df\u06e1\u06d8\u06d7\u06e1\u06d8\u06d8\u06e8\u06df\u06d9\u06e4\u06df\u06d9\u06e5\u06e0\u06d8\u06db\u06d7\u06db\u06ec\u06e2\u06e8\u06e0\u06df\u06e7\u06e0\u06d7\u06dc\u06d8\u06e0\u06e6\u06e6\u06d8\u06dc\u06e5\u06e2\u06e5\u06e6\u06e2\u06d6\u06e6\u06dc";
                    continue;
                case 1724137502:
                    state = "\u06e5\u06dc\u06da\u06e7\u06dc\u06e6\u06d8\u06e8\u06d6\u06d6\u06d9\u06d6\u06d6\u06d7\u06e7\u06d7\u06d7\u06ec\u06dc\u06db\u06db\u06e6\u06e4\u06da\u06e6\u06e5\u06ec\u06d7\u06e4\u06da\u06e4\u06e1\u06e8\u06d6\u06e0\u06d9\u06e7\u06e1\u06e1\u06e1\u06d7\u06e7\u06d9\u06d6\u06d9\u06df\u06e8\u06da\u06e8\u06da\u06df\u06e5\u06d8\u06e8\u06dc\u06db";
                    // getPresenter is a static accessor that takes the activity. The presenter is
                    // fetched on each run rather than kept in a field, and its mode is then set to
                    // 1.
                    ContentShowActivity.getPresenter(activity).setMode(1);
                    continue;
                case 435894503:
                    // Ends the call; the mode change on the presenter is the effect of this call.
                    return;
                default:
                    continue;
            }
        }
    }
}
