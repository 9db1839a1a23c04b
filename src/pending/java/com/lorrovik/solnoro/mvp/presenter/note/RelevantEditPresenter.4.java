package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.common.base.RxPresenter;

public final class RelevantEditPresenter extends RxPresenter<CategoryContentDao> implements NoteManagerContract {


    /**
     * Passes the error's message, after a fixed label, to the view.
     */
    public static final void handleError2(RelevantEditPresenter relevantEditPresenter, Throwable it) {
        // The method is a state machine. The hash of strR picks the case to run, and each case
        // stores the state that picks the next one. Every assignment to strR must hash to a listed
        // case, because default leaves strR unchanged and spins again.
        String strR = "\u06e6\u06d7\u06d8\u06e0\u06eb\u06ec\u06e4\u06e2\u06dc\u06d8\u06e1\u06dc\u06d6\u06d8\u06e7\u06e2\u06e8\u06d8\u06e5\u06e0\u06e7\u06e4\u06eb\u06e5\u06e1\u06e7\u06e6\u06e4\u06e6\u06e6\u06d8\u06d9\u06e8\u06da\u06e6\u06e4\u06da\u06e2\u06df\u06e8\u06e7\u06db\u06eb\u06ec\u06ec\u06ec";
        // These start as null and are filled in by separate cases. A case that reads sb, view or
        // str relies on an earlier case having assigned it.
        StringBuilder sb = null;
        CategoryContentDao view = null;
        String str = null;
        outer:
        while (true) {
            // The hash is mixed with fixed constants before matching. Changing any string literal
            // or constant here changes which case runs.
            switch ((((strR.hashCode() ^ 691) ^ 514) ^ 958) ^ 0x8719830b) {
                case -2033153336:
                    // This throws at once if no presenter was passed, before the view or message
                    // is touched.
                    Intrinsics.checkNotNullParameter(relevantEditPresenter, "this$0");
                    strR = "\u06dc\u06e2\u06e8\u06e7\u06d8\u06dc\u06e0\u06e8\u06ec\u06e6\u06d8\u06e1\u06d8\u06e4\u06e5\u06e2\u06e2\u06d8\u06dc\u06da\u06d6\u06dc\u06d8\u06d6\u06e0\u06e1\u06d7\u06da\u06d8\u06d8\u06dc\u06d7\u06d6\u06d8\u06e1\u06e6\u06e0\u06da\u06e5\u06e6\u06d8\u06e0\u06d9\u06d7\u06e0\u06d9\u06e0\u06ec\u06ec\u06e8\u06d8\u06df\u06d9\u06e1";
                    continue;
                case -1860399257:
                    sb = new StringBuilder();
                    strR = "\u06db\u06d8\u06dc\u06d8\u06dc\u06e5\u06d7\u06e1\u06e5\u06ec\u06e4\u06eb\u06e2\u06d8\u06d6\u06d6\u06d8\u06d9\u06e5\u06d8\u06d8\u06e4\u06e0\u06ec\u06dc\u06e2\u06e2\u06e1\u06d8\u06d6\u06d8\u06d8\u06df\u06e8\u06d8\u06e0\u06dc\u06e8\u06d8\u06d8\u06e4\u06e1\u06d8";
                    continue;
                case -1798935192:
                    // Throwable.getMessage() may return null. Cases that follow must handle that.
                    str = it.getMessage();
                    strR = "\u06db\u06df\u06d7\u06e8\u06dc\u06e7\u06d8\u06d7\u06da\u06e0\u06e1\u06ec\u06da\u06ec\u06d9\u06d8\u06e7\u06e7\u06e5\u06e4\u06e6\u06da\u06d8\u06da\u06da\u06e8\u06dc\u06eb\u06e0\u06d8\u06df\u06d8\u06e2\u06d6\u06dc\u06d8\u06e8\u06d8\u06e8\u06df\u06e1\u06d8\u06df\u06d8\u06e6\u06ec\u06e0\u06df\u06e1\u06e0\u06d9\u06d7\u06dc\u06db\u06dc\u06da\u06e0";
                    continue;
                case -1240399067:
                    // This is the only exit from the method. Every other case continues one of the
                    // loops.
                    return;
                case -662024730:
                    strR = "\u06e1\u06da\u06d8\u06d8\u06da\u06e1\u06dc\u06d8\u06e7\u06e6\u06eb\u06e6\u06e7\u06e7\u06e2\u06df\u06d6\u06d8\u06d9\u06dc\u06d6\u06d8\u06d7\u06d6\u06d9\u06e2\u06e2\u06e8\u06d8\u06e2\u06e2\u06da\u06d7\u06d9\u06d8\u06d8";
                    continue;
                case -511861390:
                    {
                        String strR2 = "\u06d8\u06df\u06d6\u06d8\u06dc\u06d7\u06e1\u06d8\u06e7\u06db\u06e6\u06d8\u06ec\u06e8\u06e1\u06e5\u06da\u06e0\u06e8\u06dc\u06ec\u06e8\u06db\u06e8\u06d8\u06ec\u06d6\u06dc\u06d8\u06e1\u06d8\u06d8\u06df\u06e1\u06e4\u06db\u06d6\u06d8\u06e1\u06ec\u06e5\u06d8\u06e7\u06e0\u06e8\u06d8\u06e7\u06df\u06e6";
                        inner:
                        while (true) {
                            // The inner loop owns strR2 and exits only through continue outer.
                            // That jumps back to the outer switch with the new strR it has just
                            // set.
                            switch (strR2.hashCode() ^ 0xc0f15d18) {
                                case -1742845491:
                                    strR = "\u06e5\u06e0\u06ec\u06e6\u06df\u06dc\u06e8\u06ec\u06e7\u06df\u06e0\u06e2\u06e5\u06da\u06e4\u06d9\u06da\u06e8\u06d8\u06db\u06df\u06dc\u06e4\u06db\u06e4\u06db\u06d6\u06e6\u06db\u06eb\u06e2\u06d7\u06e1\u06da\u06d9\u06d8\u06d8\u06ec\u06e8\u06e8\u06e8\u06d7\u06e8\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06e4\u06d8\u06d8";
                                    // Leaving the inner loop here sends control to the same outer
                                    // state that follows the call to D.
                                    continue outer;
                                case 1023883293:
                                    {
                                        String strR3 = "\u06d7\u06e7\u06dc\u06d8\u06d6\u06dc\u06d6\u06d8\u06e7\u06e5\u06e2\u06ec\u06df\u06d8\u06d8\u06d9\u06e0\u06db\u06e2\u06e0\u06e7\u06e4\u06db\u06e5\u06ec\u06d6\u06e1\u06df\u06ec\u06e6\u06e6\u06e4\u06dc\u06d8\u06e5\u06e7\u06e5\u06df\u06e0\u06e5\u06d8\u06eb\u06d8\u06db\u06e1\u06e7\u06eb\u06e5\u06df\u06eb\u06eb\u06db\u06e1\u06d8\u06e7\u06d9\u06df\u06e7\u06d7";
                                        while (true) {
                                            switch (strR3.hashCode() ^ 0xc31dda08) {
                                                case -2076614711:
                                                    // This is where a null message and a non-null
                                                    // message take different paths.
                                                    strR3 = str != null
                                                            ? "\u06d7\u06d8\u06da\u06d9\u06df\u06e1\u06ec\u06dc\u06dc\u06d8\u06db\u06e8\u06d8\u06d8\u06e1\u06e2\u06e7\u06d8\u06df\u06d9\u06d7\u06d7\u06ec\u06d6\u06e8\u06d7\u06dc\u06e5\u06e2\u06ec\u06e8\u06e6\u06da\u06e8\u06d8\u06e1\u06dc\u06e7\u06d8\u06e1\u06ec\u06e1\u06d6\u06e5\u06dc\u06e5\u06d6\u06d7\u06ec\u06ec\u06e5"
                                                            : "\u06e7\u06e5\u06e1\u06d8\u06eb\u06e1\u06e1\u06e1\u06e0\u06e1\u06d8\u06e2\u06e4\u06d8\u06d8\u06e5\u06e2\u06e4\u06e1\u06dc\u06da\u06e0\u06d7\u06d7\u06e7\u06e5\u06e0\u06ec\u06e8\u06d6\u06d8\u06e0\u06eb\u06e2\u06e5\u06d7\u06e6\u06d8\u06e8\u06e2\u06d7";
                                                    continue;
                                                case -1900951365:
                                                    strR2 = "\u06dc\u06e8\u06e6\u06e2\u06e4\u06d9\u06e1\u06eb\u06db\u06e8\u06e2\u06dc\u06d8\u06e0\u06dc\u06e7\u06e0\u06e2\u06e6\u06d6\u06d8\u06da\u06eb\u06e5\u06d7\u06e7\u06e2\u06d6\u06d8\u06e0\u06d7\u06e1\u06e4\u06e0\u06e1\u06d8\u06d7\u06e1\u06dc\u06d8";
                                                    // This returns to the inner switch, not the outer
                                                    // one, so strR is left as it was.
                                                    continue inner;
                                                case -1442930112:
                                                    strR2 = "\u06e8\u06d9\u06d9\u06db\u06e8\u06da\u06ec\u06e4\u06e8\u06e2\u06e4\u06d6\u06ec\u06df\u06eb\u06e7\u06e6\u06e6\u06d8\u06e5\u06d9\u06e6\u06eb\u06d6\u06da\u06d7\u06e5\u06e6\u06d9\u06e2\u06dc\u06eb\u06e8\u06e7\u06d8\u06e7\u06da\u06d8\u06d8\u06dc\u06e0\u06d6\u06d8\u06e1\u06e0\u06e1\u06d8";
                                                    continue inner;
                                                case -589109517:
                                                    strR3 = "\u06e5\u06eb\u06e8\u06d6\u06d9\u06e5\u06d8\u06d7\u06e5\u06e7\u06d8\u06eb\u06db\u06d8\u06e6\u06d7\u06dc\u06eb\u06e0\u06d6\u06e8\u06e2\u06e7\u06e2\u06e8\u06e4\u06eb\u06db\u06e5\u06d8\u06da\u06dc\u06e2\u06e5\u06e1\u06e6\u06db\u06df\u06d7\u06e5\u06ec\u06e5\u06d8\u06dc\u06e5\u06dc\u06d8\u06d7\u06db\u06e8\u06da\u06e8\u06d6\u06d9\u06e1\u06e2\u06eb\u06e5\u06e8\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1145729549:
                                    strR = "\u06d7\u06da\u06d6\u06d8\u06dc\u06da\u06d8\u06db\u06d7\u06e8\u06d8\u06e5\u06d9\u06e6\u06d8\u06d8\u06e1\u06ec\u06db\u06e2\u06e1\u06e0\u06db\u06db\u06ec\u06e0\u06ec\u06ec\u06df\u06df\u06e6\u06dc\u06d8\u06da\u06e6\u06d8\u06e7\u06e5\u06e4";
                                    continue outer;
                                case 1210028838:
                                    strR2 = "\u06df\u06ec\u06d6\u06e7\u06db\u06d8\u06d8\u06d9\u06e6\u06dc\u06d8\u06d9\u06dc\u06d9\u06d9\u06e1\u06d7\u06df\u06e4\u06d9\u06e1\u06e2\u06e6\u06d8\u06d7\u06df\u06d7\u06d6\u06df\u06ec\u06d8\u06e7\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -511785013:
                    // The view must be non-null here, or this call throws. The text passed is the
                    // fixed label followed by the message.
                    view.D(sb.toString());
                    strR = "\u06e5\u06e0\u06ec\u06e6\u06df\u06dc\u06e8\u06ec\u06e7\u06df\u06e0\u06e2\u06e5\u06da\u06e4\u06d9\u06da\u06e8\u06d8\u06db\u06df\u06dc\u06e4\u06db\u06e4\u06db\u06d6\u06e6\u06db\u06eb\u06e2\u06d7\u06e1\u06da\u06d9\u06d8\u06d8\u06ec\u06e8\u06e8\u06e8\u06d7\u06e8\u06d8\u06e0\u06eb\u06dc\u06d8\u06e0\u06e4\u06d8\u06d8";
                    continue;
                case -446225484:
                    // This throws if the message is null. Reaching it is only safe on the path
                    // where str was checked non-null.
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    strR = "\u06d6\u06dc\u06d6\u06d8\u06ec\u06e4\u06dc\u06dc\u06e4\u06da\u06dc\u06e5\u06db\u06d8\u06e7\u06df\u06e2\u06ec\u06d9\u06e1\u06db\u06d8\u06d8\u06da\u06e8\u06d8\u06d8\u06d9\u06df\u06e6\u06d8\u06e1\u06da\u06d7";
                    continue;
                case -422202637:
                    // StringBuilder.append(String) writes "null" for a null argument, so the null
                    // check elsewhere decides whether that text can appear.
                    sb.append(str);
                    strR = "\u06d9\u06d8\u06e5\u06d8\u06da\u06e4\u06d6\u06e6\u06ec\u06d6\u06d8\u06df\u06d9\u06d6\u06d8\u06e8\u06e5\u06d7\u06e4\u06e5\u06e5\u06d9\u06e1\u06d8\u06d8\u06db\u06e8\u06e7\u06ec\u06df\u06e2\u06e2\u06e6\u06eb\u06e0\u06e0\u06d8\u06d6\u06ec\u06db";
                    continue;
                case 138698957:
                    strR = "\u06d6\u06e4\u06e7\u06d7\u06eb\u06e0\u06df\u06e6\u06e5\u06d8\u06e1\u06df\u06e4\u06db\u06e6\u06d8\u06e4\u06e1\u06d8\u06d9\u06e6\u06dc\u06d8\u06db\u06df\u06da\u06d9\u06da\u06df\u06e7\u06e4\u06dc\u06da\u06e4\u06e8\u06e8\u06e7\u06d8";
                    continue;
                case 858792667:
                    // The label is appended before the message. Swapping these two cases would put
                    // the message in front of the label.
                    sb.append("出错了：");
                    strR = "\u06e0\u06e7\u06d8\u06e7\u06e8\u06d6\u06d8\u06d6\u06da\u06d8\u06e1\u06e8\u06e6\u06e7\u06e8\u06e1\u06da\u06d6\u06eb\u06e7\u06e0\u06d6\u06e5\u06e5\u06e1\u06d8\u06d7\u06e7\u06e1\u06d8\u06d7\u06e6\u06df\u06e0\u06e8\u06e1\u06e6\u06da\u06e1";
                    continue;
                case 1073897058:
                    // mView is read as a CategoryContentDao. The cast throws if the presenter
                    // holds a view of another type.
                    view = (CategoryContentDao) relevantEditPresenter.mView;
                    strR = "\u06e8\u06da\u06df\u06e1\u06da\u06e2\u06eb\u06d9\u06e1\u06db\u06e4\u06e5\u06d9\u06dc\u06d8\u06e8\u06e2\u06dc\u06d8\u06eb\u06eb\u06db\u06e5\u06ec\u06eb\u06e5\u06df\u06da\u06db\u06d9\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

}
