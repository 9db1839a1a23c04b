/*
 * Tells RecyclerView's DiffUtil how an old and a new list of ParamChecker items relate, so it can
 * work out the insertions, removals, moves and changes between them. The constructor stores both
 * lists, and the four overrides read them by position. The two size methods report each list's
 * length, one method compares the getId() values of an old and a new item, and one compares their
 * toString() results. DiffUtil calls the size methods first and asks about contents only for pairs
 * already reported as the same item. Each method runs one step per switch case inside a loop until
 * a case returns.
 */
package app.diff2;

import androidx.recyclerview.widget.DiffUtil;

import app.model.ParamChecker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil passes positions in the range 0 to size minus one, using the sizes this class reports,
 * so every get call below stays inside its list.
 */
public final class NoteDiffCallback extends DiffUtil.Callback {
   /**
    * Held by reference, not copied, so changing this list while DiffUtil is still working would
    * change the sizes and items it sees partway through.
    */
   public final List<ParamChecker> oldList;
   /**
    * Same as oldList: the constructor stores the caller's list as it is, and all four overrides
    * read it by position.
    */
   public final List<ParamChecker> newList;

   public NoteDiffCallback(List<ParamChecker> oldList, List<ParamChecker> newList) {
      super();
      // Kotlin's Intrinsics check throws when either argument is null, naming the parameter, so
      // both fields are non-null once construction finishes.
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
      this.oldList = oldList;
      this.newList = newList;
   }

   // Each method runs as a state machine keyed by the hash of a state string.
   @Override
   public int getOldListSize() {
      // The starting state string picks the first case, and later cases only move on by assigning
      // a new string to state.
      String state = "\u06dc\u06e4\u06d8\u06d7\u06dc\u06d8\u06e5\u06e7\u06e8\u06e1\u06e4\u06d9\u06d6\u06eb\u06e0\u06eb\u06da\u06e0\u06d6\u06d6\u06e7\u06d8\u06d7\u06d7\u06d8\u06d8\u06e6\u06d6\u06e0\u06da\u06db\u06d7\u06da\u06d6\u06d7\u06e2\u06e0\u06d8\u06e7\u06dc\u06e0\u06e7\u06eb\u06e4";

      while(true) {
         // Each case label is compared against the string's hashCode XORed with a fixed chain of
         // constants, so each label matches only those strings whose folded hash equals it.
         switch (state.hashCode() ^ 0xbd ^ 0x139 ^ 0x231 ^ 0x8d43082e) {
            case -223935335:
               // This is the only return in the method, so any result it gives is the current
               // length of oldList.
               return this.oldList.size();
            case 1406344223:
               state = "\u06e6\u06e4\u06da\u06e2\u06e5\u06e5\u06d8\u06e8\u06e8\u06d6\u06d8\u06e4\u06df\u06e4\u06e6\u06e7\u06e6\u06ec\u06dc\u06eb\u06ec\u06e8\u06e6\u06db\u06e0\u06e8\u06e1\u06d6\u06df\u06e7\u06d6\u06d8\u06d7\u06e0\u06d8\u06dc\u06e6\u06e7\u06d8\u06eb\u06e1\u06dc\u06d8\u06e8\u06e2\u06ec\u06e2\u06db\u06e7\u06e8\u06e8\u06d8\u06db\u06e8\u06e5\u06e6\u06e7\u06d8";
               continue;
            // A hash that matches no label leaves state unchanged and loops again, so the method
            // makes progress only through the labelled cases.
            default:
               continue;
         }
      }
   }

