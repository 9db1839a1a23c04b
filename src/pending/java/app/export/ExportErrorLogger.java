/*
 * Wraps a NoteExportPresenter in a one-argument Kotlin function that turns a String into a log
 * line. The generic invoke(Object) casts its argument to String, hands it to the typed
 * invoke(String), and answers Unit.INSTANCE as the Function1 result. The typed invoke null-checks
 * the message, builds a StringBuilder from a fixed literal and the message, reads the presenter's
 * view as a Logger3 and passes the built text to its D method. Both methods run as a loop in which
 * a switch on the hash of a state string picks one step, and each step stores the next state
 * string.
 */
package app.export;

import app.export.view.NoteExportView;
import app.model2.Logger3;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportErrorLogger extends Lambda implements Function1 {
    /**
     * Only the presenter is kept, not its view, so each call reads presenter.view at that moment;
     * a view replaced on the presenter after construction is the one the next call logs to.
     */
    public final NoteExportPresenter presenter;

    public ExportErrorLogger(NoteExportPresenter noteExportPresenter) {
        // Passes 1 as the arity Lambda reports, matching the single argument invoke(Object)
        // accepts.
        super(1);
        this.presenter = noteExportPresenter;
    }

    @Override
    public Object invoke(Object arg) {
        String state = "\u06eb\u06e5\u06e8\u06d8\u06db\u06e1\u06e8\u06e8\u06d6\u06ec\u06db\u06e5\u06e2\u06e6\u06d9\u06db\u06e0\u06d6\u06dc\u06d7\u06d6\u06e2\u06e4\u06ec\u06e5\u06d8\u06d8\u06d8\u06e4\u06e7\u06e6\u06dc\u06d8\u06e1\u06d8\u06ec\u06e5\u06eb\u06d8\u06d8\u06eb\u06d7\u06e1\u06d8\u06e0\u06e6\u06e4\u06e8\u06da\u06e6\u06d8\u06e0\u06d6\u06df\u06e6\u06e8\u06dc\u06d8\u06d8\u06d8\u06e6";
        while (true) {
            // Each case label is the state string's hashCode XORed with these fixed constants, so
            // editing any state literal or constant changes which case runs next; the labels must
            // stay distinct ints.
            switch (state.hashCode() ^ 0x3df ^ 0x173 ^ 0xc6 ^ 0x2a481dba) {
                case -1645094684:
                    state = "\u06e4\u06d6\u06e6\u06eb\u06e2\u06e1\u06e0\u06e1\u06db\u06d6\u06df\u06e4\u06df\u06e5\u06e4\u06d9\u06eb\u06da\u06d8\u06d8\u06e6\u06d8\u06df\u06e7\u06d6\u06d8\u06e7\u06e1\u06e8\u06dc\u06db\u06dc\u06d8\u06da\u06d9\u06db\u06e0\u06e4\u06dc\u06e5\u06e5\u06e8\u06d8\u06e8\u06d7\u06e7\u06eb\u06eb\u06e1\u06d6";
                    break;
                case -700846542:
                    return Unit.INSTANCE;
                case -465480091:
                    state = "\u06e4\u06d9\u06d6\u06e7\u06e5\u06d8\u06d8\u06d7\u06df\u06d8\u06e2\u06d8\u06e7\u06d8\u06e0\u06e8\u06e8\u06e0\u06e0\u06df\u06d9\u06df\u06d6\u06e1\u06e0\u06e1\u06e4\u06d6\u06e1\u06e0\u06e0\u06ec";
                    break;
                case 1055798294:
                    // The cast throws ClassCastException when arg is not a String; a null arg gets
                    // through the cast but then fails the null check inside invoke(String).
                    invoke((String) arg);
                    state = "\u06e7\u06ec\u06e4\u06e4\u06e4\u06da\u06e5\u06e8\u06e8\u06e5\u06d7\u06e6\u06e5\u06e0\u06e5\u06df\u06d6\u06e2\u06e0\u06e8\u06eb\u06e7\u06df\u06e6\u06d8\u06e8\u06df\u06e2\u06e8\u06e6\u06dc\u06d8\u06d9\u06e4\u06e8\u06ec\u06e5\u06d8\u06d8\u06d6\u06eb\u06d7\u06ec\u06df";
                    break;
            }
        }
    }

    // Prefixes the message and hands it to the presenter's view logger.
    public final void invoke(String message) {
        // sb and logger start null, so the state path must create the builder before either append
        // and assign logger before the call to D, or those lines throw NullPointerException.
        String state = "\u06df\u06d8\u06e5\u06d6\u06e8\u06eb\u06e7\u06dc\u06e5\u06df\u06d8\u06d8\u06e2\u06df\u06d8\u06ec\u06e1\u06e8\u06d8\u06d8\u06e0\u06dc\u06dc\u06d9\u06d6\u06d8\u06d9\u06e2\u06e5\u06df\u06db\u06ec\u06d9\u06e1\u06df\u06e8\u06e7\u06d6\u06d8\u06eb\u06d9\u06da\u06e6\u06ec\u06d8\u06d8";
        StringBuilder sb = null;
        Logger3 logger = null;
        while (true) {
            switch (state.hashCode() ^ 0x32d ^ 0x214 ^ 0x384 ^ 0x626c9149) {
                case -2071547787:
                    // This check and the one with "it" test the same message; the two names only
                    // change the wording of the exception thrown when message is null.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06d8\u06df\u06eb\u06e0\u06da\u06d7\u06e7\u06d9\u06dc\u06e5\u06e0\u06e5\u06e2\u06eb\u06e8\u06d8\u06d8\u06ec\u06dc\u06d8\u06dc\u06e7\u06e5\u06d6\u06eb\u06d7\u06df\u06d9\u06e4\u06eb\u06e2\u06e5\u06e1\u06eb\u06e6\u06d7\u06ec\u06df\u06e1\u06e5\u06da\u06dc\u06eb\u06dc\u06e6\u06d8\u06d8\u06eb\u06df\u06d8\u06d8";
                    break;
                case -1991871392:
                    logger.D(sb.toString());
                    state = "\u06dc\u06e7\u06e8\u06d8\u06e7\u06e7\u06e7\u06e5\u06d9\u06d7\u06ec\u06d6\u06e5\u06e2\u06e2\u06eb\u06e8\u06e0\u06e7\u06e1\u06e4\u06dc\u06d8\u06e5\u06d6\u06eb\u06d7\u06e6\u06e4\u06db\u06d7\u06da\u06e2\u06e0\u06db\u06dc\u06e2\u06e7\u06e0\u06eb\u06e5\u06d9\u06e5\u06d8";
                    break;
                case -1608452499:
                    // The message goes in unchanged; an empty message adds nothing, leaving the
                    // built text equal to the literal alone.
                    sb.append(message);
                    state = "\u06e6\u06e6\u06e6\u06d8\u06d6\u06e6\u06e7\u06d8\u06d8\u06ec\u06e2\u06da\u06e2\u06e5\u06d9\u06e6\u06da\u06df\u06d7\u06e5\u06e0\u06d8\u06d8\u06d8\u06e7\u06e1\u06e8\u06d8\u06d8\u06d9\u06eb\u06e2\u06dc\u06d8\u06df\u06d9\u06e4\u06dc\u06e8\u06dc\u06e8\u06db\u06db\u06e1\u06d6\u06e0\u06eb\u06e7\u06e5\u06d8\u06e8\u06dc\u06e8\u06d8";
                    break;
                case -1419867280:
                    state = "\u06df\u06e8\u06db\u06da\u06e2\u06d8\u06d8\u06e5\u06db\u06df\u06eb\u06d8\u06db\u06eb\u06e8\u06e7\u06e1\u06e4\u06d6\u06e8\u06dc\u06e7\u06d8\u06d9\u06ec\u06e1\u06e6\u06dc\u06e7\u06df\u06e6\u06da\u06e0\u06e8\u06dc\u06e2\u06db\u06d9\u06df\u06eb\u06d7\u06e5\u06e6\u06dc\u06dc\u06e2\u06eb\u06d7\u06eb";
                    break;
                case -1086046242:
                    // The cast throws ClassCastException if the presenter's view is some other
                    // type, and a null view leaves logger null so the later call to D throws.
                    logger = (NoteExportView) this.presenter.view;
                    state = "\u06ec\u06da\u06d7\u06eb\u06e6\u06d6\u06d8\u06d6\u06e8\u06e0\u06ec\u06e2\u06db\u06d9\u06df\u06d7\u06d9\u06eb\u06da\u06da\u06df\u06da\u06d7\u06e0\u06e7\u06e7\u06e2\u06e5\u06db\u06d8\u06da\u06d8\u06da\u06ec\u06e6\u06ec\u06e1\u06e7\u06e4\u06df\u06e1\u06e5\u06dc\u06d8";
                    break;
                case -550395595:
                    // No separator is inserted between this literal and the message, so any
                    // spacing has to come from the literal or the message itself.
                    sb.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06d8\u06df\u06ec\u06d8\u06df\u06db\u06d9\u06d9\u06db\u06d9\u06da\u06ec\u06db\u06e2\u06db\u06e8\u06e6\u06e6\u06dc\u06e6\u06da\u06d6\u06e7\u06e1\u06d8\u06e1\u06dc\u06e5\u06db\u06e4\u06e8\u06df\u06e6\u06d6\u06d6\u06e1\u06d8\u06e5\u06e2\u06d8\u06d6\u06d9\u06da\u06d6\u06e7\u06e1\u06dc\u06d6\u06e6\u06e7\u06e8\u06e5\u06d8\u06d6\u06eb\u06d8\u06d8";
                    break;
                case -456810578:
                    Intrinsics.checkNotNullParameter(message, "it");
                    state = "\u06e0\u06d7\u06d9\u06e6\u06eb\u06d7\u06e0\u06d8\u06e8\u06d8\u06da\u06d8\u06e5\u06d8\u06d9\u06e1\u06e6\u06df\u06e4\u06e1\u06d8\u06d9\u06e4\u06e8\u06eb\u06d6\u06eb\u06db\u06e8\u06d8\u06df\u06e4\u06e8\u06d8\u06d8\u06d8\u06d9\u06df\u06da\u06e8\u06d8\u06e4\u06df\u06e2\u06e4\u06e8\u06e1\u06d8";
                    break;
                case 919252614:
                    // Nothing is cached between calls: each call makes a fresh builder and reads
                    // the view again.
                    return;
                case 1493667753:
                    state = "\u06d9\u06dc\u06d6\u06e4\u06d8\u06e5\u06d8\u06d6\u06dc\u06d6\u06e0\u06d6\u06d6\u06d8\u06d8\u06da\u06e6\u06d8\u06e5\u06e1\u06d8\u06d7\u06d8\u06eb\u06e8\u06e0\u06e6\u06d6\u06e5\u06e7\u06db\u06e1\u06e0\u06d7\u06d9\u06d8\u06d6\u06d9\u06e8\u06da\u06da\u06d6\u06d8\u06e0\u06e7\u06dc\u06db\u06df\u06eb\u06e4\u06eb\u06e8\u06ec\u06d7\u06e6\u06d8\u06d7\u06e0";
                    break;
                case 1757914931:
                    sb = new StringBuilder();
                    state = "\u06e6\u06d7\u06e0\u06e5\u06d8\u06da\u06d7\u06e4\u06ec\u06da\u06db\u06e6\u06d8\u06e6\u06ec\u06e8\u06d8\u06e2\u06e2\u06d7\u06d7\u06e6\u06e0\u06da\u06d6\u06d8\u06da\u06e0\u06dc\u06d8\u06d7\u06e6\u06e0\u06da\u06e4\u06e7\u06db\u06eb\u06e1\u06d8\u06dc\u06d8\u06dc\u06e5\u06e1\u06d6";
                    break;
            }
        }
    }
}
