package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

    // Shows "出错了：" followed by the error message (when there is one) on the view.
    public static final void showError(StatisticsPresenter statisticsPresenter, Throwable th) {
        String str2 = "\u06e4\u06df\u06d7\u06d8\u06db\u06d9\u06d8\u06d6\u06e0\u06e1\u06d8\u06d8\u06d8\u06e4\u06d6\u06e5\u06d8\u06eb\u06e2\u06e4\u06ec\u06d8\u06e1\u06db\u06d7\u06d7\u06e5\u06d9\u06e8\u06e1\u06e4\u06eb";
        // These locals start as null and are filled by earlier states. sb must be created before
        // either append, and statisticsView must be read before the call at 88.
        StringBuilder sb = null;
        StatisticsView statisticsView = null;
        String str = null;
        l1: while (true) {
            // Control flow is chosen by the hash of str2 XORed with these constants, so changing
            // any key string or constant reroutes every step. Each key assigned anywhere must hash
            // to one of these cases.
            switch (str2.hashCode() ^ 0x82 ^ 0x260 ^ 0xd3 ^ 0x8aa0cdb) {
                case -2135699906:
                    str2 = "\u06db\u06d6\u06e7\u06d8\u06da\u06ec\u06df\u06e2\u06e8\u06e1\u06d8\u06d8\u06d8\u06e5\u06d8\u06e6\u06d7\u06dc\u06d8\u06e4\u06d6\u06df\u06eb\u06e0\u06d8\u06e6\u06e8\u06e7\u06d8\u06d8\u06df\u06ec\u06eb\u06e8\u06d8\u06e4\u06e8\u06e1\u06ec\u06d9\u06d8";
                    continue;
                case -1776240729:
                    {
                        // The prefix is appended before the message, so this state must run before
                        // the one at 100.
                        sb.append("出错了：");
                        str2 = "\u06d6\u06d6\u06ec\u06db\u06e5\u06e8\u06d7\u06e2\u06d7\u06d6\u06eb\u06d6\u06d8\u06df\u06e8\u06d8\u06d8\u06d6\u06e5\u06e4\u06e5\u06db\u06d9\u06df\u06e6\u06ec\u06e0\u06e1\u06dc\u06d6\u06ec\u06d8\u06d8";
                        continue;
                    }
                case -1230161791:
                    // The presenter is passed explicitly rather than as this. A null presenter
                    // throws NullPointerException before any text is built.
                    Intrinsics.checkNotNullParameter(statisticsPresenter, "this$0");
                    str2 = "\u06df\u06d7\u06e1\u06d8\u06d8\u06e7\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06db\u06d9\u06e8\u06d8\u06e5\u06e8\u06e8\u06d8\u06e2\u06e2\u06d8\u06e8\u06db\u06dc\u06d8\u06e0\u06e7\u06dc\u06d8\u06d7\u06d6\u06e6\u06e2\u06e6\u06dc\u06d8\u06d6\u06e5\u06eb\u06ec\u06e7\u06e2\u06e2\u06e0\u06e0\u06da\u06e2\u06df\u06e5\u06d8\u06dc\u06eb\u06d8";
                    continue;
                case -1051221306:
                    sb = new StringBuilder();
                    str2 = "\u06db\u06e0\u06d8\u06d8\u06e6\u06d8\u06eb\u06d8\u06e2\u06e6\u06eb\u06e8\u06d6\u06d8\u06eb\u06e7\u06eb\u06d9\u06da\u06db\u06d7\u06d7\u06df\u06df\u06da\u06e4\u06df\u06ec\u06e4\u06e0\u06e8\u06d8\u06e4\u06da\u06d9\u06dc\u06df\u06d6\u06d8\u06ec\u06d8\u06eb\u06d6\u06d7\u06d8\u06d8\u06e5\u06dc\u06da\u06e5\u06e4\u06e2";
                    continue;
                case -333069745:
                    // th is dereferenced here, so a null throwable throws. getMessage() itself may
                    // return null.
                    str = th.getMessage();
                    str2 = "\u06e2\u06e2\u06d6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e2\u06e7\u06e6\u06d8\u06d7\u06d7\u06e6\u06dc\u06da\u06d9\u06e6\u06db\u06eb\u06d9\u06d8\u06e6\u06e6\u06e0\u06e8\u06e2\u06e6\u06ec\u06df\u06dc\u06da\u06db\u06e0\u06da";
                    continue;
                case 190961573:
                    statisticsView = (StatisticsView) statisticsPresenter.mView;
                    str2 = "\u06e0\u06eb\u06e6\u06d8\u06ec\u06d7\u06dc\u06eb\u06e1\u06d9\u06e4\u06df\u06e7\u06eb\u06e5\u06e2\u06df\u06dc\u06e4\u06db\u06eb\u06d6\u06e4\u06dc\u06dc\u06db\u06eb\u06d8\u06e4\u06da\u06e5\u06d8\u06ec\u06e8\u06db\u06e0\u06d7\u06ec\u06da\u06dc\u06ec\u06d8\u06e1\u06ec\u06eb\u06ec\u06ec\u06e4\u06d8";
                    continue;
                case 595845497:
                    {
                        String str3 = "\u06ec\u06d8\u06d8\u06e5\u06ec\u06d9\u06e1\u06dc\u06df\u06e4\u06df\u06df\u06e6\u06e5\u06eb\u06e0\u06db\u06d7\u06e7\u06df\u06eb\u06ec\u06da\u06db\u06e7\u06d6\u06d8\u06d8\u06db\u06df\u06e8\u06d8\u06d6\u06e4\u06e4\u06e4\u06e7\u06e6\u06d8\u06d6\u06e8\u06d6\u06d8\u06ec\u06db\u06e6\u06d8\u06eb\u06e5\u06d8\u06d7\u06e7";
                        // Inner loops only pick the next key. "continue l1" hands that key back to
                        // the outer state loop, and "continue l2" returns to the middle loop.
                        l2: while (true) {
                            switch (str3.hashCode() ^ 0x8cae8cfc) {
                                case -1137479894:
                                    str2 = "\u06df\u06dc\u06e7\u06e0\u06e6\u06eb\u06e7\u06e7\u06eb\u06dc\u06db\u06d9\u06ec\u06e8\u06d9\u06eb\u06ec\u06e8\u06d8\u06e2\u06d7\u06db\u06e7\u06e8\u06e2\u06dc\u06d6\u06dc\u06df\u06d8\u06df\u06ec\u06e2\u06dc\u06d8\u06e4\u06eb\u06eb\u06d6\u06d6\u06da\u06d7\u06ec\u06d7\u06ec\u06d7\u06e6\u06d8\u06e7\u06e2";
                                    continue l1;
                                case -707679150:
                                    str3 = "\u06dc\u06d8\u06e5\u06d8\u06ec\u06e4\u06d8\u06ec\u06d6\u06d8\u06e5\u06e7\u06e8\u06d8\u06e5\u06e6\u06e5\u06d8\u06dc\u06ec\u06e5\u06d8\u06e2\u06db\u06d9\u06e1\u06d7\u06e2\u06dc\u06e1\u06df\u06e8\u06e5\u06d9\u06e5\u06d7\u06d6\u06d8\u06e6\u06e1\u06d9";
                                    continue;
                                case -398272003:
                                    {
                                        String str4 = "\u06ec\u06da\u06dc\u06e6\u06e6\u06dc\u06d8\u06d7\u06e6\u06e7\u06d8\u06d6\u06d8\u06da\u06e2\u06d9\u06eb\u06dc\u06e7\u06e2\u06d9\u06d8\u06e1\u06e6\u06e6\u06d7\u06e4\u06df\u06e5\u06dc\u06d7\u06e6\u06d9\u06e1\u06e4\u06eb\u06d7\u06d7";
                                        while (true) {
                                            switch (str4.hashCode() ^ 0x6648dbea) {
                                                case -856002682:
                                                    str4 = "\u06e1\u06da\u06e8\u06d8\u06d7\u06e5\u06da\u06e4\u06e4\u06e5\u06d8\u06e0\u06e6\u06ec\u06d6\u06e0\u06e5\u06d8\u06d9\u06da\u06df\u06e6\u06e5\u06e7\u06df\u06e5\u06e4\u06e2\u06e8\u06d8\u06e0\u06e1\u06e8\u06d8";
                                                    continue;
                                                case -18370378:
                                                    str3 = "\u06db\u06db\u06e5\u06e1\u06db\u06e1\u06d8\u06e0\u06da\u06e2\u06e2\u06eb\u06e2\u06db\u06d9\u06df\u06e5\u06d8\u06d8\u06d6\u06d7\u06dc\u06e4\u06eb\u06e5\u06dc\u06e7\u06dc\u06dc\u06ec\u06e1";
                                                    continue l2;
                                                case 1946119808:
                                                    str3 = "\u06da\u06dc\u06eb\u06d6\u06dc\u06d6\u06d8\u06df\u06d6\u06db\u06dc\u06e1\u06e7\u06d8\u06db\u06d9\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06df\u06e5\u06ec\u06e8\u06d8\u06e7\u06d8\u06df\u06e7\u06ec\u06d7\u06e2\u06e7\u06e1\u06db\u06e0\u06e7\u06df\u06e5\u06d8\u06e0\u06da\u06e8\u06d8\u06e0\u06e5\u06e5\u06da\u06e1\u06e7\u06d8\u06e2\u06e6\u06e7\u06d8\u06da\u06e7\u06db\u06e7\u06df\u06d6\u06d8";
                                                    continue l2;
                                                case 2040294652:
                                                    // The path depends on whether the message is null.
                                                    // StringBuilder.append(String) writes the text
                                                    // "null" for a null argument, and the check at 95
                                                    // throws, so the message must be known non-null
                                                    // before those steps run.
                                                    str4 = str != null
                                                            ? "\u06dc\u06d7\u06e2\u06e2\u06e2\u06d7\u06dc\u06e8\u06dc\u06ec\u06e0\u06e8\u06da\u06e0\u06e5\u06d8\u06ec\u06d9\u06e8\u06d8\u06e2\u06d6\u06e2\u06d7\u06e5\u06d8\u06e5\u06e4\u06da\u06eb\u06d7\u06e1\u06e7\u06ec\u06e4\u06df\u06e2\u06e0\u06d6\u06d6\u06e5\u06eb\u06e0\u06dc\u06db\u06e7\u06e0\u06d9\u06e1\u06e8"
                                                            : "\u06db\u06e7\u06e8\u06d7\u06dc\u06db\u06db\u06d6\u06e6\u06ec\u06dc\u06e5\u06d8\u06da\u06e0\u06ec\u06e7\u06d8\u06d6\u06d8\u06db\u06e2\u06e1\u06eb\u06d7\u06e5\u06d8\u06e2\u06db\u06ec\u06eb\u06e8\u06e7\u06d8\u06d8\u06dc\u06e1\u06dc\u06e8\u06e8\u06e6\u06e4\u06d7\u06e4\u06d8\u06eb";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -148989393:
                                    str2 = "\u06e2\u06e6\u06e4\u06dc\u06ec\u06d7\u06e8\u06db\u06dc\u06d8\u06e2\u06e4\u06dc\u06e8\u06e5\u06dc\u06d8\u06e6\u06e1\u06df\u06d9\u06ec\u06da\u06d6\u06d7\u06e1\u06d8\u06e0\u06d9\u06db\u06e6\u06e5\u06d6\u06e7\u06df\u06da\u06d6\u06e0";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                case 602711861:
                    // This is the only exit. The method returns only after the view has been
                    // updated or the null-message path has rejoined here.
                    return;
                case 848708430:
                    // The view receives the finished text in one call. It is read from mView at
                    // 39, so a null view would throw here.
                    statisticsView.D(sb.toString());
                    str2 = "\u06e2\u06e6\u06e4\u06dc\u06ec\u06d7\u06e8\u06db\u06dc\u06d8\u06e2\u06e4\u06dc\u06e8\u06e5\u06dc\u06d8\u06e6\u06e1\u06df\u06d9\u06ec\u06da\u06d6\u06d7\u06e1\u06d8\u06e0\u06d9\u06db\u06e6\u06e5\u06d6\u06e7\u06df\u06da\u06d6\u06e0";
                    continue;
                case 870078473:
                    str2 = "\u06df\u06e6\u06df\u06e8\u06e2\u06e1\u06d8\u06da\u06e7\u06e5\u06d8\u06e0\u06e5\u06d8\u06e7\u06d6\u06e7\u06da\u06d9\u06e7\u06e8\u06e7\u06e4\u06e1\u06d7\u06e0\u06e2\u06e8\u06d6\u06d8\u06e0\u06e8\u06e1\u06ec\u06e4\u06e6\u06e6\u06e5\u06e7\u06ec\u06dc\u06e2\u06e8\u06d8\u06e0\u06eb\u06e7\u06e7\u06e7\u06da";
                    continue;
                case 1015526995:
                    // This throws NullPointerException if str is null, so this state may only
                    // follow a non-null message.
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    str2 = "\u06d9\u06ec\u06d6\u06e6\u06e0\u06d7\u06ec\u06df\u06dc\u06d9\u06e2\u06e1\u06d8\u06ec\u06e8\u06e8\u06d8\u06e7\u06d6\u06db\u06d8\u06d8\u06d6\u06df\u06d8\u06d6\u06d7\u06e1\u06d8\u06e6\u06e0\u06e8\u06d8\u06e4\u06e1\u06dc\u06ec\u06d7\u06e0\u06df\u06dc\u06e6\u06d8\u06d6\u06e6\u06e1\u06d8";
                    continue;
                case 1076082910:
                    {
                        sb.append(str);
                        str2 = "\u06eb\u06e1\u06e0\u06d6\u06db\u06e8\u06d9\u06d7\u06e6\u06d8\u06d7\u06e6\u06d8\u06dc\u06ec\u06e1\u06d8\u06dc\u06e4\u06d8\u06dc\u06e7\u06ec\u06dc\u06e1\u06e1\u06d9\u06d9\u06ec\u06eb\u06e7";
                        continue;
                    }
                // An unmatched key leaves str2 unchanged and the loop repeats on the same value
                // without ever reaching the return.
                default:
                    continue;
            }
        }
    }
}
