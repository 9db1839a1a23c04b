/*
 * Supplies a BookRepository built on the app database through a zero-argument Kotlin function
 * object, so code that takes a Function0 can create the repository when it needs it. A shared
 * instance lives in INSTANCE, which is assigned inside the static initializer's loop. invoke hands
 * off to createRepository, which reads the database from App.AppComponentHolder at call time. Each
 * block runs a loop that switches on a value derived from a string's hashCode, and leaves only
 * through a case that returns or breaks.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

public final class TimelineRecordSupplier2 extends Lambda implements Function0 {
    /**
     * Static reference fields start as null, so this stays null until the initializer reaches the
     * case that assigns it; being public and non-final, other code can also overwrite it.
     */
    public static TimelineRecordSupplier2 INSTANCE;

    public TimelineRecordSupplier2() {
        // Arity 0 given to the Kotlin Lambda base matches Function0's no-argument invoke.
        super(0);
    }

    static {
        // 按状态字符串的哈希值分派
        String state = "\u06dc\u06d7\u06db\u06d9\u06db\u06d6\u06d7\u06e5\u06d7\u06ec\u06e6\u06dc\u06d8\u06d9\u06d9\u06eb\u06d9\u06e4\u06d8\u06d6\u06df\u06e0\u06e7\u06d9\u06e8\u06e5\u06df\u06e1\u06d8\u06ec\u06e1\u06dc\u06d8\u06dc\u06dc\u06d7\u06e7\u06e7";
        // Each pass recomputes the switch value from the current string; a case that reassigns
        // state sends the next pass to a different case, while default keeps the same string and
        // repeats.
        while (true) {
            switch (state.hashCode() ^ 0xde ^ 0x289 ^ 0x2f1 ^ 0x13f236c5) {
                case -1679638358:
                    INSTANCE = new TimelineRecordSupplier2();
                    state = "\u06da\u06e5\u06d7\u06e0\u06dc\u06eb\u06da\u06d7\u06d8\u06d8\u06da\u06db\u06ec\u06e8\u06e1\u06dc\u06d8\u06db\u06dc\u06e2\u06d6\u06e0\u06da\u06e6\u06d8\u06e0\u06d8\u06e1\u06ec\u06d9\u06d8\u06d8";
                    continue;
                case -129768170:
                    break;
                default:
                    continue;
            }
            // Reached only after the case whose break leaves the switch, because default and the
            // assigning case both continue past it; this break ends the while loop and with it
            // class initialization.
            break;
        }
    }

    @Override
    public Object invoke() {
        // Returned as Object to satisfy the raw Function0 signature; nothing is cached, so each
        // call yields whatever createRepository builds then.
        String state = "\u06d7\u06e1\u06e7\u06d8\u06e2\u06db\u06e8\u06d9\u06dc\u06db\u06e1\u06df\u06d7\u06e6\u06e2\u06e8\u06d8\u06df\u06ec\u06d9\u06e2\u06d6\u06e7\u06e5\u06e4\u06e4\u06db\u06d6\u06ec\u06eb\u06e4\u06e1\u06e6\u06db\u06e1\u06e7\u06db\u06d6\u06e4\u06e4\u06e1\u06d8\u06d6\u06e6\u06d8\u06e0\u06e8\u06d8\u06e4\u06e2\u06e1\u06d8\u06db\u06e2\u06d9\u06d6\u06e0\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0xd9 ^ 0x238 ^ 0x5970e6b6) {
                case 925732701:
                    state = "\u06e0\u06e2\u06e1\u06d8\u06e5\u06e6\u06e0\u06e2\u06db\u06d6\u06d8\u06d7\u06e8\u06e1\u06d8\u06d7\u06db\u06e1\u06d8\u06da\u06e4\u06d7\u06d8\u06dc\u06db\u06e0\u06df\u06e1\u06d8\u06e0\u06eb\u06e4\u06e0\u06d7\u06e4\u06e4\u06da\u06e7\u06df\u06d7\u06e8\u06e0\u06e7\u06da\u06e2\u06e6\u06e2\u06e7\u06e2\u06d7\u06e1\u06da\u06e8\u06d9\u06df\u06d6\u06e5\u06e5\u06e6";
                    continue;
                case 1389850972:
                    // The other labelled case only swaps the state string, so this return is the
                    // method's only exit.
                    return createRepository();
                default:
                    continue;
            }
        }
    }

    /**
     * 创建数据仓库
     */
    public final BookRepository createRepository() {
        String state = "\u06dc\u06dc\u06d8\u06d8\u06ec\u06e5\u06df\u06db\u06df\u06e1\u06d8\u06dc\u06eb\u06d6\u06d9\u06e0\u06e6\u06d8\u06db\u06e2\u06df\u06df\u06e1\u06d6\u06e4\u06e7\u06e7\u06db\u06ec\u06d8\u06eb\u06e6\u06dc\u06ec\u06e7\u06ec\u06eb\u06e2\u06e5\u06d8\u06e8\u06ec\u06e1\u06d8\u06d6\u06e7\u06e7\u06d9\u06dc\u06d8\u06da\u06da\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2a5 ^ 0x218 ^ 0x352 ^ 0x4282b9b0) {
                case 428324657:
                    // The database is fetched anew on each call, so the repository wraps whatever
                    // database the holder has at that moment, and every return is a new object.
                    return new BookRepository(App.AppComponentHolder.getDatabase());
                case 1258526257:
                    state = "\u06da\u06e0\u06e8\u06e6\u06e4\u06e1\u06d7\u06e7\u06d7\u06e0\u06d6\u06d6\u06ec\u06e5\u06e1\u06d8\u06e0\u06e6\u06e0\u06d6\u06e1\u06e7\u06e0\u06eb\u06d8\u06dc\u06eb\u06d7\u06e7\u06da\u06dc\u06dc\u06d6\u06ec\u06e7\u06dc\u06d8\u06e8\u06e5\u06e0\u06e2\u06e4\u06e1\u06d8\u06e8\u06e6\u06e1\u06d8\u06d7\u06e7\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
