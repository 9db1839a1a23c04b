/*
 * Sets up one popup menu item for sharing a note, as a Kotlin one-argument lambda over
 * PopMenuBuilder.MenuItem. The generic invoke casts its argument and passes it to the typed
 * invoke. The typed invoke null-checks the item, sets its title from the activity's share string
 * resource, and registers a ShareNoteCardTask built from the stored activity and note as its click
 * handler. Both methods run a loop that switches on a key derived from a state string, where each
 * non-returning case does one step and assigns the string that selects the next case.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lorrovik.common.model.vo.Note;
import com.ui.widget.popmenu.PopMenuBuilder;

/**
 * Fills the menu item that shares a note.
 */
public final class ShareNoteAction
        extends Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * Activity used to resolve the title resource and handed to the click task; it is assigned
     * once, in the constructor.
     */
    public final NotesOfTagActivity activity;
    /**
     * Note passed to the click task, so the item acts on the note captured when this lambda was
     * created.
     */
    public final Note note;

    public ShareNoteAction(NotesOfTagActivity notesOfTagActivity, Note note) {
        // Kotlin's Lambda base takes the function's arity, and 1 matches Function1 and its single
        // MenuItem parameter.
        super(1);
        this.activity = notesOfTagActivity;
        this.note = note;
    }

    /**
     * Untyped Function1 entry point, where a non-MenuItem argument throws ClassCastException at
     * the cast. The only value it returns is Unit.INSTANCE, because the typed overload produces
     * nothing.
     */
    @Override
    public Object invoke(Object object) {
        // The starting state string selects the first case of the switch below.
        String string = "\u06d7\u06e8\u06e6\u06d8\u06e0\u06e7\u06e7\u06db\u06ec\u06d6\u06d8\u06da\u06e7\u06e8\u06d8\u06d9\u06da\u06d7\u06d7\u06df\u06e7\u06eb\u06d8\u06dc\u06d8\u06da\u06e1\u06db\u06dc\u06db\u06d8\u06d8\u06e2\u06e2\u06df";
        while (true) {
            // The key is the state string's hashCode XORed with fixed constants, so a case label
            // only matches while the hash and constants agree; editing a state string or a
            // constant without recomputing its label makes that case unreachable.
            switch (string.hashCode() ^ 0x306 ^ 0x56 ^ 0x192 ^ 0xF0BB40FF) {
                case -1257882666: {
                    string = "\u06e8\u06e7\u06e1\u06d8\u06df\u06e1\u06e6\u06db\u06d8\u06db\u06e7\u06dc\u06d8\u06dc\u06df\u06d8\u06d8\u06e6\u06e4\u06e5\u06dc\u06e4\u06e1\u06d9\u06ec\u06d6\u06d8\u06da\u06df\u06d8\u06e0\u06e1\u06d6\u06d8";
                    // This case only advances the state and does no other work.
                    continue;
                }
                case -1141108341: {
                    // Unit.INSTANCE is the value a Kotlin Unit-returning function gives to callers
                    // of the generic interface.
                    return Unit.INSTANCE;
                }
                case -1182292294: {
                    // Any exception from the cast or from the typed overload leaves this loop and
                    // reaches the caller.
                    this.invoke((PopMenuBuilder.MenuItem)object);
                    string = "\u06d7\u06e5\u06df\u06da\u06db\u06da\u06d6\u06e5\u06d9\u06ec\u06db\u06e6\u06e6\u06db\u06e2\u06e6\u06e1\u06e8\u06d9\u06da\u06da\u06ec\u06db\u06ec\u06d8\u06eb\u06e2\u06e4\u06d6\u06e5\u06d8\u06e1\u06e5\u06e6\u06d9\u06e7\u06e2\u06db\u06e7\u06eb\u06e6\u06df\u06e4\u06da\u06e7\u06e0\u06ec\u06e2\u06d8\u06d8\u06e4\u06d6\u06e8\u06d8\u06df\u06df\u06e8";
                    continue;
                }
                case 737577508: {
                    string = "\u06e7\u06e5\u06d6\u06d8\u06db\u06d7\u06eb\u06ec\u06dc\u06e4\u06db\u06d7\u06e1\u06d7\u06d8\u06e2\u06dc\u06d9\u06e2\u06e0\u06ec\u06db\u06e1\u06e8\u06d8\u06eb\u06e8\u06e5\u06d8\u06e4\u06df\u06d7\u06e7\u06df\u06e5\u06d8\u06e2\u06d9\u06e7\u06e6\u06da\u06ec\u06d6\u06eb\u06e2\u06e6\u06d9\u06e2\u06e0\u06d6\u06d8";
                    continue;
                }
                default: {
                    // A key with no matching case keeps the same state string and evaluates the
                    // switch again.
                    continue;
                }
            }
        }
    }

    /**
     * Typed body that runs with the menu item as its receiver. It changes the passed item in place
     * and returns nothing, so the caller sees the title and click handler on that same object.
     */
    public final void invoke(PopMenuBuilder.MenuItem flagLiveDataSupplier) {
        String string = "\u06dc\u06e6\u06d8\u06d8\u06d6\u06d6\u06e7\u06d8\u06e8\u06d6\u06da\u06e0\u06e5\u06e7\u06db\u06e1\u06e5\u06d8\u06e6\u06d7\u06dc\u06dc\u06df\u06e5\u06d9\u06da\u06e1\u06d8\u06e6\u06d7\u06e5\u06d8\u06d6\u06d9\u06e6\u06d8";
        while (true) {
            // Uses the same dispatch scheme as the generic invoke, but with its own constants and
            // case labels.
            switch (string.hashCode() ^ 0 ^ 0x2E1 ^ 0x121 ^ 0x21B601B3) {
                case -969800040: {
                    // getString resolves the resource against the activity's current
                    // configuration, so the title follows the locale at the moment this lambda
                    // runs.
                    flagLiveDataSupplier.title = this.activity.getString(com.lorrovik.solnoro.R.string.text_share);
                    string = "\u06dc\u06d6\u06e8\u06d7\u06d6\u06dc\u06d8\u06dc\u06e4\u06d8\u06d8\u06e1\u06d7\u06d6\u06e1\u06db\u06df\u06e1\u06e0\u06e2\u06da\u06e0\u06e0\u06e4\u06ec\u06d9\u06e6\u06df\u06e5\u06ec\u06e4\u06e1\u06d8\u06e4\u06e6\u06e8\u06e2\u06e8\u06e5\u06e2\u06e7\u06e1\u06e7\u06e4\u06db";
                    continue;
                }
                case -1496373439: {
                    // The task is built here from this lambda's activity and note, so every click
                    // it serves refers to those two objects.
                    flagLiveDataSupplier.onClick(new ShareNoteCardTask(this.activity, this.note));
                    string = "\u06db\u06e8\u06e0\u06ec\u06e1\u06d6\u06d8\u06d9\u06eb\u06d7\u06e2\u06e0\u06e6\u06d8\u06da\u06eb\u06d8\u06e7\u06dc\u06d8\u06d6\u06e2\u06e2\u06d8\u06e1\u06e8\u06d7\u06df\u06da\u06e5\u06d9\u06ec\u06e5\u06e8\u06dc\u06d8\u06eb\u06dc\u06e8\u06d8\u06d9\u06d7\u06d6\u06eb\u06ec\u06e0";
                    continue;
                }
                case -661844923: {
                    string = "\u06df\u06db\u06e5\u06da\u06e2\u06e0\u06df\u06d7\u06d8\u06d8\u06e7\u06d6\u06e1\u06eb\u06dc\u06e4\u06e5\u06ec\u06e5\u06e2\u06d6\u06ec\u06d9\u06d6\u06e6\u06d8\u06da\u06e1\u06d6\u06d8\u06e8\u06e2\u06db\u06db\u06e4\u06e0\u06e6\u06ec\u06e5\u06d8\u06d6\u06e6\u06e7\u06e7\u06df\u06dc";
                    continue;
                }
                case 1180902785: {
                    string = "\u06eb\u06d9\u06eb\u06e0\u06e4\u06e5\u06e0\u06eb\u06e7\u06eb\u06e7\u06e8\u06d8\u06d9\u06e4\u06ec\u06d6\u06ec\u06d8\u06d8\u06dc\u06db\u06ec\u06db\u06e8\u06d6\u06df\u06d8\u06d7\u06dc\u06e4\u06df\u06db\u06e7\u06e0\u06eb\u06e5\u06dc";
                    continue;
                }
                case 1313983941: {
                    // A null item fails with a NullPointerException whose message names the
                    // receiver as $this$item.
                    Intrinsics.checkNotNullParameter(flagLiveDataSupplier, "$this$item");
                    string = "\u06d6\u06e7\u06dc\u06d8\u06e7\u06ec\u06e0\u06dc\u06da\u06d8\u06d8\u06da\u06e8\u06e1\u06e5\u06e5\u06e6\u06e0\u06da\u06d9\u06db\u06da\u06d8\u06d8\u06df\u06e4\u06eb\u06da\u06da\u06d9\u06da\u06d9\u06d9\u06e0\u06da\u06d6\u06e0\u06e7\u06d6\u06d8\u06d9\u06d8\u06e5\u06d8\u06db\u06d8\u06e7\u06d8\u06e4\u06e8\u06d7\u06e1\u06e8\u06e6\u06eb\u06eb\u06e4\u06d7\u06e7\u06d6";
                    continue;
                }
                case 1319563662: {
                    // Normal exit of the typed body.
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
