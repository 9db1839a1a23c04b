/*
 * Gives a NoteExportPresenter a one-argument function object that logs a String through the
 * presenter's view, using the same steps as ExportErrorLogger. The untyped invoke casts its
 * argument to String, delegates to the typed invoke, and yields Unit.INSTANCE. The typed invoke
 * null-checks the message, joins a fixed literal and the message in a StringBuilder, and passes
 * the result to D on the view read as a Logger3. Each method walks a loop in which a switch on a
 * hash of the current state string chooses one step, and each step installs the next string.
 */
package app.export;

import app.export.view.NoteExportView;
import app.model2.Logger3;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportExceptionLogger extends Lambda implements Function1 {
    /**
     * Final reference fixed at construction; the view behind it is looked up on every log call
     * rather than captured here.
     */
    public final NoteExportPresenter presenter;

    public ExportExceptionLogger(NoteExportPresenter noteExportPresenter) {
        // Arity 1 tells Lambda that callers invoke this with exactly one argument.
        super(1);
        this.presenter = noteExportPresenter;
    }

    @Override
    public Object invoke(Object arg) {
        String state = "\u06da\u06d6\u06e1\u06eb\u06df\u06e0\u06e2\u06d8\u06d6\u06e1\u06e5\u06dc\u06d8\u06df\u06e7\u06e7\u06e0\u06ec\u06d6\u06d8\u06e5\u06e1\u06e7\u06d8\u06e8\u06dc\u06e6\u06d9\u06d6\u06d6\u06e6\u06da\u06e0\u06df\u06ec\u06e4\u06e2\u06e8\u06d6\u06ec\u06e8\u06d8\u06d7\u06e5\u06d6\u06e4\u06e1\u06d6\u06db\u06d8\u06d6\u06d8";
        while (true) {
            // The switch key is the state string's hashCode XORed with four constants; changing a
            // state literal or a constant without the matching case label sends the loop to a
            // different step.
            switch (state.hashCode() ^ 0x181 ^ 0x44 ^ 0x335 ^ 0xd5d2fd76) {
                case -2036944215:
                    // The only exit of the untyped method; its result is Unit.INSTANCE whatever
                    // the typed call did, and exceptions from that call propagate instead.
                    return Unit.INSTANCE;
                case -1718027959:
                    state = "\u06d9\u06df\u06e0\u06d7\u06e1\u06e1\u06d8\u06e0\u06eb\u06e8\u06d8\u06e8\u06d8\u06e5\u06e0\u06eb\u06dc\u06e7\u06e2\u06d9\u06d9\u06e1\u06e8\u06d8\u06e8\u06df\u06e5\u06d8\u06e6\u06eb\u06ec\u06e4\u06e5\u06d6\u06d8";
                    break;
                case 436374883:
                    // A non-String argument throws ClassCastException here, before any logging;
                    // null passes this cast and is rejected by the typed method's parameter
                    // checks.
                    invoke((String) arg);
                    state = "\u06da\u06db\u06e0\u06e6\u06e0\u06d7\u06dc\u06ec\u06da\u06eb\u06e6\u06d6\u06d8\u06dc\u06e0\u06e8\u06d8\u06d8\u06d8\u06df\u06e0\u06d7\u06e2\u06eb\u06dc\u06dc\u06ec\u06e7\u06e2\u06d6\u06d8\u06e5\u06e5\u06e5\u06d8\u06e1\u06eb\u06e1\u06e0\u06df\u06dc\u06d8\u06eb\u06d7\u06d6\u06df\u06e7\u06dc\u06d8\u06e1\u06d8\u06d8\u06d8\u06e0\u06e5\u06db\u06eb\u06d8\u06e5";
                    break;
                case 1667809114:
                    state = "\u06d8\u06df\u06e5\u06e0\u06d7\u06d6\u06e5\u06da\u06d8\u06d8\u06d7\u06dc\u06db\u06ec\u06d9\u06e8\u06d8\u06eb\u06e7\u06e1\u06e7\u06d9\u06d9\u06eb\u06e1\u06d6\u06e4\u06df\u06e8\u06d8\u06e5\u06e4\u06d9\u06d8\u06d6\u06e6\u06ec\u06d8\u06e8\u06e8\u06d8\u06da\u06e4\u06dc\u06e5\u06e6\u06da\u06e5\u06e6\u06d9\u06d7\u06d7\u06d9\u06e5\u06ec\u06e2\u06e6";
                    break;
            }
        }
    }

    // Prefixes the message and hands it to the presenter's view logger.
    public final void invoke(String message) {
        // Both locals begin as null, so the states have to reach the builder creation before the
        // appends and the view lookup before D; running those steps out of that order throws
        // NullPointerException.
        String state = "\u06e0\u06e5\u06d6\u06e7\u06d8\u06d8\u06da\u06e8\u06d9\u06e6\u06d6\u06e8\u06d8\u06e0\u06db\u06e0\u06dc\u06da\u06e2\u06d6\u06e6\u06dc\u06e7\u06d8\u06e8\u06ec\u06db\u06d8\u06df\u06dc\u06d8\u06e5\u06e2\u06e2\u06ec\u06dc\u06dc\u06d8\u06eb\u06dc\u06d6\u06e2\u06e0\u06e8\u06e2\u06d7\u06e4\u06e1\u06da";
        StringBuilder sb = null;
        Logger3 logger = null;
        while (true) {
            switch (state.hashCode() ^ 0xa9 ^ 0x92 ^ 0x2fe ^ 0xb159fa26) {
                case -1844753443:
                    return;
                case -1620819904:
                    state = "\u06e1\u06e8\u06e7\u06d8\u06e7\u06e6\u06d8\u06e2\u06eb\u06d6\u06e5\u06ec\u06db\u06df\u06ec\u06e4\u06e6\u06dc\u06e8\u06d8\u06df\u06e7\u06eb\u06e1\u06d9\u06d6\u06d8\u06e5\u06da\u06ec\u06d9\u06e1\u06e6";
                    break;
                case -1552335676:
                    logger.D(sb.toString());
                    state = "\u06df\u06ec\u06dc\u06d8\u06ec\u06db\u06e4\u06d6\u06eb\u06dc\u06e4\u06ec\u06d6\u06d8\u06da\u06e0\u06e1\u06d8\u06ec\u06eb\u06db\u06eb\u06e8\u06d8\u06dc\u06d9\u06e8\u06d8\u06db\u06d9\u06d7\u06dc\u06e6\u06d7\u06e1\u06ec\u06d6\u06e4\u06e7\u06e6\u06d8";
                    break;
                case -964322324:
                    state = "\u06e0\u06e5\u06e1\u06d8\u06e0\u06da\u06e7\u06ec\u06da\u06e8\u06d8\u06da\u06e6\u06e5\u06d8\u06e6\u06e7\u06eb\u06e8\u06d9\u06d8\u06d8\u06eb\u06e2\u06e5\u06da\u06e0\u06eb\u06eb\u06e0\u06dc\u06e0\u06db\u06e1";
                    break;
                case -767521792:
                    // Null-checks message under the name "it"; the "<this>" check below tests the
                    // same value, so a null message fails at whichever check runs first.
                    Intrinsics.checkNotNullParameter(message, "it");
                    state = "\u06d6\u06da\u06db\u06e6\u06e7\u06dc\u06da\u06df\u06e1\u06d8\u06d8\u06e0\u06dc\u06e7\u06d6\u06e5\u06d8\u06e0\u06e4\u06d9\u06e8\u06da\u06e5\u06d6\u06df\u06e1\u06d8\u06d9\u06e8\u06d8\u06d8\u06d9\u06d7\u06d9\u06d7\u06e2\u06e0\u06e2\u06e1\u06e1\u06e7\u06d7\u06e8\u06e5\u06d7\u06e0";
                    break;
                case -350522600:
                    // The view must actually be a NoteExportView, or this cast throws
                    // ClassCastException; if the view is null the cast succeeds and the call to D
                    // throws instead.
                    logger = (NoteExportView) this.presenter.view;
                    state = "\u06e6\u06ec\u06dc\u06d9\u06e4\u06e5\u06ec\u06d7\u06e1\u06d8\u06e4\u06e1\u06dc\u06d8\u06d6\u06e7\u06e4\u06e5\u06d9\u06eb\u06d7\u06e8\u06e2\u06d9\u06e0\u06e7\u06e1\u06e8\u06d8\u06e2\u06ec\u06e8\u06e8\u06e2\u06e6\u06dc\u06e1\u06e2\u06ec\u06e0\u06eb\u06d9\u06e8\u06dc";
                    break;
                case -307325151:
                    // The literal and the message are concatenated with nothing between them.
                    sb.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06e5\u06e5\u06db\u06db\u06e2\u06dc\u06d6\u06df\u06d8\u06d8\u06d6\u06e8\u06e5\u06d8\u06e5\u06e2\u06dc\u06d8\u06e8\u06db\u06e1\u06d8\u06d8\u06e6\u06dc\u06d8\u06ec\u06e7\u06d6\u06d8\u06da\u06ec\u06d7\u06e7\u06e0\u06d7\u06e1\u06e6\u06e6\u06e6\u06dc\u06e1\u06d8\u06ec\u06e8\u06d6\u06d8\u06d6\u06df\u06d8";
                    break;
                case -84726803:
                    // Appended as is, with no trimming or escaping; an empty string leaves only
                    // the literal in the builder.
                    sb.append(message);
                    state = "\u06e4\u06e1\u06db\u06dc\u06eb\u06e5\u06d8\u06e1\u06d6\u06e0\u06e4\u06d6\u06e6\u06d6\u06da\u06e2\u06d9\u06eb\u06e6\u06e1\u06d6\u06d6\u06da\u06d8\u06e1\u06d7\u06e2\u06df\u06ec\u06e6\u06dc\u06ec\u06da\u06d7\u06e6\u06e7\u06d8\u06df\u06e5\u06e8\u06d8\u06d8\u06e5\u06e7\u06d8\u06e4\u06e6\u06ec\u06db\u06e6\u06dc\u06db\u06e1\u06e5\u06d9\u06e1\u06d6";
                    break;
                case 1121938757:
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06e8\u06e4\u06d9\u06eb\u06da\u06d6\u06d8\u06d8\u06d6\u06e1\u06d8\u06e8\u06dc\u06d8\u06d9\u06e8\u06dc\u06d8\u06da\u06d6\u06d8\u06d8\u06e0\u06e2\u06e5\u06e6\u06d6\u06e5\u06d8\u06d9\u06eb\u06e2\u06d9\u06db\u06da\u06df\u06e1\u06e0\u06e7\u06ec\u06e7\u06e2\u06ec\u06e1\u06da\u06e8\u06d6\u06d8";
                    break;
                case 1699029918:
                    // A new builder per call keeps text from separate calls apart.
                    sb = new StringBuilder();
                    state = "\u06e6\u06d9\u06e0\u06e8\u06db\u06da\u06d8\u06e0\u06d8\u06ec\u06dc\u06e1\u06d8\u06e0\u06ec\u06ec\u06e5\u06e1\u06e6\u06d8\u06da\u06e7\u06e4\u06e8\u06e1\u06d7\u06dc\u06dc\u06d8\u06e1\u06e1\u06e2\u06d6\u06eb\u06db\u06d8\u06d6";
                    break;
            }
        }
    }
}
