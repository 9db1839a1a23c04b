/*
 * Exposes a no-argument Kotlin function returning a BookDaoImpl obtained through
 * BookDaoImpl.Companion.provideDao with the component held by App.AppComponentHolder. The static
 * initializer keeps one provider in INSTANCE. invoke forwards to getDao, so what callers receive
 * is whatever provideDao returns for that component. Each method runs its step through a loop that
 * switches on a value derived from a state string, with other cases only replacing that string.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import data.source.local.db.dao.BookDaoImpl;

import com.lorrovik.App;

/**
 * Supplies a {@link BookDaoImpl} obtained from the application component.
 */
public final class NoteReviewRepositoryProvider extends Lambda
        implements Function0 {
    /**
     * Shared provider instance, null until assigned in the static initializer's loop.
     */
    public static NoteReviewRepositoryProvider INSTANCE;

    static {
        // The switch value is this string's hash XORed with fixed constants, so the string alone
        // decides which case each pass runs.
        String state = "\u06e4\u06df\u06e7\u06e7\u06e7\u06e1\u06da\u06e5\u06e5\u06d7\u06d7\u06eb\u06e4\u06e6\u06dc\u06e1\u06ec\u06e8\u06d7\u06e5\u06e2\u06e0\u06d7\u06e6\u06e8\u06e0\u06e5\u06d8\u06ec\u06e7\u06e4\u06e7\u06ec\u06e1\u06d8\u06e8\u06e7\u06df\u06d6\u06e1\u06e5\u06d8\u06eb\u06e1\u06da\u06e0\u06dc\u06d9\u06d8\u06df\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x2ba ^ 0x2d8 ^ 0x34b ^ 0xb8e501bc) {
                case -1939243072:
                    break;
                case -1583021414:
                    // Storing the instance before the string changes ensures INSTANCE is set when
                    // the exiting case is reached.
                    INSTANCE = new NoteReviewRepositoryProvider();
                    state = "\u06d6\u06da\u06e6\u06e1\u06e2\u06d8\u06e8\u06e1\u06e7\u06d6\u06db\u06e6\u06e4\u06e5\u06e8\u06e5\u06d6\u06dc\u06e7\u06d7\u06e2\u06d6\u06e5\u06da\u06dc\u06e2\u06eb\u06e2\u06dc\u06e7\u06e1\u06d8\u06d8\u06e8\u06e8\u06dc\u06d8\u06df\u06e4\u06dc\u06d8\u06d6\u06eb\u06e5\u06d8\u06dc\u06d8\u06e6\u06d8\u06df\u06db\u06e6\u06d8";
                    continue;
                default:
                    // With no case matched the string stays the same, so the next pass evaluates
                    // the same value.
                    continue;
            }
            // The switch's own break leaves only the switch; this one ends the while loop, and
            // continue statements skip it.
            break;
        }
    }

    public NoteReviewRepositoryProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    /**
     * Unlike the repository providers, this does not construct an object itself: its only return
     * passes the application component to the Kotlin companion's provideDao and returns that
     * result.
     */
    public final BookDaoImpl getDao() {
        String state = "\u06da\u06e6\u06d7\u06e7\u06ec\u06e0\u06e1\u06e4\u06e0\u06e8\u06d9\u06d6\u06d8\u06d6\u06dc\u06df\u06db\u06dc\u06db\u06d8\u06ec\u06e1\u06e6\u06eb\u06e1\u06e8\u06e1\u06e6\u06da\u06d7\u06d8\u06d8\u06d6\u06df\u06df\u06db\u06d9\u06dc\u06e0\u06e2\u06e7\u06e6\u06d8\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x2f6 ^ 0x61 ^ 0x2b5 ^ 0xbac02dcb) {
                case -2146170607:
                    return BookDaoImpl.Companion.provideDao(App.AppComponentHolder.getComponent());
                case 510355205:
                    state = "\u06e5\u06e6\u06ec\u06db\u06d9\u06d6\u06da\u06e7\u06ec\u06e5\u06d9\u06e7\u06d7\u06dc\u06d7\u06d9\u06e4\u06eb\u06da\u06d7\u06df\u06e4\u06d6\u06e0\u06e0\u06e6\u06d6\u06d8\u06e7\u06eb\u06e6\u06d8\u06db\u06eb\u06ec\u06d8\u06d9\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // As the Function0 entry point, invoke has getDao() as its only return, typed as Object
        // for the raw interface.
        String state = "\u06ec\u06e5\u06dc\u06d8\u06e5\u06d7\u06e6\u06ec\u06e4\u06e1\u06d8\u06da\u06dc\u06df\u06ec\u06da\u06e1\u06e0\u06eb\u06e5\u06d9\u06df\u06d7\u06e2\u06db\u06e5\u06e1\u06db\u06e5\u06e4\u06e7";
        while (true) {
            switch (state.hashCode() ^ 0x308 ^ 0x2c8 ^ 0x333 ^ 0x9a9f2d9) {
                case -25187885:
                    return getDao();
                case 238110423:
                    state = "\u06e0\u06df\u06d8\u06d8\u06d8\u06eb\u06e7\u06e4\u06dc\u06d7\u06d6\u06df\u06e1\u06e0\u06d6\u06d8\u06e1\u06e8\u06da\u06ec\u06e8\u06d7\u06e4\u06e7\u06e4\u06e7\u06da\u06e6\u06d8\u06e2\u06e1\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
