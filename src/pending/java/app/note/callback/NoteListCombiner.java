/*
 * Supplies a single shared combiner that pairs a Book with a List by passing both to the static
 * NotesPresenter.combineBookNotes and returning whatever it builds. The static initializer runs a
 * string-driven loop that creates the instance and assigns it to INSTANCE once the loop exits. The
 * private constructor keeps outside code from making more instances. combine keeps no state, so
 * calls do not affect one another through this object.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesPresenter;

import com.lorrovik.common.model.vo.Book;

import java.util.List;

/**
 * Joins a {@link Book} with a list through {@link NotesPresenter}.
 */
public final class NoteListCombiner implements reactive.core.functions.Combiner {
    /**
     * Written only at the end of the static initializer, from the local variable filled inside the
     * loop.
     */
    public static final NoteListCombiner INSTANCE;

    static {
        // Starts as null and keeps that value unless the creating case runs before the loop exits.
        NoteListCombiner instance = null;
        String str = "\u06e6\u06e5\u06dc\u06e4\u06eb\u06df\u06df\u06d8\u06d6\u06d8\u06e7\u06da\u06e6\u06d8\u06e8\u06dc\u06eb\u06e1\u06e1\u06d8\u06dc\u06da\u06e1\u06d6\u06eb\u06d9\u06da\u06e8\u06d9\u06db\u06e1\u06dc\u06d8";
        // The state string's hash selects the next step; the loop ends at the first case.
        while (true) {
            // Here the cases use continue to run the loop again; only the switch's break case
            // reaches the break after the switch, which leaves the loop.
            switch (str.hashCode() ^ 0x307 ^ 0x358 ^ 0x398 ^ 0x4e10da9d) {
                case 952514651:
                    // This break ends the switch, not the loop; the break after the switch then
                    // leaves the while.
                    break;
                case 2041611978:
                    // The only place an instance is made, since the constructor is private.
                    instance = new NoteListCombiner();
                    str = "\u06d6\u06d8\u06dc\u06d8\u06e0\u06d9\u06e1\u06d8\u06e2\u06d7\u06d8\u06e5\u06d6\u06d6\u06dc\u06d7\u06d8\u06d8\u06db\u06e6\u06e8\u06dc\u06d7\u06e6\u06d7\u06e0\u06e1\u06dc\u06e5\u06e2\u06d7\u06d6\u06ec\u06db\u06ec\u06d7\u06d6\u06e1\u06d9\u06e1\u06d8\u06e5\u06d8\u06dc\u06d8";
                    // continue skips the break after the switch, so the loop runs again with the
                    // new state.
                    continue;
                default:
                    continue;
            }
            // Reached only when the switch exits through its break case; every other case
            // continues first.
            break;
        }
        // Assigning after the loop keeps the final field written exactly once, as a static final
        // requires.
        INSTANCE = instance;
    }

    private NoteListCombiner() {
    }

    /**
     * The first argument must be a Book and the second a List; other types throw
     * ClassCastException when the delegating case runs.
     */
    @Override
    public final Object combine(Object obj,
                                Object obj2) {
        String str = "\u06ec\u06d6\u06da\u06da\u06e6\u06e4\u06eb\u06dc\u06d7\u06d7\u06d8\u06d8\u06da\u06d7\u06d7\u06e6\u06da\u06d8\u06e8\u06e0\u06e2\u06dc\u06e7\u06e6\u06e4\u06ec\u06df\u06e0\u06e8\u06df\u06d8\u06db\u06e7\u06e0\u06df\u06e1\u06d9\u06d8\u06d8\u06da\u06eb\u06d6\u06d9\u06e2\u06d8\u06d8\u06e7\u06e7";
        // The state string's hash selects the next step; the loop ends at the return.
        while (true) {
            switch (str.hashCode() ^ 0x1a6 ^ 0x3b6 ^ 0x16c ^ 0x75882130) {
                case -683323143:
                    // The only exit: the result of combineBookNotes is returned unchanged, and the
                    // list is passed as a raw List.
                    return NotesPresenter.combineBookNotes((Book) obj,
                            (List) obj2);
                case 298157461:
                    str = "\u06eb\u06ec\u06db\u06db\u06e1\u06d6\u06eb\u06dc\u06d7\u06e7\u06e8\u06e4\u06eb\u06d7\u06df\u06e7\u06e8\u06e4\u06e5\u06d9\u06e4\u06eb\u06d6\u06d8\u06da\u06df\u06e0\u06e0\u06d9";
                    break;
                case 1590989227:
                    str = "\u06e6\u06e5\u06e4\u06d9\u06d8\u06eb\u06d6\u06e4\u06e1\u06d9\u06e6\u06e2\u06e4\u06e6\u06e6\u06dc\u06e1\u06e8\u06d8\u06d7\u06d7\u06e7\u06e5\u06e1\u06e4\u06e2\u06db\u06e0\u06ec\u06e0\u06e7\u06e6\u06e5\u06e4\u06e1\u06e5\u06d6\u06e2\u06d6\u06ec\u06e2\u06dc\u06e7\u06e5\u06d8\u06e1\u06e0\u06df\u06e8\u06e1\u06d8\u06e0\u06d8\u06e2";
                    break;
                case 2110595416:
                    str = "\u06d7\u06e8\u06e8\u06d8\u06e8\u06dc\u06e7\u06d8\u06e1\u06ec\u06d7\u06e8\u06dc\u06e7\u06df\u06e2\u06d7\u06e4\u06d8\u06e1\u06d8\u06dc\u06eb\u06d6\u06d6\u06d7\u06e2\u06da\u06d7\u06e4\u06d7\u06d6\u06e1\u06d8\u06da\u06d6\u06dc\u06d8\u06df\u06e7\u06e4\u06d9\u06e1\u06e7\u06d8\u06e6\u06e1\u06dc";
                    break;
                default:
                    break;
            }
        }
    }
}
