/*
 * Handles the choice made in a tag selector dialog for the notes-of-tag screen. It turns the
 * positions that the activity's view model marks as selected into a list of Tag objects and asks
 * the presenter's model to save that list for the presenter's current note. The class is a Kotlin
 * Lambda of arity one, so Kotlin callers reach it through Function1.invoke(Object), which casts
 * the argument and forwards to the typed invoke. Both invoke methods run as a loop that switches
 * on a hash of a key string. Each case does one step, such as reading a field, testing for null or
 * adding a tag, and then stores the key of its successor. Steps pass values to each other only
 * through the method's locals, and they read the activity through this$0.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;
import app.feature.note.rx.BackupFailureConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.note.ErrorConsumer;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.model.vo.Note;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.ArrayList;

/**
 * Callback of the tag selector dialog: dismisses the dialog, collects the tags at the
 * selected positions and hands them with the current note to the presenter's model.
 */
public final class TagSelectionHandler extends Lambda implements Function1 {
   /**
    * Enclosing activity captured at construction. The typed invoke reads its viewModel for the
    * items and selected positions, and its presenter for the note and the save call. Being final,
    * it is set once by the constructor and never reassigned by this class.
    */
   public final NotesOfTagActivity this$0;

   /**
    * Takes the activity whose state the callback works on. Nothing is read from it until the
    * callback runs, so its viewModel and presenter have to be set by then rather than at
    * construction.
    */
   public TagSelectionHandler(NotesOfTagActivity activity) {
      // Declares an arity of one to the Kotlin Lambda base, matching the single dialog argument
      // that Function1.invoke receives.
      super(1);
      this$0 = activity;
   }

   /**
    * Untyped entry used when the callback is called as a Function1. It casts the argument to
    * ItemSelectorDialog, so an argument of any other type ends in ClassCastException before any
    * step of the typed method runs. The call has no useful value of its own, so it answers
    * Unit.INSTANCE, which Kotlin expects from a function returning Unit.
    */
   @Override
   public Object invoke(Object o) {
      // Starting key for this dispatch loop. Each case label is tied to the hash of one key
      // string, so editing any key literal or XOR constant changes which case runs.
      String s = "\u06ec\u06e5\u06d8\u06d8\u06e7\u06eb\u06ec\u06dc\u06ec\u06ec\u06e8\u06e2\u06d6\u06d9\u06d6\u06e2\u06db\u06ec\u06e5\u06e5\u06d8\u06e1\u06dc\u06d9\u06e1\u06e5\u06ec\u06e8\u06d9\u06d8\u06d8";
      while (true) {
         // String.hashCode is fixed by the Java language specification, so XORing it with these
         // constants yields the same case label on every run and device. A key whose mixed hash
         // matches no label falls into default and is evaluated again unchanged.
         switch (s.hashCode() ^ 0x203 ^ 0x3dc ^ 0x9b ^ 0xd2160da5) {
            // Final step of the untyped entry: returns Unit.INSTANCE to the Kotlin caller.
            case -1064836432:
               return Unit.INSTANCE;
            case -798226947:
               // Forwards to the typed overload below. The cast makes overload resolution choose
               // invoke(ItemSelectorDialog), so this is not a recursive call to invoke(Object).
               invoke((ItemSelectorDialog) o);
               s = "\u06dc\u06e5\u06ec\u06e6\u06e0\u06df\u06e5\u06db\u06e5\u06d9\u06e5\u06e5\u06ec\u06dc\u06e7\u06d8\u06d7\u06d9\u06ec\u06d7\u06d9\u06eb\u06e4\u06e5\u06e8\u06d8\u06e1\u06d9\u06da\u06d6\u06ec\u06d6\u06e5\u06e2\u06e4\u06db\u06e7\u06d7\u06ec\u06d7\u06d6\u06d8\u06d6\u06ec\u06e7\u06ec\u06d7\u06ec\u06da\u06d8\u06e1\u06d8";
               continue;
            // This case and the next only replace the key and run no code of their own; they still
            // have to keep their labels, since other keys lead to them.
            case 97875085:
               s = "\u06dc\u06e0\u06d8\u06e8\u06e6\u06eb\u06e2\u06db\u06e8\u06e0\u06e5\u06e2\u06d7\u06d8\u06e6\u06e1\u06df\u06dc\u06d6\u06ec\u06d9\u06ec\u06df\u06e1\u06d8\u06df\u06ec\u06e5\u06d8\u06df\u06e0\u06e5\u06e4\u06e5\u06e1\u06ec\u06d6\u06e6\u06d8\u06d8\u06e4\u06e0\u06d7\u06dc\u06e5\u06d8\u06e8\u06e8\u06e8\u06d8\u06d7\u06e5\u06d8\u06d8\u06e4\u06e8\u06d6\u06e8\u06e8";
               continue;
            case 1803704748:
               s = "\u06d6\u06db\u06d6\u06d8\u06e6\u06d8\u06e2\u06dc\u06da\u06d9\u06e4\u06e1\u06e7\u06e8\u06e1\u06df\u06e8\u06ec\u06e6\u06d8\u06d9\u06d6\u06d6\u06d8\u06d6\u06eb\u06e8\u06e7\u06d9\u06da\u06d8\u06e8\u06e4";
               continue;
            default:
               continue;
         }
      }
   }

