/*
 * Supplies an ApiRepository built on the app database through a zero-argument Kotlin function
 * object, letting a Function0 consumer create it on demand. A shared instance is kept in INSTANCE
 * and assigned during static initialization. invoke forwards to createRepository, which looks up
 * the database from App.AppComponentHolder when called. Every block is a loop that switches on a
 * value computed from a string's hashCode, exiting only through a case that returns or breaks.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import data.repository.ApiRepository;

import com.lorrovik.App;

public final class TimelineSummarySupplier2 extends Lambda implements Function0 {

    /**
     * Null until the static initializer reaches its assigning case, since static references
     * default to null; public and non-final, so it can be replaced from outside.
     */
    public static TimelineSummarySupplier2 INSTANCE;

    public TimelineSummarySupplier2() {
        // Arity 0 handed to the Lambda base matches the parameterless invoke of Function0.
        super(0);
    }

    static {
        // 按状态字符串的哈希值分派
        String state = "\u06ec\u06e6\u06dc\u06d8\u06e5\u06d7\u06e8\u06ec\u06db\u06e8\u06d8\u06db\u06e1\u06d6\u06d8\u06e4\u06d6\u06e7\u06e7\u06e1\u06e6\u06dc\u06df\u06e5\u06d6\u06e2\u06d7\u06dc\u06e4\u06e2\u06eb\u06db\u06d6\u06ec\u06e6\u06e2\u06d8\u06da\u06e6\u06e8\u06e4\u06ec\u06e4\u06e6\u06e1\u06d8\u06ec\u06e2\u06e8\u06e7\u06ec\u06e5\u06eb\u06e4\u06dc\u06d8\u06e5\u06db\u06e2";
        // Each iteration derives the switch value from the current string; the assigning case
        // swaps in a new string for the next pass, and default leaves it unchanged and loops
        // again.
        while (true) {
            switch (state.hashCode() ^ 0x1bf ^ 0x164 ^ 0x36f ^ 0xdf4393c9) {
                case -791056846:
                    INSTANCE = new TimelineSummarySupplier2();
                    state = "\u06e7\u06d7\u06e1\u06df\u06d9\u06dc\u06d9\u06e2\u06dc\u06d7\u06d9\u06eb\u06e1\u06e2\u06e6\u06e7\u06dc\u06e5\u06d8\u06e8\u06e7\u06e5\u06e5\u06da\u06e1\u06d8\u06e2\u06e1\u06e4\u06e8\u06e7\u06e0\u06e5\u06e7\u06d8\u06d8\u06eb\u06dc\u06dc\u06d8\u06df\u06eb\u06e5\u06d8\u06da\u06dc\u06dc\u06d8";
                    continue;
                case -254421175:
                    break;
                default:
                    continue;
            }
            // Only the case whose break exits the switch gets here, since the other paths
            // continue; this break ends the loop and finishes class initialization.
            break;
        }
    }


    @Override
    public Object invoke() {
        // The result goes out as Object because Function0 is used raw; no instance is kept, so
        // each call passes on a freshly built repository.
        String state = "\u06e7\u06df\u06e6\u06d9\u06e5\u06d7\u06e5\u06db\u06e0\u06d6\u06d8\u06d6\u06e2\u06d9\u06e4\u06eb\u06e2\u06e5\u06ec\u06d6\u06d8\u06dc\u06db\u06da\u06e6\u06d8\u06dc\u06d8\u06d9\u06ec\u06d8\u06d8\u06e1\u06d7\u06ec\u06d6\u06db\u06e5\u06d8\u06d9\u06da\u06d7\u06d9\u06d7\u06e0";
        while (true) {
            switch (state.hashCode() ^ 0x123 ^ 0x2bc ^ 0x2a7 ^ 0xb4e3381) {
                case -1273429397:
                    // This is the sole way out of the loop; the other labelled case just replaces
                    // the state string.
                    return createRepository();
                case 224565629:
                    state = "\u06e6\u06e4\u06dc\u06d8\u06e0\u06e8\u06ec\u06df\u06e6\u06e1\u06df\u06d9\u06e8\u06d8\u06e0\u06d8\u06e7\u06d7\u06db\u06e6\u06df\u06e8\u06e8\u06d6\u06d7\u06e8\u06d7\u06eb\u06e8\u06d8\u06e1\u06eb\u06e0\u06eb\u06dc\u06d8\u06da\u06e0\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 创建数据仓库
     */
    public final ApiRepository createRepository() {
        String state = "\u06eb\u06db\u06e6\u06d8\u06e0\u06dc\u06e5\u06dc\u06e0\u06ec\u06e0\u06da\u06d7\u06e5\u06d7\u06d8\u06e6\u06e7\u06e6\u06e2\u06da\u06d8\u06d8\u06dc\u06d6\u06d8\u06ec\u06dc\u06e1\u06d8\u06df\u06ec\u06d8\u06d8\u06df\u06e1\u06e6\u06d8\u06e8\u06da\u06db\u06d9\u06e6\u06e8\u06d8\u06e2\u06e6\u06d6\u06d8\u06df\u06df\u06d6\u06d8\u06e2\u06e5\u06e5\u06d9\u06e5\u06ec\u06d6\u06e4\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x3a9 ^ 4 ^ 0x197 ^ 0x6940e0c3) {
                case -524173661:
                    // The database is looked up on every call, so each new ApiRepository wraps
                    // whatever database the holder returns at that moment.
                    return new ApiRepository(App.AppComponentHolder.getDatabase());
                case -298414064:
                    state = "\u06d8\u06d9\u06eb\u06dc\u06df\u06dc\u06d8\u06da\u06eb\u06e0\u06da\u06e2\u06e8\u06d8\u06d6\u06e2\u06e6\u06da\u06e6\u06d8\u06eb\u06e4\u06e1\u06d8\u06e4\u06d6\u06df\u06e7\u06d6\u06e4\u06d6\u06e1\u06dc\u06d9\u06db\u06d8\u06d8\u06d7\u06d9\u06dc\u06da\u06da\u06e2\u06dc\u06e5\u06e2\u06da\u06df\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
