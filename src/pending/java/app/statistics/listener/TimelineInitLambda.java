/*
 * Builds a no-argument Kotlin callback that holds a TimelineFragment and, when invoked, updates
 * that fragment's timeline from its view model. invoke and loadViewModel each run a loop that
 * switches on a state string's hashCode, masked by XOR with fixed constants, and move between
 * cases by assigning a new state string. invoke calls loadViewModel and returns Unit.INSTANCE.
 * loadViewModel loads the fragment and its viewModel, branches on whether the view model is null
 * and on its needsRefresh flag, and can either throw Kotlin's uninitialized-property exception or
 * pass timelineData to the fragment's refreshTimeline.
 */
package app.statistics.listener;

import app.ui.statistics.data.model.viewmodel.TimelineViewModel;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends kotlin.jvm.internal.Lambda and implements Function0, so Kotlin code can call it with no
 * arguments and receive an Object result.
 */
public final class TimelineInitLambda extends Lambda implements Function0 {
    /**
     * Set once in the constructor. loadViewModel copies it into a local, then uses it both to read
     * the view model and to receive the refreshed timeline data.
     */
    public final TimelineFragment this$0;

    public TimelineInitLambda(TimelineFragment fragment) {
        // Passes arity 0 to Lambda, which matches the zero-argument Function0 interface this class
        // implements.
        super(0);
        this.this$0 = fragment;
    }

    /**
     * Function0.invoke must return an Object. This method therefore ends by returning
     * Unit.INSTANCE, Kotlin's value for a call with no meaningful result. All real work is
     * delegated to loadViewModel.
     */
    @Override
    public Object invoke() {
        // Initial state. Its hashCode, passed through the mask on the switch line, picks the first
        // case to run.
        String s = "\u06e2\u06df\u06dc\u06d8\u06d6\u06d6\u06e8\u06d8\u06e6\u06e5\u06e6\u06df\u06e7\u06d7\u06da\u06ec\u06d9\u06e2\u06db\u06db\u06e8\u06e0\u06d6\u06d8\u06d7\u06dc\u06da\u06da\u06e4\u06e0\u06d7\u06d8\u06e6\u06d8\u06d6\u06d8\u06e2\u06df\u06e6\u06d6\u06da\u06e1\u06dc\u06d9\u06d8\u06d8";
        // Dispatches on the hash of the state string.
        while (true) {
            // The three small constants XOR to 0x37d, and 0x37d ^ 0x19bc85c2 gives 0x19bc86bf.
            // Each state's String.hashCode is therefore XORed with one fixed value, so a given
            // state string always selects the same case label.
            switch (s.hashCode() ^ 0x10a ^ 0x15d ^ 0x32a ^ 0x19bc85c2) {
                case -441788398:
                    // Only moves to another state. The continue re-runs the switch with the new
                    // string's hash.
                    s = "\u06e8\u06ec\u06e5\u06e7\u06e8\u06d8\u06e4\u06eb\u06d9\u06e8\u06e2\u06e2\u06e0\u06da\u06e1\u06db\u06e0\u06e5\u06df\u06e6\u06d7\u06eb\u06e1\u06e7\u06d8\u06d7\u06e5\u06e6\u06db\u06e2\u06d7\u06df\u06ec\u06e1\u06d8\u06e5\u06df\u06d8\u06e5\u06e7\u06e1\u06d8\u06da\u06e6\u06df\u06e0\u06d6\u06d8\u06e0\u06e6\u06e7";
                    continue;
                case -39785442:
                    // The only exit from the loop. Everything before it has only changed state or
                    // called loadViewModel.
                    return Unit.INSTANCE;
                case 2050882870:
                    // If loadViewModel throws, for example on an uninitialized viewModel, the
                    // exception leaves invoke before the state advances and before Unit is
                    // returned.
                    loadViewModel();
                    s = "\u06df\u06db\u06e5\u06eb\u06d7\u06e0\u06e2\u06d9\u06ec\u06e0\u06dc\u06df\u06d9\u06dc\u06db\u06da\u06e2\u06e7\u06e0\u06d6\u06d6\u06d9\u06e4\u06e5\u06d9\u06dc\u06e2\u06e1\u06d8\u06e1\u06db\u06e1\u06d8\u06d9\u06e1\u06ec\u06e1\u06e8\u06e7\u06d8\u06e1\u06e6\u06df\u06e7\u06ec\u06e5\u06d8\u06da\u06d8";
                    continue;
                // Leaves the state string unchanged and evaluates the switch again with the same
                // hash.
                default:
                    continue;
            }
        }
    }