   @Override
   public int getNewListSize() {
      // The starting string for this method's own machine, which uses a different XOR chain from
      // getOldListSize.
      String state = "\u06e2\u06ec\u06d7\u06e6\u06ec\u06e8\u06d8\u06eb\u06e6\u06e8\u06d8\u06e0\u06d7\u06d8\u06ec\u06e8\u06d9\u06e8\u06e8\u06ec\u06d9\u06e2\u06ec\u06db\u06ec\u06e8\u06eb\u06e5\u06d8\u06e8\u06e1\u06d6\u06d8\u06d8\u06db\u06ec\u06e8\u06d8\u06da\u06e2\u06ec\u06d9\u06df\u06d9\u06d8";

      while(true) {
         // The key is built the same way as in getOldListSize, with this method's own constants.
         switch (state.hashCode() ^ 0x9e ^ 0x21e ^ 0x30 ^ 0x617c3b5b) {
            case -861870217:
               // The only return here, so any result is the current length of newList.
               return this.newList.size();
            case 211904312:
               state = "\u06e2\u06e1\u06ec\u06e7\u06df\u06ec\u06e4\u06d7\u06d9\u06dc\u06e4\u06e2\u06e2\u06e8\u06d8\u06d6\u06d6\u06d8\u06e0\u06e1\u06e5\u06eb\u06d8\u06d6\u06e7\u06e6\u06d8\u06da\u06d7\u06d7\u06e4\u06e8\u06df\u06e8\u06e4\u06d6\u06d8\u06e6\u06e6\u06df\u06d9\u06ec\u06e5\u06d8\u06e1\u06ec\u06e6\u06d8\u06e1\u06e7\u06dc\u06d8\u06ec\u06d9\u06d7\u06db\u06e8\u06e1";
               continue;
            default:
               continue;
         }
      }
   }

   // Items are the same when their ids match.
   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Starting state for the top-level machine. Nested machines below can rewrite it and jump
      // back to the outer loop.
      String state = "\u06e4\u06e6\u06d8\u06d8\u06e1\u06e2\u06e1\u06db\u06db\u06d6\u06d8\u06ec\u06ec\u06e7\u06e6\u06df\u06da\u06e4\u06e0\u06d8\u06e8\u06e2\u06df\u06d7\u06e8\u06d9\u06e4\u06e1\u06e5\u06dc\u06db\u06e0\u06e5\u06e2\u06db\u06d9\u06df\u06d8\u06d7\u06e6\u06d8\u06e5\u06d8\u06e5\u06d8";
      // Java requires locals that are read in different cases to be assigned before the loop.
      // Setting result to false means a path that never copies idsMatch still yields false.
      boolean result = false;
      boolean idsMatch = false;
      ParamChecker newItem = null;
      ParamChecker oldItem = null;

