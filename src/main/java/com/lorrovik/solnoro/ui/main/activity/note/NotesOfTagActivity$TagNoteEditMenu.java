/*
 * Builds the Edit entry of a pop-up menu for one note on the notes-of-tag screen, as a
 * one-argument Kotlin function object. The generic invoke(Object) casts its argument to
 * PopMenuBuilder.MenuItem, passes it to the typed invoke, and then returns Unit. The typed invoke
 * checks that the item is non-null and sets its title from the text_edit string resource. It then
 * installs a NoteEditLauncher, built from the same activity and note, as the item's click
 * listener, so a later click opens the editor for that note. Both methods loop over a switch on a
 * state string's hash until they reach a return case.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.R;
import com.ui.widget.popmenu.PopMenuBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesOfTagActivity$TagNoteEditMenu extends Lambda implements Function1 {
    /**
     * The note the Edit item is for; it is handed on unchanged to each launcher this object
     * creates.
     */
    public final Note note;
    /**
     * The host activity, used both to resolve the title string and to build the launcher.
     */
    public final NotesOfTagActivity notesOfTagActivity;

    public NotesOfTagActivity$TagNoteEditMenu(NotesOfTagActivity activity, Note note2) {
        // Arity one matches Function1, which takes the menu item as its argument.
        super(1);
        this.notesOfTagActivity = activity;
        this.note = note2;
    }

    // Each step is picked by the hash of the current state string.
    @Override
    public Object invoke(Object obj) {
        String str = "\u06e0\u06df\u06d9\u06e7\u06e0\u06e2\u06ec\u06da\u06d8\u06d8\u06d9\u06e0\u06df\u06da\u06e5\u06e2\u06e0\u06dc\u06d7\u06d9\u06d8\u06d8\u06e5\u06d8\u06e6\u06e5\u06d8\u06e4\u06e1\u06e5\u06d6\u06e1\u06da\u06d6\u06d8\u06e2\u06ec\u06e8\u06e4\u06d8\u06df\u06e2\u06e5\u06d8\u06d8";
        while (true) {
            // Only the return case exits; every other case either does one step or just moves str
            // on.
            switch (str.hashCode() ^ 0x2e1 ^ 0xe8 ^ 0x3a7 ^ 0xf887938a) {
                case -2136757119:
                    str = "\u06e1\u06d9\u06ec\u06e0\u06e4\u06e5\u06e4\u06df\u06d8\u06df\u06e8\u06e7\u06d9\u06e0\u06e2\u06e5\u06dc\u06e2\u06e2\u06dc\u06da\u06d7\u06dc\u06db\u06eb\u06e7\u06d8\u06d6\u06d9\u06db\u06e2\u06da\u06e4\u06eb\u06d8\u06d7\u06ec\u06db\u06e1\u06d8\u06d9\u06e0\u06d8";
                    break;
                case -1100602083:
                    return Unit.INSTANCE;
                case 408710521:
                    str = "\u06d6\u06eb\u06e4\u06e7\u06dc\u06e7\u06d8\u06e6\u06d7\u06e8\u06e0\u06d6\u06e6\u06d8\u06d8\u06df\u06e7\u06ec\u06d8\u06db\u06d7\u06eb\u06e0\u06e4\u06e8\u06e2\u06ec\u06e6\u06d8\u06e2\u06ec\u06e5\u06d8\u06d6\u06e7\u06d9\u06dc\u06e4\u06d7\u06e8\u06e0\u06e0\u06e8\u06e8\u06d8\u06e1\u06eb\u06d7\u06d8\u06da";
                    break;
                case 905311340:
                    // The cast throws ClassCastException if the argument is not a MenuItem. The
                    // typed overload changes the item in place and returns nothing, so the result
                    // comes from the Unit case.
                    invoke((PopMenuBuilder.MenuItem) obj);
                    str = "\u06e1\u06df\u06d8\u06d7\u06eb\u06e0\u06ec\u06e7\u06d9\u06dc\u06e7\u06eb\u06e5\u06d6\u06e0\u06e5\u06d6\u06df\u06e0\u06e8\u06e5\u06e2\u06e0\u06e2\u06e8\u06e4\u06e0\u06da\u06e4\u06d6\u06db\u06d9\u06eb\u06db\u06e8\u06d8\u06eb\u06e5\u06e1\u06e7\u06e6\u06e5\u06d8";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills in a menu item passed in by the caller. Its title and its click listener are both
     * written on the same object, so the item must not be null.
     */
    public final void invoke(PopMenuBuilder.MenuItem menuItem) {
        String str = "\u06e4\u06e1\u06d8\u06d8\u06eb\u06eb\u06db\u06e4\u06df\u06d9\u06e0\u06ec\u06e6\u06d7\u06e6\u06e7\u06d8\u06dc\u06db\u06dc\u06d8\u06dc\u06eb\u06da\u06d6\u06d8\u06d7\u06e0\u06e5\u06dc\u06e0\u06e5\u06d8\u06d8\u06e7\u06dc\u06dc\u06e8\u06ec\u06e8\u06d8\u06e7\u06eb\u06e1\u06e5\u06d6\u06df\u06e1\u06e6\u06db\u06d7\u06db\u06df";
        while (true) {
            switch (str.hashCode() ^ 0x38e ^ 0x357 ^ 0x35e ^ 0xdede4bee) {
                case 1258899367:
                    // getString resolves the label from the host activity's resources.
                    menuItem.title = this.notesOfTagActivity.getString(R.string.text_edit);
                    str = "\u06e2\u06e0\u06d6\u06d8\u06eb\u06d9\u06db\u06e2\u06e2\u06e8\u06d9\u06e0\u06e1\u06d8\u06ec\u06e0\u06d8\u06d8\u06d8\u06eb\u06ec\u06e8\u06e7\u06d9\u06e8\u06e0\u06e7\u06e4\u06da\u06db\u06e0\u06e2\u06e0\u06e5\u06da\u06ec\u06db\u06d6\u06e2\u06e0\u06e6\u06e2\u06d8\u06e0\u06e6\u06d8";
                    break;
                case -342752795:
                    // A new launcher is made on each call, holding the same activity and note this
                    // object captured; the item keeps it as its click listener.
                    menuItem.setOnClickListener(new NotesOfTagActivity$TagNoteEditMenu$NoteEditLauncher(this.notesOfTagActivity, this.note));
                    str = "\u06d7\u06db\u06e0\u06d9\u06d6\u06ec\u06d6\u06e1\u06d6\u06e1\u06da\u06e2\u06e4\u06df\u06d8\u06d8\u06d8\u06d6\u06db\u06d6\u06eb\u06db\u06db\u06ec\u06e5\u06d6\u06d6\u06e6\u06d9\u06e2\u06e0\u06dc\u06d6\u06ec\u06d9\u06dc";
                    break;
                case -617602312:
                    // Throws if the item is null, using Kotlin's receiver parameter name, before
                    // any field of the item is written.
                    Intrinsics.checkNotNullParameter(menuItem, "$this$item");
                    str = "\u06d8\u06e6\u06e7\u06d8\u06e8\u06e1\u06e5\u06e4\u06d9\u06d8\u06d6\u06eb\u06e7\u06ec\u06e2\u06d6\u06d8\u06d9\u06e4\u06d6\u06d8\u06e4\u06e5\u06e5\u06d8\u06d9\u06d7\u06d6\u06d8\u06e7\u06e4\u06e4\u06e8\u06d6\u06df\u06dc\u06dc\u06e0\u06e6\u06e0\u06e6\u06d8\u06e8\u06e6\u06d8\u06e1\u06df\u06e8\u06da\u06db\u06e4\u06d6\u06e7\u06e5";
                    break;
                case -1208714613:
                    // Only changes the state; nothing is done to the item here.
                    str = "\u06e1\u06e1\u06e8\u06d8\u06e1\u06ec\u06e6\u06d9\u06e0\u06e5\u06ec\u06e5\u06d9\u06d9\u06d9\u06e5\u06eb\u06df\u06e2\u06ec\u06e5\u06ec\u06e7\u06e7\u06e6\u06d8\u06dc\u06e1\u06dc\u06e8\u06da\u06e1\u06d8";
                    break;
                case -1152159939:
                    // Another state-only step.
                    str = "\u06da\u06d7\u06d8\u06d8\u06d7\u06e5\u06e6\u06d8\u06d6\u06e0\u06ec\u06d7\u06e7\u06eb\u06df\u06e1\u06d8\u06e0\u06df\u06d6\u06d8\u06e0\u06e8\u06dc\u06d8\u06e4\u06e2\u06e6\u06d9\u06e6\u06e2\u06d7\u06e8\u06e6\u06e1\u06e6\u06e1\u06e4\u06d8\u06e4\u06e1\u06df\u06d7\u06d8\u06da\u06e1\u06d6\u06d6\u06d8\u06d9\u06e4\u06d8\u06d8\u06ec\u06e5\u06e2\u06e2\u06df\u06d6\u06d8";
                    break;
                case 942615372:
                    // The item has been changed in place, so there is nothing to return.
                    return;
                default:
                    break;
            }
        }
    }
}
