/*
 * Sets up the popup menu item that sends a note to flomo, as a Kotlin one-argument lambda over
 * PopMenuBuilder.MenuItem. The typed invoke null-checks the item, titles it from the text_flomo
 * string resource, and sets a TagNotesLoader built from the stored activity and note as its click
 * handler. The generic invoke only casts its argument and forwards it. Both methods loop over a
 * switch keyed on a value derived from a state string, where each non-returning case performs one
 * step and assigns the string that picks the next case.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.lorrovik.common.model.vo.Note;
import com.ui.widget.popmenu.PopMenuBuilder;

/**
 * Fills the menu item that shares a note to flomo.
 */
public final class ShareToFlomoAction
        extends Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * Source of the title string and first argument of the click loader; it is fixed for the life
     * of this instance.
     */
    public final NotesOfTagActivity activity;
    /**
     * Note given to the loader, so the click always works on the note this lambda was built with.
     */
    public final Note note;

    /**
     * Keeps both references for the typed invoke, which reads them each time it runs.
     */
    public ShareToFlomoAction(NotesOfTagActivity notesOfTagActivity, Note note) {
        // The arity of 1 passed to Kotlin's Lambda base must agree with the single parameter of
        // Function1.
        super(1);
        this.activity = notesOfTagActivity;
        this.note = note;
    }

    /**
     * Generic Function1 entry point. The cast means any argument other than a PopMenuBuilder.MenuItem
     * fails before any field is written. It returns Unit.INSTANCE because the typed overload has
     * no result.
     */
    @Override
    public Object invoke(Object object) {
        // This initial state string determines which case of the switch runs first.
        String string = "\u06eb\u06df\u06e5\u06d8\u06eb\u06e8\u06d6\u06d8\u06ec\u06e4\u06db\u06ec\u06e0\u06d8\u06dc\u06d7\u06e2\u06e6\u06db\u06e6\u06e6\u06d8\u06e0\u06d8\u06da\u06db\u06e0\u06e7\u06dc\u06df";
        while (true) {
            // The switch value is the state string's hashCode XORed with a set of constants, and
            // each case label is compared against that masked hash. A label stays reachable only
            // if it is kept in step with both the string and the constants.
            switch (string.hashCode() ^ 0x35C ^ 0x11 ^ 0x23 ^ 0x95B09B7A) {
                case -1243374126: {
                    string = "\u06e1\u06e7\u06ec\u06e6\u06e5\u06dc\u06d8\u06d8\u06e5\u06e6\u06d7\u06d8\u06eb\u06db\u06e5\u06d8\u06e4\u06e2\u06e0\u06d7\u06eb\u06e8\u06e7\u06e0\u06e5\u06d7\u06d7\u06d7\u06e2\u06d8\u06e4\u06db\u06e7\u06d6\u06d8\u06e6\u06db\u06e8\u06d8\u06db\u06ec\u06dc\u06d8\u06e2\u06ec\u06d8\u06df\u06e0\u06df\u06ec\u06d8\u06d6\u06e7\u06dc\u06e4\u06eb\u06e5\u06e7\u06d8";
                    // This step only moves to another state string.
                    continue;
                }
                case -435880383: {
                    string = "\u06e8\u06d9\u06e6\u06e6\u06e4\u06d6\u06e7\u06e0\u06e4\u06db\u06df\u06db\u06d8\u06e5\u06d8\u06e0\u06db\u06d6\u06d8\u06e4\u06e2\u06dc\u06ec\u06dc\u06e2\u06e2\u06e2\u06e6\u06d8\u06d9\u06e5\u06e6\u06d7\u06db\u06ec\u06db\u06d9\u06e8\u06d8\u06e6\u06d9\u06e4\u06e6\u06d6\u06e6\u06d8\u06e6\u06d8\u06e2\u06e6\u06da\u06d6";
                    continue;
                }
                case 1297189676: {
                    // Only exit of the generic entry point, giving callers the Unit value.
                    return Unit.INSTANCE;
                }
                case 1162641982: {
                    // A failed cast or an exception inside the typed overload ends the loop and
                    // propagates to the caller.
                    this.invoke((PopMenuBuilder.MenuItem)object);
                    string = "\u06eb\u06df\u06d7\u06dc\u06db\u06e8\u06d8\u06e1\u06e7\u06e2\u06da\u06df\u06da\u06da\u06e4\u06db\u06e6\u06d8\u06da\u06ec\u06e7\u06ec\u06e7\u06e0\u06e1\u06e1\u06e1\u06d8\u06eb\u06dc\u06e7\u06d8\u06e7\u06dc\u06e5\u06d8\u06eb\u06e6\u06d7\u06e6\u06e1\u06df\u06d6\u06dc\u06e1\u06d8\u06ec\u06eb\u06dc\u06d8\u06e6\u06d9\u06d8\u06d8\u06eb\u06d8\u06dc\u06e8\u06e5\u06e8";
                    continue;
                }
                default: {
                    // Any masked hash without a case keeps the state string unchanged and runs the
                    // switch again.
                    continue;
                }
            }
        }
    }

    /**
     * Typed body with the menu item as receiver. It writes the title and click handler onto the
     * given item and returns no value.
     */
    public final void invoke(PopMenuBuilder.MenuItem flagLiveDataSupplier) {
        String string = "\u06e7\u06e8\u06e7\u06e1\u06d8\u06e8\u06d7\u06e2\u06df\u06e8\u06db\u06dc\u06e4\u06e1\u06df\u06e6\u06e8\u06e6\u06d7\u06d8\u06e4\u06e6\u06d7\u06e5\u06d9\u06dc\u06dc\u06e2\u06e8\u06d8\u06d8\u06d9\u06d6\u06dc\u06d8\u06eb\u06eb\u06e8\u06d9\u06e5\u06db\u06e6\u06e6\u06ec\u06e7\u06d9\u06e4\u06d7\u06e2\u06e2\u06d7\u06d9\u06e0\u06df\u06e7\u06da";
        while (true) {
            // The dispatch works as in the generic invoke, but with different XOR constants and
            // labels.
            switch (string.hashCode() ^ 0x3DF ^ 0x21B ^ 0xCE ^ 0xE6AC315D) {
                case -806495560: {
                    string = "\u06d8\u06e0\u06e8\u06d8\u06db\u06e7\u06e7\u06e1\u06dc\u06db\u06dc\u06e8\u06e4\u06e8\u06df\u06d8\u06d8\u06d7\u06d8\u06db\u06d8\u06e7\u06e4\u06d8\u06e6\u06d8\u06d8\u06e1\u06df\u06e5\u06d8\u06e7\u06db\u06d9\u06e5\u06e0\u06e4\u06da\u06dc\u06e1\u06d8\u06e8\u06d9\u06dc\u06d8\u06da\u06dc\u06e4\u06e8\u06e5\u06e0\u06e4\u06d6\u06e6\u06d8\u06d9\u06d9\u06e6\u06d8\u06df\u06db\u06e0";
                    continue;
                }
                case 218041358: {
                    string = "\u06dc\u06e6\u06ec\u06d8\u06e6\u06e5\u06d8\u06e8\u06ec\u06e8\u06d8\u06d6\u06db\u06ec\u06e0\u06e4\u06e4\u06db\u06d6\u06e0\u06ec\u06d9\u06d8\u06d8\u06dc\u06df\u06e6\u06d7\u06d6\u06d8\u06eb\u06da\u06e6\u06d8\u06ec\u06d8\u06e5\u06d8\u06d6\u06e6\u06df\u06dc\u06e1\u06e2\u06e5\u06dc\u06e6\u06d8";
                    continue;
                }
                case 757063432: {
                    // The loader is created once per run of this case and keeps this lambda's
                    // activity and note for when the item is clicked.
                    flagLiveDataSupplier.onClick(new TagNotesLoader(this.activity, this.note));
                    string = "\u06e4\u06e7\u06e4\u06e2\u06e6\u06e7\u06e7\u06d7\u06e0\u06df\u06d7\u06d7\u06ec\u06df\u06e1\u06e0\u06d7\u06e8\u06ec\u06df\u06d7\u06e2\u06dc\u06db\u06eb\u06ec\u06dc\u06dc\u06d9\u06df\u06e5\u06e8\u06e5\u06e5\u06db\u06db\u06df\u06d9\u06da\u06e4\u06d8";
                    continue;
                }
                case 1056030432: {
                    // Rejects a null item with a NullPointerException whose message names the
                    // receiver $this$item.
                    Intrinsics.checkNotNullParameter(flagLiveDataSupplier, "$this$item");
                    string = "\u06df\u06d8\u06d8\u06d6\u06d9\u06db\u06d8\u06e0\u06d9\u06e4\u06e2\u06eb\u06db\u06d8\u06d8\u06e7\u06e7\u06df\u06d9\u06d6\u06d6\u06d8\u06d8\u06dc\u06e1\u06d8\u06eb\u06d8\u06e0\u06e8\u06e5\u06e7\u06d8\u06ec\u06e7\u06e8\u06e0\u06e1\u06df\u06d7\u06e6\u06d8\u06df\u06d9\u06e0\u06e1\u06d8\u06d8\u06e7\u06df";
                    continue;
                }
                case 1191980618: {
                    // The string is resolved from the activity's resources when the lambda runs,
                    // so the title reflects the configuration at that time.
                    flagLiveDataSupplier.title = this.activity.getString(com.lorrovik.solnoro.R.string.text_flomo);
                    string = "\u06df\u06d8\u06e2\u06da\u06d9\u06d8\u06e4\u06e1\u06d8\u06dc\u06d6\u06d9\u06e7\u06eb\u06d9\u06e6\u06e4\u06e7\u06dc\u06e5\u06e1\u06d6\u06e0\u06d6\u06eb\u06da\u06e2\u06da\u06e6\u06e2";
                    continue;
                }
                case 1661031694: {
                    // Returns from the typed body; the item keeps whatever fields the earlier
                    // cases set.
                    return;
                }
                default: {
                    // No matching case leaves the state as it is and re-runs the switch.
                    continue;
                }
            }
        }
    }
}
