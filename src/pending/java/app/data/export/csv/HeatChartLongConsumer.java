package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The metadata names toNotion in the presenter source as the function this continuation serves,
 * and it lists three suspension points within it.
 */
@DebugMetadata(c = "com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter", f = "BookBatchExportPresenter.kt", l = {141,
        150, 167}, m = "toNotion")
public final class HeatChartLongConsumer extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // label carries the resume point, and the high bit set in invokeSuspend marks a re-entry as
    // distinct from a first call.
    public int label;
    public Object result;
    public final BookBatchExportPresenter this$0;

    public HeatChartLongConsumer(BookBatchExportPresenter presenter,
            Continuation<? super HeatChartLongConsumer> completion) {
        // The caller's continuation becomes the completion, which receives toNotion's final value
        // once it stops suspending.
        super((Continuation) completion);
        this$0 = presenter;
    }

    // Stores the resumed result, flags the continuation as resumed and re-enters toNotion.
    @Override
    public final Object invokeSuspend(Object result) {
        String state = "\u06e0\u06eb\u06e8\u06d8\u06e6\u06e4\u06e5\u06da\u06e1\u06d9\u06e8\u06e2\u06d9\u06d7\u06db\u06e0\u06e7\u06d6\u06e1\u06db\u06db\u06d7\u06d9\u06d8\u06d7\u06e2\u06dc\u06d8\u06eb\u06e6\u06e6\u06d8\u06e8\u06e2\u06dc\u06df\u06d6\u06d8";
        while (true) {
            // Each pass picks a case from the state string's hash after a fixed XOR, and each case
            // either assigns the next state and continues or returns.
            switch (state.hashCode() ^ 0xdb ^ 0xbf ^ 0x347 ^ 0x77a96e02) {
                case -2032091339:
                    state = "\u06e8\u06d8\u06eb\u06da\u06e0\u06e5\u06e8\u06e1\u06d6\u06d9\u06db\u06e6\u06d8\u06e8\u06e1\u06d8\u06df\u06df\u06e2\u06d6\u06e4\u06d8\u06d8\u06db\u06df\u06e0\u06d8\u06e6\u06d6\u06e1\u06eb\u06e5\u06d8\u06eb\u06e6\u06da\u06d9\u06df\u06e2\u06dc\u06eb\u06d6\u06d9\u06d9\u06d6\u06d8\u06e6\u06ec\u06e5\u06d8\u06d9\u06d8\u06d7";
                    continue;
                case -1369107874:
                    // Returns whatever toNotion returns, which can be the coroutine suspension
                    // marker if it suspends again.
                    return BookBatchExportPresenter.access$toNotion(this$0, null, this);
                case -1333670928:
                    label |= 0x80000000;
                    state = "\u06e0\u06e0\u06e5\u06d8\u06e0\u06d7\u06e6\u06d8\u06e5\u06e0\u06e7\u06e7\u06e4\u06e1\u06d8\u06e1\u06e6\u06e1\u06d8\u06d8\u06e4\u06e5\u06ec\u06eb\u06db\u06e5\u06d7\u06e8\u06e1\u06dc\u06e1\u06d8\u06dc\u06db\u06d8\u06d8\u06df\u06d7\u06dc\u06d8\u06d9\u06e0\u06d8\u06d8";
                    continue;
                case 81055003:
                    this.result = result;
                    state = "\u06e7\u06e8\u06d8\u06d8\u06da\u06e7\u06e8\u06d8\u06d8\u06e7\u06eb\u06da\u06d7\u06d8\u06d8\u06e4\u06db\u06e4\u06da\u06eb\u06e4\u06da\u06e0\u06e5\u06d8\u06e7\u06eb\u06e4\u06d8\u06e8\u06d8\u06d8\u06e6\u06e1";
                    continue;
                case 1555225947:
                    state = "\u06e5\u06e5\u06dc\u06d6\u06d6\u06e6\u06d7\u06e4\u06da\u06df\u06e6\u06e2\u06e1\u06e7\u06e0\u06da\u06db\u06d9\u06db\u06d6\u06e4\u06df\u06ec\u06e4\u06e1\u06d8\u06dc\u06e5\u06e7\u06df\u06e6\u06e8\u06e8\u06e0\u06e5\u06d8\u06da\u06d9\u06ec\u06eb\u06e7\u06d6\u06dc\u06df\u06e8\u06db\u06d9\u06d9\u06e5\u06dc\u06d8\u06d8\u06e0\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
