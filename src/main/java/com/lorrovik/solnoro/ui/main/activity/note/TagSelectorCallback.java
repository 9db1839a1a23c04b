/*
 * Implements a one-argument Kotlin function object that receives an ItemSelectorDialog and pushes
 * the notes-of-tag view model's load state into the activity it was built with. The untyped invoke
 * required by Function1 casts its argument to ItemSelectorDialog, delegates to the typed invoke,
 * and returns Unit. The typed invoke null-checks the dialog, copies the activity, reads its
 * viewModel and tests it for null. One of its steps raises the uninitialized-property error for
 * viewModel, and another calls setState with loadState. Both methods run as loops over a switch
 * keyed by the hash of a state string XOR-ed with fixed constants, so each case picks the next
 * step by assigning a new key rather than by source order.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item selector callback that hands the view model's load state back to the activity.
 */
public final class TagSelectorCallback extends Lambda implements Function1 {

    /**
     * The activity whose viewModel is read and whose setState receives the load state. It is set
     * once in the constructor and only read afterwards.
     */
    public final NotesOfTagActivity activity;

    public TagSelectorCallback(NotesOfTagActivity notesOfTagActivity) {
        // Passes arity 1 to the Kotlin Lambda base so the reported arity matches Function1's
        // single parameter.
        super(1);
        this.activity = notesOfTagActivity;
    }

