/*
 * Serves as the resumable frame for the suspend function getNote of NoteUnProtectedAppWidget. It
 * has the same layout as the frame for the protected note widget. When the coroutine is resumed,
 * invokeSuspend saves the resume value into result. It also sets the sign bit of label, then calls
 * NoteUnProtectedAppWidget.getNoteDefault again with this object. The fields I$0, L$0, label and
 * result are shared with that suspend body, which reads and updates them between suspensions.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records that this frame belongs to getNote in NoteUnProtectedAppWidget.kt; the l array lists
 * where the function can suspend, for stack traces and debuggers.
 */
@DebugMetadata(c = "com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget", f = "NoteUnProtectedAppWidget.kt", l = {101, 103, 113}, m = "getNote")
public final class NoteUnProtectedGetNoteContinuation extends ContinuationImpl {
    // An int slot and an object slot where the suspend body can keep locals that must survive
    // while suspended.
    public int I$0;
    public Object L$0;
    // Encodes which suspension point getNote resumes at, with the high bit doubling as a
    // resumption flag.
    public int label;
    public Object result;
    public final NoteUnProtectedAppWidget this$0;

    // The completion passed here is resumed by ContinuationImpl once getNote finishes, delivering
    // the note or the failure.
    public NoteUnProtectedGetNoteContinuation(NoteUnProtectedAppWidget widget, Continuation<? super NoteUnProtectedGetNoteContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = widget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // control flow is driven by the hash of the state string
        String str = "\u06e2\u06ec\u06e1\u06d8\u06db\u06eb\u06ec\u06d7\u06da\u06e6\u06d8\u06db\u06e6\u06dc\u06d8\u06d7\u06e1\u06e7\u06e6\u06d7\u06d8\u06d9\u06e1\u06e6\u06da\u06df\u06e7\u06ec\u06e1\u06dc\u06d8\u06df\u06dc\u06d8";

        while (true) {
            // The selector is str.hashCode() XORed with four constants; unmatched values hit
            // default and loop again on the same str, so only the listed labels make progress.
            switch (str.hashCode() ^ 6 ^ 0x1fb ^ 0x2e0 ^ 0x6c8bb00c) {
                case -1565471084:
                    str = "\u06eb\u06db\u06da\u06e7\u06e4\u06e1\u06d8\u06e4\u06d8\u06e8\u06e7\u06e1\u06dc\u06d8\u06ec\u06d6\u06e1\u06ec\u06d6\u06eb\u06e7\u06e5\u06e7\u06e6\u06e7\u06e6\u06e0\u06e6\u06d8\u06e7\u06e7\u06db\u06e5\u06e5\u06ec\u06e5\u06e5\u06e2";
                    break;
                case -240439648:
                    str = "\u06e5\u06dc\u06e6\u06e4\u06dc\u06df\u06ec\u06e0\u06dc\u06d8\u06e8\u06db\u06e5\u06d8\u06eb\u06e2\u06dc\u06d6\u06e6\u06e6\u06d8\u06ec\u06e6\u06df\u06e5\u06d9\u06d6\u06d8\u06db\u06df\u06ec\u06da\u06e8\u06dc\u06d8\u06ec\u06db\u06ec\u06d9\u06e4\u06e5\u06d8\u06e7\u06e2\u06e0\u06d9\u06e7\u06e5\u06d8";
                    break;
                case -170547765:
                    // Setting Integer.MIN_VALUE flips only the sign bit, so the lower bits of the
                    // resume point stay intact while the call is flagged as a resumption.
                    this.label |= Integer.MIN_VALUE;
                    str = "\u06df\u06e7\u06e4\u06ec\u06d8\u06e6\u06e7\u06d7\u06d6\u06e6\u06db\u06e6\u06e5\u06e6\u06d8\u06e1\u06e7\u06e8\u06e6\u06e2\u06d6\u06e2\u06e2\u06e5\u06d8\u06e5\u06e8\u06d8\u06d8\u06e7\u06da\u06ec\u06df\u06d8\u06d8\u06d8\u06e2\u06d8\u06d8\u06e0\u06e6\u06df\u06df\u06e6\u06e0\u06e6\u06df\u06e2\u06ec\u06e6\u06e8\u06d8\u06e1\u06d9\u06ec\u06e0\u06d9\u06d6";
                    break;
                case 1154592545:
                    // The null and 0 stand in for the normal arguments, since the callee can take
                    // the real state from this frame.
                    return NoteUnProtectedAppWidget.getNoteDefault(this.this$0, null, 0, this);
                case 1264573866:
                    // Whatever the coroutine was resumed with, including a failure wrapper, is
                    // parked here for the suspend body to inspect.
                    this.result = obj;
                    str = "\u06e6\u06eb\u06e7\u06e4\u06e0\u06d8\u06e1\u06e4\u06d6\u06d8\u06e2\u06e8\u06d7\u06db\u06e4\u06dc\u06d9\u06d7\u06e1\u06d8\u06d7\u06e1\u06d9\u06d7\u06d7\u06d9\u06ec\u06e4\u06e2\u06e5\u06e4\u06d7\u06d6\u06dc\u06dc\u06eb\u06e6\u06e1\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
