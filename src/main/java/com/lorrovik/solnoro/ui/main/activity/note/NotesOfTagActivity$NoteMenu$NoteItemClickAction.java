/*
 * Builds one entry of a popup menu for a note listed by NotesOfTagActivity. The untyped invoke
 * casts its argument to PopMenuBuilder.MenuItem, hands it to the typed invoke and returns
 * Unit.INSTANCE. The typed invoke rejects a null item, sets the title from the text_writeathon
 * string resource, and installs a TagNoteAction built from the stored activity and note. Both
 * methods run their steps inside a loop that switches on a key derived from a string's hashCode,
 * and each case swaps the string until a case returns.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.solnoro.R;
import com.lorrovik.common.model.vo.Note;
import com.ui.widget.popmenu.PopMenuBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesOfTagActivity$NoteMenu$NoteItemClickAction extends Lambda implements Function1 {
   /**
    * Read for string resources and passed into TagNoteAction, so it must be a live activity when
    * the item is set up.
    */
   public final NotesOfTagActivity activity;
   /**
    * Used only to build the click action, so the click affects the note this function was created
    * for.
    */
   public final Note note;

   /**
    * The activity and note are captured at construction time and never reassigned.
    */
   public NotesOfTagActivity$NoteMenu$NoteItemClickAction(NotesOfTagActivity activity, Note note) {
      // The argument 1 sets the Lambda arity, which matches the single parameter of Function1.
      super(1);
      this.activity = activity;
      this.note = note;
   }

   @Override
   public Object invoke(Object arg) {
      // The key for the switch below is this string's hashCode XORed with fixed constants, so each
      // reassignment of the string picks the next case.
      String state = "\u06eb\u06e2\u06da\u06db\u06db\u06d8\u06d8\u06e5\u06df\u06e4\u06e4\u06dc\u06e8\u06eb\u06e0\u06e0\u06eb\u06eb\u06da\u06db\u06da\u06d9\u06d9\u06e8\u06d8\u06db\u06e4\u06d6\u06d8\u06d9\u06df\u06dc\u06df\u06d9\u06d8\u06e0\u06e1\u06db\u06d9\u06e2\u06db\u06e6\u06da\u06e8\u06d8\u06e4\u06e6\u06d8\u06eb\u06dc\u06df";

      while(true) {
         // The key is recomputed on every pass, so a case takes effect only through the new string
         // it stores.
         switch(((((state.hashCode() ^ 272) ^ 665) ^ 854) ^ 1163832753)) {
         case -1266764919:
            // Passing any type other than PopMenuBuilder.MenuItem throws ClassCastException here.
            this.invoke((PopMenuBuilder.MenuItem)arg);
            state = "\u06d8\u06d8\u06ec\u06e7\u06db\u06e8\u06d8\u06da\u06e7\u06db\u06db\u06e8\u06e1\u06d8\u06d7\u06e2\u06e1\u06d8\u06dc\u06e4\u06e0\u06e4\u06e4\u06d6\u06eb\u06e2\u06d9\u06dc\u06db\u06e4\u06e6\u06e0\u06d6\u06d8\u06d7\u06d9\u06db\u06eb\u06d8\u06e6\u06d8\u06e4\u06e7\u06d8\u06d9\u06e1\u06eb\u06d7\u06db\u06dc\u06d8\u06d9\u06d6\u06e4\u06e5\u06db\u06dc\u06d7\u06df\u06e6\u06d8";
            break;
         case 1083367567:
            state = "\u06d9\u06dc\u06d6\u06d8\u06db\u06e1\u06d6\u06e6\u06d7\u06d9\u06d8\u06d6\u06e8\u06e0\u06ec\u06d6\u06da\u06db\u06dc\u06ec\u06da\u06e5\u06d8\u06d9\u06dc\u06d6\u06d8\u06d9\u06d7\u06da\u06df\u06e2\u06d8\u06d8\u06ec\u06e7\u06d7\u06db\u06d8\u06e4\u06e2\u06d9\u06e0\u06e6\u06e2\u06da\u06d6\u06d6\u06d9\u06d6\u06e8\u06e0\u06e2\u06da\u06ec\u06e5\u06e8";
            break;
         case 1310415264:
            state = "\u06e1\u06e7\u06dc\u06d8\u06da\u06e2\u06e7\u06e5\u06e4\u06e6\u06d8\u06d7\u06e6\u06df\u06e4\u06ec\u06e6\u06d9\u06e5\u06e8\u06d8\u06db\u06e2\u06eb\u06e7\u06d6\u06d9\u06eb\u06da\u06e8\u06d8\u06dc\u06e7\u06d7\u06d9\u06e7\u06db\u06e7\u06d9\u06df\u06d9\u06e6\u06d7\u06e0\u06e5\u06db\u06dc\u06d8\u06d8\u06da\u06e1\u06eb\u06e2\u06d6\u06e5\u06d8\u06db\u06df\u06e5\u06d8";
            break;
         case 1813678128:
            // Unit.INSTANCE is the Kotlin value for a function with no result, as Function1 needs
            // an Object return.
            return Unit.INSTANCE;
         default:
            continue;
         }
      }
   }

   // Sets up the menu item: its title and the action run when it is clicked.
   public final void invoke(PopMenuBuilder.MenuItem item) {
      String state = "\u06e5\u06e5\u06d6\u06e4\u06ec\u06da\u06e0\u06e1\u06db\u06e4\u06e1\u06e6\u06da\u06e5\u06eb\u06ec\u06e4\u06e7\u06df\u06df\u06e0\u06d7\u06db\u06d8\u06df\u06e8\u06e8\u06e8\u06d9\u06e6\u06d8\u06df\u06d9\u06e8\u06e8\u06e1\u06eb\u06ec\u06e6\u06df\u06d8\u06d7\u06e8\u06e5\u06da\u06d8\u06e6\u06da\u06d7\u06e6\u06e1\u06df\u06e6\u06db\u06e0";

      while(true) {
         // This uses the same hashCode-keyed dispatch as the untyped invoke, but with its own
         // constants.
         switch((((state.hashCode() ^ 536) ^ 435) ^ 879 ^ -97044135)) {
         case -1657712574:
            // getString resolves the title through the activity's resources, so it follows the
            // activity's current configuration.
            item.title = this.activity.getString(R.string.text_writeathon);
            state = "\u06e5\u06e2\u06e1\u06d8\u06e1\u06db\u06d6\u06d8\u06e2\u06da\u06da\u06d9\u06ec\u06e6\u06d8\u06e4\u06e1\u06db\u06da\u06d8\u06d6\u06d8\u06ec\u06d9\u06e2\u06ec\u06e1\u06df\u06d8\u06db\u06d9\u06df\u06e5\u06e4\u06e6\u06e7\u06e7\u06e6\u06d8\u06ec\u06df\u06e6\u06d8\u06db\u06e4\u06db";
            break;
         case -1230076451:
            state = "\u06d6\u06db\u06df\u06d8\u06e5\u06e5\u06d8\u06e1\u06e1\u06e8\u06e7\u06d8\u06df\u06d8\u06da\u06e8\u06e7\u06e8\u06e5\u06d8\u06d9\u06eb\u06eb\u06d6\u06da\u06d8\u06e5\u06d8\u06df\u06d6\u06e1\u06ec\u06da\u06d6\u06d7\u06e5\u06d8\u06d7\u06e0\u06d9\u06dc\u06e1\u06ec";
            break;
         case 329698342:
            // Throws an exception naming the receiver parameter if item is null, before any field
            // of it is touched.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            state = "\u06e0\u06e7\u06d9\u06e5\u06eb\u06db\u06d8\u06ec\u06e1\u06d8\u06e7\u06e0\u06eb\u06e7\u06db\u06db\u06ec\u06e8\u06d8\u06db\u06e8\u06eb\u06e2\u06eb\u06d8\u06db\u06d6\u06e5\u06e0\u06d6\u06e5\u06d6\u06e8\u06e8\u06d8\u06da\u06e6\u06dc";
            break;
         case 469321988:
            // A fresh TagNoteAction is made on each call, tying the click to this activity and
            // this note instead of any shared handler.
            item.setClickAction(new TagNoteAction(this.activity, this.note));
            state = "\u06ec\u06df\u06e2\u06d8\u06d9\u06d8\u06d8\u06ec\u06d8\u06df\u06e2\u06e4\u06e6\u06df\u06d7\u06d6\u06e2\u06d6\u06dc\u06da\u06da\u06dc\u06d8\u06ec\u06e5\u06d6\u06d8\u06d8\u06e0\u06ec\u06e0\u06e1\u06e7";
            break;
         case 636620350:
            state = "\u06d6\u06e0\u06ec\u06d9\u06e6\u06d9\u06e6\u06d6\u06dc\u06d7\u06df\u06d8\u06d8\u06e0\u06e7\u06eb\u06d9\u06da\u06d9\u06e6\u06d7\u06e0\u06eb\u06e5\u06d7\u06da\u06e5\u06db\u06e5\u06d9\u06e5\u06d8\u06e2\u06e7\u06d7\u06e2\u06e4\u06e7\u06d9\u06ec\u06e6\u06d8\u06e1\u06e2\u06d9\u06eb\u06da\u06e6\u06d8\u06db\u06ec\u06e7";
            break;
         case 1906875705:
            // Returns with the item changed in place, because the method gives back no result of
            // its own.
            return;
         default:
            continue;
         }
      }
   }
}