      // The label lets the nested loops assign a new state and resume this top-level switch
      // directly with continue outer.
      outer:
      while(true) {
         // Each pass reads state afresh, so an assignment made in any nested loop takes effect on
         // the next pass.
         switch (state.hashCode() ^ 0x164 ^ 0x342 ^ 0xf ^ 0x2a9303e7) {
            case -2078829950:
               state = "\u06d7\u06d6\u06e7\u06e2\u06e6\u06e8\u06d8\u06df\u06e5\u06e6\u06d8\u06e1\u06e1\u06e7\u06d8\u06e2\u06d9\u06e6\u06e5\u06d9\u06e6\u06d8\u06db\u06e6\u06d8\u06e6\u06d6\u06e5\u06d8\u06eb\u06e2\u06e1\u06e4\u06df\u06e8\u06d8";
               continue;
            case -2065178829:
               state = "\u06eb\u06d7\u06db\u06df\u06d9\u06da\u06d8\u06e0\u06eb\u06e4\u06e1\u06e7\u06d8\u06e8\u06d9\u06e1\u06d8\u06eb\u06e4\u06db\u06da\u06df\u06e0\u06e1\u06db\u06ec\u06e0\u06ec\u06db\u06db\u06da\u06e5";
               continue;
            case -2035291454:
               state = "\u06d9\u06d8\u06e5\u06e5\u06d7\u06d7\u06e0\u06e5\u06dc\u06d8\u06e0\u06e2\u06e8\u06d8\u06e4\u06e1\u06e0\u06e7\u06d6\u06e0\u06ec\u06e8\u06e6\u06d8\u06dc\u06d8\u06e4\u06e2\u06e6\u06da\u06d9\u06e8\u06d8";
               // Copies the flag into the value that case -1775788750 returns, so result reflects
               // the id check only after this case has run.
               result = idsMatch;
               continue;
            case -1775788750:
               // The method's single exit. It returns whatever result holds at that moment: false
               // by default, false again from case 1790439586, or idsMatch from case -2035291454.
               return result;
            case -1769721338:
               state = "\u06d9\u06e4\u06dc\u06d8\u06d6\u06d7\u06da\u06e2\u06e6\u06d8\u06d8\u06d9\u06ec\u06d7\u06e7\u06e5\u06dc\u06df\u06d9\u06e5\u06d8\u06da\u06e5\u06d8\u06e8\u06e7\u06e8\u06d8\u06e8\u06e7\u06d6\u06d7\u06db\u06e8";
               continue;
            case -1628377673:
               // The only place idsMatch becomes true. Reaching it depends on which string the id
               // comparison chose earlier.
               idsMatch = true;
               state = "\u06e4\u06df\u06e5\u06d8\u06df\u06db\u06e1\u06e7\u06e4\u06d6\u06e1\u06db\u06e1\u06e2\u06d8\u06d8\u06e1\u06e0\u06e7\u06d8\u06db\u06d6\u06df\u06db\u06e8\u06d9\u06d6\u06e4\u06d8\u06e4\u06db";
               continue;
            case -1481390373:
               // List.get throws IndexOutOfBoundsException for a position outside the list.
               // DiffUtil keeps positions within getOldListSize.
               oldItem = this.oldList.get(oldItemPosition);
               state = "\u06d9\u06eb\u06dc\u06d8\u06e2\u06eb\u06e4\u06da\u06e6\u06e5\u06d8\u06e4\u06ec\u06d7\u06e8\u06d6\u06d7\u06e0\u06df\u06e5\u06d8\u06e4\u06d6\u06e8\u06db\u06d6\u06e5\u06d8\u06d8\u06df\u06e8\u06d8\u06d7\u06e7\u06d7\u06dc\u06db\u06da\u06da\u06d7\u06e1\u06d8";
               continue;
            case -697458424:
               state = "\u06da\u06ec\u06df\u06db\u06dc\u06e1\u06d8\u06da\u06db\u06dc\u06d8\u06e1\u06da\u06e5\u06e4\u06dc\u06e8\u06e4\u06da\u06e6\u06db\u06e6\u06d8\u06d8\u06d7\u06eb\u06e8\u06d8\u06df\u06d8\u06e1\u06d8\u06e8\u06d9\u06dc\u06df\u06e8\u06db\u06eb\u06e7";
               continue;
            case 30011301:
               // The item is loaded into a local so the id comparison in the nested machine can
               // read it without indexing the list again.
               newItem = this.newList.get(newItemPosition);
               state = "\u06d7\u06d9\u06e7\u06e6\u06d6\u06ec\u06e4\u06e4\u06e7\u06dc\u06e7\u06d8\u06dc\u06d7\u06d7\u06db\u06e4\u06e2\u06d8\u06d9\u06e8\u06d8\u06e2\u06d7\u06e0\u06db\u06d6\u06e2\u06d7\u06da\u06d6\u06eb\u06e5\u06e6\u06d8\u06ec\u06e5\u06e4\u06e4\u06e2\u06df\u06ec\u06d9\u06da\u06e6\u06ec\u06da\u06db\u06da\u06da\u06e7\u06e5\u06db\u06d6\u06ec\u06d8\u06d8";
               continue;
            case 533637731:
               {
                  // A second machine nested inside one outer case. It keeps its own state string
                  // and returns control by rewriting state and continuing the outer loop.
                  String innerState = "\u06e1\u06dc\u06df\u06ec\u06e1\u06e5\u06d8\u06d7\u06d6\u06ec\u06d8\u06df\u06e7\u06e6\u06e8\u06d8\u06e7\u06e2\u06df\u06e6\u06e0\u06e1\u06dc\u06d7\u06db\u06db\u06d7\u06e8\u06da\u06d6\u06e8\u06e2\u06d9\u06d9\u06e2\u06d8\u06d8\u06e6\u06e6\u06d7\u06e7\u06e0\u06e6\u06d8\u06db\u06eb\u06d8\u06d8\u06e0\u06eb\u06e6\u06e4\u06e2\u06d8\u06e5\u06d8";

                  // Labelled so the innermost machine can hand control back here with continue
                  // inner after rewriting innerState.
                  inner:
                  while(true) {
                     // Uses a single XOR constant, unlike the outer chain. It is still a fixed
                     // mapping from the string's hash to a case label.
                     switch (innerState.hashCode() ^ 0x97f547ce) {
                        case -883285008:
                           {
                              // A third-level machine that holds the id comparison. It exits only
                              // by setting innerState and continuing the inner loop.
                              String branchState = "\u06db\u06d6\u06e8\u06d8\u06e4\u06e8\u06d9\u06e1\u06e8\u06e4\u06d7\u06d9\u06ec\u06e8\u06e1\u06e8\u06d8\u06e4\u06ec\u06d8\u06db\u06e0\u06d6\u06e5\u06d7\u06e0\u06e1\u06ec\u06e6\u06dc\u06e4\u06e8\u06d8";

                              while(true) {
                                 // Keyed the same way as the other machines, on branchState's hash
                                 // XORed with one constant.
                                 switch (branchState.hashCode() ^ 0xf165265a) {
                                    case -1068255033:
                                       branchState = "\u06d7\u06e6\u06e6\u06d8\u06e7\u06d9\u06d6\u06d8\u06e4\u06d9\u06d9\u06db\u06ec\u06e6\u06e7\u06da\u06e6\u06d8\u06e1\u06eb\u06e8\u06d8\u06db\u06e8\u06dc\u06d8\u06db\u06df\u06e5\u06db\u06e0\u06d6\u06e1\u06e2\u06e5\u06d8\u06e6\u06e0\u06e8\u06d8\u06d7\u06e4\u06d8\u06e8\u06ec\u06e5\u06d8\u06e7\u06e2\u06d6\u06d8\u06df\u06e0\u06eb\u06d9\u06e6\u06e8\u06d8";
                                       continue;
                                    case -912919714:
                                       innerState = "\u06e0\u06e4\u06dc\u06d8\u06e7\u06d8\u06e7\u06db\u06df\u06da\u06e6\u06e7\u06d8\u06da\u06d7\u06e1\u06d8\u06e5\u06e1\u06e5\u06d8\u06e2\u06dc\u06e1\u06da\u06e2\u06ec\u06e5\u06d9\u06d8\u06d6\u06e1\u06ec\u06d9\u06d9\u06e1\u06da\u06e5\u06e7\u06d8\u06db\u06e4\u06e1\u06d8\u06d8\u06d8\u06e7\u06d8";
                                       // Leaves the innermost loop and resumes the inner switch
                                       // with the new innerState.
                                       continue inner;
                                    case 1808191887:
                                       innerState = "\u06d8\u06e7\u06dc\u06d7\u06e8\u06ec\u06d6\u06e4\u06db\u06d9\u06d6\u06e8\u06df\u06e2\u06e8\u06d8\u06e7\u06eb\u06e2\u06df\u06e5\u06da\u06dc\u06dc\u06d8\u06d8\u06e8\u06e1\u06e5\u06e5\u06e5\u06d8\u06e7\u06d9\u06e1\u06d8\u06e8\u06eb\u06d6";
                                       continue inner;
                                    case 2116823484:
                                       // The only place the ids are compared. The outcome just
                                       // picks one of two next branchState strings, and any effect
                                       // on result follows from later states rather than being
                                       // assigned here.
                                       branchState = oldItem.getId() == newItem.getId()
                                             ? "\u06dc\u06d9\u06e0\u06eb\u06d9\u06d9\u06df\u06e1\u06e5\u06d8\u06eb\u06e6\u06d7\u06e1\u06da\u06ec\u06df\u06e6\u06d8\u06db\u06db\u06dc\u06e1\u06da\u06ec\u06dc\u06d7\u06da\u06e5\u06e2\u06e2\u06df\u06d8\u06df\u06e0\u06da\u06e4\u06e7\u06d6\u06e8\u06d8\u06e8\u06e6\u06d6\u06d8"
                                             : "\u06d8\u06e2\u06e8\u06d8\u06e0\u06e2\u06d8\u06d7\u06da\u06e4\u06d8\u06d7\u06dc\u06d8\u06e7\u06e2\u06e5\u06d8\u06d7\u06d9\u06e5\u06db\u06db\u06e1\u06d8\u06e8\u06eb\u06d6\u06d8\u06dc\u06eb\u06da\u06d7\u06df\u06d9\u06e2\u06e1\u06d8\u06d9\u06e2\u06e8\u06d8\u06e7\u06dc\u06eb\u06eb\u06d6\u06e5\u06d8\u06d9\u06d9\u06d8\u06da\u06e2\u06dc";
                                       continue;
                                    default:
                                       continue;
                                 }
                              }
                           }
                        case -781900396:
                           innerState = "\u06e1\u06ec\u06d6\u06d8\u06e8\u06e0\u06e0\u06e4\u06e5\u06e6\u06d9\u06e1\u06ec\u06df\u06db\u06da\u06e8\u06e4\u06eb\u06eb\u06df\u06d8\u06e5\u06d9\u06dc\u06eb\u06e8\u06d8\u06e1\u06eb\u06dc\u06d8\u06da\u06e4\u06e6\u06e2\u06d8\u06ec\u06e4\u06e6\u06e6\u06eb\u06dc\u06e8\u06da\u06df\u06df\u06e7\u06e1\u06d8\u06e6\u06db\u06e5\u06e8\u06e0\u06d6\u06d8";
                           continue;
                        case -28495801:
                           state = "\u06d8\u06e2\u06db\u06e7\u06e1\u06d9\u06db\u06e5\u06e7\u06eb\u06e1\u06e8\u06e0\u06df\u06d6\u06ec\u06db\u06e6\u06d8\u06e6\u06d9\u06e5\u06d8\u06e5\u06e4\u06dc\u06e7\u06d9\u06d9\u06dc\u06eb\u06dc\u06e4\u06d6\u06d8\u06d8\u06e1\u06dc\u06d8\u06db\u06d9\u06da\u06e6\u06dc\u06e1\u06d8";
                           // Rewrites the top-level state and skips the rest of the inner machine,
                           // resuming the outer switch.
                           continue outer;
                        case 753193225:
                           state = "\u06d9\u06e7\u06e1\u06d8\u06e5\u06db\u06d6\u06e4\u06eb\u06da\u06d8\u06e0\u06e1\u06db\u06e8\u06da\u06db\u06df\u06d9\u06d9\u06df\u06e4\u06d8\u06da\u06dc\u06e6\u06e8\u06d9\u06dc\u06d7\u06e4\u06e7\u06d9\u06d6\u06d8\u06d7\u06df\u06e5\u06d6\u06db\u06e0\u06da\u06e5\u06d6\u06d8\u06d6\u06e1\u06d9\u06e2\u06e8\u06d7\u06e1\u06d6\u06df\u06e7\u06e2\u06e5";
                           continue outer;
                        // An unmatched innerState loops again unchanged, like the outer default.
                        default:
                           continue;
                     }
                  }
               }
            case 1706502531:
               state = "\u06e0\u06d7\u06dc\u06e5\u06e8\u06e7\u06e2\u06eb\u06e2\u06da\u06e2\u06e8\u06df\u06e8\u06d7\u06df\u06d8\u06e7\u06e0\u06d6\u06d6\u06e0\u06e8\u06ec\u06e0\u06e5\u06d9\u06e2\u06e2\u06dc\u06d8\u06db\u06e1\u06ec\u06dc\u06e1\u06e1";
               continue;
            case 1790439586:
               state = "\u06e0\u06d7\u06dc\u06e5\u06e8\u06e7\u06e2\u06eb\u06e2\u06da\u06e2\u06e8\u06df\u06e8\u06d7\u06df\u06d8\u06e7\u06e0\u06d6\u06d6\u06e0\u06e8\u06ec\u06e0\u06e5\u06d9\u06e2\u06e2\u06dc\u06d8\u06db\u06e1\u06ec\u06dc\u06e1\u06e1";
               // Resets result to false on this path, so the method can return false without
               // idsMatch being copied.
               result = false;
               continue;
            default:
               continue;
         }
      }
   }

   // Contents are the same when both items have equal string forms.
   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Starting state for this method's machine. Only one case here returns.
      String state = "\u06e8\u06e6\u06dc\u06d8\u06e8\u06e5\u06e1\u06d8\u06d9\u06e2\u06e1\u06e7\u06e7\u06e6\u06d8\u06e7\u06dc\u06e4\u06e4\u06da\u06e1\u06d8\u06d7\u06e6\u06dc\u06d7\u06e6\u06e8\u06d8\u06e7\u06ec\u06ec\u06d8\u06e5\u06e1\u06e1\u06e2\u06df\u06d9\u06e5";
      // Both items start as null to satisfy Java's definite assignment, because they are loaded
      // and compared in separate cases.
      ParamChecker newItem = null;
      ParamChecker oldItem = null;

      while(true) {
         // Each pass picks a case from the current state's hash XORed with this method's own
         // constants, as in the other methods.
         switch (state.hashCode() ^ 0x314 ^ 0x1c6 ^ 0x38a ^ 0x3c101d53) {
            case -773825664:
               // Loads the new item by position. DiffUtil calls this method only for pairs it has
               // already matched through areItemsTheSame.
               newItem = this.newList.get(newItemPosition);
               state = "\u06db\u06e4\u06e8\u06d8\u06d9\u06dc\u06da\u06e8\u06e7\u06e0\u06e8\u06d7\u06e5\u06eb\u06d9\u06d6\u06e7\u06e6\u06e8\u06db\u06e1\u06db\u06e5\u06eb\u06d8\u06e2\u06e1\u06e8\u06d8\u06e6\u06d9\u06e6\u06d8\u06ec\u06e5\u06df\u06e7\u06da\u06d6\u06d7\u06e2\u06d7\u06df\u06e1";
               continue;
            case 346151681:
               // Loads the old item by position. Like the new item, it is read later by the
               // comparison case.
               oldItem = this.oldList.get(oldItemPosition);
               state = "\u06e1\u06e8\u06dc\u06d8\u06da\u06df\u06e1\u06d8\u06e2\u06e5\u06e6\u06df\u06d7\u06e7\u06e2\u06e1\u06ec\u06e8\u06d6\u06e6\u06ec\u06db\u06da\u06e1\u06d6\u06d8\u06d8\u06e8\u06e0\u06eb\u06e2\u06e6\u06e8\u06d6\u06dc\u06d9\u06d8\u06df\u06e1\u06d8\u06db\u06e2\u06e1\u06e1\u06db\u06db\u06e4\u06ec\u06d6\u06dc\u06db\u06e1\u06d8\u06e6\u06e8\u06e4\u06d6\u06e6\u06d8\u06d8";
               continue;
            case 433101095:
               // Intrinsics.areEqual is null-safe: two null strings count as equal. Otherwise it
               // delegates to String.equals, so the two string forms must match character for
               // character.
               return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            case 435010433:
               state = "\u06e7\u06df\u06e6\u06d8\u06e8\u06dc\u06e6\u06d9\u06d6\u06e1\u06e6\u06dc\u06d8\u06e8\u06d8\u06ec\u06d8\u06e2\u06eb\u06e6\u06d8\u06da\u06eb\u06d7\u06e4\u06da\u06eb\u06e8\u06e5\u06da\u06d9\u06d8\u06db\u06e7\u06d7\u06ec\u06dc\u06e8\u06d7\u06e1\u06d8\u06e1\u06e4\u06e7";
               continue;
            case 474999352:
               state = "\u06db\u06e0\u06db\u06e5\u06dc\u06e1\u06d8\u06eb\u06d9\u06e5\u06d8\u06db\u06e8\u06d7\u06d6\u06d8\u06e6\u06eb\u06e2\u06e1\u06d8\u06e1\u06dc\u06e5\u06d6\u06da\u06d9\u06ec\u06eb\u06d8\u06d8\u06e6\u06e0\u06e7\u06db\u06d6\u06db\u06e5\u06e8\u06e5\u06e2\u06e7\u06eb\u06d7\u06e6\u06e7";
               continue;
            case 1279167034:
               state = "\u06d7\u06df\u06e1\u06ec\u06d7\u06e5\u06d8\u06e7\u06e0\u06e5\u06d8\u06e0\u06d9\u06e6\u06d7\u06eb\u06d6\u06e8\u06e2\u06e8\u06d8\u06e6\u06e5\u06d8\u06d8\u06db\u06e5\u06e1\u06d8\u06e7\u06d9\u06da\u06d9\u06d7\u06eb\u06dc\u06e0\u06e8\u06d6\u06dc\u06df\u06e2\u06e6\u06eb\u06db\u06d7\u06e6\u06e8\u06da\u06e8\u06d8\u06d7\u06eb\u06da\u06e7\u06d7\u06d8\u06d8\u06eb\u06e8\u06dc";
               continue;
            default:
               continue;
         }
      }
   }
}
