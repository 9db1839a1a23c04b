/*
 * Holds the suspended state of a Kotlin coroutine for an export routine on
 * BookBatchExportPresenter and resumes it. When this continuation is resumed, invokeSuspend stores
 * the incoming result, marks the label and calls BookBatchExportPresenter.exportBooksToCsv again
 * with this object, so that routine can pick up from its saved state. The fields are shared
 * between this class and that routine across suspensions.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter", f = "BookBatchExportPresenter.kt", l = {123, 124}, m = "toCSV")
public final class BackupStepConsumer extends ContinuationImpl {
    // L$0 and L$1 keep values that must survive a suspension and be read back on resume.
    public Object L$0;
    public Object L$1;
    // State number of the routine; its sign bit is set on resume.
    public int label;
    public final BookBatchExportPresenter this$0;
    // Value delivered on resume, kept here for the routine to read.
    public Object result;

    public BackupStepConsumer(BookBatchExportPresenter presenter, Continuation<? super BackupStepConsumer> continuation) {
        super(continuation);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String kh = "\u06d8\u06ec\u06dc\u06e8\u06d8\u06e4\u06e0\u06d6\u06df\u06e7\u06df\u06e1\u06db\u06dc\u06d8\u06e5\u06dc\u06d8\u06d8\u06e1\u06e7\u06dc\u06d8\u06eb\u06e2\u06e5\u06d8\u06e4\u06dc\u06d8\u06d8\u06e4\u06d7\u06d8\u06d8\u06dc\u06e0\u06e2\u06eb\u06d6\u06d6\u06dc\u06e7\u06e0\u06e2\u06df\u06e7\u06eb\u06dc\u06da\u06d6\u06e4\u06db\u06e1\u06d6\u06d9\u06eb\u06d9\u06d9";
        Object obj2 = obj;
        // flattened control flow keyed on the string's hash
        while (true) {
            switch (kh.hashCode() ^ 0x160 ^ 0x115 ^ 0x203 ^ 0x5dc4aef0) {
                case -163464232:
                    kh = "\u06da\u06d8\u06e5\u06e7\u06d9\u06e1\u06db\u06ec\u06e6\u06e6\u06e4\u06d7\u06d8\u06e6\u06e8\u06e6\u06e8\u06e5\u06d8\u06e6\u06ec\u06e0\u06dc\u06e6\u06e0\u06dc\u06e7\u06d7\u06da\u06df\u06e6\u06d8";
                    break;
                case 699033514:
                    // Only this continuation carries state into the call, and the two other
                    // arguments are null. The call's return value goes straight back to the
                    // resumer.
                    return BookBatchExportPresenter.exportBooksToCsv(this.this$0, null, null, this);
                case 226965693:
                    kh = "\u06eb\u06e4\u06e7\u06e5\u06e8\u06e8\u06d8\u06dc\u06dc\u06dc\u06d8\u06df\u06e8\u06d8\u06e6\u06da\u06e8\u06db\u06e6\u06d7\u06e2\u06ec\u06e8\u06e5\u06e1\u06e7\u06d8\u06da\u06d8\u06e7\u06d8\u06db\u06e4\u06e1\u06d8\u06eb\u06e2\u06dc\u06d8\u06e0\u06dc\u06eb";
                    // Setting the top bit tells the routine that this continuation is being
                    // resumed rather than freshly created, so it reuses this object instead of
                    // wrapping a new one.
                    this.label |= Integer.MIN_VALUE;
                    break;
                case 255583712:
                    kh = "\u06e2\u06dc\u06ec\u06e5\u06e7\u06db\u06eb\u06ec\u06dc\u06d8\u06eb\u06d6\u06dc\u06d8\u06e7\u06d8\u06e7\u06da\u06e1\u06d9\u06e0\u06da\u06dc\u06e6\u06da\u06e7\u06e0\u06e5\u06e5\u06d8\u06e0\u06d6\u06e4\u06e2\u06e7\u06db\u06e2\u06d8\u06e5\u06db\u06d7\u06ec\u06e1\u06d9\u06eb\u06d6\u06dc\u06d9\u06e1\u06e6";
                    break;
                case 810468738:
                    kh = "\u06e8\u06da\u06e8\u06db\u06e0\u06e6\u06d8\u06d9\u06e1\u06e7\u06d8\u06e6\u06d7\u06d6\u06d8\u06da\u06ec\u06dc\u06d7\u06e6\u06db\u06e0\u06e6\u06e4\u06e8\u06db\u06e8\u06d9\u06db\u06dc\u06d8\u06d8\u06d9\u06ec\u06e6\u06d6\u06e7\u06da\u06e0\u06e7\u06d7\u06e7\u06e7\u06eb\u06e0\u06e8\u06d8\u06e8\u06e1\u06e6\u06d8\u06e8\u06e4\u06d6\u06e8\u06df\u06e1\u06ec\u06e0\u06e1";
                    // This must be stored before the routine is re-entered, because the routine
                    // reads the resumed value from here.
                    this.result = obj2;
                    break;
            }
        }
    }
}
