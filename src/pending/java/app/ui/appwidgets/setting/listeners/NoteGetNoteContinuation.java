/*
 * Holds the coroutine frame for the suspend function getNote of NoteAppWidget, so the call can
 * pause and later resume. The public fields carry that frame's state between suspensions. When the
 * coroutine is resumed, invokeSuspend records the incoming value in result and sets the sign bit
 * of label. It then re-enters NoteAppWidget.getNoteDefault with this frame as the continuation, so
 * the suspend body continues from the saved state. The returned value is whatever that call
 * yields.
 */
package app.ui.appwidgets.setting.listeners;

import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this frame to getNote in NoteAppWidget.kt for debuggers and stack traces; the l entries
 * are the source positions of its suspension points.
 */
@DebugMetadata(c = "com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget", f = "NoteAppWidget.kt", l = {107, 109, 119}, m = "getNote")
public final class NoteGetNoteContinuation extends ContinuationImpl {
    // Slots for an int local and an object local that the suspend body can keep across a
    // suspension.
    public int I$0;
    public Object L$0;
    // Resume point within getNote; the sign bit is also used as a flag by invokeSuspend.
    public int label;
    public Object result;
    public final NoteAppWidget this$0;

    // The given continuation is the caller waiting on getNote; ContinuationImpl keeps it as the
    // completion to resume with the final result.
    public NoteGetNoteContinuation(NoteAppWidget widget, Continuation<? super NoteGetNoteContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = widget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // control flow is driven by the hash of the state string
        String str = "\u06e1\u06db\u06d7\u06e5\u06da\u06da\u06e2\u06ec\u06d7\u06e8\u06dc\u06d8\u06e2\u06d8\u06d8\u06d8\u06e7\u06e6\u06da\u06e7\u06d7\u06e6\u06d8\u06d8\u06e4\u06d9\u06e5\u06d7\u06e8\u06e8\u06e6";

        while (true) {
            switch (str.hashCode() ^ 0x3ac ^ 0x389 ^ 0x260 ^ 0x6f3110cd) {
                case -1746565339:
                    // Following the Kotlin coroutine convention, the sign bit marks a resumption,
                    // so the callee can tell it is being handed this existing frame rather than a
                    // fresh call.
                    this.label |= Integer.MIN_VALUE;
                    str = "\u06db\u06df\u06e7\u06ec\u06d7\u06da\u06e6\u06d6\u06e6\u06e6\u06d7\u06eb\u06e4\u06eb\u06d8\u06e0\u06d8\u06e8\u06d8\u06d6\u06e6\u06ec\u06e7\u06ec\u06eb\u06e7\u06e6\u06d6\u06d8\u06e6\u06e2\u06e4";
                    break;
                case -1383421317:
                    // Stores the value the coroutine was resumed with, which may be a normal
                    // result or a failure wrapper, for the suspend body to read.
                    this.result = obj;
                    str = "\u06db\u06e6\u06d6\u06d8\u06e4\u06e1\u06e7\u06d8\u06eb\u06ec\u06eb\u06d7\u06dc\u06df\u06e5\u06d9\u06dc\u06dc\u06d8\u06db\u06d6\u06e1\u06e6\u06eb\u06e4\u06e5\u06da\u06ec\u06e4\u06d7\u06ec\u06ec\u06e2\u06df\u06dc\u06d7\u06d7\u06d7\u06e7\u06db\u06ec\u06e7\u06ec\u06da";
                    break;
                case -1129431640:
                    str = "\u06d7\u06da\u06e5\u06d8\u06db\u06df\u06e4\u06d9\u06e6\u06e1\u06d8\u06eb\u06ec\u06d7\u06e7\u06e0\u06e2\u06e0\u06e8\u06e5\u06df\u06e4\u06dc\u06d8\u06ec\u06d7\u06e5\u06eb\u06d8\u06e5\u06e0\u06d9\u06db\u06e4\u06e4\u06dc\u06d8\u06e5\u06ec\u06df\u06e0\u06eb\u06d8\u06d8\u06e2\u06e8\u06e5\u06e4\u06da\u06df\u06da\u06e1\u06d6\u06d8";
                    break;
                case 1286588711:
                    str = "\u06e5\u06d8\u06e8\u06d8\u06db\u06d8\u06dc\u06d8\u06e5\u06df\u06d6\u06db\u06e2\u06eb\u06db\u06e0\u06e8\u06d8\u06e5\u06e5\u06d9\u06e5\u06db\u06e6\u06e0\u06d9\u06eb\u06e6\u06ec\u06e8\u06d8\u06e6\u06df\u06df\u06db\u06e6\u06d9\u06e4\u06e8\u06da\u06d9\u06db\u06d7\u06df\u06dc\u06e4\u06db\u06e1\u06e8\u06d8\u06d6\u06e5\u06e5\u06d8";
                    break;
                case 1820478652:
                    // The null and 0 arguments are placeholders; with this frame passed last, the
                    // callee can take its state from the fields above.
                    return NoteAppWidget.getNoteDefault(this.this$0, null, 0, this);
                default:
                    break;
            }
        }
    }
}
