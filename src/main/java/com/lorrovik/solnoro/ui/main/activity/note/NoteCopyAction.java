/*
 * Configures a pop-up menu entry for one note of NotesOfTagActivity. The typed invoke sets the
 * item's title from the activity's R.string.text_copy resource and attaches a NoteDeleteAction
 * built from the same activity and note. The generic Function1 entry casts its argument and
 * forwards to the typed overload, then yields Unit.INSTANCE, so callers treating it as a Kotlin
 * (MenuItem) -> Unit lambda get no result value. The activity and note are fixed at construction
 * and shared with every delete action this lambda creates.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.R;

import com.ui.widget.popmenu.PopMenuBuilder;
import com.lorrovik.common.model.vo.Note;

/**
 * One-argument lambda that fills in a PopMenuBuilder.MenuItem with a resource-based title and a delete
 * action bound to the same activity and note.
 */
public final class NoteCopyAction extends Lambda implements Function1 {
    /**
     * Captured activity, used both to resolve the title string and as the owner handed on to
     * NoteDeleteAction.
     */
    public final /* synthetic */ NotesOfTagActivity activity;
    /**
     * The note the menu entry acts on, passed as-is to each NoteDeleteAction this lambda builds.
     */
    public final /* synthetic */ Note note;

    public NoteCopyAction(NotesOfTagActivity activity, Note note) {
        // super(1) records the lambda's arity as one argument, matching Function1.
        super(1);
        this.activity = activity;
        this.note = note;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // s is the dispatch state: each pass hashes it, mixes in the constants and runs the
        // matching case, which does one step and replaces s; only the return case leaves the loop.
        String s = "\u06d8\u06d7\u06e5\u06ec\u06d6\u06e0\u06d8\u06e8\u06ec\u06e2\u06e0\u06da\u06e0\u06e2\u06e1\u06d8\u06e1\u06e5\u06df\u06e5\u06e0\u06e8\u06d8\u06eb\u06d6\u06e6\u06e6\u06d9\u06df\u06e1\u06d7\u06e1\u06d8\u06eb\u06df\u06e0\u06e1\u06d6\u06d9";
        while (true) {
            // Every value assigned to s has to hash onto one of these cases, because a value
            // matching none would leave s unchanged and the loop would never exit.
            switch (s.hashCode() ^ 0xa7 ^ 0x219 ^ 0x2f ^ 0x5b2c7e13) {
                case -1335926959:
                    s = "\u06d7\u06db\u06d8\u06db\u06e6\u06e5\u06d8\u06db\u06ec\u06d6\u06e4\u06e0\u06e5\u06d8\u06d6\u06d6\u06dc\u06d8\u06e1\u06d8\u06ec\u06d6\u06d6\u06dc\u06d8\u06e0\u06d8\u06df\u06e8\u06da\u06d9\u06e5\u06eb\u06db\u06e5\u06d9\u06e1\u06eb\u06db";
                    break;
                case -810153357:
                    // The generic entry point casts its argument, so anything other than a
                    // PopMenuBuilder.MenuItem fails here with ClassCastException.
                    invoke((PopMenuBuilder.MenuItem) obj);
                    s = "\u06d9\u06e2\u06d8\u06e6\u06df\u06da\u06e7\u06db\u06e7\u06e5\u06eb\u06e2\u06e4\u06d8\u06db\u06e2\u06d6\u06e1\u06d8\u06e1\u06db\u06d9\u06d8\u06db\u06e7\u06eb\u06e7\u06d7\u06ec\u06eb\u06e7\u06e8\u06df\u06e2\u06d8\u06d7\u06e4\u06e2\u06e5\u06dc\u06db\u06dc";
                    break;
                case 235101653:
                    // Unit.INSTANCE is Kotlin's no-value result, which a Function1 standing for a
                    // Unit-returning lambda has to hand back.
                    return Unit.INSTANCE;
                case 1555910009:
                    s = "\u06d8\u06e8\u06db\u06d7\u06e1\u06e1\u06e8\u06ec\u06e7\u06e2\u06d9\u06e5\u06d8\u06d6\u06da\u06e6\u06d8\u06e5\u06d8\u06e6\u06d8\u06dc\u06e5\u06e7\u06e2\u06eb\u06dc\u06d8\u06eb\u06e7\u06d8\u06e4\u06d9\u06db";
                    break;
            }
        }
    }

