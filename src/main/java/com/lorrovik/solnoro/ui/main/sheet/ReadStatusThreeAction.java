/*
 * Zero-argument Kotlin lambda tied to a PickBookReadStatusSheetFragment that hands the value 3 to
 * the fragment's static applyStatus. The Function0 invoke reassigns a state string, calls invoke_2
 * and returns Unit.INSTANCE. invoke_2 contains the actual applyStatus call. Besides the captured
 * fragment there is no state, so repeated invocations all act on the same fragment with the same
 * argument.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadStatusThreeAction extends Lambda implements Function0 {
    /**
     * Enclosing fragment stored by the constructor; it becomes the first argument of the
     * applyStatus call in invoke_2.
     */
    public final PickBookReadStatusSheetFragment this$0;

    public ReadStatusThreeAction(PickBookReadStatusSheetFragment fragment) {
        // Passing 0 declares the lambda's arity to the Kotlin runtime, which matches the Function0
        // interface it implements.
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke() {
        // each step is chosen by the hash code of the current state string
        String s = "\u06e0\u06e5\u06ec\u06db\u06d7\u06eb\u06d8\u06e0\u06eb\u06d6\u06db\u06dc\u06eb\u06df\u06df\u06e1\u06e8\u06dc\u06d8\u06dc\u06d7\u06dc\u06e6\u06e8\u06d8\u06e1\u06e6\u06e2\u06e4\u06df";
        while (true) {
            // The case comes from the state string's hash XORed with four constants. One case
            // calls invoke_2, one returns and one only swaps in a new string. Any hash matching
            // none of these falls to default, which retries with the same string.
            switch (s.hashCode() ^ 0x2cd ^ 0x28f ^ 0x130 ^ 0xb91e81c1) {
                case -1569797935:
                    invoke_2();
                    s = "\u06eb\u06d6\u06e8\u06e1\u06e8\u06e5\u06d6\u06d9\u06ec\u06d6\u06d8\u06db\u06d9\u06e4\u06db\u06d7\u06d9\u06df\u06e8\u06d7\u06e0\u06eb\u06e2\u06e1\u06d6\u06e4\u06e7\u06d8\u06d8\u06e2\u06e1\u06e0\u06df\u06d7\u06eb\u06e0\u06e1\u06d6\u06d8\u06e6\u06e1\u06e2";
                    continue;
                case 84355491:
                    // Unit.INSTANCE is returned because a Function0 must yield an Object and this
                    // lambda has no result.
                    return Unit.INSTANCE;
                case 884107778:
                    s = "\u06e2\u06e4\u06e4\u06e4\u06e4\u06dc\u06d8\u06d6\u06d9\u06db\u06dc\u06d7\u06e6\u06d8\u06e4\u06e8\u06eb\u06e2\u06e5\u06da\u06df\u06e4\u06e5\u06db\u06e4\u06e4\u06ec\u06df\u06db\u06df\u06e1\u06e1\u06d8\u06e7\u06d6\u06e1\u06d8\u06eb\u06ec\u06e7\u06e6\u06e0\u06d9\u06e6\u06df\u06d9\u06df\u06e8\u06e5\u06d8\u06e6\u06eb\u06e6\u06e0\u06d9\u06d8\u06e0\u06da\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Void body reachable directly or through invoke. Its loop's only effect is the applyStatus
     * call; the other two cases either replace the state string or return.
     */
    public final void invoke_2() {
        String s = "\u06d6\u06e4\u06e6\u06d9\u06d9\u06dc\u06e0\u06da\u06d8\u06dc\u06db\u06eb\u06eb\u06e7\u06dc\u06d8\u06d8\u06e5\u06da\u06e6\u06e8\u06e0\u06d8\u06d8\u06e1\u06e5\u06dc\u06e4\u06e8\u06da\u06d6\u06dc\u06d9\u06ec\u06e8\u06ec\u06e1\u06e8\u06d9\u06ec\u06d9\u06e2\u06e0\u06e1\u06d8\u06e5\u06e8\u06db";
        while (true) {
            switch (s.hashCode() ^ 0x2e8 ^ 0x1ea ^ 0x109 ^ 0x768673af) {
                case -1017504949:
                    // Static helper given the captured fragment and 3 as the status argument; this
                    // class differs from ReadStatusFourAction only in this number.
                    PickBookReadStatusSheetFragment.applyStatus(this$0, 3);
                    s = "\u06e5\u06eb\u06e6\u06d8\u06e1\u06d6\u06d6\u06ec\u06df\u06d8\u06d6\u06e5\u06e2\u06e7\u06d8\u06d8\u06d7\u06e6\u06d8\u06d8\u06e2\u06e7\u06dc\u06db\u06e7\u06e7\u06d6\u06e1\u06d8\u06da\u06df\u06df\u06e8\u06db\u06e8\u06d8\u06da\u06e8\u06e1\u06d8\u06d6\u06e2\u06d8\u06e4\u06e5\u06d8\u06d8\u06e4\u06d7\u06ec\u06df\u06e8\u06e7";
                    continue;
                case 946676350:
                    s = "\u06e5\u06d8\u06e7\u06e6\u06d9\u06e0\u06e5\u06da\u06e8\u06d8\u06e4\u06e5\u06da\u06df\u06d9\u06e4\u06db\u06e6\u06d8\u06e1\u06d7\u06df\u06e0\u06d6\u06e7\u06d8\u06e5\u06e1\u06e5\u06d8\u06e6\u06e2\u06ec";
                    continue;
                case 1979177182:
                    return;
                default:
                    continue;
            }
        }
    }
}
