/*
 * Supplies BookRepository instances through a Kotlin zero-argument function object that presenters
 * can hand to a lazy holder. The static initializer stores one shared object in INSTANCE. invoke
 * forwards to createRepository, which builds each repository from the application component
 * returned by App.AppComponentHolder at the moment of the call.
 */
package com.lorrovik.solnoro.mvp.presenter.main.book;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookRepository;

/**
 * Raw Function0 makes invoke return Object, so a caller that needs the repository must cast it to
 * BookRepository.
 */
public final class BooksOfGroupViewModelProvider extends Lambda implements Function0 {

    static {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06e0\u06ec\u06ec\u06d7\u06da\u06e1\u06d8\u06e5\u06e8\u06e6\u06d8\u06d7\u06d6\u06eb\u06d7\u06d8\u06d6\u06d8\u06df\u06e0\u06e5\u06d8\u06e6\u06d9\u06e8\u06d8\u06e5\u06d7\u06e6\u06e4\u06ec\u06e5\u06dc\u06e7\u06e6\u06d9\u06e6\u06e4\u06e0\u06dc";
        while (true) {
            // Branches are chosen by the state string's hash XORed with fixed constants;
            // reassigning str and continuing moves to the next state, and default loops again with
            // the same state.
            switch (str.hashCode() ^ 0x1a6 ^ 0x1ee ^ 0 ^ 0xebd3730f) {
                case -416216189:
                    // Leaves only the switch; the break that follows the switch is what exits the
                    // while loop and completes class initialization.
                    break;
                case -349857441:
                    // The one assignment of the singleton in these files, done during class
                    // initialization, before any outside read of INSTANCE can complete.
                    INSTANCE = new BooksOfGroupViewModelProvider();
                    str = "\u06d6\u06df\u06d9\u06db\u06df\u06e5\u06e6\u06d8\u06d6\u06d7\u06d7\u06e7\u06e0\u06da\u06dc\u06d8\u06d7\u06d7\u06e2\u06e6\u06d6\u06e5\u06d8\u06e8\u06e4\u06d6\u06d8\u06dc\u06db\u06e2\u06eb\u06d6\u06d8\u06e6\u06ec\u06e8\u06e8\u06e1\u06d8\u06e4\u06db\u06e0\u06d8\u06d7\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * Holds null until the static initializer's assignment runs.
     */
    public static BooksOfGroupViewModelProvider INSTANCE;

    public BooksOfGroupViewModelProvider() {
        // Arity 0 given to Lambda matches the zero parameters of Function0.
        super(0);

    }

    @Override
    public Object invoke() {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06dc\u06e4\u06df\u06e0\u06e1\u06e1\u06d8\u06eb\u06e2\u06e2\u06d9\u06e1\u06e8\u06d9\u06e4\u06d9\u06e6\u06e1\u06e5\u06d8\u06db\u06e2\u06e5\u06e7\u06e0\u06e8\u06eb\u06d7\u06e6\u06db\u06e8\u06d6\u06dc\u06eb\u06d6\u06d8\u06e1\u06d8\u06e4";
        while (true) {
            switch (str.hashCode() ^ 0x26d ^ 0x235 ^ 0x3df ^ 0x1e7dc51d) {
                case -1518124463:
                    // Forwards to createRepository, so every call produces a new repository
                    // instead of a cached one.
                    return createRepository();
                case 1627868126:
                    str = "\u06d8\u06d8\u06d8\u06e4\u06e0\u06dc\u06e5\u06e5\u06da\u06d7\u06e7\u06e5\u06df\u06ec\u06e8\u06dc\u06e1\u06df\u06e6\u06e0\u06d6\u06d8\u06e7\u06da\u06e7\u06e4\u06d8\u06ec\u06e8\u06e6\u06e1\u06db\u06d6\u06d8\u06e5\u06da\u06e4\u06eb\u06ec\u06d7\u06d9\u06e4\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The application component is fetched anew on each call, so a repository reflects whatever
     * component App.AppComponentHolder holds at that time.
     */
    public final BookRepository createRepository() {
        // Flattened control flow, dispatched on the hash of the state string.
        String str = "\u06dc\u06ec\u06ec\u06da\u06e0\u06d8\u06e2\u06da\u06e2\u06e5\u06ec\u06df\u06d6\u06eb\u06e6\u06db\u06e0\u06d9\u06d8\u06e4\u06e8\u06ec\u06ec\u06eb\u06ec\u06e1\u06d8\u06d7\u06e0\u06df\u06ec\u06eb\u06d8\u06e8\u06d7\u06d6\u06d6\u06ec\u06d9\u06e7\u06e1\u06d8\u06d7\u06e2\u06e6\u06d8\u06df\u06d6\u06df";
        while (true) {
            switch (str.hashCode() ^ 0x86 ^ 0x15c ^ 0x274 ^ 0xff5097d7) {
                case -202362304:
                    str = "\u06d6\u06da\u06e6\u06e4\u06e0\u06e1\u06d8\u06d6\u06d9\u06e4\u06e0\u06e6\u06e2\u06eb\u06dc\u06eb\u06d7\u06e0\u06e1\u06d8\u06e0\u06e1\u06e8\u06d8\u06db\u06d9\u06e4\u06dc\u06db\u06d8\u06d8\u06db\u06e1\u06d9";
                    continue;
                case 29297136:
                    // Passes the application component to the BookRepository constructor and
                    // returns a distinct new object each time.
                    return new BookRepository(App.AppComponentHolder.getAppComponent());
                default:
                    continue;
            }
        }
    }

}
