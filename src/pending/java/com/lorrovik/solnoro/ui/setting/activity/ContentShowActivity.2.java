package com.lorrovik.solnoro.ui.setting.activity;

import android.widget.TextView;
import com.lorrovik.solnoro.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContentShowActivity extends EditOrAddBookView {

    // Shows the annual read book order (ascending when order is 1, otherwise descending)
    public static final void updateBookOrderText(ContentShowActivity this$0, Integer order) {
        // The state strings are case keys and must stay byte-for-byte identical. String.hashCode
        // is fixed by the Java spec, so the same string always selects the same case.
        String state = "\u06d6\u06eb\u06ec\u06dc\u06d7\u06db\u06dc\u06d9\u06dc\u06e4\u06d8\u06df\u06e4\u06e7\u06dc\u06d8\u06ec\u06d7\u06d7\u06da\u06e0\u06df\u06ec\u06dc\u06e6\u06d8\u06d7\u06da\u06e1\u06e4\u06ec\u06dc\u06e6\u06d9\u06e7\u06e1\u06d7\u06d8\u06d8\u06d8\u06e1\u06e0\u06e4\u06d9\u06e4\u06e5\u06eb\u06e1\u06df\u06e6\u06e8\u06e2\u06eb\u06e5\u06e5\u06eb\u06d8\u06d8";
        dispatchLoop:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0x2b5 ^ 0x3dd ^ 0x3bc ^ 0xe2c6ec61) {
                // This writes the ascending label into the same TextView that the descending
                // branch uses. Whichever of the two runs last in a call decides what is shown.
                case -1992477485:
                    ((TextView) this$0.findView(R.id.tvAnnualReadBookOrderValue))
                            .setText(this$0.getString(com.lorrovik.solnoro.R.string.text_asc));
                    state = "\u06ec\u06ec\u06e6\u06d8\u06df\u06d7\u06e5\u06e8\u06d6\u06e7\u06d8\u06e8\u06eb\u06e4\u06df\u06e5\u06eb\u06da\u06e8\u06e1\u06d8\u06db\u06e1\u06e6\u06d8\u06dc\u06e2\u06db\u06db\u06e5\u06d6\u06d8\u06d6\u06eb\u06e1\u06d9\u06e7\u06ec\u06e6\u06df\u06e5\u06e4\u06d9\u06d7\u06d9\u06eb\u06ec";
                    continue;
                case -1299744474:
                    state = "\u06df\u06e4\u06e6\u06e8\u06da\u06d6\u06d8\u06d8\u06e8\u06ec\u06eb\u06e5\u06e2\u06eb\u06d8\u06d8\u06db\u06dc\u06e7\u06eb\u06ec\u06e5\u06d8\u06e0\u06d8\u06df\u06db\u06d8\u06e7\u06e2\u06dc\u06db\u06df\u06e8\u06d9\u06e2\u06e5\u06dc\u06e8\u06d8\u06e1\u06d8\u06d7\u06e0\u06e7\u06eb\u06db\u06d8\u06db\u06da\u06d7";
                    continue;
                case -401534203:
                    state = "\u06d8\u06e4\u06d8\u06dc\u06e1\u06eb\u06e4\u06e6\u06e8\u06d8\u06d7\u06e2\u06e8\u06d8\u06d8\u06d6\u06e0\u06e1\u06d6\u06d8\u06e8\u06d8\u06e7\u06d9\u06db\u06db\u06e8\u06dc\u06e4\u06db\u06e5\u06d6\u06d8\u06e2\u06db\u06e1\u06e0\u06e4\u06dc\u06e6\u06e0\u06da\u06e0\u06d8\u06df";
                    continue;
                // This is the descending counterpart of the ascending write. It uses the same view
                // id but a different string resource.
                case -270240616:
                    ((TextView) this$0.findView(R.id.tvAnnualReadBookOrderValue))
                            .setText(this$0.getString(com.lorrovik.solnoro.R.string.text_desc));
                    state = "\u06d8\u06df\u06e6\u06d8\u06e5\u06e0\u06e0\u06e0\u06e8\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06e8\u06e5\u06e5\u06eb\u06df\u06d8\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06e1\u06d7\u06d9\u06e7\u06d9\u06db\u06d6\u06d8";
                    continue;
                case -123980164:
                    // Kotlin's null check throws NullPointerException when this$0 is null, before
                    // any view is touched.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    state = "\u06e1\u06e1\u06e8\u06d8\u06e7\u06d9\u06d7\u06ec\u06eb\u06df\u06e2\u06e8\u06d8\u06db\u06e2\u06da\u06e8\u06d6\u06d8\u06d8\u06dc\u06d7\u06e4\u06ec\u06da\u06ec\u06e7\u06e1\u06d8\u06eb\u06e7\u06d8\u06d8\u06e7\u06df\u06e8\u06e0\u06e7\u06eb\u06e7\u06e1\u06e2\u06d6\u06d6\u06d6\u06d8\u06d8\u06eb\u06ec\u06e2\u06d7\u06ec\u06e1\u06d9\u06e8\u06d8\u06e5\u06ec\u06e1\u06d8";
                    continue;
                case -61528713:
                    // This is the only return in the method. Every other path either re-enters a
                    // loop or throws.
                    return;
                case 673175020:
                    {
                        String innerState = "\u06df\u06da\u06e4\u06e1\u06dc\u06e8\u06d8\u06e5\u06e2\u06e2\u06ec\u06ec\u06df\u06e2\u06db\u06e6\u06d8\u06db\u06d7\u06d8\u06d8\u06e1\u06eb\u06d8\u06d8\u06df\u06d6\u06d9\u06eb\u06e2\u06e6\u06d9\u06e6\u06d8";
                        orderLoop:
                        while (true) {
                            // The inner dispatch uses its own mask, so its case values are
                            // separate from those of the outer switch.
                            switch (innerState.hashCode() ^ 0x5c7835d0) {
                                case -1771075665:
                                    {
                                        String deepState = "\u06dc\u06e7\u06db\u06d6\u06da\u06d8\u06dc\u06e5\u06e7\u06d8\u06e6\u06e7\u06eb\u06d8\u06d9\u06da\u06e7\u06e0\u06e1\u06e2\u06e1\u06e1\u06d8\u06da\u06d9\u06eb\u06e4\u06ec\u06d6\u06d8\u06df\u06df\u06dc\u06e7\u06df\u06e1\u06d9\u06e8\u06db\u06d9\u06d7\u06e8\u06e1\u06e0\u06dc";
                                        while (true) {
                                            switch (deepState.hashCode() ^ 0x96e20c87) {
                                                case -148258027:
                                                    deepState = "\u06ec\u06e7\u06e2\u06e2\u06e5\u06d6\u06e2\u06d6\u06eb\u06e2\u06dc\u06e8\u06e7\u06e2\u06da\u06df\u06eb\u06dc\u06d8\u06d8\u06db\u06e8\u06e8\u06d6\u06e1\u06d8\u06d9\u06e1\u06e6\u06d7\u06db\u06db\u06e7\u06e2\u06d9\u06db";
                                                    continue;
                                                case 1057428411:
                                                    innerState = "\u06d9\u06e1\u06e4\u06db\u06df\u06db\u06df\u06eb\u06d7\u06eb\u06e1\u06e0\u06e0\u06da\u06e1\u06d8\u06e8\u06e5\u06d6\u06d9\u06e2\u06d9\u06df\u06e4\u06eb\u06e6\u06d7\u06e6\u06d8\u06e2\u06e5\u06e1\u06e6\u06d8\u06d9\u06e1\u06e8\u06e6\u06d8";
                                                    // continue orderLoop leaves the innermost loop and
                                                    // re-runs the middle switch with the new innerState.
                                                    // The outer state is left unchanged.
                                                    continue orderLoop;
                                                case 1981898108:
                                                    innerState = "\u06d8\u06e6\u06e8\u06d8\u06dc\u06e8\u06eb\u06dc\u06d7\u06da\u06ec\u06eb\u06d8\u06d8\u06d8\u06ec\u06e1\u06d6\u06e4\u06d8\u06e6\u06e6\u06df\u06ec\u06e8\u06d8\u06d8\u06e6\u06e1\u06d7\u06e4\u06e5\u06ec\u06eb\u06d7\u06e0\u06da\u06eb\u06e1\u06d8\u06eb\u06d8\u06ec\u06e4\u06ec\u06e7\u06db\u06d7\u06e8\u06e2\u06df\u06d6\u06e8\u06d8\u06d8\u06e5\u06e5\u06d8";
                                                    continue orderLoop;
                                                case 2116720074:
                                                    // intValue() unboxes the Integer, which throws
                                                    // NullPointerException if order is null. Any value
                                                    // other than exactly 1 takes the second branch,
                                                    // including 0, negative numbers and large values.
                                                    deepState = order.intValue() == 1
                                                            ? "\u06e4\u06e8\u06e5\u06e8\u06d8\u06db\u06d6\u06e1\u06d7\u06d6\u06e7\u06dc\u06d8\u06e1\u06e0\u06d6\u06d8\u06db\u06d9\u06e1\u06d8\u06e4\u06e8\u06e6\u06d7\u06d7\u06e2\u06e4\u06d7\u06e5\u06df\u06e2\u06d6\u06d8"
                                                            : "\u06e8\u06d6\u06da\u06e5\u06db\u06da\u06e6\u06e6\u06e7\u06e2\u06d6\u06e2\u06d9\u06e5\u06d6\u06d8\u06e0\u06eb\u06e5\u06d8\u06e5\u06dc\u06e7\u06d8\u06e1\u06d7\u06df\u06dc\u06e6\u06d7\u06e8\u06d8\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1023270311:
                                    innerState = "\u06ec\u06e0\u06e2\u06ec\u06e7\u06e0\u06e7\u06dc\u06e8\u06d8\u06e5\u06e5\u06d8\u06d8\u06d8\u06eb\u06e2\u06d7\u06d7\u06d9\u06e0\u06e7\u06e6\u06e6\u06d9\u06e8\u06e0\u06db\u06e5\u06e7";
                                    continue;
                                case 948009769:
                                    state = "\u06e4\u06d9\u06e4\u06d9\u06e2\u06d7\u06d8\u06dc\u06dc\u06d8\u06dc\u06e1\u06d9\u06e8\u06d6\u06e7\u06e5\u06d6\u06d6\u06d8\u06e6\u06d6\u06e7\u06d8\u06d6\u06e4\u06d8\u06d8\u06e0\u06e7\u06d8\u06d8\u06d7\u06dc\u06d8";
                                    // continue dispatchLoop drops both inner loops and resumes the
                                    // outer switch with the state set just above.
                                    continue dispatchLoop;
                                case 1213042105:
                                    // break dispatch leaves the outer switch, not just this loop.
                                    // Control then reaches the state reassignment after the
                                    // switch.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1415596985:
                    state = "\u06d8\u06df\u06e6\u06d8\u06e5\u06e0\u06e0\u06e0\u06e8\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06e8\u06e5\u06e5\u06eb\u06df\u06d8\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06e1\u06d7\u06d9\u06e7\u06d9\u06db\u06d6\u06d8";
                    continue;
                case 1738610562:
                    // This unlabeled break exits only the outer switch, so it also falls through
                    // to the state reassignment at the bottom of the loop.
                    break;
                case 1986161306:
                    {
                        String innerState = "\u06d7\u06df\u06d6\u06d8\u06e4\u06e7\u06e0\u06e4\u06da\u06e6\u06ec\u06d9\u06e4\u06e5\u06e5\u06d7\u06e7\u06e0\u06e8\u06da\u06e7\u06d6\u06d8\u06e2\u06d8\u06db\u06eb\u06da\u06e8\u06d8\u06d6\u06e0\u06e8";
                        nullCheckLoop:
                        while (true) {
                            switch (innerState.hashCode() ^ 0xba42d3a) {
                                case -1494448223:
                                    {
                                        String deepState = "\u06d7\u06d6\u06e5\u06d8\u06e1\u06ec\u06e5\u06d8\u06d6\u06d8\u06d8\u06e8\u06d6\u06e0\u06e5\u06e4\u06e4\u06eb\u06e4\u06db\u06db\u06e6\u06dc\u06db\u06e8\u06e6\u06d8\u06ec\u06e0\u06d7\u06e1\u06d7\u06e1\u06e5\u06d6\u06dc\u06d8\u06d8\u06e2\u06e5\u06eb\u06e0\u06df\u06e1\u06e1\u06d6\u06d8\u06e0\u06eb\u06e5\u06d8\u06e2\u06df";
                                        while (true) {
                                            switch (deepState.hashCode() ^ 0x98bf909b) {
                                                case -1857956057:
                                                    innerState = "\u06e6\u06e6\u06e1\u06eb\u06da\u06e4\u06d7\u06da\u06e7\u06d9\u06e0\u06e7\u06d8\u06e0\u06d9\u06df\u06df\u06e0\u06dc\u06e4\u06d8\u06e1\u06e8\u06d8\u06e6\u06e7\u06ec\u06e8\u06d8\u06d9\u06e0\u06e0\u06d8\u06d9\u06da\u06d8\u06d8\u06d6\u06dc\u06e2\u06e5\u06d6\u06da\u06df\u06d8\u06d8\u06d8\u06e7\u06e1\u06e8\u06d8";
                                                    continue nullCheckLoop;
                                                case -435886946:
                                                    deepState = "\u06e6\u06e1\u06da\u06e4\u06db\u06e4\u06eb\u06da\u06d6\u06da\u06ec\u06d6\u06dc\u06d9\u06e6\u06d8\u06db\u06e4\u06d9\u06d9\u06e1\u06e6\u06d8\u06e4\u06df\u06e4\u06e5\u06e5\u06db\u06e8\u06d6\u06d9";
                                                    continue;
                                                case 1779641426:
                                                    innerState = "\u06e5\u06e0\u06e8\u06ec\u06e1\u06e2\u06e4\u06e6\u06d6\u06ec\u06df\u06d7\u06d9\u06dc\u06e2\u06da\u06e8\u06d8\u06e2\u06ec\u06e2\u06d9\u06d7\u06e4\u06e6\u06db\u06e7\u06e6\u06e5\u06eb\u06e5\u06e6\u06dc\u06e4\u06e5\u06ec\u06db\u06d6\u06e5\u06d8\u06db\u06d8\u06e7\u06d8";
                                                    continue nullCheckLoop;
                                                case 1875463475:
                                                    // This is the explicit null test on order. It is
                                                    // kept separate from the unboxing comparison, which
                                                    // cannot accept null.
                                                    deepState = order == null
                                                            ? "\u06ec\u06e7\u06df\u06d7\u06e8\u06e6\u06e6\u06dc\u06e8\u06e1\u06da\u06d8\u06e2\u06dc\u06e2\u06dc\u06d6\u06e7\u06d6\u06e7\u06dc\u06d6\u06d6\u06e6\u06db\u06e5\u06d8\u06d8\u06d9\u06db\u06d7\u06eb\u06dc\u06e0\u06e4\u06e4\u06d8\u06d7\u06e6\u06dc\u06dc\u06e4\u06dc\u06d6\u06eb\u06e8\u06e6\u06eb\u06d9\u06d6\u06e4\u06d7\u06ec\u06d8\u06dc"
                                                            : "\u06eb\u06db\u06e0\u06e0\u06d9\u06e8\u06e0\u06d7\u06d6\u06d8\u06e1\u06dc\u06e8\u06d8\u06e4\u06e2\u06ec\u06dc\u06da\u06e5\u06d8\u06e8\u06e4\u06e0\u06dc\u06e4\u06e5\u06d8\u06e0\u06d8\u06e8\u06d8\u06ec\u06e8\u06e6\u06d8\u06d7\u06e4\u06e8\u06dc\u06d9\u06db";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1423703561:
                                    state = "\u06e5\u06e4\u06e6\u06d8\u06e5\u06da\u06d6\u06e0\u06e0\u06df\u06db\u06d9\u06e5\u06e6\u06ec\u06d8\u06e6\u06eb\u06da\u06e4\u06e8\u06e1\u06d8\u06e8\u06e0\u06dc\u06e6\u06ec\u06e6\u06d8\u06d8\u06d7\u06e2\u06d7\u06d7\u06e4\u06d7\u06e5\u06d6\u06d8";
                                    // Both outcomes of the null test return to the outer loop
                                    // through continue dispatchLoop, each with a different state.
                                    continue dispatchLoop;
                                case -1298755659:
                                    innerState = "\u06d9\u06db\u06ec\u06e4\u06d7\u06da\u06d9\u06e8\u06e8\u06d8\u06df\u06d8\u06e1\u06d8\u06d6\u06db\u06e1\u06d8\u06da\u06e2\u06d9\u06d8\u06e8\u06e6\u06d8\u06df\u06db\u06e8\u06d6\u06e1\u06e7\u06d8\u06ec\u06e6\u06e5\u06e1\u06d8\u06dc\u06dc\u06eb\u06eb\u06e7\u06e0\u06d8\u06d8\u06d7\u06d6\u06e8\u06d8";
                                    continue;
                                case 1201599057:
                                    state = "\u06d7\u06da\u06dc\u06ec\u06d9\u06e6\u06d8\u06e2\u06e6\u06e5\u06d8\u06d8\u06d7\u06db\u06ec\u06db\u06ec\u06eb\u06e4\u06e5\u06d6\u06d8\u06d8\u06e4\u06e2\u06e6\u06e0\u06e1\u06d6\u06d8\u06d6\u06eb\u06e5\u06d8\u06e8\u06d6\u06ec\u06df\u06e0\u06df";
                                    continue dispatchLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Execution arrives here only through break dispatch or the plain break. It sets the
            // state that the next pass of the outer loop switches on.
            state = "\u06e0\u06d8\u06d8\u06d8\u06e6\u06dc\u06eb\u06e5\u06e5\u06e7\u06d8\u06dc\u06d9\u06d8\u06e7\u06e7\u06d8\u06d8\u06d9\u06e1\u06e8\u06d8\u06da\u06ec\u06ec\u06db\u06d9\u06e1\u06e0\u06db\u06e6\u06e1\u06eb\u06e8\u06d8\u06e7\u06eb\u06e8\u06d8\u06e2\u06d6\u06e0\u06df\u06e8\u06df\u06e1\u06d9\u06da";
        }
    }
}
