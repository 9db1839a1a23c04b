package com.lorrovik.solnoro.mvp.presenter.main.book;

import app.exception.AppException;
import app.mvp.base.BackupPresenterContract;
import app.mvp.base.database;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.R;

/**
 * Presenter that reports failures to its view and reads text resources through the Fragment held
 * in activity.
 */
public final class BookDisplayPresenter extends RxPresenter<database> implements BackupPresenterContract {
    /**
     * Used only to resolve string resources, so the Fragment must be attached when logError
     * reaches the tag-exists message.
     */
    public final Fragment activity;

    // Error handler: shows the failure to the view, with a dedicated message when the tag already exists.
    public static final void logError(BookDisplayPresenter presenter, Throwable e) {
        // Entry state. The order of steps below is set by these state strings, not by the order of
        // the cases, so the cases cannot be read top to bottom.
        String state = "\u06e8\u06d7\u06e5\u06da\u06e0\u06d9\u06e7\u06d7\u06e4\u06e7\u06dc\u06dc\u06e7\u06d9\u06e5\u06dc\u06e5\u06e5\u06ec\u06dc\u06e7\u06d6\u06dc\u06e1\u06d8\u06d6\u06d7\u06da\u06d8\u06eb\u06d6\u06d8\u06d6\u06d8\u06d6\u06e6\u06d7\u06d6";
        // These start as null, so the step that creates builder must run before either append, and
        // view must be set before the step that calls view.D. Otherwise a NullPointerException is
        // thrown.
        StringBuilder builder = null;
        database view = null;
        String message = null;
        l1: while (true) {
            // Each case label is tied to the hashCode of one state string combined with these
            // constants. Editing any string, constant or label breaks that pairing, and the
            // default branch then loops forever because state never changes.
            l2: switch (state.hashCode() ^ 0x16f ^ 0xc ^ 0x94 ^ 0xe7f434b) {
                case -2124305800:
                    state = "\u06d7\u06eb\u06ec\u06d7\u06dc\u06d6\u06d8\u06e2\u06e8\u06eb\u06db\u06e6\u06e7\u06e4\u06e0\u06e1\u06d8\u06e7\u06d7\u06e0\u06dc\u06e7\u06d9\u06db\u06e1\u06e4\u06e0\u06ec\u06d8\u06db\u06e4\u06e0\u06e7\u06dc\u06d8\u06d9\u06d9\u06d8";
                    continue;
                case -1480617839:
                    builder = new StringBuilder();
                    state = "\u06e1\u06e6\u06ec\u06e4\u06e6\u06e2\u06e4\u06dc\u06db\u06dc\u06e6\u06db\u06d6\u06d6\u06d8\u06d7\u06ec\u06e0\u06e1\u06eb\u06da\u06d8\u06d7\u06eb\u06d6\u06e7\u06e5\u06eb\u06df\u06eb\u06e2\u06e0\u06d8\u06d8\u06db\u06e4\u06e1\u06eb\u06e0\u06e1\u06d8\u06e6\u06d7\u06e6\u06d8\u06e8\u06e7\u06e4\u06df\u06e7\u06e0\u06d8\u06eb\u06e5\u06d6\u06d9\u06eb";
                    continue;
                case -1022593806:
                    // Throws at once if presenter is null, before anything is sent to the view.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e6\u06eb\u06d8\u06d8\u06e7\u06e6\u06d8\u06ec\u06e0\u06dc\u06d8\u06e7\u06d7\u06dc\u06e5\u06dc\u06e1\u06d8\u06e4\u06e5\u06d7\u06ec\u06e8\u06ec\u06db\u06e1\u06e5\u06d8\u06d6\u06dc\u06d6\u06e2\u06d8\u06e6\u06e0\u06d8\u06d8\u06d8\u06e8\u06d8\u06e1\u06e4\u06e1\u06d7\u06d7\u06e2\u06d6\u06eb\u06d9\u06d6\u06df\u06d8\u06e5";
                    continue;
                case -1016723189:
                    state = "\u06d9\u06db\u06da\u06df\u06db\u06dc\u06d8\u06e4\u06da\u06d7\u06e0\u06d7\u06e8\u06e5\u06eb\u06d9\u06ec\u06e0\u06dc\u06d9\u06d6\u06df\u06df\u06d7\u06d6\u06dc\u06db\u06dc\u06d8\u06dc\u06df\u06e5\u06d8\u06df\u06e8\u06df\u06ec\u06df\u06d6\u06d8\u06d6\u06e4\u06d9\u06e4\u06d9\u06e1\u06d8";
                    continue;
                case -809424213:
                    // The only exit from the handler. Every path has to reach this case or the
                    // method never returns.
                    return;
                case -569212699:
                    {
                        // Fixed prefix written ahead of the exception text in the generic message.
                        builder.append("出错了：");
                        state = "\u06d8\u06e2\u06da\u06e7\u06dc\u06d8\u06d8\u06e8\u06db\u06e2\u06e5\u06dc\u06e5\u06d8\u06ec\u06db\u06d8\u06d9\u06d7\u06e5\u06df\u06e6\u06d8\u06e4\u06d8\u06d9\u06e0\u06e0\u06d8\u06d8\u06eb\u06da\u06d8\u06eb\u06da\u06e7\u06e6\u06d7\u06d7\u06e7\u06eb\u06e7\u06e4\u06e7\u06e1\u06d7\u06db\u06d6\u06db\u06ec";
                        continue;
                    }
                case -377005608:
                    {
                        // A nested dispatch with its own constant. Its labels stay valid only
                        // while stateB and this constant are left unchanged together.
                        String stateB = "\u06dc\u06e1\u06d7\u06ec\u06d8\u06e8\u06eb\u06df\u06e2\u06eb\u06da\u06e6\u06d8\u06d7\u06e8\u06e5\u06d8\u06db\u06d8\u06d6\u06d8\u06e4\u06eb\u06e2\u06e1\u06db\u06e2\u06eb\u06d6\u06e6\u06d8\u06e7\u06e7\u06df\u06d9\u06e1\u06e2\u06e4\u06d9\u06e7\u06eb\u06da\u06db\u06ec\u06da\u06e7";
                        l3: while (true) {
                            switch (stateB.hashCode() ^ 0x99691237) {
                                case -987289614:
                                    // Leaves the outer switch, so control falls through to the
                                    // state reset after it rather than returning.
                                    break l2;
                                case -331118235:
                                    state = "\u06e4\u06d8\u06dc\u06e2\u06e2\u06e1\u06e4\u06ec\u06e5\u06df\u06e4\u06e8\u06db\u06e0\u06e5\u06e2\u06e0\u06e4\u06da\u06d9\u06e2\u06d8\u06d9\u06ec\u06e4\u06e2\u06e0\u06d7\u06d6\u06e1\u06e5\u06e7\u06e5\u06dc\u06eb\u06e4\u06e0\u06e4\u06ec\u06e4\u06e8\u06da\u06db\u06e6\u06e0\u06e0\u06d8\u06d7";
                                    // Hands a new state back to the outer dispatch and abandons
                                    // this nested loop.
                                    continue l1;
                                case 687867097:
                                    stateB = "\u06e6\u06e2\u06e1\u06db\u06d9\u06e5\u06d9\u06e8\u06e7\u06ec\u06e4\u06da\u06d9\u06e7\u06d6\u06d8\u06e1\u06e2\u06e7\u06e8\u06d9\u06e4\u06db\u06e5\u06e7\u06e7\u06ec\u06d8\u06db\u06d9\u06e5\u06d8\u06d9\u06e5\u06d8\u06e1\u06d8\u06e6\u06e8\u06db\u06d6\u06e1\u06dc\u06d8\u06d6\u06e8\u06eb\u06e4\u06d7\u06e6\u06e2\u06dc\u06e2\u06ec\u06e1\u06e8";
                                    continue;
                                case 1221406373:
                                    {
                                        String stateC = "\u06eb\u06e1\u06e0\u06db\u06e4\u06dc\u06e4\u06e7\u06e8\u06d8\u06d7\u06e4\u06df\u06e1\u06e4\u06d6\u06e5\u06d6\u06dc\u06e0\u06db\u06df\u06e0\u06e8\u06da\u06e1\u06dc\u06db\u06db\u06da\u06e5\u06ec\u06e5\u06e5\u06d7\u06dc\u06e6\u06d8\u06e7\u06dc\u06d8\u06d8\u06dc\u06dc";
                                        while (true) {
                                            switch (stateC.hashCode() ^ 0x4a7cb089) {
                                                case -1818927545:
                                                    stateB = "\u06e4\u06e0\u06db\u06e2\u06dc\u06d8\u06d8\u06d8\u06d8\u06e2\u06e4\u06e6\u06d6\u06d8\u06d8\u06d6\u06e8\u06e0\u06e5\u06d6\u06d8\u06e7\u06d9\u06d9\u06d7\u06e7\u06d8\u06d8\u06eb\u06d7\u06ec\u06e6\u06e6\u06d9\u06ec\u06e5\u06db\u06d9\u06da\u06e5";
                                                    continue l3;
                                                case -1716119905:
                                                    // getMessage may be null, so the next state depends
                                                    // on whether there is any text to append.
                                                    stateC = message != null
                                                            ? "\u06e8\u06e7\u06eb\u06eb\u06e6\u06d8\u06e4\u06ec\u06dc\u06d6\u06eb\u06d6\u06d8\u06e7\u06e7\u06e8\u06d8\u06d6\u06df\u06e0\u06e8\u06e5\u06e7\u06e0\u06eb\u06d6\u06d8\u06e5\u06d7\u06e8\u06d8\u06df\u06e2\u06d6\u06d8\u06d8\u06e2\u06dc\u06d8\u06db\u06d8\u06d8\u06d9\u06da\u06e5\u06e8\u06e6\u06da"
                                                            : "\u06e4\u06ec\u06ec\u06d8\u06e4\u06eb\u06dc\u06d7\u06ec\u06e2\u06e7\u06d8\u06d8\u06ec\u06d8\u06e2\u06d8\u06d8\u06e1\u06e6\u06d7\u06e8\u06d8\u06df\u06d6\u06e8\u06d8\u06d8\u06d6\u06e7\u06d8\u06e8\u06e6\u06dc\u06d8\u06e8\u06df\u06d7\u06e7\u06d7\u06da";
                                                    continue;
                                                case -29102283:
                                                    stateC = "\u06e1\u06e2\u06e5\u06d8\u06e2\u06dc\u06e6\u06d8\u06df\u06e8\u06e8\u06df\u06e5\u06e0\u06e4\u06df\u06eb\u06d7\u06ec\u06dc\u06e0\u06dc\u06e1\u06d8\u06e2\u06eb\u06e6\u06d8\u06da\u06d8\u06dc\u06d8\u06d8\u06d7\u06e5\u06d6\u06df\u06e5\u06e6\u06e1\u06df\u06e6\u06eb\u06ec\u06e5\u06df\u06d9\u06e2\u06d6\u06e4\u06e0\u06d8\u06e6\u06d8";
                                                    continue;
                                                case 902322600:
                                                    stateB = "\u06e4\u06dc\u06d8\u06df\u06e2\u06e1\u06d8\u06da\u06e8\u06d7\u06d8\u06e0\u06db\u06e2\u06e8\u06dc\u06db\u06e6\u06e2\u06e8\u06dc\u06e1\u06e4\u06e1\u06d6\u06d8\u06e6\u06db\u06d6\u06e0\u06db\u06e4\u06e2\u06e7\u06df\u06df\u06d9";
                                                    continue l3;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Same rule as the outer default: an unmatched stateB spins in
                                // this loop without end.
                                default:
                                    continue;
                            }
                        }
                    }
                case -254950869:
                    {
                        // StringBuilder.append writes the four characters "null" when message is
                        // null, so this step relies on the earlier null check.
                        builder.append(message);
                        state = "\u06e4\u06eb\u06eb\u06df\u06df\u06e1\u06ec\u06d7\u06e5\u06d8\u06d9\u06db\u06db\u06dc\u06e2\u06e6\u06e0\u06e0\u06e8\u06ec\u06e1\u06e7\u06d8\u06e5\u06db\u06d6\u06d8\u06d6\u06e2\u06d8\u06d8\u06da\u06ec\u06e0\u06df\u06df\u06d7\u06e4\u06e6\u06d9\u06e2\u06e4\u06db\u06dc\u06db\u06dc\u06d8\u06d6\u06e5\u06e7\u06d8\u06d6\u06da\u06d8\u06da\u06d6\u06e6\u06d8\u06df\u06db\u06e7";
                        continue;
                    }
                case -190727797:
                    // The view is read once and kept in a local. The later step uses this local,
                    // not presenter.mView.
                    view = (database) presenter.mView;
                    state = "\u06ec\u06ec\u06e4\u06e0\u06d6\u06eb\u06ec\u06eb\u06e1\u06d8\u06e2\u06e2\u06ec\u06e5\u06d8\u06d8\u06e7\u06e6\u06e7\u06d6\u06df\u06d7\u06eb\u06dc\u06db\u06e5\u06e4\u06d6\u06e5\u06e6\u06d8\u06d8\u06d9\u06e5\u06eb\u06e2\u06e1\u06e7\u06d8\u06df\u06dc\u06e2\u06e7\u06d7\u06df\u06dc\u06d9\u06e6\u06d8\u06e6\u06e5\u06db\u06d7\u06da\u06e8\u06e5\u06d9\u06dc";
                    continue;
                case 418110191:
                    // Read once here. Every later check and append uses this copy.
                    message = e.getMessage();
                    state = "\u06df\u06e8\u06d8\u06d8\u06e5\u06e7\u06e5\u06e5\u06e8\u06eb\u06d8\u06e1\u06e1\u06df\u06e6\u06df\u06dc\u06e6\u06e4\u06dc\u06e5\u06df\u06eb\u06df\u06dc\u06e5\u06d9\u06e4\u06dc\u06e2\u06e6\u06d7\u06d7\u06da\u06d6\u06e4\u06e5\u06e6\u06d6\u06d8\u06d7\u06db\u06e0\u06ec\u06e7\u06e8\u06e7\u06e7\u06d9\u06e4\u06e4\u06df\u06df\u06eb\u06e4";
                    continue;
                case 541100227:
                    // Receives the whole text, that is the prefix followed by the exception
                    // message.
                    view.D(builder.toString());
                    state = "\u06d9\u06d9\u06e8\u06d8\u06d7\u06e7\u06d9\u06db\u06df\u06d6\u06d8\u06e0\u06d6\u06d6\u06e6\u06e1\u06e0\u06e5\u06eb\u06db\u06e4\u06db\u06d7\u06e2\u06da\u06e2\u06e1\u06e5\u06e0\u06df\u06dc\u06e8\u06d8\u06db\u06df\u06eb\u06d9\u06e0\u06d7";
                    continue;
                case 552810191:
                    // Exits the switch to the reset below without changing state inside the case.
                    break;
                case 739577687:
                    // Fails if message is null. The text is only appended once it has passed this
                    // check.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06df\u06da\u06ec\u06e4\u06e5\u06d8\u06d8\u06e1\u06df\u06e1\u06d8\u06d9\u06e4\u06db\u06e0\u06e8\u06e1\u06d6\u06d9\u06e1\u06d8\u06e4\u06d9\u06e6\u06d8\u06d6\u06e1\u06e8\u06e5\u06eb\u06e0\u06d6\u06e6\u06d6\u06e7\u06e6\u06e0\u06e4\u06ec\u06dc\u06d8";
                    continue;
                case 834215577:
                    {
                        // A second nested dispatch with its own constant. It picks the outer state
                        // according to the exception's type.
                        String stateD = "\u06e0\u06e0\u06d8\u06d9\u06d9\u06d6\u06d8\u06d9\u06e5\u06d7\u06dc\u06d6\u06d8\u06e7\u06e5\u06d7\u06d7\u06e7\u06e1\u06d8\u06e8\u06d6\u06e7\u06da\u06da\u06dc\u06d8\u06eb\u06db\u06e8\u06df\u06e5\u06e4\u06dc\u06e2\u06d8\u06e8\u06e5\u06dc\u06d7\u06dc\u06db\u06e4\u06d6\u06d8\u06d7\u06e1\u06e1\u06eb\u06e0\u06d6\u06d8";
                        l5: while (true) {
                            switch (stateD.hashCode() ^ 0x92443882) {
                                case -1357416048:
                                    state = "\u06df\u06df\u06e5\u06d8\u06da\u06e7\u06d8\u06eb\u06eb\u06d8\u06d7\u06e6\u06df\u06e4\u06e8\u06da\u06e1\u06e7\u06da\u06e6\u06dc\u06e8\u06d9\u06e7\u06e6\u06ec\u06e2\u06d8\u06d8\u06eb\u06d9\u06d6\u06e5\u06ec\u06d7\u06e5\u06d6\u06e7\u06e5\u06e1\u06eb\u06d9\u06e6\u06eb";
                                    continue l1;
                                case -748229841:
                                    stateD = "\u06ec\u06e5\u06e1\u06d7\u06e1\u06e5\u06e6\u06db\u06d6\u06d8\u06e6\u06d6\u06dc\u06d8\u06db\u06e8\u06dc\u06d8\u06eb\u06e7\u06e0\u06da\u06e2\u06e1\u06d8\u06e7\u06d6\u06e2\u06e2\u06eb\u06dc\u06e0\u06d9\u06e8\u06d8\u06d9\u06e1\u06e4\u06d8\u06ec\u06e6";
                                    continue;
                                case 1027856459:
                                    {
                                        String stateE = "\u06d8\u06d6\u06e1\u06dc\u06e0\u06dc\u06db\u06df\u06e7\u06e1\u06df\u06df\u06e2\u06e2\u06e4\u06d9\u06eb\u06df\u06ec\u06da\u06ec\u06e5\u06e8\u06e7\u06d8\u06d7\u06da\u06d9\u06e7\u06e2\u06d8\u06d8";
                                        while (true) {
                                            switch (stateE.hashCode() ^ 0x9609cfa7) {
                                                case -662524977:
                                                    stateD = "\u06ec\u06e4\u06d8\u06df\u06dc\u06df\u06df\u06e6\u06d7\u06dc\u06e6\u06e6\u06e8\u06d8\u06df\u06d7\u06db\u06e1\u06d8\u06d8\u06e7\u06d6\u06da\u06d8\u06e8\u06df\u06e2\u06da\u06df\u06e1\u06e2\u06e8\u06e4\u06da\u06ec\u06ec\u06e8";
                                                    continue l5;
                                                case -169446627:
                                                    stateE = "\u06ec\u06e8\u06e7\u06e8\u06e6\u06e4\u06eb\u06d8\u06dbO\u06d8\u06e4\u06da\u06e5\u06ec\u06df\u06e5\u06e6\u06d8\u06d8\u06d7\u06db\u06d7\u06dc\u06ec\u06e5\u06d8\u06d6\u06e8\u06e5\u06d8";
                                                    continue;
                                                case 540738652:
                                                    // Only an AppException takes the first branch. Any
                                                    // other Throwable, including a subclass of neither,
                                                    // takes the second.
                                                    stateE = e instanceof AppException
                                                            ? "\u06df\u06d7\u06d6\u06d8\u06e0\u06dc\u06eb\u06ec\u06e6\u06e6\u06d6\u06d9\u06ec\u06e5\u06e0\u06d8\u06d8\u06dc\u06dc\u06d6\u06d9\u06d6\u06e1\u06ec\u06d7\u06e7\u06e2\u06d8\u06d8\u06d8\u06e0\u06ec\u06eb\u06da\u06dc\u06d9\u06e6\u06d9\u06dc"
                                                            : "\u06ec\u06e5\u06d8\u06d8\u06d7\u06e6\u06db\u06e7\u06dc\u06e7\u06d8\u06e8\u06d6\u06db\u06ec\u06d6\u06d8\u06d9\u06e8\u06db\u06d9\u06db\u06dc\u06e5\u06e8\u06dc\u06ec\u06d9\u06d7\u06d7\u06eb\u06e7\u06dc\u06e5\u06df\u06e6\u06d7\u06d7\u06e4\u06db\u06da\u06ec\u06d8\u06e2\u06d6\u06d8\u06e4\u06df\u06d8\u06e0\u06ec\u06d6\u06d8\u06e2\u06e6\u06d8";
                                                    continue;
                                                case 1385672787:
                                                    stateD = "\u06d6\u06d7\u06e5\u06d8\u06e1\u06e8\u06e2\u06e0\u06e4\u06e0\u06e0\u06d9\u06dc\u06e0\u06e1\u06d8\u06e6\u06e0\u06e6\u06d8\u06ec\u06e4\u06e8\u06d8\u06d6\u06ec\u06e1\u06e5\u06eb\u06da\u06da\u06e2\u06db";
                                                    continue l5;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1411684001:
                                    state = "\u06ec\u06e0\u06e1\u06d8\u06e0\u06e2\u06d7\u06da\u06d9\u06e4O\u06e5\u06e8\u06e1\u06d8\u06df\u06d7\u06db\u06d7\u06db\u06e1\u06e5\u06e6\u06e2\u06e1\u06d6\u06dc\u06da\u06d7\u06e0\u06e7\u06ec\u06db\u06e6\u06df\u06d6\u06d8\u06d8\u06db\u06e4\u06e7\u06d9\u06e4";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1556198161:
                    // A resource string replaces the built text here, so the exception's own
                    // message is not shown on this path.
                    presenter.mView.D(presenter.activity.getString(R.string.text_tag_already_existed));
                    state = "\u06e1\u06d6\u06d9\u06e5\u06e4\u06dc\u06d8\u06d8\u06d9\u06e6\u06e1\u06da\u06e5\u06e8\u06e7\u06dc\u06d6\u06d6\u06e5\u06e6\u06eb\u06d6\u06dc\u06d8\u06da\u06d8\u06db\u06e2\u06d8\u06e4\u06eb\u06ec\u06ec\u06df\u06d9\u06d8\u06d8\u06df\u06db\u06e0\u06e6\u06e5\u06e1";
                    continue;
                default:
                    continue;
            }
            // This is the same state string the step after view.D sets, so both break paths rejoin
            // the flow at that same point.
            state = "\u06d9\u06d9\u06e8\u06d8\u06d7\u06e7\u06d9\u06db\u06df\u06d6\u06d8\u06e0\u06d6\u06d6\u06e6\u06e1\u06e0\u06e5\u06eb\u06db\u06e4\u06db\u06d7\u06e2\u06da\u06e2\u06e1\u06e5\u06e0\u06df\u06dc\u06e8\u06d8\u06db\u06df\u06eb\u06d9\u06e0\u06d7";
        }
    }
}