    /**
     * The outer loop l1 switches on s. Two of its cases open nested loops on s1, and those open
     * loops on s2. Inner branches set s and use continue l1 to return straight to the outer
     * switch, so the inner loops only exit by that labelled continue.
     */
    public final void loadViewModel() {
        String s = "\u06eb\u06e5\u06e1\u06d8\u06eb\u06e8\u06e5\u06d7\u06e2\u06dc\u06d8\u06e4\u06e0\u06d8\u06da\u06db\u06e0\u06e5\u06ec\u06d8\u06dc\u06d9\u06df\u06dc\u06d9\u06da\u06e8\u06d6\u06ec\u06e0\u06e4\u06e1\u06d8";
        // Both locals start null and are filled in later by separate cases. Any case that reads
        // them depends on those assignments having happened earlier in the state sequence, or it
        // fails with a NullPointerException.
        TimelineViewModel timelineViewModel = null;
        TimelineFragment timelineFragment = null;
        l1: while (true) {
            // The constants XOR to 0x071 (0xae ^ 0x31c is 0x3b2, and 0x3b2 ^ 0x3c3 is 0x071). Then
            // 0x071 ^ 0xfaf19d23 gives 0xfaf19d52, the single mask applied to each outer state's
            // hash.
            switch (s.hashCode() ^ 0xae ^ 0x31c ^ 0x3c3 ^ 0xfaf19d23) {
                case -1909530339:
                    // Dereferences timelineFragment, so the case that copies this$0 must already
                    // have run. The value read here is the one tested by the null and needsRefresh
                    // checks.
                    timelineViewModel = timelineFragment.viewModel;
                    s = "\u06df\u06db\u06e6\u06d8\u06e0\u06e2\u06d9\u06d8\u06e4\u06e1\u06ec\u06db\u06e5\u06d7\u06e7\u06e2\u06eb\u06eb\u06da\u06dc\u06e6\u06db\u06e4\u06e8\u06e7\u06df\u06e4\u06e7\u06e1\u06db\u06e8\u06eb\u06e2\u06e1\u06d8\u06e1\u06ec\u06e5\u06d8\u06da\u06da\u06d6\u06eb";
                    continue;
                case -1662404109:
                    // Loads the fragment held by this callback into the local used by the field
                    // read and by the refreshTimeline call.
                    timelineFragment = this.this$0;
                    s = "\u06d6\u06d7\u06e7\u06db\u06ec\u06d9\u06da\u06e8\u06e8\u06d8\u06e8\u06ec\u06e8\u06d8\u06db\u06e1\u06e7\u06d8\u06e4\u06da\u06d9\u06ec\u06d9\u06db\u06e5\u06db\u06df\u06da\u06db\u06e6\u06d8\u06df\u06eb\u06ec\u06db\u06db\u06e6\u06d8\u06e8\u06d7\u06e2\u06da\u06e4\u06e6\u06e4\u06d8\u06da\u06d6\u06e1\u06eb";
                    continue;
                case -1646912637:
                    {
                        // Starts the null-check branch. The s1 loop walks through intermediate
                        // states until one of its cases assigns a new outer state and jumps back
                        // with continue l1.
                        String s1 = "\u06e5\u06e8\u06e1\u06d6\u06e8\u06d8\u06e6\u06eb\u06e0\u06eb\u06ec\u06e1\u06e4\u06da\u06d8\u06d8\u06ec\u06eb\u06e6\u06d8\u06e1\u06da\u06e8\u06e0\u06e2\u06e2\u06e8\u06d9\u06d8\u06d8\u06e7\u06eb\u06e8\u06d8\u06d8\u06eb\u06d6\u06d8\u06e7\u06db\u06e4";
                        l2: while (true) {
                            // These inner loops mask the hash with a single constant, unlike the
                            // outer switch's chain of four.
                            switch (s1.hashCode() ^ 0xca92dea8) {
                                case -957046692:
                                    s = "\u06e2\u06ec\u06e6\u06e4\u06ec\u06dc\u06d7\u06db\u06e1\u06d8\u06df\u06d8\u06d8\u06e4\u06d6\u06e2\u06eb\u06df\u06e0\u06ec\u06db\u06dc\u06e1\u06e8\u06d8\u06d8\u06e2\u06e6\u06e7\u06d8\u06e2\u06dc\u06d8\u06d8";
                                    continue l1;
                                case -450174771:
                                    s = "\u06db\u06e4\u06e8\u06d7\u06dc\u06e8\u06da\u06e5\u06df\u06db\u06e8\u06e7\u06ec\u06d6\u06e4\u06eb\u06da\u06e1\u06e6\u06e8\u06d6\u06e5\u06da\u06e7\u06d6\u06e5\u06d8\u06e7\u06d7\u06d8\u06d8\u06e7\u06da\u06dc\u06da\u06e0\u06df\u06df\u06eb\u06dc\u06d8\u06e2\u06e8\u06d7";
                                    continue l1;
                                case -339034023:
                                    {
                                        // Drives the innermost step. Its cases either move to
                                        // another s2 state or set s1 and continue l2.
                                        String s2 = "\u06ec\u06e5\u06e8\u06ec\u06ec\u06e5\u06d8\u06d7\u06e0\u06d6\u06e7\u06d6\u06e7\u06e6\u06e7\u06e6\u06db\u06e0\u06e1\u06d8\u06d9\u06e5\u06dc\u06d8\u06e6\u06d8\u06e1\u06e1\u06d6\u06e4\u06e4\u06e6\u06d6\u06d7\u06e6\u06eb\u06d6\u06d9\u06e6\u06d8\u06d9\u06d6\u06e5\u06d8\u06df\u06e5\u06e0\u06e5\u06da\u06e1\u06d8\u06d9\u06e6\u06e7";
                                        while (true) {
                                            switch (s2.hashCode() ^ 0xa8f9daa6) {
                                                case -524328269:
                                                    s1 = "\u06da\u06e1\u06df\u06e2\u06eb\u06d8\u06d8\u06df\u06ec\u06d9\u06e1\u06ec\u06e5\u06d8\u06d6\u06d8\u06e5\u06d8\u06e1\u06e7\u06e4\u06e8\u06e1\u06e2\u06d8\u06e5\u06e6\u06e5\u06df\u06da\u06e8\u06eb\u06db\u06da\u06da\u06d6\u06d8\u06db\u06da\u06dc\u06d8\u06e5\u06dc\u06d6\u06d8\u06e5\u06da\u06db";
                                                    continue l2;
                                                case 465081723:
                                                    // The view model is tested here. A non-null value
                                                    // selects one s2 state and null selects the other,
                                                    // and each then leads through its own s1 state to a
                                                    // different outer case.
                                                    s2 = timelineViewModel != null
                                                            ? "\u06e6\u06d7\u06dc\u06d8\u06d7\u06d7\u06df\u06e0\u06d9\u06e6\u06d8\u06e1\u06d9\u06db\u06db\u06dc\u06e8\u06e2\u06e5\u06d8\u06ec\u06e5\u06d8\u06d8\u06df\u06dc\u06e2\u06e0\u06e5\u06e5\u06d8\u06e6\u06eb\u06e0\u06d6\u06eb\u06dc\u06d7\u06e7\u06d8\u06d8\u06e1\u06e6\u06e4\u06d9\u06e4\u06d8\u06eb\u06d7\u06ec\u06e5\u06dc\u06d8"
                                                            : "\u06d6\u06e2\u06df\u06eb\u06dc\u06d8\u06d8\u06e7\u06e2\u06d8\u06e8\u06da\u06d6\u06d8\u06e2\u06df\u06df\u06d8\u06da\u06d8\u06e7\u06e8\u06e8\u06e0\u06d6\u06e6\u06e0\u06d8\u06e0\u06e8\u06e4\u06d8\u06d9\u06d8\u06e7\u06d8\u06e0\u06df\u06d8\u06d8\u06e4\u06e0\u06e5\u06d8\u06d9\u06eb";
                                                    continue;
                                                case 598638877:
                                                    s2 = "\u06db\u06e8\u06e1\u06d6\u06e7\u06e7\u06e2\u06d8\u06eb\u06db\u06e8\u06d6\u06d8\u06d7\u06e2\u06e5\u06d8\u06e5\u06e7\u06e5\u06d8\u06e7\u06e6\u06eb\u06e7\u06dc\u06d7\u06e0\u06d6\u06e1\u06dc\u06e8\u06e1\u06d8\u06da\u06da\u06e6\u06d8\u06e1\u06dc\u06e5";
                                                    continue;
                                                case 1040298344:
                                                    s1 = "\u06e7\u06e1\u06e0\u06eb\u06e0\u06d8\u06d8\u06da\u06dc\u06d6\u06d8\u06ec\u06d8\u06e7\u06d8\u06df\u06db\u06e1\u06d8\u06e7\u06da\u06da\u06e8\u06e0\u06e8\u06eb\u06d8\u06dc\u06d7\u06da\u06e2\u06e7\u06da\u06da\u06d8\u06e4\u06eb\u06db\u06eb\u06e1\u06df\u06db\u06e4\u06d6\u06d8\u06da\u06e0\u06e6\u06d8\u06eb\u06da\u06e7\u06e0\u06df\u06d6\u06e5\u06d8\u06e8";
                                                    continue l2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Only advances s1, and the next pass of the l2 loop dispatches on
                                // the new value.
                                case -140402368:
                                    s1 = "\u06e0\u06d8\u06e8\u06e5\u06d6\u06e7\u06d6\u06db\u06d6\u06d8\u06e4\u06e4\u06d6\u06d8\u06d9\u06df\u06e6\u06d8\u06db\u06dc\u06d7\u06d8\u06e4\u06d9\u06d8\u06db\u06e1\u06e7\u06eb\u06e2\u06e4\u06e5\u06df\u06df\u06e0\u06df\u06e6\u06e2\u06e8\u06e7\u06e0\u06dc\u06e2\u06da\u06e5\u06d8\u06e6\u06d6\u06e8\u06d8\u06e2\u06df\u06e1\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1457714997:
                    // The normal exit of loadViewModel, reached after the outer state sequence
                    // finishes.
                    return;
                case -1226204494:
                    // This Kotlin runtime call throws UninitializedPropertyAccessException with
                    // the property name viewModel. The exception leaves loadViewModel and, through
                    // it, invoke.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    s = "\u06eb\u06e0\u06e5\u06d8\u06df\u06df\u06d8\u06d8\u06dc\u06e4\u06d7\u06eb\u06d6\u06ec\u06e1\u06e0\u06e8\u06df\u06d7\u06e1\u06d8\u06d6\u06e2\u06e6\u06d8\u06d6\u06da\u06e1\u06d7\u06d6\u06d7\u06df\u06e4\u06db\u06da\u06e4\u06e0\u06eb\u06db\u06e7\u06ec\u06ec\u06e0\u06d7\u06d7";
                    continue;
                case 831090364:
                    s = "\u06d8\u06db\u06e1\u06d8\u06d7\u06da\u06e0\u06e8\u06e6\u06d8\u06d8\u06ec\u06d7\u06e4\u06e6\u06da\u06d8\u06e6\u06d8\u06e0\u06d6\u06e1\u06d8\u06d8\u06d8\u06e5\u06d9\u06ec\u06e5\u06d6\u06d8\u06d9\u06dc\u06d9\u06da\u06d8\u06e7\u06df\u06db\u06e0\u06eb\u06eb\u06d7\u06d9\u06ec\u06d9\u06e1\u06d8\u06d9\u06e0\u06e5";
                    continue;
                case 1057399945:
                    {
                        // Starts the branch that decides whether the timeline is refreshed. Like
                        // the null-check branch, it only returns to the outer loop through
                        // continue l4 labelled jumps that set s.
                        String s1 = "\u06d8\u06df\u06db\u06e6\u06e7\u06e8\u06d8\u06d7\u06db\u06e6\u06dc\u06e0\u06e2\u06db\u06e5\u06e7\u06d7\u06d8\u06e6\u06ec\u06db\u06e7\u06da\u06e1\u06e6\u06eb\u06e6\u06d8\u06e8\u06d6\u06e5\u06d8\u06e7\u06ec\u06e8\u06ec\u06e6\u06d8\u06d8\u06df\u06e1\u06db\u06d6\u06d8\u06e6\u06e6\u06d7\u06e2\u06da\u06db\u06e6";
                        l4: while (true) {
                            // Uses its own single-constant mask, separate from the l2 loop's, so
                            // identical s1 strings would select different labels here.
                            switch (s1.hashCode() ^ 0x757086ed) {
                                case -576146782:
                                    s = "\u06d9\u06eb\u06e1\u06d7\u06e0\u06d7\u06e8\u06d7\u06dc\u06df\u06e5\u06e0\u06eb\u06eb\u06dc\u06e8\u06da\u06db\u06e0\u06db\u06d7\u06e1\u06e4\u06e7\u06e2\u06e5\u06eb\u06da\u06d6\u06d8\u06e8\u06da\u06e8\u06e2\u06d9\u06d8\u06d8";
                                    continue l1;
                                case -563312573:
                                    s = "\u06e4\u06e7\u06db\u06d6\u06e2\u06e6\u06d8\u06d8\u06d8\u06ec\u06db\u06d9\u06d9\u06e1\u06d7\u06df\u06ec\u06da\u06d6\u06e1\u06e8\u06d8\u06e2\u06e4\u06e5\u06d8\u06d9\u06d6\u06da\u06db\u06d7\u06ec\u06e5\u06db\u06e8\u06d8\u06db\u06e0\u06e1\u06e1\u06e6\u06e7\u06e4\u06d6\u06e8\u06db\u06ec\u06e0\u06d7\u06d6\u06e0\u06e2\u06e4\u06e8\u06eb\u06eb\u06d8";
                                    continue l1;
                                case 834124978:
                                    s1 = "\u06e1\u06db\u06dc\u06d8\u06db\u06e0\u06d6\u06d8\u06e6\u06dc\u06dc\u06dc\u06e5\u06dc\u06d8\u06df\u06e0\u06d7\u06da\u06dc\u06e6\u06d6\u06e2\u06e4\u06df\u06e6\u06d8\u06e5\u06e1\u06e5\u06e7\u06dc\u06d8";
                                    continue;
                                case 1157789411:
                                    {
                                        String s2 = "\u06dc\u06e1\u06df\u06db\u06d6\u06df\u06da\u06d8\u06e1\u06e6\u06db\u06dc\u06eb\u06df\u06eb\u06e7\u06e1\u06d6\u06d6\u06d7\u06e0\u06df\u06dc\u06ec\u06e4\u06ec\u06d8\u06e4\u06e5\u06e7\u06d8\u06e4\u06e4\u06db\u06e6\u06d9\u06db\u06d8\u06d7\u06e1\u06d8\u06d9\u06e8\u06eb";
                                        while (true) {
                                            switch (s2.hashCode() ^ 0x8bacb030) {
                                                case -1043023990:
                                                    // Reads needsRefresh without a null test, so
                                                    // timelineViewModel must already be set and non-null
                                                    // on this path. true and false select different s2
                                                    // states and, through them, different outer states.
                                                    s2 = timelineViewModel.needsRefresh
                                                            ? "\u06df\u06d7\u06df\u06d8\u06da\u06e5\u06eb\u06dc\u06dc\u06e0\u06ec\u06e5\u06d8\u06eb\u06eb\u06d9\u06d9\u06da\u06e8\u06d7\u06e5\u06e0\u06e4\u06e8\u06e6\u06db\u06d9\u06d9\u06ec\u06e6\u06e1\u06d8"
                                                            : "\u06e5\u06e8\u06e6\u06d8\u06d7\u06d9\u06e8\u06ec\u06dc\u06dc\u06d6\u06e2\u06da\u06e1\u06df\u06e5\u06e1\u06dc\u06e8\u06d8\u06d6\u06df\u06dc\u06e0\u06ec\u06e5\u06d8\u06d8\u06d9\u06e6\u06e5\u06e2\u06e1\u06d8\u06e4\u06e4\u06d8\u06d8\u06e4\u06d9\u06dc\u06d8\u06e4\u06e5\u06e0\u06e2\u06d7\u06e4\u06d9\u06e0\u06df\u06df\u06e8\u06d7\u06e0\u06e7\u06db\u06e0\u06d8\u06db";
                                                    continue;
                                                case 156017692:
                                                    // Turns the s2 result into the next s1 state. The
                                                    // continue l4 leaves the innermost loop so that s1
                                                    // is dispatched again.
                                                    s1 = "\u06d9\u06e4\u06d8\u06e0\u06eb\u06e6\u06d8\u06e2\u06da\u06da\u06da\u06ec\u06da\u06e7\u06e7\u06e4\u06e7\u06d8\u06e8\u06e8\u06d7\u06e5\u06eb\u06d9\u06df\u06e8\u06e6\u06e1\u06e0\u06eb\u06e6\u06d8\u06e5\u06d9\u06da\u06db\u06e1\u06e1\u06d8\u06dc\u06e4\u06dc\u06e2\u06da\u06e7\u06dc\u06eb\u06eb\u06da\u06e8";
                                                    continue l4;
                                                case 413518768:
                                                    s2 = "\u06df\u06df\u06d6\u06df\u06e8\u06e6\u06d7\u06db\u06e2\u06e6\u06e8\u06e0\u06dc\u06e8\u06ec\u06ec\u06d9\u06da\u06d8\u06d9\u06eb\u06db\u06e6\u06ec\u06ec\u06eb\u06d8\u06e6\u06d8\u06e5\u06d8";
                                                    continue;
                                                case 609952611:
                                                    s1 = "\u06ec\u06e5\u06e7\u06e5\u06e7\u06e6\u06d8\u06d9\u06eb\u06e5\u06e8\u06e6\u06d9\u06e1\u06d9\u06d8\u06d8\u06e6\u06e2\u06d7\u06d8\u06e5\u06e2\u06db\u06e6\u06db\u06db\u06e8\u06e1\u06ec\u06e6\u06e0\u06dc\u06e8\u06e1\u06d8\u06df\u06e6\u06e7\u06da\u06da\u06e8\u06d7\u06e6\u06df";
                                                    continue l4;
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
                case 2008416946:
                    // In Java, throw null raises a NullPointerException.
                    throw null;
                case 2077555402:
                    // Hands the view model's timelineData to the fragment. Both locals must have
                    // been set by earlier cases, and the needsRefresh test decides whether the
                    // state sequence reaches this call.
                    timelineFragment.refreshTimeline(timelineViewModel.timelineData);
                    // Sets the same state string as one exit of the needsRefresh branch, so both
                    // paths continue from the same outer case.
                    s = "\u06e4\u06e7\u06db\u06d6\u06e2\u06e6\u06d8\u06d8\u06d8\u06ec\u06db\u06d9\u06d9\u06e1\u06d7\u06df\u06ec\u06da\u06d6\u06e1\u06e8\u06d8\u06e2\u06e4\u06e5\u06d8\u06d9\u06d6\u06da\u06db\u06d7\u06ec\u06e5\u06db\u06e8\u06d8\u06db\u06e0\u06e1\u06e1\u06e6\u06e7\u06e4\u06d6\u06e8\u06db\u06ec\u06e0\u06d7\u06d6\u06e0\u06e2\u06e4\u06e8\u06eb\u06eb\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
