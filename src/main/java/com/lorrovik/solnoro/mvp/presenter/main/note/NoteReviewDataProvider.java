/*
 * Exposes a no-argument Kotlin function whose invoke call builds a NoteRepository from the
 * component held by App.AppComponentHolder. The static initializer stores a shared instance in
 * INSTANCE. invoke delegates to getRepository, whose only return creates a new repository, so each
 * call yields a fresh object rather than a cached one. Each method reaches its single step through
 * a loop that switches on a value derived from a state string.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.NoteRepository;

import com.lorrovik.App;

/**
 * Supplies a {@link NoteRepository} built from the application component.
 */
public final class NoteReviewDataProvider extends Lambda
        implements Function0 {
    /**
     * Shared instance of this provider, assigned inside the static initializer's loop; like any
     * static reference it reads null until that assignment runs.
     */
    public static NoteReviewDataProvider INSTANCE;

    static {
        // The next step is picked by hashing this state string and XORing the hash with fixed
        // constants, so only the hash changes between passes and each reassignment of the string
        // steers the loop to another case.
        String state = "\u06e5\u06e7\u06d7\u06df\u06db\u06df\u06e8\u06dc\u06d8\u06ec\u06e1\u06d8\u06db\u06e4\u06da\u06d6\u06dc\u06d6\u06d8\u06ec\u06d8\u06d8\u06d8\u06db\u06d7\u06e6\u06d8\u06e5\u06e8\u06dc\u06d8\u06eb\u06d7\u06d8\u06e8\u06db\u06e4\u06d9\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x24b ^ 0x3fd ^ 0x316 ^ 0xb7d33b45) {
                case -1869392070:
                    break;
                case 2005428621:
                    // The instance is stored before the state string is replaced, so INSTANCE is
                    // already set when a later pass reaches the exiting case.
                    INSTANCE = new NoteReviewDataProvider();
                    state = "\u06d9\u06e1\u06dc\u06d8\u06ec\u06e4\u06e5\u06d8\u06db\u06db\u06d6\u06dc\u06e6\u06e5\u06d8\u06e4\u06e2\u06d9\u06e2\u06e4\u06e8\u06db\u06e6\u06e4\u06da\u06e8\u06d9\u06dc\u06e2\u06e4\u06df\u06e5\u06e2\u06e2\u06d6\u06da\u06ec\u06db\u06e6\u06ec\u06ec\u06d8\u06df\u06d6";
                    continue;
                default:
                    // A value matching no case leaves the state string unchanged, so the next pass
                    // computes the same switch value again.
                    continue;
            }
            // The break inside the switch leaves only the switch, and this second break ends the
            // while loop; the continue statements jump past it.
            break;
        }
    }

    public NoteReviewDataProvider() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments, matching
        // Function0.
        super(0);
    }

    /**
     * The only return builds a new NoteRepository from App.AppComponentHolder.getComponent(), so
     * repositories are not shared between calls; the other case only swaps the state string and
     * loops again.
     */
    public final NoteRepository getRepository() {
        String state = "\u06e6\u06e0\u06d9\u06d8\u06db\u06e4\u06e6\u06d8\u06ec\u06e1\u06da\u06d6\u06db\u06ec\u06e1\u06d8\u06d7\u06d6\u06df\u06d6\u06dc\u06eb\u06e7\u06d7\u06eb\u06db\u06e6\u06e4\u06db\u06e4\u06e7\u06d6\u06d6\u06dc\u06e6\u06e5\u06d8\u06e5\u06e8\u06e7\u06e5\u06d8\u06dc";
        while (true) {
            switch (state.hashCode() ^ 0x165 ^ 0x39d ^ 0x286 ^ 0x8a5f6e34) {
                case -202689131:
                    return new NoteRepository(App.AppComponentHolder.getComponent());
                case 741289082:
                    state = "\u06e4\u06e4\u06e8\u06d8\u06d8\u06da\u06db\u06ec\u06e1\u06e5\u06d8\u06d8\u06d6\u06dc\u06e0\u06db\u06e7\u06e6\u06e6\u06dc\u06d6\u06d8\u06e7\u06d8\u06eb\u06ec\u06ec\u06e1\u06e8\u06e8\u06d8\u06d9\u06eb\u06e1\u06e2\u06db\u06e1\u06d8\u06df\u06e1\u06d9\u06d7\u06e5\u06e1\u06d7\u06e8\u06e5\u06ec\u06e1\u06d7\u06df\u06eb\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Object invoke() {
        // As the Function0 entry point, invoke has getRepository() as its only return, widened to
        // Object because the raw Function0 type returns Object.
        String state = "\u06e0\u06e1\u06eb\u06e0\u06db\u06d6\u06d7\u06d6\u06dc\u06e5\u06eb\u06df\u06e7\u06db\u06e8\u06df\u06e0\u06e1\u06d8\u06e6\u06da\u06ec\u06d9\u06d7\u06e6\u06d8\u06da\u06e8\u06d7\u06e1\u06da\u06dc\u06d8\u06e1\u06e8\u06dc\u06dc\u06d9\u06d6\u06d8\u06db\u06e6\u06e7\u06d8\u06e0\u06e8\u06e5\u06d8\u06d8\u06e7\u06e0\u06d8\u06e4\u06e1\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x134 ^ 0x12c ^ 0x4c ^ 0x8569f798) {
                case -546446958:
                    state = "\u06eb\u06d9\u06d7\u06e6\u06d6\u06d6\u06d8\u06e5\u06db\u06e6\u06e2\u06db\u06eb\u06d7\u06d8\u06eb\u06df\u06dc\u06dc\u06d8\u06d8\u06e7\u06df\u06db\u06e5\u06dc\u06e8\u06d7\u06d6\u06d8\u06e0\u06df\u06eb\u06d8\u06d8\u06e6\u06d8\u06da\u06e4\u06d6\u06d8\u06da\u06e8\u06d8\u06d8\u06da\u06ec\u06d6\u06d8\u06d8\u06d9\u06d8\u06e6\u06d8\u06ec\u06d8\u06d6\u06e8\u06d8\u06d9\u06e1\u06e6";
                    continue;
                case -474369610:
                    return getRepository();
                default:
                    continue;
            }
        }
    }
}
