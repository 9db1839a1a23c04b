/*
 * Exposes a no-argument Kotlin function that builds a BookRepository from the application
 * component. The static initializer keeps one provider in INSTANCE. invoke forwards to
 * getRepository, which constructs a new BookRepository each time it returns, so callers get
 * separate objects. Every method runs as a loop dispatching on a value derived from a state
 * string, and any step with real work sits in one case.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

/**
 * Supplies a {@link BookRepository} built from the application component.
 */
public final class NoteReviewSourceProvider extends Lambda
        implements Function0 {
    /**
     * Shared provider instance, null until the static initializer's loop assigns it.
     */
    public static NoteReviewSourceProvider INSTANCE;

    static {
        // Each pass hashes this string and XORs the hash with constants; replacing the string is
        // the only way the loop moves between cases.
        String state = "\u06e8\u06e4\u06dc\u06e5\u06e5\u06df\u06e6\u06ec\u06d9\u06d7\u06e4\u06d6\u06d8\u06df\u06dc\u06e8\u06e4\u06d8\u06d7\u06d6\u06da\u06dc\u06db\u06db\u06dc\u06d9\u06d7\u06e6\u06d8\u06d6\u06dc\u06dc\u06e7\u06df\u06e8\u06e5\u06df\u06e1\u06d6\u06d8\u06e7\u06d7\u06e8\u06d7\u06d8\u06d7\u06df\u06e0\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x1a7 ^ 0x3a1 ^ 0x3c5 ^ 0x204eac49) {
                case -1199679379:
                    break;
                case -281645937:
                    // Assigning before swapping the state string guarantees INSTANCE is populated
                    // once the loop's exiting case is reached.
                    INSTANCE = new NoteReviewSourceProvider();
                    state = "\u06dc\u06df\u06d9\u06db\u06e4\u06d8\u06d8\u06d7\u06e2\u06d6\u06d8\u06e7\u06ec\u06e6\u06d8\u06ec\u06e5\u06da\u06dc\u06e0\u06d9\u06ec\u06d9\u06db\u06e1\u06e8\u06eb\u06eb\u06d9\u06da\u06e8\u06e7\u06e5";
                    continue;
                default:
                    // Unmatched values change nothing, so the loop re-enters the switch with the
                    // same string.
                    continue;
            }
            // The break in the switch exits only the switch; this break exits the while, and
            // continue statements bypass it.
            break;
        }
    }

    public NoteReviewSourceProvider() {
        // Passing 0 declares the Lambda's arity, consistent with invoke taking no parameters.
        super(0);
    }

    /**
     * Its only return constructs a fresh BookRepository from
     * App.AppComponentHolder.getComponent(), so no repository is kept between calls.
     */
    public final BookRepository getRepository() {
        String state = "\u06ec\u06d9\u06e5\u06d8\u06e5\u06eb\u06d8\u06e2\u06e5\u06d8\u06e6\u06e8\u06e8\u06d8\u06e6\u06eb\u06e0\u06df\u06d9\u06e6\u06d8\u06d9\u06e4\u06dc\u06e4\u06d8\u06d6\u06e1\u06e8\u06d8\u06d8\u06db\u06dc\u06d9\u06ec\u06e4\u06e8\u06db\u06dc\u06e7\u06e6\u06e4\u06df\u06e6\u06e7\u06df";
        while (true) {
            switch (state.hashCode() ^ 0x3a2 ^ 0x186 ^ 0x3c3 ^ 0x635b1583) {
                case -1775641156:
                    return new BookRepository(App.AppComponentHolder.getComponent());
                case 1545957029:
                    state = "\u06e1\u06d7\u06dc\u06d8\u06db\u06e7\u06d7\u06e0\u06e5\u06e2\u06e8\u06e5\u06d8\u06d8\u06da\u06e7\u06dc\u06e5\u06d8\u06d6\u06e4\u06eb\u06da\u06e8\u06dc\u06d8\u06da\u06d9\u06da\u06d8\u06e1\u06e2\u06e2\u06ec\u06da\u06e4\u06e6\u06e1\u06d8\u06eb\u06d7\u06d8\u06e8\u06e8\u06e7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // invoke's only return hands back getRepository()'s result as Object, as required by the
        // raw Function0 interface.
        String state = "\u06e6\u06df\u06db\u06e0\u06e7\u06e8\u06d8\u06df\u06eb\u06e5\u06d8\u06e5\u06ec\u06ec\u06df\u06eb\u06e1\u06d8\u06d7\u06ec\u06d7\u06e7\u06e2\u06e2\u06da\u06db\u06df\u06d6\u06e7\u06d7\u06e5\u06d6\u06eb\u06e6\u06e4\u06e6\u06d7\u06db\u06e1\u06e4\u06eb\u06e4\u06da\u06db\u06df\u06df\u06e1\u06e8\u06d8\u06d9\u06e8\u06e0\u06d7\u06da\u06e6\u06e7\u06e0\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0xfc ^ 0xb3 ^ 0x22b ^ 0x2994056c) {
                case 887952825:
                    return getRepository();
                case 1184216868:
                    state = "\u06da\u06e8\u06dc\u06d8\u06dc\u06e8\u06e4\u06e4\u06ec\u06da\u06e5\u06da\u06eb\u06ec\u06e4\u06e4\u06e0\u06d7\u06d6\u06dc\u06e8\u06d8\u06dc\u06eb\u06d8\u06d6\u06df\u06ec\u06e8\u06d6\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
