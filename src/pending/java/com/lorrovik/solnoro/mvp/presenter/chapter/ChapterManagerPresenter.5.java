package com.lorrovik.solnoro.mvp.presenter.chapter;

import app.mvp.base.BackupPresenterContract;
import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that reports chapter-management failures to a NoteManagerView; it also implements
 * BackupPresenterContract.
 */
public final class ChapterManagerPresenter extends RxPresenter<NoteManagerView> implements BackupPresenterContract {
    /**
     * 展示错误消息
     *
     * @param error 错误
     */
    public static final void showErrorMessage(ChapterManagerPresenter $this, Throwable error) {
        // The method is a state machine. Each step stores the next state string and continues, and
        // only the return case ends the call. Every state string stored here must hash to one of
        // the case labels below. A string that matches none hits default, which continues with the
        // state unchanged and loops forever.
        String state = "\u06ec\u06d7\u06e7\u06e7\u06e6\u06db\u06ec\u06e5\u06d8\u06d8\u06da\u06eb\u06d6\u06d8\u06e2\u06da\u06e5\u06eb\u06db\u06d8\u06d8\u06e8\u06e4\u06e8\u06e6\u06e6\u06db\u06e2\u06e8\u06e5\u06d8\u06e0\u06e5\u06e6\u06d8\u06e5\u06eb\u06ec\u06e7\u06e8\u06e5\u06ec\u06eb\u06e6\u06e4\u06e7\u06e1\u06d8";
        // These locals start as null and are set by their own steps. Steps that dereference them,
        // such as the append and showError calls, depend on those assigning steps having run
        // earlier in the sequence.
        StringBuilder builder = null;
        NoteManagerView noteView = null;
        String errorMsg = null;
        stateLoop: while (true) {
            // The case label is the string's hashCode XORed with fixed constants. Changing any
            // constant or any state string changes every computed key, so the labels must change
            // with them.
            switch (state.hashCode() ^ 0x326 ^ 0x2d ^ 0xe2 ^ 0x35dda248) {
                case -2020145836:
                    noteView.showError(builder.toString());
                    state = "\u06ec\u06dc\u06e7\u06e1\u06e1\u06e7\u06d8\u06d9\u06e6\u06dc\u06d8\u06e6\u06e5\u06e0\u06d7\u06da\u06ec\u06e1\u06db\u06e4\u06e0\u06e1\u06e8\u06d9\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06dc\u06dc\u06e5\u06d8\u06e6\u06dc\u06da\u06db\u06da\u06d8\u06d8";
                    continue;
                case -2013253862:
                    {
                        String messageState = "\u06d9\u06e5\u06e1\u06eb\u06d6\u06d7\u06e1\u06e8\u06d9\u06e8\u06e7\u06dc\u06e4\u06e5\u06d8\u06e7\u06eb\u06dc\u06e2\u06e4\u06d8\u06d8\u06d9\u06d7\u06ec\u06ec\u06db\u06eb\u06db\u06e4\u06dc\u06e4\u06eb\u06e4\u06db\u06e0\u06df\u06ec\u06e6\u06e1\u06d8\u06e0\u06d6\u06e5\u06d8";
                        // Nested machine for the message step. It leaves only by a labelled
                        // continue to stateLoop after setting the outer state, so control never
                        // falls through into the next outer case.
                        messageLoop: while (true) {
                            switch (messageState.hashCode() ^ 0xdb401015) {
                                case -1354108533:
                                    state = "\u06e8\u06d8\u06e5\u06d8\u06db\u06e2\u06e6\u06d6\u06e6\u06d7\u06eb\u06e8\u06e5\u06ec\u06d8\u06dc\u06e1\u06d8\u06e7\u06e6\u06e2\u06e5\u06dc\u06da\u06e0\u06eb\u06d7\u06e0\u06d9\u06db\u06e5\u06d6\u06e2\u06e1\u06eb\u06e0\u06da\u06e0\u06d6\u06d6\u06db\u06dc\u06da\u06e0\u06e6\u06d8\u06dc\u06e5\u06d7\u06e8\u06d6\u06d8\u06d8\u06d9\u06d8\u06dc\u06d8";
                                    continue stateLoop;
                                case -318052106:
                                    state = "\u06ec\u06dc\u06e7\u06e1\u06e1\u06e7\u06d8\u06d9\u06e6\u06dc\u06d8\u06e6\u06e5\u06e0\u06d7\u06da\u06ec\u06e1\u06db\u06e4\u06e0\u06e1\u06e8\u06d9\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06dc\u06dc\u06e5\u06d8\u06e6\u06dc\u06da\u06db\u06da\u06d8\u06d8";
                                    continue stateLoop;
                                case -170728190:
                                    {
                                        String nullCheckState = "\u06dc\u06d7\u06e2\u06d7\u06e5\u06e4\u06e0\u06da\u06df\u06da\u06d6\u06d8\u06d8\u06e6\u06e7\u06db\u06d7\u06d8\u06dc\u06d6\u06d8\u06d8\u06d8\u06db\u06d6\u06dc\u06d8\u06e1\u06da\u06e1\u06e1\u06e7\u06eb\u06e2\u06e4\u06d6\u06e7\u06d8\u06e8\u06eb\u06dc\u06d9\u06e6\u06d8\u06eb\u06e2\u06d6\u06eb\u06e2\u06df";
                                        // This innermost loop also exits only through continue
                                        // messageLoop. The unlabelled cases just advance
                                        // nullCheckState.
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0x70f33739) {
                                                case -1978451648:
                                                    messageState = "\u06e4\u06e7\u06e8\u06e2\u06d6\u06d8\u06dc\u06e1\u06e5\u06df\u06da\u06e6\u06d8\u06e0\u06df\u06e1\u06d8\u06e1\u06da\u06e6\u06d8\u06e5\u06da\u06e1\u06e1\u06df\u06d7\u06e0\u06e2\u06e8\u06d8\u06e4\u06d8\u06dc\u06d8\u06d7\u06e5\u06e7\u06dc\u06da\u06ec\u06d8\u06da\u06e8\u06d8\u06e4\u06e1\u06d9\u06d6\u06db\u06e5\u06d8\u06d9\u06e6\u06db\u06db\u06e2\u06e5\u06d8\u06d6\u06db";
                                                    continue messageLoop;
                                                case -1225745298:
                                                    // Throwable.getMessage() may return null, so the
                                                    // next inner state depends on whether the error
                                                    // carried a message.
                                                    nullCheckState = errorMsg != null
                                                            ? "\u06e8\u06e7\u06d7\u06da\u06eb\u06eb\u06db\u06e7\u06e1\u06d8\u06d6\u06da\u06e5\u06d8\u06e8\u06e2\u06e7\u06da\u06d9\u06eb\u06e8\u06d7\u06e8\u06df\u06e1\u06e5\u06e6\u06e1\u06e7\u06d8\u06eb\u06e4\u06d9\u06e4\u06d9\u06dc\u06e6\u06e8\u06e5\u06e4\u06e7\u06e7\u06d6\u06d8\u06e7\u06e8\u06db\u06e5\u06e2\u06e4\u06e5"
                                                            : "\u06df\u06d8\u06e7\u06d8\u06d8\u06e2\u06d9\u06d8\u06e2\u06e8\u06da\u06dc\u06e8\u06eb\u06d7\u06d6\u06d8\u06db\u06e5\u06e1\u06d8\u06d8\u06eb\u06e7\u06dc\u06d6\u06dc\u06e5\u06e8\u06da\u06e5\u06e5\u06e1\u06d8\u06da\u06db\u06df\u06ec\u06e7\u06df\u06e6\u06e8\u06e5\u06d8\u06df\u06df\u06e4\u06eb\u06da\u06dc\u06dc\u06e1\u06dc";
                                                    continue;
                                                case -719907978:
                                                    messageState = "\u06e7\u06e7\u06e0\u06e0\u06dc\u06da\u06e2\u06e0\u06d8\u06e8\u06dc\u06e7\u06d8\u06e4\u06e7\u06e6\u06e8\u06e5\u06e5\u06db\u06d6\u06df\u06d8\u06e8\u06d8\u06d8\u06d9\u06d8\u06d8\u06d8\u06e5\u06e8\u06e1\u06e4\u06dc\u06d7\u06e4\u06d6\u06d8\u06d8\u06eb\u06e4\u06d8\u06d8\u06d6\u06e2\u06e5\u06d8\u06e1\u06db\u06e1\u06d8\u06d8\u06e8\u06dc";
                                                    continue messageLoop;
                                                case 330598468:
                                                    nullCheckState = "\u06e4\u06e4\u06ec\u06e8\u06e7\u06dc\u06d8\u06d9\u06e2\u06d8\u06d8\u06d8\u06d6\u06d7\u06d8\u06df\u06e0\u06d8\u06eb\u06da\u06e1\u06e1\u06e4\u06d6\u06e4\u06e5\u06d8\u06df\u06ec\u06e2\u06dc\u06e2\u06e2\u06e4\u06e5\u06d6\u06d7\u06df\u06e6\u06d8\u06e2\u06e7\u06d8\u06d8\u06e1\u06eb\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Reached only from the messageLoop switch, never by fall-through
                                // from the block above, because that block cannot complete
                                // normally.
                                case 412156331:
                                    messageState = "\u06d7\u06d8\u06df\u06e0\u06e8\u06e5\u06e1\u06e5\u06e1\u06d8\u06e5\u06e8\u06e5\u06d8\u06e1\u06e8\u06e1\u06d8\u06d8\u06dc\u06d8\u06e1\u06e1\u06d6\u06d7\u06da\u06d9\u06ec\u06e6\u06eb\u06e0\u06e1\u06e7\u06d8\u06eb\u06e2\u06e5\u06da\u06eb\u06dc\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Throws NullPointerException when the presenter argument is null.
                case -1813789636:
                    Intrinsics.checkNotNullParameter($this, "this$0");
                    state = "\u06e7\u06db\u06d7\u06da\u06df\u06d6\u06d8\u06da\u06dc\u06e4\u06d6\u06e5\u06e5\u06d8\u06dc\u06e6\u06e0\u06d9\u06e7\u06e8\u06d8\u06e8\u06d7\u06e5\u06e8\u06dc\u06e8\u06d6\u06da\u06e0\u06df\u06e0\u06dc\u06d8";
                    continue;
                case -901117836:
                    state = "\u06ec\u06db\u06e6\u06eb\u06e8\u06e7\u06d8\u06d7\u06e5\u06e6\u06d8\u06ec\u06e8\u06d6\u06d8\u06e2\u06e1\u06e2\u06e2\u06ec\u06eb\u06e7\u06dc\u06e6\u06d8\u06ec\u06df\u06e7\u06e6\u06da\u06e0\u06dc\u06e7\u06d8\u06df\u06e2\u06e1\u06e8\u06df\u06e0\u06d6\u06e1\u06dc\u06df\u06e7\u06e1\u06d6\u06e5\u06d8\u06da\u06df\u06e7\u06ec\u06e1\u06d8\u06d7\u06db\u06eb";
                    continue;
                case -11188077:
                    {
                        // A fixed prefix is appended before the error text.
                        builder.append("\u51fa\u9519\u4e86\uff1a");
                        state = "\u06eb\u06ec\u06df\u06d6\u06d9\u06d6\u06d8\u06d8\u06d8\u06d8\u06e8\u06e1\u06e8\u06d8\u06db\u06da\u06e8\u06e7\u06e5\u06ec\u06db\u06ec\u06e8\u06d8\u06db\u06db\u06d7\u06e0\u06e2\u06e6\u06d8\u06ec\u06d8\u06d7\u06e7\u06e7\u06d8\u06d6\u06e6\u06df\u06d6\u06d8\u06d6\u06d8\u06dc\u06d9\u06eb\u06e6\u06dc\u06e8\u06d8\u06ec\u06e7\u06e2\u06e6\u06da\u06e1\u06d8\u06e7\u06e6\u06e8";
                        continue;
                    }
                case 130126514:
                    // Reads the presenter's attached view field and casts it to NoteManagerView;
                    // the showError step calls through this reference.
                    noteView = (NoteManagerView) $this.view;
                    state = "\u06e2\u06e8\u06e6\u06e2\u06ec\u06e4\u06d8\u06ec\u06d8\u06e6\u06e8\u06df\u06d7\u06e5\u06e8\u06d8\u06e2\u06d8\u06db\u06da\u06df\u06eb\u06e0\u06df\u06e1\u06d8\u06db\u06df\u06d8\u06e7\u06eb\u06d6\u06e1\u06e6\u06d8\u06d6\u06d9\u06e5\u06d8";
                    continue;
                case 301887847:
                    return;
                case 454273394:
                    state = "\u06e2\u06dc\u06df\u06db\u06e8\u06e4\u06ec\u06d8\u06e8\u06e2\u06e8\u06dc\u06e6\u06e0\u06e5\u06e7\u06eb\u06d6\u06e1\u06d8\u06e1\u06d6\u06db\u06d9\u06df\u06dc\u06d8\u06d7\u06e1\u06e6\u06d8\u06e6\u06e7\u06d8\u06d8\u06e4\u06d6\u06e1\u06d8\u06e5\u06dc\u06dc\u06d8\u06e8\u06d6\u06e2\u06eb\u06e6\u06d6\u06e6\u06d6\u06eb\u06e5\u06df\u06da\u06e5\u06e6\u06e7\u06d8";
                    continue;
                case 482286554:
                    // A new builder is made on each call, so text from earlier errors is never
                    // carried over.
                    builder = new StringBuilder();
                    state = "\u06e1\u06df\u06d9\u06e2\u06d7\u06e0\u06e1\u06e4\u06e6\u06d8\u06d8\u06e8\u06e6\u06d8\u06e8\u06eb\u06eb\u06e4\u06dc\u06d8\u06e0\u06db\u06e5\u06da\u06eb\u06d8\u06e2\u06e5\u06e6\u06e2\u06e2\u06d6\u06d9\u06df\u06e4\u06e2\u06e5\u06e4";
                    continue;
                case 607446317:
                    {
                        // StringBuilder.append with a null String appends the four characters
                        // "null".
                        builder.append(errorMsg);
                        state = "\u06ec\u06e2\u06db\u06d8\u06e0\u06df\u06df\u06e2\u06d8\u06d8\u06e8\u06e0\u06e0\u06e6\u06e7\u06d6\u06d8\u06eb\u06e2\u06d6\u06d8\u06e4\u06dc\u06dc\u06d8\u06e2\u06e4\u06db\u06db\u06da\u06db\u06d9\u06dc\u06e8\u06d6\u06d8\u06e8\u06d8\u06eb\u06ec\u06e7\u06e2\u06e7\u06da\u06d6\u06e0\u06dc\u06d8\u06e6\u06e4\u06d9\u06d6\u06d6";
                        continue;
                    }
                case 806829632:
                    // May be null for exceptions created without a message.
                    errorMsg = error.getMessage();
                    state = "\u06db\u06e1\u06d7\u06e8\u06eb\u06e4\u06d7\u06e8\u06e7\u06d8\u06db\u06ec\u06eb\u06e1\u06e8\u06e1\u06d8\u06da\u06d9\u06d9\u06e4\u06d7\u06e0\u06e5\u06e0\u06ec\u06db\u06db\u06db\u06dc\u06d8\u06e4\u06e5\u06e8\u06d9\u06e2\u06da\u06eb\u06d9\u06dc\u06e4\u06e8\u06df\u06d6\u06d9\u06e8\u06df\u06ec\u06d7";
                    continue;
                case 1325719874:
                    // Throws NullPointerException if errorMsg is null when this step runs.
                    Intrinsics.checkNotNullParameter(errorMsg, "<this>");
                    state = "\u06e0\u06e0\u06d7\u06e2\u06df\u06d7\u06da\u06e6\u06d8\u06d8\u06d9\u06e6\u06d8\u06d6\u06e0\u06df\u06d6\u06e4\u06e6\u06d8\u06e1\u06ec\u06e5\u06e8\u06da\u06ec\u06d9\u06e4\u06d8\u06d8\u06e6\u06e1\u06e0\u06e8\u06df\u06dc\u06df\u06e2\u06e2";
                    continue;
                // Unmatched keys continue with the same state.
                default:
                    continue;
            }
        }
    }
}
