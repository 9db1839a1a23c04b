/*
 * Wraps a click action as a Kotlin zero-argument function object: invoke runs bindViewModel
 * against the stored TimelineFragment and returns Unit. Both methods are loops that switch on a
 * key computed from a string's hashCode. Each case performs one step, reassigns the string to
 * choose the next case, and the loop repeats until a case returns or throws. Among its steps,
 * bindViewModel copies the fragment into a local, reads its viewModel, tests it for null, tests
 * its enabled flag, and may pass its currentData to showTimeline or throw. The final fragment
 * field is the only state kept between calls.
 */
package app.core.main.ui.statistics.timeline.listener;

import app.core.main.data.model.timeline.BookDao2;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function0, so Kotlin code can call an instance as a () ->
 * Unit value.
 */
public final class BookSourceManagerClickListener extends Lambda implements Function0 {
    /**
     * Set once by the constructor. Every call reads this fragment's view model and may hand data
     * back to this same fragment.
     */
    public final TimelineFragment fragment;

    public BookSourceManagerClickListener(TimelineFragment timelineFragment) {
        // Passes arity 0 to the Kotlin Lambda base, matching the zero-argument Function0 contract.
        super(0);
        this.fragment = timelineFragment;
    }

    /**
     * Returns Unit.INSTANCE rather than null, because a Kotlin caller of a Unit-returning function
     * expects that object.
     */
    @Override
    public Object invoke() {
        // The string is used only through its hashCode, which selects the first case.
        String state = "\u06dc\u06e2\u06d9\u06df\u06df\u06e8\u06d8\u06e4\u06da\u06e4\u06e5\u06e6\u06e5\u06d6\u06d8\u06e1\u06e0\u06e1\u06e2\u06dc\u06e4\u06e5\u06e2\u06d6\u06e6\u06d8\u06d6\u06e5\u06d6\u06e8\u06d7\u06e5\u06d8\u06e4\u06df\u06d9\u06e7\u06e5\u06e0";

        while (true) {
            // The case key is the string's hashCode XORed with fixed constants. A case moves the
            // loop on by assigning a new string to state and continuing.
            switch (state.hashCode() ^ 0x29f ^ 0x2f3 ^ 0x26f ^ 0x860660f) {
                case -1846205591:
                    state = "\u06e0\u06d9\u06e6\u06d8\u06e5\u06dc\u06da\u06e5\u06eb\u06e6\u06da\u06d8\u06e8\u06d8\u06d9\u06ec\u06e8\u06d8\u06e8\u06d9\u06dc\u06e7\u06d9\u06d6\u06df\u06e7\u06e2\u06e0\u06e7\u06e6\u06ec\u06eb\u06da\u06e8\u06e6\u06d8\u06d6\u06df";
                    continue;
                case 410197587:
                    // Does the real work. Any exception thrown inside bindViewModel, such as the
                    // one for an unset viewModel, propagates out of invoke before the return case
                    // is reached.
                    bindViewModel();
                    state = "\u06e6\u06d9\u06e5\u06ec\u06e4\u06d8\u06d8\u06e2\u06dc\u06db\u06e8\u06e6\u06d8\u06e7\u06d6\u06d7\u06e4\u06da\u06d8\u06ec\u06e5\u06d8\u06e8\u06e1\u06d8\u06d8\u06e2\u06e1\u06e5\u06d8\u06df\u06e8\u06e7\u06d8";
                    continue;
                case 1334659851:
                    // The only way out of the loop that returns a value.
                    return Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    // Reads the fragment's lateinit view model (throwing if it is not set yet)
    // and, depending on its flag, hands its value back to the fragment.
    public final void bindViewModel() {
        String state = "\u06da\u06d6\u06e8\u06d9\u06d6\u06ec\u06d9\u06e6\u06e1\u06d8\u06e2\u06d8\u06e6\u06d8\u06db\u06e7\u06df\u06e5\u06da\u06da\u06df\u06e7\u06d6\u06db\u06e5\u06e1\u06ec\u06e0\u06dc\u06e2\u06e8\u06d8\u06e2\u06e8\u06dc\u06db\u06df\u06db\u06d6\u06d8\u06e1\u06dc\u06e6\u06e5\u06d8";
        // Both locals start as null and are filled by their own cases. Cases that dereference them
        // rely on those assignments having run, or a NullPointerException results.
        BookDao2 bookDaoVar = null;
        TimelineFragment timelineFragment = null;

        // The label lets the nested loops below jump straight back to this outer switch with a new
        // state, using continue dispatch.
        dispatch:
        while (true) {
            switch (state.hashCode() ^ 0x20f ^ 0x227 ^ 0x2e0 ^ 0x7b58fee4) {
                case -1531231308: {
                    // A separate state string drives the inner loop that handles the null test on
                    // the view model.
                    String state2 = "\u06d9\u06d7\u06d6\u06d8\u06da\u06ec\u06e5\u06df\u06d8\u06d9\u06df\u06e5\u06dc\u06d8\u06e0\u06db\u06e4\u06d7\u06e5\u06da\u06e5\u06e5\u06e8\u06ec\u06e4\u06e6\u06e5\u06d8\u06e7\u06e0\u06e2\u06e1\u06e6\u06d8\u06da\u06e6\u06e7\u06d7";

                    // This loop has no exit except continue dispatch. Control therefore never
                    // falls through from here into the next outer case.
                    nullCheck:
                    while (true) {
                        switch (state2.hashCode() ^ 0x93dc93f1) {
                            case -947968898:
                                // Hands control back to the outer loop with a new outer state,
                                // chosen by which inner path led here.
                                state = "\u06db\u06e7\u06d6\u06d8\u06ec\u06e6\u06e4\u06da\u06eb\u06e6\u06d8\u06e0\u06d9\u06d7\u06e5\u06e6\u06e5\u06d7\u06df\u06e6\u06d8\u06e4\u06e6\u06d8\u06d8\u06da\u06df\u06d6\u06db\u06da\u06d8\u06d7\u06e1\u06d9";
                                continue dispatch;
                            case -373567200:
                                state2 = "\u06e6\u06e5\u06e6\u06e0\u06e6\u06da\u06db\u06e4\u06e5\u06d8\u06ec\u06e6\u06e1\u06e6\u06d8\u06d8\u06d8\u06db\u06e5\u06d8\u06d9\u06e4\u06e1\u06d8\u06e7\u06e5\u06e5\u06d8\u06d9\u06e2\u06e5\u06d8\u06e2\u06d7\u06e5\u06ec\u06d8\u06d6\u06e2\u06e1\u06e1\u06d8\u06d6\u06e4\u06df\u06e0\u06e0\u06e5\u06da\u06e1\u06db\u06db\u06d8\u06d8\u06eb\u06d8\u06e0\u06e2\u06d9\u06dc\u06d8";
                                // The breaks inside this switch leave only the switch, not the
                                // loop, so the loop re-evaluates with the updated state2. Only the
                                // labeled continue nullCheck statements leave it.
                                while (true) {
                                    switch (state2.hashCode() ^ 0x7475d4a) {
                                        case -1126345275:
                                            state2 = "\u06e2\u06e4\u06e5\u06e2\u06db\u06e4\u06e5\u06e7\u06e7\u06d7\u06d7\u06e8\u06d8\u06df\u06e6\u06e7\u06e1\u06e8\u06d8\u06d8\u06d6\u06e4\u06e7\u06e0\u06e2\u06e8\u06d8\u06da\u06df\u06d8\u06e0\u06d7\u06d6\u06e5\u06df\u06e0\u06e0\u06e6\u06dc";
                                            break;
                                        case 239526148:
                                            // The actual null test. A non-null bookDaoVar and a
                                            // null one select different successor strings, and so
                                            // different paths through the cases.
                                            state2 = bookDaoVar != null ? "\u06dc\u06dc\u06dc\u06d8\u06d6\u06e2\u06d8\u06d6\u06db\u06e4\u06e7\u06e7\u06eb\u06e5\u06e6\u06e7\u06e1\u06e6\u06e7\u06d8\u06d7\u06ec\u06e1\u06d8\u06e6\u06d9\u06d6\u06d8\u06e4\u06ec\u06e8\u06e6\u06d6" : "\u06db\u06db\u06d6\u06d8\u06df\u06ec\u06d9\u06d8\u06d9\u06e8\u06df\u06df\u06e0\u06e0\u06da\u06d6\u06dc\u06da\u06e6\u06d8\u06db\u06ec\u06e0\u06ec\u06e2\u06eb\u06d6\u06d7\u06da\u06e2\u06e2\u06e0\u06d6\u06d8\u06e7\u06e0\u06d9\u06eb\u06d9\u06d8\u06e7\u06e4\u06db\u06e6\u06eb\u06d6\u06e1\u06e2\u06d8\u06d8\u06e5\u06d9\u06d7\u06ec\u06e5\u06d7";
                                            break;
                                        case 1333858407:
                                            state2 = "\u06db\u06e1\u06e7\u06e1\u06e7\u06e4\u06e4\u06d9\u06d7\u06db\u06da\u06e1\u06d8\u06e4\u06d7\u06db\u06d7\u06d9\u06d8\u06e0\u06e8\u06d9\u06db\u06d6\u06da\u06d9\u06dc\u06d6\u06d8\u06ec\u06e1\u06e5\u06e0\u06e0\u06eb\u06e6\u06d9\u06d6\u06d8\u06db\u06dc\u06e8\u06d8\u06e8\u06d7\u06d9\u06e6\u06e0\u06e8\u06e0\u06ec\u06db\u06dc\u06dc\u06e8\u06d7\u06d7\u06d9";
                                            continue nullCheck;
                                        case 2095149179:
                                            state2 = "\u06dc\u06ec\u06eb\u06dc\u06d9\u06e1\u06db\u06d7\u06eb\u06ec\u06e4\u06e4\u06e7\u06e4\u06da\u06e8\u06d6\u06e5\u06d8\u06e1\u06df\u06d7\u06e4\u06df\u06e6\u06d8\u06e6\u06ec\u06d6\u06d8\u06e8\u06e6\u06d8\u06e5\u06da\u06da\u06e2\u06d6\u06e1\u06dc\u06e6\u06e1\u06d8\u06e1\u06e6\u06dc\u06ec\u06e5\u06db\u06e6\u06e1\u06dc\u06d8";
                                            continue nullCheck;
                                    }
                                }
                            case 881891112:
                                // A second exit back to the outer loop, with a different outer
                                // state from the one at the other exit.
                                state = "\u06e8\u06d9\u06d8\u06e7\u06e2\u06e5\u06d8\u06e8\u06ec\u06ec\u06d9\u06e8\u06eb\u06d9\u06eb\u06d9\u06d6\u06df\u06e2\u06e8\u06e6\u06d9\u06e1\u06e4\u06e8\u06db\u06d7\u06e6\u06e4\u06d8\u06d8\u06d6\u06da\u06d8\u06e4\u06e7\u06d8\u06d8\u06d7\u06e5\u06e7\u06d8\u06d9\u06d9\u06e1\u06d9\u06db\u06d6\u06d8\u06eb\u06ec\u06e7\u06ec\u06ec\u06eb\u06e7\u06eb\u06db";
                                continue dispatch;
                            case 1162595086:
                                state2 = "\u06d9\u06e5\u06ec\u06d8\u06d9\u06dc\u06d7\u06ec\u06e7\u06e5\u06ec\u06eb\u06e2\u06e4\u06e6\u06d8\u06dc\u06e2\u06e8\u06d7\u06e6\u06e5\u06d8\u06d6\u06e4\u06d9\u06ec\u06db\u06e1\u06d8\u06e2\u06d7\u06dc\u06d8\u06eb\u06db\u06d8\u06da\u06ec\u06e5\u06d6\u06d7\u06e4\u06d9\u06e6\u06df";
                                continue nullCheck;
                        }


                    }
                }

                case -1081761830: {
                    // Reads the Kotlin lateinit backing field directly, so the value can be null
                    // if the property was never assigned. timelineFragment must already hold the
                    // fragment here, or this line throws NullPointerException.
                    bookDaoVar = timelineFragment.viewModel;
                    state = "\u06e0\u06da\u06dc\u06dc\u06d8\u06e7\u06e2\u06dc\u06d7\u06d9\u06e5\u06ec\u06e0\u06d6\u06e7\u06d8\u06df\u06d8\u06d9\u06da\u06e7\u06e6\u06d8\u06dc\u06d7\u06e1\u06d8\u06e8\u06d8\u06e8\u06d8\u06d6\u06e7\u06d7\u06d8\u06e2\u06d9\u06e2\u06d7\u06e7\u06e6\u06d7\u06d6\u06e8\u06e4\u06ec\u06df\u06d8\u06e0\u06d8\u06dc\u06d8\u06eb\u06ec\u06e5\u06d8\u06d8\u06df\u06d6";
                    continue;
                }
                case -867348536: {
                    // The string s drives this block. The nested loop can reset s and restart this
                    // block through continue flagCheck.
                    String s = "\u06e8\u06d9\u06d6\u06d8\u06d7\u06da\u06e0\u06e6\u06e6\u06e1\u06d8\u06e7\u06e1\u06d9\u06e0\u06d7\u06db\u06e6\u06d8\u06e5\u06d8\u06e5\u06db\u06d8\u06d6\u06e6\u06df\u06e7\u06df\u06d7\u06e1\u06ec\u06eb";

                    // Like the null-check block, this loop leaves only through continue dispatch.
                    // The nested loop inside it leaves only through continue flagCheck.
                    flagCheck:
                        while (true) {
                            switch (s.hashCode() ^ 0xea303c18) {
                                case -417335425:
                                    // One of two exits to the outer loop. The two exits set
                                    // different outer states.
                                    state = "\u06eb\u06ec\u06d8\u06d8\u06df\u06e5\u06d7\u06d9\u06ec\u06e0\u06d7\u06e1\u06e5\u06d8\u06e7\u06e5\u06e7\u06e0\u06e5\u06d8\u06e0\u06da\u06ec\u06d7\u06e7\u06eb\u06e5\u06da\u06e2\u06df\u06d7\u06d8\u06d8\u06d7\u06d7\u06e6\u06d7\u06e0\u06e2\u06eb\u06ec\u06eb\u06da\u06e0\u06dc\u06d8\u06d7\u06df\u06e1\u06eb\u06d7\u06d7";
                                    continue dispatch;
                                case -385884639:
                                    // The other exit. It sets the same state string that the
                                    // showTimeline case sets after it runs.
                                    state = "\u06d7\u06e2\u06d8\u06d8\u06d7\u06eb\u06d6\u06df\u06e5\u06d6\u06d8\u06e8\u06d7\u06e7\u06ec\u06ec\u06e5\u06d8\u06e0\u06e6\u06db\u06e0\u06e4\u06db\u06ec\u06e1\u06d7\u06db\u06e5\u06e5\u06e5\u06e8\u06d8\u06e8\u06dc\u06e8\u06e1\u06e7\u06db\u06d7\u06e4\u06da\u06ec\u06d6\u06eb\u06e8\u06d7\u06dc\u06df\u06e1\u06d8\u06da\u06e4\u06e2\u06df\u06d6\u06e6\u06d8";
                                    continue dispatch;

                                case 1736424075:
                                    s = "\u06e6\u06e8\u06df\u06d8\u06e0\u06df\u06e1\u06db\u06df\u06e5\u06dc\u06d9\u06e6\u06d8\u06da\u06e8\u06db\u06df\u06e7\u06dc\u06e0\u06ec\u06dc\u06e5\u06e1\u06e0\u06df\u06e1\u06da\u06ec\u06db\u06e4\u06e7\u06d6\u06e1\u06df\u06e5\u06d6\u06e6\u06dc\u06e6\u06d8\u06d9\u06da\u06ec\u06e7\u06e8\u06ec";
                                    continue flagCheck;

                                case 1818410817: {
                                    String state3 = "\u06e1\u06e1\u06d8\u06e2\u06e6\u06e5\u06d8\u06e8\u06d8\u06e5\u06d8\u06d6\u06df\u06da\u06e2\u06df\u06ec\u06dc\u06dc\u06e0\u06e5\u06dc\u06d8\u06d8\u06e4\u06dc\u06dc\u06d8\u06d8\u06ec\u06d8\u06d8\u06d7\u06e0\u06e1";

                                    // The key here comes from state3, a third state string that is
                                    // independent of s and of the outer state.
                                    while (true) {
                                        switch (state3.hashCode() ^ 0x1a3cd79a) {
                                            case -1204449262:
                                                s = "\u06d9\u06e7\u06dc\u06d8\u06da\u06eb\u06d7\u06e8\u06df\u06ec\u06e6\u06ec\u06eb\u06df\u06d9\u06d8\u06d8\u06d8\u06e2\u06dc\u06df\u06db\u06e0\u06d7\u06ec\u06da\u06d9\u06dc\u06e5\u06d8\u06da\u06df\u06db";
                                                continue flagCheck;
                                            case -764560418:
                                                state3 = "\u06e7\u06ec\u06d8\u06d8\u06d9\u06d6\u06e1\u06d8\u06da\u06e6\u06e7\u06d8\u06e7\u06e2\u06eb\u06df\u06e6\u06d7\u06e8\u06e5\u06eb\u06d9\u06d8\u06eb\u06e5\u06d6\u06e8\u06da\u06d7\u06d9\u06e0\u06ec\u06e4\u06df\u06e1\u06d6\u06e8\u06eb\u06e1\u06d9\u06e2\u06d8\u06eb\u06e4\u06e0\u06dc\u06e0\u06e0\u06e4\u06e4\u06e8\u06d8\u06e5\u06e1\u06d9\u06da";
                                                continue;

                                            case 378137491:
                                                // Branches on the view model's enabled flag; true
                                                // and false lead to different successor strings.
                                                // bookDaoVar must be non-null here, or reading the
                                                // field throws NullPointerException.
                                                state3 = bookDaoVar.enabled ? "\u06e7\u06e1\u06df\u06e4\u06d8\u06e6\u06d8\u06d8\u06e5\u06d8\u06d8\u06d7\u06e6\u06e1\u06df\u06e7\u06e5\u06e4\u06e7\u06ec\u06d7\u06df\u06e1\u06e4\u06ec\u06e1\u06e8\u06df\u06e5\u06da\u06d6" : "\u06e0\u06e5\u06e7\u06d8\u06e5\u06e0\u06dc\u06e0\u06e5\u06e4\u06da\u06e4\u06d8\u06e4\u06e1\u06d8\u06e7\u06d9\u06db\u06e2\u06e6\u06da\u06e4\u06df\u06ec\u06e2\u06d6\u06da\u06df\u06dc\u06db\u06d6\u06dc\u06eb\u06da\u06e5\u06e7\u06dc\u06d8\u06df\u06e5\u06e5\u06d8";
                                                continue;

                                            case 877931677:
                                                s = "\u06e6\u06d7\u06e0\u06dc\u06da\u06e2\u06d8\u06db\u06e5\u06d8\u06d6\u06df\u06e1\u06d9\u06e4\u06e1\u06d7\u06da\u06dc\u06d8\u06e5\u06e6\u06e0\u06e7\u06d7\u06e8\u06d8\u06d7\u06d7\u06e8\u06df\u06e8\u06e4\u06dc\u06e4\u06dc\u06e0\u06d6\u06e1\u06e4\u06ec\u06dc\u06da\u06e4\u06dc\u06d8";
                                                continue flagCheck;

                                        }
                                    }
                                }
                            }
                        }
                }
                case -734487689: {
                    // Copies the final field into a local so the later cases read it from the
                    // local variable.
                    timelineFragment = this.fragment;
                    state = "\u06da\u06d6\u06e8\u06e6\u06db\u06e1\u06d8\u06e2\u06d9\u06da\u06ec\u06d6\u06e1\u06e7\u06dc\u06d8\u06e4\u06e6\u06e6\u06d8\u06e6\u06e2\u06dc\u06d8\u06d8\u06e0\u06dc\u06d8\u06df\u06d9\u06d6\u06d8\u06e2\u06eb\u06da\u06e5\u06e5\u06d8\u06e1\u06e7\u06e6";
                    // A break here exits only the switch. The enclosing while loop then repeats
                    // with the new state, the same effect as continue.
                    break;
                }
                case -589734293:
                    // Throwing a null reference raises a NullPointerException, so this case ends
                    // the method abnormally.
                    throw null;

                case -355805205:
                    state = "\u06d8\u06e6\u06e5\u06d8\u06e6\u06da\u06e6\u06df\u06e1\u06e7\u06d8\u06da\u06e6\u06da\u06e8\u06da\u06e8\u06e1\u06e5\u06e2\u06dc\u06e5\u06e7\u06e0\u06e8\u06d7\u06d8\u06e0\u06d6\u06e6\u06e6\u06d8\u06e4\u06d8\u06e2\u06e6\u06e8\u06d7\u06e5\u06da\u06e2\u06e5\u06e6\u06e8\u06e4\u06e6\u06e5\u06eb\u06d6\u06e2\u06e1\u06d9\u06ec\u06da\u06e5\u06d8";
                    break;
                case -234878497:
                    // Passes the view model's currentData to the fragment. This reads bookDaoVar,
                    // so the case needs the view model read to have produced a non-null value.
                    timelineFragment.showTimeline(bookDaoVar.currentData);
                    state = "\u06d7\u06e2\u06d8\u06d8\u06d7\u06eb\u06d6\u06df\u06e5\u06d6\u06d8\u06e8\u06d7\u06e7\u06ec\u06ec\u06e5\u06d8\u06e0\u06e6\u06db\u06e0\u06e4\u06db\u06ec\u06e1\u06d7\u06db\u06e5\u06e5\u06e5\u06e8\u06d8\u06e8\u06dc\u06e8\u06e1\u06e7\u06db\u06d7\u06e4\u06da\u06ec\u06d6\u06eb\u06e8\u06d7\u06dc\u06df\u06e1\u06d8\u06da\u06e4\u06e2\u06df\u06d6\u06e6\u06d8";
                    break;
                case 941417578:
                    // Kotlin's runtime helper throws UninitializedPropertyAccessException naming
                    // the property "viewModel". The assignment on the next line is therefore never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    state = "\u06d8\u06e1\u06e7\u06db\u06df\u06dc\u06df\u06eb\u06df\u06db\u06db\u06e6\u06d9\u06eb\u06e1\u06d6\u06df\u06e5\u06d8\u06d7\u06e4\u06dc\u06d8\u06da\u06e4\u06df\u06e8\u06e8\u06e4\u06dc\u06e0\u06e1";
                    break;
                case 1432367513:

                    // The only normal return from bindViewModel. Every other case either changes
                    // state and loops again, or throws.
                    return;
            }
        }
    }
}
