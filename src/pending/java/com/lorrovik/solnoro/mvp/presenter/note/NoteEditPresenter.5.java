package com.lorrovik.solnoro.mvp.presenter.note;

import app.core.common.util.log.FLogger;
import com.lorrovik.common.base.RxPresenter;

public final class NoteEditPresenter extends RxPresenter<INoteEditPresenter.IView>
        implements INoteEditPresenter {

    // Passes "出错了：" followed by the error's message to the view; nothing is passed when the message is null.
    public static final void logError(NoteEditPresenter presenter, Throwable throwable) {
        // The starting state decides which case runs first. All later ordering follows from the
        // literal each case assigns.
        String state = "\u06e2\u06da\u06df\u06e4\u06ec\u06e8\u06d8\u06e4\u06e4\u06e8\u06e1\u06e1\u06e1\u06d8\u06dc\u06d8\u06e5\u06d8\u06e2\u06d7\u06e8\u06e7\u06e2\u06dc\u06d8\u06e6\u06d6\u06e5\u06d8\u06e7\u06dc\u06d8\u06d8\u06e1\u06ec\u06e8";
        StringBuilder builder = null;
        FLogger logger = null;
        String message = null;
        outer: while (true) {
            // The XOR constants are part of every case key, so changing any of them, or any state
            // literal, changes which step runs next.
            switch (state.hashCode() ^ 0x3c3 ^ 0x79 ^ 0x2ca ^ 0x4fc3ace) {
                case -974774988:
                    state = "\u06e7\u06e2\u06e1\u06d8\u06eb\u06e0\u06e2\u06e4\u06eb\u06eb\u06ec\u06d8\u06e6\u06ec\u06db\u06da\u06e2\u06e1\u06d9\u06db\u06d6\u06e2\u06e6\u06e0\u06dc\u06e2\u06e7\u06e8\u06e1\u06d6\u06d8\u06e4\u06da\u06d6\u06e8\u06d6\u06d8";
                    continue;
                case -832272134:
                    state = "\u06d9\u06e1\u06e4\u06e2\u06da\u06e5\u06e5\u06db\u06d6\u06d8\u06df\u06e1\u06d9\u06e5\u06e7\u06e4\u06df\u06db\u06df\u06db\u06e0\u06dc\u06e2\u06e6\u06e8\u06d8\u06e1\u06e5\u06df\u06d9\u06e7\u06eb\u06e8\u06e0\u06d9\u06eb\u06db\u06d8\u06d8\u06e1\u06d9\u06e1\u06df\u06eb\u06db\u06e1\u06db\u06da\u06d9\u06e0\u06e8\u06d8\u06d6\u06df\u06dc\u06e8\u06d6\u06d8\u06d8";
                    continue;
                case -758416084:
                    // This is the only way out of the method. Any exception thrown by an earlier
                    // step propagates to the caller uncaught.
                    return;
                case -582349521:
                    state = "\u06da\u06d7\u06e1\u06d8\u06e8\u06e8\u06d7\u06e5\u06da\u06d6\u06d6\u06e6\u06e7\u06d8\u06e2\u06d7\u06d9\u06e2\u06d8\u06dc\u06d9\u06e4\u06da\u06e0\u06d8\u06e1\u06d8\u06da\u06dc\u06e2\u06db\u06e4\u06e8\u06df\u06e4\u06d6\u06d8\u06e2\u06db\u06dc\u06d8";
                    continue;
                case -237643631:
                    {
                        // StringBuilder.append with a null String appends the four characters
                        // "null", so this step must only be reached once message is known to be
                        // non-null.
                        builder.append(message);
                        state = "\u06d9\u06e4\u06dc\u06d6\u06db\u06db\u06e7\u06e7\u06dc\u06d8\u06d7\u06d6\u06e6\u06d8\u06e2\u06da\u06ec\u06dc\u06e6\u06e6\u06db\u06e0\u06dc\u06e2\u06ec\u06e1\u06d8\u06e8\u06d9\u06da\u06d7\u06df\u06e4\u06df\u06e2\u06e8\u06d8\u06e1\u06dc\u06df\u06e4\u06ec\u06e6\u06e2\u06d8\u06e8\u06d8\u06e0\u06d8\u06e1\u06e7\u06e7\u06e4";
                        continue;
                    }
                case 115724829:
                    // Every append and toString call dereferences builder, so this step must run
                    // before any of them or they throw NullPointerException.
                    builder = new StringBuilder();
                    state = "\u06e5\u06e0\u06ec\u06db\u06e1\u06e5\u06d8\u06e7\u06d7\u06da\u06e8\u06ec\u06d6\u06ec\u06e5\u06dc\u06d8\u06e5\u06ec\u06e8\u06e1\u06e7\u06dc\u06df\u06db\u06e4\u06e5\u06d9\u06dc\u06d7\u06e5\u06dc\u06e7\u06e1\u06eb\u06e6\u06d7\u06e6\u06e6\u06db\u06e7\u06d7\u06dc";
                    continue;
                case 348634337:
                    // logger and builder must both already be assigned when this runs. If either
                    // is still null, this throws NullPointerException.
                    logger.D(builder.toString());
                    state = "\u06e6\u06d6\u06e7\u06d8\u06e8\u06ec\u06e0\u06e0\u06d8\u06e0\u06e1\u06e6\u06e7\u06d8\u06e4\u06d9\u06d8\u06ec\u06ec\u06da\u06d6\u06da\u06e5\u06d8\u06df\u06eb\u06e5\u06ec\u06df\u06e8\u06d8\u06e6\u06e8\u06df";
                    continue;
                case 611908607:
                    {
                        String branchState = "\u06e4\u06eb\u06eb\u06d9\u06d6\u06e6\u06d8\u06d7\u06d7\u06e5\u06e5\u06da\u06e0\u06e7\u06e4\u06e8\u06d7\u06e7\u06ec\u06e8\u06df\u06e4\u06eb\u06e2\u06e2\u06e5\u06ec\u06dc\u06d8\u06df\u06eb\u06df\u06e0\u06df\u06e7\u06e7\u06d7\u06d7\u06e4\u06df\u06e8\u06e8\u06db\u06e1\u06d8\u06db\u06da\u06e1\u06e1\u06e0\u06e1\u06da\u06dc\u06d8";
                        branch: while (true) {
                            // The nested dispatch has its own XOR key. It leaves only by assigning
                            // state and jumping back to the outer loop with continue outer.
                            switch (branchState.hashCode() ^ 0xfe4b2e7e) {
                                case -1903328787:
                                    state = "\u06d7\u06d6\u06e5\u06d8\u06e8\u06d7\u06d8\u06d8\u06d6\u06e1\u06d6\u06d8\u06db\u06db\u06e5\u06da\u06d7\u06eb\u06d6\u06e6\u06dc\u06d7\u06df\u06dc\u06d8\u06d9\u06dc\u06e5\u06d8\u06e4\u06e5\u06e1\u06eb\u06e4\u06dc\u06d8";
                                    continue outer;
                                case -823252355:
                                    branchState = "\u06df\u06da\u06da\u06e5\u06df\u06e2\u06db\u06e6\u06e6\u06e1\u06df\u06d6\u06e7\u06d7\u06da\u06e2\u06db\u06e8\u06d8\u06d7\u06e2\u06dc\u06d8\u06db\u06e0\u06d6\u06e6\u06e4\u06df\u06eb\u06e2\u06e8\u06d8\u06e0\u06dc\u06e0\u06d9\u06d7\u06e1\u06d8\u06df\u06e0\u06e5\u06ec\u06e7\u06dc\u06d8\u06e8\u06e0\u06e5\u06d8\u06e5\u06d7\u06db\u06eb\u06e2\u06d7\u06e4\u06e4\u06e2";
                                    continue;
                                case 1449234936:
                                    {
                                        String nullCheckState = "\u06e1\u06da\u06e6\u06d8\u06eb\u06e5\u06dc\u06d8\u06e5\u06e4\u06ec\u06da\u06db\u06e4\u06dc\u06e0\u06e5\u06d6\u06dc\u06e6\u06e4\u06d6\u06e0\u06d6\u06df\u06d7\u06e7\u06e1\u06e7\u06e2\u06e1\u06e0\u06db\u06d7\u06d7\u06eb\u06db\u06e6\u06e2\u06ec\u06e8\u06e8\u06d9\u06e2\u06e6\u06d8\u06d8\u06d6\u06d7\u06e0\u06e1\u06d8\u06d9\u06e6\u06d8\u06d8";
                                        while (true) {
                                            // This third level uses yet another key. It resumes
                                            // the middle loop through continue branch rather than
                                            // the outer one.
                                            switch (nullCheckState.hashCode() ^ 0xa350ac50) {
                                                case -1487664917:
                                                    branchState = "\u06e6\u06da\u06dc\u06dc\u06df\u06d6\u06d8\u06dc\u06e0\u06e2\u06e2\u06e7\u06e5\u06d8\u06e4\u06e1\u06e2\u06df\u06e5\u06d9\u06db\u06e8\u06df\u06e8\u06e6\u06e0\u06eb\u06db\u06e6\u06da\u06dc\u06e7\u06d9\u06df\u06d6\u06d8\u06e2\u06e6\u06d8\u06d8\u06d8\u06e2\u06dc\u06d8\u06e7\u06eb\u06d6\u06ec\u06eb\u06eb\u06e5\u06d6\u06dc\u06d8\u06d8\u06d6\u06dc\u06d8\u06eb\u06db\u06da";
                                                    continue branch;
                                                case -477742715:
                                                    // This is the method's only test on the message: the
                                                    // two strings pick different next states for the
                                                    // null and non-null cases.
                                                    nullCheckState = message != null
                                                            ? "\u06d6\u06e6\u06df\u06e8\u06d8\u06eb\u06e5\u06e5\u06ec\u06d7\u06e4\u06dc\u06db\u06d6\u06d9\u06d6\u06d7\u06d8\u06d8\u06e2\u06da\u06e1\u06d8\u06d8\u06d6\u06e5\u06d7\u06d7\u06e4\u06db\u06ec\u06d6"
                                                            : "\u06e5\u06e4\u06d9\u06ec\u06da\u06e6\u06d8\u06d6\u06e4\u06e6\u06d8\u06e8\u06db\u06e1\u06e7\u06e1\u06e6\u06d8\u06d6\u06d8\u06ec\u06d9\u06e6\u06d7\u06d9\u06d7\u06e0\u06e2\u06e7\u06e1\u06d8\u06e7\u06e8\u06da";
                                                    continue;
                                                case 1170196606:
                                                    branchState = "\u06d8\u06e0\u06da\u06e1\u06e6\u06dc\u06e7\u06e1\u06d8\u06e5\u06e2\u06db\u06e0\u06ec\u06dc\u06e6\u06e1\u06d7\u06d6\u06d6\u06d9\u06d6\u06e6\u06e1\u06d8\u06ec\u06e1\u06df\u06dc\u06e8\u06e5\u06df\u06df\u06e2\u06d8\u06d6\u06da\u06eb\u06e6\u06da\u06dc\u06e0\u06da\u06d6\u06e8\u06d8\u06d8\u06db\u06e1\u06dc\u06d8";
                                                    continue branch;
                                                case 1568019865:
                                                    nullCheckState = "\u06e7\u06d6\u06e6\u06d8\u06e5\u06e5\u06da\u06e1\u06db\u06e8\u06d8\u06da\u06e6\u06e1\u06d8\u06db\u06d7\u06e5\u06e5\u06e6\u06da\u06d9\u06d7\u06e8\u06d8\u06d6\u06d8\u06d8\u06d8\u06e4\u06d7\u06e1\u06d8\u06df\u06eb\u06d9\u06e8\u06d9\u06e7\u06e5\u06e5\u06e7\u06d8\u06e0\u06e0\u06e6\u06dc\u06db\u06ec\u06e2\u06d9\u06d7\u06ec\u06db\u06e1\u06d8\u06e2\u06e8\u06e4\u06d8\u06da\u06d9";
                                                    continue;
                                                default:
                                                    // An unmatched nested state also spins without end,
                                                    // the same as the outer default.
                                                    continue;
                                            }
                                        }
                                    }
                                case 1749765119:
                                    // This assigns the same next state as the step after logging,
                                    // so both paths continue from the same point.
                                    state = "\u06e6\u06d6\u06e7\u06d8\u06e8\u06ec\u06e0\u06e0\u06d8\u06e0\u06e1\u06e6\u06e7\u06d8\u06e4\u06d9\u06d8\u06ec\u06ec\u06da\u06d6\u06da\u06e5\u06d8\u06df\u06eb\u06e5\u06ec\u06df\u06e8\u06d8\u06e6\u06e8\u06df";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1369986879:
                    {
                        // The prefix shares a builder with the message, so the logged text is
                        // whatever the earlier appends left, in the order they ran.
                        builder.append("出错了：");
                        state = "\u06e5\u06e6\u06d9\u06e7\u06d8\u06e8\u06e5\u06e8\u06d6\u06dc\u06e8\u06e7\u06d8\u06d9\u06e1\u06e7\u06d8\u06df\u06e6\u06e2\u06e2\u06da\u06e8\u06d6\u06dc\u06e8\u06d8\u06da\u06e4\u06e6\u06e1\u06eb\u06d7\u06e4\u06e8\u06df\u06e8\u06da\u06d7\u06eb\u06e1\u06d8\u06e7\u06df\u06e5\u06e1\u06df\u06eb\u06da\u06e6\u06e7\u06d8";
                        continue;
                    }
                case 1509850278:
                    // A null throwable throws NullPointerException here. getMessage may return
                    // null, which is why the later check exists.
                    message = throwable.getMessage();
                    state = "\u06dc\u06e1\u06df\u06da\u06d8\u06d7\u06e0\u06d7\u06ec\u06dc\u06e1\u06dc\u06e7\u06e8\u06d8\u06da\u06dc\u06d8\u06e7\u06d7\u06e6\u06eb\u06e2\u06ec\u06e0\u06eb\u06d6\u06d8\u06eb\u06e0\u06e1\u06d8\u06d8\u06e2\u06e6\u06e2\u06d9\u06e6\u06e7\u06e2\u06d9\u06e5\u06e2\u06e1\u06d8\u06d6\u06e7\u06e2\u06e4\u06e8\u06e5\u06d8";
                    continue;
                case 1664484635:
                    state = "\u06e7\u06e6\u06d6\u06da\u06da\u06eb\u06eb\u06e5\u06d9\u06db\u06e7\u06e2\u06e0\u06e0\u06e5\u06d8\u06d6\u06ec\u06e7\u06e1\u06d8\u06e1\u06d8\u06d7\u06e2\u06e5\u06e7\u06e6\u06e2\u06e0\u06da\u06e7\u06e0\u06d8\u06e5\u06d8\u06e8\u06e5\u06d9\u06db\u06e5\u06e4\u06e1\u06dc\u06d8";
                    continue;
                case 1954605112:
                    // This is the only place logger is assigned, so the logging step depends on
                    // this one having run first.
                    logger = (INoteEditPresenter.IView) presenter.view;
                    state = "\u06df\u06eb\u06d6\u06d8\u06d8\u06d9\u06e5\u06e1\u06da\u06da\u06e5\u06db\u06dc\u06e1\u06e2\u06e8\u06d8\u06eb\u06e0\u06d6\u06df\u06d7\u06ec\u06d6\u06e7\u06e2\u06e6\u06e1\u06db\u06d9\u06d9\u06e6\u06e4\u06e6\u06e1\u06db\u06e6\u06e1\u06d8\u06da\u06e8\u06e4\u06d8\u06eb\u06e4\u06d9\u06e5\u06e5\u06d8\u06d8\u06e6\u06e5\u06d8";
                    continue;
                default:
                    // A state whose hash matches no case loops here forever, so each literal
                    // assigned to state must hash to one of the keys above.
                    continue;
            }
        }
    }
}