    /**
     * Erased bridge that callers holding a plain Function1 reach. It returns Object because
     * Function1's generic return type erases to Object.
     */
    @Override
    public Object invoke(Object o) {
        // Starting key for the dispatch loop. Its hash, XOR-ed with the constants below, decides
        // which case runs first.
        String state = "\u06df\u06db\u06e8\u06e0\u06e7\u06db\u06e6\u06eb\u06e5\u06d8\u06e5\u06dc\u06e1\u06d8\u06d7\u06db\u06d8\u06d8\u06e5\u06db\u06da\u06da\u06da\u06d6\u06d8\u06d9\u06ec\u06db\u06e2\u06ec\u06e1\u06da\u06e6\u06d6\u06d9\u06db\u06d9\u06eb\u06d8\u06d6";
        while (true) {
            // XOR-ing with several constants is the same as XOR-ing with their combined value. A
            // key that matches no case falls to default, which re-enters the switch with the key
            // unchanged.
            switch (state.hashCode() ^ 0x89 ^ 0xb0 ^ 0x12c ^ 0xf4e33474) {
                case 711314711:
                    // Kotlin callers of a Unit-returning function expect the Unit singleton rather
                    // than null.
                    return Unit.INSTANCE;
                case 1138928003:
                    // The cast throws ClassCastException if the argument is not an
                    // ItemSelectorDialog. After the typed call returns, the case assigns a new key
                    // so the loop can move on to another case.
                    invoke((ItemSelectorDialog) o);
                    state = "\u06df\u06e2\u06e5\u06d8\u06eb\u06d8\u06e1\u06d8\u06e6\u06ec\u06d6\u06d8\u06d7\u06e4\u06e4\u06d6\u06d7\u06d6\u06e2\u06d6\u06e1\u06df\u06e1\u06d9\u06e4\u06dc\u06e1\u06d8\u06db\u06d6\u06e6\u06d8\u06d9\u06da\u06e1\u06d8\u06e4\u06d8\u06e0\u06e2\u06e6\u06ec\u06e0\u06df\u06d7\u06e7\u06db\u06dc\u06e1\u06d6\u06d8\u06d8\u06d7\u06d8\u06d6";
                    continue;
                case 1589866968:
                    state = "\u06e7\u06e4\u06e5\u06dc\u06e2\u06da\u06d8\u06e8\u06d8\u06e1\u06e7\u06e8\u06db\u06e1\u06e8\u06e6\u06e6\u06da\u06eb\u06e1\u06e5\u06e0\u06eb\u06d6\u06d8\u06e8\u06e6\u06e8\u06db\u06dc\u06d7\u06e4\u06e5\u06e6\u06d8\u06df\u06dc\u06e6\u06d9\u06e4\u06d6\u06d8\u06ec\u06d9\u06db";
                    continue;
                case 1737745876:
                    state = "\u06d9\u06e6\u06d8\u06e5\u06e6\u06d8\u06e1\u06d7\u06e5\u06ec\u06da\u06d7\u06e6\u06e6\u06d7\u06dc\u06e8\u06e1\u06d8\u06dc\u06df\u06d8\u06df\u06d9\u06e5\u06d8\u06df\u06e7\u06e0\u06df\u06eb\u06d6\u06d8\u06d9\u06d7\u06e8\u06d8\u06e4\u06da\u06db\u06d7\u06d8\u06dc\u06d8\u06d6\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    public final void invoke(ItemSelectorDialog dialog) {
        // Starting key for the typed method's dispatch. Which step runs next is set only by the
        // key each case assigns.
        String state = "\u06dc\u06d6\u06d9\u06e2\u06d7\u06e4\u06e2\u06e4\u06e2\u06e7\u06eb\u06ec\u06eb\u06e0\u06db\u06d6\u06ec\u06e6\u06d8\u06e0\u06da\u06d8\u06d7\u06d8\u06e8\u06d6\u06dc\u06d6\u06d9\u06d8\u06d9\u06e0\u06eb\u06d9\u06e6\u06e6\u06d8\u06d8\u06eb\u06e1\u06df\u06d9\u06d8\u06d8\u06da\u06e8\u06d8\u06da\u06e1\u06ec\u06d9\u06e1\u06e1\u06e0\u06da\u06d8";
        // Both locals start as null. The step that calls setState dereferences both of them, so it
        // relies on the steps that copy the activity and read its viewModel having filled them
        // first.
        NotesOfTagViewModel tagState = null;
        NotesOfTagActivity notesOfTagActivity = null;
        // The label lets the nested viewModel check jump straight back to this loop with a new
        // key.
        outer: while (true) {
            switch (state.hashCode() ^ 0x2f0 ^ 0x126 ^ 0x45 ^ 0x3fe5aaf2) {
                case -2083766265:
                    // Throws a NullPointerException naming the parameter if dialog is null. Past
                    // this check, the dialog is not used anywhere in the method.
                    Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                    state = "\u06da\u06e2\u06ec\u06e1\u06ec\u06e6\u06d8\u06e7\u06e1\u06e1\u06d8\u06df\u06e4\u06e1\u06dc\u06dc\u06e2\u06e2\u06e7\u06e2\u06dc\u06d9\u06da\u06e2\u06e0\u06db\u06eb\u06ec\u06e4\u06ec\u06da\u06e8\u06d8\u06e2\u06e2\u06ec\u06da\u06d6\u06d8\u06da\u06e5\u06e5\u06d8\u06d7\u06e6\u06d7";
                    continue;
                case -755724502:
                    // This Kotlin intrinsic throws UninitializedPropertyAccessException naming
                    // viewModel, so control does not reach the key assignment after it.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    state = "\u06e1\u06e6\u06e2\u06d9\u06dc\u06d7\u06e2\u06d8\u06e6\u06db\u06d8\u06df\u06d9\u06e7\u06e6\u06d8\u06da\u06e5\u06e8\u06d8\u06da\u06e6\u06eb\u06d8\u06db\u06e5\u06d8\u06e7\u06e7\u06e8\u06df\u06e7\u06d9\u06e8\u06dc\u06df\u06d8\u06df\u06e4\u06df\u06d7\u06d7\u06ec";
                    continue;
                case -353702504:
                    // Throwing a null reference makes the JVM raise a NullPointerException.
                    throw null;
                case -199538000:
                    // Returning here is the only normal exit from this method, and it happens once
                    // a key maps to this case.
                    return;
                case -198817708:
                    state = "\u06e1\u06e7\u06d7\u06e0\u06d6\u06e8\u06db\u06da\u06e1\u06e6\u06d7\u06e8\u06d8\u06d8\u06e1\u06d8\u06df\u06da\u06e6\u06d9\u06df\u06e8\u06d8\u06ec\u06db\u06d6\u06d8\u06e4\u06e4\u06db\u06e8\u06e5\u06e7\u06e6\u06d9\u06e1\u06eb\u06d9\u06eb";
                    continue;
                case 618069848:
                    // Hands the view model's loadState field, as it stands when the dialog
                    // callback runs, to the activity. The activity itself decides how to use it.
                    notesOfTagActivity.setState(tagState.loadState);
                    state = "\u06e2\u06dc\u06d9\u06dc\u06d7\u06d6\u06e0\u06eb\u06d9\u06e1\u06e2\u06d7\u06da\u06eb\u06e8\u06d8\u06ec\u06eb\u06e1\u06e0\u06e7\u06e5\u06e0\u06da\u06e8\u06d7\u06e1\u06e1\u06e7\u06e2\u06e4\u06e2\u06e6\u06d9\u06db\u06dc\u06e1\u06e4\u06e6\u06d8\u06e7\u06d9\u06ec\u06e5\u06d8\u06e2\u06d8\u06e1\u06db";
                    continue;
                case 1245185088:
                    {
                        // branches on whether the view model has been initialized
                        String branchState = "\u06d8\u06e4\u06eb\u06da\u06da\u06df\u06eb\u06dc\u06dc\u06ec\u06df\u06dc\u06dc\u06e6\u06d9\u06e6\u06dc\u06d9\u06d6\u06e5\u06e4\u06e7\u06eb\u06df\u06e5\u06d6\u06d8\u06d7\u06e6\u06e6\u06d7\u06e6\u06e2\u06d7\u06e7\u06d6\u06d8\u06e5\u06df\u06e5\u06d9\u06ec\u06e8\u06eb\u06d7\u06e1\u06da\u06e8\u06d9\u06d7\u06e8\u06d9\u06e7\u06d6\u06d6\u06d8";
                        // This inner loop picks which outer key comes next. Its cases either step
                        // to another inner key or assign the outer state and continue the outer
                        // loop.
                        inner: while (true) {
                            switch (branchState.hashCode() ^ 0x23e0b6d4) {
                                case -1298904536:
                                    {
                                        // A third nested dispatch performs the null test and
                                        // passes the result back to the inner loop as a new branch
                                        // key.
                                        String checkState = "\u06eb\u06e8\u06d8\u06e8\u06db\u06e5\u06d8\u06eb\u06d8\u06db\u06ec\u06d7\u06e6\u06d8\u06e7\u06e7\u06e0\u06e7\u06db\u06da\u06eb\u06da\u06e8\u06e7\u06e7\u06d9\u06d6\u06e2\u06e1\u06d8\u06d6\u06e6\u06d9\u06d6\u06e5\u06ec\u06e1\u06e7\u06eb";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0xb7c3b0a8) {
                                                case -1979086354:
                                                    checkState = "\u06eb\u06e1\u06e2\u06d7\u06d7\u06d8\u06e0\u06d9\u06e8\u06dc\u06df\u06e6\u06d8\u06e4\u06d9\u06dc\u06d8\u06d6\u06e0\u06dc\u06d8\u06df\u06e0\u06e6\u06d8\u06e7\u06e5\u06da\u06d8\u06e6\u06d8\u06e0\u06e7\u06d8\u06d8\u06e8\u06db\u06e6\u06d8\u06e7\u06e6\u06eb\u06e0\u06ec\u06e8\u06d8\u06e0\u06e8\u06e1\u06db\u06d6\u06d6\u06e7\u06e0\u06eb\u06ec\u06e4\u06e0\u06dc\u06d6\u06e2";
                                                    continue;
                                                case -1157733738:
                                                    // This is the only place tagState is compared to
                                                    // null. A non-null and a null view model produce
                                                    // different keys, so the later steps differ for the
                                                    // two cases.
                                                    checkState = tagState != null
                                                            ? "\u06d6\u06df\u06e6\u06e5\u06e6\u06e2\u06ec\u06e5\u06d8\u06e5\u06eb\u06e1\u06d8\u06d9\u06e4\u06d8\u06d8\u06d7\u06d6\u06e1\u06d8\u06db\u06e5\u06d6\u06e8\u06e1\u06d8\u06d8\u06d6\u06d6\u06e2\u06d9\u06e5\u06e4\u06df\u06dc\u06e4\u06e5\u06d7\u06e8\u06e4\u06d7\u06e4\u06da\u06d6\u06e2"
                                                            : "\u06e8\u06e8\u06e6\u06d8\u06e7\u06e1\u06dc\u06d8\u06e5\u06e1\u06e7\u06e5\u06d6\u06e6\u06e8\u06e6\u06e5\u06eb\u06e8\u06db\u06e2\u06e5\u06d6\u06df\u06da\u06e5\u06da\u06d7\u06e1\u06d8\u06d9\u06ec\u06e7\u06d9\u06e6\u06e1\u06df\u06e4\u06d8\u06d8\u06e1\u06d9\u06e6\u06da\u06ec\u06df\u06e4\u06e6\u06e6\u06d6\u06e1\u06e0\u06d6\u06dc\u06d6\u06e8\u06ec\u06e8\u06d8";
                                                    continue;
                                                case 1970154803:
                                                    branchState = "\u06df\u06e6\u06d6\u06d8\u06d6\u06e1\u06e1\u06e6\u06e7\u06e0\u06eb\u06d6\u06d6\u06e5\u06d8\u06e1\u06d8\u06e5\u06da\u06e1\u06d6\u06e5\u06e7\u06e5\u06d8\u06d6\u06e5\u06e8\u06e5\u06d8\u06df\u06d6\u06e5\u06e8\u06dc\u06d9\u06d9\u06e0\u06e1\u06d8\u06e2\u06e7\u06da\u06d9\u06db\u06e4\u06db\u06e6\u06d9\u06d9\u06eb\u06e1\u06d8\u06df\u06e6\u06e6\u06d8\u06db\u06dc\u06df";
                                                    // The continue targets the inner loop so that the
                                                    // new branch key is hashed there, not in this
                                                    // innermost switch.
                                                    continue inner;
                                                case 2103354668:
                                                    branchState = "\u06eb\u06e1\u06d8\u06d8\u06e4\u06e5\u06e5\u06d8\u06d6\u06e2\u06e0\u06d6\u06dc\u06d8\u06dc\u06d6\u06e5\u06d8\u06e1\u06e0\u06e4\u06e6\u06db\u06da\u06df\u06e5\u06d6\u06ec\u06ec\u06e1\u06d8\u06e5\u06da\u06e8";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -908283890:
                                    state = "\u06d6\u06d9\u06d9\u06e4\u06df\u06e6\u06d8\u06da\u06e0\u06e8\u06d8\u06e2\u06e1\u06d7\u06db\u06e0\u06eb\u06df\u06d6\u06dc\u06d8\u06d8\u06e0\u06ec\u06d8\u06e2\u06eb\u06dc\u06e8\u06e8\u06d8\u06d9\u06d7\u06e1\u06ec\u06e0\u06e8\u06d6\u06dc\u06e8\u06e5\u06eb\u06da\u06e5\u06d9\u06e6\u06e0\u06dc\u06e6\u06d9";
                                    // Leaves both nested loops and resumes the outer dispatch with
                                    // the key chosen for this branch.
                                    continue outer;
                                case -633284444:
                                    state = "\u06d7\u06e6\u06eb\u06d9\u06e0\u06da\u06dc\u06da\u06d9\u06db\u06df\u06e2\u06d7\u06e2\u06e6\u06ec\u06e5\u06d8\u06eb\u06e7\u06e5\u06e7\u06d8\u06e2\u06d6\u06e1\u06df\u06e2\u06da\u06d9\u06e1\u06d6\u06e6\u06e8\u06e0\u06e5\u06d8\u06e2\u06e5\u06dc\u06d8\u06e4\u06e1\u06d8\u06d8\u06db\u06e5\u06e7\u06e5\u06d9\u06d8\u06d8\u06e1\u06db\u06e7\u06e4\u06dc\u06d8\u06d8";
                                    continue outer;
                                case 372849429:
                                    branchState = "\u06d9\u06d7\u06dc\u06db\u06d8\u06e5\u06d8\u06e6\u06eb\u06d7\u06d8\u06e5\u06d6\u06d8\u06e1\u06dc\u06df\u06e4\u06e7\u06d7\u06db\u06d6\u06d8\u06dc\u06d8\u06ec\u06d6\u06d8\u06e6\u06d8\u06db\u06e6\u06e7\u06d8\u06e8\u06db\u06e8\u06df";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1609836519:
                    // Reads the activity's viewModel field once into a local, so the null test and
                    // the later loadState read both use the same reference.
                    tagState = notesOfTagActivity.viewModel;
                    state = "\u06d8\u06e8\u06e0\u06dc\u06e7\u06dc\u06d8\u06e4\u06e4\u06e8\u06d8\u06db\u06dc\u06e8\u06df\u06dc\u06ec\u06e6\u06df\u06d8\u06df\u06df\u06df\u06d8\u06e7\u06dc\u06d7\u06eb\u06d8\u06d8\u06e6\u06d9\u06e5\u06d9\u06e6\u06e6\u06d8\u06d6\u06ec\u06e8\u06d7\u06ec\u06ec\u06dc\u06e2\u06eb";
                    continue;
                case 1929616191:
                    // Copies the field into a local before it is used. The steps that read
                    // viewModel and call setState work on this local.
                    notesOfTagActivity = activity;
                    state = "\u06d9\u06e5\u06e1\u06d8\u06e4\u06d9\u06e6\u06da\u06eb\u06e1\u06e2\u06e7\u06e6\u06d8\u06dc\u06e6\u06e8\u06e6\u06d7\u06e6\u06d8\u06e0\u06d7\u06dc\u06df\u06eb\u06e6\u06d8\u06d9\u06df\u06d6\u06ec\u06e6\u06d7\u06dc\u06e4\u06e7\u06eb\u06e4\u06eb\u06ec\u06e7\u06ec\u06e2\u06e0\u06e6\u06d8";
                    continue;
                case 1954865954:
                    state = "\u06db\u06e1\u06e7\u06d8\u06e5\u06eb\u06e2\u06ec\u06eb\u06e1\u06d7\u06e7\u06e0\u06e0\u06e5\u06d8\u06e0\u06e5\u06e8\u06d8\u06e2\u06da\u06e6\u06d8\u06eb\u06e4\u06e1\u06d8\u06d9\u06e4\u06da\u06e0\u06e4\u06e1\u06d9\u06df\u06d9\u06e8\u06d8\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
