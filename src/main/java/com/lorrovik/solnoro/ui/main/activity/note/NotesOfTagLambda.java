/*
 * Runs, as a Kotlin zero-argument function, a reload of the note data shown by NotesOfTagActivity.
 * invoke reaches invoke_2 through a string-keyed state loop and then yields Unit. invoke_2 fetches
 * the activity's presenter and reads the note held by its content view. After a null test on that
 * note, it queries the presenter's data source by the note's id. The result passes through
 * NotesOfTagMapper and NotesOfTagNextAction, which share one Ref.ObjectRef holder, before
 * presenter-bound success and error handlers receive it; beyond the activity reference, no state
 * is kept between calls.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.common.model.vo.Note;
import app.feature.note.tag.action.NotesOfTagErrorConsumer;
import app.feature.note.tag.action.NotesOfTagMapper;
import app.common.presenter.main.note.tag.callback.NotesOfTagNextAction;
import app.common.presenter.main.note.tag.callback.NotesOfTagSuccessHandler;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Extending kotlin.jvm.internal.Lambda and implementing Function0 lets Kotlin code call this
 * object as a no-argument function returning Unit.
 */
public final class NotesOfTagLambda extends Lambda implements Function0 {
   /**
    * Set once at construction; each call to invoke_2 reaches the presenter through it again rather
    * than caching the presenter.
    */
   public final NotesOfTagActivity activity;

   public NotesOfTagLambda(NotesOfTagActivity activity) {
      // The argument 0 is the arity recorded by Lambda and matches the zero parameters of
      // Function0.
      super(0);
      this.activity = activity;
   }

   // Flattened control flow: the hash of the state string selects the next step.
   @Override
   public Object invoke() {
      // Starting key of the loop; invoke keeps no other local data, so the loop only sequences the
      // call to invoke_2 and the final return.
      String state = "\u06dc\u06e6\u06e0\u06e6\u06df\u06d6\u06e0\u06d7\u06e8\u06ec\u06e5\u06d8\u06d8\u06d9\u06e2\u06d7\u06e4\u06e4\u06d7\u06ec\u06d9\u06dc\u06dc\u06d7\u06e6\u06d8\u06d9\u06d9\u06d9\u06e8\u06e8\u06dc\u06e5\u06d6\u06d6\u06d8\u06e7\u06e6\u06e1\u06d8";

       while(true) {
           // The four XOR constants act as one fixed mask on every hash, so the case labels match
           // only under this exact mask; editing any key string or constant changes which case
           // runs.
           switch(state.hashCode() ^ 0x112 ^ 0xa6 ^ 0x222 ^ 0x5dda9370) {
               case -121918054:
                   state = "\u06e7\u06e1\u06e5\u06d8\u06e7\u06e8\u06ec\u06d7\u06d6\u06dc\u06e5\u06e5\u06d9\u06e5\u06e4\u06e1\u06d8\u06e5\u06d7\u06db\u06d9\u06e5\u06e8\u06d9\u06e2\u06eb\u06d6\u06db\u06e1\u06e7\u06e2\u06e8\u06d8\u06d6\u06e7\u06e5\u06e0\u06dc\u06e2";
                   continue;
               case 1252961180:
                   // All the real work happens in invoke_2; invoke only adds the Unit result that
                   // Function0 callers expect.
                   this.invoke_2();
                   state = "\u06d7\u06e5\u06dc\u06e5\u06d6\u06e7\u06d8\u06e6\u06eb\u06dc\u06db\u06da\u06e5\u06d8\u06e2\u06e2\u06e6\u06df\u06df\u06dc\u06e6\u06d9\u06eb\u06d6\u06e0\u06d8\u06db\u06da\u06da\u06df\u06e2\u06e7\u06e4\u06d7\u06e8\u06d8\u06e0\u06ec\u06df\u06e4\u06dc\u06e4\u06e6\u06d6\u06e6\u06d8\u06e8\u06da\u06d7\u06e0\u06db\u06e7";
                   continue;
               case 1684322869:
                   // Unit.INSTANCE is the Kotlin value for a function that returns nothing, which
                   // is what Function0 callers receive here.
                   return Unit.INSTANCE;
               default:
                   continue;
           }
       }
   }

