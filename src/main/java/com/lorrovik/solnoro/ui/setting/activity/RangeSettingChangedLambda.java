/*
 * Builds a zero-argument Kotlin function bound to a ContentShowActivity. When it runs, it writes
 * time-line show range 0 into the activity's store and posts a change event on a LiveEventBus key.
 * invoke delegates to applyPastMonthRange and then yields Unit. applyPastMonthRange does the store
 * write and the post in whatever order its state strings select.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RangeSettingChangedLambda extends Lambda implements Function0 {
    /**
     * The activity whose store is written. It is set once in the constructor, and every invocation
     * of this lambda acts on that same instance.
     */
    public final ContentShowActivity activity;

    public RangeSettingChangedLambda(ContentShowActivity contentShowActivity) {
        // Arity 0 matches Function0, and Kotlin's Lambda uses it to report how many parameters the
        // function takes.
        super(0);
        this.activity = contentShowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // state strings drive the order of the steps below
        String state = "\u06e1\u06ec\u06d9\u06e0\u06e7\u06e5\u06e5\u06df\u06da\u06e4\u06d7\u06dc\u06ec\u06e6\u06d6\u06d8\u06e5\u06e8\u06e8\u06dc\u06da\u06d8\u06d8\u06dc\u06df\u06dc\u06e7\u06eb\u06d8\u06d8\u06e7\u06ec\u06d9\u06e8\u06df\u06d6\u06d8\u06d6\u06e8\u06d8\u06d6\u06da\u06e8\u06d8\u06da\u06e7\u06dc\u06d8";
        while (true) {
            // Each pass hashes the current state string, XORs it with the fixed constants and runs
            // the case whose label matches. A case that only reassigns state does no work of its
            // own.
            switch (state.hashCode() ^ 0xd6 ^ 0x348 ^ 0x30b ^ 0x36292fb4) {
                case -1843983852:
                    applyPastMonthRange();
                    state = "\u06d6\u06d7\u06e0\u06df\u06e5\u06db\u06d7\u06e6\u06e0\u06e4\u06e7\u06d6\u06d8\u06e8\u06d6\u06e1\u06d8\u06e0\u06e6\u06d6\u06d6\u06d9\u06e7\u06e5\u06e8\u06dc\u06ec\u06e6\u06e5\u06d9\u06d6\u06da";
                    break;
                case 1026109747:
                    // Returns Kotlin's Unit singleton, which is the result a Function0 with
                    // nothing to give back hands to its Kotlin caller.
                    return kotlin.Unit.INSTANCE;
                case 1754921796:
                    state = "\u06d9\u06e2\u06e1\u06d8\u06da\u06ec\u06e8\u06d8\u06dc\u06e1\u06e4\u06e1\u06eb\u06eb\u06d9\u06d8\u06e0\u06e8\u06eb\u06eb\u06e6\u06df\u06e8\u06d8\u06e0\u06ec\u06ec\u06d6\u06e1\u06e1\u06d8\u06e4\u06e7\u06dc\u06d8\u06d9\u06df\u06d8\u06df\u06da\u06da\u06e5\u06e7\u06d8\u06d8\u06d7\u06e1\u06d8\u06e7\u06e8\u06e7\u06e7\u06e2\u06e4";
                    break;
            }
        }
    }

    public final void applyPastMonthRange() {
        // state strings drive the order of the steps below
        String state = "\u06e8\u06ec\u06e0\u06dc\u06db\u06e0\u06e4\u06e8\u06d9\u06e6\u06dc\u06d8\u06dc\u06db\u06e1\u06da\u06d8\u06e2\u06d9\u06d6\u06e1\u06d6\u06d7\u06df\u06e4\u06d9\u06dc\u06d6\u06e6\u06df\u06e6\u06d9\u06da\u06e1\u06e6\u06e6\u06e1\u06d9\u06d9\u06e6\u06e4\u06d9\u06ec\u06d7\u06ec\u06dc\u06e1\u06d8\u06e8\u06d9\u06e5\u06d8\u06e1\u06e8\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x9f ^ 0x127 ^ 0x35 ^ 0x3c15b19e) {
                case -1823197503:
                    // Posts to each observer of this key through LiveEventBus. The String.class
                    // passed to get must match the type that observers registered with.
                    LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).post("");
                    state = "\u06d6\u06e0\u06db\u06e5\u06df\u06dc\u06dc\u06d6\u06d8\u06e8\u06ec\u06d6\u06d7\u06e5\u06d8\u06da\u06e4\u06e4\u06e2\u06d9\u06eb\u06da\u06d8\u06db\u06eb\u06d7\u06df\u06e0\u06d6\u06dc";
                    break;
                case -1721533936:
                    state = "\u06d9\u06e1\u06e8\u06df\u06d7\u06e8\u06d8\u06da\u06d7\u06e4\u06e1\u06e0\u06e5\u06d8\u06e1\u06d6\u06d8\u06d8\u06e6\u06e2\u06d6\u06d8\u06e4\u06e4\u06e7\u06d6\u06d9\u06e0\u06e5\u06e0\u06dc\u06eb\u06d9\u06d9";
                    break;
                case -423511902:
                    return;
                case 2003918679:
                    // Writes range value 0 into the store that ContentShowActivity.storeOf returns
                    // for this lambda's activity.
                    ContentShowActivity.storeOf(this.activity).setTimeLineDataShowRange(0);
                    state = "\u06ec\u06e4\u06df\u06e2\u06e8\u06df\u06d6\u06d8\u06d8\u06d8\u06da\u06e5\u06e5\u06d8\u06d7\u06e6\u06e7\u06da\u06d6\u06e1\u06d8\u06e5\u06e0\u06e2\u06e2\u06ec\u06db\u06e7\u06df\u06d6\u06db\u06e5\u06d8\u06dc\u06d9\u06e1\u06e5\u06e6";
                    break;
            }
        }
    }
}
