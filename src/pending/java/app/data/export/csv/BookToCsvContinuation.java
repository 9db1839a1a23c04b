/*
 * Holds the suspended state of BookBatchExportPresenter's toCSV between suspension points,
 * following the Kotlin ContinuationImpl model. L$0 and L$1 keep values that must survive a
 * suspension, label records where toCSV resumes, and result receives the value the awaited call
 * delivered. When resumed, invokeSuspend stores that value, marks label and calls toCSV again
 * through access$toCSV with this object, so toCSV continues from the saved state instead of
 * starting over.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter", f = "BookBatchExportPresenter.kt", l = {123, 124}, m = "toCSV")
public final class BookToCsvContinuation extends ContinuationImpl {

    // L$0 and L$1 hold values that toCSV must keep across a suspension; they are only written and
    // read by toCSV itself.
    public Object L$0;
    public Object L$1;
    // The resume point within toCSV; its sign bit is also used as a resume flag (see
    // invokeSuspend).
    public int label;
    // Value the resumed suspension produced, read by toCSV once it is re-entered.
    public Object result;
    public final BookBatchExportPresenter presenter;

    // The continuation passed to super is the caller's, resumed once toCSV finally completes;
    // presenter is kept so invokeSuspend can re-enter toCSV on the same instance.
    public BookToCsvContinuation(BookBatchExportPresenter presenter, Continuation<? super BookToCsvContinuation> continuation) {
        super((Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // String-keyed state machine: stores the result, marks the resumed call and re-enters toCSV
        String str = "\u06d6\u06e2\u06d6\u06df\u06df\u06e8\u06e4\u06dc\u06d7\u06e1\u06e7\u06e6\u06d8\u06db\u06d8\u06e5\u06d8\u06db\u06df\u06e8\u06e5\u06e1\u06d8\u06d8\u06dc\u06d8\u06da\u06e6\u06dc\u06e4\u06d6\u06dc\u06db\u06ec\u06df\u06ec\u06e5\u06e4\u06da\u06e2\u06ec\u06d9\u06df\u06e1\u06d8";
        while (true) {
            // Moves through its cases by hashCode XOR fixed constants; unmatched values continue
            // with str unchanged, and the loop ends only by returning the result of toCSV.
            switch (str.hashCode() ^ 0x3cc ^ 0x5c ^ 0x39f ^ 0xf0c884aa) {
                case -1121388640:
                    // Saves the value delivered on resumption so toCSV can pick it up from this
                    // continuation.
                    this.result = obj;
                    str = "\u06df\u06dc\u06e6\u06d8\u06d7\u06e8\u06e1\u06e7\u06e8\u06eb\u06d7\u06e4\u06db\u06d7\u06da\u06e4\u06d8\u06e5\u06e2\u06e8\u06e6\u06da\u06da\u06e5\u06e7\u06d8\u06d8\u06e0\u06d8\u06e4\u06e2\u06e1";
                    continue;
                case -254116649:
                    // Setting the sign bit follows the Kotlin coroutine convention for telling a
                    // re-entered suspend function that it is being resumed, not called fresh; the
                    // lower bits still hold the resume point.
                    this.label |= Integer.MIN_VALUE;
                    str = "\u06dc\u06e5\u06e5\u06d8\u06e7\u06e8\u06e8\u06d8\u06e0\u06e8\u06df\u06d6\u06ec\u06e7\u06dc\u06e5\u06dc\u06d8\u06e0\u06dc\u06e4\u06e1\u06da\u06dc\u06d8\u06db\u06db\u06d6\u06d8\u06e7\u06e8\u06d6\u06d8\u06e8\u06e0\u06e6";
                    continue;
                case -93064788:
                    str = "\u06d7\u06d6\u06e5\u06d8\u06e6\u06e4\u06e8\u06d8\u06e2\u06eb\u06d9\u06da\u06e8\u06dc\u06d8\u06d6\u06e0\u06dc\u06dc\u06e1\u06d9\u06d9\u06d8\u06e8\u06d7\u06e5\u06e6\u06db\u06d7\u06e8\u06d8\u06e5\u06e8\u06df";
                    continue;
                case 362667474:
                    str = "\u06d8\u06df\u06d6\u06db\u06dc\u06d8\u06da\u06d6\u06e5\u06db\u06da\u06eb\u06dc\u06df\u06db\u06dc\u06df\u06e4\u06db\u06d6\u06e8\u06e7\u06e6\u06e1\u06d8\u06e5\u06db\u06e5\u06d8\u06e7\u06da\u06e0\u06e8\u06e6\u06d6\u06d8\u06da\u06e0\u06ec\u06e4\u06e4\u06d8\u06d8\u06db\u06d8\u06d7";
                    continue;
                case 850426717:
                    // Both ordinary arguments are null because on resumption toCSV continues from
                    // this continuation's fields; whatever it returns, a final value or the
                    // suspension marker, is returned to ContinuationImpl.
                    return BookBatchExportPresenter.access$toCSV(this.presenter, null, null, this);
                default:
                    continue;
            }
        }
    }
}
