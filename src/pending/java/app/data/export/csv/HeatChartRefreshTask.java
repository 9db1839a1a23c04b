/*
 * Forms a one-argument function that reports an error message on the presenter's view. Callers
 * using the Function1 interface reach the bridge invoke(Object), which casts its argument to
 * String, runs the typed invoke and returns Unit. The typed invoke rejects a null message and
 * builds the display text from a fixed prefix and the message. It then reads the view from the
 * presenter at call time and passes it the text through showError. The task keeps no state of its
 * own beyond the presenter it was created with.
 */
package app.data.export.csv;

import app.data.mvp.view.base.BaseView;
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeatChartRefreshTask extends Lambda implements Function1 {
    /**
     * The presenter is held instead of its view, so the view that receives the message is
     * whichever one mView refers to when the lambda runs, not when it was built.
     */
    public final BookBatchExportPresenter this$0;

    public HeatChartRefreshTask(BookBatchExportPresenter presenter) {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
        this$0 = presenter;
    }

    @Override
    public Object invoke(Object o) {
        String state = "\u06df\u06e0\u06e6\u06e4\u06d8\u06e6\u06d8\u06d6\u06d7\u06da\u06d8\u06d6\u06dc\u06ec\u06e8\u06e6\u06e4\u06db\u06e8\u06d8\u06e5\u06eb\u06dc\u06d8\u06e4\u06d7\u06d8\u06d8\u06d8\u06df\u06e4\u06db\u06e1\u06e6\u06d8\u06eb\u06da\u06e0\u06e0\u06e6\u06dc\u06d8\u06d6\u06e2\u06ec\u06d9\u06d7\u06d8\u06d8\u06e0\u06e7\u06db\u06e4\u06e8\u06e6\u06d9\u06e8\u06d9\u06d9\u06df";
        while (true) {
            // Each case is chosen by the state string's hash after a fixed XOR and runs a single
            // step before setting the next state, so this method ends only through the case that
            // returns Unit.
            switch (state.hashCode() ^ 0x31a ^ 0x3a2 ^ 0x2d4 ^ 0x26e2f997) {
                case -1416114842:
                    // Unit is the Function1 result, because the typed invoke returns nothing.
                    return Unit.INSTANCE;
                case 90874851:
                    // A non-String argument fails here with ClassCastException before anything is
                    // shown, while a null passes the cast and is then rejected by the typed
                    // invoke.
                    invoke((String) o);
                    state = "\u06e0\u06e8\u06db\u06eb\u06eb\u06da\u06d8\u06e0\u06d6\u06dc\u06e6\u06dc\u06d8\u06e6\u06d9\u06e1\u06db\u06e7\u06e5\u06d8\u06e1\u06db\u06e5\u06e4\u06db\u06d8\u06e5\u06db\u06d6\u06d8\u06d8\u06da\u06e4\u06d6\u06db\u06e6\u06d8\u06e6\u06d6\u06e4\u06d8\u06db\u06da\u06e5\u06e5\u06d9\u06ec\u06e6\u06e1\u06ec\u06e1\u06e8\u06d8\u06d9\u06eb\u06e4\u06ec\u06d8";
                    continue;
                case 709500384:
                    state = "\u06eb\u06eb\u06d7\u06d7\u06d9\u06dc\u06d6\u06e4\u06dc\u06d8\u06df\u06ec\u06e5\u06e5\u06d9\u06e1\u06d8\u06e1\u06d7\u06d6\u06d8\u06df\u06e0\u06dc\u06db\u06e6\u06e5\u06d9\u06e4\u06db\u06df\u06d9\u06e5\u06e2\u06d6\u06e1\u06e5\u06dc\u06d8\u06e0\u06ec\u06d6\u06d8\u06d8\u06e2\u06ec";
                    continue;
                case 1016248355:
                    state = "\u06e2\u06e7\u06e6\u06d8\u06d6\u06eb\u06dc\u06e7\u06e0\u06d7\u06e0\u06eb\u06e2\u06e6\u06e0\u06eb\u06e1\u06db\u06d8\u06da\u06d8\u06e4\u06e0\u06e0\u06e5\u06d9\u06dc\u06d8\u06ec\u06e6\u06e6\u06e2\u06df\u06d7\u06eb\u06db\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Shows the message on the presenter's view, prefixed with "出错了：".
    public final void invoke(String message) {
        String state = "\u06e7\u06e1\u06eb\u06e8\u06e7\u06eb\u06e2\u06dc\u06e4\u06d7\u06df\u06e0\u06df\u06dc\u06d8\u06e7\u06dc\u06e6\u06d8\u06e2\u06e8\u06d6\u06da\u06e1\u06e6\u06d8\u06dc\u06d8\u06e1\u06da\u06e7\u06e4\u06da\u06e4\u06ec\u06e2\u06da\u06ec\u06e7\u06e5\u06d8\u06e5\u06e4\u06e1\u06d8";
        // Both locals start as null and are filled by other steps of the loop, so the steps that
        // use them rely on the state sequence reaching the assigning steps first.
        StringBuilder builder = null;
        BaseView view = null;
        while (true) {
            switch (state.hashCode() ^ 0x327 ^ 0x2fc ^ 0x14e ^ 0x4c7ced97) {
                case -2143015223:
                    view = this$0.mView;
                    state = "\u06d7\u06eb\u06d8\u06e4\u06d7\u06e5\u06d8\u06d9\u06e2\u06e6\u06e6\u06e0\u06df\u06dc\u06d7\u06e5\u06d8\u06d8\u06e7\u06d8\u06d8\u06da\u06e5\u06da\u06e5\u06dc\u06e6\u06e2\u06d7\u06dc\u06d8\u06eb\u06d7\u06d6\u06d8\u06d8\u06d9\u06d8\u06e4\u06d7\u06e4\u06d9\u06e2\u06e6\u06d7\u06e1\u06eb\u06e4\u06d7\u06d8\u06d8\u06e4\u06d9\u06d6";
                    continue;
                case -1846299047:
                    // With the message "timeout", the finished text is "出错了：timeout", and the
                    // full-width colon ending the prefix means no space is added between the two
                    // parts.
                    builder.append(message);
                    state = "\u06e2\u06e0\u06e0\u06eb\u06e0\u06db\u06d6\u06d8\u06d8\u06d9\u06d6\u06e4\u06d6\u06e5\u06e8\u06e8\u06d8\u06e5\u06db\u06e8\u06e1\u06e7\u06e5\u06d8\u06e0\u06e1\u06e4\u06df\u06ec\u06e4\u06eb\u06e1\u06d8\u06d8\u06d6\u06eb\u06d7\u06e8\u06ec\u06d6\u06e2\u06e1\u06e8\u06d8";
                    continue;
                case -1703451847:
                    builder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06eb\u06db\u06d6\u06d8\u06e1\u06e5\u06df\u06e4\u06e4\u06e0\u06e7\u06e4\u06d7\u06e6\u06e2\u06df\u06db\u06df\u06e1\u06d8\u06e8\u06d9\u06e6\u06ec\u06e6\u06e0\u06e1\u06e7\u06d9\u06db\u06db\u06d6\u06d8\u06da\u06d8\u06e4\u06da\u06e8\u06da\u06e6\u06eb\u06e4\u06dc\u06e7\u06d7\u06e0\u06e8\u06e7\u06d9\u06e6\u06eb";
                    continue;
                case -1203073824:
                    // Like the check labelled "it", this throws NullPointerException for a null
                    // message, naming the given label, so a null message never reaches the view.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06e6\u06eb\u06d8\u06db\u06e6\u06d9\u06dc\u06e0\u06ec\u06eb\u06dc\u06d6\u06db\u06d6\u06dc\u06d8\u06e1\u06d8\u06da\u06d9\u06e6\u06d8\u06e6\u06e7\u06d9\u06e2\u06e4\u06e4\u06e8\u06d8\u06dc\u06e7\u06db\u06e7\u06d9\u06e6\u06eb\u06d9\u06d7\u06e2\u06d6\u06e1\u06d9\u06e6\u06d8\u06d8\u06e4\u06dc\u06dc";
                    continue;
                case -330452391:
                    Intrinsics.checkNotNullParameter(message, "it");
                    state = "\u06dc\u06d6\u06e7\u06d8\u06d9\u06d6\u06da\u06df\u06e2\u06e8\u06d8\u06e6\u06d9\u06e7\u06e4\u06e7\u06e4\u06d6\u06d7\u06d7\u06d9\u06e6\u06e6\u06d8\u06d9\u06e0\u06e5\u06d6\u06eb\u06dc\u06d8\u06e8\u06df\u06d6\u06d8\u06eb\u06e6\u06e8\u06d8\u06e5\u06d7\u06d6\u06d8\u06d6\u06ec\u06e8\u06d8\u06e2\u06e1\u06e1\u06d9\u06e4\u06e6\u06e2\u06d9\u06df\u06d7\u06e7\u06e7\u06e6\u06df";
                    continue;
                case 491341890:
                    // The builder is local to this call, so concurrent or repeated calls each
                    // build and show their own text.
                    view.showError(builder.toString());
                    state = "\u06e5\u06dc\u06e7\u06e2\u06e4\u06e5\u06eb\u06eb\u06e2\u06da\u06dc\u06df\u06e6\u06e7\u06d8\u06d8\u06e2\u06e8\u06da\u06e8\u06e4\u06d6\u06dc\u06da\u06e6\u06e8\u06d6\u06dc\u06db\u06e7\u06e6";
                    continue;
                case 1554264412:
                    builder = new StringBuilder();
                    state = "\u06e5\u06dc\u06d6\u06d8\u06d6\u06df\u06da\u06df\u06d9\u06e8\u06ec\u06d9\u06d8\u06d8\u06e6\u06e5\u06ec\u06e0\u06d9\u06e2\u06eb\u06d9\u06e6\u06d8\u06ec\u06e4\u06e6\u06e4\u06e5\u06dc\u06e7";
                    continue;
                case 1605434974:
                    state = "\u06e8\u06d8\u06d7\u06e5\u06e7\u06d7\u06e1\u06e6\u06e2\u06e4\u06dc\u06dc\u06da\u06ec\u06d6\u06d6\u06e8\u06d7\u06d6\u06e6\u06da\u06eb\u06db\u06eb\u06e6\u06d6\u06df\u06d6\u06e8\u06e1\u06db\u06e5\u06e5\u06df\u06df\u06dc\u06d8\u06db\u06e8\u06e4\u06d9\u06d8\u06d6\u06eb\u06d8\u06db\u06df\u06e1\u06d8\u06da\u06e5\u06e8\u06d8\u06da\u06eb";
                    continue;
                case 1607383805:
                    // Nothing is recorded on the task, so the same lambda can be invoked again for
                    // later errors.
                    return;
                case 2082962694:
                    state = "\u06dc\u06e4\u06e0\u06da\u06d8\u06db\u06e4\u06e8\u06e7\u06d6\u06e1\u06dc\u06d8\u06e1\u06e7\u06d6\u06d8\u06e4\u06e8\u06e6\u06df\u06e8\u06d6\u06e4\u06df\u06e1\u06d6\u06d7\u06e5\u06d8\u06df\u06dc\u06e6\u06d8\u06da\u06dc\u06ec\u06e7\u06d7\u06dc\u06d8\u06da\u06eb\u06d8\u06e2\u06dc\u06e1\u06e1\u06d8\u06e2\u06d9\u06df\u06d8\u06e5\u06e7\u06e1\u06e2\u06da\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