   // Loads the current note of the tag view and subscribes the presenter's handlers to the result.
   public final void invoke_2() {
      String state = "\u06d8\u06e1\u06db\u06e6\u06e1\u06e1\u06ec\u06eb\u06dc\u06d8\u06d8\u06da\u06db\u06df\u06e8\u06e1\u06d8\u06db\u06e2\u06d7\u06ec\u06e5\u06e5\u06d9\u06d9\u06ec\u06e2\u06d8\u06dc\u06d8\u06e8\u06da\u06dc\u06d8\u06eb\u06ec\u06e1\u06d8\u06e6\u06e5\u06da";
      // These locals start as null because separate cases assign them across loop passes, and Java
      // requires a definite assignment before later cases read them.
      Ref.ObjectRef notesRef = null;
      Note note = null;
      NotesOfTagPresenter presenter = null;

       outer:
       while(true) {
           switch (state.hashCode() ^ 0x169 ^ 0x3dd ^ 0x1d3 ^ 0x9641afa4) {
               case -1946694466:
                   state = "\u06ec\u06ec\u06d7\u06d6\u06db\u06e0\u06d8\u06e8\u06db\u06db\u06eb\u06da\u06df\u06e1\u06d8\u06e5\u06dc\u06e0\u06e4\u06d6\u06d8\u06d7\u06e2\u06e8\u06df\u06df\u06d8\u06d8\u06e1\u06e8\u06e7\u06d8";
                   continue;
               case -1635410857:
                   return;
               case -1561549481:
                   // Reads the note currently held by the presenter's content view; this depends
                   // on presenter having been set by the accessPresenter case, or the field read
                   // throws NullPointerException.
                   note = presenter.contentView.note;
                   state = "\u06d6\u06e8\u06df\u06d9\u06da\u06d6\u06dc\u06e4\u06e5\u06d6\u06e7\u06e6\u06d8\u06e1\u06d8\u06e8\u06d8\u06e8\u06e4\u06e5\u06e0\u06d8\u06e0\u06d9\u06e8\u06d8\u06db\u06da\u06d6\u06d8\u06e5\u06e0\u06df\u06e5\u06e1\u06e4\u06d9\u06e6\u06ec\u06ec\u06db\u06e2\u06d7\u06e7\u06df\u06e7\u06e1\u06eb\u06d6\u06db\u06e2\u06db\u06e2\u06ec\u06e6\u06d6\u06d8";
                   continue;
               case -504656762:
                   // accessPresenter is a static accessor on the activity, and its result is cast
                   // to NotesOfTagPresenter because the steps below use that class's contentView
                   // and getDataSource.
                   presenter = (NotesOfTagPresenter)NotesOfTagActivity.accessPresenter(this.activity);
                   state = "\u06e2\u06e4\u06e2\u06e0\u06db\u06dc\u06eb\u06e5\u06e1\u06da\u06db\u06dc\u06ec\u06eb\u06d6\u06e2\u06db\u06e2\u06ec\u06eb\u06d9\u06e4\u06e5\u06e2\u06d6\u06e2\u06e5\u06e8\u06db\u06e8\u06d8\u06eb\u06d8\u06e7\u06d8\u06df\u06e4\u06d7\u06da\u06db\u06e2\u06e0\u06e2\u06e8\u06d8\u06e6\u06d8\u06dc\u06eb\u06e0\u06e6";
                   continue;
               case -180740721: {
                   // Queries by the note's id, then map applies NotesOfTagMapper and doOnNext
                   // applies NotesOfTagNextAction, both given the same notesRef so they act on one
                   // shared holder. subscribe sends results to NotesOfTagSuccessHandler and
                   // failures to NotesOfTagErrorConsumer, both bound to the presenter. The line
                   // needs note, notesRef and presenter already assigned.
                   presenter.getDataSource().queryNoteById(note.getId()).map(new NotesOfTagMapper(notesRef, presenter)).doOnNext(new NotesOfTagNextAction(notesRef)).subscribe(new NotesOfTagSuccessHandler(presenter), new NotesOfTagErrorConsumer(presenter));
                   state = "\u06df\u06e5\u06db\u06e4\u06d6\u06eb\u06e2\u06df\u06e8\u06d8\u06e4\u06e4\u06e6\u06d8\u06d6\u06e6\u06e1\u06d8\u06d7\u06e8\u06df\u06e5\u06d8\u06dc\u06d7\u06e2\u06d6\u06d9\u06e1\u06e4\u06ec\u06dc\u06e8\u06d8\u06e5\u06e0\u06e7\u06dc\u06e1\u06e0\u06d7\u06d8\u06d8\u06d8\u06e6\u06d8\u06dc\u06d8";
                   continue;
               }
               case -177941543: {
                   // Starts a nested key loop in which continue check swaps the inner key and
                   // re-evaluates, while continue outer hands a new key back to the main switch.
                   String checkState = "\u06e2\u06df\u06e5\u06e0\u06dc\u06df\u06db\u06e5\u06e6\u06d8\u06db\u06dc\u06df\u06df\u06ec\u06d6\u06da\u06e6\u06db\u06da\u06ec\u06dc\u06e5\u06df\u06df\u06df\u06e5\u06d8\u06eb\u06db\u06e8\u06e8\u06e1\u06d9\u06e6\u06df\u06dc\u06ec\u06df\u06e1\u06d8\u06e5\u06e0\u06d9\u06df\u06dc\u06eb\u06e6\u06da\u06dc\u06d8";
                   check:
                   while(true) {
                       switch(checkState.hashCode() ^ 0xca1df408) {
                           case -2023927580:
                               checkState = "\u06e1\u06e4\u06e5\u06ec\u06df\u06d7\u06dc\u06e5\u06e2\u06e0\u06dc\u06d6\u06d8\u06d6\u06e2\u06d6\u06e6\u06d8\u06da\u06eb\u06db\u06d9\u06d6\u06df\u06e5\u06d8\u06e5\u06d6\u06e7\u06d8\u06dc\u06e0\u06e5\u06d8\u06e0\u06e6\u06e2\u06e4\u06ec\u06d6\u06d7\u06e8\u06df\u06da\u06e0\u06eb";
                               continue;
                           case -1856572659:
                               state = "\u06df\u06e5\u06db\u06e4\u06d6\u06eb\u06e2\u06df\u06e8\u06d8\u06e4\u06e4\u06e6\u06d8\u06d6\u06e6\u06e1\u06d8\u06d7\u06e8\u06df\u06e5\u06d8\u06dc\u06d7\u06e2\u06d6\u06d9\u06e1\u06e4\u06ec\u06dc\u06e8\u06d8\u06e5\u06e0\u06e7\u06dc\u06e1\u06e0\u06d7\u06d8\u06d8\u06d8\u06e6\u06d8\u06dc\u06d8";
                               continue outer;
                           case -1177847076:
                               state = "\u06e2\u06ec\u06e0\u06dc\u06ec\u06d7\u06db\u06d7\u06e5\u06d8\u06e7\u06dc\u06e0\u06d9\u06e6\u06e5\u06e6\u06d9\u06e8\u06d8\u06df\u06db\u06e6\u06d8\u06e1\u06e1\u06d9\u06e4\u06e1\u06d7\u06e0\u06df\u06ec";
                               continue outer;
                           case 400648659: {
                               // Chooses the next step depending on whether a note is present.
                               String branchState = "\u06ec\u06db\u06d8\u06d8\u06d6\u06e7\u06d8\u06d8\u06ec\u06d8\u06d7\u06e0\u06d9\u06d8\u06d8\u06d6\u06e5\u06dc\u06df\u06d7\u06dc\u06d8\u06e8\u06e7\u06d9\u06e0\u06e0\u06e8\u06db\u06d8\u06df\u06e0\u06e7\u06e1\u06d8";
                               while(true) {
                                   switch(branchState.hashCode() ^ 0x16f6b56c) {
                                       case -659611082:
                                           branchState = "\u06dc\u06e1\u06d8\u06d8\u06d7\u06e7\u06e2\u06d8\u06e8\u06e0\u06d7\u06db\u06e7\u06e8\u06e8\u06e0\u06d6\u06e4\u06d9\u06e8\u06e2\u06d6\u06e8\u06d9\u06dc\u06e8\u06ec\u06ec\u06e0\u06d7\u06dc\u06d8\u06e7\u06e4\u06e1\u06d8\u06df\u06df\u06e4\u06ec\u06df\u06ec\u06e7\u06dc\u06e4\u06d7\u06e0\u06e8\u06e0\u06d9\u06e6\u06e5\u06d9\u06e6\u06d8\u06d8\u06d9\u06da";
                                           continue;
                                       case -175305716:
                                           checkState = "\u06d6\u06d8\u06db\u06e1\u06e6\u06dc\u06e5\u06da\u06e1\u06dc\u06e6\u06da\u06dc\u06d6\u06e6\u06d8\u06d9\u06e2\u06dc\u06db\u06dc\u06e8\u06dc\u06d7\u06e8\u06e7\u06e0\u06ec\u06e0\u06e8\u06e5\u06d8\u06ec\u06e5\u06e4\u06d6\u06e1\u06e7\u06d8\u06e8\u06e5\u06e7\u06d8\u06d8\u06e7\u06df\u06d9\u06e2\u06e7\u06e5\u06d8\u06eb\u06e8\u06d9\u06ec\u06e5\u06d6\u06e0";
                                           continue check;
                                       case 1065466336:
                                           checkState = "\u06d7\u06ec\u06d6\u06d8\u06e7\u06e1\u06e8\u06e1\u06d9\u06da\u06d9\u06df\u06db\u06df\u06e1\u06dc\u06d8\u06e5\u06d9\u06e4\u06d8\u06eb\u06e8\u06d8\u06e2\u06dc\u06e1\u06d8\u06d7\u06da\u06d6\u06e4\u06ec\u06e4";
                                           continue check;
                                       case 2072872313:
                                           // note.getId() in the query step would throw on a null
                                           // note, and this ternary is the only place note is
                                           // tested; each outcome sets a different key for the
                                           // branch loop.
                                           branchState = note != null ? "\u06da\u06eb\u06da\u06e6\u06da\u06e8\u06dc\u06d6\u06dc\u06d8\u06eb\u06e5\u06e8\u06d8\u06da\u06d9\u06ec\u06e7\u06e1\u06d8\u06dc\u06e5\u06d7\u06db\u06db\u06d6\u06e5\u06e5\u06e6\u06d8\u06e0\u06df\u06d9\u06d8\u06e6\u06e1\u06ec\u06d7" : "\u06d9\u06e6\u06d6\u06d9\u06d7\u06ec\u06e5\u06e6\u06e2\u06e0\u06e6\u06ec\u06df\u06dc\u06e1\u06d8\u06d9\u06e7\u06e0\u06df\u06dc\u06e2\u06d6\u06d6\u06e1\u06d7\u06e4\u06dc\u06e4\u06e0\u06e2\u06db\u06e4\u06eb\u06e7\u06e6\u06e6";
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
               case -34867795:
                   // Ref.ObjectRef is Kotlin's mutable box for a variable captured by lambdas;
                   // this single instance is passed to both the mapper and the next action.
                   notesRef = new Ref.ObjectRef<>();
                   state = "\u06dc\u06d7\u06e4\u06d6\u06e2\u06d9\u06e2\u06db\u06e5\u06d8\u06e0\u06df\u06e6\u06d8\u06da\u06e7\u06da\u06da\u06e8\u06e6\u06d8\u06ec\u06e0\u06e6\u06d8\u06d7\u06d9\u06e1\u06d8\u06e1\u06dc\u06dc\u06d8\u06e7\u06ec\u06e1\u06df\u06e5\u06dc\u06d8\u06dc\u06d8\u06e8";
                   continue;
               case 75891027:
                   // Fills the shared holder with an empty ArrayList, so its element is a list
                   // rather than null when the mapper and next action receive it.
                   notesRef.element = new ArrayList<>();
                   state = "\u06da\u06da\u06e1\u06d8\u06d8\u06d9\u06e8\u06d9\u06e1\u06e0\u06df\u06eb\u06d6\u06ec\u06ec\u06df\u06e8\u06ec\u06e8\u06db\u06e0\u06e0\u06e7\u06d6\u06d8\u06e0\u06e5\u06df\u06e4\u06d8\u06e5";
                   continue;
               default:
                   continue;
           }
       }
   }
}
