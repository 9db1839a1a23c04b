/*
 * Deletes a note through its activity when run as a Kotlin no-argument callback. The invoke path
 * calls doDelete, which passes the captured activity and note to the static
 * NotesOfTagActivity.deleteNote, and the only exit returns Unit.INSTANCE. NoteCopyAction creates
 * instances and sets them as a menu item's delete action, so the activity and note fixed at
 * construction decide which note is removed.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.common.model.vo.Note;

/**
 * Implementing Function0 lets an instance be stored wherever a () -> Unit callback is expected,
 * such as MenuItem.setDeleteAction.
 */
public final class NoteDeleteAction extends Lambda implements Function0 {
    /**
     * Activity whose static deleteNote performs the removal; it is passed along explicitly.
     */
    public final /* synthetic */ NotesOfTagActivity activity;
    /**
     * The note to remove, fixed when NoteCopyAction builds this object.
     */
    public final /* synthetic */ Note note;

    public NoteDeleteAction(NotesOfTagActivity activity, Note note) {
        // super(0) records zero arity, matching Function0.
        super(0);
        this.activity = activity;
        this.note = note;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Only the case returning Unit.INSTANCE exits; the other cases do a step or move s on to
        // the next state.
        String s = "\u06e2\u06d9\u06e1\u06dc\u06d7\u06df\u06d6\u06ec\u06ec\u06ec\u06e7\u06df\u06d7\u06e0\u06ec\u06e4\u06e5\u06da\u06d9\u06d6\u06d7\u06e8\u06df\u06d6\u06df\u06e0\u06e1\u06df\u06e8\u06d8\u06e0\u06e8\u06e1\u06d8\u06df\u06d8\u06df\u06d8\u06e1\u06e4\u06d8\u06dc\u06ec\u06d6\u06d6\u06da\u06eb\u06df\u06e8\u06d8\u06eb\u06db\u06e6\u06d9\u06da\u06df";
        while (true) {
            switch (s.hashCode() ^ 0x19e ^ 0x31d ^ 0x107 ^ 0xf1a31f7) {
                case -1948809796:
                    return Unit.INSTANCE;
                case -946532924:
                    // Routing through doDelete keeps the deletion in one method shared by invoke
                    // and any direct caller.
                    doDelete();
                    s = "\u06df\u06e0\u06e8\u06d8\u06e6\u06d6\u06dc\u06da\u06e0\u06e7\u06e6\u06eb\u06d8\u06d7\u06d8\u06e6\u06d8\u06ec\u06dc\u06d8\u06d8\u06df\u06eb\u06e5\u06e5\u06eb\u06e8\u06d8\u06dc\u06da\u06e2\u06ec\u06eb\u06d7\u06da\u06d8\u06e6\u06e4\u06e2\u06dc\u06d8";
                    break;
                case -720999017:
                    s = "\u06e7\u06e1\u06e6\u06e1\u06d9\u06d8\u06d9\u06da\u06d7\u06e8\u06e2\u06dc\u06d8\u06d8\u06e2\u06e6\u06d8\u06e1\u06e2\u06e6\u06d8\u06d8\u06e8\u06eb\u06ec\u06d9\u06e4\u06d8\u06d7\u06e8\u06d8\u06e5\u06d9\u06d6\u06d8\u06e4\u06e4\u06db\u06d6\u06e0\u06e1\u06df\u06d6\u06e7\u06db\u06d8\u06d6\u06d8\u06e1\u06ec\u06e6\u06d6\u06e6\u06d7";
                    break;
            }
        }
    }

    /**
     * Public, so holders of this object can delete without the Function0 interface; it reports
     * nothing back, so any outcome is visible only through NotesOfTagActivity.
     */
    public final void doDelete() {
        String s = "\u06e8\u06da\u06ec\u06ec\u06e8\u06d6\u06d7\u06eb\u06e8\u06d8\u06d8\u06d9\u06e1\u06d8\u06d8\u06e6\u06e6\u06e5\u06e6\u06e5\u06d8\u06d8\u06e5\u06e5\u06d8\u06e6\u06d6\u06e2\u06db\u06e8\u06d6\u06d8\u06e5\u06df\u06eb\u06d9\u06e6\u06da\u06dc\u06e4\u06e6\u06eb\u06dc\u06e8\u06d8\u06d8\u06e2\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x1c0 ^ 0x1c4 ^ 0x189 ^ 0x8cd5d0c) {
                case -731242035:
                    s = "\u06e1\u06eb\u06e4\u06e4\u06dc\u06d6\u06d9\u06e6\u06dc\u06e8\u06ec\u06d6\u06dc\u06dc\u06d7\u06da\u06dc\u06e5\u06e1\u06d8\u06ec\u06ec\u06d8\u06d8\u06d7\u06d9\u06d6\u06d8\u06d6\u06d6\u06e7";
                    break;
                case -523522248:
                    // deleteNote is static and takes the activity as an argument, so the activity
                    // captured at construction is the one acted on.
                    NotesOfTagActivity.deleteNote(this.activity, this.note);
                    s = "\u06da\u06e1\u06d8\u06d8\u06d6\u06e7\u06e7\u06dc\u06d7\u06d7\u06e4\u06e7\u06e2\u06e2\u06e7\u06d6\u06e5\u06dc\u06d8\u06d9\u06e8\u06df\u06d6\u06eb\u06d8\u06d8\u06e8\u06e7\u06e7\u06da\u06dc\u06d8\u06e0\u06d7\u06ec\u06e2\u06d8\u06d8\u06dc\u06db\u06d9\u06e6\u06da\u06dc\u06d8\u06e0\u06df\u06e0\u06e6\u06e8\u06e0\u06e5\u06d7\u06e5\u06d8\u06e4\u06d8\u06e7";
                    break;
                case 1362855652:
                    return;
            }
        }
    }
}
