/*
 * Deletes a note when called with a `MaterialDialog`, as a Kotlin one-argument function object
 * that holds the note and the activity it was built with. The generic `invoke(Object)` casts its
 * argument and forwards to the typed `invoke`, then yields `Unit`. The typed `invoke` loops over
 * string states whose hash codes select switch cases. Among those cases, it null-checks the
 * dialog, fetches the activity's presenter, and copies the held note into a local. It then
 * null-checks presenter and note and asks the presenter's repository to delete the note by id. The
 * locals `presenter` and `noteEntry` are shared across cases, so the cases that assign them must
 * run before the cases that read them.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;
import app.base.presenter.tag.delete.action.callback.DeleteNoteConsumer;
import app.base.presenter.tag.delete.action.callback.DeleteNoteErrorConsumer;
import com.lorrovik.data.repository.NoteRepository;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's `Lambda` and implements `Function1`, so callers can pass an instance wherever a
 * Kotlin `(T) -> R` function value with one parameter is expected.
 */
public final class NotesOfTagActivity$DeleteNoteAction extends Lambda implements Function1 {
   /**
    * The note to delete, fixed at construction; the typed `invoke` copies it into a local before
    * null-checking it and reading its id.
    */
   public final Note note;
   /**
    * The activity whose presenter performs the deletion; it is passed to the static
    * `NotesOfTagActivity.getPresenter` on each call rather than cached.
    */
   public final NotesOfTagActivity activity;

   /**
    * The `super(1)` call declares the function's arity as one argument, matching `Function1`.
    */
   public NotesOfTagActivity$DeleteNoteAction(Note note, NotesOfTagActivity activity) {
      super(1);
      this.note = note;
      this.activity = activity;
   }

