package com.lorrovik.solnoro.mvp.presenter.book;

import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.base.BackupPresenterContract;
import mvp.contract.book.ReviewEditPresenterContract;

public final class ReviewEditPresenter extends RxPresenter<ReviewEditView> implements ReviewEditPresenterContract {

    public final ReviewRepository reviewRepository;

    // Shows the error message of the given throwable on the view.
    // The control flow is flattened: each step picks the next one through the hash of the state string.
    public static final void handleError2(ReviewEditPresenter this$0, Throwable throwable) {
        // The starting state string picks the first step. Any edit to a state string or to the
        // constants in the switch changes which case its hash selects.
        String flt = "\u06df\u06e6\u06eb\u06d9\u06e4\u06e5\u06d8\u06d6\u06d7\u06e0\u06ec\u06ec\u06d8\u06d8\u06e5\u06e4\u06e0\u06e5\u06d8\u06da\u06df\u06d8\u06d8\u06d8\u06e7\u06e0\u06d8\u06eb\u06e8\u06da\u06df\u06d6\u06e1\u06d9\u06ec\u06dc\u06e8\u06db\u06d8\u06d8";
        // These locals start as null and are filled by separate steps. Steps that dereference them
        // rely on the state chain reaching their setters first.
        StringBuilder builder = null;
        BackupPresenterContract errorView = null;
        String message = null;

        outer:
        while(true) {
            // The XOR constants are applied to every hash, so each case label only matches when
            // the full XOR expression is kept exactly as written.
            switch(flt.hashCode() ^ 0x312 ^ 0x16C ^ 0x25C ^ 0x34A7C6A6) {
                case -2091138117: {
                    // The fixed prefix goes in before the message. The shown text is that prefix
                    // followed by the throwable's message.
                    builder.append("\u51fa\u9519\u4e86\uff1a");
                    flt = "\u06e0\u06db\u06d9\u06dc\u06e7\u06e6\u06d8\u06e2\u06e8\u06dc\u06d9\u06e6\u06e7\u06d8\u06e7\u06dc\u06e7\u06d8\u06e0\u06e1\u06da\u06d6\u06e1\u06ec\u06d9\u06e1\u06d8\u06e7\u06e2\u06d6\u06d8\u06d9\u06e2\u06db\u06d6\u06df\u06e0\u06d8\u06e1\u06d6\u06e7\u06e1\u06e5\u06e2\u06e1\u06d8\u06d6\u06dc\u06dc\u06d8\u06e7\u06e4\u06da\u06d6\u06da\u06e1\u06d8\u06e5\u06e5\u06d6";
                    break;
                }
                case -1524350217: {
                    flt = "\u06e8\u06d6\u06e8\u06dc\u06da\u06e0\u06d8\u06e8\u06df\u06da\u06e6\u06e8\u06dc\u06e2\u06d6\u06d8\u06e5\u06d8\u06e5\u06d8\u06e8\u06da\u06d9\u06d8\u06da\u06d9\u06da\u06d8\u06e8\u06d8\u06e2\u06db\u06d9\u06d6\u06d8\u06d7\u06d7\u06d6";
                    break;
                }
                case -933749647: {
                    // This rejects a null presenter before any field of it is read.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    flt = "\u06e2\u06e6\u06d9\u06d7\u06e2\u06e1\u06d8\u06d8\u06d9\u06df\u06d7\u06e5\u06e5\u06eb\u06e6\u06e4\u06e7\u06d6\u06d8\u06d8\u06d7\u06e8\u06eb\u06eb\u06df\u06e8\u06db\u06e2\u06d6\u06d9\u06d9\u06e8\u06db\u06d6\u06e1\u06d8\u06d8\u06d8\u06d8\u06e1\u06e7\u06df\u06da\u06d8\u06d6\u06d8";
                    break;
                }
                case -773675896: {
                    flt = "\u06d6\u06eb\u06d6\u06df\u06df\u06e2\u06e1\u06e2\u06e5\u06db\u06da\u06d8\u06e0\u06e2\u06e4\u06e4\u06e7\u06d8\u06e8\u06e4\u06e6\u06e7\u06df\u06db\u06da\u06e5\u06da\u06d9\u06e8\u06d8\u06e6\u06e2\u06d6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d7\u06dc\u06e4\u06ec\u06e0\u06db\u06e1\u06e4\u06dc\u06d8\u06d6\u06d7\u06e1\u06d8";
                    break;
                }
                case -567219606: {
                    // The view is read from the presenter here and used later by showError. A null
                    // view would only fail at that later call.
                    errorView = this$0.view;
                    flt = "\u06ec\u06db\u06e6\u06d8\u06da\u06ec\u06d7\u06d9\u06d9\u06eb\u06da\u06da\u06d7\u06e8\u06e1\u06e0\u06db\u06ec\u06da\u06e8\u06dc\u06ec\u06d8\u06e8\u06e7\u06d8\u06e2\u06e5\u06e1\u06d9\u06e0\u06eb\u06d9\u06e1\u06e1\u06ec\u06e2\u06e2\u06ec\u06e4\u06d8\u06d8\u06d9\u06e5\u06dc\u06e6\u06d7\u06df\u06e5\u06e0";
                    break;
                }
                case -530542803: {
                    // Picks the next step depending on whether the message is null.
                    String innerFlt = "\u06e2\u06d8\u06e2\u06ec\u06dc\u06d8\u06e1\u06e5\u06d8\u06e5\u06dc\u06db\u06da\u06e2\u06e0\u06db\u06da\u06d8\u06e2\u06da\u06dc\u06d8\u06e4\u06d9\u06e8\u06d8\u06d7\u06d7\u06da\u06d7\u06e7\u06d9\u06e4\u06ec\u06d9\u06e4\u06da\u06e0\u06e4\u06db\u06d8\u06da\u06e2\u06d6\u06d8\u06da\u06d6\u06e5\u06d8\u06df\u06d7\u06e7";
                    inner:
                    while(true) {
                        // This inner dispatch uses its own XOR constant. Its case labels are
                        // unrelated to those of the outer switch.
                        switch(innerFlt.hashCode() ^ 0x6C18144B) {
                            case -1324425903: {
                                innerFlt = "\u06e7\u06e8\u06eb\u06e8\u06df\u06d6\u06e0\u06e7\u06db\u06e1\u06dc\u06d8\u06d8\u06e7\u06ec\u06e0\u06ec\u06e2\u06e2\u06dc\u06df\u06e6\u06dc\u06e8\u06d8\u06db\u06e2\u06d7\u06e8\u06e4\u06df\u06dc\u06d9\u06d8\u06db\u06d6\u06d8\u06d8\u06eb\u06e6\u06eb\u06e6\u06d9\u06df\u06e6\u06e0\u06ec\u06e6\u06e4\u06dc\u06d8\u06e0\u06df\u06db\u06d8\u06da\u06da";
                                break;
                            }
                            case 92375848: {
                                String checkFlt = "\u06dc\u06e7\u06d6\u06d8\u06df\u06e8\u06d6\u06da\u06ec\u06e0\u06e4\u06db\u06d7\u06da\u06e7\u06df\u06ec\u06e5\u06dc\u06d8\u06e4\u06eb\u06d6\u06e2\u06db\u06e8\u06d6\u06da\u06e8\u06d8\u06e2\u06e1\u06e7\u06d8\u06d6\u06e1\u06ec\u06db\u06e8\u06e6\u06d8\u06e4\u06e0\u06d6\u06e6\u06e7\u06e4";
                                while(true) {
                                    // The innermost loop is left only through "continue inner", so
                                    // control never falls from case 92375848 into the next case.
                                    switch(checkFlt.hashCode() ^ 0x15AC8589) {
                                        case -1666512262: {
                                            innerFlt = "\u06d9\u06d7\u06e8\u06d7\u06e6\u06d6\u06e1\u06e4\u06e1\u06d8\u06d6\u06ec\u06db\u06ec\u06d7\u06e5\u06e1\u06d6\u06d8\u06e4\u06e5\u06e2\u06d7\u06e5\u06e6\u06d8\u06d9\u06d8\u06d8\u06df\u06da\u06da\u06d6\u06da\u06da\u06e4\u06d9\u06eb\u06e2\u06e7\u06e8\u06e7\u06e5\u06eb";
                                            continue inner;
                                        }
                                        case 144847043: {
                                            innerFlt = "\u06eb\u06d8\u06eb\u06df\u06dc\u06e6\u06d8\u06e1\u06e0\u06d6\u06da\u06d6\u06d6\u06d8\u06dc\u06e4\u06df\u06d6\u06d9\u06e4\u06db\u06d7\u06d9\u06e4\u06e6\u06e2\u06e0\u06dc\u06d8\u06eb\u06db\u06e5";
                                            continue inner;
                                        }
                                        case 825527276: {
                                            checkFlt = "\u06dc\u06eb\u06e8\u06d8\u06e1\u06eb\u06d8\u06d7\u06e6\u06ec\u06d6\u06df\u06d7\u06db\u06e5\u06e6\u06df\u06e5\u06e8\u06e7\u06d7\u06e2\u06d8\u06da\u06ec\u06da\u06e6\u06d8\u06e2\u06d8\u06d7";
                                            break;
                                        }
                                        case 1670078233: {
                                            // Only this line inspects the message. The two state
                                            // strings lead to different follow-up steps for a null
                                            // and a non-null message.
                                            checkFlt = message != null
                                                    ? "\u06e0\u06e5\u06e1\u06d9\u06dc\u06d8\u06e8\u06e7\u06e1\u06d7\u06d8\u06d8\u06df\u06da\u06e8\u06d9\u06d8\u06e4\u06d6\u06e4\u06eb\u06e6\u06d6\u06d8\u06e4\u06eb\u06e6\u06d8\u06d7\u06eb\u06d9\u06e5\u06e1\u06d8\u06ec\u06e0\u06d6\u06ec\u06e7\u06d8\u06e5\u06dc\u06d8"
                                                    : "\u06e2\u06e8\u06e7\u06d8\u06e5\u06d7\u06e7\u06e0\u06d8\u06d6\u06d8\u06e6\u06d9\u06d6\u06da\u06e4\u06e6\u06da\u06e8\u06d8\u06dc\u06e7\u06db\u06e8\u06e7\u06dc\u06d8\u06e2\u06df\u06e4\u06d7\u06e0\u06e0\u06e2\u06e8\u06e5\u06d8\u06dc\u06eb\u06ec\u06eb\u06eb\u06eb\u06df\u06e4\u06dc\u06d8";
                                            break;
                                        }
                                    }
                                }
                            }
                            case 255675606: {
                                flt = "\u06df\u06df\u06dc\u06d8\u06e7\u06dc\u06e6\u06d8\u06e7\u06d6\u06e2\u06e4\u06e7\u06e8\u06e0\u06d7\u06e0\u06dc\u06e0\u06e7\u06e8\u06d7\u06e5\u06dc\u06ec\u06e2\u06dc\u06ec\u06df\u06e6\u06db\u06e8\u06d6\u06e8\u06d8\u06d8\u06df\u06db\u06d8\u06d8\u06d7\u06e8\u06e2\u06d9\u06e2\u06e8\u06d8\u06e0\u06da\u06d8\u06db\u06e2\u06e6";
                                continue outer;
                            }
                            case 867732453: {
                                flt = "\u06e4\u06e1\u06e2\u06e0\u06e1\u06e8\u06e0\u06da\u06d9\u06e2\u06d7\u06db\u06ec\u06d9\u06da\u06e6\u06eb\u06e8\u06d7\u06e1\u06d6\u06d8\u06d7\u06e1\u06e2\u06e8\u06eb\u06db\u06ec\u06e0\u06d6\u06e6\u06ec\u06ec\u06eb\u06d9\u06e6\u06d8\u06e2\u06e8\u06e5\u06d8\u06ec\u06e8\u06d6\u06d8";
                                continue outer;
                            }
                        }
                    }
                }
                case 189153556: {
                    // StringBuilder.append(String) writes "null" for a null argument. Reaching
                    // this step with a null message would put that word after the prefix.
                    builder.append(message);
                    flt = "\u06e5\u06e5\u06eb\u06e5\u06d7\u06d7\u06d7\u06e1\u06e6\u06d7\u06dc\u06d6\u06d9\u06df\u06d6\u06e1\u06eb\u06e7\u06dc\u06e4\u06e2\u06eb\u06e8\u06d8\u06df\u06db\u06ec\u06d6\u06e4\u06d7";
                    break;
                }
                case 888870258: {
                    // The view receives the fully built text exactly once per path that reaches
                    // this step.
                    errorView.showError(builder.toString());
                    // This assigns the same state string as case 867732453, so both paths continue
                    // at the same next step.
                    flt = "\u06e4\u06e1\u06e2\u06e0\u06e1\u06e8\u06e0\u06da\u06d9\u06e2\u06d7\u06db\u06ec\u06d9\u06da\u06e6\u06eb\u06e8\u06d7\u06e1\u06d6\u06d8\u06d7\u06e1\u06e2\u06e8\u06eb\u06db\u06ec\u06e0\u06d6\u06e6\u06ec\u06ec\u06eb\u06d9\u06e6\u06d8\u06e2\u06e8\u06e5\u06d8\u06ec\u06e8\u06d6\u06d8";
                    break;
                }
                case 1060925678: {
                    // A fresh builder is created on each call, so no text carries over from an
                    // earlier error.
                    builder = new StringBuilder();
                    flt = "\u06df\u06e5\u06e4\u06e5\u06e6\u06d9\u06e4\u06ec\u06eb\u06e0\u06e4\u06d8\u06d8\u06e2\u06d6\u06e5\u06d8\u06ec\u06e1\u06e1\u06eb\u06e7\u06d6\u06d9\u06d9\u06db\u06e8\u06e4\u06eb\u06e2\u06db\u06df\u06e0\u06e7\u06eb\u06e0\u06e5\u06e7\u06d8\u06d7\u06d6\u06e1\u06d8\u06df\u06e4\u06e4";
                    break;
                }
                case 1164260938: {
                    // Throwable.getMessage may return null. That is why the null branch follows.
                    message = throwable.getMessage();
                    flt = "\u06e2\u06e5\u06e0\u06e7\u06da\u06d6\u06d8\u06e2\u06da\u06d6\u06d7\u06d8\u06db\u06e6\u06d6\u06ec\u06ec\u06e6\u06e5\u06eb\u06ec\u06ec\u06e0\u06d6\u06d7\u06ec\u06d9\u06dc\u06d8\u06e1\u06d8\u06e6\u06d8\u06e4\u06ec\u06e5\u06e4\u06e4\u06e1";
                    break;
                }
                case 1972403586: {
                    // This is the only exit from the outer loop. Every path must end by assigning
                    // the state that selects it.
                    return;
                }
                case 2074140981: {
                    // Kotlin's Intrinsics throws here when message is null, which stops the method
                    // before anything is shown.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    flt = "\u06db\u06db\u06e7\u06ec\u06e6\u06d6\u06ec\u06e8\u06e2\u06d9\u06e2\u06e0\u06d8\u06e8\u06e4\u06da\u06dc\u06e8\u06d8\u06e1\u06e1\u06ec\u06ec\u06e4\u06e8\u06d8\u06da\u06dc\u06e6\u06d8\u06ec\u06dc\u06e2";
                    break;
                }
            }
        }
    }

