/*
 * A Kotlin Function0 whose invoke supplies the account-list holder built by accountsLiveData, a
 * new MutableLiveData with no value set on every call. Each method runs a switch loop keyed on a
 * state string's hash XORed with fixed constants. One case assigns a new string and continues the
 * loop, and the other returns. The two cases appear in a different order in each method, but the
 * dispatch is the same.
 */
package app.model2;

import common.model.vo.AboutActivityRunnable;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new, empty live data holder for the account list.
 */
public final class AccountState extends Lambda implements Function0 {
    /**
     * Stateless, so one shared instance covers all uses of this function object.
     */
    public static final AccountState INSTANCE = new AccountState();

    public AccountState() {
        // The 0 passed to Lambda records that invoke takes no parameters.
        super(0);
    }

    public final MutableLiveData<List<AboutActivityRunnable>> accountsLiveData() {
        String s = "\u06d9\u06eb\u06e2\u06e8\u06ec\u06dc\u06d8\u06e6\u06ec\u06eb\u06db\u06dc\u06df\u06dc\u06d7\u06e6\u06da\u06e5\u06e0\u06e4\u06db\u06d6\u06d8\u06e1\u06e6\u06e7\u06d8\u06d6\u06d8\u06e2\u06db\u06e6\u06d8\u06da\u06d6\u06e5\u06db\u06e5\u06e4";
        while (true) {
            // No default case exists, so the loop can only end at the return of a new holder.
            switch (s.hashCode() ^ 0x152 ^ 0x28d ^ 0x126 ^ 0x863b651c) {
                case 1742434068:
                    // Each call creates its own holder, so values posted to one are not seen by
                    // holders from other calls.
                    return new MutableLiveData<>();
                case -9016827:
                    s = "\u06ec\u06eb\u06e4\u06db\u06e8\u06e2\u06db\u06e1\u06dc\u06d8\u06d8\u06dc\u06e2\u06d8\u06e6\u06e5\u06e4\u06e1\u06e7\u06d8\u06dc\u06df\u06e1\u06ec\u06d7\u06d6\u06d7\u06da\u06e6\u06d8\u06d8\u06dc\u06d7\u06e4\u06e7\u06d8\u06d8\u06e7\u06e7\u06ec";
                    break;
            }
        }
    }

    @Override
    public Object invoke() {
        String s = "\u06e8\u06e2\u06d7\u06e2\u06e0\u06e6\u06d8\u06e4\u06d7\u06e5\u06e6\u06e7\u06e7\u06e5\u06e1\u06d7\u06e7\u06e8\u06dc\u06e1\u06e0\u06d9\u06e2\u06e0\u06d8\u06d8\u06e4\u06e2\u06eb\u06e1\u06e2\u06dc\u06e0\u06d6\u06e7\u06d8\u06e7\u06d8\u06e2\u06e0\u06dc\u06d8\u06d8\u06e1\u06e1\u06db";
        while (true) {
            // This switch uses its own starting string and constants, and it returns
            // accountsLiveData's result as a plain Object.
            switch (s.hashCode() ^ 0x2d2 ^ 0x3d9 ^ 0xbc ^ 0xf651bd1d) {
                case 1789797200:
                    s = "\u06e6\u06ec\u06e5\u06e1\u06e5\u06da\u06df\u06e0\u06dc\u06e4\u06e6\u06d6\u06d8\u06d9\u06e7\u06e8\u06df\u06e6\u06e7\u06d8\u06e6\u06d8\u06e5\u06d8\u06d7\u06e5\u06eb\u06e4\u06d8\u06d8\u06d8\u06db\u06d6\u06d6\u06d8\u06df\u06e1\u06e0\u06e4\u06ec\u06e7\u06e8\u06e5\u06eb\u06e7\u06ec\u06e8\u06d8\u06d6\u06eb\u06db\u06df";
                    break;
                case 1058404950:
                    return accountsLiveData();
            }
        }
    }
}