   /**
    * The untyped `Function1` entry point; it has no result of its own and returns `Unit.INSTANCE`
    * once its state loop reaches the returning case.
    */
   @Override
   public Object invoke(Object it) {
      // Flattened control flow: the next step is chosen from the hash of the state string
      String state = "\u06d7\u06e5\u06e1\u06db\u06d7\u06e0\u06eb\u06d6\u06e6\u06e0\u06e5\u06e5\u06e8\u06dc\u06e5\u06d8\u06dc\u06e6\u06e8\u06d7\u06e7\u06dc\u06d8\u06eb\u06da\u06e7\u06ec\u06e5\u06d8\u06e7\u06e6\u06e7\u06e6\u06e7\u06e8\u06d8\u06df\u06e7\u06e1\u06d7\u06ec\u06da\u06e6\u06e6\u06e1\u06dc\u06d6\u06d8\u06e6\u06da\u06e5\u06e6\u06e0\u06dc\u06d8\u06e1\u06dc\u06e1";

      while(true) {
         // The XOR chain is a fixed mask, so each case label equals some state string's
         // `hashCode()` XORed with it. Changing a constant or a string breaks the mapping, and a
         // state that matches no label loops forever through `default`.
         switch(state.hashCode() ^ 0xf7 ^ 0xa8 ^ 0x354 ^ 0xe8f677ac) {
         case -1292746306:
            // This is the only exit from the untyped `invoke`; an exception from the typed
            // overload propagates instead.
            return Unit.INSTANCE;
         case -705745910:
            state = "\u06d6\u06da\u06db\u06e5\u06d8\u06d8\u06e6\u06d9\u06e7\u06dc\u06d8\u06e8\u06d7\u06e6\u06e1\u06da\u06db\u06ec\u06d9\u06e4\u06e1\u06da\u06eb\u06e7\u06d9\u06df\u06d8\u06e8\u06d8\u06dc\u06d7\u06e1\u06e6\u06e0\u06eb\u06df\u06e0\u06e1\u06e4\u06e8\u06d8\u06d8\u06da\u06e4\u06d8\u06db\u06d6\u06d7\u06e2\u06e0\u06d6\u06d6\u06e1\u06df";
            continue;
         case 1666699752:
            // The cast throws `ClassCastException` for any argument that is not a `MaterialDialog`.
            // A null passes the cast and is rejected by the typed overload's parameter check.
            this.invoke((MaterialDialog)it);
            state = "\u06df\u06e7\u06e5\u06d8\u06dc\u06d6\u06d8\u06e4\u06da\u06d9\u06e7\u06e6\u06db\u06e6\u06dc\u06db\u06e6\u06da\u06e4\u06ec\u06e7\u06db\u06da\u06e1\u06d8\u06df\u06e2\u06dc\u06dc\u06e2\u06e0";
            continue;
         case 1896462439:
            state = "\u06e6\u06db\u06eb\u06d6\u06e5\u06e5\u06d8\u06df\u06ec\u06e5\u06e2\u06df\u06e6\u06ec\u06d7\u06e5\u06d8\u06dc\u06e5\u06da\u06e5\u06e5\u06d8\u06e0\u06dc\u06e8\u06dc\u06e8\u06e8\u06eb\u06dc\u06d8\u06d8";
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * The typed overload does the actual work and is callable directly with a dialog; it returns
    * nothing, and the untyped overload supplies the `Unit`.
    */
   public final void invoke(MaterialDialog it) {
      // Flattened control flow: the next step is chosen from the hash of the state string
      String state = "\u06d8\u06e8\u06da\u06d9\u06e7\u06eb\u06d7\u06e6\u06dc\u06d8\u06e1\u06d9\u06e8\u06e1\u06e8\u06ec\u06db\u06e7\u06e5\u06df\u06e2\u06e4\u06eb\u06e2\u06e0\u06e7\u06e6\u06e6\u06d8";
      // Both locals start as null and are filled only by their own cases: `presenter` in the
      // `getPresenter` case and `noteEntry` in the case copying `this.note`.
      NotesOfTagPresenter presenter = null;
      Note noteEntry = null;

      outer:
      while(true) {
         dispatch:
         switch(state.hashCode() ^ 0x2a5 ^ 0x2f2 ^ 0x19e ^ 0x75cacb54) {
         case -2011062140:
            // Reaching this state raises a `NullPointerException`, because throwing a null
            // reference does so in Java.
            throw null;
         case -1355386936:
            return;
         case -848282384:
            // Copying the field into a local lets the later null check and the deletion read the
            // same reference.
            noteEntry = this.note;
            state = "\u06e2\u06e2\u06e0\u06e5\u06e4\u06db\u06eb\u06d8\u06e1\u06d8\u06db\u06eb\u06d8\u06d8\u06d7\u06dc\u06dc\u06d8\u06dc\u06e1\u06df\u06e7\u06e7\u06d6\u06e8\u06dc\u06d7\u06e8\u06e1\u06e7\u06d8\u06d6\u06dc\u06d8\u06d8";
            continue;
         case -536848057:
            // This throws, naming `"note"`, if the copied note is null, so the deletion case that
            // dereferences `noteEntry` is not reached with a null note through this path.
            Intrinsics.checkParameterIsNotNull(noteEntry, "note");
            state = "\u06da\u06e0\u06d8\u06d8\u06e5\u06e2\u06e0\u06d9\u06e8\u06d8\u06eb\u06db\u06e8\u06dc\u06db\u06ec\u06eb\u06e6\u06e0\u06e5\u06d7\u06eb\u06e5\u06e6\u06d6\u06d8\u06eb\u06da\u06ec\u06e7\u06e8\u06e6\u06d8\u06db\u06e6\u06e1\u06e2\u06d6\u06e6\u06e1\u06e8\u06e1\u06d8\u06eb\u06e7\u06e5\u06d8\u06ec\u06df\u06e6\u06db\u06db\u06e5\u06d8";
            continue;
         case -476465256:
            // `tagDao.getValue()` is cast to `NoteRepository`, and `deleteNote` is given only the
            // note's id. The success consumer gets both presenter and note, the error consumer
            // gets only the presenter, and whatever `subscribe` returns is handed to
            // `presenter.subscribeDeleteNote`. This case dereferences both locals, so it needs the
            // assigning cases first.
            presenter.subscribeDeleteNote(((NoteRepository)presenter.tagDao.getValue())
                  .deleteNote(noteEntry.getId())
                  .subscribe(new DeleteNoteConsumer(presenter, noteEntry),
                        new DeleteNoteErrorConsumer(presenter)));
            state = "\u06d9\u06e0\u06e6\u06d8\u06ec\u06e1\u06e5\u06e4\u06eb\u06e2\u06e6\u06e7\u06e8\u06e6\u06e6\u06ec\u06db\u06e6\u06e6\u06d7\u06e7\u06d8\u06dc\u06da\u06eb\u06dc\u06dc\u06e1\u06d8\u06d8\u06dc\u06e7\u06e8\u06e4\u06eb\u06d6\u06d7\u06e7";
            continue;
         case 196755521:
            // The activity's presenter is cast to `NotesOfTagPresenter`; any other presenter type
            // would throw `ClassCastException` here.
            presenter = (NotesOfTagPresenter)NotesOfTagActivity.getPresenter(this.activity);
            state = "\u06e6\u06e4\u06e6\u06d8\u06df\u06e6\u06e6\u06e1\u06e1\u06d6\u06d8\u06d9\u06dc\u06d8\u06eb\u06da\u06db\u06eb\u06e1\u06e7\u06e5\u06e1\u06da\u06d7\u06e8\u06d6\u06dc\u06ec\u06db\u06e8\u06e8\u06ec\u06e1\u06e5\u06d8\u06d7\u06d8";
            continue;
         case 719655350:
            state = "\u06e1\u06eb\u06e2\u06db\u06df\u06d6\u06d8\u06d7\u06e0\u06db\u06e6\u06e8\u06df\u06eb\u06dc\u06e7\u06e6\u06e7\u06e8\u06df\u06d8\u06e1\u06d8\u06d6\u06db\u06e7\u06e5\u06d9\u06e7\u06df\u06e2\u06e2\u06d9\u06ec\u06ec\u06d9\u06d8\u06dc";
            continue;
         case 755671874:
            state = "\u06e8\u06df\u06e1\u06da\u06e2\u06db\u06e7\u06e8\u06e8\u06db\u06d7\u06e4\u06d6\u06e7\u06d8\u06eb\u06da\u06d8\u06db\u06eb\u06e7\u06da\u06d9\u06e6\u06d9\u06dc\u06e7\u06d7\u06e7\u06d6\u06e1\u06d8\u06d7\u06e7\u06d6\u06d8\u06d9\u06d8\u06e4\u06e8\u06e4\u06e4\u06eb\u06df\u06da\u06d8\u06d7\u06e8\u06d8";
            continue;
         case 814374457: {
            // A nested state machine with its own hash mask decides the next outer state. It
            // leaves only through `continue outer`, which resumes the outer loop directly and
            // skips the assignment after the outer switch.
            String presenterState = "\u06e5\u06e5\u06e8\u06d8\u06db\u06d8\u06d8\u06d8\u06ec\u06d9\u06ec\u06ec\u06d9\u06e1\u06e4\u06e4\u06e8\u06d8\u06d9\u06e0\u06e5\u06d7\u06dc\u06e2\u06dc\u06e6\u06dc\u06d8\u06ec\u06e1\u06e4\u06d9\u06db\u06e1\u06d9\u06df\u06dc\u06d8\u06d8\u06d6\u06dc\u06eb\u06e0\u06e1\u06e0\u06d9\u06e2\u06da\u06e2\u06dc\u06d7\u06dc\u06d8\u06d8\u06d9\u06e1\u06eb\u06e0\u06e8\u06e7";

            checkPresenter:
            while(true) {
               switch(presenterState.hashCode() ^ 0xdc50cf96) {
               case -2012974055:
                  state = "\u06d8\u06da\u06dc\u06e2\u06e5\u06dc\u06d8\u06db\u06d9\u06e8\u06d8\u06e1\u06e4\u06e5\u06d8\u06e7\u06d9\u06e1\u06e8\u06e4\u06db\u06e0\u06e5\u06ec\u06da\u06e4\u06eb\u06e5\u06ec\u06df\u06e4\u06eb\u06e5\u06d7\u06d8\u06d8\u06d9\u06e7\u06e8\u06d6\u06e1\u06e6\u06d8\u06d9\u06eb\u06d9";
                  // A labeled `continue outer` changes `state` and jumps straight back to the
                  // outer loop's hash dispatch, leaving this inner loop and its `presenterState`
                  // behind.
                  continue outer;
               case 53350432:
                  presenterState = "\u06ec\u06db\u06e5\u06d8\u06e0\u06ec\u06d8\u06d7\u06d7\u06e6\u06d8\u06e6\u06d7\u06e8\u06d8\u06e6\u06d7\u06d8\u06da\u06e5\u06df\u06e1\u06db\u06e6\u06e5\u06ec\u06d7\u06d9\u06dc\u06e8\u06d8\u06d9\u06e7";
                  continue;
               case 186182805: {
                  // A third, innermost loop exists only to branch on whether `presenter` is null;
                  // its outcome becomes a new `presenterState` through `continue checkPresenter`.
                  String nullState = "\u06d8\u06e0\u06da\u06d7\u06e0\u06e7\u06e0\u06e4\u06e5\u06d8\u06da\u06e0\u06e6\u06e7\u06e2\u06e8\u06d8\u06e4\u06d6\u06e7\u06d8\u06df\u06db\u06e1\u06e8\u06d7\u06dc\u06e8\u06e5\u06d8\u06ec\u06e4\u06e0";

                  while(true) {
                     switch(nullState.hashCode() ^ 0xe222d1e0) {
                     case 80338067:
                        presenterState = "\u06e0\u06da\u06e1\u06d8\u06e6\u06d8\u06e7\u06da\u06df\u06e6\u06d8\u06ec\u06e2\u06d6\u06d8\u06db\u06e7\u06e5\u06da\u06db\u06e8\u06e2\u06d9\u06e0\u06d8\u06e4\u06dc\u06d8\u06ec\u06e1\u06e7\u06d8\u06dc\u06dc\u06d6\u06df\u06e7\u06e4\u06e5\u06e2\u06df\u06da\u06da\u06e5\u06e6\u06e4\u06e1\u06e2\u06e8\u06d8\u06d8\u06dc\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06e6\u06da";
                        continue checkPresenter;
                     case 341187072:
                        // The only data-dependent test in this nested machine is whether the
                        // `presenter` local has been assigned, and the two results lead to
                        // different next states.
                        nullState = presenter != null
                              ? "\u06e7\u06e8\u06d8\u06d8\u06e5\u06d9\u06dc\u06d8\u06db\u06e5\u06e6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e0\u06ec\u06d6\u06d8\u06df\u06db\u06eb\u06e6\u06e1\u06ec\u06e4\u06d8\u06e2\u06eb\u06d9\u06d8\u06d8\u06df\u06e2\u06da\u06e1\u06eb\u06e7\u06ec\u06ec\u06e5\u06d8\u06e0\u06e0\u06eb\u06d8\u06da\u06e1\u06d8\u06e7\u06d6\u06d8\u06df\u06e8\u06d6\u06d8\u06d6\u06db\u06e1\u06d6\u06ec\u06d6"
                              : "\u06e8\u06df\u06e8\u06d8\u06e1\u06d8\u06e2\u06d8\u06d9\u06d9\u06e2\u06ec\u06e8\u06d8\u06d6\u06d6\u06da\u06ec\u06e8\u06d8\u06d8\u06e1\u06d7\u06ec\u06db\u06d9\u06e5\u06d8\u06e7\u06e4\u06e5\u06d8\u06e7\u06e0\u06d8\u06d8\u06d9\u06e6\u06e7\u06d8\u06e0\u06e6\u06e4\u06e2\u06e7\u06d6\u06eb\u06e6\u06eb\u06df\u06d7\u06e1\u06e6\u06e7\u06d8\u06e7\u06e8\u06e8\u06d8\u06d6\u06e4\u06d7";
                        continue;
                     case 1440565723:
                        presenterState = "\u06e8\u06d6\u06e1\u06d6\u06d8\u06eb\u06e8\u06d7\u06eb\u06e0\u06eb\u06e1\u06e4\u06e2\u06da\u06da\u06e5\u06e6\u06d8\u06eb\u06d7\u06e1\u06e7\u06db\u06dc\u06d8\u06d9\u06d7\u06d7\u06d8\u06db\u06d6";
                        continue checkPresenter;
                     case 1446137994:
                        nullState = "\u06d6\u06da\u06e2\u06d8\u06e2\u06eb\u06e0\u06e7\u06d8\u06d8\u06d9\u06e7\u06d8\u06d8\u06d6\u06d9\u06e1\u06d7\u06e0\u06e4\u06e8\u06eb\u06e5\u06e6\u06e2\u06e6\u06d8\u06ec\u06e7\u06d6\u06db\u06e0\u06e0";
                        continue;
                     default:
                        continue;
                     }
                  }
               }
               case 1955707903:
                  state = "\u06e8\u06d6\u06e8\u06e5\u06dc\u06e8\u06df\u06e6\u06d8\u06e0\u06e0\u06e5\u06e7\u06dc\u06e6\u06d9\u06ec\u06e1\u06d8\u06d9\u06e8\u06e7\u06eb\u06e4\u06d6\u06e7\u06e2\u06eb\u06ec\u06d7\u06e5\u06d8";
                  continue outer;
               default:
                  continue;
               }
            }
         }
         case 1598373329:
            // A plain `break` exits the outer switch and lands on the same post-switch assignment
            // as `break dispatch` in the note check, so the two paths join there.
            break;
         case 1742079355: {
            // Mirrors the presenter check for `noteEntry`, except that one of its exits is `break
            // dispatch` rather than a `continue outer`.
            String noteState = "\u06e7\u06eb\u06e7\u06e7\u06db\u06d8\u06d8\u06e0\u06d8\u06dc\u06d8\u06df\u06dc\u06e6\u06ec\u06e1\u06e6\u06d9\u06e5\u06ec\u06ec\u06e1\u06db\u06d6\u06d6\u06d8\u06db\u06d9\u06eb\u06e1\u06e0\u06e1\u06d8\u06d9\u06d9\u06e1\u06d8\u06d7\u06e1\u06e7\u06e4\u06ec\u06e1\u06d8\u06e1\u06e4\u06df\u06e1\u06e8\u06df\u06e6\u06d9\u06db\u06e1\u06d8\u06da\u06e4\u06d6";

            checkNote:
            while(true) {
               switch(noteState.hashCode() ^ 0x6a336340) {
               case 384224983:
                  state = "\u06e6\u06db\u06e5\u06d8\u06d9\u06e7\u06da\u06d6\u06da\u06ec\u06e5\u06d8\u06d7\u06db\u06e8\u06dc\u06d8\u06e5\u06d8\u06d6\u06d8\u06e7\u06d7\u06e1\u06e8\u06d7\u06db\u06d7\u06d7\u06e0\u06d6\u06eb\u06da\u06e5\u06e0\u06dc\u06e4\u06ec\u06d8\u06eb\u06e0\u06d8\u06d7\u06eb\u06e6";
                  continue outer;
               case 1146449196:
                  noteState = "\u06dc\u06e5\u06e7\u06d8\u06da\u06da\u06d9\u06eb\u06e5\u06d7\u06e0\u06db\u06e8\u06e2\u06d8\u06d8\u06e8\u06e1\u06d9\u06e7\u06e0\u06ec\u06df\u06da\u06dc\u06da\u06db\u06ec\u06e6\u06da\u06e1\u06e6\u06db\u06e0\u06e6\u06e0\u06d8\u06d8\u06d6\u06df\u06dc\u06d8\u06e5\u06e1\u06e0";
                  continue;
               case 1682217605:
                  // Leaves the outer switch through its `dispatch` label, so control reaches the
                  // `state` assignment placed after the switch.
                  break dispatch;
               case 2101060170: {
                  String nullState = "\u06e8\u06e0\u06dc\u06da\u06e6\u06db\u06e7\u06eb\u06e0\u06d6\u06e2\u06e2\u06df\u06da\u06e1\u06da\u06e5\u06df\u06da\u06e5\u06d9\u06df\u06e6\u06e1\u06da\u06db\u06dc\u06d7\u06e8\u06e7\u06e7\u06d7\u06e2\u06d8\u06e1\u06e2\u06e7\u06df\u06df\u06e0\u06e8\u06d8\u06e1\u06eb\u06e1\u06d8\u06e0\u06e4\u06dc";

                  while(true) {
                     switch(nullState.hashCode() ^ 0x733b2bdc) {
                     case -1364387783:
                        noteState = "\u06dc\u06e8\u06e4\u06d9\u06da\u06ec\u06ec\u06ec\u06d9\u06db\u06e6\u06d7\u06e8\u06e0\u06dc\u06d8\u06e8\u06e8\u06db\u06df\u06da\u06e1\u06dc\u06d7\u06dc\u06d7\u06e2\u06d8\u06d8\u06d7\u06e2\u06e5\u06d8";
                        continue checkNote;
                     case -1128238403:
                        noteState = "\u06e6\u06d9\u06e1\u06d8\u06e4\u06d6\u06d9\u06db\u06e8\u06e8\u06df\u06e6\u06e1\u06df\u06e2\u06e7\u06e4\u06eb\u06dc\u06d8\u06e0\u06e1\u06d8\u06d8\u06db\u06db\u06d8\u06dc\u06e4\u06e1\u06d8\u06db\u06df\u06db";
                        continue checkNote;
                     case 1156181361:
                        // Picks the next state from whether `noteEntry` is null; like the
                        // presenter check, the two results lead to different continuations.
                        nullState = noteEntry != null
                              ? "\u06d9\u06e7\u06ec\u06e4\u06e1\u06d7\u06ec\u06db\u06e8\u06d8\u06e6\u06d9\u06e8\u06d8\u06da\u06e4\u06e6\u06d8\u06e4\u06e6\u06e4\u06d7\u06d8\u06d8\u06d8\u06d9\u06d8\u06db\u06df\u06e1\u06db\u06e8\u06e8\u06d8\u06d6\u06e6\u06da\u06e2\u06dc\u06d8\u06d8\u06d7\u06e5\u06d7\u06e7\u06d6\u06e7\u06e8\u06e5\u06e4\u06ec\u06d7\u06db"
                              : "\u06dc\u06d8\u06d7\u06e2\u06e4\u06dc\u06d8\u06e5\u06d9\u06e6\u06d8\u06e5\u06e8\u06e7\u06eb\u06e1\u06e8\u06e5\u06df\u06eb\u06d9\u06d9\u06e4\u06d9\u06e8\u06e6\u06ec\u06e8\u06d8\u06e5\u06e4\u06d6\u06d8\u06da\u06e6\u06e5\u06d8\u06df\u06e6\u06e6\u06e8\u06da\u06e8\u06d8\u06eb\u06eb\u06e1";
                        continue;
                     case 2004832310:
                        nullState = "\u06e7\u06e7\u06e4\u06e4\u06dc\u06eb\u06d6\u06e0\u06eb\u06d9\u06e4\u06e8\u06e0\u06e8\u06db\u06da\u06eb\u06e5\u06eb\u06e7\u06da\u06e0\u06e1\u06da\u06e0\u06e2\u06dc\u06d8\u06e5\u06da\u06e5\u06d8\u06db\u06eb\u06ec\u06e6\u06e8\u06d8\u06e5\u06ec\u06d7\u06e2\u06d8\u06d6\u06d8";
                        continue;
                     default:
                        continue;
                     }
                  }
               }
               default:
                  continue;
               }
            }
         }
         case 1808055861:
            // A null `MaterialDialog` is rejected here, even though this method uses the value for
            // nothing else.
            Intrinsics.checkParameterIsNotNull(it, "it");
            state = "\u06e1\u06da\u06e5\u06e7\u06db\u06d9\u06d6\u06d6\u06e0\u06e4\u06dc\u06e6\u06d8\u06ec\u06eb\u06e6\u06e4\u06df\u06d8\u06d8\u06d7\u06e6\u06da\u06e7\u06d8\u06dc\u06da\u06db\u06dc\u06d8\u06e5\u06e4\u06db\u06d8\u06d9\u06d8\u06db\u06df\u06da";
            continue;
         default:
            continue;
         }
         // This assignment runs only for paths that leave the switch by `break`; every `continue`
         // skips it.
         state = "\u06db\u06d8\u06e5\u06d8\u06eb\u06e4\u06e2\u06d8\u06e2\u06da\u06dc\u06e5\u06ec\u06d8\u06df\u06e2\u06d6\u06e2\u06db\u06d6\u06e1\u06d9\u06dc\u06eb\u06d8\u06d8\u06e6\u06d8\u06d8\u06dc\u06d6\u06d8";
      }
   }
}