    // Stores the given value on the repository.
    public static final void applyReviewData(ReviewEditPresenter this$0, TimelineView timelineView) {
        // This uses the same hash-dispatched state chain as handleError2, with its own starting
        // string and constants.
        String flt = "\u06d9\u06ec\u06dc\u06eb\u06d7\u06e1\u06d8\u06e1\u06d9\u06e6\u06e8\u06da\u06d7\u06da\u06e0\u06dc\u06e0\u06da\u06e8\u06e1\u06e2\u06ec\u06e4\u06eb\u06d6\u06e6\u06e7\u06d6\u06d8\u06db\u06d7\u06e5\u06d8\u06e1\u06d7\u06e4\u06df\u06dc\u06d8";
        while(true) {
            // The XOR constants here differ from handleError2's. Case labels cannot be moved
            // between the two methods.
            switch(flt.hashCode() ^ 0x1CC ^ 0x19F ^ 0x2C8 ^ 0x52ED2D2C) {
                case -1811003315: {
                    return;
                }
                case -836844970: {
                    flt = "\u06e5\u06db\u06ec\u06db\u06d8\u06e7\u06d8\u06d9\u06df\u06eb\u06ec\u06e6\u06e7\u06d7\u06e8\u06dc\u06e8\u06da\u06e1\u06da\u06e5\u06e8\u06df\u06da\u06dc\u06e5\u06e5\u06d6\u06d8\u06d6\u06e8\u06e8\u06da\u06db\u06e1\u06e6\u06da\u06e4\u06d7\u06eb\u06d9\u06eb\u06d6\u06e5\u06df\u06e4\u06e1\u06ec\u06d7\u06d6\u06d8\u06d9\u06db\u06e5\u06d8\u06da\u06df\u06e4";
                    break;
                }
                case 203478025: {
                    flt = "\u06e7\u06d8\u06e4\u06e8\u06d6\u06e1\u06d8\u06d7\u06e8\u06e5\u06d9\u06e6\u06d9\u06d6\u06d9\u06e5\u06da\u06e6\u06eb\u06ec\u06e8\u06e8\u06d8\u06e4\u06df\u06e1\u06d8\u06e4\u06da\u06e1\u06d7\u06d7\u06e7\u06d8\u06df\u06d9\u06e0\u06d8\u06df\u06e5\u06e8\u06e2\u06e5\u06d7\u06eb\u06db\u06eb\u06e5\u06e4\u06dc\u06d8";
                    break;
                }
                case 1383736974: {
                    // The review field is replaced directly with no null check on timelineView, so
                    // a null argument is stored as is.
                    this$0.reviewRepository.review = timelineView;
                    flt = "\u06e2\u06df\u06e7\u06df\u06d8\u06d8\u06da\u06e7\u06d8\u06ec\u06d6\u06da\u06e5\u06e7\u06e8\u06dc\u06e1\u06db\u06d8\u06d6\u06d8\u06eb\u06ec\u06e1\u06db\u06db\u06da\u06d7\u06e7";
                    break;
                }
                case 1540963761: {
                    // Only the presenter is null-checked. timelineView is accepted unchecked.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    flt = "\u06ec\u06da\u06dc\u06dc\u06e0\u06e5\u06e8\u06eb\u06d9\u06e2\u06e8\u06d8\u06db\u06e7\u06e7\u06e5\u06e1\u06e2\u06df\u06d8\u06dc\u06e8\u06d8\u06d8\u06d8\u06e8\u06d8\u06da\u06e5\u06d8\u06e4\u06da\u06da\u06e5\u06d8\u06d6\u06e1\u06e7\u06d8\u06e6\u06e4\u06e2\u06d7\u06d8\u06e1\u06db\u06df\u06e1\u06e5\u06eb\u06da\u06e4\u06db\u06e6\u06e0\u06ec";
                    break;
                }
            }
        }
    }
}
