/*
 * A one-argument function bound to a timeline fragment maps an integer position to a TimelineItem
 * taken from, or built for, that fragment's view model. The int overload runs as a loop in which a
 * state string's hash picks the next step. The steps read the fragment's viewModel field, test it
 * for null, test its items for emptiness and the position against their size, and then settle on
 * one of three results: the stored item at that position, a new item carrying the view model's
 * title with selected and expanded set, or null. The Object overload unboxes its argument and
 * calls the int overload. The captured fragment is the only state shared across calls.
 */
package app.notes.ui.main.fragment.statistics.timeline;

import app.notes.data.model.entity.TimelineItem;
import app.notes.ui.viewmodel.statistics.timeline.TimelineViewModel;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function1, so it can be passed wherever a
 * one-argument Kotlin function is expected. The raw Function1 interface is satisfied by the
 * Object-typed invoke at the bottom.
 */
public final class TimelineItemLambda extends Lambda implements Function1 {

    /**
     * The fragment captured at construction. Every view-model lookup below goes through this
     * field, either directly or through a local copy, so the result depends on the fragment's
     * viewModel at the moment each step runs, not when the lambda was built.
     */
    public final TimelineFragment timelineFragment;

    /**
     * Takes the fragment the lambda was created around and keeps it for all later calls. The
     * parameter name is kept as it stands.
     */
    public TimelineItemLambda(TimelineFragment $this_apply) {
        // Arity 1 tells the Lambda base that this function takes exactly one argument, which
        // matches the single-argument invoke overloads.
        super(1);
        this.timelineFragment = $this_apply;
    }