    /**
     * Works on the item in place and returns nothing, so its effect is visible only through the
     * MenuItem object the caller passed in.
     */
    public final void invoke(PopMenuBuilder.MenuItem item) {
        String s = "\u06d7\u06e7\u06e7\u06e5\u06eb\u06e5\u06df\u06da\u06d6\u06d8\u06e8\u06e0\u06dc\u06e5\u06e7\u06db\u06dc\u06db\u06d6\u06d9\u06d9\u06e6\u06ec\u06e5\u06e1\u06d8\u06df\u06d7\u06e2\u06e0\u06e6\u06d8\u06e8\u06d8\u06e2\u06eb\u06e5\u06d6\u06d8\u06e7\u06e0\u06e1\u06d8\u06da\u06e2\u06eb\u06d9\u06dc\u06dc\u06d9\u06eb\u06d8\u06d8\u06e0\u06e6\u06eb\u06e2\u06d7\u06d9";
        while (true) {
            switch (s.hashCode() ^ 0x11 ^ 0x1e2 ^ 0x15d ^ 0x8a88de32) {
                case -1517563634:
                    // The title is looked up through the activity, so it comes from that
                    // activity's resources rather than a fixed string.
                    item.title = this.activity.getString(R.string.text_copy);
                    s = "\u06e8\u06db\u06ec\u06ec\u06e0\u06e7\u06ec\u06d8\u06e5\u06d8\u06d8\u06e1\u06dc\u06e7\u06e6\u06e1\u06d8\u06db\u06d8\u06db\u06e7\u06da\u06e8\u06d6\u06e8\u06da\u06ec\u06d8\u06e2\u06e4\u06df\u06e6\u06d8\u06e0\u06e0\u06eb\u06d9\u06e4\u06e6\u06d8";
                    break;
                case -227816936:
                    s = "\u06db\u06d8\u06d8\u06d8\u06e4\u06db\u06d6\u06d8\u06d8\u06dc\u06dc\u06da\u06d8\u06e6\u06eb\u06d8\u06d8\u06d8\u06e6\u06e1\u06d8\u06e6\u06e1\u06e6\u06e5\u06d7\u06d8\u06d7\u06e6\u06e2\u06e5\u06ec\u06da\u06e4\u06e5\u06d9\u06eb\u06da\u06e8\u06d8\u06da\u06dc\u06e8\u06d8\u06e7\u06d9\u06e6\u06d6\u06e7\u06e1\u06d8\u06df\u06e8\u06db\u06e6\u06ec\u06e6\u06db\u06db\u06d8\u06d8";
                    break;
                case 186356692:
                    return;
                case 464962394:
                    // Each call builds a new NoteDeleteAction bound to this lambda's activity and
                    // note, so the item's delete action targets the same note the entry was set up
                    // for.
                    item.setDeleteAction(new NoteDeleteAction(this.activity, this.note));
                    s = "\u06e6\u06e0\u06e6\u06d8\u06e6\u06d6\u06db\u06e1\u06e5\u06e5\u06e7\u06d7\u06eb\u06dc\u06e1\u06ec\u06d8\u06e7\u06ec\u06e7\u06d7\u06d6\u06d7\u06e4\u06e5\u06e0\u06db\u06e0\u06e6\u06d9\u06df";
                    break;
                case 615662106:
                    s = "\u06dc\u06eb\u06e2\u06e6\u06e4\u06e5\u06d8\u06d9\u06d7\u06e6\u06d7\u06e7\u06d6\u06d8\u06e8\u06e6\u06e7\u06da\u06d9\u06e8\u06d8\u06d6\u06d7\u06eb\u06d7\u06d9\u06df\u06e8\u06da\u06dc\u06e4\u06e5\u06e1\u06e0\u06d7\u06e2\u06e0\u06d7\u06e1\u06e1\u06d7\u06d7\u06e7\u06e7\u06db\u06eb\u06e7\u06e0\u06db\u06db\u06ec\u06e4\u06e5\u06d8\u06d8\u06dc\u06dc\u06df";
                    break;
                case 1872900110:
                    // Rejects a null item by throwing an exception that names $this$item, the
                    // Kotlin receiver parameter, before any field of the item is touched.
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    s = "\u06d9\u06d7\u06ec\u06eb\u06e0\u06da\u06e0\u06e1\u06dc\u06d8\u06eb\u06e2\u06dc\u06d8\u06d9\u06e8\u06e7\u06d8\u06d6\u06e8\u06db\u06e4\u06d9\u06e6\u06d8\u06e6\u06db\u06e7\u06e1\u06d7\u06d6\u06d7\u06ec\u06e0\u06e6\u06e0\u06db\u06e8\u06d7\u06d9\u06d7\u06e0\u06e2\u06e0\u06e6\u06e8\u06d8";
                    break;
            }
        }
    }
}
