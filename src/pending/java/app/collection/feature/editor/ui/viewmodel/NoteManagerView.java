/*
 * Holds editor state for notes: a ParamChecker reference that is assigned from outside after
 * construction, and a list of selected ids. getChecker reads that reference through a string-keyed
 * state machine. Each pass hashes the current state string, masks the hash and switches on the
 * result. Every arm either sets the next state and loops again, or ends the call. The arms load
 * paramChecker into a local, test it for null, return it, or throw Kotlin's
 * UninitializedPropertyAccessException.
 */
package app.collection.feature.editor.ui.viewmodel;

import app.collection.common.model.vo.ParamChecker;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NoteManagerView extends ViewModel {
    /**
     * getChecker copies this field into a local before its null test, so the value tested and the
     * value returned in one call are the same even if the field is reassigned in between.
     */
    public ParamChecker paramChecker;
    /**
     * The reference is final but the ArrayList is not, so callers add and remove ids in place.
     * Order and duplicates are kept exactly as the list receives them.
     */
    public final List<Long> selectedIds = new ArrayList<>();

    // Returns the late-initialized checker, failing if it was never set.
    public final ParamChecker getChecker() {
        // Starting state. Its hash, after the mask below, selects the first arm that runs.
        String state = "\u06e8\u06e2\u06e1\u06d8\u06d8\u06d8\u06db\u06e4\u06eb\u06e6\u06d8\u06e7\u06e7\u06e2\u06e0\u06e8\u06d6\u06eb\u06d7\u06dc\u06d8\u06e4\u06d6\u06e1\u06d8\u06dc\u06da\u06e1\u06d8\u06e1\u06e0\u06d7\u06d8\u06df\u06dc\u06d8\u06e2\u06e4\u06e0\u06e4\u06d6\u06e6\u06e7\u06eb\u06e0";
        // Stays null until the arm that reads paramChecker runs. This local, not the field, is
        // what gets tested and returned.
        ParamChecker checker = null;
        // Labelled so that the nested loops can hand control straight back to this dispatch with
        // continue outer after setting a new state.
        outer: while (true) {
            // The dispatch key is String.hashCode of the state, XORed with four constants. XOR is
            // associative, so the four fold into one mask and only their combined value matters
            // when matching case labels.
            switch (state.hashCode() ^ 0x75 ^ 0x33b ^ 0x2a1 ^ 0xf640c162) {
                case -1830993779:
                    // Transition-only arm: it swaps in another state and re-dispatches without
                    // touching checker.
                    state = "\u06dc\u06e5\u06e7\u06e6\u06e4\u06d7\u06e5\u06e1\u06d8\u06d8\u06db\u06dc\u06eb\u06ec\u06db\u06d9\u06da\u06da\u06da\u06e8\u06d7\u06dc\u06e4\u06df\u06da\u06e4\u06d8\u06d8\u06da\u06ec\u06d7\u06dc\u06e0\u06e8\u06d8\u06d9\u06ec\u06d7\u06e2\u06d7\u06e5\u06d7\u06e0\u06e1";
                    continue;
                case -770059699:
                    // Intrinsics always throws here, naming the property editCollection, so the
                    // state assignment that follows never runs after this call.
                    Intrinsics.throwUninitializedPropertyAccessException("editCollection");
                    state = "\u06e5\u06da\u06d9\u06e7\u06d9\u06e0\u06d7\u06d7\u06d6\u06e0\u06e7\u06db\u06da\u06e0\u06db\u06e0\u06d6\u06e4\u06dc\u06d8\u06d8\u06d7\u06e5\u06d8\u06d6\u06e6\u06eb\u06e7\u06e0\u06e5\u06eb\u06dc\u06e5\u06e5\u06ec\u06ec\u06ec\u06e1\u06df\u06eb\u06d6";
                    continue;
                case 554644800:
                    {
                        // Second-level machine with its own state string and mask. Its arms either
                        // change state1, or set the outer state and leave through continue outer.
                        String state1 = "\u06ec\u06e7\u06d6\u06d8\u06da\u06e8\u06e7\u06db\u06e5\u06dc\u06d9\u06d7\u06e7\u06e2\u06da\u06e6\u06d8\u06d8\u06e5\u06e1\u06d8\u06e0\u06e5\u06e5\u06d8\u06d9\u06e8\u06ec\u06d7\u06d8\u06e4\u06d8\u06db\u06e8\u06e1\u06ec\u06dc\u06d8\u06e2\u06e0\u06e0\u06e0\u06d6\u06d8\u06d8\u06da\u06e5\u06da\u06ec\u06e7\u06dc\u06da\u06e2";
                        inner: while (true) {
                            switch (state1.hashCode() ^ 0xd68936d2) {
                                case -6040928:
                                    state = "\u06db\u06e1\u06e2\u06d6\u06eb\u06e4\u06d8\u06e7\u06e0\u06dc\u06e8\u06d8\u06d8\u06e7\u06e1\u06e4\u06dc\u06ec\u06ec\u06e0\u06db\u06e5\u06e0\u06e6\u06e8\u06d8\u06e5\u06dc\u06d6\u06d8\u06d9\u06db\u06df";
                                    // Leaves the inner loop so that the new outer state is hashed
                                    // at once.
                                    continue outer;
                                case 272834904:
                                    state1 = "\u06da\u06e0\u06d8\u06ec\u06ec\u06da\u06e1\u06d7\u06d9\u06e7\u06e6\u06e4\u06d8\u06e4\u06e1\u06dc\u06e6\u06d9\u06da\u06d9\u06da\u06dc\u06d8\u06e2\u06d9\u06ec\u06e7\u06dc\u06eb\u06e8\u06db\u06e5\u06ec\u06e6\u06e2\u06df\u06e2\u06e7\u06db\u06e0\u06df\u06e7\u06ec\u06e2\u06df\u06e5\u06db";
                                    continue;
                                case 371485591:
                                    {
                                        // Third-level machine. Apart from the null test below, its
                                        // arms only change state2, or set state1 and return to the
                                        // inner loop.
                                        String state2 = "\u06d9\u06e0\u06dc\u06e8\u06dc\u06d8\u06db\u06dc\u06d6\u06e7\u06dc\u06e4\u06e7\u06d8\u06e8\u06d8\u06d9\u06dc\u06d8\u06e7\u06e8\u06e5\u06d7\u06d7\u06eb\u06d8\u06e4\u06d8\u06d8\u06e4\u06e4\u06e6\u06e2\u06eb\u06d8\u06e8\u06df\u06e5\u06db\u06ec\u06da\u06df\u06d7";
                                        while (true) {
                                            switch (state2.hashCode() ^ 0x1e6c6fff) {
                                                case -600474538:
                                                    state1 = "\u06e8\u06dc\u06db\u06e1\u06da\u06d8\u06d8\u06d7\u06e4\u06d7\u06e5\u06e5\u06e7\u06d8\u06e8\u06d9\u06e1\u06d8\u06dc\u06e5\u06d6\u06d8\u06e6\u06d6\u06dc\u06d8\u06da\u06ec\u06d9\u06d9\u06d7\u06e1\u06d7\u06e8\u06e6\u06da\u06df\u06dc\u06e5\u06e0\u06e1\u06d8";
                                                    continue inner;
                                                case -148226474:
                                                    state1 = "\u06e1\u06e0\u06e8\u06d8\u06e7\u06d6\u06e4\u06d6\u06dc\u06e2\u06ec\u06eb\u06da\u06ec\u06e2\u06db\u06d6\u06e4\u06e5\u06d6\u06e8\u06e1\u06e7\u06e6\u06d8\u06e8\u06df\u06df\u06e0\u06db\u06e7\u06da\u06e0\u06dc\u06e6\u06d8\u06df\u06da\u06e6\u06e7\u06d8\u06ec\u06e8\u06e7";
                                                    continue inner;
                                                case 1206582926:
                                                    state2 = "\u06d6\u06d6\u06d7\u06ec\u06e7\u06e7\u06e6\u06db\u06e1\u06db\u06dc\u06db\u06e8\u06e1\u06dc\u06d8\u06eb\u06df\u06e1\u06e4\u06e4\u06dc\u06d8\u06dc\u06e1\u06e8\u06d6\u06e8\u06ec\u06d7\u06da\u06d6\u06dc\u06d9\u06da\u06ec\u06d9\u06df\u06d9\u06e6\u06d6\u06d8\u06d8";
                                                    continue;
                                                case 1643871301:
                                                    // The only data-dependent decision in the method:
                                                    // whether the loaded checker is null picks the next
                                                    // state, and that in turn steers the outer machine
                                                    // toward returning or throwing.
                                                    state2 = checker != null
                                                            ? "\u06e1\u06e7\u06d8\u06d8\u06dc\u06d6\u06da\u06db\u06e6\u06d9\u06d7\u06d8\u06e4\u06d8\u06d8\u06e4\u06e6\u06df\u06e6\u06d8\u06e2\u06eb\u06e1\u06d8\u06e7\u06e1\u06e1\u06d8\u06e1\u06eb\u06e2\u06e7\u06db\u06e2\u06e8\u06ec\u06e8\u06e7\u06d9\u06e0"
                                                            : "\u06eb\u06e1\u06d6\u06d8\u06da\u06df\u06e1\u06d8\u06d7\u06e6\u06e2\u06d6\u06e4\u06df\u06e4\u06e6\u06eb\u06d9\u06ec\u06dc\u06e6\u06e1\u06e8\u06d8\u06df\u06db\u06db\u06e5\u06e6\u06d7\u06ec\u06dc\u06d8\u06e0\u06e0\u06d8\u06e5\u06e2\u06dc\u06e4\u06d6\u06df\u06d6\u06d6\u06df\u06d7\u06dc\u06e6\u06d8\u06e0\u06db\u06e8";
                                                    continue;
                                                default:
                                                    // A hash with no matching label re-dispatches with
                                                    // state2 unchanged.
                                                    continue;
                                            }
                                        }
                                    }
                                case 1822718346:
                                    state = "\u06da\u06d9\u06dc\u06d8\u06da\u06df\u06e1\u06d8\u06e6\u06dc\u06e5\u06db\u06df\u06dc\u06e1\u06e4\u06e1\u06d8\u06dc\u06db\u06e7\u06d9\u06df\u06d8\u06d8\u06eb\u06eb\u06e6\u06d8\u06eb\u06e6\u06e6\u06d8\u06df\u06db\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 669821583:
                    // Reads the field exactly once; every later test uses this copy.
                    checker = paramChecker;
                    state = "\u06db\u06e5\u06e8\u06d8\u06ec\u06e0\u06e1\u06e8\u06db\u06da\u06d6\u06ec\u06eb\u06d7\u06d9\u06e1\u06d7\u06d8\u06eb\u06ec\u06d9\u06e5\u06d8\u06ec\u06e1\u06e8\u06d8\u06eb\u06ec\u06d7\u06ec\u06e7\u06d8\u06d8\u06e8\u06e1\u06dc\u06db\u06d6\u06e5\u06d8\u06e5\u06d6\u06d6\u06d8\u06ec\u06e4\u06d7\u06e7\u06e1\u06e1\u06d8\u06d9\u06e4\u06df\u06df\u06e2\u06db\u06e4\u06e0\u06d9";
                    continue;
                case 1168034180:
                    // This is the only return in the method. Since checker is assigned only from
                    // paramChecker, the result is either null or the value that was read from that
                    // field.
                    return checker;
                case 1774969833:
                    // Throwing a null expression makes Java raise a NullPointerException in its
                    // place.
                    throw null;
                default:
                    continue;
            }
        }
    }
}
