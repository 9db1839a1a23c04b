/*
 * Holds the suspended state of the presenter's toNotion call so that call can be resumed. The
 * constructor keeps the presenter and the completion continuation. invokeSuspend stores the
 * incoming result, sets the top bit of label and calls back into toNotion with this object as the
 * continuation. The public I$ and L$ fields are not read or written in this class.
 */
package app.core.ui.data.export.batch.callbacks;

import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Names toNotion in the presenter class and its source file, and lists three source lines tied to
 * that method.
 */
@DebugMetadata(
        c = "com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter",
        f = "BookBatchExportPresenter.kt",
        l = {141, 150, 167},
        m = "toNotion"
)
public final class BackupErrorConsumer2 extends ContinuationImpl {
    // completion goes up to ContinuationImpl as the continuation this one reports to; the
    // presenter is kept so invokeSuspend can call back into it.
    public BackupErrorConsumer2(BookBatchExportPresenter presenter, Continuation<? super BackupErrorConsumer2> completion) {
        super((Continuation) completion);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String state = "\u06e4\u06e0\u06e5\u06da\u06e0\u06e5\u06d8\u06e0\u06e6\u06e8\u06d8\u06d8\u06e2\u06e5\u06df\u06d7\u06e4\u06d6\u06e2\u06e6\u06e7\u06e5\u06e0\u06d8\u06e1\u06e8\u06da\u06d8\u06d7\u06db\u06df\u06da\u06e1\u06e5\u06d9\u06eb\u06d7\u06e5\u06da\u06d9\u06eb\u06d6\u06d9\u06e1\u06e4\u06e4\u06d7\u06d7\u06e0\u06d9";

        while(true) {
            // The three small constants and the large one fold to one mask, 0xa0f754dc, so each
            // case label equals some state string's hashCode XOR that mask.
            switch (state.hashCode() ^ 0x19f ^ 0x2cd ^ 0x127 ^ 0xa0f756a9) {
                case -916636092:
                    // Keeps the value this continuation was resumed with on the object itself,
                    // which is then handed to toNotion.
                    this.result = result;
                    state = "\u06d8\u06e4\u06eb\u06e2\u06d9\u06d6\u06d8\u06d8\u06eb\u06dc\u06e2\u06d9\u06d9\u06e5\u06ec\u06e8\u06d8\u06eb\u06e4\u06d8\u06ec\u06e1\u06ec\u06e6\u06d6\u06eb\u06e1\u06d7\u06dc\u06d8\u06e0\u06e7\u06e5\u06d8";
                    break;
                case 1265679419:
                    // OR with 0x80000000 sets only bit 31 and leaves label's low bits as they
                    // were: a label of 2 becomes 0x80000002.
                    this.label |= 0x80000000;
                    state = "\u06ec\u06d9\u06e8\u06db\u06e1\u06db\u06d9\u06e1\u06e2\u06e8\u06db\u06e5\u06e2\u06e5\u06d8\u06e4\u06d9\u06e1\u06df\u06df\u06e7\u06e5\u06da\u06da\u06d7\u06dc\u06e4\u06d6\u06e4\u06db\u06e0\u06df\u06dc\u06d8\u06d7\u06ec\u06db";
                    break;
                case 1281969322:
                    // Passes null as the first argument and this object as the continuation, then
                    // returns whatever toNotion returns, which ends the loop.
                    return BookBatchExportPresenter.access$toNotion(this.this$0, null, this);
                case 1477844070:
                    state = "\u06e4\u06db\u06dc\u06dc\u06eb\u06d7\u06db\u06dc\u06d7\u06d6\u06e1\u06db\u06d8\u06e0\u06e2\u06e5\u06df\u06e4\u06e2\u06d6\u06e1\u06dc\u06e1\u06d8\u06d8\u06e7\u06d7\u06e2\u06ec\u06dc\u06d8\u06e4\u06ec\u06e5\u06ec\u06e6";
                    break;
                case 1538901952:
                    state = "\u06e1\u06e4\u06e1\u06e7\u06e4\u06d6\u06d9\u06e5\u06e0\u06d6\u06d6\u06dc\u06d8\u06eb\u06d9\u06dc\u06e7\u06e2\u06e8\u06db\u06d6\u06eb\u06d9\u06d7\u06e5\u06d8\u06e2\u06e6\u06e7\u06e6\u06d9\u06e7\u06e7\u06df\u06e6\u06d8\u06d7\u06d9\u06e8\u06e1\u06e0\u06df\u06e1\u06eb\u06ec\u06e6\u06d7\u06da\u06d9\u06d8\u06df\u06e7\u06e5\u06e1\u06d8\u06e8\u06e8\u06e4";
            }
        }
    }

    // Public so code holding this continuation can reach it.
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // Its low bits survive the bit-31 flag that invokeSuspend sets.
    public int label;
    public Object result;
    public final BookBatchExportPresenter this$0;
}