   /**
    * Typed callback. It passes the selector's items, selection and selected positions to
    * Tag.Companion.updateSelection. It then builds a list holding one tag per selected
    * position, in the order of selectedPositions, and hands that list and the presenter's current
    * note to the model's updateTags. The subscription is registered with the presenter.
    */
   public final void invoke(ItemSelectorDialog dialog) {
      // Locals shared by the steps of the loop below. Each case fills in or reads some of them, so
      // a step can use a value only after the step that stores it has run; until then they hold
      // null or zero.
      Tag.Companion tagWrap = null;
      // imageDao and imageWrap both end up holding the activity's viewModel, one read through
      // this$0 and one through the activity local. The first supplies the arguments of
      // updateSelection, the second the items and selected positions for the copy loop.
      NotesOfTagViewModel imageDao = null;
      NotesOfTagActivity activity = null;
      NotesOfTagPresenter presenter = null;
      NotesOfTagViewModel imageWrap = null;
      // Selected positions taken from the view model's selectedIndices. Each entry is used as an
      // index into imageWrap.items, so every entry has to be a valid position in that list.
      int[] imageIds = null;
      // Tags collected for the save. The list is created anew on each callback, so nothing
      // selected in an earlier callback carries over into this one.
      ArrayList<Tag> arrayList = null;
      // Number of selected positions, read once from imageIds.length and used as the bound of the
      // copy loop.
      int length = 0;
      int imageId = 0;
      // i1 is the current position in imageIds and i holds the next one. They are kept apart so
      // that computing the increment and storing it back into i1 are two separate steps.
      int i = 0;
      int i1 = 0;
      // Note read from the presenter's viewModel; it is passed unchanged to saveNoteTags together
      // with arrayList.
      Note note = null;
      // Starting key of the typed method's dispatch loop. As in the untyped invoke, case labels
      // come from the key's hash XORed with fixed constants.
      String str = "\u06e7\u06d6\u06d8\u06d8\u06e4\u06e1\u06ec\u06db\u06e5\u06df\u06d9\u06e4\u06e5\u06d8\u06e4\u06e5\u06e1\u06e0\u06eb\u06d6\u06db\u06df\u06eb\u06d8\u06e5\u06e5\u06d8\u06d8\u06e6\u06e7\u06e4\u06ec\u06e6\u06d9\u06e6\u06da\u06e1\u06df\u06e8\u06d7\u06e0\u06dc\u06d8\u06da\u06da\u06e1\u06d8\u06d7\u06dc\u06e8\u06d8\u06e5\u06e1\u06e5\u06d8\u06e7\u06eb\u06e2\u06eb\u06df\u06d6";
      l1: while (true) {
         // Outer dispatch, labelled l1 so that nested switches can jump straight back here with
         // continue l1 after storing a new outer key in str.
         switch (str.hashCode() ^ 0x12c ^ 0x44 ^ 0x1e2 ^ 0x9a50330b) {
            // Nested dispatch used as a branch on imageWrap. The inner keys s1 and s2 select among
            // inner steps, and this block is left only through continue l1 once a new outer key
            // has been stored in str.
            case -2113527700:
               {
                  String s1 = "\u06e7\u06e1\u06e8\u06e2\u06d8\u06e6\u06d8\u06d7\u06e4\u06e5\u06d8\u06e5\u06e0\u06e7\u06e0\u06e0\u06d7\u06e0\u06e6\u06d7\u06e4\u06e5\u06e6\u06d8\u06ec\u06e1\u06e5\u06d8\u06e7\u06d7\u06e8\u06e1\u06d6\u06d8\u06d9\u06e1\u06e4\u06d7\u06e8\u06ec\u06e1\u06eb\u06d8\u06e2\u06df\u06d7\u06e1\u06ec\u06e5\u06d8\u06e1\u06e1\u06d8\u06e0\u06e0\u06e6\u06d8\u06dc\u06d9\u06e8";
                  l2: while (true) {
                     // Inner loop labelled l2. Its cases either replace s1 and retry, descend into
                     // the null test below, or hand a new key back to the outer loop.
                     switch (s1.hashCode() ^ 0x942e1661) {
                        case -1273223512:
                           s1 = "\u06e0\u06e7\u06e8\u06df\u06d8\u06e4\u06e2\u06eb\u06df\u06e0\u06d9\u06dc\u06d8\u06e1\u06e0\u06e7\u06e4\u06d8\u06dc\u06db\u06e4\u06e8\u06d8\u06d9\u06dc\u06e6\u06d9\u06d6\u06d7\u06d8\u06e8\u06e6";
                           continue;
                        case -111338748:
                           str = "\u06ec\u06e2\u06d8\u06dc\u06d6\u06d8\u06eb\u06e2\u06e5\u06d8\u06e1\u06e5\u06df\u06dc\u06e0\u06d8\u06e1\u06e2\u06e0\u06eb\u06df\u06e8\u06d8\u06db\u06e6\u06e7\u06ec\u06d7\u06d8\u06d8";
                           continue l1;
                        case 492738817:
                           {
                              String s2 = "\u06d6\u06e4\u06eb\u06df\u06e5\u06da\u06e6\u06e5\u06d6\u06d8\u06ec\u06ec\u06db\u06e5\u06e8\u06e1\u06e2\u06e6\u06d9\u06e4\u06ec\u06d6\u06d8\u06df\u06df\u06eb\u06e0\u06dc\u06d9\u06eb\u06e4\u06e6\u06d8\u06dc\u06eb\u06d8\u06d7\u06da";
                              while (true) {
                                 switch (s2.hashCode() ^ 0xa5458c02) {
                                    case -801252059:
                                       s1 = "\u06ec\u06da\u06d8\u06d8\u06df\u06da\u06d9\u06d8\u06dc\u06e6\u06d8\u06df\u06da\u06d6\u06d8\u06ec\u06e2\u06e1\u06d8\u06e0\u06e0\u06d7\u06e5\u06df\u06d8\u06e6\u06e7\u06db\u06df\u06db\u06e0\u06e5\u06dc\u06da\u06e8\u06e7\u06e8\u06e5\u06d8\u06e6\u06da\u06d8\u06d8\u06ec\u06d8\u06e4\u06d6\u06e8\u06d8\u06e8\u06ec\u06d8\u06d8\u06eb\u06dc\u06d8\u06d7\u06e1\u06e8";
                                       continue l2;
                                    case -574462455:
                                       // Tests whether imageWrap, the activity's viewModel, is
                                       // null; the two outcomes store different keys, so the steps
                                       // that follow differ between a set and an unset viewModel.
                                       s2 = imageWrap != null
                                             ? "\u06d7\u06d9\u06e5\u06e7\u06d9\u06df\u06dc\u06e5\u06e5\u06eb\u06e5\u06e1\u06d8\u06e4\u06d7\u06e8\u06e8\u06e1\u06e5\u06d8\u06e4\u06d9\u06e1\u06d8\u06d7\u06da\u06e2\u06e6\u06dc\u06e0\u06da\u06d8\u06d6\u06e0\u06d9\u06d9\u06d8\u06e0\u06d6\u06e7\u06e6\u06d8\u06e8\u06d7\u06e5\u06d8\u06d8\u06ec\u06e6\u06e8\u06e8\u06ec\u06e4\u06e5\u06e6\u06dc\u06df\u06e8"
                                             : "\u06e2\u06eb\u06e8\u06d9\u06da\u06dc\u06e1\u06e2\u06e5\u06e8\u06ec\u06e1\u06d8\u06e4\u06e7\u06d6\u06d8\u06e8\u06d6\u06eb\u06df\u06dc\u06e4\u06db\u06df\u06db\u06e2\u06d6\u06ec\u06d9\u06da\u06dc\u06d6\u06d8\u06e1\u06d8\u06e5\u06d9\u06e1\u06d9\u06e1\u06d9\u06d9\u06e5\u06e5\u06df\u06e5\u06d6\u06d9\u06e5\u06d8\u06d8\u06e2\u06e5\u06e6\u06d8\u06e1\u06dc\u06df";
                                       continue;
                                    case 946809658:
                                       s1 = "\u06d9\u06e4\u06e0\u06ec\u06e7\u06eb\u06d8\u06dc\u06d6\u06e6\u06da\u06e0\u06eb\u06e0\u06d8\u06d8\u06e1\u06e7\u06e6\u06d8\u06db\u06e1\u06e8\u06d6\u06eb\u06e0\u06e1\u06e7\u06d9\u06e6\u06e0\u06d8\u06db\u06d8\u06e8\u06d8\u06e8\u06e1\u06e0\u06df\u06e0\u06d7\u06e2\u06e0\u06d9";
                                       continue l2;
                                    case 2008975718:
                                       s2 = "\u06d7\u06ec\u06eb\u06e0\u06e7\u06e5\u06df\u06d9\u06d6\u06ec\u06da\u06e2\u06d8\u06da\u06df\u06d9\u06ec\u06e5\u06d8\u06e0\u06db\u06d7\u06e6\u06ec\u06df\u06e1\u06d6\u06d8\u06e1\u06e6\u06d8\u06d8\u06e8\u06ec\u06e6\u06df\u06e5\u06d8";
                                       continue;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case 773700374:
                           str = "\u06da\u06e1\u06df\u06da\u06e0\u06d9\u06e4\u06d8\u06db\u06e1\u06e0\u06d9\u06db\u06e7\u06e0\u06ec\u06e1\u06d8\u06e6\u06e0\u06dc\u06ec\u06e1\u06e1\u06d8\u06e0\u06e7\u06d8\u06e8\u06e6\u06e4\u06d6\u06da\u06e4\u06e2\u06e4\u06e1\u06e1\u06d6\u06d8\u06e6\u06e8\u06e5\u06d9\u06e4\u06e8\u06e5\u06db\u06e6";
                           continue l1;
                        default:
                           continue;
                     }
                  }
               }
            case -1958614717:
               // Reads the activity's viewModel through this$0 into imageDao, whose items,
               // selection and selectedIndices are the three arguments of updateSelection.
               imageDao = this$0.viewModel;
               str = "\u06ec\u06e8\u06d6\u06d8\u06d8\u06e7\u06e6\u06d8\u06e6\u06e5\u06e1\u06d8\u06e8\u06d6\u06d6\u06d8\u06d6\u06e7\u06e6\u06d8\u06e2\u06d6\u06e6\u06e8\u06dc\u06d9\u06ec\u06d7\u06d7\u06db\u06e5\u06e7\u06e6\u06ec\u06e7";
               continue;
            case -1727680914:
               str = "\u06df\u06d8\u06e0\u06e2\u06e7\u06d7\u06dc\u06eb\u06d6\u06d8\u06da\u06d8\u06dc\u06d6\u06e7\u06e0\u06e4\u06e4\u06e6\u06d9\u06dc\u06e1\u06d8\u06e8\u06e4\u06e2\u06e5\u06eb\u06e1\u06d8\u06e6\u06df\u06dc\u06e8\u06e5\u06dc\u06da\u06e6\u06d8";
               continue;
            case -1667269349:
               // Throws if arrayList is null, with "tags" as the parameter name in the message.
               // The list stays null until the step that creates it has run.
               Intrinsics.checkNotNullParameter(arrayList, "tags");
               str = "\u06d6\u06e7\u06e6\u06db\u06e0\u06e8\u06d8\u06e7\u06e4\u06e1\u06d8\u06eb\u06d9\u06d7\u06dc\u06e7\u06d8\u06e7\u06e1\u06e2\u06df\u06db\u06e8\u06d8\u06df\u06e0\u06eb\u06e8\u06e6\u06e2\u06e1\u06e8\u06e1\u06e7\u06e8\u06d8\u06e8\u06e1\u06df\u06ec\u06d9\u06dc\u06ec\u06db\u06e0\u06dc\u06e1\u06db\u06d9\u06d6\u06e2\u06e1\u06e8\u06dc\u06d8\u06eb\u06db\u06d7";
               continue;
            case -1465970487:
               {
                  // Appends the tag at position imageId of the view model's items, so arrayList
                  // follows the order of selectedIndices and a repeated position gives a repeated
                  // tag. With items [A, B, C] and selectedIndices {2, 0}, the list becomes [C, A].
                  arrayList.add(imageWrap.items.get(imageId));
                  str = "\u06ec\u06e2\u06d7\u06d8\u06d8\u06d8\u06d8\u06d8\u06dc\u06e6\u06d8\u06eb\u06eb\u06e8\u06d8\u06e1\u06d7\u06e0\u06e7\u06e7\u06e1\u06d8\u06e6\u06db\u06d9\u06e2\u06df\u06d7\u06e0\u06e4\u06d9\u06e2\u06d7\u06eb\u06dc\u06ec\u06ec\u06d6\u06d9\u06eb\u06eb\u06d8\u06e1\u06e8\u06e8\u06ec";
                  continue;
               }
            case -1431682159:
               str = "\u06d9\u06df\u06d8\u06d8\u06eb\u06e6\u06eb\u06d8\u06d9\u06e4\u06e8\u06e2\u06e8\u06db\u06e0\u06e1\u06ec\u06d8\u06d8\u06e1\u06df\u06e2\u06e1\u06df\u06e6\u06db\u06e1\u06eb\u06eb\u06d6\u06d6\u06e6\u06d9\u06e4\u06e7\u06e4\u06e6\u06df\u06d9\u06e8\u06d8\u06e8\u06e0\u06ec\u06d8\u06e1\u06e8\u06d8\u06da\u06e6\u06d8\u06d8\u06e0\u06e1\u06e6\u06e1\u06e7\u06e4";
               continue;
            case -1288895399:
               // Throws Kotlin's UninitializedPropertyAccessException naming viewModel, the error
               // a lateinit property raises when it is read before being set.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               str = "\u06e8\u06e7\u06e0\u06e2\u06d6\u06e5\u06d8\u06d7\u06ec\u06e2\u06e7\u06e2\u06e0\u06d7\u06df\u06d8\u06e2\u06e8\u06e0\u06da\u06e5\u06e5\u06e1\u06eb\u06e8\u06e8\u06e1\u06eb\u06eb\u06e0\u06e2\u06d7\u06e6\u06d8\u06e5\u06e8\u06d8\u06e0\u06e0\u06e6\u06d9\u06e5\u06dc\u06d8\u06e6\u06d7\u06dc\u06ec\u06e4\u06d7\u06d9\u06d9\u06e6\u06d8\u06e8\u06df\u06e1\u06d8";
               continue;
            case -1257582145:
               // Passes the view model's items, selection and selectedIndices to the companion's
               // updateSelection. Its return value is not kept, so any effect has to come from the
               // call itself.
               tagWrap.updateSelection(imageDao.items,
                     imageDao.selection,
                     imageDao.selectedIndices);
               str = "\u06db\u06e8\u06dc\u06d8\u06e1\u06e2\u06e8\u06db\u06d9\u06eb\u06e6\u06df\u06da\u06e8\u06e6\u06e5\u06eb\u06dc\u06e0\u06d9\u06d6\u06e5\u06e4\u06e6\u06e8\u06d9\u06e2\u06d8\u06e1\u06d8\u06dc\u06e0\u06d8\u06d8\u06e2\u06e4\u06da\u06eb\u06e8\u06e5\u06d7\u06da\u06e0\u06e4\u06df\u06e1\u06d9\u06dc\u06e6\u06d8\u06e5\u06db\u06e8\u06d8\u06df\u06eb";
               continue;
            case -879799948:
               {
                  // Nested branch on imageDao, built like the one on imageWrap: inner keys pick
                  // inner steps and the block is left only through continue l1.
                  String s1 = "\u06e4\u06e7\u06e1\u06d8\u06d6\u06d8\u06e2\u06e1\u06e7\u06e8\u06db\u06df\u06e6\u06d8\u06e5\u06eb\u06d8\u06da\u06d6\u06e6\u06da\u06d8\u06d9\u06e5\u06dc\u06d8\u06d6\u06da\u06e5\u06da\u06e0\u06e1";
                  l4: while (true) {
                     switch (s1.hashCode() ^ 0x230cec50) {
                        case -2001357884:
                           str = "\u06eb\u06d6\u06e5\u06d7\u06e0\u06da\u06e4\u06da\u06e8\u06d8\u06d9\u06e4\u06d8\u06d8\u06e2\u06e7\u06e7\u06da\u06e1\u06e7\u06d8\u06d6\u06df\u06e2\u06eb\u06e0\u06d6\u06e7\u06d8\u06e1\u06d8\u06e0";
                           continue l1;
                        case 828976956:
                           s1 = "\u06e8\u06d8\u06e4\u06dc\u06e1\u06e0\u06e2\u06eb\u06e7\u06d8\u06e1\u06e2\u06d7\u06db\u06df\u06e0\u06e2\u06e7\u06e4\u06e5\u06e8\u06db\u06e6\u06e8\u06e8\u06e2\u06e1\u06e5\u06e7\u06e6\u06e6\u06df\u06eb\u06d7\u06db\u06dc\u06e1\u06e1\u06d8\u06d9\u06eb\u06d9";
                           continue;
                        case 837620442:
                           {
                              String s2 = "\u06df\u06e0\u06e1\u06d8\u06e6\u06eb\u06d7\u06eb\u06e2\u06e8\u06d8\u06eb\u06e5\u06e6\u06d6\u06eb\u06e7\u06e8\u06ec\u06da\u06db\u06e0\u06e5\u06e1\u06d6\u06e7\u06d8\u06e0\u06e7\u06d6\u06e7\u06dc\u06d8";
                              while (true) {
                                 switch (s2.hashCode() ^ 0xb1817b43) {
                                    case -2120444632:
                                       // Tests whether imageDao, the viewModel read through
                                       // this$0, is null; each outcome stores its own key for the
                                       // next inner step.
                                       s2 = imageDao != null
                                             ? "\u06eb\u06d9\u06dc\u06d8\u06d7\u06ec\u06eb\u06eb\u06ec\u06e6\u06d8\u06ec\u06d6\u06d9\u06d6\u06d6\u06e4\u06e0\u06d9\u06e0\u06e0\u06e4\u06dc\u06d9\u06e7\u06e7\u06e5\u06eb\u06e1\u06e8\u06e1\u06e1\u06d8\u06eb\u06db\u06d9\u06e0\u06e8\u06d8\u06d8\u06e1\u06d7\u06d8\u06d8\u06db\u06df\u06d8\u06db\u06d9\u06d9\u06e5\u06e5\u06e8\u06d8"
                                             : "\u06e0\u06e5\u06d9\u06eb\u06ec\u06dc\u06d8\u06d8\u06ec\u06df\u06e5\u06dc\u06e1\u06d8\u06e2\u06df\u06dc\u06d8\u06d8\u06e1\u06d7\u06d9\u06df\u06e5\u06d8\u06da\u06d9\u06d8\u06d8\u06e1\u06e5\u06ec\u06e1\u06e7\u06d8\u06e8\u06dc\u06d8\u06df\u06e6\u06db";
                                       continue;
                                    case 597987332:
                                       s1 = "\u06e7\u06dc\u06e8\u06d8\u06ec\u06e2\u06e2\u06d7\u06dc\u06dc\u06d8\u06e0\u06e7\u06e6\u06d8\u06db\u06e4\u06ec\u06e5\u06e5\u06e2\u06d8\u06e2\u06d6\u06ec\u06e5\u06df\u06dc\u06df\u06d7\u06e6\u06e8\u06eb\u06e4\u06e0\u06eb\u06e0\u06e2\u06e1\u06d8\u06d8\u06e1\u06d6\u06e0";
                                       continue l4;
                                    case 916492252:
                                       s1 = "\u06db\u06db\u06eb\u06da\u06e5\u06e8\u06d8\u06e2\u06dc\u06d6\u06db\u06e8\u06d6\u06e6\u06e4\u06e7\u06dc\u06e6\u06ec\u06e4\u06d6\u06e5\u06d7\u06ec\u06e0\u06d9\u06d9\u06e1\u06eb\u06e7\u06e2\u06da\u06e0\u06eb\u06e5\u06e8\u06e5";
                                       continue l4;
                                    case 1117407940:
                                       s2 = "\u06d6\u06e1\u06e7\u06d8\u06ec\u06e7\u06d9\u06e4\u06e5\u06e1\u06d6\u06d7\u06da\u06da\u06e7\u06e7\u06e6\u06e4\u06d8\u06df\u06da\u06e5\u06e5\u06e1\u06d8\u06d8\u06e2\u06d7\u06e5\u06d8\u06d6\u06e5\u06e5\u06d8\u06e5\u06ec\u06dc\u06d8\u06e0\u06eb\u06d9\u06ec\u06e8\u06e5\u06d8\u06ec";
                                       continue;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case 1100531926:
                           str = "\u06e0\u06e6\u06e8\u06d8\u06e2\u06e1\u06d9\u06e0\u06e5\u06dc\u06e2\u06e7\u06e1\u06d8\u06e2\u06e6\u06dc\u06d8\u06ec\u06e2\u06e0\u06ec\u06d9\u06df\u06e8\u06ec\u06e7\u06da\u06e6\u06d7\u06e6\u06e7\u06d8\u06d7\u06ec\u06d9\u06d6\u06e6\u06e8\u06eb\u06e1\u06ec\u06eb\u06e2\u06e1\u06db\u06eb\u06d8\u06e2\u06e1\u06e7";
                           continue l1;
                        default:
                           continue;
                     }
                  }
               }
            case -761465119:
               str = "\u06e5\u06d8\u06db\u06da\u06ec\u06e8\u06d8\u06e2\u06e0\u06dc\u06ec\u06e6\u06d6\u06d8\u06e4\u06db\u06d6\u06d8\u06e4\u06dc\u06e5\u06e0\u06e2\u06d8\u06da\u06e6\u06e7\u06d9\u06ec\u06eb\u06dc\u06d9\u06d8\u06d8\u06e2\u06d7\u06d8\u06d8\u06d6\u06e1\u06dc";
               continue;
            case -599021780:
               // Creates the tag list with room for one tag per selected position. The capacity is
               // only a size hint, so the list still starts empty. imageIds must already be set
               // here, or reading its length throws NullPointerException.
               arrayList = new ArrayList<>(imageIds.length);
               str = "\u06ec\u06df\u06e1\u06e6\u06e5\u06e8\u06d8\u06e2\u06ec\u06d6\u06d8\u06e2\u06e7\u06d6\u06d8\u06d6\u06e6\u06eb\u06da\u06d9\u06e4\u06d9\u06d7\u06d6\u06e6\u06e6\u06e1\u06d8\u06dc\u06e1\u06ec\u06d7\u06d9\u06e1";
               continue;
            case -490304308:
               // throw null raises NullPointerException, since the thrown reference is null.
               throw null;
            case -482174392:
               {
                  // Nested branch on presenter, left only through continue l1 with one of two
                  // outer keys.
                  String s1 = "\u06d8\u06e8\u06e7\u06eb\u06eb\u06e8\u06eb\u06e1\u06d8\u06d8\u06db\u06e5\u06e7\u06d9\u06df\u06e8\u06e0\u06e8\u06e2\u06e2\u06eb\u06d9\u06e2\u06e5\u06d7\u06e4\u06ec\u06e0\u06d6\u06e0\u06d6\u06d8\u06ec\u06da\u06d6\u06e4";
                  l6: while (true) {
                     switch (s1.hashCode() ^ 0xa8ab38ea) {
                        case -1529826120:
                           s1 = "\u06eb\u06db\u06d6\u06d8\u06ec\u06df\u06e6\u06dc\u06e8\u06e2\u06e2\u06dc\u06e6\u06e8\u06d8\u06e4\u06df\u06e6\u06d7\u06da\u06e1\u06d8\u06ec\u06db\u06e5\u06d8\u06eb\u06e6\u06ec\u06df\u06da\u06e0";
                           continue;
                        case -618332636:
                           {
                              String s2 = "\u06e6\u06e5\u06db\u06d7\u06e5\u06e6\u06e7\u06eb\u06e6\u06eb\u06db\u06e4\u06e6\u06d7\u06e2\u06e6\u06da\u06dc\u06d9\u06d6\u06d9\u06e0\u06d7\u06d9\u06e5\u06e5\u06dc\u06e0\u06e6\u06d6\u06e7\u06d9\u06da\u06e2\u06dc\u06d8";
                              while (true) {
                                 switch (s2.hashCode() ^ 0x454ac735) {
                                    case -1679694598:
                                       s2 = "\u06db\u06d6\u06ec\u06ec\u06e2\u06e0\u06d6\u06dc\u06d8\u06d8\u06df\u06df\u06ec\u06e0\u06e1\u06d6\u06d8\u06eb\u06e0\u06d7\u06d7\u06e8\u06eb\u06df\u06e0\u06e0\u06d6\u06e5\u06d6\u06d8\u06e5\u06d6\u06df\u06e8\u06dc\u06d8\u06e7\u06eb\u06e7";
                                       continue;
                                    case 989312784:
                                       s1 = "\u06e8\u06e8\u06d7\u06d7\u06e8\u06e7\u06e0\u06e4\u06e6\u06e6\u06e8\u06e0\u06d8\u06d8\u06e6\u06e0\u06e2\u06e0\u06e0\u06e6\u06e1\u06d8\u06e5\u06e2\u06da\u06e8\u06da\u06d9\u06dc\u06d9\u06e2\u06e0\u06db\u06e0\u06ec\u06db\u06d8\u06d8\u06e6\u06db\u06e6\u06da\u06d8\u06d8";
                                       continue l6;
                                    case 1736634484:
                                       s1 = "\u06eb\u06df\u06ec\u06e5\u06e2\u06e8\u06e1\u06e7\u06e5\u06d8\u06e4\u06d9\u06d8\u06dc\u06da\u06e5\u06e1\u06e4\u06ec\u06e6\u06d7\u06eb\u06e7\u06e1\u06db\u06e4\u06d6\u06eb";
                                       continue l6;
                                    case 1986494048:
                                       // Tests whether presenter, read from the activity, is null;
                                       // each outcome picks a different next key.
                                       s2 = presenter != null
                                             ? "\u06e8\u06d8\u06eb\u06d7\u06e4\u06e2\u06e0\u06e5\u06e5\u06d8\u06e8\u06d8\u06e1\u06d8\u06e5\u06db\u06e8\u06d8\u06dc\u06e8\u06e8\u06d8\u06e6\u06e6\u06e6\u06d8\u06d8\u06eb\u06dc\u06e4\u06e0\u06e2\u06d8\u06e1\u06e2"
                                             : "\u06e7\u06da\u06e5\u06d8\u06da\u06e0\u06e5\u06d8\u06e8\u06d7\u06dc\u06d8\u06e7\u06e1\u06d6\u06d8\u06eb\u06e6\u06e6\u06d7\u06d6\u06d8\u06e5\u06e5\u06d9\u06d7\u06e1\u06e8\u06d8\u06e0\u06e8\u06e1\u06d8\u06e2\u06d9\u06eb\u06df\u06d6\u06d8\u06e7\u06d6\u06d6\u06e4\u06da\u06e4\u06d7\u06d9\u06dc\u06d8\u06eb\u06d6\u06d9\u06d8\u06db";
                                       continue;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case -176794210:
                           str = "\u06e1\u06db\u06d8\u06d8\u06db\u06d7\u06df\u06e4\u06e7\u06e6\u06ec\u06d6\u06d6\u06d8\u06da\u06e0\u06e5\u06ec\u06eb\u06dc\u06dc\u06d8\u06eb\u06e6\u06d8\u06e6\u06d9\u06e1\u06d8\u06e6\u06e2\u06da\u06d7\u06dc\u06e8\u06d8\u06d9\u06d6\u06ec\u06e0\u06d7\u06e7\u06e0\u06df\u06e6";
                           continue l1;
                        case 1087681171:
                           str = "\u06d8\u06e7\u06e4\u06d9\u06e7\u06db\u06e0\u06e6\u06df\u06dc\u06e1\u06da\u06d6\u06da\u06db\u06df\u06d6\u06d8\u06e1\u06e1\u06d8\u06da\u06d8\u06d6\u06e0\u06e0\u06e6\u06e0\u06d6\u06e4\u06df\u06e2\u06db\u06db\u06d6\u06d8\u06d8";
                           continue l1;
                        default:
                           continue;
                     }
                  }
               }
            case -404912507:
               // Reads the activity's presenter. It supplies the note to save, the model whose
               // saveNoteTags starts the save, and addDisposable, which keeps the subscription.
               presenter = activity.presenter;
               str = "\u06e6\u06e4\u06e1\u06d8\u06e5\u06e2\u06ec\u06e6\u06d9\u06e5\u06d6\u06e5\u06d6\u06d8\u06da\u06d9\u06d8\u06e2\u06e7\u06d6\u06e8\u06e8\u06da\u06e6\u06db\u06d7\u06e5\u06da\u06e4\u06da\u06e8";
               continue;
            case -222072822:
               {
                  // Nested branch on note, left only through continue l1 with one of two outer
                  // keys.
                  String s1 = "\u06e0\u06eb\u06da\u06dc\u06eb\u06ec\u06e8\u06df\u06d9\u06da\u06d8\u06e5\u06d8\u06d9\u06e4\u06e4\u06e4\u06d9\u06e0\u06e6\u06e4\u06e4\u06d9\u06dc\u06e6\u06d9\u06d8\u06d8\u06d6\u06e7\u06e8\u06d8\u06e8\u06e5\u06e8\u06d8\u06e7\u06da\u06eb\u06db\u06d7\u06d6\u06eb\u06eb\u06e4";
                  l8: while (true) {
                     switch (s1.hashCode() ^ 0xc55732ac) {
                        case -1419248541:
                           {
                              String s2 = "\u06d8\u06eb\u06d8\u06d8\u06d9\u06e7\u06e8\u06da\u06e1\u06e5\u06d8\u06e7\u06dc\u06e6\u06eb\u06e1\u06d8\u06d6\u06e2\u06d8\u06d6\u06e7\u06d7\u06d8\u06e8\u06e7\u06dc\u06e8\u06e6\u06e7\u06d6\u06d8";
                              while (true) {
                                 switch (s2.hashCode() ^ 0x9f051d75) {
                                    case -1577928004:
                                       s1 = "\u06e4\u06d8\u06d6\u06d8\u06e1\u06d8\u06d7\u06e2\u06dc\u06e6\u06d8\u06d6\u06d9\u06e0\u06dc\u06e6\u06e5\u06d8\u06e6\u06e0\u06e7\u06e4\u06e8\u06eb\u06df\u06df\u06e4\u06da\u06e4\u06e0\u06e7\u06df\u06d9\u06ec\u06d7\u06e6\u06d8\u06d9\u06e4\u06e8\u06d8\u06e2\u06dc\u06da\u06e2\u06e1\u06d8\u06d8\u06e7\u06d9\u06e2\u06d6\u06d6";
                                       continue l8;
                                    case 50153807:
                                       // Tests whether the note read from the presenter's
                                       // viewModel is null; each outcome picks a different next
                                       // key.
                                       s2 = note != null
                                             ? "\u06e0\u06e2\u06d6\u06d7\u06e7\u06dc\u06d9\u06e0\u06e6\u06dc\u06e2\u06e0\u06e0\u06eb\u06d6\u06d8\u06d8\u06d7\u06e6\u06d8\u06d6\u06e1\u06da\u06e2\u06d6\u06d8\u06db\u06eb\u06eb\u06e1\u06ec\u06dc\u06d8\u06db\u06e1\u06dc\u06d8\u06e0\u06da\u06e0\u06db\u06df\u06e8\u06df\u06d9\u06e5\u06d8\u06e2\u06d6\u06da\u06dc\u06d8\u06e6\u06d8"
                                             : "\u06e4\u06e4\u06e2\u06e2\u06dc\u06d8\u06d8\u06eb\u06e5\u06d6\u06df\u06e2\u06e2\u06e0\u06e6\u06e7\u06e7\u06e4\u06e1\u06e2\u06d6\u06d8\u06e0\u06da\u06e5\u06d8\u06eb\u06da\u06db\u06e8\u06dc\u06da";
                                       continue;
                                    case 213331934:
                                       s2 = "\u06df\u06e4\u06e2\u06d6\u06e6\u06d6\u06d8\u06e7\u06df\u06db\u06eb\u06ec\u06d8\u06d8\u06e4\u06e7\u06d8\u06d8\u06ec\u06e2\u06ec\u06dc\u06e4\u06dc\u06eb\u06d6\u06d8\u06d9\u06ec\u06e1\u06d8\u06dc\u06e5\u06e8\u06ec\u06d6\u06e8\u06df\u06d6\u06d9\u06e2\u06df\u06dc\u06d8\u06e8\u06da\u06dc\u06eb\u06df\u06e8\u06d8\u06e0\u06d6\u06e7\u06d8\u06dc\u06d8\u06dc\u06d8";
                                       continue;
                                    case 963049319:
                                       s1 = "\u06d9\u06e1\u06e2\u06e6\u06e5\u06dc\u06d8\u06e5\u06e2\u06da\u06e8\u06dc\u06dc\u06d6\u06eb\u06e1\u06d8\u06e7\u06db\u06dc\u06d8\u06e4\u06dc\u06db\u06e6\u06e0\u06e5\u06d7\u06e4\u06e8\u06d8\u06e7\u06d7\u06dc\u06d7\u06df\u06e5\u06d8\u06ec\u06e2\u06e1\u06d8\u06e6\u06e7\u06d6\u06da\u06dc\u06dc\u06d8";
                                       continue l8;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case -591672724:
                           s1 = "\u06e4\u06db\u06e5\u06e2\u06e2\u06d8\u06da\u06dc\u06e4\u06ec\u06e1\u06d6\u06eb\u06e7\u06d8\u06da\u06d6\u06db\u06ec\u06e6\u06e2\u06d6\u06d8\u06eb\u06dc\u06e0\u06d6\u06d8\u06eb\u06ec\u06ec\u06da\u06e1\u06d8\u06df\u06e1\u06e8\u06d8";
                           continue;
                        case -206982282:
                           str = "\u06dc\u06d7\u06e8\u06dc\u06dc\u06d8\u06d8\u06e8\u06d8\u06e0\u06e2\u06d9\u06da\u06ec\u06e8\u06d6\u06db\u06e1\u06d8\u06da\u06e4\u06dc\u06d8\u06df\u06e4\u06e5\u06db\u06e0\u06e7\u06e8\u06e1";
                           continue l1;
                        case 1849873511:
                           str = "\u06d9\u06d7\u06d6\u06e2\u06e5\u06db\u06da\u06e8\u06d9\u06e4\u06eb\u06df\u06e7\u06e0\u06db\u06db\u06d6\u06e2\u06e1\u06d9\u06eb\u06e6\u06e6\u06dc\u06e4\u06d6\u06d8\u06d9\u06da\u06e8";
                           continue l1;
                        default:
                           continue;
                     }
                  }
               }
            case -29569562:
               // Raises NullPointerException in the same way as the other throw null step.
               throw null;
            case 106912763:
               // Reads the selected position at the current loop index into imageId. An i1 outside
               // 0 to length - 1 would throw ArrayIndexOutOfBoundsException here.
               imageId = imageIds[i1];
               str = "\u06e8\u06d6\u06e2\u06e5\u06d6\u06e1\u06d8\u06df\u06dc\u06e7\u06e2\u06e6\u06e1\u06d8\u06d7\u06d7\u06e7\u06e5\u06e4\u06e1\u06d8\u06d9\u06dc\u06e5\u06d8\u06d9\u06e6\u06e8\u06d8\u06d7\u06e5\u06d8\u06d8\u06e1\u06db\u06e1\u06e7\u06e0\u06df\u06da\u06e6\u06dc\u06da\u06df\u06da\u06d9\u06d9\u06e1";
               continue;
            case 153664268:
               // Caches the number of selected positions as the loop bound. An empty selection
               // gives 0, so the test i1 < length is false for i1 = 0 and no tag is added.
               length = imageIds.length;
               str = "\u06dc\u06e7\u06db\u06e5\u06dc\u06e6\u06e5\u06e5\u06d8\u06dc\u06da\u06e6\u06d8\u06da\u06e6\u06e8\u06d8\u06e1\u06dc\u06dc\u06e8\u06e4\u06e7\u06e5\u06e6\u06dc\u06d8\u06dc\u06d7\u06e6\u06d8\u06e1\u06e8\u06e1\u06d8\u06db\u06e2\u06e8\u06d8\u06da\u06dc\u06e0";
               continue;
            case 369880751:
               // updateSelection is a member of the companion, reached through Tag.Companion.
               tagWrap = Tag.Companion;
               str = "\u06e2\u06e1\u06df\u06e1\u06d7\u06dc\u06d8\u06e2\u06e1\u06da\u06e0\u06e7\u06dc\u06d8\u06db\u06e7\u06e8\u06d8\u06eb\u06d7\u06e1\u06d8\u06e6\u06eb\u06df\u06df\u06dc\u06dc\u06d8\u06db\u06eb\u06e0\u06d9\u06d7\u06e8\u06ec\u06e7\u06df\u06dc\u06df\u06d8\u06d8\u06e8\u06df\u06d6\u06d8\u06e1\u06e8\u06e4\u06e5\u06e8\u06eb\u06e2\u06e7\u06db\u06eb\u06e2\u06e2\u06d7\u06e4\u06e1\u06d8";
               continue;
            case 411386090:
               str = "\u06db\u06dc\u06e0\u06db\u06db\u06e6\u06d7\u06ec\u06d8\u06e5\u06d6\u06da\u06df\u06d8\u06e8\u06d8\u06d9\u06e0\u06da\u06e8\u06d8\u06d6\u06d6\u06d8\u06e2\u06d8\u06e2\u06db\u06e2\u06db\u06e8\u06df\u06e6\u06d8\u06e1\u06e1\u06df\u06ec\u06d6\u06ec\u06d7\u06da\u06d6\u06e7\u06dc\u06d7\u06e7\u06da\u06db\u06ec\u06dc\u06e8\u06e7\u06e1\u06d8";
               continue;
            case 488355649:
               {
                  // Nested branch that holds the bound test of the copy loop; it is left only
                  // through continue l1 with one of two outer keys.
                  String s1 = "\u06dc\u06df\u06e6\u06d8\u06da\u06dc\u06e6\u06d8\u06da\u06df\u06e1\u06d8\u06e6\u06df\u06d7\u06ec\u06ec\u06d6\u06d7\u06e8\u06dc\u06e4\u06e2\u06d9\u06e6\u06e0\u06dc\u06d6\u06d9\u06d6\u06db\u06e5\u06e0\u06e0\u06d9\u06d7\u06d8\u06db";
                  l10: while (true) {
                     switch (s1.hashCode() ^ 0xf2122edb) {
                        case -1816022926:
                           {
                              String s2 = "\u06e4\u06e0\u06e2\u06e5\u06e8\u06e0\u06ec\u06e1\u06d7\u06e4\u06e8\u06e1\u06d9\u06d9\u06d7\u06e0\u06ec\u06e5\u06d8\u06e7\u06e4\u06e8\u06d8\u06e6\u06da\u06e2\u06e0\u06e1\u06e2\u06d9\u06d9";
                              while (true) {
                                 switch (s2.hashCode() ^ 0xe8ce415d) {
                                    case -1861865340:
                                       s1 = "\u06d9\u06dc\u06da\u06e6\u06ec\u06e2\u06e8\u06d8\u06eb\u06e7\u06d8\u06d8\u06e1\u06dc\u06e8\u06e1\u06e1\u06d8\u06e2\u06e4\u06df\u06e8\u06e1\u06e1\u06d8\u06e5\u06e4\u06e1\u06e2\u06e6\u06d8";
                                       continue l10;
                                    case -933431969:
                                       s1 = "\u06d6\u06e6\u06e8\u06d7\u06ec\u06eb\u06dc\u06e6\u06d7\u06eb\u06d9\u06d6\u06d8\u06d9\u06eb\u06e0\u06eb\u06e4\u06d6\u06d7\u06dc\u06d6\u06d8\u06df\u06dc\u06dc\u06e4\u06d6\u06e7\u06d8\u06e2\u06e8\u06e5\u06e6\u06e1\u06e7\u06dc\u06d6\u06e0\u06e0\u06e2\u06e6\u06da\u06d7\u06dc\u06d8\u06eb\u06da\u06eb\u06d7\u06e5\u06da";
                                       continue l10;
                                    case -809282983:
                                       s2 = "\u06e4\u06e2\u06e8\u06e4\u06e6\u06e1\u06df\u06eb\u06db\u06d7\u06e2\u06e0\u06da\u06e0\u06dc\u06e2\u06df\u06dc\u06da\u06e2\u06ec\u06ec\u06df\u06e2\u06e4\u06e2\u06e0\u06e8\u06df\u06d7\u06eb\u06d6\u06d8\u06e4\u06eb\u06e7\u06db\u06e7\u06dc\u06db\u06ec\u06e8\u06d8\u06d8\u06eb\u06ec\u06da\u06e1\u06e8";
                                       continue;
                                    case 1433530521:
                                       // Bound test of the copy loop: i1 inside and outside the
                                       // range pick different keys. With length 2, the test holds
                                       // for i1 = 0 and 1 and fails at 2, so two tags are read.
                                       s2 = i1 < length
                                             ? "\u06e8\u06df\u06d8\u06d8\u06d7\u06e2\u06e8\u06d8\u06e4\u06dc\u06e0\u06ec\u06d6\u06e1\u06d8\u06d7\u06d8\u06e5\u06d6\u06eb\u06e4\u06e4\u06d7\u06d6\u06d8\u06d6\u06df\u06e1\u06d8\u06e2\u06e1\u06e4\u06ec\u06d6\u06d8\u06dc\u06eb\u06e5\u06d8\u06e7\u06da\u06e6\u06eb\u06e5\u06df\u06e7\u06e2\u06e6\u06d9\u06ec\u06d8\u06dc\u06e7\u06e8\u06dc\u06eb\u06d8\u06ec\u06e6\u06d8"
                                             : "\u06e7\u06e2\u06ec\u06d9\u06e7\u06ec\u06d8\u06d6\u06d8\u06e2\u06da\u06df\u06d6\u06e7\u06dc\u06eb\u06e1\u06e6\u06d8\u06eb\u06d9\u06e8\u06ec\u06e8\u06eb\u06e5\u06e5\u06da\u06e0\u06d8\u06d7\u06eb\u06ec\u06e1\u06d8\u06e1\u06d8";
                                       continue;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case -12457638:
                           str = "\u06e6\u06ec\u06e6\u06e0\u06e5\u06db\u06e5\u06d9\u06e2\u06e1\u06e1\u06da\u06eb\u06db\u06e1\u06e6\u06eb\u06e6\u06d8\u06ec\u06ec\u06d7\u06d9\u06ec\u06e8\u06ec\u06e7\u06e1\u06d8\u06d8\u06d9\u06ec\u06e5\u06d9\u06da\u06db\u06e1\u06dc\u06d9\u06ec\u06da\u06e0\u06e1\u06dc\u06da\u06e7\u06e6\u06d8\u06eb\u06e5\u06e1\u06d8";
                           continue l1;
                        case 792888709:
                           str = "\u06d7\u06d9\u06dc\u06e8\u06df\u06d6\u06df\u06e0\u06e8\u06e6\u06e2\u06e0\u06da\u06d9\u06db\u06d7\u06da\u06d6\u06d8\u06dc\u06d8\u06e6\u06d8\u06df\u06da\u06d9\u06e8\u06ec\u06e7\u06e4\u06dc\u06e5\u06d9\u06e0\u06eb\u06e7\u06d9\u06e8\u06db\u06e2\u06da\u06e6\u06e5\u06df";
                           continue l1;
                        case 1511341272:
                           s1 = "\u06e0\u06e8\u06dc\u06e4\u06e6\u06eb\u06d9\u06e0\u06d9\u06dc\u06df\u06e1\u06d8\u06ec\u06e2\u06d7\u06e5\u06e7\u06d9\u06dc\u06e2\u06e1\u06e6\u06d9\u06e5\u06d8\u06d7\u06e6\u06e8\u06d8\u06d9\u06e4\u06d7\u06d7\u06e2\u06e0\u06d6\u06d6\u06da";
                           continue;
                        default:
                           continue;
                     }
                  }
               }
            case 664011636:
               str = "\u06e8\u06d7\u06da\u06dc\u06da\u06e0\u06da\u06e6\u06e2\u06eb\u06da\u06e7\u06d7\u06e6\u06d8\u06e7\u06d9\u06e8\u06e2\u06dc\u06d7\u06e1\u06e8\u06d8\u06e6\u06df\u06d8\u06d9\u06e4\u06ec\u06e7\u06d8\u06e7\u06d8\u06d9\u06e6\u06d8\u06d8";
               // Stores the incremented position back into i1. With i1 = 0, the increment step
               // gives i = 1, so the next round reads imageIds[1].
               i1 = i;
               continue;
            case 748623357:
               // Starts the save. The presenter's model is asked for saveNoteTags(note,
               // arrayList), and subscribing with two consumers follows the RxJava pattern of a
               // result handler and an error handler. The first consumer gets the presenter and
               // the same tag list, the second only the presenter. The subscription returned by
               // subscribe is passed to addDisposable, so the presenter holds it.
               presenter.addDisposable(presenter.getModel()
                     .saveNoteTags(note, arrayList)
                     .subscribe(new BackupFailureConsumer(presenter, arrayList),
                     new ErrorConsumer(presenter)));
               str = "\u06dc\u06d7\u06e8\u06dc\u06dc\u06d8\u06d8\u06e8\u06d8\u06e0\u06e2\u06d9\u06da\u06ec\u06e8\u06d6\u06db\u06e1\u06d8\u06da\u06e4\u06dc\u06d8\u06df\u06e4\u06e5\u06db\u06e0\u06e7\u06e8\u06e1";
               continue;
            case 754223659:
               // Ends the typed callback; it has no result value, and the untyped entry supplies
               // Unit for Kotlin callers.
               return;
            case 861326999:
               // Takes the note from the presenter's own viewModel, not from the activity's
               // viewModel that supplies the tags.
               note = presenter.viewModel.note;
               str = "\u06dc\u06eb\u06dc\u06d7\u06e0\u06d6\u06d8\u06e7\u06e8\u06e1\u06d8\u06d9\u06e5\u06ec\u06e7\u06ec\u06d7\u06eb\u06e7\u06e8\u06df\u06ec\u06dc\u06e7\u06e0\u06e1\u06e8\u06df\u06e8\u06d7\u06d6\u06d8";
               continue;
            case 920579020:
               // Raises NullPointerException like the other throw null steps.
               throw null;
            case 1051730869:
               // Second read of the activity's viewModel, this time through the activity local;
               // imageWrap supplies selectedIndices and items for the copy loop.
               imageWrap = activity.viewModel;
               str = "\u06d8\u06dc\u06e0\u06df\u06da\u06e4\u06db\u06e4\u06d6\u06d8\u06df\u06e7\u06da\u06e8\u06db\u06db\u06d9\u06e8\u06d7\u06e6\u06eb\u06df\u06db\u06d9\u06da\u06e7\u06e0\u06da\u06e5\u06d9\u06e6\u06d8\u06d9\u06eb\u06e4\u06e2\u06e8\u06e1\u06d8\u06e8\u06ec\u06d8\u06e0\u06e2\u06e5\u06e5\u06d6\u06d8\u06d7\u06d8\u06e2";
               continue;
            case 1239586868:
               // Computes the next position into i; a later step stores it back into i1, one
               // assignment per step.
               i = i1 + 1;
               str = "\u06e8\u06e7\u06e4\u06dc\u06df\u06db\u06df\u06dc\u06d9\u06e4\u06e6\u06db\u06e0\u06e2\u06e2\u06df\u06da\u06ec\u06e1\u06e4\u06dc\u06e5\u06eb\u06d9\u06db\u06e5\u06e5\u06d8\u06d9\u06db\u06dc\u06d8\u06d9\u06d9\u06d6\u06d8\u06da\u06dc\u06e8\u06df\u06d8\u06d8\u06d8\u06e4\u06e0\u06db\u06e6\u06db\u06eb\u06e5\u06d8\u06e6";
               continue;
            case 1327614050:
               // Takes the selected positions from the view model itself, not from the dialog
               // passed in.
               imageIds = imageWrap.selectedIndices;
               str = "\u06eb\u06e1\u06e8\u06e6\u06d9\u06e6\u06d8\u06db\u06e5\u06d7\u06e6\u06e8\u06e8\u06d8\u06d8\u06e6\u06e5\u06e0\u06e1\u06e7\u06d8\u06dc\u06df\u06e7\u06e0\u06ec\u06d7\u06e8\u06d7\u06d6\u06e6\u06dc\u06dc\u06ec\u06d6\u06e4\u06dc\u06d8\u06d8\u06d7\u06d7\u06dc\u06d8\u06da\u06eb\u06df\u06ec\u06e1\u06e5\u06e1\u06d7\u06e6\u06e1\u06d9\u06d6\u06ec\u06eb\u06e1";
               continue;
            case 1486764129:
               // Raises the same unset-viewModel error as the other
               // throwUninitializedPropertyAccessException step.
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               str = "\u06e0\u06e5\u06dc\u06e0\u06dc\u06d6\u06d6\u06d9\u06d8\u06d8\u06e6\u06dc\u06d6\u06d8\u06e5\u06e2\u06e1\u06d8\u06e7\u06d6\u06d9\u06e7\u06e6\u06df\u06db\u06df\u06e5\u06d7\u06d7\u06ec\u06e6\u06d9\u06e6\u06d8\u06e1\u06ec\u06d9\u06db\u06e6\u06e8\u06d8\u06e2\u06e0\u06e6\u06d8\u06df\u06e0\u06d6\u06e5\u06e2\u06e0\u06d7\u06eb\u06dc\u06d8\u06d8\u06e1\u06e1\u06e4\u06ec\u06e8";
               continue;
            case 1708505152:
               str = "\u06db\u06dc\u06e0\u06db\u06db\u06e6\u06d7\u06ec\u06d8\u06e5\u06d6\u06da\u06df\u06d8\u06e8\u06d8\u06d9\u06e0\u06da\u06e8\u06d8\u06d6\u06d6\u06d8\u06e2\u06d8\u06e2\u06db\u06e2\u06db\u06e8\u06df\u06e6\u06d8\u06e1\u06e1\u06df\u06ec\u06d6\u06ec\u06d7\u06da\u06d6\u06e7\u06dc\u06d7\u06e7\u06da\u06db\u06ec\u06dc\u06e8\u06e7\u06e1\u06d8";
               // Starts the copy loop at position 0 of imageIds, which is why the first tag added
               // is the one at the first selected position.
               i1 = 0;
               continue;
            case 1843040849:
               // Throws if the dialog argument is null, naming "dialog" in the message.
               Intrinsics.checkNotNullParameter(dialog, "dialog");
               str = "\u06e7\u06da\u06e5\u06d8\u06e5\u06e5\u06e7\u06d8\u06e7\u06eb\u06eb\u06e4\u06d9\u06e1\u06d8\u06d8\u06d6\u06e0\u06dc\u06d9\u06e5\u06d8\u06e5\u06d7\u06e5\u06d8\u06d9\u06e2\u06d6\u06d8\u06db\u06e1\u06e6\u06e1\u06d7\u06d8\u06d8\u06e8\u06e1\u06dc\u06e4\u06e4\u06e1";
               continue;
            case 1882197491:
               // Copies this$0 into the activity local, through which the presenter and the second
               // viewModel read are made.
               activity = this$0;
               str = "\u06da\u06e0\u06e8\u06d8\u06d9\u06d6\u06e7\u06d8\u06e4\u06d8\u06e5\u06da\u06e0\u06db\u06d8\u06e7\u06e7\u06e8\u06d9\u06e6\u06e6\u06e7\u06e1\u06e8\u06eb\u06e4\u06e5\u06e6\u06e5\u06d7\u06d6\u06e4\u06e4\u06e6\u06e8\u06df\u06e2\u06e6";
               continue;
            case 2013425528:
               // Closes the selector. Apart from the null check, the dialog is used for nothing
               // else here, since the items and selected positions come from the activity's view
               // model.
               dialog.dismiss();
               str = "\u06e6\u06e5\u06e4\u06e8\u06ec\u06d8\u06d8\u06eb\u06d7\u06d8\u06e7\u06da\u06d7\u06e7\u06e4\u06e2\u06e0\u06e6\u06d8\u06d7\u06e6\u06df\u06e8\u06d6\u06e5\u06d7\u06eb\u06d6\u06d8\u06d9\u06da\u06da\u06da\u06d8\u06e5\u06d8\u06e2\u06d7\u06e4\u06d9\u06d6\u06eb\u06df\u06e8\u06d6\u06d8\u06db\u06e0\u06db\u06eb\u06e1\u06d9\u06da\u06df\u06e8\u06d8\u06db\u06da\u06d8\u06d8";
               continue;
            // Unmatched key: the loop evaluates the same key again.
            default:
               continue;
         }
      }
   }
}
