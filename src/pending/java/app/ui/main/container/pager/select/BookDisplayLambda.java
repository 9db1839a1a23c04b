/*
 * Takes a selected-book count and a selected-group count, writes both into the fragment's view
 * model and sets the text of a TextView from one of four candidate texts: combined, books only,
 * groups only, or a resource string for an empty selection. The Object-typed invoke turns its two
 * arguments into ints and hands them to the int overload. The int overload is a single dispatch
 * loop where the hash of a local state string picks each step. Only comparisons of the counts with
 * zero and of the view model with null depend on data.
 */
package app.ui.main.container.pager.select;

import android.content.Context;
import android.widget.TextView;

import app.ui.main.ViewIds;
import app.ui.main.shelf.book.viewmodel.BookContainerViewModel;
import app.ui.res.Strings;
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

/**
 * Receives the selected book and group counts, stores them in the view model
 * and shows a summary of the selection.
 */
public final class BookDisplayLambda
        extends Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2
        implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww_2 {
    /**
     * The fragment that the int overload reads its context, view model and cached TextView from;
     * it is final and assigned once in the constructor, so every call of this object works against
     * the same fragment.
     */
    public final BookContainerFragment fragment;

    /**
     * Stores the fragment only; nothing is read from it here, so a fragment whose context or view
     * model is not yet set can be passed, as long as those fields are set before invoke runs.
     */
    public BookDisplayLambda(BookContainerFragment fragment) {
        // Passes 2 to the superclass constructor, the same number as the arguments both invoke
        // methods take.
        super(2);
        this.fragment = fragment;
    }

    /**
     * Gets its result by converting each argument with a cast to Number and intValue, so an
     * Integer, Long or Double is accepted. A Double 2.9 becomes 2 because intValue truncates
     * toward zero, and a Long 4294967297 becomes 1 because only the low 32 bits are kept. A null
     * argument throws NullPointerException and an argument that is not a Number throws
     * ClassCastException, both before any view model field or view is touched.
     */
    @Override
    public Object invoke(Object first, Object second) {
        // The hash of the state string selects the next step.
        String state = "\u06e5\u06dc\u06d6\u06d7\u06d7\u06d7\u06e7\u06d7\u06e2\u06e1\u06db\u06d8\u06dc\u06e8\u06d7\u06e7\u06e7\u06ec\u06df\u06e0\u06e1\u06d8\u06d7\u06e2\u06e1\u06e5\u06e4\u06e6\u06d8\u06e4\u06e0\u06eb\u06ec\u06d8\u06db\u06d7\u06e1\u06e8\u06dc\u06d8\u06d8\u06ec\u06db\u06e1\u06db\u06e2\u06dc\u06d8\u06dc\u06d7\u06d6";
        // The loop has one normal exit, the return below; every other reachable case assigns a new
        // state and restarts the switch.
        while (true) {
            // The four XOR constants fold into one fixed mask, so each case label is simply the
            // state string's hashCode XOR that mask; String.hashCode is defined by the language,
            // so the same strings always lead through the same steps.
            switch (state.hashCode() ^ 0x1d ^ 0x308 ^ 0x1d5 ^ 0xedbb2184) {
                case -1983748781:
                    // Does no work except choosing the next state.
                    state = "\u06da\u06d7\u06e4\u06dc\u06d9\u06e5\u06d8\u06e1\u06e1\u06e4\u06db\u06e4\u06e0\u06e8\u06ec\u06e6\u06e5\u06d8\u06e8\u06d8\u06e2\u06e0\u06e5\u06d8\u06e8\u06d8\u06d8\u06e5\u06e0\u06d7\u06d6\u06df";
                    continue;
                case -1721678387:
                    // The one step here with an effect: it converts both arguments and hands them
                    // to the int overload, which does all the work of storing the counts and
                    // setting the text. The result this method returns does not depend on anything
                    // that call does.
                    invoke(((Number) first).intValue(), ((Number) second).intValue());
                    // After the delegating call a new state is chosen, so the call runs at most
                    // once on the way to the return.
                    state = "\u06e7\u06dc\u06e4\u06e0\u06e6\u06e1\u06d9\u06da\u06e1\u06d8\u06dc\u06e2\u06df\u06d9\u06da\u06d6\u06df\u06e7\u06e1\u06d8\u06eb\u06e6\u06d8\u06df\u06d8\u06d8\u06d8\u06eb\u06e0\u06e0\u06ec\u06e4\u06df\u06d7\u06eb\u06e1\u06e5\u06d9\u06e5\u06d8";
                    continue;
                case -303785412:
                    // Does no work except choosing the next state.
                    state = "\u06dc\u06e4\u06eb\u06e2\u06e8\u06e1\u06d8\u06e6\u06e7\u06d6\u06d8\u06e5\u06db\u06e7\u06eb\u06d7\u06e4\u06e0\u06e6\u06e8\u06d8\u06e6\u06e8\u06e6\u06d8\u06e4\u06d6\u06e1\u06d8\u06d9\u06d9\u06d6\u06e4\u06dc\u06e6\u06d8\u06d7\u06dc\u06e2\u06d7\u06dc\u06ec\u06e6\u06d6\u06e4\u06db\u06d9\u06dc";
                    continue;
                case 1502643813:
                    // Returns the value of the static field
                    // Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // the counts passed in have no influence on it.
                    return Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                case 1704857962:
                    // Does no work except choosing the next state.
                    state = "\u06e5\u06e8\u06da\u06e4\u06ec\u06e5\u06d8\u06e0\u06eb\u06da\u06eb\u06da\u06e6\u06d8\u06d7\u06df\u06e6\u06e1\u06e5\u06e7\u06e7\u06eb\u06db\u06e8\u06eb\u06e6\u06e1\u06dc\u06d7\u06e6\u06e0\u06e2\u06db\u06e8\u06e4\u06da\u06e5\u06eb\u06da\u06eb\u06e1\u06d8\u06e4\u06e6\u06e6";
                    continue;
                // Every state string assigned in this method has to hash, after the mask, to one
                // of the listed labels; default leaves state unchanged, so any other value would
                // re-enter the same switch again and again.
                default:
                    continue;
            }
        }
    }

    /**
     * Gets its effect in three parts: it stores bookCount and groupCount in the fragment's view
     * model, builds the candidate texts from the counts, then calls setText on the TextView found
     * under ViewIds.tvSelectInfo. Which candidate is used depends only on whether each count is
     * zero. Because setText is a View call, the Android rule that views are touched on the thread
     * that owns them applies to every caller.
     */
    public final void invoke(int bookCount, int groupCount) {
        // Every working value starts as null and is filled in by its own step. A step that
        // dereferences one of them before the step that fills it has run throws
        // NullPointerException, so the fixed chain of states also fixes which steps must come
        // first.
        BookContainerFragment fragment = null;
        BookContainerViewModel viewModel = null;
        TextView view = null;
        Context context = null;
        // Each builder is created in its own step, filled with a count and a fixed suffix, and
        // turned into a String later by a separate toString step.
        StringBuilder bothBuilder = null;
        String bothText = null;
        StringBuilder bookBuilder = null;
        String bookText = null;
        StringBuilder groupBuilder = null;
        String groupText = null;
        // Filled from the string resource Strings.text_select_noting through the fragment's
        // context.
        String noneText = null;
        // Receives exactly the candidate that the step just before setText copied into it; if no
        // such step ran, it is still null when setText is called.
        String text = null;
        // The hash of the state string selects the next step.
        String state = "\u06d6\u06e2\u06e0\u06dc\u06ec\u06e1\u06d8\u06eb\u06da\u06e1\u06d8\u06e4\u06e7\u06d7\u06e5\u06df\u06da\u06da\u06eb\u06da\u06ec\u06d8\u06e4\u06ec\u06e1\u06d8\u06d8\u06ec\u06d8\u06d7\u06e8\u06d9\u06e4\u06e0\u06da\u06e7\u06da\u06e7\u06e2";
        // dispatch is the only loop around the labelled blocks, so continue in any step outside
        // the nested check loops restarts this switch with the new state. The nested loops reach
        // it with continue dispatch.
        dispatch: while (true) {
            // break outerTarget lands on the last assignment in the loop body, which sets one
            // fixed next state; only bookCheck and noGroupCheck use this exit.
            outerTarget: {
                // break middleTarget lands on the assignment just after this block, which sets one
                // fixed next state; only bookCheckAgain and groupCheckAgain use this exit.
                middleTarget: {
                    // break innerTarget leaves the switch and lands on the assignment right after
                    // it; only groupCheck and noBookCheck use this exit. The mask is the XOR of
                    // the four constants, applied to the state's hashCode.
                    innerTarget: switch (state.hashCode() ^ 0x1cd ^ 0x1f3 ^ 0x9c ^ 0x8d3000f) {
                        case -2127506537:
                            // Does no work except choosing the next state.
                            state = "\u06e4\u06e2\u06e5\u06d7\u06d7\u06e0\u06e6\u06db\u06d9\u06da\u06e1\u06ec\u06d7\u06e4\u06e6\u06d8\u06d6\u06e0\u06e0\u06e5\u06d9\u06eb\u06e7\u06d6\u06e1\u06e0\u06da\u06dc\u06d8\u06da\u06e4\u06e5\u06d6\u06d6\u06df\u06e7\u06e1\u06ec";
                            continue;
                        case -1931481297:
                            // Copies the fragment's context into the local. The resource lookup
                            // and the two helper calls labelled "context" read this local, so this
                            // step has to come before them or they see null.
                            context = this.fragment.context;
                            state = "\u06dc\u06e1\u06d6\u06d6\u06e1\u06e1\u06d8\u06e6\u06d6\u06da\u06e1\u06df\u06e7\u06e5\u06e2\u06eb\u06d6\u06e0\u06e7\u06ec\u06e5\u06e2\u06e6\u06e5\u06db\u06e2\u06da\u06d8\u06d8\u06d6\u06d9\u06e6\u06d8\u06da\u06d7\u06d6\u06d8\u06e1\u06e5\u06d9\u06e4\u06e6\u06d6\u06d8\u06d8\u06e7\u06d6\u06d8\u06e2\u06e5\u06ec\u06e5\u06ec\u06ec";
                            continue;
                        // Branches on whether bookCount is zero. The nested loop never completes
                        // normally: it leaves only by break outerTarget or by continue dispatch
                        // with a new state, so control never falls through into the next case.
                        case -1746576766:
                            {
                                String innerState = "\u06da\u06e7\u06ec\u06e7\u06e8\u06d6\u06d8\u06eb\u06e2\u06dc\u06e0\u06e6\u06dc\u06e5\u06d9\u06e6\u06d8\u06dc\u06e7\u06e8\u06d8\u06ec\u06e1\u06dc\u06e0\u06e0\u06e5\u06d8\u06d7\u06e1\u06e6\u06d8\u06dc\u06d8\u06e0\u06df\u06df\u06da\u06e4\u06e2\u06d8\u06e4\u06d9\u06e8\u06e8\u06dc\u06d8\u06e0\u06d7\u06d8\u06e4\u06eb\u06d9";
                                bookCheck: while (true) {
                                    // innerState uses its own mask, separate from the outer
                                    // switch, so the same string would pick a different case here
                                    // than in the outer loop.
                                    switch (innerState.hashCode() ^ 0x6cf773e6) {
                                        case -76205754:
                                            // One of the two ways out of bookCheck; it skips to
                                            // the fixed state set at the end of the loop body.
                                            break outerTarget;
                                        case 225880162:
                                            {
                                                // The branch loop starts from a fixed string, steps
                                                // once to the state that evaluates the comparison,
                                                // and then follows whichever of two strings the
                                                // comparison chose.
                                                String branchState = "\u06e4\u06dc\u06e5\u06d8\u06e4\u06ec\u06e0\u06da\u06db\u06d9\u06d9\u06da\u06e4\u06df\u06d8\u06d6\u06da\u06eb\u06db\u06dc\u06d6\u06df\u06d7\u06e5\u06d6\u06e1\u06e2\u06d8\u06d8\u06df\u06dc\u06e8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0xda63f0b) {
                                                        case -916178087:
                                                            // Sets innerState and goes back to bookCheck;
                                                            // continue bookCheck leaves the branch loop
                                                            // directly, which is why that loop needs no break.
                                                            innerState = "\u06e1\u06df\u06dc\u06df\u06d8\u06db\u06dc\u06db\u06d6\u06db\u06e1\u06d6\u06e5\u06d7\u06d9\u06dc\u06df\u06e2\u06d9\u06d7\u06d6\u06d8\u06e2\u06eb\u06d9\u06df\u06dc\u06e1\u06da\u06e1\u06e6\u06e1\u06d8\u06e1\u06e0\u06e8\u06dc";
                                                            continue bookCheck;
                                                        case 1492929225:
                                                            // Only exactly zero takes the second string; a
                                                            // negative bookCount such as -1 is treated the same
                                                            // as a positive one.
                                                            branchState = bookCount != 0
                                                                    ? "\u06e2\u06d6\u06db\u06d6\u06d9\u06e6\u06d8\u06e4\u06dc\u06e4\u06e1\u06da\u06e1\u06d8\u06e0\u06e4\u06eb\u06db\u06dc\u06e7\u06d8\u06e4\u06d8\u06eb\u06e0\u06da\u06eb\u06e7\u06d7\u06e6\u06d8\u06d7\u06d9\u06e2\u06d8\u06e6\u06dc\u06d9\u06e4\u06dc\u06e4\u06d8\u06d8\u06da\u06e0\u06db"
                                                                    : "\u06e5\u06d6\u06d8\u06e1\u06e6\u06d9\u06e7\u06e0\u06eb\u06d8\u06e8\u06dc\u06e8\u06eb\u06e5\u06d8\u06e5\u06df\u06d7\u06d6\u06ec\u06e6\u06d8\u06d9\u06dc\u06dc\u06d8\u06d6\u06e1\u06da\u06e8\u06e6\u06d8";
                                                            continue;
                                                        case 1902640238:
                                                            // The other result of the comparison, likewise
                                                            // returning to bookCheck with a different
                                                            // innerState.
                                                            innerState = "\u06eb\u06e7\u06d6\u06d8\u06d8\u06e1\u06e0\u06e1\u06e4\u06eb\u06d7\u06d9\u06e5\u06d8\u06e0\u06df\u06e4\u06e2\u06eb\u06d6\u06d8\u06dc\u06e8\u06ec\u06db\u06e0\u06e6\u06e4\u06e8\u06da\u06e7\u06eb\u06e6\u06d8\u06db\u06eb\u06e2\u06e1\u06e8\u06d6\u06dc\u06e1\u06e1\u06e5\u06e5\u06e5\u06d8\u06e0\u06e6\u06dc\u06d8\u06dc\u06d6\u06d7\u06e7\u06e0\u06e5\u06da\u06d6\u06d7";
                                                            continue bookCheck;
                                                        case 1922872980:
                                                            // Does no work except choosing the next branch
                                                            // state.
                                                            branchState = "\u06d7\u06e5\u06db\u06df\u06d7\u06e1\u06ec\u06e5\u06db\u06e7\u06e7\u06df\u06d8\u06d9\u06e6\u06d7\u06e7\u06d6\u06e2\u06e2\u06d7\u06e7\u06e2\u06e2\u06d8\u06df\u06e6\u06dc\u06ec";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        // continue dispatch leaves the inner loop at once and
                                        // resumes the main switch with the state just set.
                                        case 988021426:
                                            state = "\u06ec\u06d6\u06e2\u06e5\u06e7\u06e8\u06e2\u06db\u06e1\u06ec\u06e2\u06e6\u06d8\u06e6\u06e2\u06db\u06df\u06d7\u06d8\u06d8\u06d7\u06e7\u06da\u06e5\u06e1\u06d7\u06d6\u06d9\u06d6\u06d8\u06df\u06e8\u06e5\u06e6\u06e2\u06e1\u06d8\u06da\u06e7\u06d7\u06d7\u06d7\u06d9\u06df\u06e8\u06d8\u06d8";
                                            continue dispatch;
                                        case 1858128337:
                                            // Does no work except choosing the next inner state.
                                            innerState = "\u06d7\u06e0\u06e0\u06dc\u06e1\u06d6\u06e6\u06e4\u06ec\u06df\u06eb\u06e1\u06d9\u06d8\u06e2\u06dc\u06d8\u06d9\u06df\u06d9\u06e0\u06dc\u06e1\u06e1\u06e0\u06d8\u06df\u06d9\u06eb\u06d9\u06d6\u06db\u06d9\u06e0\u06e6\u06df\u06e7\u06e5\u06d8\u06ec\u06e0\u06dc\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case -1608648242:
                            // Writes bookCount into the view model. viewModel is a local filled
                            // only by the step that reads fragment.viewModel, so that step and the
                            // one copying this.fragment must run first or this line throws
                            // NullPointerException.
                            viewModel.selectedBookCount = bookCount;
                            state = "\u06d9\u06e5\u06e7\u06e5\u06e6\u06e7\u06df\u06e6\u06e5\u06d8\u06e5\u06e8\u06e1\u06eb\u06e8\u06e8\u06e5\u06d8\u06ec\u06e2\u06dc\u06dc\u06d8\u06df\u06d6\u06d8\u06e4\u06da\u06e6\u06e4\u06e8\u06d8\u06e7\u06d9\u06d8\u06df\u06e4\u06e2\u06e0\u06e8\u06e5\u06d8\u06e5\u06e7\u06d6\u06d8\u06db\u06e8\u06da\u06e1\u06d6\u06ec\u06e0\u06e6\u06e1\u06d8\u06d7\u06e4\u06e1\u06d8";
                            continue;
                        case -1566668199:
                            // Calls Wwwwwwwwwwwwwwwwwwwwww with the literal name "viewModel" and
                            // then takes the next state; no local is changed by this step.
                            Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww("viewModel");
                            state = "\u06e5\u06e4\u06dc\u06d7\u06e1\u06dc\u06d8\u06eb\u06e7\u06eb\u06e0\u06e5\u06d6\u06d8\u06e1\u06e1\u06e2\u06db\u06d7\u06e1\u06d8\u06d9\u06eb\u06ec\u06e7\u06e5\u06e5\u06e4\u06e2\u06dc\u06eb\u06e6\u06e0\u06e7\u06d6\u06e2\u06db\u06eb\u06ec\u06e4\u06e8\u06da\u06da\u06e7";
                            continue;
                        case -1546796931:
                            {
                                // append(int) writes the decimal form, so a bookCount of 12 adds
                                // the characters 1 and 2 and a count of -3 adds a minus sign
                                // before the 3. bothBuilder must already have been created or this
                                // throws NullPointerException.
                                bothBuilder.append(bookCount);
                                state = "\u06e2\u06d7\u06d6\u06e7\u06e8\u06e6\u06d8\u06ec\u06e8\u06e0\u06e0\u06d7\u06d6\u06dc\u06e8\u06dc\u06e6\u06d8\u06ec\u06d9\u06eb\u06e1\u06e0\u06e1\u06da\u06e6\u06e7\u06da\u06d8\u06da\u06e1";
                                continue;
                            }
                        // Three labels share one step, so three different state hashes all lead to
                        // the same next state.
                        case -1506082532:
                        case -840903368:
                        case -686578515:
                            state = "\u06dc\u06e2\u06d7\u06e7\u06e8\u06e8\u06d8\u06e1\u06e5\u06d6\u06e5\u06e5\u06e8\u06e6\u06ec\u06db\u06df\u06e0\u06df\u06d8\u06e2\u06d9\u06ec\u06d9\u06e4\u06eb\u06da\u06da\u06d7\u06e2\u06e7\u06e8\u06ec\u06dc\u06d8\u06e7\u06d7\u06e5\u06d7\u06d9\u06db\u06da\u06e0\u06e7";
                            continue;
                        case -1416683662:
                            // Chooses the group-only text for display; the state assignment before
                            // it does not touch text, so the order of the two lines inside this
                            // step has no effect.
                            state = "\u06df\u06db\u06eb\u06d7\u06e2\u06e0\u06e2\u06d8\u06d8\u06d8\u06d8\u06e1\u06e5\u06da\u06e0\u06e1\u06db\u06e5\u06df\u06d6\u06d9\u06e5\u06d8\u06e0\u06e5\u06eb\u06da\u06d6\u06d7\u06e0\u06e8\u06e6\u06e2\u06d7\u06da\u06df\u06e1\u06e5\u06d8\u06eb\u06e0\u06dc\u06d8\u06df\u06df\u06e7";
                            // groupText is filled only by the toString step of groupBuilder, so
                            // that step must have run for this to copy a non-null string.
                            text = groupText;
                            continue;
                        case -1410897298:
                            // Displays the chosen candidate. view is filled only by the
                            // findCachedViewById step, so that step must run before this one or
                            // this throws NullPointerException.
                            view.setText(text);
                            state = "\u06e0\u06e8\u06e6\u06d8\u06e8\u06d8\u06ec\u06eb\u06dc\u06d6\u06d8\u06e2\u06e6\u06dc\u06d8\u06d9\u06ec\u06d6\u06d6\u06eb\u06e8\u06d8\u06e1\u06e6\u06ec\u06eb\u06d9\u06e4\u06e5\u06da\u06e6\u06d8\u06ec\u06e8\u06e8\u06d8\u06d6\u06e6\u06e2\u06d8\u06d8\u06e4\u06e8\u06e1\u06df\u06ec\u06e8\u06e8";
                            continue;
                        case -1339552066:
                            state = "\u06e5\u06d8\u06e6\u06d9\u06e6\u06d8\u06d8\u06df\u06e5\u06da\u06e7\u06da\u06e6\u06d8\u06db\u06d6\u06d9\u06da\u06eb\u06dc\u06d8\u06e5\u06d6\u06e2\u06e6\u06df\u06d7\u06eb\u06df\u06df\u06da\u06eb\u06da\u06e7\u06e7\u06e0\u06ec\u06d9\u06d8\u06da\u06e6\u06db\u06da\u06d9\u06e6\u06d8\u06d9\u06e4\u06d7\u06e0\u06e2\u06e6\u06e8\u06d8\u06e0";
                            // Chooses the book-only text; bookText is filled only by the toString
                            // step of bookBuilder.
                            text = bookText;
                            continue;
                        case -1307471563:
                            // Reads the view model through the local fragment, not the field, and
                            // the local is null until the step that copies this.fragment has run.
                            // A null fragment.viewModel is stored as null here, which the
                            // viewModel checks below test for.
                            viewModel = fragment.viewModel;
                            state = "\u06ec\u06e4\u06db\u06dc\u06ec\u06e1\u06e7\u06e4\u06da\u06e7\u06e7\u06d8\u06e0\u06e0\u06e4\u06e2\u06e1\u06d7\u06db\u06d7\u06e8\u06e8\u06d8\u06e0\u06e1\u06dc\u06d8\u06e2\u06e6\u06d8\u06e0\u06e2\u06e7\u06e1\u06e6\u06e1\u06e2\u06d6\u06eb\u06eb\u06e1\u06d7\u06e8\u06e4\u06d8\u06da\u06df\u06ec\u06e2\u06dc\u06d8\u06d8\u06d7\u06e5";
                            continue;
                        // A second branch on whether bookCount is zero. Its loop leaves only by
                        // break middleTarget or by continue dispatch with a new state.
                        case -1287123386:
                            {
                                String innerState = "\u06d7\u06d7\u06e6\u06d8\u06e5\u06d6\u06e6\u06d8\u06e6\u06d8\u06d6\u06e2\u06eb\u06d7\u06ec\u06d8\u06e1\u06d8\u06db\u06d9\u06df\u06d9\u06d8\u06eb\u06dc\u06e8\u06e5\u06e8\u06e8\u06d9\u06e7\u06d6\u06e8\u06d8\u06e7\u06e4\u06d8\u06d8\u06e0\u06e4\u06e8\u06db\u06dc\u06e6\u06d8\u06dc\u06d8\u06da";
                                bookCheckAgain: while (true) {
                                    switch (innerState.hashCode() ^ 0x836f778c) {
                                        case -1056641424:
                                            // One of the two ways out of bookCheckAgain; it lands
                                            // on the fixed state set right after the middleTarget
                                            // block.
                                            break middleTarget;
                                        case 871080350:
                                            state = "\u06e6\u06d7\u06e5\u06d8\u06e5\u06e5\u06e5\u06df\u06e2\u06e7\u06d6\u06d9\u06da\u06da\u06eb\u06e6\u06d6\u06e0\u06e5\u06d8\u06d9\u06e2\u06dc\u06e7\u06d9\u06dc\u06d9\u06e6\u06d8\u06d9\u06d7\u06eb\u06ec\u06db\u06d7\u06e8\u06df\u06e7\u06db\u06ec\u06e5\u06d8\u06d8\u06d6\u06dc\u06d9\u06e8\u06e6\u06da\u06db\u06df";
                                            continue dispatch;
                                        case 1392945980:
                                            {
                                                String branchState = "\u06d9\u06e8\u06d9\u06dc\u06eb\u06e7\u06e1\u06e4\u06da\u06e4\u06e5\u06df\u06e6\u06e5\u06e7\u06d8\u06e8\u06e5\u06e7\u06d8\u06d6\u06e5\u06e1\u06d8\u06d7\u06e6\u06e1\u06d8\u06dc\u06e2\u06d8\u06d8\u06d6\u06e5\u06e0\u06e7\u06df\u06e7\u06da\u06ec\u06d6\u06d8\u06e8\u06d7\u06e1\u06d8\u06d6\u06e7\u06e6";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0xf0d7027c) {
                                                        case -1540668092:
                                                            // Only bookCount exactly equal to zero takes the
                                                            // second string; any nonzero value, negative
                                                            // included, takes the first.
                                                            branchState = bookCount != 0
                                                                    ? "\u06da\u06d7\u06dc\u06d8\u06dc\u06e6\u06e1\u06e2\u06d6\u06db\u06e4\u06db\u06d7\u06dc\u06e1\u06d8\u06e4\u06e2\u06e5\u06eb\u06d9\u06e7\u06e6\u06e8\u06e5\u06d8\u06dc\u06e2\u06e6\u06e0\u06e0\u06e8\u06e8\u06d8\u06dc\u06e6\u06e5\u06d8\u06dc\u06ec\u06e5\u06d7\u06dc\u06dc\u06d8"
                                                                    : "\u06e5\u06df\u06e1\u06df\u06ec\u06da\u06d9\u06d9\u06d7\u06ec\u06d6\u06d6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d8\u06df\u06e5\u06d8\u06e2\u06dc\u06da\u06dc\u06e1\u06da\u06dc\u06e6\u06e8\u06e2\u06e0\u06d7\u06ec\u06e7\u06d8\u06d6\u06d6\u06e4";
                                                            continue;
                                                        case -920713758:
                                                            // Does no work except choosing the next branch
                                                            // state.
                                                            branchState = "\u06d7\u06dc\u06dc\u06dc\u06df\u06e2\u06df\u06e4\u06e0\u06e4\u06e0\u06d6\u06ec\u06eb\u06e2\u06d6\u06e1\u06ec\u06e6\u06e1\u06d8\u06e8\u06db\u06d6\u06ec\u06db\u06e8\u06da\u06e7\u06dc\u06da\u06e5\u06dc\u06d8\u06e7\u06eb\u06e0";
                                                            continue;
                                                        case -872001324:
                                                            innerState = "\u06e6\u06d7\u06e2\u06e2\u06e0\u06eb\u06e7\u06ec\u06e6\u06d7\u06dc\u06db\u06d6\u06d7\u06e2\u06df\u06e7\u06db\u06e7\u06e8\u06ec\u06e4\u06e2\u06e1\u06d8\u06eb\u06e4\u06dc\u06d8\u06dc\u06da\u06e7\u06e5\u06d9\u06df\u06e2\u06eb\u06eb\u06da\u06d8\u06d8\u06d8\u06da\u06df\u06eb\u06e6\u06ec\u06eb\u06e6\u06e4\u06e5";
                                                            continue bookCheckAgain;
                                                        case 1290854568:
                                                            innerState = "\u06e8\u06e7\u06db\u06e0\u06da\u06dc\u06d8\u06e4\u06e1\u06e6\u06e4\u06e8\u06e1\u06d8\u06e6\u06e1\u06e7\u06e1\u06e6\u06e8\u06df\u06d8\u06e6\u06dc\u06dc\u06d8\u06dc\u06db\u06ec\u06eb\u06df\u06e6\u06d8\u06e8\u06d6\u06e5\u06d8\u06d9\u06df\u06d6\u06d8\u06eb\u06e1\u06df\u06e0\u06d8\u06e7";
                                                            continue bookCheckAgain;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 1648903010:
                                            // Does no work except choosing the next inner state.
                                            innerState = "\u06e4\u06d6\u06e2\u06e2\u06db\u06e2\u06d8\u06df\u06dc\u06e7\u06da\u06d8\u06d6\u06eb\u06ec\u06d7\u06e1\u06df\u06e0\u06e6\u06db\u06da\u06e5\u06dc\u06e6\u06e5\u06d6\u06e2\u06e0";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case -1180899072:
                            {
                                // Adds a fixed suffix to the group text; the literal begins with a
                                // space, so a groupCount of 2 stays separated from the words that
                                // follow it.
                                groupBuilder.append(" \u4e2a\u5206\u7ec4");
                                state = "\u06d9\u06ec\u06d7\u06d8\u06e6\u06e5\u06e5\u06e6\u06e7\u06e4\u06e4\u06e6\u06d6\u06e8\u06d8\u06df\u06da\u06db\u06e2\u06e5\u06d8\u06d6\u06d8\u06d8\u06ec\u06db\u06d8\u06e6\u06df\u06e7\u06e8\u06e0\u06ec\u06e5\u06d8\u06e5\u06db\u06e0\u06e2\u06e1\u06d7\u06e8\u06e7\u06e0\u06d7\u06e4\u06ec\u06d8\u06d8";
                                continue;
                            }
                        case -1099447121:
                            {
                                // Branches on whether groupCount is zero. Its loop leaves only by
                                // break innerTarget or by continue dispatch with a new state.
                                String innerState = "\u06dc\u06e5\u06db\u06eb\u06dc\u06d7\u06e6\u06d7\u06e1\u06e6\u06e1\u06e8\u06e5\u06d6\u06e5\u06e0\u06e6\u06d8\u06e4\u06e6\u06d8\u06e7\u06d9\u06e5\u06e4\u06ec\u06e6\u06d8\u06e8\u06e5\u06db";
                                groupCheck: while (true) {
                                    switch (innerState.hashCode() ^ 0x76676ec0) {
                                        case -506121895:
                                            innerState = "\u06db\u06e7\u06e1\u06eb\u06e8\u06e4\u06e2\u06e6\u06d9\u06e7\u06df\u06e8\u06e2\u06d6\u06d9\u06db\u06e2\u06d6\u06e5\u06e4\u06dc\u06e8\u06e1\u06e0\u06e5\u06e0\u06e5\u06d8\u06d6\u06dc\u06d6\u06da\u06d6\u06e5\u06e8\u06dc\u06d8";
                                            continue;
                                        case -119237256:
                                            {
                                                String branchState = "\u06d8\u06dc\u06d9\u06e5\u06d8\u06d8\u06e1\u06d8\u06d8\u06d8\u06d8\u06e0\u06d8\u06d6\u06d6\u06e4\u06e2\u06e2\u06e8\u06e5\u06df\u06e2\u06d9\u06dc\u06d6\u06d8\u06df\u06e1\u06d7\u06da\u06df\u06d8\u06d8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0x20100fd9) {
                                                        case -1090057981:
                                                            // Only groupCount exactly equal to zero takes the
                                                            // second string; any nonzero value, negative
                                                            // included, takes the first.
                                                            branchState = groupCount != 0
                                                                    ? "\u06d7\u06db\u06eb\u06d9\u06d9\u06d6\u06e0\u06e0\u06e2\u06d8\u06e5\u06ec\u06d8\u06e1\u06db\u06e8\u06e5\u06dc\u06d8\u06db\u06e2\u06e2\u06e7\u06e2\u06df\u06d8\u06e6\u06e6\u06d8\u06db\u06e5\u06d6\u06d8\u06e6\u06db\u06d7\u06e8\u06e1\u06dc\u06d8\u06d7\u06d9\u06dc\u06d8\u06e8\u06ec\u06df"
                                                                    : "\u06e1\u06eb\u06e0\u06dc\u06da\u06d6\u06d8\u06e8\u06e4\u06e1\u06eb\u06d6\u06e6\u06d8\u06dc\u06e1\u06db\u06d9\u06e5\u06db\u06d8\u06d8\u06e6\u06d7\u06d9\u06e0\u06da\u06d6\u06df\u06d9\u06e0\u06e4\u06e6\u06e2\u06e6\u06d8\u06e8\u06da\u06e5\u06d8";
                                                            continue;
                                                        case 224086373:
                                                            innerState = "\u06df\u06db\u06e1\u06d8\u06dc\u06e0\u06e4\u06e6\u06e5\u06d8\u06e2\u06e4\u06df\u06eb\u06dc\u06e7\u06d8\u06e1\u06d8\u06d8\u06d8\u06db\u06dc\u06e1\u06d8\u06e6\u06e2\u06e5\u06d8\u06ec\u06e1\u06e1\u06da\u06eb\u06e8\u06d8\u06d6\u06e0\u06e8\u06eb\u06e8\u06d8";
                                                            continue groupCheck;
                                                        case 1843129251:
                                                            branchState = "\u06e2\u06e5\u06da\u06e2\u06e4\u06dc\u06ec\u06df\u06dc\u06d6\u06e7\u06d9\u06e7\u06df\u06e6\u06e5\u06db\u06d7\u06e8\u06e6\u06d6\u06d8\u06e7\u06e6\u06d8\u06e4\u06dc\u06d7\u06e4\u06eb\u06e0\u06e7\u06d8\u06df\u06e7\u06e2\u06e7";
                                                            continue;
                                                        case 1975935123:
                                                            innerState = "\u06e1\u06e8\u06d8\u06d6\u06d6\u06e6\u06e8\u06e0\u06df\u06d8\u06e7\u06dc\u06d8\u06d7\u06eb\u06d9\u06e0\u06e0\u06d8\u06e5\u06ec\u06ec\u06eb\u06ec\u06e5\u06d8\u06da\u06e6\u06e2\u06e5\u06e7\u06e6\u06dc\u06e8\u06d7\u06d9\u06db\u06d8\u06e6\u06e0\u06ec\u06df\u06d7\u06ec\u06db\u06e2\u06e2\u06e8\u06e8\u06d8";
                                                            continue groupCheck;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 256554337:
                                            // One of the two ways out of groupCheck; it lands on
                                            // the fixed state set right after the switch.
                                            break innerTarget;
                                        case 1127623388:
                                            // The other way out of groupCheck: a new main state
                                            // and a direct restart of the dispatch switch.
                                            state = "\u06e1\u06eb\u06d7\u06e5\u06e5\u06d6\u06d8\u06db\u06da\u06e8\u06e2\u06d8\u06e1\u06e6\u06e6\u06dc\u06d8\u06eb\u06e1\u06e5\u06d8\u06db\u06eb\u06e1\u06d8\u06db\u06e5\u06e1\u06d8\u06e0\u06e7\u06df\u06e8\u06db\u06d8";
                                            continue dispatch;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case -1055943021:
                            // Creates the builder for the combined text; the appends to
                            // bothBuilder read this local, so this step must come first.
                            bothBuilder = new StringBuilder();
                            state = "\u06e2\u06dc\u06df\u06e0\u06d9\u06d6\u06d8\u06e7\u06e6\u06dc\u06d8\u06e7\u06e2\u06d9\u06e7\u06e5\u06e8\u06e6\u06e5\u06d8\u06e2\u06dc\u06e8\u06e0\u06e4\u06eb\u06e8\u06e4\u06e1\u06df\u06e6\u06da\u06e8\u06db\u06e7\u06e4\u06dc\u06e8\u06d8\u06ec\u06e1\u06d6\u06d8\u06d9\u06e1\u06d7\u06e2\u06e6\u06e1\u06d8\u06d9\u06db\u06e6\u06e0\u06e6\u06e7\u06e7\u06e1\u06d7";
                            continue;
                        case -1046074339:
                            {
                                // Adds a fixed suffix to the book text; like the group suffix, the
                                // literal begins with a space to separate it from the count.
                                bookBuilder.append(" \u672c\u4e66\u7c4d");
                                state = "\u06e7\u06db\u06ec\u06df\u06e2\u06e1\u06d8\u06e1\u06e5\u06db\u06e0\u06df\u06ec\u06da\u06e1\u06d8\u06d8\u06e4\u06df\u06dc\u06e5\u06e5\u06d8\u06d6\u06e4\u06eb\u06eb\u06d8\u06da\u06e1\u06e5\u06da\u06dc\u06ec\u06da\u06df\u06e8\u06d8";
                                continue;
                            }
                        case -950108983:
                            // throw null raises a NullPointerException, so reaching this state
                            // ends the method with that exception instead of a result.
                            throw null;
                        case -937595025:
                            // Looks the resource up through context.getResources(); context must
                            // have been copied from the fragment first. An id that names no string
                            // makes Resources.getString throw Resources.NotFoundException.
                            noneText = context.getResources()
                                    .getString(Strings.text_select_noting);
                            state = "\u06e1\u06d8\u06dc\u06d8\u06e6\u06db\u06d9\u06dc\u06d7\u06e4\u06da\u06dc\u06eb\u06db\u06dc\u06e8\u06e5\u06da\u06e6\u06dc\u06e6\u06d7\u06eb\u06d7\u06d9\u06ec\u06db\u06ec\u06e2\u06db\u06dc\u06e5\u06e6\u06e8\u06d6\u06e2\u06e4\u06e5\u06db\u06e5\u06d8\u06eb\u06db\u06df\u06e7\u06dc\u06e0\u06d6\u06e0\u06e8\u06d8";
                            continue;
                        case -910480079:
                            {
                                // Writes bookCount in decimal, for example 7 as "7"; bookBuilder
                                // must already exist.
                                bookBuilder.append(bookCount);
                                state = "\u06e0\u06da\u06e6\u06d7\u06e0\u06d9\u06d9\u06eb\u06d8\u06d8\u06e4\u06e0\u06e8\u06d8\u06e1\u06d7\u06e2\u06e4\u06ec\u06d6\u06df\u06e6\u06e7\u06d8\u06d6\u06df\u06e5\u06df\u06df\u06df\u06e4\u06e5\u06d8\u06d8\u06e5\u06d6\u06ec\u06d8\u06e7\u06d8\u06d8\u06ec\u06e1\u06e7\u06d8\u06d9\u06e1\u06e8";
                                continue;
                            }
                        case -690574227:
                            // Freezes the group text; later appends to groupBuilder would not
                            // change groupText.
                            groupText = groupBuilder.toString();
                            state = "\u06e2\u06d9\u06e6\u06d8\u06e2\u06df\u06e5\u06d8\u06e0\u06e6\u06e8\u06d8\u06e1\u06d6\u06df\u06e7\u06e8\u06e7\u06dc\u06d9\u06e0\u06d8\u06e6\u06e7\u06d8\u06db\u06d7\u06d6\u06d8\u06da\u06d8\u06e6\u06d6\u06d9\u06d6\u06e1\u06e1\u06d8\u06e2\u06da\u06e1\u06e1\u06d8\u06df\u06ec\u06e1\u06d6\u06d7\u06da\u06e5\u06ec\u06dc\u06e7";
                            continue;
                        case -661433244:
                            {
                                // The literal has a space at each end, so whatever is appended on
                                // either side of it stays separated by a single space.
                                bothBuilder.append(" \u672c\u4e66\u7c4d\u548c ");
                                state = "\u06d6\u06e5\u06e8\u06d8\u06dc\u06d7\u06e0\u06e7\u06e0\u06dc\u06e6\u06d7\u06e0\u06db\u06e2\u06eb\u06e5\u06da\u06eb\u06d9\u06e8\u06e8\u06d8\u06d9\u06e6\u06e2\u06e2\u06dc\u06d8\u06eb\u06d6\u06dc\u06d8\u06e6\u06e8\u06d6\u06d8\u06e4\u06d7\u06e4\u06e1\u06d8\u06e6\u06eb\u06d9\u06e6\u06eb\u06df\u06dc\u06e0\u06df";
                                continue;
                            }
                        case -494357908:
                            // Does no work except choosing the next state.
                            state = "\u06da\u06e1\u06db\u06e6\u06d6\u06e8\u06ec\u06ec\u06ec\u06e2\u06e1\u06e4\u06d7\u06e7\u06e5\u06e4\u06e4\u06e6\u06d8\u06d7\u06d6\u06d9\u06e7\u06e8\u06e8\u06d8\u06dc\u06d7\u06e7\u06e2\u06e8\u06d8\u06d8\u06d9\u06ec\u06d7\u06e2\u06d8\u06d7\u06e0\u06db\u06dc\u06d8\u06df\u06e4\u06e2";
                            continue;
                        case -241179130:
                            // Creates the builder for the group-only text; the group appends and
                            // its toString step read this local.
                            groupBuilder = new StringBuilder();
                            state = "\u06d6\u06da\u06eb\u06df\u06e8\u06da\u06df\u06e4\u06d9\u06e8\u06e2\u06dc\u06d8\u06d8\u06dc\u06d6\u06d6\u06da\u06df\u06dc\u06e2\u06e7\u06db\u06e6\u06dc\u06dc\u06e2\u06d6\u06e4\u06e5\u06d7\u06d7\u06d8\u06d8\u06e1\u06e0\u06ec\u06e5\u06e0\u06d6\u06dc\u06e4\u06e6\u06d9\u06db\u06ec\u06e8\u06d8\u06e0";
                            continue;
                        case 252759133:
                            // Calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwww with the context local and the
                            // label "context", then moves on without changing any local.
                            Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context,
                                    "context");
                            state = "\u06df\u06db\u06e8\u06d8\u06e2\u06e8\u06e6\u06d8\u06eb\u06d7\u06e0\u06d7\u06d6\u06e6\u06ec\u06e7\u06d9\u06e8\u06e8\u06d8\u06da\u06dc\u06e7\u06d8\u06e8\u06e5\u06e6\u06d8\u06d8\u06d7\u06dc\u06e0\u06e8\u06d8\u06d8\u06e8\u06da\u06dc\u06df\u06d6\u06e5\u06d8\u06ec\u06db\u06db\u06e7\u06e5\u06e0\u06e7\u06e5\u06e0\u06ec\u06eb\u06d6\u06d8";
                            continue;
                        case 332546433:
                            {
                                // Branches on whether the local viewModel is null. Both ways out
                                // of this loop are continue dispatch with different states, so no
                                // labelled block is broken here.
                                String innerState = "\u06da\u06df\u06d7\u06e4\u06e0\u06dc\u06db\u06d7\u06e7\u06e5\u06e0\u06d8\u06d8\u06eb\u06d6\u06e1\u06e8\u06d8\u06e2\u06d9\u06e4\u06d8\u06d8\u06e5\u06df\u06e1\u06db\u06eb\u06eb\u06e5\u06e4\u06d7\u06dc\u06eb\u06da\u06e6\u06d9\u06e8\u06d8\u06d7\u06eb\u06e4\u06e2\u06dc\u06ec\u06d7\u06e0\u06e5\u06d8\u06d9\u06e1\u06db\u06df\u06e0\u06e6\u06d8\u06e0\u06e8\u06d6";
                                viewModelCheck: while (true) {
                                    switch (innerState.hashCode() ^ 0x5441a14) {
                                        case -1459739810:
                                            state = "\u06d9\u06dc\u06d6\u06d7\u06dc\u06df\u06dc\u06e0\u06e8\u06d8\u06e5\u06e4\u06d9\u06e2\u06eb\u06e0\u06d6\u06da\u06e4\u06ec\u06eb\u06e1\u06e8\u06df\u06ec\u06e8\u06d8\u06e0\u06e7\u06d6\u06d8";
                                            continue dispatch;
                                        case -1174416243:
                                            state = "\u06d8\u06d8\u06e8\u06ec\u06e1\u06e5\u06eb\u06e2\u06e0\u06e8\u06e8\u06e7\u06e8\u06e7\u06e5\u06e1\u06e5\u06dc\u06d8\u06eb\u06d8\u06d8\u06e5\u06ec\u06e8\u06e2\u06df\u06e4\u06e5\u06d9\u06eb\u06e0\u06eb\u06da\u06e4\u06e8\u06dc\u06d8\u06e4\u06e1\u06d6\u06d6\u06df\u06dc";
                                            continue dispatch;
                                        case -203481843:
                                            innerState = "\u06e8\u06e2\u06e5\u06d8\u06e2\u06d8\u06e1\u06d9\u06d9\u06e0\u06e4\u06db\u06e7\u06e0\u06d6\u06e7\u06ec\u06dc\u06d6\u06e0\u06e1\u06e5\u06d8\u06d6\u06d8\u06ec\u06e1\u06e6\u06e5\u06d8\u06e5\u06ec\u06eb\u06d9\u06e6\u06d8\u06db\u06d9\u06db\u06d8\u06df\u06ec\u06e0\u06e5\u06d8";
                                            continue;
                                        case -195181509:
                                            {
                                                String branchState = "\u06e5\u06e5\u06ec\u06eb\u06df\u06e6\u06d8\u06e7\u06d9\u06d8\u06df\u06e2\u06e5\u06e6\u06e6\u06db\u06e8\u06d6\u06e1\u06d8\u06e8\u06d6\u06dc\u06e8\u06dc\u06d7\u06d9\u06e8\u06e1\u06d7\u06d8\u06d8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0x65488530) {
                                                        case -1077751713:
                                                            innerState = "\u06d6\u06ec\u06db\u06e0\u06e2\u06e7\u06df\u06e5\u06e6\u06d8\u06d7\u06db\u06e1\u06da\u06eb\u06d6\u06eb\u06e1\u06dc\u06d8\u06e5\u06dc\u06e2\u06e8\u06e0\u06e4\u06d8\u06df\u06df\u06e6\u06ec\u06e6\u06d8\u06e2\u06e4\u06d6\u06d8\u06df\u06e1\u06ec\u06df\u06d9\u06e6\u06d8\u06e4\u06e0\u06eb\u06dc\u06e7\u06dc\u06eb\u06db\u06d6\u06d8\u06e7\u06d9\u06e5\u06ec\u06d9\u06e1";
                                                            continue viewModelCheck;
                                                        case 467832119:
                                                            innerState = "\u06e7\u06dc\u06e5\u06d8\u06e6\u06e2\u06ec\u06dc\u06ec\u06d8\u06d8\u06e5\u06eb\u06db\u06eb\u06d9\u06e6\u06d8\u06da\u06e1\u06ec\u06e7\u06d7\u06e5\u06e4\u06e4\u06e1\u06d8\u06e1\u06e1\u06e1\u06e6\u06e2";
                                                            continue viewModelCheck;
                                                        case 1867515567:
                                                            branchState = "\u06ec\u06e4\u06e0\u06e7\u06ec\u06d8\u06d8\u06d7\u06d6\u06eb\u06da\u06eb\u06e5\u06d8\u06da\u06e2\u06ec\u06e4\u06e4\u06e1\u06e7\u06df\u06e8\u06d8\u06db\u06d8\u06e0\u06ec\u06d9\u06ec\u06d7\u06e2\u06e1\u06d8\u06df\u06e5\u06df\u06e4\u06e0\u06d8\u06d8\u06eb\u06d7\u06da\u06dc\u06ec\u06e5\u06e4\u06e7\u06e8\u06d8\u06e6\u06db\u06e6\u06d8\u06e8\u06e1\u06dc\u06d8\u06e8\u06d7\u06e5\u06d8";
                                                            continue;
                                                        case 1924507804:
                                                            // viewModel is null both when fragment.viewModel is
                                                            // null and when the step reading it has not yet run;
                                                            // either case takes the second string.
                                                            branchState = viewModel != null
                                                                    ? "\u06e8\u06e5\u06df\u06db\u06d6\u06db\u06db\u06e4\u06e5\u06e2\u06e5\u06d8\u06e0\u06e7\u06e7\u06dc\u06e5\u06e7\u06e1\u06dc\u06e8\u06d8\u06d6\u06db\u06ec\u06eb\u06e0\u06e5\u06e5\u06d7\u06e0\u06d8\u06e4\u06eb\u06e5\u06e8\u06d6\u06d8\u06e0\u06e2\u06e1\u06d8\u06e1\u06d6\u06ec"
                                                                    : "\u06e7\u06e4\u06e1\u06e8\u06e1\u06db\u06e4\u06d7\u06db\u06da\u06ec\u06e0\u06db\u06e7\u06dc\u06d8\u06e8\u06e5\u06eb\u06e7\u06dc\u06e0\u06d9\u06e5\u06d7\u06e6\u06e8\u06d7\u06da\u06d6\u06e8\u06d8\u06e7\u06e8\u06e5\u06d8\u06df\u06db\u06ec\u06eb\u06dc\u06e0\u06e0\u06eb\u06e6\u06d8";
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
                        case 442354802:
                            // Creates the builder for the book-only text; the book appends and its
                            // toString step read this local.
                            bookBuilder = new StringBuilder();
                            state = "\u06e0\u06e5\u06e5\u06d8\u06d7\u06e6\u06d7\u06e4\u06d8\u06e5\u06d8\u06e0\u06e4\u06dc\u06e6\u06ec\u06e7\u06e7\u06db\u06d9\u06e6\u06e5\u06e2\u06dc\u06e7\u06d8\u06ec\u06d6\u06e7\u06e0\u06e2\u06eb\u06e6\u06db\u06ec\u06d7\u06ec\u06da\u06e0\u06d6\u06e4\u06eb\u06da\u06e6\u06e4\u06dc\u06e7\u06d8\u06d7\u06df\u06dc\u06e7\u06e4\u06e8\u06d8\u06df\u06d7\u06da";
                            continue;
                        case 625619620:
                            {
                                String innerState = "\u06e0\u06d6\u06e6\u06eb\u06da\u06e5\u06d8\u06e2\u06ec\u06da\u06da\u06e7\u06e7\u06eb\u06e6\u06db\u06da\u06e1\u06d8\u06d8\u06e6\u06df\u06e0\u06db\u06e0\u06da\u06df\u06ec\u06e0\u06eb\u06df\u06e2\u06d6\u06db\u06e5\u06df\u06df\u06dc\u06ec\u06e8\u06d8\u06e5\u06e1\u06d9\u06df\u06da\u06e0";
                                // A second null test on the local viewModel; like the first, both
                                // ways out are continue dispatch with different main states.
                                viewModelCheckAgain: while (true) {
                                    switch (innerState.hashCode() ^ 0xb8c7f191) {
                                        case -2000655003:
                                            {
                                                String branchState = "\u06e0\u06eb\u06e6\u06d7\u06dc\u06e8\u06d8\u06e5\u06e0\u06e7\u06e0\u06e6\u06e1\u06e0\u06d8\u06d8\u06d8\u06e0\u06d6\u06d6\u06db\u06ec\u06d8\u06e1\u06d9\u06e1\u06e2\u06e1\u06d9\u06dc\u06da\u06e6\u06e7\u06da\u06e4\u06df\u06dc\u06d8\u06e2\u06d6\u06e1\u06e7\u06e1\u06e6\u06d8\u06d9\u06e5\u06d8\u06d8\u06eb\u06e4\u06df\u06d6\u06ec\u06e7\u06d9\u06e7\u06e5";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0x1973e046) {
                                                        case -372925364:
                                                            // The same null test as in viewModelCheck: a null
                                                            // local, for whichever reason, selects the second
                                                            // string.
                                                            branchState = viewModel != null
                                                                    ? "\u06ec\u06da\u06e1\u06eb\u06db\u06e8\u06d8\u06e8\u06e1\u06d6\u06d8\u06eb\u06ec\u06e4\u06d7\u06e1\u06ec\u06eb\u06d9\u06e0\u06ec\u06df\u06e1\u06d8\u06d8\u06d8\u06dc\u06d8\u06e6\u06e1\u06d9\u06db\u06e1\u06e7"
                                                                    : "\u06d8\u06e1\u06e0\u06d7\u06e6\u06e5\u06d6\u06da\u06dc\u06d8\u06e7\u06e6\u06d8\u06d8\u06e0\u06e5\u06da\u06e6\u06e5\u06db\u06e4\u06e0\u06d8\u06d7\u06d8\u06d8\u06eb\u06db\u06dc\u06da\u06eb\u06eb\u06da\u06e2\u06d6\u06d8\u06dc\u06ec\u06eb";
                                                            continue;
                                                        case 261762413:
                                                            innerState = "\u06dc\u06d8\u06ec\u06da\u06e8\u06e1\u06d8\u06d8\u06da\u06e0\u06ec\u06d9\u06eb\u06da\u06e1\u06d8\u06eb\u06df\u06e5\u06d8\u06e4\u06da\u06dc\u06e0\u06e1\u06e8\u06d8\u06e7\u06d8\u06d6\u06e5\u06da\u06eb\u06df\u06dc\u06e4\u06db\u06e8\u06dc\u06d8\u06d6\u06e0\u06da\u06e7\u06d9\u06e6\u06d8\u06db\u06d6\u06e2\u06e2\u06d8\u06e1\u06d8\u06e4\u06da\u06db\u06dc\u06df\u06e1";
                                                            continue viewModelCheckAgain;
                                                        case 1272536485:
                                                            innerState = "\u06e6\u06da\u06e7\u06e5\u06d8\u06d7\u06e2\u06da\u06e8\u06e1\u06e7\u06d7\u06d8\u06e2\u06e6\u06e7\u06ec\u06e5\u06e4\u06eb\u06e2\u06e8\u06d7\u06d9\u06e7\u06e7\u06d9\u06ec\u06eb\u06e2\u06e2\u06eb\u06d7\u06e5\u06d8\u06e0\u06e1\u06e2\u06e6\u06e7\u06da";
                                                            continue viewModelCheckAgain;
                                                        case 1695087944:
                                                            branchState = "\u06ec\u06e0\u06dc\u06d8\u06ec\u06d6\u06e7\u06e0\u06e7\u06da\u06db\u06e8\u06e7\u06d8\u06d9\u06da\u06e7\u06e7\u06eb\u06d9\u06e5\u06e1\u06d6\u06d8\u06e7\u06e6\u06da\u06df\u06db\u06e6\u06db\u06e8\u06e1\u06dc\u06e1\u06e8\u06d8\u06e0\u06e6\u06da";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case -1575946981:
                                            state = "\u06d6\u06e8\u06da\u06e4\u06e6\u06e4\u06e6\u06e5\u06eb\u06db\u06d9\u06d8\u06db\u06db\u06d7\u06dc\u06eb\u06df\u06d7\u06e7\u06e6\u06eb\u06e0\u06e8\u06e6\u06e0\u06d6\u06d8\u06e8\u06d8\u06e5\u06d8\u06e4\u06e8\u06e1\u06d8\u06e8\u06e5\u06e2\u06e2\u06d6\u06ec\u06e2\u06d8\u06d8\u06d8";
                                            continue dispatch;
                                        case 1085999956:
                                            state = "\u06e8\u06e5\u06e6\u06df\u06e1\u06e5\u06d8\u06da\u06da\u06e1\u06e4\u06e0\u06e8\u06d8\u06df\u06db\u06db\u06d6\u06da\u06e4\u06dc\u06d6\u06d8\u06db\u06dc\u06e1\u06d8\u06e4\u06dc\u06df\u06eb\u06db\u06d6\u06d8\u06e4\u06da\u06dc\u06dc\u06e4\u06e8\u06d8\u06e2\u06e2\u06d8\u06e8\u06dc\u06d8\u06d9\u06e8\u06d9\u06d8\u06d8\u06d8\u06e8\u06df\u06e8\u06d9\u06d9\u06e2";
                                            continue dispatch;
                                        case 1122183125:
                                            innerState = "\u06e4\u06dc\u06e8\u06d8\u06e0\u06eb\u06eb\u06e7\u06df\u06ec\u06da\u06e4\u06e1\u06e5\u06d7\u06e4\u06d9\u06e4\u06e8\u06d8\u06e5\u06e0\u06e1\u06d7\u06eb\u06d6\u06d8\u06e0\u06db\u06d8\u06d8\u06e8\u06e0\u06d6\u06d8\u06eb\u06e6\u06e5\u06d8\u06e2\u06e8\u06e6\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 684741548:
                            // Calls Wwwwwwwwwwwwwwwwwwwwww with the literal "viewModel", the same
                            // call as the earlier step with this literal, and then takes its own
                            // next state.
                            Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww("viewModel");
                            state = "\u06e6\u06d8\u06e5\u06da\u06e1\u06e0\u06dc\u06e5\u06dc\u06d9\u06df\u06db\u06e5\u06db\u06d8\u06d8\u06db\u06ec\u06df\u06e6\u06e6\u06e5\u06d8\u06da\u06e0\u06e7\u06df\u06e8\u06d6\u06d8\u06e6\u06da\u06e8\u06d8\u06e6\u06db\u06da\u06d6\u06d6\u06e5";
                            continue;
                        case 729946963:
                            {
                                // Writes groupCount in decimal; groupBuilder must already exist.
                                groupBuilder.append(groupCount);
                                state = "\u06dc\u06e6\u06db\u06e1\u06d8\u06d6\u06d6\u06e6\u06d8\u06d8\u06d7\u06e1\u06e1\u06e6\u06dc\u06e2\u06dc\u06e2\u06d9\u06db\u06e6\u06d8\u06d8\u06e2\u06dc\u06e6\u06d6\u06e0\u06d8\u06d8\u06e5\u06e4\u06e8\u06e1\u06eb\u06d9\u06e4\u06e7\u06e5\u06d9\u06e2\u06e1\u06d8\u06da\u06eb\u06e7\u06e7\u06e1\u06da\u06da\u06e8\u06d6";
                                continue;
                            }
                        case 1098585421:
                            // Copies the field into the local that the view model read and the
                            // view lookup use; those steps dereference the local, so this one must
                            // precede them.
                            fragment = this.fragment;
                            state = "\u06e8\u06e8\u06eb\u06d8\u06db\u06e5\u06d8\u06e5\u06e0\u06e2\u06db\u06d9\u06ec\u06e2\u06d8\u06e2\u06d6\u06d9\u06d8\u06e5\u06e0\u06e1\u06e1\u06d9\u06db\u06df\u06e8\u06d8\u06df\u06ec\u06e6";
                            continue;
                        case 1119329544:
                            // Freezes the book text from bookBuilder; the book-only step later
                            // copies this value into text.
                            bookText = bookBuilder.toString();
                            state = "\u06e1\u06da\u06ec\u06e6\u06e8\u06da\u06e6\u06ec\u06ec\u06e5\u06d7\u06df\u06d7\u06ec\u06d7\u06df\u06d7\u06e7\u06df\u06d6\u06e8\u06d8\u06e0\u06df\u06df\u06df\u06d7\u06e7\u06df\u06ec\u06e1\u06d8";
                            continue;
                        case 1146548448:
                            // Like the other throw null, this raises a NullPointerException and
                            // ends the method at this state.
                            throw null;
                        case 1159559839:
                            // Freezes the combined text; whichever of the count and suffix appends
                            // ran before this step are all it contains.
                            bothText = bothBuilder.toString();
                            state = "\u06e7\u06e1\u06e6\u06d9\u06e7\u06dc\u06d8\u06e1\u06e2\u06db\u06e2\u06d6\u06eb\u06e0\u06dc\u06e6\u06d8\u06da\u06da\u06eb\u06e7\u06e1\u06e0\u06e5\u06e4\u06e0\u06d6\u06e2\u06e1\u06d6\u06d7\u06e4\u06d8\u06eb\u06ec\u06e6\u06e1\u06e1\u06e4\u06d9\u06e1\u06d8\u06ec\u06db\u06db\u06dc\u06da\u06d8\u06d8\u06e7\u06d7\u06e8\u06d8";
                            continue;
                        case 1340610528:
                            // The only normal exit of the int overload; what it produces has
                            // already been written to the view model and to the TextView.
                            return;
                        case 1428230282:
                            state = "\u06dc\u06e2\u06d7\u06e7\u06e8\u06e8\u06d8\u06e1\u06e5\u06d6\u06e5\u06e5\u06e8\u06e6\u06ec\u06db\u06df\u06e0\u06df\u06d8\u06e2\u06d9\u06ec\u06d9\u06e4\u06eb\u06da\u06da\u06d7\u06e2\u06e7\u06e8\u06ec\u06dc\u06d8\u06e7\u06d7\u06e5\u06d7\u06d9\u06db\u06da\u06e0\u06e7";
                            // Chooses the empty-selection text. noneText is filled only by the
                            // resource lookup step, so that step must have run for this to copy a
                            // non-null string.
                            text = noneText;
                            continue;
                        case 1517644595:
                            state = "\u06df\u06d6\u06e5\u06d8\u06e2\u06d7\u06ec\u06ec\u06d6\u06e1\u06e7\u06e6\u06dc\u06d6\u06df\u06db\u06db\u06eb\u06d6\u06d8\u06d8\u06e8\u06eb\u06e5\u06db\u06e7\u06dc\u06dc\u06e1\u06d6\u06e5\u06dc\u06d8\u06e4\u06e4\u06ec\u06d6\u06d8\u06e2\u06da\u06da\u06ec\u06dc\u06e8\u06e6\u06d8";
                            // Chooses the combined text; bothText is filled only by the toString
                            // step of bothBuilder.
                            text = bothText;
                            continue;
                        case 1560666287:
                            {
                                // A second branch on whether groupCount is zero. Its loop leaves
                                // only by break middleTarget or by continue dispatch with a new
                                // state.
                                String innerState = "\u06e0\u06d8\u06d6\u06d8\u06ec\u06db\u06d6\u06ec\u06e5\u06d8\u06d7\u06e0\u06da\u06e0\u06e1\u06eb\u06dc\u06db\u06e5\u06d8\u06d8\u06da\u06e5\u06e1\u06d7\u06d7\u06d7\u06e8\u06d7\u06da\u06e8\u06e8\u06e7\u06dc\u06e6\u06d6\u06e2\u06e0\u06db\u06e6\u06db\u06e6\u06db\u06da\u06d6\u06d7\u06d7\u06d8\u06d9\u06dc\u06e4\u06e1\u06d8\u06df\u06e5\u06e6";
                                groupCheckAgain: while (true) {
                                    switch (innerState.hashCode() ^ 0x364ce4b1) {
                                        case -1729796544:
                                            {
                                                String branchState = "\u06e5\u06e0\u06e0\u06da\u06d8\u06d7\u06d9\u06e5\u06d8\u06e2\u06db\u06d6\u06d8\u06eb\u06e7\u06e8\u06d8\u06e2\u06db\u06df\u06e0\u06e8\u06d8\u06d9\u06e4\u06db\u06e4\u06d9\u06db\u06dc\u06da\u06db\u06db\u06e1\u06d8\u06e4\u06e2\u06ec\u06db\u06da\u06e8\u06d8\u06d8\u06e6\u06e2\u06df\u06e0\u06e1\u06dc\u06da\u06d9\u06e8\u06e0\u06e8\u06e7\u06eb\u06d8\u06d8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0x5fe25249) {
                                                        case -1857154260:
                                                            innerState = "\u06e1\u06e1\u06e6\u06d8\u06e2\u06db\u06ec\u06df\u06e5\u06d6\u06d8\u06e2\u06e5\u06e8\u06d9\u06e4\u06d9\u06d6\u06eb\u06e7\u06df\u06db\u06df\u06e1\u06dc\u06ec\u06d8\u06d7\u06db\u06e8\u06e0\u06e6\u06e1\u06dc\u06e2\u06e4\u06db\u06e8";
                                                            continue groupCheckAgain;
                                                        case -1029423658:
                                                            branchState = "\u06e0\u06dc\u06d7\u06e1\u06eb\u06d7\u06ec\u06da\u06e5\u06d7\u06e1\u06dc\u06df\u06db\u06e4\u06e2\u06dc\u06d8\u06e6\u06e1\u06e1\u06db\u06db\u06e0\u06e7\u06eb\u06e0\u06d9\u06df";
                                                            continue;
                                                        case 569504583:
                                                            // Only groupCount exactly equal to zero takes the
                                                            // second string.
                                                            branchState = groupCount != 0
                                                                    ? "\u06e5\u06e4\u06e1\u06e4\u06db\u06d6\u06d8\u06e8\u06da\u06e6\u06d6\u06d6\u06da\u06d6\u06dc\u06e8\u06d8\u06e6\u06dc\u06e1\u06d8\u06d6\u06ec\u06da\u06ec\u06db\u06d6\u06d8\u06db\u06db\u06e7\u06e8\u06eb\u06d6\u06d6\u06e1\u06e4\u06ec\u06e6\u06e0\u06d7\u06d6\u06db\u06dc\u06db\u06e6\u06d8\u06db\u06eb\u06e1\u06dc\u06db\u06d6\u06e6\u06d8\u06e7\u06ec\u06d7\u06d6"
                                                                    : "\u06e4\u06e5\u06eb\u06e2\u06e7\u06e5\u06df\u06df\u06d8\u06e7\u06d8\u06db\u06ec\u06e0\u06e5\u06d8\u06db\u06e5\u06dc\u06e5\u06e1\u06e7\u06eb\u06df\u06d9\u06db\u06d6\u06d8\u06d8\u06e2\u06db";
                                                            continue;
                                                        case 1287377112:
                                                            innerState = "\u06d7\u06e8\u06d7\u06d7\u06df\u06e0\u06d9\u06db\u06ec\u06ec\u06eb\u06e1\u06e2\u06dc\u06df\u06d9\u06e6\u06e8\u06d8\u06ec\u06e1\u06eb\u06d9\u06d6\u06dc\u06d8\u06e7\u06e0\u06eb\u06da\u06e4\u06d7\u06d7\u06d9\u06d8\u06e4\u06d7\u06e7\u06d7\u06dc\u06d6\u06e2\u06e4\u06e5\u06e5\u06da\u06d6\u06d8\u06e5\u06df\u06e5";
                                                            continue groupCheckAgain;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case -1583892709:
                                            innerState = "\u06e0\u06e4\u06d9\u06d9\u06eb\u06e4\u06df\u06e8\u06e4\u06eb\u06d9\u06e1\u06d8\u06e8\u06e6\u06e8\u06d8\u06eb\u06d7\u06d8\u06eb\u06db\u06e4\u06db\u06da\u06e5\u06ec\u06df\u06da\u06e8\u06e0\u06ec\u06e7\u06dc\u06e7\u06d7\u06e0\u06e7\u06e6\u06d9\u06dc\u06e2\u06e1\u06d9\u06da\u06da\u06df\u06e1\u06e5\u06dc\u06d8";
                                            continue;
                                        case -1107305693:
                                            // One of the two ways out of groupCheckAgain; it
                                            // shares the landing point after the middleTarget
                                            // block with bookCheckAgain.
                                            break middleTarget;
                                        case 1887244441:
                                            state = "\u06e6\u06e1\u06e0\u06e6\u06e7\u06eb\u06e5\u06e1\u06e2\u06d9\u06e6\u06dc\u06eb\u06e8\u06e7\u06d6\u06e6\u06dc\u06e1\u06e0\u06e1\u06dc\u06e1\u06d8\u06e0\u06df\u06e1\u06dc\u06e2\u06e5";
                                            continue dispatch;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 1623238363:
                            // Writes groupCount into the view model; as with the book count, the
                            // local viewModel must already have been read from the fragment or
                            // this throws NullPointerException.
                            viewModel.selectedGroupCount = groupCount;
                            state = "\u06dc\u06e7\u06dc\u06d6\u06e4\u06d8\u06e4\u06d9\u06d6\u06eb\u06e4\u06e8\u06d8\u06e4\u06e4\u06e5\u06e5\u06dc\u06e8\u06d8\u06e5\u06dc\u06e5\u06e6\u06e1\u06e6\u06da\u06e5\u06e1\u06e4\u06e6\u06dc\u06d8\u06db\u06da\u06e1\u06d8\u06e2\u06dc\u06dc\u06d8\u06e4\u06e7\u06e8\u06d8\u06d7\u06d6\u06e1\u06d8\u06e4\u06d8\u06e6\u06d8\u06e5\u06d9\u06e6\u06e0\u06d6\u06d9\u06e2\u06e7\u06da";
                            continue;
                        case 1670581959:
                            {
                                // Branches on bookCount == 0, the reverse of the earlier book
                                // tests. Its loop leaves only by break innerTarget or by continue
                                // dispatch with a new state.
                                String innerState = "\u06d8\u06e5\u06e4\u06ec\u06e8\u06d7\u06e7\u06e0\u06e8\u06d8\u06dc\u06e1\u06e6\u06db\u06ec\u06d6\u06d8\u06e2\u06e5\u06d6\u06e8\u06d7\u06e6\u06eb\u06d6\u06ec\u06e4\u06e5\u06dc\u06d8\u06e7\u06d6\u06e5\u06d8\u06e7\u06df\u06e2\u06d8\u06e7\u06df";
                                noBookCheck: while (true) {
                                    switch (innerState.hashCode() ^ 0x87803c5c) {
                                        case -1548837177:
                                            {
                                                String branchState = "\u06d6\u06e1\u06e5\u06d7\u06d6\u06e8\u06ec\u06e2\u06dc\u06df\u06e1\u06e0\u06e2\u06dc\u06d8\u06df\u06db\u06d7\u06e4\u06e2\u06d7\u06dc\u06e6\u06e1\u06d8\u06dc\u06db\u06d9\u06d6\u06d7\u06e1\u06e8\u06eb\u06e1\u06df\u06d6\u06e4\u06e2\u06d8\u06d8\u06da\u06e5\u06d8\u06eb\u06d7\u06e1\u06d8\u06e6\u06e6\u06e7\u06d9\u06e2\u06db\u06d6\u06dc\u06e8\u06d8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0xe610f857) {
                                                        case -1994158356:
                                                            innerState = "\u06d6\u06e2\u06d7\u06e4\u06e5\u06eb\u06dc\u06ec\u06e7\u06e1\u06d9\u06d7\u06d7\u06d9\u06d8\u06e6\u06e0\u06d7\u06e7\u06d6\u06df\u06d8\u06e6\u06d9\u06d8\u06da\u06e2\u06ec\u06e5\u06d8\u06dc\u06ec\u06e1\u06d7\u06e5\u06d7";
                                                            continue noBookCheck;
                                                        case 684615807:
                                                            innerState = "\u06e0\u06dc\u06e4\u06dc\u06e2\u06da\u06dc\u06e0\u06e8\u06d8\u06e6\u06d9\u06df\u06e4\u06dc\u06e8\u06d8\u06da\u06e7\u06e4\u06e7\u06e8\u06d8\u06eb\u06d7\u06da\u06eb\u06e6\u06e1\u06d8\u06e1\u06d8\u06d6\u06d7\u06e2\u06e1\u06d8\u06e8\u06e5\u06e6\u06d8\u06d6\u06d7\u06e6\u06d8\u06db\u06eb\u06df\u06dc\u06dc\u06e5\u06e1\u06d6\u06e8\u06d8\u06d8\u06d8\u06e0\u06e0\u06eb\u06e5\u06d8";
                                                            continue noBookCheck;
                                                        case 1508579309:
                                                            // Here zero takes the first string and any other
                                                            // value, negative included, takes the second; this
                                                            // is the opposite arrangement to the bookCount != 0
                                                            // tests.
                                                            branchState = bookCount == 0
                                                                    ? "\u06db\u06e0\u06e1\u06d8\u06e6\u06d6\u06e0\u06d9\u06d6\u06d8\u06e8\u06d6\u06e5\u06e5\u06e6\u06e4\u06d9\u06e0\u06d9\u06e4\u06da\u06d9\u06e7\u06e2\u06e0\u06d8\u06e5\u06e8\u06e2\u06df\u06eb\u06df\u06e5\u06d6\u06d8\u06d6\u06e2\u06dc\u06d8\u06eb\u06e2\u06d9\u06d6\u06e1\u06e0"
                                                                    : "\u06e1\u06e5\u06e7\u06d8\u06d7\u06da\u06e8\u06d8\u06e7\u06db\u06e5\u06da\u06e6\u06e1\u06d8\u06e6\u06e5\u06e8\u06e0\u06db\u06e5\u06e1\u06db\u06e6\u06d8\u06e4\u06da\u06e6\u06d8\u06dc\u06e4\u06dc\u06e1\u06da\u06e6\u06d8\u06d7\u06e4\u06d8\u06d8\u06df\u06e6\u06db\u06db\u06d8\u06d8\u06da\u06e4\u06e4";
                                                            continue;
                                                        case 2062246528:
                                                            branchState = "\u06e4\u06e2\u06e5\u06db\u06ec\u06e1\u06e5\u06e5\u06dc\u06d8\u06e7\u06db\u06e2\u06e0\u06e7\u06e7\u06e7\u06e2\u06e0\u06d8\u06e8\u06d9\u06e6\u06e4\u06d7\u06ec\u06d6\u06d7\u06d8\u06d8\u06dc\u06d9\u06d6\u06d8\u06d7\u06e4\u06d6";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 722860432:
                                            // One of the two ways out of noBookCheck; it shares
                                            // the landing point after the switch with groupCheck.
                                            break innerTarget;
                                        case 1069645425:
                                            state = "\u06e7\u06da\u06d6\u06d8\u06db\u06e7\u06db\u06dc\u06e6\u06d8\u06ec\u06da\u06d7\u06e2\u06d7\u06d8\u06d8\u06e2\u06e5\u06e1\u06ec\u06dc\u06e1\u06d8\u06e2\u06e4\u06ec\u06dc\u06ec\u06e1\u06eb\u06ec\u06e5";
                                            continue dispatch;
                                        case 2012337884:
                                            innerState = "\u06d9\u06dc\u06e5\u06d8\u06ec\u06dc\u06d9\u06e2\u06ec\u06dc\u06d8\u06e5\u06e6\u06d9\u06ec\u06d9\u06e4\u06e2\u06e6\u06e5\u06d8\u06e5\u06d7\u06e5\u06eb\u06e5\u06d8\u06da\u06d6\u06e0\u06d8\u06d9\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 1689802634:
                            {
                                // Adds to the combined text the same space-led suffix that the
                                // group text uses.
                                bothBuilder.append(" \u4e2a\u5206\u7ec4");
                                state = "\u06d9\u06e6\u06ec\u06d7\u06d6\u06e0\u06ec\u06d8\u06e7\u06d8\u06eb\u06e1\u06e8\u06eb\u06e8\u06d7\u06ec\u06d8\u06e1\u06ec\u06d8\u06e6\u06e1\u06d8\u06e7\u06df\u06df\u06e2\u06eb\u06ec\u06e4\u06da\u06da\u06d7";
                                continue;
                            }
                        case 1772799381:
                            // Does no work except choosing the next state.
                            state = "\u06dc\u06db\u06e8\u06d8\u06d6\u06d6\u06d9\u06e0\u06d8\u06e1\u06d7\u06d7\u06e5\u06e6\u06dc\u06e6\u06e4\u06d6\u06ec\u06e7\u06e8\u06dc\u06d8\u06d7\u06e1\u06d8\u06e6\u06e4\u06df\u06df\u06e7\u06e6\u06d8";
                            continue;
                        case 1934987403:
                            // Calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww with the context local and the
                            // label "context", then moves on without changing any local.
                            Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context,
                                    "context");
                            state = "\u06eb\u06ec\u06dc\u06d9\u06d7\u06d9\u06e8\u06ec\u06eb\u06e1\u06dc\u06d7\u06ec\u06df\u06d6\u06d8\u06d9\u06e1\u06e8\u06d9\u06ec\u06d8\u06d8\u06df\u06d9\u06db\u06d8\u06e5\u06db\u06e5\u06df\u06e5\u06d8\u06e6\u06dc\u06e5\u06d8\u06e5\u06d9\u06e8\u06d8";
                            continue;
                        case 1966600896:
                            // Looks the view up in the fragment's cache by ViewIds.tvSelectInfo.
                            // The cast throws ClassCastException if the view under that id is not
                            // a TextView; a null result passes the cast and only fails at setText.
                            view = (TextView) fragment.findCachedViewById(ViewIds.tvSelectInfo);
                            state = "\u06ec\u06ec\u06e1\u06e6\u06e1\u06d6\u06d8\u06eb\u06e6\u06d6\u06d8\u06e2\u06db\u06d7\u06eb\u06e8\u06d6\u06e1\u06d9\u06e7\u06e6\u06db\u06e2\u06d6\u06db\u06dc\u06da\u06d8\u06df\u06e2\u06e6";
                            continue;
                        case 2079058364:
                            // Calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww with the looked-up noneText
                            // and a fixed text showing the lookup expression, then moves on.
                            Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(noneText,
                                    "{\n            context.re\u2026_select_noting)\n        }");
                            state = "\u06ec\u06d6\u06e5\u06e8\u06e1\u06d8\u06db\u06e0\u06e4\u06df\u06db\u06e6\u06d8\u06eb\u06e0\u06d8\u06d8\u06da\u06df\u06dc\u06d8\u06eb\u06e6\u06ec\u06e6\u06db\u06e8\u06d7\u06e2\u06df\u06e7\u06e1\u06eb\u06e4\u06d9\u06dc\u06da\u06da\u06d6\u06d7\u06eb\u06e7\u06d9\u06e4\u06e8\u06d8\u06e0\u06e5\u06ec\u06eb\u06d6\u06d8";
                            continue;
                        case 2101432177:
                            {
                                // Branches on groupCount == 0, the reverse of the earlier group
                                // tests. Its loop leaves by continue dispatch or by break
                                // outerTarget.
                                String innerState = "\u06e2\u06da\u06e5\u06d8\u06d6\u06d7\u06e1\u06d6\u06e6\u06e7\u06d8\u06d7\u06e1\u06e6\u06df\u06e4\u06e5\u06db\u06da\u06e5\u06d8\u06e0\u06e6\u06e5\u06d8\u06e5\u06e5\u06e6\u06d8\u06dc\u06d9\u06da\u06e2\u06e0\u06ec\u06dc\u06d6\u06d7\u06eb\u06e1\u06df\u06e1\u06e4\u06e4\u06e5\u06e5\u06e5\u06d8\u06e0\u06d9\u06e6\u06eb\u06d9\u06e4";
                                noGroupCheck: while (true) {
                                    switch (innerState.hashCode() ^ 0x309a8517) {
                                        case -2088522174:
                                            state = "\u06d6\u06e8\u06df\u06eb\u06e5\u06da\u06ec\u06e4\u06db\u06d6\u06d8\u06e0\u06e8\u06eb\u06df\u06d8\u06e7\u06d8\u06e4\u06d8\u06e7\u06d8\u06e4\u06e1\u06d8\u06da\u06dc\u06e8\u06dc\u06d6\u06d7\u06e2\u06db\u06e2\u06e1\u06d6\u06e1\u06e8\u06e7\u06e5\u06eb\u06db\u06ec\u06ec\u06e8\u06e6";
                                            continue dispatch;
                                        case -1533415234:
                                            {
                                                String branchState = "\u06d6\u06d9\u06d6\u06d8\u06d7\u06d7\u06e1\u06e5\u06dc\u06eb\u06ec\u06e1\u06e2\u06ec\u06e4\u06dc\u06d8\u06d7\u06e7\u06eb\u06e5\u06d7\u06e5\u06e4\u06e2\u06e6\u06df\u06e6\u06da\u06db\u06e5\u06d7\u06df\u06dc\u06e0\u06da\u06e6\u06e1\u06e7\u06e6\u06e6\u06d8\u06d9\u06d9\u06d8\u06d8\u06e4\u06df\u06e4\u06ec\u06df\u06e6\u06d9\u06da\u06d6\u06d8\u06e5\u06e1\u06e8";
                                                while (true) {
                                                    switch (branchState.hashCode() ^ 0xb4f84bcf) {
                                                        case -512892755:
                                                            innerState = "\u06e4\u06e6\u06eb\u06e0\u06e5\u06ec\u06da\u06eb\u06d6\u06d8\u06db\u06e7\u06d8\u06d8\u06eb\u06d7\u06df\u06da\u06e1\u06e8\u06d8\u06e1\u06e6\u06e0\u06e4\u06d9\u06e8\u06d8\u06d9\u06dc\u06e0\u06e2\u06d8\u06dc\u06d8\u06da\u06e8\u06e7\u06eb\u06e8\u06e1\u06e1\u06e2\u06da\u06d7\u06d8\u06e1\u06d8\u06d9\u06e4\u06d8\u06db\u06df\u06e6\u06d7\u06eb\u06dc\u06d8\u06e4\u06d8\u06e8\u06d8";
                                                            continue noGroupCheck;
                                                        case 1429354627:
                                                            innerState = "\u06dc\u06d6\u06e8\u06d8\u06e6\u06ec\u06d7\u06dc\u06df\u06e1\u06d8\u06db\u06d9\u06d8\u06d8\u06d9\u06e7\u06e1\u06e5\u06d8\u06d8\u06d8\u06e1\u06e1\u06d9\u06e8\u06d6\u06db\u06d8\u06e8\u06d7\u06ec\u06e2\u06e7\u06d6\u06e8\u06d8\u06e8\u06e6\u06dc\u06d8\u06e1\u06d8\u06e8\u06d8\u06d7\u06df\u06e1\u06d8\u06e0\u06eb\u06e6\u06d8\u06e6\u06e0\u06e8\u06ec\u06eb\u06d8\u06e0\u06d6\u06d8\u06d8";
                                                            continue noGroupCheck;
                                                        case 1714474433:
                                                            branchState = "\u06e7\u06dc\u06dc\u06e0\u06eb\u06e7\u06ec\u06d8\u06db\u06db\u06d7\u06d9\u06e0\u06d7\u06dc\u06d8\u06db\u06d8\u06e6\u06da\u06d9\u06d9\u06d6\u06d6\u06d6\u06d8\u06e5\u06d9\u06db\u06d6\u06d8\u06e2\u06d6\u06d6\u06d8\u06dc\u06db\u06e1\u06d8\u06d6\u06e0\u06d6\u06d8\u06e0\u06dc\u06df\u06d6\u06e1\u06e8\u06df\u06d8\u06d8\u06e4\u06eb\u06db\u06ec\u06d6\u06e7\u06d8";
                                                            continue;
                                                        case 1965765812:
                                                            // Zero takes the first string and any other value
                                                            // takes the second.
                                                            branchState = groupCount == 0
                                                                    ? "\u06d6\u06e4\u06df\u06ec\u06d6\u06e5\u06e8\u06d6\u06db\u06db\u06e4\u06ec\u06e5\u06e5\u06e5\u06d6\u06eb\u06dc\u06e5\u06e7\u06da\u06e4\u06d6\u06d7\u06d6\u06d7\u06da\u06db\u06e1\u06eb\u06e2\u06d7\u06e0\u06dc\u06dc\u06e1\u06d8\u06e6\u06dc\u06d8\u06d8\u06da\u06eb"
                                                                    : "\u06e8\u06e8\u06e8\u06e7\u06e8\u06dc\u06db\u06d8\u06d9\u06df\u06d8\u06e4\u06e1\u06e1\u06dc\u06e1\u06da\u06e4\u06e2\u06d8\u06d8\u06db\u06e6\u06e6\u06d8\u06e8\u06e5\u06e8\u06da\u06e6\u06e6\u06e8\u06db\u06e5\u06da\u06e2\u06d9\u06db\u06dc\u06e2\u06dc\u06da\u06db\u06e8\u06ec\u06db\u06eb\u06df\u06d6\u06eb\u06e2\u06e6\u06e2\u06e2\u06d8\u06d8";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        case 159119012:
                                            innerState = "\u06e0\u06d6\u06eb\u06e0\u06e2\u06ec\u06d9\u06ec\u06e6\u06d8\u06e1\u06ec\u06e5\u06d6\u06d6\u06e1\u06d8\u06d9\u06ec\u06dc\u06d8\u06e8\u06e0\u06d6\u06e2\u06dc\u06e7\u06e2\u06da\u06e6\u06e1\u06df\u06ec";
                                            continue;
                                        case 1231243496:
                                            // One of the two ways out of noGroupCheck; it shares
                                            // the landing point at the end of the loop body with
                                            // bookCheck.
                                            break outerTarget;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        case 2125444905:
                            {
                                // Writes groupCount in decimal into the combined text; bothBuilder
                                // must already exist.
                                bothBuilder.append(groupCount);
                                state = "\u06d6\u06d8\u06d8\u06ec\u06df\u06e0\u06d6\u06e2\u06e2\u06db\u06e8\u06d9\u06dc\u06e5\u06d8\u06da\u06dc\u06dc\u06d8\u06e7\u06d7\u06da\u06e6\u06e0\u06dc\u06d8\u06d9\u06e2\u06d7\u06db\u06d7\u06da\u06da\u06e5\u06d8\u06e5\u06da\u06d9\u06d9\u06eb\u06d6\u06e4\u06e4\u06e6\u06ec\u06d9\u06da\u06e8\u06d6\u06ec\u06e2\u06e6\u06d9\u06e0\u06d6\u06d8";
                                continue;
                            }
                        // Leaves state unchanged; like the other defaults, this is reached only by
                        // a hash that matches no label.
                        default:
                            continue;
                    }
                    // Reached only by break innerTarget from groupCheck or noBookCheck. Both exits
                    // therefore lead to this one fixed next state, and the continue below restarts
                    // dispatch.
                    state = "\u06e6\u06d9\u06d9\u06d8\u06e0\u06d7\u06d6\u06e1\u06e7\u06d8\u06db\u06e2\u06db\u06dc\u06e0\u06d6\u06d8\u06e4\u06d8\u06ec\u06e1\u06e0\u06e8\u06da\u06e2\u06d8\u06d8\u06db\u06d8\u06d8\u06dc\u06d7\u06d6\u06d8\u06e0\u06e6\u06e5\u06d6\u06d6\u06d9\u06da\u06ec\u06e1\u06da\u06ec\u06e1\u06d8\u06e0\u06df\u06e7\u06e5\u06d9\u06d6\u06d7\u06e4\u06dc\u06d8\u06d9\u06e6\u06e6";
                    continue;
                }
                // Reached only by break middleTarget from bookCheckAgain or groupCheckAgain; the
                // continue on the line before the middleTarget block ends keeps the innerTarget
                // path away from here.
                state = "\u06d6\u06e4\u06eb\u06e1\u06e4\u06e8\u06d8\u06e8\u06e5\u06e5\u06e4\u06eb\u06e6\u06d8\u06ec\u06db\u06e2\u06d9\u06d7\u06e0\u06e4\u06ec\u06e4\u06e1\u06d7\u06d8\u06d9\u06df\u06ec\u06d9\u06ec\u06dc\u06d8";
                continue;
            }
            // Reached only by break outerTarget from bookCheck or noGroupCheck. After this
            // assignment the loop body ends and dispatch restarts with this state.
            state = "\u06d8\u06df\u06e4\u06dc\u06d9\u06e2\u06d7\u06e8\u06e1\u06d8\u06e1\u06db\u06e8\u06e1\u06d6\u06eb\u06db\u06db\u06da\u06ec\u06d9\u06e2\u06d6\u06d9\u06ec\u06ec\u06e4\u06dc\u06d8\u06d9\u06df\u06da\u06d8\u06df\u06e5\u06d8\u06e2\u06df\u06eb";
        }
    }
}
