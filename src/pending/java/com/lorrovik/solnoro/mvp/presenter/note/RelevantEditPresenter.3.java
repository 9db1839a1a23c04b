package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;
import app.export.notion.block.ParamChecker;
import support.logging.core.output.impl.Logger3;
import com.lorrovik.common.base.RxPresenter;

/**
 * Presenter for editing related content; this part only reports errors to the view.
 */
public final class RelevantEditPresenter extends RxPresenter<CategoryContentDao> implements NoteManagerContract {

    // Passes "出错了：" followed by the error's message to the view's D method.
    public static final void handleError(RelevantEditPresenter relevantEditPresenter, Throwable th) {
        String str3 = "\u06d6\u06e6\u06e1\u06d8\u06eb\u06ec\u06da\u06db\u06e1\u06d8\u06d9\u06e1\u06e8\u06e6\u06e2\u06e7\u06e2\u06ec\u06e2\u06dc\u06da\u06e6\u06da\u06d8\u06d8\u06e2\u06db\u06dc\u06d8\u06d7\u06ec\u06d8\u06d8\u06e0\u06e8\u06d8\u06da\u06e2\u06e1";
        // These locals stay null until their own step assigns them. Any step that reads one
        // depends on that assignment having run earlier in the chain.
        StringBuilder sb2 = null;
        Logger3 logger3 = null;
        String message = null;
        // Each pass hashes str3, mixes in the fixed constants and runs the one case whose label
        // matches. That case then reassigns str3 to pick the next step. Changing any string or
        // constant remaps every case.
        outer: while (true) {
            switch (str3.hashCode() ^ 0xd6 ^ 0x27f ^ 0x1e1 ^ 0x41611e5d) {
                case -1243040494:
                    {
                        // If message is null, StringBuilder.append writes the four characters
                        // "null".
                        sb2.append(message);
                        str3 = "\u06d7\u06ec\u06e5\u06d9\u06d8\u06e0\u06e1\u06e7\u06d9\u06eb\u06eb\u06e5\u06d8\u06e5\u06ec\u06dc\u06d8\u06e0\u06df\u06e6\u06d8\u06e7\u06d6\u06ec\u06e6\u06ec\u06dc\u06e4\u06d7\u06e1\u06d8\u06d6\u06d8\u06e5\u06d8\u06e7\u06e6\u06e2\u06e5\u06e5\u06e8\u06d9\u06e7\u06d6\u06e0\u06e7\u06dc\u06d8\u06e1\u06e1\u06e2\u06d9\u06d6\u06df\u06d6\u06e5\u06dc\u06d8\u06e1\u06e8\u06da";
                        continue;
                    }
                case -1132961441:
                    str3 = "\u06d7\u06db\u06da\u06db\u06d7\u06e0\u06e6\u06ec\u06da\u06eb\u06eb\u06e1\u06d8\u06e6\u06e1\u06e1\u06e4\u06d7\u06e5\u06e6\u06da\u06e2\u06e0\u06e1\u06d9\u06d6\u06e2\u06db\u06e8\u06dc\u06df\u06eb\u06da\u06d7\u06e2\u06d7\u06e5\u06d8\u06e8\u06df\u06d9\u06d8\u06e0\u06dc\u06d8";
                    continue;
                case -924811253:
                    // The presenter's view field is held as a Logger3 and receives the finished
                    // text through D.
                    logger3 = relevantEditPresenter.view;
                    str3 = "\u06d9\u06db\u06eb\u06da\u06dc\u06e6\u06d8\u06dc\u06da\u06d6\u06e0\u06db\u06db\u06df\u06df\u06e0\u06d6\u06e1\u06d8\u06ec\u06e8\u06d8\u06e1\u06e7\u06e5\u06e1\u06e8\u06e7\u06d8\u06e1\u06ec\u06e2\u06df\u06df\u06e4\u06e5\u06e6\u06dc\u06db\u06e5\u06df\u06d9\u06e0";
                    continue;
                case -703354250:
                    // The text is built completely before this single call, so the view sees one
                    // line per error.
                    logger3.D(sb2.toString());
                    str3 = "\u06e1\u06e7\u06da\u06e0\u06ec\u06e6\u06e6\u06ec\u06e0\u06e2\u06eb\u06e5\u06d8\u06db\u06d7\u06db\u06df\u06ec\u06d8\u06e2\u06e1\u06dc\u06d8\u06e7\u06d7\u06e5\u06d8\u06dc\u06ec\u06eb\u06d7\u06da\u06d6\u06e7\u06e5\u06d8\u06df\u06d7\u06d6\u06e4\u06e1\u06d9\u06df\u06df\u06d9\u06da\u06da\u06eb\u06eb\u06db\u06e5\u06d9\u06d7\u06e8\u06d8\u06e4\u06e8\u06ec";
                    continue;
                case -488558502:
                    // getMessage may return null. The later steps branch on that result.
                    message = th.getMessage();
                    str3 = "\u06e6\u06da\u06ec\u06e5\u06df\u06da\u06e8\u06e4\u06e4\u06d8\u06eb\u06e2\u06e5\u06dc\u06e7\u06d8\u06d9\u06e2\u06d7\u06e4\u06d6\u06d6\u06d8\u06d8\u06da\u06dc\u06d8\u06e5\u06d9\u06e5\u06e1\u06da\u06e7\u06eb\u06e8\u06d8\u06d9\u06e4\u06e5\u06ec\u06d6\u06d6\u06d8\u06df\u06df\u06df\u06db\u06e7\u06e4\u06e7\u06df\u06e6\u06e6\u06df\u06e1\u06d8\u06d7\u06df\u06d7";
                    continue;
                case 297600040:
                    sb2 = new StringBuilder();
                    str3 = "\u06da\u06d7\u06dc\u06d8\u06e7\u06d6\u06e6\u06d8\u06db\u06e7\u06e0\u06e6\u06e8\u06d8\u06ec\u06db\u06db\u06e4\u06e6\u06e7\u06d8\u06db\u06eb\u06e8\u06d8\u06eb\u06e6\u06e8\u06db\u06da\u06d8\u06ec\u06d6\u06ec\u06e0\u06eb\u06e4\u06db\u06d6\u06d7";
                    continue;
                case 487845966:
                    ParamChecker.checkNotNullParameter(message, "<this>");
                    str3 = "\u06d8\u06da\u06e1\u06d8\u06da\u06da\u06db\u06e1\u06e7\u06db\u06e7\u06d6\u06dc\u06d9\u06ec\u06e8\u06db\u06d7\u06e8\u06e5\u06ec\u06d8\u06d8\u06e7\u06d7\u06e7\u06d7\u06e2\u06e4\u06df\u06db\u06eb\u06df\u06ec\u06e0\u06e6\u06e5";
                    continue;
                case 1139249799:
                    str3 = "\u06e2\u06dc\u06e8\u06d8\u06d7\u06d6\u06d6\u06e1\u06e6\u06e8\u06e7\u06e4\u06e1\u06d8\u06d8\u06e1\u06d9\u06da\u06d6\u06dc\u06d9\u06e0\u06e7\u06e8\u06dc\u06d6\u06d8\u06e4\u06d8\u06e1\u06d8\u06e0\u06e8\u06eb\u06d8\u06eb\u06e2\u06eb\u06e6\u06db\u06e4\u06e2\u06d7\u06d8\u06d9\u06e8\u06e5\u06da\u06e5\u06d7\u06d9\u06db\u06d8\u06e0\u06d8\u06e4\u06e2";
                    continue;
                case 1411380904:
                    // This is the only way out. The throwable is passed to the view as text and is
                    // never rethrown.
                    return;
                case 1417269198:
                    {
                        // This nested dispatch has its own string and XOR constant. It leaves only
                        // through continue outer, after setting which outer step runs next.
                        String str = "\u06e1\u06e2\u06e2\u06eb\u06e5\u06d7\u06e7\u06ec\u06e2\u06e0\u06e8\u06e6\u06e1\u06eb\u06db\u06eb\u06da\u06e5\u06ec\u06e6\u06e6\u06ec\u06d8\u06d6\u06e8\u06d7\u06e6\u06d8\u06d7\u06ec\u06d6";
                        messageCheck: while (true) {
                            switch (str.hashCode() ^ 0xee9c5f9) {
                                case -1108203731:
                                    str3 = "\u06eb\u06ec\u06d8\u06d8\u06e0\u06e1\u06e6\u06df\u06eb\u06eb\u06e1\u06d9\u06d9\u06e1\u06e8\u06e5\u06d8\u06eb\u06e8\u06e6\u06d8\u06db\u06e2\u06e5\u06d8\u06e7\u06d7\u06e8\u06da\u06e0\u06e8\u06dc\u06d6\u06e8\u06d8\u06e7\u06df\u06ec\u06e8\u06e1\u06dc\u06d8\u06dc\u06e7\u06e8\u06d8\u06e0\u06d7\u06e2\u06da\u06e8\u06e7\u06e5\u06d6\u06e4";
                                    continue outer;
                                case 24636345:
                                    {
                                        String str2 = "\u06d9\u06e5\u06d7\u06e5\u06e0\u06e5\u06d8\u06d6\u06d9\u06d6\u06d8\u06d7\u06e4\u06d9\u06d7\u06dc\u06db\u06e4\u06d7\u06eb\u06df\u06eb\u06e5\u06d8\u06da\u06df\u06e4\u06e0\u06eb\u06e0\u06df\u06d8\u06d8\u06d8";
                                        while (true) {
                                            switch (str2.hashCode() ^ 0x6d256380) {
                                                case -1812718626:
                                                    // Null and non-null messages take different inner
                                                    // routes. Each route ends by reassigning str and
                                                    // restarting the middle dispatch.
                                                    str2 = message != null
                                                            ? "\u06e6\u06dc\u06dc\u06ec\u06e5\u06e0\u06dc\u06db\u06e0\u06db\u06ec\u06e7\u06e1\u06d8\u06e1\u06e4\u06d8\u06e0\u06db\u06d8\u06e5\u06d8\u06e2\u06e7\u06d8\u06e6\u06eb\u06d8\u06d8\u06d9\u06d9\u06df\u06e1\u06e6\u06eb\u06da\u06eb\u06df"
                                                            : "\u06da\u06d6\u06e0\u06df\u06e2\u06e8\u06dc\u06d7\u06e1\u06ec\u06ec\u06e6\u06db\u06d8\u06ec\u06e0\u06e1\u06e8\u06d8\u06e6\u06d8\u06db\u06e0\u06e8\u06e8\u06d8\u06e4\u06eb\u06dc\u06d8\u06e5\u06e1\u06e2\u06e0\u06da\u06d9\u06e4\u06d6\u06d9\u06dc\u06e2\u06e1\u06d8\u06e0\u06e8\u06d8\u06eb\u06e2\u06e4\u06dc\u06e7\u06d7\u06dc\u06ec\u06e4\u06e5\u06d9";
                                                    continue;
                                                case 38124063:
                                                    str = "\u06eb\u06e6\u06d7\u06d9\u06e5\u06e7\u06e6\u06d6\u06e6\u06d8\u06eb\u06d6\u06e5\u06db\u06e0\u06d6\u06d6\u06df\u06e5\u06d8\u06d6\u06e6\u06d7\u06e0\u06e6\u06d6\u06e8\u06d7\u06d6\u06d8\u06d9\u06da\u06e8\u06d8\u06d6\u06e5\u06e7\u06d8\u06dc\u06d9\u06d8\u06d8\u06e1\u06e7\u06e4\u06d9\u06da\u06dc\u06e4\u06dc\u06dc\u06d8\u06da\u06e5\u06d9";
                                                    // Restarts the middle loop with the new str rather
                                                    // than the inner one.
                                                    continue messageCheck;
                                                case 563855703:
                                                    str2 = "\u06e8\u06d7\u06dc\u06e2\u06e2\u06e1\u06e5\u06df\u06e8\u06d8\u06e7\u06d8\u06da\u06da\u06db\u06e1\u06e4\u06e4\u06db\u06e0\u06e5\u06e7\u06d8\u06e1\u06e1\u06e4\u06e8\u06d8\u06d6\u06d8\u06ec\u06e8\u06db\u06d7\u06e5\u06e4\u06e7\u06e8\u06dc\u06d8\u06e8\u06dc\u06e7\u06e4\u06e2\u06e5";
                                                    continue;
                                                case 1271039426:
                                                    str = "\u06d7\u06da\u06d8\u06e5\u06e4\u06dc\u06d8\u06da\u06e0\u06e5\u06d8\u06e2\u06e0\u06d9\u06df\u06e7\u06dc\u06d8\u06e0\u06d6\u06e7\u06d6\u06d8\u06e6\u06dc\u06d6\u06d8\u06d7\u06e1\u06dc\u06d8\u06e5\u06e7\u06db\u06e6\u06d9\u06da\u06e0\u06db\u06e6\u06d8\u06d9\u06ec\u06eb\u06e4\u06e1\u06df";
                                                    continue messageCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1887681464:
                                    // This is the same string assigned after the D call, so this
                                    // route resumes at the same outer step.
                                    str3 = "\u06e1\u06e7\u06da\u06e0\u06ec\u06e6\u06e6\u06ec\u06e0\u06e2\u06eb\u06e5\u06d8\u06db\u06d7\u06db\u06df\u06ec\u06d8\u06e2\u06e1\u06dc\u06d8\u06e7\u06d7\u06e5\u06d8\u06dc\u06ec\u06eb\u06d7\u06da\u06d6\u06e7\u06e5\u06d8\u06df\u06d7\u06d6\u06e4\u06e1\u06d9\u06df\u06df\u06d9\u06da\u06da\u06eb\u06eb\u06db\u06e5\u06d9\u06d7\u06e8\u06d8\u06e4\u06e8\u06ec";
                                    continue outer;
                                case 1917725625:
                                    str = "\u06d6\u06d7\u06e5\u06d8\u06e1\u06d9\u06e1\u06e0\u06d6\u06dc\u06d8\u06d6\u06d7\u06e1\u06d8\u06e6\u06ec\u06ec\u06ec\u06ec\u06d8\u06e4\u06e7\u06e1\u06df\u06eb\u06e1\u06d8\u06e8\u06eb\u06d6\u06db\u06e8\u06ec\u06eb\u06d7\u06e1\u06df\u06e8\u06eb\u06df\u06e7\u06da\u06da\u06e6\u06e7\u06d7\u06e1\u06e6\u06db\u06e0\u06da\u06d6\u06e7\u06db\u06e6\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1429820080:
                    // The presenter is dereferenced when the view is read, so it is checked here
                    // under the name this$0.
                    ParamChecker.checkNotNullParameter(relevantEditPresenter, "this$0");
                    str3 = "\u06db\u06d8\u06df\u06e2\u06e0\u06e6\u06e1\u06e6\u06d7\u06ec\u06da\u06db\u06e4\u06e0\u06dc\u06d8\u06d9\u06db\u06d7\u06e8\u06e4\u06e2\u06e8\u06e1\u06dc\u06d8\u06e2\u06d6\u06df\u06e8\u06e6\u06dc\u06d8\u06df\u06e2\u06e6\u06d8\u06e2\u06d8\u06e0";
                    continue;
                case 1969458339:
                    {
                        // The prefix ends in a full-width colon, and nothing is inserted between
                        // it and the message.
                        sb2.append("出错了：");
                        str3 = "\u06d7\u06d7\u06db\u06dc\u06df\u06e1\u06e7\u06e2\u06df\u06d7\u06da\u06eb\u06e7\u06df\u06dc\u06d8\u06ec\u06ec\u06d7\u06d6\u06d9\u06e1\u06d8\u06eb\u06db\u06e4\u06e4\u06e6\u06e7\u06d8\u06e4\u06e0\u06e8\u06ec\u06e2\u06e1\u06d8\u06e2\u06e1";
                        continue;
                    }
                default:
                    // An unmatched key re-reads the same str3, so every string assigned here must
                    // land on a case label or the loop never ends.
                    continue;
            }
        }
    }
}
