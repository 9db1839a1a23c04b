/*
 * Opens the note editor for one note from the notes-of-tag screen, as a no-argument Kotlin
 * function object. The constructor captures the host activity and the note. invoke runs launchEdit
 * and then returns Unit, the Kotlin no-value result a Function0 callback gives back. launchEdit
 * gets the activity context through a static accessor on the host, checks that it is non-null, and
 * passes it with the note's id to NoteEditActivity.Companion.startEdit. Both methods step through
 * a switch inside an endless loop and leave it only through a return case.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesOfTagActivity$TagNoteEditMenu$NoteEditLauncher extends Lambda implements Function0 {
    /**
     * The note whose id is read when the editor is launched; the reference is fixed at
     * construction.
     */
    public final Note note;
    /**
     * The host screen, used only to reach its activity context through its static accessor.
     */
    public final NotesOfTagActivity notesOfTagActivity;

    public NotesOfTagActivity$TagNoteEditMenu$NoteEditLauncher(NotesOfTagActivity activity, Note note2) {
        // The argument to Lambda's constructor is the function's arity; zero matches Function0.
        super(0);
        this.notesOfTagActivity = activity;
        this.note = note2;
    }

    // Each step is picked by the hash of the current state string.
    @Override
    public Object invoke() {
        String str = "\u06e5\u06e4\u06d8\u06e6\u06dc\u06e7\u06d8\u06df\u06e8\u06e0\u06d6\u06df\u06dc\u06d8\u06d6\u06e4\u06e2\u06e0\u06d6\u06e6\u06da\u06e5\u06e1\u06d8\u06e0\u06ec\u06d8\u06e1\u06db\u06d6\u06d8\u06e0\u06e6\u06e2\u06e7\u06da\u06e5\u06dc\u06d9\u06d6\u06eb\u06e2\u06d8\u06eb\u06e4\u06e1\u06d8";
        while (true) {
            // Only the return case leaves the loop; the other cases replace str to pick the next
            // step.
            switch (str.hashCode() ^ 0x2ca ^ 0x3a3 ^ 0x121 ^ 0xa0dc990) {
                case -249456281:
                    // launchEdit returns nothing, so this function's result comes from the Unit
                    // case.
                    launchEdit();
                    str = "\u06da\u06eb\u06d8\u06d8\u06d7\u06da\u06e1\u06d8\u06e4\u06e2\u06e1\u06e4\u06d6\u06dc\u06d8\u06ec\u06eb\u06dc\u06d8\u06d6\u06dc\u06d8\u06eb\u06d7\u06d6\u06d8\u06e8\u06e1\u06e1\u06d8\u06e2\u06d7\u06e6\u06d8\u06da\u06e7\u06e1";
                    break;
                case 1482385798:
                    return Unit.INSTANCE;
                case 1622770916:
                    // Only changes the state; no work is done here.
                    str = "\u06e4\u06e1\u06e1\u06d8\u06ec\u06e8\u06e4\u06eb\u06da\u06da\u06e5\u06e1\u06e4\u06e2\u06df\u06e2\u06e7\u06ec\u06da\u06d7\u06d8\u06d8\u06e0\u06e8\u06e5\u06d8\u06d7\u06df\u06da\u06e0\u06e1\u06d6\u06e4\u06db\u06dc\u06e5\u06e4\u06e8\u06e2\u06e5\u06d6\u06db\u06df";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both locals start as null and are filled by their own cases. startEdit uses whatever
     * activity and editLauncher hold when its case is reached, so the cases that assign them must
     * run first.
     */
    public final void launchEdit() {
        String str = "\u06db\u06e7\u06d6\u06d8\u06e5\u06d6\u06d8\u06d8\u06e1\u06d7\u06e6\u06e5\u06eb\u06e7\u06da\u06e4\u06e5\u06d6\u06e4\u06e8\u06d8\u06e4\u06e6\u06e1\u06dc\u06d7\u06dc\u06d8\u06d6\u06d6\u06e5\u06df\u06e2\u06e2\u06d6\u06d8\u06d9\u06d9\u06e2";
        Activity activity = null;
        NoteEditActivity.Companion editLauncher = null;
        while (true) {
            switch (str.hashCode() ^ 0x1f5 ^ 0x305 ^ 0x9e ^ 0xfd6028b9) {
                case 1316719977:
                    // Only the note's id goes to the editor, not the Note object itself.
                    editLauncher.startEdit(activity, this.note.getId());
                    str = "\u06da\u06e6\u06d6\u06dc\u06eb\u06db\u06eb\u06db\u06e8\u06d8\u06e0\u06e0\u06e7\u06e5\u06e8\u06e6\u06e1\u06e6\u06e8\u06d8\u06eb\u06e8\u06d6\u06dc\u06db\u06d6\u06e1\u06d9\u06e5\u06ec\u06e6\u06d8\u06d8\u06df\u06e5\u06e0\u06ec\u06dc\u06d8\u06e0\u06e6\u06e8\u06d8\u06e7\u06dc\u06e2\u06e7\u06ec\u06d6";
                    break;
                case -470798487:
                    return;
                case 2049226363:
                    // Companion is the static holder of NoteEditActivity's launch helper.
                    editLauncher = NoteEditActivity.Companion;
                    str = "\u06e4\u06eb\u06d8\u06eb\u06d9\u06eb\u06e8\u06e1\u06e4\u06e7\u06eb\u06d8\u06dc\u06d6\u06eb\u06d8\u06e4\u06eb\u06d9\u06df\u06d8\u06e5\u06da\u06e5\u06e1\u06d6\u06d6\u06e2\u06e5\u06da\u06d8\u06e1\u06dc\u06d8\u06e7\u06d9\u06e5\u06df\u06e0\u06e7\u06e6\u06e4\u06e7";
                    break;
                case 1601847789:
                    // The context is read through a static accessor on NotesOfTagActivity, because
                    // this class sits outside that activity's private scope.
                    activity = NotesOfTagActivity.access$getActivityContext(this.notesOfTagActivity);
                    str = "\u06d9\u06eb\u06df\u06e4\u06e5\u06e6\u06d7\u06d8\u06e1\u06eb\u06dc\u06dc\u06d8\u06d9\u06db\u06df\u06db\u06e6\u06eb\u06d8\u06d9\u06e6\u06d8\u06d6\u06d9\u06e2\u06e6\u06e5\u06e8\u06d8\u06e2\u06e4\u06db\u06e2\u06d9\u06e8\u06dc\u06d7\u06e5";
                    break;
                case 1706089720:
                    // Throws an exception naming "context" if the accessor returned null, so a
                    // null context does not reach startEdit.
                    Intrinsics.checkNotNullExpressionValue(activity, "context");
                    str = "\u06eb\u06e4\u06d9\u06e4\u06d7\u06e1\u06e6\u06e2\u06e5\u06d8\u06eb\u06d8\u06df\u06e0\u06e1\u06eb\u06df\u06e2\u06e4\u06e5\u06ec\u06d6\u06d8\u06ec\u06d7\u06e8\u06d8\u06ec\u06d6\u06da\u06e6\u06e5\u06eb\u06e8\u06e5\u06e8\u06d8\u06d6\u06d6\u06d7";
                    break;
                case 941914030:
                    // Only changes the state before the next pass of the loop.
                    str = "\u06df\u06e1\u06e6\u06d8\u06d7\u06e6\u06d8\u06e1\u06e5\u06da\u06e2\u06e5\u06df\u06d8\u06d6\u06d8\u06d7\u06e1\u06eb\u06df\u06d8\u06d9\u06e6\u06ec\u06e4\u06eb\u06e1\u06e4\u06e0\u06e2\u06da\u06df\u06e2\u06dc\u06d8\u06d9\u06eb\u06e5\u06d8\u06d6\u06d8\u06d8\u06d8\u06e1\u06d9\u06e5\u06d8\u06d9\u06d7\u06d6\u06dc\u06eb\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