    // Each step is chosen by the hash of the current state string.
    public final TimelineItem invoke(int i) {
        // All locals start as null because each one is filled by a separate step of the loop. A
        // step that reads a local (newItem, fragment, titleViewModel, sizeViewModel,
        // listViewModel) needs the step that assigns it to have run earlier in the same call.
        // viewModel, titleViewModel, sizeViewModel and listViewModel each hold their own read of
        // the same fragment field.
        TimelineViewModel viewModel = null;
        TimelineItem newItem = null;
        TimelineFragment fragment = null;
        TimelineViewModel titleViewModel = null;
        String title = null;
        TimelineItem createdItem = null;
        TimelineViewModel sizeViewModel = null;
        TimelineViewModel listViewModel = null;
        TimelineItem existingItem = null;
        TimelineItem result = null;
        // Starting state. Its hashCode, combined with the XOR constants below, selects the first
        // case. Editing any character of this or any other state string changes which case it
        // reaches.
        String token = "\u06e6\u06df\u06df\u06d9\u06d7\u06e6\u06e4\u06ec\u06e0\u06d8\u06e2\u06e6\u06e8\u06ec\u06e1\u06e0\u06e2\u06e4\u06df\u06e8\u06e8\u06d8\u06d9\u06e7\u06d6\u06d8\u06e4\u06ec\u06e4\u06e1\u06db\u06eb\u06e8\u06e6\u06d7\u06da\u06e8\u06e2\u06e6\u06dc\u06e6\u06d8\u06e8\u06e8\u06d6";
        // Each step that assigns a new token and continues comes back here to dispatch again. In
        // this method, control leaves the loop only through the single return of result or through
        // one of the throwing steps.
        loop:
        while (true) {
            // The three small constants fold to 0x66 (0x29d ^ 0x224 = 0xb9, then 0xb9 ^ 0xdf =
            // 0x66), so the key is hashCode ^ 0x46d64030. The dispatch label lets a nested case
            // jump out of this switch to the token assignment at the bottom of the loop body.
            dispatch:
            switch (token.hashCode() ^ 0x29d ^ 0x224 ^ 0xdf ^ 0x46d64056) {
                // A pass-through step: it touches no local and only replaces the token, so the
                // following dispatch picks a different case.
                case -2024229125:
                    token = "\u06ec\u06df\u06db\u06d8\u06d8\u06e6\u06d6\u06eb\u06d9\u06da\u06d6\u06e5\u06e0\u06e2\u06d6\u06d8\u06d7\u06e7\u06df\u06db\u06ec\u06e1\u06d8\u06e2\u06e6\u06e5\u06d8\u06d9\u06df\u06e5\u06e0\u06df\u06e6\u06d8\u06db\u06e8\u06e0\u06e6\u06d8\u06e7\u06d8\u06e8\u06e5\u06e7\u06d8\u06d7\u06e6\u06e6";
                    continue;
                // Both keys break out of the switch to the token assignment at the end of the loop
                // body rather than setting a token here. That shared assignment is also where the
                // nested bounds-check block arrives through its labeled break.
                case -1982033980:
                case 1695249319:
                    break;
                // The one exit that returns a value. result has been set by an earlier step to the
                // stored item, the newly built item, or null.
                case -1839289043:
                    return result;
                // First nested decision block. An inner loop walks its own string with its own XOR
                // key, and the innermost switch branches on whether titleViewModel is null. Each
                // path ends by assigning an outer token and continuing the labeled outer loop,
                // which hands control back to the main dispatch.
                case -1798248846: {
                    String str = "\u06e7\u06d9\u06e5\u06d8\u06d6\u06d7\u06e8\u06d8\u06d9\u06e2\u06da\u06eb\u06d7\u06e0\u06e5\u06e8\u06e5\u06d8\u06e0\u06dc\u06e5\u06e7\u06e6\u06d9\u06dc\u06d8\u06d7\u06e6\u06e1\u06df\u06e4\u06d6\u06e2\u06d8\u06e4\u06e1\u06d6\u06e4\u06d8\u06e2\u06db\u06d8\u06eb\u06dc\u06e4\u06ec\u06d7\u06d7\u06e6\u06e2\u06ec";
                    inner:
                    while (true) {
                        // Second-level key. It uses a different XOR constant from the outer
                        // switch, so a string's meaning depends on which switch evaluates it.
                        switch (str.hashCode() ^ 0x660e21d5) {
                            case -1483060991: {
                                // Third level. This string's hash picks between a test step and
                                // steps that rewrite the second-level string and jump back to the
                                // inner loop.
                                String branch = "\u06dc\u06e4\u06e2\u06eb\u06e4\u06d8\u06d8\u06e5\u06db\u06d6\u06e1\u06e6\u06d8\u06da\u06d7\u06e7\u06e5\u06e5\u06eb\u06e7\u06d8\u06e5\u06d8\u06ec\u06e7\u06e8\u06e4\u06e5\u06da\u06e5\u06e7\u06d8\u06e6\u06e0\u06db\u06e6\u06d8\u06d9";
                                while (true) {
                                    switch (branch.hashCode() ^ 0xbba6b1f) {
                                        case -1960637414:
                                            // Writes a new second-level string and restarts the
                                            // inner loop, so the next inner dispatch leads out to
                                            // an outer token.
                                            str = "\u06e5\u06da\u06e1\u06d9\u06da\u06e0\u06e5\u06e7\u06d7\u06e8\u06e7\u06df\u06d8\u06d8\u06e1\u06e2\u06e0\u06eb\u06d6\u06ec\u06d6\u06d8\u06da\u06e8\u06e2\u06e0\u06da\u06e1\u06d8\u06e8\u06e5\u06e1\u06d8\u06e8\u06ec\u06da\u06da\u06ec\u06d8\u06e0\u06d7\u06ec\u06e4\u06e2\u06ec\u06e8\u06e4\u06e8\u06eb\u06e4\u06da\u06d8\u06d8\u06d9\u06dc\u06d8";
                                            continue inner;
                                        case -1041335142:
                                            // The null test on titleViewModel, the value read from
                                            // the fragment copy. A null and a non-null reference
                                            // pick different strings, so the two cases continue
                                            // down separate paths. This reference is dereferenced
                                            // later when the title is read.
                                            branch = titleViewModel != null
                                                    ? "\u06eb\u06eb\u06df\u06db\u06d6\u06db\u06da\u06e0\u06e6\u06e7\u06d8\u06e0\u06dc\u06e8\u06dc\u06db\u06e7\u06e0\u06d8\u06e7\u06db\u06e1\u06e4\u06d6\u06d8\u06d6\u06e0\u06d6\u06d8\u06d6\u06e6\u06e6\u06d8\u06db\u06d7\u06dc\u06d9\u06d6\u06e6\u06e7\u06e7\u06d8\u06d8\u06e7\u06d9\u06e2\u06e8\u06d7\u06e5\u06d8\u06db\u06e4\u06ec"
                                                    : "\u06df\u06df\u06e6\u06d8\u06d6\u06e7\u06e5\u06da\u06eb\u06e6\u06da\u06df\u06da\u06da\u06e0\u06d9\u06d9\u06db\u06d6\u06d8\u06e0\u06e4\u06e7\u06e1\u06d8\u06d8\u06da\u06e7\u06d6\u06e7\u06e8\u06ec\u06db\u06d8\u06e7\u06d8\u06e0\u06d8\u06e6\u06d8\u06e4\u06eb\u06e2\u06e1\u06da\u06e8\u06e7\u06d6\u06d8\u06e5\u06e6\u06dc\u06d8";
                                            continue;
                                        case 199182362:
                                            branch = "\u06e6\u06df\u06d6\u06eb\u06d6\u06e2\u06e0\u06e4\u06df\u06da\u06db\u06e6\u06d8\u06e2\u06e2\u06e8\u06d9\u06e4\u06e5\u06d9\u06e8\u06ec\u06db\u06ec\u06e6\u06dc\u06eb\u06dc\u06d8\u06ec\u06d8\u06e5\u06ec\u06e8\u06e7\u06e0\u06df\u06e5\u06d8\u06e5\u06d6\u06dc\u06d7\u06d9\u06eb\u06dc\u06da\u06e0\u06e2\u06d6\u06e5\u06da\u06e1\u06d7\u06eb\u06da\u06e1";
                                            continue;
                                        case 1826847203:
                                            // Another way back to the second-level switch. Which
                                            // outer token follows depends on the string assigned
                                            // here.
                                            str = "\u06e0\u06e7\u06d6\u06e4\u06d8\u06e6\u06d8\u06e8\u06e8\u06e8\u06e0\u06d8\u06e2\u06e7\u06db\u06db\u06df\u06e2\u06e8\u06ec\u06d6\u06dc\u06d6\u06e1\u06d8\u06da\u06d8\u06dc\u06e2\u06e0\u06da";
                                            continue inner;
                                        // A key with no case leaves the string unchanged and
                                        // repeats the same switch.
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -412233189:
                                str = "\u06e4\u06e2\u06e5\u06d8\u06d8\u06df\u06da\u06d6\u06e1\u06e6\u06d8\u06d6\u06e5\u06d9\u06d9\u06dc\u06e6\u06d6\u06e1\u06e5\u06d8\u06eb\u06d9\u06e1\u06d8\u06d6\u06e1\u06d7\u06da\u06e6\u06e6\u06e6\u06e2\u06dc\u06e7\u06eb\u06d8\u06d7\u06e5\u06d9";
                                continue;
                            // Leaves the nested block: it sets the outer token and continues the
                            // labeled outer loop, skipping the remaining inner steps.
                            case -105145387:
                                token = "\u06d7\u06e1\u06e1\u06d8\u06e2\u06df\u06da\u06d6\u06e4\u06dc\u06d8\u06eb\u06e7\u06da\u06d8\u06ec\u06e8\u06e8\u06d9\u06df\u06d6\u06d9\u06dc\u06d8\u06e5\u06db\u06e5\u06d8\u06d7\u06d8\u06e7\u06d9\u06e7\u06e5\u06d8\u06d6\u06d8\u06e4\u06ec\u06d8\u06df";
                                continue loop;
                            // The second exit from this block. It sets a different outer token, so
                            // the block's two exits correspond to the two results of its null
                            // test.
                            case -60534053:
                                token = "\u06eb\u06d9\u06e8\u06d8\u06d9\u06db\u06d6\u06d8\u06db\u06e5\u06db\u06d7\u06d6\u06d7\u06e7\u06d8\u06e4\u06e1\u06d6\u06e1\u06d9\u06dc\u06e6\u06df\u06e5\u06dc\u06d6\u06df\u06e2\u06d7\u06e6\u06da\u06df\u06e1\u06e7\u06da\u06da\u06e4";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                // Reads viewModel through the local fragment copy rather than the field. The step
                // that copies timelineFragment into fragment has to come first, or this
                // dereference fails on the initial null.
                case -1717012314:
                    titleViewModel = fragment.viewModel;
                    token = "\u06e8\u06e8\u06e8\u06d8\u06d9\u06e6\u06d8\u06d8\u06e4\u06e6\u06df\u06eb\u06df\u06df\u06db\u06e2\u06d7\u06eb\u06e0\u06d8\u06d9\u06db\u06e4\u06eb\u06e7\u06d6\u06d8\u06e5\u06eb\u06e4\u06dc\u06db\u06e1\u06d7\u06da\u06e2\u06df\u06e8\u06e4";
                    continue;
                // Nested block that branches on viewModel.items.isEmpty(). An empty list and a
                // non-empty list choose different strings, so an empty timeline can be handled
                // without indexing into the list. The test dereferences viewModel, so the null
                // test on viewModel belongs earlier on the path.
                case -1638093370: {
                    String str = "\u06e4\u06e6\u06ec\u06d6\u06e6\u06d7\u06e5\u06db\u06dc\u06d8\u06df\u06e8\u06da\u06da\u06d7\u06e6\u06d9\u06eb\u06e7\u06d8\u06e2\u06e2\u06e7\u06ec\u06d8\u06d8\u06e5\u06e5\u06d6\u06d8\u06e2\u06ec\u06d6\u06d8\u06e6\u06e6\u06dc\u06d8\u06da\u06db\u06dc\u06d8";
                    inner:
                    while (true) {
                        switch (str.hashCode() ^ 0xf0af704a) {
                            case -1751322028:
                                // Leaves this block with one outer token. The other exit below
                                // sets a different one, giving the two outcomes of the emptiness
                                // test.
                                token = "\u06e8\u06da\u06d9\u06e0\u06e6\u06e7\u06df\u06e8\u06e4\u06ec\u06d8\u06e1\u06d8\u06eb\u06ec\u06d6\u06d8\u06dc\u06e2\u06d8\u06d8\u06e5\u06d6\u06e7\u06d8\u06dc\u06d8\u06e8\u06d8\u06d9\u06df\u06d9\u06e0\u06d8\u06db\u06e6\u06d8\u06d8\u06e6\u06d6\u06ec\u06ec\u06e1\u06d7\u06da\u06e0\u06eb\u06da\u06d8\u06d8\u06d9\u06d9\u06e8\u06d8";
                                continue loop;
                            case 293337308: {
                                String branch = "\u06df\u06e1\u06d9\u06e1\u06e7\u06e4\u06db\u06da\u06e1\u06d8\u06d6\u06eb\u06d6\u06e2\u06d6\u06e6\u06d8\u06e0\u06e0\u06d8\u06d8\u06e1\u06ec\u06e5\u06d8\u06e7\u06e0\u06d6\u06df\u06d8\u06d8\u06d8\u06d8\u06eb\u06dc\u06d8\u06db\u06d7\u06e8\u06d9\u06e0\u06e8\u06d8\u06da\u06e1\u06da\u06e0\u06e7\u06e0\u06e7\u06d7\u06da\u06da\u06e2\u06e7\u06d7\u06d8\u06e6\u06d8\u06df\u06d7\u06e5";
                                while (true) {
                                    switch (branch.hashCode() ^ 0x392091f) {
                                        case -1653613903:
                                            str = "\u06d7\u06d6\u06d6\u06d8\u06ec\u06e2\u06e6\u06e8\u06e5\u06e8\u06e7\u06da\u06d9\u06eb\u06d8\u06d6\u06eb\u06e8\u06dc\u06ec\u06e7\u06e0\u06e0\u06d7\u06da\u06eb\u06e6\u06da\u06e2\u06d7\u06e4\u06d7\u06e6\u06d8\u06e1\u06dc\u06d6\u06ec\u06e7\u06d7\u06df\u06db\u06d6";
                                            continue inner;
                                        case -1333255675:
                                            str = "\u06db\u06e1\u06d6\u06d8\u06e8\u06e0\u06e5\u06d8\u06dc\u06d6\u06e6\u06d8\u06e6\u06e8\u06d6\u06d8\u06e0\u06e0\u06d6\u06e8\u06ec\u06dc\u06df\u06dc\u06df\u06e2\u06e5\u06db\u06e5\u06e6\u06e2\u06e4\u06d8\u06ec\u06e2\u06d6\u06da\u06d7\u06db\u06e4\u06d7\u06d6\u06d9\u06d9\u06df\u06d6\u06d8\u06dc\u06e2\u06dc\u06d8\u06e2\u06eb\u06e1\u06d8\u06e5\u06d6\u06d9\u06e2\u06d9\u06d8";
                                            continue inner;
                                        case -588481045:
                                            branch = "\u06db\u06e4\u06d6\u06db\u06dc\u06df\u06e8\u06da\u06d6\u06d8\u06e4\u06e4\u06e6\u06e8\u06dc\u06d6\u06d8\u06d9\u06df\u06d8\u06d8\u06ec\u06db\u06d6\u06d8\u06d9\u06e4\u06d6\u06e8\u06ec\u06e0\u06e7\u06e5\u06e8\u06d8\u06e1\u06db\u06d6\u06d8\u06d6\u06eb\u06dc\u06d8";
                                            continue;
                                        case 367766886:
                                            // The emptiness test itself. The ternary only picks
                                            // the next innermost string, and the list is not
                                            // modified.
                                            branch = viewModel.items.isEmpty()
                                                    ? "\u06db\u06e1\u06e2\u06d9\u06d9\u06da\u06e5\u06ec\u06eb\u06eb\u06db\u06e7\u06dc\u06e7\u06e5\u06dc\u06d9\u06e5\u06d8\u06e6\u06e0\u06e6\u06d8\u06e1\u06da\u06e0\u06db\u06d6\u06e5\u06d8\u06d6\u06e0\u06e4\u06e0\u06e6\u06e8\u06e6\u06dc\u06e4\u06ec\u06e5\u06db\u06dc\u06e7\u06d8\u06e8\u06e1\u06e0\u06d8\u06e4\u06e6"
                                                    : "\u06d9\u06e4\u06d8\u06d9\u06da\u06e0\u06d8\u06d9\u06e8\u06d8\u06e6\u06d9\u06e6\u06e2\u06e5\u06e5\u06d8\u06d7\u06e7\u06e1\u06d8\u06eb\u06e5\u06e5\u06d8\u06eb\u06e1\u06df\u06df\u06d9\u06e8\u06d8\u06db\u06eb\u06e6\u06d8\u06db\u06e7\u06e8\u06e7\u06d8\u06eb\u06df\u06ec\u06e5\u06d8\u06e1\u06e4\u06d7\u06d9\u06dc\u06e5\u06d8\u06eb\u06e6\u06da";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 902322265:
                                token = "\u06e0\u06d9\u06e1\u06da\u06db\u06dc\u06d8\u06ec\u06dc\u06d9\u06d9\u06eb\u06d6\u06df\u06da\u06d6\u06d8\u06dc\u06d9\u06e6\u06d8\u06df\u06e2\u06dc\u06d8\u06e8\u06db\u06d6\u06da\u06db\u06e2\u06e6\u06e5\u06e5\u06d8\u06e6\u06e5\u06d8\u06e2\u06e7\u06d9";
                                continue loop;
                            case 1937924795:
                                str = "\u06d7\u06dc\u06da\u06e2\u06d6\u06e2\u06e1\u06e0\u06d6\u06d8\u06e4\u06e0\u06e2\u06e6\u06d9\u06eb\u06e0\u06dc\u06d8\u06da\u06e2\u06e8\u06db\u06e1\u06d9\u06e2\u06ec\u06e8\u06d8\u06e0\u06e8\u06e5\u06d8\u06e7\u06ec\u06e7\u06d6\u06db\u06df\u06d6\u06e8\u06d9\u06df\u06e7\u06d9\u06d6\u06d8\u06e7\u06db\u06e1\u06e4\u06e2\u06d8\u06e1\u06e1\u06dc";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // Nested block that tests sizeViewModel for null before it is used in the bounds
                // comparison. The null and non-null outcomes lead to different outer tokens.
                case -1450087708: {
                    String str = "\u06e1\u06e8\u06e5\u06d8\u06e2\u06d8\u06d8\u06e5\u06e5\u06e6\u06e0\u06df\u06db\u06e2\u06e7\u06d6\u06d8\u06e5\u06e0\u06dc\u06e2\u06e4\u06e8\u06e1\u06da\u06da\u06e7\u06df\u06e1\u06e4\u06e6\u06e1\u06d7\u06df\u06ec\u06e7";
                    inner:
                    while (true) {
                        switch (str.hashCode() ^ 0xcc68fb8b) {
                            case -1378770885: {
                                String branch = "\u06df\u06e8\u06dc\u06e8\u06d8\u06e6\u06e1\u06d9\u06e2\u06e6\u06d9\u06d8\u06d8\u06e2\u06d9\u06e5\u06d8\u06e0\u06e6\u06e7\u06e5\u06d7\u06e6\u06e1\u06e1\u06d7\u06e6\u06db\u06dc\u06d8\u06df\u06db\u06d7\u06df\u06e7\u06e6\u06dc\u06e5\u06d8\u06e5\u06ec\u06eb\u06ec\u06dc\u06e6\u06eb\u06e0\u06df\u06d7\u06e5\u06eb\u06e2\u06db\u06d7\u06da\u06e5";
                                while (true) {
                                    switch (branch.hashCode() ^ 0x76ea493d) {
                                        case -1290137212:
                                            str = "\u06e7\u06e1\u06d8\u06d8\u06e5\u06e6\u06e4\u06d9\u06d9\u06e6\u06d8\u06da\u06ec\u06e4\u06db\u06d7\u06e7\u06ec\u06e8\u06e4\u06e1\u06e1\u06d6\u06d8\u06e5\u06e2\u06e1\u06d8\u06d6\u06dc\u06d6\u06e1\u06d7\u06da";
                                            continue inner;
                                        case 1557119188:
                                            // A null sizeViewModel and a live one choose different
                                            // strings, separating the path that can safely call
                                            // items.size() from the one that cannot.
                                            branch = sizeViewModel != null
                                                    ? "\u06e7\u06df\u06dc\u06d8\u06e2\u06e7\u06e7\u06e0\u06e0\u06e6\u06d8\u06eb\u06da\u06d9\u06e0\u06d9\u06df\u06e7\u06e4\u06ec\u06da\u06e8\u06dc\u06e7\u06d9\u06ec\u06db\u06e2\u06df\u06eb\u06e6\u06d8\u06d8"
                                                    : "\u06e6\u06ec\u06e6\u06e0\u06e6\u06e7\u06e5\u06d9\u06e6\u06eb\u06dc\u06e2\u06e0\u06db\u06e1\u06d8\u06d8\u06e8\u06ec\u06df\u06d8\u06e4\u06e0\u06e4\u06e4\u06e1\u06d7\u06da\u06d9\u06dc\u06da\u06e4\u06e8\u06dc\u06d8\u06dc\u06d7\u06e6\u06d9\u06e7\u06e5\u06d8\u06e1\u06da\u06ec";
                                            continue;
                                        case 1868059236:
                                            str = "\u06e5\u06eb\u06d6\u06d8\u06e0\u06db\u06e5\u06eb\u06ec\u06d8\u06d8\u06e8\u06e6\u06d6\u06d8\u06e8\u06eb\u06e1\u06e4\u06da\u06e6\u06d8\u06d9\u06e8\u06e5\u06d8\u06eb\u06df\u06dc\u06e5\u06db\u06ec\u06e7\u06dc\u06d8\u06d8\u06e7\u06e5\u06e5\u06dc\u06d6\u06e0\u06e8\u06d7\u06e5\u06d8\u06df\u06e0\u06e5\u06d8\u06e5\u06ec\u06e1\u06da\u06e6\u06e7";
                                            continue inner;
                                        case 2078365289:
                                            branch = "\u06db\u06e1\u06d7\u06db\u06e7\u06eb\u06e0\u06dc\u06e8\u06df\u06ec\u06e5\u06d7\u06e5\u06d8\u06e5\u06ec\u06dc\u06e1\u06d9\u06e5\u06e8\u06e0\u06d8\u06eb\u06d6\u06e2\u06df\u06dc\u06d8\u06dc\u06d7\u06e2\u06d8\u06d8\u06e7\u06d8\u06d9\u06e7\u06da\u06e6\u06dc\u06e6\u06e1\u06e5\u06e2\u06d9\u06e8\u06df\u06d9\u06eb\u06e1\u06dc\u06e5\u06e5\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 583648917:
                                // One of the two exits from the sizeViewModel null test, reached
                                // through the innermost branch above.
                                token = "\u06e7\u06df\u06e5\u06d8\u06e1\u06df\u06db\u06e1\u06eb\u06d8\u06d8\u06df\u06db\u06e8\u06d7\u06dc\u06e5\u06df\u06df\u06d8\u06e0\u06e4\u06d8\u06dc\u06e4\u06d9\u06e2\u06d7\u06dc\u06d8\u06d9\u06eb\u06d7\u06df\u06e8";
                                continue loop;
                            case 1294967081:
                                token = "\u06d6\u06e7\u06d8\u06d8\u06e2\u06e8\u06dc\u06df\u06e5\u06e1\u06d8\u06da\u06e7\u06da\u06e6\u06e8\u06e8\u06d7\u06d7\u06db\u06d8\u06e2\u06ec\u06d6\u06d8\u06d8\u06db\u06e6\u06e8\u06dc\u06e0\u06d8\u06d8";
                                continue loop;
                            case 1301781013:
                                str = "\u06d7\u06e8\u06dc\u06e5\u06e7\u06d8\u06e4\u06e7\u06d9\u06da\u06da\u06d9\u06d6\u06e6\u06e5\u06da\u06e0\u06e6\u06e2\u06d6\u06e1\u06e8\u06e6\u06e5\u06d8\u06e8\u06e8\u06da\u06e4\u06e8\u06e5\u06d8\u06d9\u06e7\u06dc\u06da\u06e2\u06df\u06d8\u06d8\u06eb\u06e4\u06db\u06d6\u06e2\u06d8\u06df\u06d6\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // Marks the freshly built item as selected. newItem is dereferenced here, so the
                // step that constructs it has to come first in the same call.
                case -1169022373:
                    newItem.selected = true;
                    token = "\u06e5\u06e7\u06d9\u06d6\u06eb\u06e5\u06e8\u06da\u06e5\u06e7\u06d8\u06d8\u06e6\u06e8\u06da\u06e1\u06e7\u06ec\u06d8\u06e1\u06e1\u06ec\u06d6\u06e7\u06d8\u06df\u06df\u06dc\u06d8\u06ec\u06ec\u06df\u06e6\u06e5\u06dc\u06d8\u06db\u06e7\u06e1\u06d8\u06e8\u06d6\u06d8\u06d8\u06d9\u06d8";
                    continue;
                // Fetches the stored item at position i from the view model's list. The bounds
                // block compares i against items.size() through a separate read of the same
                // fragment field. For example, with three items, i = 2 passes that comparison and
                // i = 3 does not.
                case -982427853:
                    existingItem = listViewModel.items.get(i);
                    token = "\u06dc\u06db\u06e7\u06d8\u06d8\u06e4\u06d8\u06e1\u06d7\u06db\u06e5\u06e1\u06d7\u06e1\u06e8\u06e0\u06e0\u06e1\u06dc\u06e4\u06e4\u06e2\u06d6\u06e2\u06e1\u06d8\u06da\u06e0\u06e1";
                    continue;
                // Copies the title from the view model that passed the titleViewModel null test.
                // It is kept in a local so the not-null parameter check and the field assignment
                // both see the same value.
                case -973588202:
                    title = titleViewModel.title;
                    token = "\u06d6\u06e2\u06e7\u06ec\u06ec\u06e8\u06e5\u06e7\u06e1\u06d8\u06e1\u06d8\u06dc\u06d8\u06e6\u06e2\u06d7\u06d9\u06d9\u06e8\u06d8\u06db\u06df\u06e1\u06e6\u06e7\u06e6\u06d9\u06dc\u06dc\u06d7\u06df\u06e6\u06d8\u06ec\u06ec\u06e8\u06d8\u06e2\u06e1\u06da\u06eb\u06e8\u06eb\u06e1\u06dc\u06ec\u06df\u06ec\u06d6\u06d8\u06e6\u06e8\u06e5\u06d8\u06e7\u06e0\u06ec\u06e8\u06dc\u06d8";
                    continue;
                // Throwing a null reference raises a NullPointerException in Java, so reaching
                // this step ends the call with that exception instead of a result.
                case -856047860:
                    throw null;
                // The same null throw as above, reached from a different path through the
                // dispatch.
                case -793577774:
                    throw null;
                case -792878325:
                    throw null;
                // Sets the expanded flag on the new item. Together with selected and title, it
                // makes up every field this lambda writes on a created item.
                case -580555975:
                    newItem.expanded = true;
                    token = "\u06e5\u06e1\u06e5\u06e8\u06e4\u06d6\u06d7\u06df\u06dc\u06df\u06d6\u06db\u06df\u06e8\u06dc\u06d8\u06e4\u06da\u06e5\u06e0\u06e1\u06d6\u06eb\u06e4\u06d8\u06df\u06d9\u06e1\u06e5\u06dc\u06df\u06e1\u06ec\u06eb\u06df\u06df\u06e1\u06e0\u06e5\u06e6\u06ec\u06da\u06e5";
                    continue;
                // Chooses the stored list item as the result. The next token is set on the line
                // before the assignment, but both happen before the next dispatch, so their order
                // has no effect.
                case -564922566:
                    token = "\u06e4\u06d6\u06da\u06dc\u06db\u06e1\u06e4\u06da\u06d8\u06d8\u06ec\u06e6\u06d6\u06d8\u06eb\u06e6\u06e7\u06e4\u06e7\u06e1\u06d8\u06dc\u06e0\u06e0\u06e6\u06dc\u06d9\u06dc\u06d8\u06e7\u06d8\u06ec\u06ec\u06e4\u06dc\u06d9\u06e2\u06e8\u06df\u06da";
                    result = existingItem;
                    continue;
                // Kotlin's helper for reading a lateinit property before it is set. It throws
                // UninitializedPropertyAccessException naming viewModel, so this step ends the
                // call.
                case -272937394:
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    token = "\u06e8\u06e0\u06d6\u06d8\u06e2\u06d6\u06dc\u06d8\u06e7\u06e8\u06df\u06da\u06e4\u06e0\u06e4\u06e6\u06d7\u06e2\u06e0\u06e2\u06e4\u06d9\u06da\u06e1\u06e6\u06db\u06e5\u06e5\u06e8\u06d8\u06e7\u06db\u06da\u06d9\u06d9\u06da\u06e0\u06e7\u06da\u06e8\u06db\u06da\u06ec\u06e6\u06dc\u06e8\u06d8\u06e4\u06e8\u06e6\u06e1\u06d8\u06e0\u06ec\u06e6\u06eb\u06d8\u06e2";
                    continue;
                // Nested block that tests listViewModel for null before the list lookup by index.
                // Its two exits set different outer tokens for the null and non-null cases.
                case 53809290: {
                    String str = "\u06df\u06db\u06e0\u06e7\u06df\u06e2\u06e4\u06eb\u06e4\u06e2\u06d7\u06d7\u06e0\u06ec\u06df\u06da\u06e6\u06e6\u06e5\u06e6\u06d8\u06d9\u06d6\u06eb\u06e8\u06d8\u06d8\u06d8\u06e5\u06e8\u06e7\u06d8";
                    inner:
                    while (true) {
                        switch (str.hashCode() ^ 0x9d35796b) {
                            case -1737379194: {
                                String branch = "\u06e6\u06dc\u06d6\u06d8\u06d7\u06e2\u06dc\u06dc\u06da\u06e6\u06d8\u06e1\u06e8\u06d8\u06d8\u06e4\u06dc\u06e5\u06d8\u06d9\u06da\u06e2\u06d6\u06d8\u06db\u06d9\u06e2\u06da\u06dc\u06db\u06e1\u06d7\u06e6\u06d7\u06da\u06db\u06d9\u06e7\u06e0\u06e0";
                                while (true) {
                                    switch (branch.hashCode() ^ 0x4d69b051) {
                                        case -923514046:
                                            // A null listViewModel and a live one pick different
                                            // strings, so the lookup step is reached only after
                                            // this reference has been tested.
                                            branch = listViewModel != null
                                                    ? "\u06d9\u06dc\u06d9\u06df\u06e4\u06d6\u06ec\u06d7\u06d8\u06d8\u06e2\u06e2\u06d8\u06d8\u06eb\u06ec\u06e6\u06db\u06d8\u06e7\u06d8\u06d7\u06dc\u06eb\u06df\u06d6\u06d8\u06d7\u06d6\u06e5\u06e1\u06e4\u06e7\u06e4\u06db\u06d6\u06eb\u06e1\u06e7\u06d8\u06d6\u06dc\u06dc\u06da\u06e8"
                                                    : "\u06db\u06e2\u06e1\u06e8\u06ec\u06d6\u06e5\u06e4\u06e0\u06df\u06d9\u06e5\u06e2\u06ec\u06e1\u06d8\u06e7\u06e4\u06d8\u06d8\u06ec\u06e1\u06e7\u06d8\u06e1\u06d7\u06e6\u06d8\u06db\u06eb\u06df\u06d9\u06d9\u06e2\u06e2\u06eb\u06eb\u06d6\u06eb\u06db\u06e5\u06d8\u06d8\u06d9\u06e6\u06e0\u06df\u06d9\u06d8\u06db\u06e6";
                                            continue;
                                        case -330344561:
                                            str = "\u06da\u06d8\u06e6\u06dc\u06d8\u06e8\u06d7\u06e0\u06e5\u06e0\u06e1\u06df\u06eb\u06e6\u06d8\u06d8\u06df\u06db\u06e8\u06df\u06dc\u06e7\u06d8\u06da\u06e6\u06d6\u06d8\u06d6\u06eb\u06e6\u06dc\u06dc\u06d9\u06df\u06df\u06df\u06df\u06e2\u06e8\u06da\u06e8\u06e8\u06d8\u06d9\u06e6\u06eb\u06e2\u06e1\u06ec\u06e6\u06d8\u06d8\u06dc\u06e1\u06d8\u06e2\u06d8\u06e0";
                                            continue inner;
                                        case -94688971:
                                            branch = "\u06e0\u06d8\u06da\u06e2\u06d6\u06e5\u06e4\u06dc\u06e5\u06d8\u06e0\u06d6\u06dc\u06d8\u06da\u06dc\u06e6\u06d6\u06d6\u06d8\u06da\u06d8\u06dc\u06d8\u06df\u06da\u06d8\u06d8\u06e0\u06d9\u06d6\u06eb\u06ec\u06d7\u06e8\u06d7\u06dc\u06da\u06e8\u06e7\u06d8";
                                            continue;
                                        case 1648748295:
                                            str = "\u06da\u06ec\u06e5\u06e2\u06eb\u06db\u06d6\u06e1\u06d6\u06d8\u06eb\u06e8\u06d8\u06d8\u06e6\u06d8\u06dc\u06e8\u06d9\u06e5\u06e0\u06e5\u06e6\u06d8\u06e6\u06d6\u06e7\u06d8\u06e6\u06d6\u06e1\u06e6\u06e8\u06df\u06ec\u06e7\u06d8\u06eb\u06d9\u06e6\u06dc\u06e5\u06d8\u06e8\u06d7\u06e2\u06d9\u06db\u06d9\u06d7\u06e5\u06df\u06d7\u06e0\u06e6\u06db\u06e6\u06d8";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 33611184:
                                str = "\u06d6\u06d9\u06d8\u06dc\u06eb\u06e2\u06e2\u06e7\u06d6\u06df\u06d8\u06e5\u06d8\u06d6\u06eb\u06e8\u06d8\u06e4\u06e5\u06e1\u06d6\u06e4\u06e1\u06db\u06da\u06d8\u06df\u06e0\u06df\u06e7\u06df\u06e5\u06d8";
                                continue;
                            case 1511479915:
                                token = "\u06db\u06eb\u06e0\u06e4\u06e1\u06e2\u06e7\u06e8\u06db\u06e8\u06e5\u06e8\u06e8\u06ec\u06e4\u06e2\u06d7\u06d7\u06db\u06d7\u06e5\u06d8\u06e1\u06e8\u06d8\u06e0\u06e4\u06ec\u06df\u06d8\u06df\u06d6\u06db\u06ec\u06eb\u06da\u06d6\u06e2\u06db\u06e0\u06e4\u06d6\u06e7\u06e7\u06d7\u06e8\u06d6\u06d8\u06e1\u06d6\u06d6\u06d8\u06d6\u06da\u06e6";
                                continue loop;
                            case 2135715404:
                                token = "\u06db\u06db\u06dc\u06d9\u06e7\u06d7\u06e1\u06e7\u06db\u06d8\u06dc\u06e4\u06df\u06d9\u06dc\u06e0\u06e7\u06e2\u06ec\u06e8\u06d8\u06e2\u06e4\u06eb\u06e8\u06e8\u06d8\u06d8\u06db\u06e1\u06e7";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                // Chooses null as the result. Of the three values result can hold when returned,
                // this is the one that carries no item.
                case 107456573:
                    token = "\u06e2\u06da\u06da\u06ec\u06d6\u06e4\u06e0\u06e8\u06e7\u06e4\u06e5\u06db\u06e8\u06e1\u06d8\u06e8\u06d7\u06e1\u06e7\u06db\u06e1\u06e0\u06e6\u06dc\u06d8\u06e6\u06dc\u06db\u06df\u06e6\u06d8\u06db\u06e0\u06da\u06e8\u06e7\u06e7\u06d9\u06e6\u06eb\u06e2\u06dc\u06e8";
                    result = null;
                    continue;
                // First read of the fragment's viewModel field. It feeds the null test and the
                // emptiness test in their nested blocks.
                case 193235724:
                    viewModel = timelineFragment.viewModel;
                    token = "\u06eb\u06db\u06e4\u06e5\u06e4\u06d7\u06eb\u06d7\u06dc\u06d8\u06eb\u06dc\u06e6\u06d8\u06e7\u06da\u06e6\u06e4\u06e0\u06e8\u06d8\u06e5\u06e4\u06e6\u06d8\u06eb\u06d9\u06e5\u06d8\u06d9\u06ec\u06e6\u06d8\u06e2\u06e0\u06e5\u06d9\u06e1\u06d8\u06e2\u06da\u06e1\u06d8\u06e1\u06dc\u06d9\u06e8\u06e5";
                    continue;
                // Throws a NullPointerException by throwing a null reference, like the other
                // null-throw steps.
                case 248691864:
                    throw null;
                case 628924264:
                    // Throws the lateinit exception for viewModel. Several cases do the same thing
                    // because each null test in its own block leads to its own throwing step.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    token = "\u06e4\u06da\u06d6\u06e7\u06d7\u06dc\u06df\u06df\u06d7\u06d6\u06d8\u06db\u06e5\u06e7\u06e7\u06d8\u06d7\u06e7\u06e6\u06db\u06e8\u06dc\u06e0\u06e6\u06d8\u06dc\u06e5\u06e6\u06d8\u06d9\u06d6\u06e7\u06d8\u06df\u06d6\u06d6\u06d8\u06e6\u06d8\u06d6\u06e1\u06e0\u06e6\u06e6\u06d9\u06eb\u06e0\u06eb\u06ec\u06df\u06e7\u06d6";
                    continue;
                // Builds the replacement item with the no-argument constructor. Later steps fill
                // in its title, selected and expanded fields before it is handed back through
                // createdItem.
                case 698496358:
                    newItem = new TimelineItem();
                    token = "\u06e4\u06eb\u06e8\u06e6\u06e0\u06e6\u06d8\u06e4\u06db\u06d8\u06e2\u06db\u06db\u06d8\u06da\u06d8\u06d8\u06db\u06d9\u06db\u06e7\u06d6\u06eb\u06e7\u06e1\u06e8\u06d8\u06da\u06e6\u06d7\u06db\u06dc\u06d8\u06e4\u06da\u06e6\u06e7\u06e1\u06da\u06d6\u06d8\u06db\u06e2\u06dc\u06e4\u06e1\u06df\u06df\u06df\u06df\u06db\u06ec\u06dc\u06e8\u06e4\u06dc";
                    continue;
                // Keeps a second reference to the built item so the result step can return it.
                // createdItem and newItem point to the same object, so field writes through
                // newItem show up in the returned value.
                case 843956621:
                    token = "\u06d8\u06e0\u06dc\u06e0\u06e8\u06d6\u06e6\u06ec\u06e6\u06d8\u06ec\u06d7\u06e6\u06dc\u06d7\u06db\u06e4\u06e4\u06e8\u06d8\u06d8\u06ec\u06ec\u06dc\u06eb\u06dc\u06d8\u06e0\u06eb\u06ec\u06e6\u06df\u06e5\u06d6\u06e0\u06e8\u06d8\u06e7\u06dc\u06d9\u06e8\u06e5\u06d8\u06df\u06dc\u06da\u06ec\u06d9\u06d6\u06df\u06da";
                    createdItem = newItem;
                    continue;
                // Stores the copied title on the new item. This runs after the not-null check on
                // the same title value.
                case 844603555:
                    newItem.title = title;
                    token = "\u06df\u06db\u06e1\u06d8\u06e6\u06da\u06df\u06e8\u06e2\u06db\u06df\u06da\u06d8\u06dc\u06eb\u06dc\u06d8\u06e6\u06e5\u06e4\u06d6\u06e1\u06dc\u06da\u06d9\u06e6\u06e8\u06d8\u06e4\u06e2\u06e6\u06d8\u06e1\u06eb\u06e5\u06d8\u06e4\u06e8\u06d8\u06d8";
                    continue;
                case 964025210:
                    // Kotlin's parameter check, as done for a property setter whose argument is
                    // named <set-?>. It throws if title is null, so a null title never reaches the
                    // item.
                    Intrinsics.checkNotNullParameter(title, "<set-?>");
                    token = "\u06d8\u06e0\u06e8\u06d8\u06e0\u06d7\u06e8\u06eb\u06eb\u06e4\u06e2\u06e5\u06d9\u06d8\u06eb\u06e2\u06e8\u06e1\u06df\u06df\u06e8\u06df\u06e1\u06df\u06e4\u06e2\u06db\u06e7\u06d7\u06e5\u06e1\u06d8\u06e4\u06e6\u06e6\u06d8\u06dc\u06e0\u06e0\u06e0\u06e5\u06e6\u06db\u06e8\u06da";
                    continue;
                case 973500835:
                    // Reads the view model again for the list lookup. The value can differ from
                    // the earlier reads only if the fragment's field changed between steps.
                    listViewModel = timelineFragment.viewModel;
                    token = "\u06e6\u06df\u06d7\u06e1\u06e5\u06d8\u06d8\u06eb\u06e5\u06dc\u06d8\u06db\u06e1\u06e5\u06e5\u06e8\u06e2\u06e1\u06e4\u06dc\u06e2\u06da\u06db\u06e7\u06dc\u06eb\u06eb\u06dc\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06dc\u06d9\u06e0\u06eb\u06e8";
                    continue;
                case 1067876239:
                    token = "\u06e1\u06e2\u06eb\u06dc\u06e2\u06dc\u06d8\u06dc\u06e7\u06e2\u06e2\u06e2\u06d8\u06da\u06d9\u06df\u06e0\u06ec\u06e4\u06e2\u06d9\u06e5\u06e6\u06db\u06da\u06e0\u06df\u06e5\u06da\u06e0\u06e7";
                    // Chooses the newly built item as the result. By the point it is returned, the
                    // item already holds its title and flags through the shared reference.
                    result = createdItem;
                    continue;
                // A pass-through step with no side effect other than the new token.
                case 1122795866:
                    token = "\u06df\u06e2\u06d9\u06d7\u06df\u06d6\u06d8\u06df\u06df\u06d7\u06e4\u06db\u06d8\u06e7\u06e8\u06d6\u06e2\u06da\u06dc\u06d8\u06db\u06eb\u06ec\u06eb\u06da\u06eb\u06e1\u06d8\u06d8\u06e6\u06da\u06e1\u06d8\u06e8\u06ec\u06d9\u06d8\u06eb\u06e8\u06d8";
                    continue;
                // Nested block that tests viewModel, the first direct read of the field, for null.
                // Its two exits lead either toward the list tests or toward a throwing step.
                case 1294138299: {
                    String str = "\u06d9\u06e6\u06e7\u06e7\u06e1\u06dc\u06d8\u06ec\u06e1\u06e1\u06d8\u06e5\u06e6\u06e7\u06d8\u06e1\u06d6\u06ec\u06e7\u06db\u06e8\u06d8\u06eb\u06e5\u06ec\u06e5\u06e8\u06e8\u06e7\u06e5\u06dc\u06e1\u06e8\u06d8\u06d7\u06d8\u06dc\u06d8\u06d8\u06d6\u06e7\u06d8\u06d6\u06d8\u06e2\u06d8\u06e1\u06e8\u06d8\u06d8\u06ec\u06e4\u06d9\u06dc\u06e2";
                    inner:
                    while (true) {
                        switch (str.hashCode() ^ 0xe30e75d3) {
                            case -1812284194:
                                str = "\u06d7\u06d7\u06d8\u06d8\u06e1\u06d7\u06db\u06db\u06eb\u06e5\u06d8\u06e4\u06d6\u06e8\u06ec\u06df\u06e6\u06d8\u06e5\u06e7\u06d8\u06da\u06df\u06eb\u06e8\u06da\u06e0\u06ec\u06e5\u06e6\u06d8\u06db\u06e4\u06da\u06df\u06d8\u06dc\u06d8\u06d7\u06e1\u06e6\u06d8\u06d6\u06d6\u06e0\u06eb\u06e1\u06db\u06ec\u06dc\u06ec\u06e6\u06e1\u06d7\u06e8\u06d9\u06df\u06e2\u06e0\u06e5";
                                continue;
                            case -1164888390: {
                                String branch = "\u06e2\u06eb\u06d6\u06da\u06d8\u06e5\u06d8\u06dc\u06db\u06e4\u06dc\u06d8\u06eb\u06dc\u06e2\u06d6\u06e6\u06d8\u06db\u06e1\u06d6\u06e0\u06dc\u06e6\u06e5\u06d8\u06e2\u06e1\u06df\u06e6\u06ec\u06d6\u06d8\u06e0\u06df\u06d8\u06d8\u06e6\u06ec\u06e8";
                                while (true) {
                                    switch (branch.hashCode() ^ 0x201c7806) {
                                        case -1734314236:
                                            // A null view model and a live one choose different
                                            // innermost strings. The emptiness test dereferences
                                            // viewModel, so it depends on this test having come
                                            // first.
                                            branch = viewModel != null
                                                    ? "\u06da\u06d7\u06e6\u06d8\u06d9\u06da\u06df\u06ec\u06e5\u06ec\u06d9\u06e2\u06dc\u06db\u06df\u06e7\u06eb\u06eb\u06e1\u06e7\u06e4\u06da\u06df\u06db\u06e6\u06e1\u06d9\u06d8\u06ec\u06e8\u06ec\u06d9\u06db\u06e1\u06d8\u06eb\u06eb\u06da\u06e0\u06e2\u06e5\u06d8\u06e6\u06e8\u06e8\u06d8\u06e4\u06eb\u06da\u06d8\u06e8\u06db\u06eb\u06e2\u06d6\u06d8\u06e1\u06d8\u06e7\u06d8"
                                                    : "\u06e2\u06e4\u06e1\u06d8\u06e2\u06e0\u06e4\u06e2\u06d8\u06e2\u06d8\u06e4\u06e1\u06d8\u06df\u06e1\u06eb\u06da\u06e7\u06e5\u06d7\u06d8\u06d6\u06df\u06d7\u06e5\u06d8\u06d6\u06eb\u06d8\u06d8\u06e2\u06e7\u06dc\u06d8\u06e0\u06e7\u06e2\u06e7\u06e7\u06dc\u06d8\u06eb\u06e8\u06e6\u06e2\u06df\u06d9\u06db\u06e2\u06e8\u06d8\u06d6";
                                            continue;
                                        case -1654235652:
                                            str = "\u06d8\u06e1\u06e4\u06e7\u06dc\u06d6\u06d8\u06d7\u06db\u06d8\u06e5\u06d8\u06d8\u06ec\u06e4\u06d9\u06dc\u06e4\u06e7\u06da\u06e8\u06d9\u06e5\u06e6\u06e8\u06e1\u06e6\u06dc\u06e0\u06e4\u06db\u06da\u06e2\u06e7\u06da\u06e2\u06e0\u06d6\u06dc\u06e1\u06e2\u06e2";
                                            continue inner;
                                        case -74341907:
                                            str = "\u06e6\u06d8\u06e0\u06ec\u06eb\u06eb\u06d7\u06d7\u06dc\u06d8\u06d9\u06e4\u06df\u06e1\u06e1\u06d7\u06ec\u06eb\u06d8\u06d8\u06eb\u06e0\u06e7\u06e5\u06d7\u06eb\u06eb\u06eb\u06e8\u06d8\u06e1\u06d6\u06d8\u06e7\u06db\u06d8\u06d7\u06d6\u06e0";
                                            continue inner;
                                        case 60593361:
                                            branch = "\u06e5\u06d7\u06e8\u06e4\u06e1\u06e7\u06d6\u06d6\u06e6\u06eb\u06e7\u06dc\u06d8\u06db\u06dc\u06e4\u06ec\u06da\u06da\u06d7\u06da\u06d8\u06e0\u06df\u06e7\u06e0\u06dc\u06d8\u06d7\u06e4\u06df\u06df\u06e1\u06ec\u06e7\u06e4";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 116407705:
                                // One exit from the viewModel null test. The other exit below sets
                                // a different outer token.
                                token = "\u06d6\u06e7\u06d6\u06d8\u06e2\u06e5\u06da\u06e2\u06e5\u06e8\u06db\u06d6\u06e1\u06dc\u06e0\u06e8\u06d8\u06d6\u06da\u06e8\u06d8\u06e4\u06d9\u06db\u06eb\u06e2\u06dc\u06e7\u06d6\u06da\u06db\u06e1\u06db";
                                continue loop;
                            case 1959315734:
                                token = "\u06e8\u06e7\u06e5\u06d8\u06d6\u06e4\u06e0\u06d8\u06db\u06e0\u06e7\u06db\u06d6\u06d8\u06d8\u06d8\u06d7\u06e1\u06ec\u06d8\u06d8\u06ec\u06e8\u06db\u06dc\u06e5\u06e4\u06d8\u06e2\u06e5\u06d8\u06df\u06dc\u06e8\u06d8\u06e0\u06eb\u06eb\u06da\u06e5\u06e6";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                // Another pass-through step that only changes the token.
                case 1419553356:
                    token = "\u06e6\u06e4\u06e5\u06d9\u06e8\u06e4\u06eb\u06d6\u06e1\u06d8\u06dc\u06ec\u06e7\u06d8\u06e4\u06d7\u06e2\u06e8\u06dc\u06d8\u06d7\u06ec\u06da\u06df\u06e0\u06e0\u06e8\u06d8\u06e0\u06eb\u06e1\u06eb\u06e2\u06e8\u06d8\u06df\u06d6\u06da\u06e4\u06df\u06e7\u06e6\u06e1\u06d7\u06e8\u06e6\u06d6\u06d8\u06db\u06e6\u06e5\u06e7\u06d9\u06e4\u06e4\u06e6\u06eb";
                    continue;
                case 1514114496:
                    // Throws the lateinit exception naming viewModel, ending the call on this
                    // path.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    token = "\u06e6\u06d8\u06dc\u06df\u06da\u06e5\u06e0\u06d6\u06e6\u06d8\u06dc\u06d7\u06e7\u06d9\u06d6\u06d8\u06e5\u06ec\u06df\u06da\u06d7\u06e4\u06d8\u06d6\u06d8\u06da\u06da\u06e5\u06d8\u06d6\u06e8\u06e5\u06d8\u06d6\u06e6\u06e6\u06d8\u06e5\u06e6\u06e7\u06d6\u06e1\u06d6\u06d8\u06d8\u06e6\u06e1\u06d8\u06dc\u06e6\u06e1\u06ec\u06df\u06db";
                    continue;
                case 1630589511:
                    // Also throws for viewModel. The token assignment after it belongs to the same
                    // step layout as the other cases.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    token = "\u06e8\u06e4\u06e2\u06df\u06db\u06d8\u06d6\u06e4\u06e2\u06eb\u06da\u06e5\u06d8\u06e7\u06db\u06e8\u06e0\u06da\u06d7\u06db\u06e2\u06ec\u06e0\u06db\u06dc\u06d8\u06da\u06ec\u06e6\u06d8\u06e5\u06e7\u06e7\u06e2\u06e5\u06e7\u06d8";
                    continue;
                // Nested block that compares i with sizeViewModel.items.size(). It is also the
                // only block that exits through the dispatch label instead of assigning an outer
                // token directly.
                case 1641554056: {
                    String str = "\u06e2\u06dc\u06d7\u06db\u06e5\u06e6\u06d8\u06eb\u06e5\u06e6\u06d8\u06e6\u06db\u06e4\u06df\u06e4\u06e7\u06e7\u06e1\u06da\u06dc\u06da\u06d9\u06e1\u06df\u06da\u06e8\u06d6\u06eb\u06ec\u06e8\u06e2\u06d6\u06d9\u06d8\u06eb\u06d8\u06d8";
                    inner:
                    while (true) {
                        switch (str.hashCode() ^ 0xb5824701) {
                            case -2021166999: {
                                String branch = "\u06d9\u06e7\u06d6\u06d8\u06e7\u06d9\u06e4\u06e4\u06e7\u06d9\u06e2\u06e0\u06e6\u06d9\u06e2\u06e0\u06dc\u06e2\u06ec\u06eb\u06e5\u06e4\u06df\u06dc\u06e8\u06d8\u06d7\u06dc\u06d9\u06e7\u06e2";
                                while (true) {
                                    switch (branch.hashCode() ^ 0xc1ce2db0) {
                                        case 24333834:
                                            branch = "\u06e5\u06e8\u06dc\u06d6\u06e7\u06da\u06e1\u06df\u06e5\u06d8\u06e5\u06dc\u06dc\u06e1\u06da\u06e5\u06d9\u06d7\u06ec\u06e4\u06dc\u06e7\u06d8\u06dc\u06e1\u06d9\u06e7\u06d6\u06dc\u06d8\u06eb\u06d9\u06da\u06dc\u06e7\u06df\u06e4\u06d7\u06eb";
                                            continue;
                                        case 590535051:
                                            // The bounds comparison. With two items, i = 1 picks
                                            // the first string and i = 2 picks the second. The
                                            // comparison checks only the upper bound.
                                            branch = i < sizeViewModel.items.size()
                                                    ? "\u06e6\u06e2\u06d6\u06d8\u06eb\u06dc\u06da\u06d7\u06e5\u06d6\u06d8\u06dc\u06e5\u06d7\u06df\u06eb\u06df\u06dc\u06e4\u06e1\u06d8\u06e1\u06eb\u06eb\u06e5\u06e7\u06d8\u06e1\u06e4\u06e5\u06d6\u06d9\u06d8\u06d9\u06db\u06e6\u06d8\u06e0\u06d7\u06ec"
                                                    : "\u06e8\u06ec\u06d7\u06e7\u06e1\u06df\u06e1\u06e8\u06e8\u06d8\u06ec\u06e4\u06e1\u06d8\u06eb\u06e6\u06d6\u06d8\u06e1\u06e6\u06e1\u06d8\u06db\u06e4\u06dc\u06ec\u06d9\u06dc\u06e1\u06d7\u06da\u06e8\u06df\u06dc\u06d6\u06d8\u06e8\u06eb\u06d8\u06d6\u06d8\u06d7\u06d8\u06d8\u06db\u06d8\u06e4\u06e6\u06dc\u06d8\u06dc\u06eb\u06e6\u06d8";
                                            continue;
                                        case 1836787068:
                                            str = "\u06d9\u06df\u06df\u06d9\u06e0\u06e6\u06d8\u06d6\u06d6\u06d8\u06d8\u06eb\u06e6\u06e6\u06e6\u06d7\u06e7\u06dc\u06db\u06e4\u06da\u06e0\u06e0\u06e6\u06d7\u06dc\u06da\u06e5\u06e1\u06d8\u06e6\u06e1\u06d8\u06d9\u06e5\u06e0\u06e6\u06e6\u06db";
                                            continue inner;
                                        case 2021591696:
                                            str = "\u06d9\u06dc\u06df\u06e7\u06e5\u06d9\u06d6\u06df\u06e1\u06d8\u06ec\u06d9\u06e1\u06e2\u06d6\u06d6\u06d8\u06e0\u06e2\u06eb\u06e6\u06e0\u06e2\u06e1\u06e8\u06e1\u06eb\u06d7\u06dc\u06d8\u06d8\u06df\u06dc\u06e2\u06d9\u06d8\u06d8\u06e7\u06e1\u06e0\u06e6\u06d7\u06d7\u06e2\u06d7\u06e2\u06e7\u06ec\u06ec\u06d9\u06e6\u06da\u06d8\u06d6\u06e7\u06e2\u06d6\u06e5";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -1678228614:
                                token = "\u06db\u06e5\u06e2\u06e8\u06e6\u06e1\u06d8\u06e6\u06da\u06e4\u06d6\u06e4\u06db\u06df\u06db\u06e7\u06e5\u06df\u06d8\u06e1\u06e8\u06d8\u06e0\u06e7\u06da\u06e0\u06d9\u06df\u06d9\u06e0\u06e1";
                                continue loop;
                            case -14403992:
                                // Breaks out of the outer switch to the token assignment at the
                                // end of the loop body. This exit shares that assignment with the
                                // two cases that use a plain break.
                                break dispatch;
                            case 1901900774:
                                str = "\u06e0\u06df\u06e4\u06e2\u06d9\u06db\u06e0\u06e5\u06da\u06eb\u06eb\u06d8\u06e6\u06d6\u06e1\u06e1\u06dc\u06d6\u06eb\u06e6\u06df\u06e1\u06e6\u06d8\u06eb\u06eb\u06e7\u06d8\u06dc\u06d7\u06d9\u06ec\u06e7\u06d6\u06d6\u06e7\u06d8\u06e7\u06d6\u06d9\u06dc\u06d6\u06d9\u06eb\u06e6\u06d8\u06ec\u06e6\u06ec\u06e7\u06e0\u06df\u06e6\u06ec\u06e1\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1678688576:
                    // Copies the captured fragment into a local. The step that reads viewModel
                    // through fragment depends on this step having run first.
                    fragment = timelineFragment;
                    token = "\u06d6\u06e5\u06e5\u06e2\u06da\u06ec\u06e5\u06e8\u06ec\u06df\u06d8\u06e1\u06d8\u06e5\u06e7\u06d9\u06e5\u06dc\u06e5\u06d8\u06da\u06ec\u06e6\u06d8\u06eb\u06d7\u06e5\u06d8\u06df\u06e6\u06dc\u06e0\u06dc\u06e8\u06ec\u06e2\u06e8\u06db\u06e6\u06dc\u06d8\u06eb\u06e1\u06e2\u06ec\u06e8\u06e7\u06d8\u06eb\u06e1\u06d6\u06e7\u06e0\u06e2";
                    continue;
                case 2091015574:
                    // Reads the view model for the bounds comparison. It is null-tested in its own
                    // block before items.size() is called on it.
                    sizeViewModel = timelineFragment.viewModel;
                    token = "\u06e8\u06d9\u06eb\u06d6\u06e8\u06e8\u06db\u06d9\u06e8\u06d8\u06ec\u06e0\u06d6\u06d8\u06e1\u06dc\u06dc\u06da\u06db\u06d8\u06e0\u06d9\u06e8\u06d8\u06e6\u06d7\u06e4\u06e0\u06dc\u06d8\u06ec\u06db\u06e5\u06e6\u06e8\u06ec\u06ec\u06e6\u06d9\u06d6\u06e2\u06da\u06df";
                    continue;
                // Keys that match no case repeat the dispatch with the same token.
                default:
                    continue;
            }
            // Reached only by breaking out of the switch. The new token then drives the next pass
            // of the outer loop.
            token = "\u06e7\u06e7\u06da\u06e7\u06e6\u06e1\u06d8\u06e6\u06e2\u06e8\u06e4\u06e2\u06e5\u06d8\u06e6\u06db\u06e6\u06d8\u06e1\u06df\u06df\u06e8\u06e4\u06d6\u06db\u06da\u06eb\u06d6\u06e5\u06e7\u06d6\u06e6\u06d8\u06ec\u06e8\u06e5\u06d8\u06d6\u06d6\u06e2\u06e5\u06e5\u06d8\u06e1\u06ec\u06e7\u06e6\u06e5\u06e4\u06e5\u06e1\u06d8\u06d7\u06d6\u06dc\u06d8\u06e5\u06e8\u06da";
        }
    }

    /**
     * The erased Function1 entry point that Kotlin callers use. It runs a short dispatch of its
     * own and then unboxes the argument for the int overload.
     */
    @Override
    public Object invoke(Object o) {
        // Starting state for this overload's own dispatch, which is separate from the one in the
        // int overload.
        String token = "\u06e2\u06d6\u06e0\u06e7\u06e0\u06d7\u06e0\u06e0\u06e8\u06e7\u06e2\u06d6\u06d8\u06e2\u06d9\u06eb\u06e7\u06db\u06d8\u06e2\u06e6\u06e1\u06d7\u06e5\u06da\u06e6\u06da\u06e2\u06db\u06d7\u06e6\u06df\u06e6\u06d6\u06d8\u06ec\u06d8\u06dc\u06d8\u06dc\u06d7\u06e7\u06e2\u06db\u06df";
        while (true) {
            // The small constants fold to 0x191 (0x88 ^ 0x1fb = 0x173, then 0x173 ^ 0xe2 = 0x191),
            // so the key is hashCode ^ 0xd98c9bee.
            switch (token.hashCode() ^ 0x88 ^ 0x1fb ^ 0xe2 ^ 0xd98c9a7f) {
                // A pass-through step that only replaces the token before the next dispatch.
                case 544639351:
                    token = "\u06d7\u06dc\u06e6\u06e2\u06e8\u06e1\u06d8\u06e0\u06d9\u06da\u06db\u06db\u06e6\u06e0\u06df\u06e1\u06e6\u06d7\u06e7\u06e2\u06d7\u06e1\u06d8\u06e7\u06e0\u06e1\u06e7\u06d8\u06d8\u06e7\u06e6\u06e7\u06d8\u06e7\u06e1\u06e7\u06d8\u06dc\u06df\u06d7";
                    continue;
                case 1505889015:
                    token = "\u06d6\u06db\u06e6\u06df\u06ec\u06dc\u06e6\u06e5\u06dc\u06d8\u06e4\u06eb\u06d7\u06da\u06ec\u06e1\u06d8\u06ec\u06e8\u06d7\u06e4\u06ec\u06d6\u06e2\u06d7\u06ec\u06e6\u06dc\u06d8\u06e5\u06e0\u06e8\u06d8";
                    continue;
                case 1612707417:
                    // Casts to Number and takes intValue. A non-Number argument raises
                    // ClassCastException, and null raises NullPointerException on the call. An
                    // Integer 3 becomes 3, while a Long 5000000000 keeps only its low 32 bits and
                    // becomes 705032704.
                    return invoke(((Number) o).intValue());
                // Unmatched keys repeat the switch with the token unchanged.
                default:
                    continue;
            }
        }
    }
}
