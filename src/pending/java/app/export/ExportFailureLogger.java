/*
 * Gives a NoteExportPresenter a Function1 that sends a String, joined to a fixed literal, to D on
 * the presenter's view read as a Logger3. The untyped invoke casts the argument to String, calls
 * the typed invoke, then returns Unit.INSTANCE. The typed invoke checks the message for null,
 * fills a new StringBuilder, looks up the view and logs the builder's text. This class behaves
 * like ExportErrorLogger and ExportExceptionLogger, differing only in its state strings and hash
 * constants; each method runs as a loop where a switch on a state string's hash selects the step
 * and each step stores its successor.
 */
package app.export;

import app.export.view.NoteExportView;
import app.model2.Logger3;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportFailureLogger extends Lambda implements Function1 {
    /**
     * Read on each typed invoke to reach presenter.view; never reassigned after the constructor.
     */
    public final NoteExportPresenter presenter;

    public ExportFailureLogger(NoteExportPresenter noteExportPresenter) {
        // Lambda records 1 as the arity, matching the single parameter of invoke(Object).
        super(1);
        this.presenter = noteExportPresenter;
    }

    @Override
    public Object invoke(Object arg) {
        // Starting state for the untyped loop; the loop only ends at the case returning
        // Unit.INSTANCE, and every other case stores a new state or calls the typed invoke first.
        String state = "\u06e2\u06e7\u06e0\u06e8\u06ec\u06eb\u06e4\u06d9\u06e8\u06e5\u06e7\u06e8\u06d8\u06e5\u06e8\u06e5\u06d8\u06e6\u06e1\u06eb\u06e2\u06ec\u06d8\u06d8\u06da\u06d8\u06eb\u06d8\u06d8\u06e5\u06d8\u06da";
        while (true) {
            // Case labels equal the state string's hashCode XORed with these constants, so the
            // labels and constants must change together to keep the same order of steps.
            switch (state.hashCode() ^ 0x189 ^ 0x3f7 ^ 0x2e0 ^ 0xc6761602) {
                case -819911916:
                    return Unit.INSTANCE;
                case -188277412:
                    state = "\u06d8\u06e5\u06eb\u06d7\u06e1\u06e4\u06e6\u06eb\u06e7\u06eb\u06e4\u06df\u06ec\u06d8\u06dc\u06d8\u06e5\u06d7\u06dc\u06d8\u06e5\u06e8\u06e6\u06dc\u06da\u06e7\u06e1\u06e4\u06e0\u06d9\u06db\u06e8\u06d8\u06d6\u06e5\u06e6\u06d8\u06ec\u06df\u06eb\u06d8\u06ec\u06d8\u06e5\u06e5";
                    break;
                case 48712601:
                    state = "\u06e4\u06db\u06d8\u06d8\u06e7\u06d7\u06e5\u06df\u06e8\u06df\u06d6\u06d9\u06d9\u06e1\u06db\u06d7\u06d7\u06e1\u06dc\u06db\u06ec\u06e2\u06e6\u06e0\u06d8\u06e5\u06e8\u06d6\u06d8\u06d9\u06eb\u06e8\u06d8\u06e4\u06ec\u06da\u06eb\u06ec\u06e4\u06e0\u06e8\u06da\u06eb\u06e1\u06ec\u06d9\u06e6\u06dc\u06dc\u06e0\u06e8\u06eb\u06e4\u06e1\u06d8\u06ec\u06d6\u06eb";
                    break;
                case 1382496860:
                    // ClassCastException here for a non-String argument; a null argument passes
                    // the cast and fails the typed method's null checks.
                    invoke((String) arg);
                    state = "\u06df\u06db\u06e1\u06e6\u06e4\u06d8\u06d7\u06df\u06e5\u06eb\u06e8\u06d9\u06e5\u06d8\u06da\u06e7\u06d7\u06d6\u06e1\u06e1\u06d7\u06d7\u06e8\u06d8\u06e7\u06d8\u06dc\u06d8\u06eb\u06dc\u06dc\u06d8\u06da\u06d8\u06dc\u06eb\u06e6\u06d8\u06d8\u06eb\u06da\u06e0\u06d6\u06d9\u06e0";
                    break;
            }
        }
    }

    // Prefixes the message and hands it to the presenter's view logger.
    public final void invoke(String message) {
        // sb and logger stay null until their steps run, so the builder must exist before the
        // appends and logger must be set before D, or a NullPointerException follows.
        String state = "\u06ec\u06d8\u06e4\u06d7\u06d8\u06e1\u06dc\u06dc\u06d9\u06df\u06db\u06e7\u06ec\u06dc\u06df\u06e0\u06e6\u06e8\u06d7\u06db\u06df\u06d6\u06e1\u06e2\u06e5\u06d7\u06db\u06d8\u06eb\u06e0\u06dc\u06e7\u06d9\u06e7\u06e2\u06e4\u06d6\u06d6\u06e6\u06db\u06e1\u06d8";
        StringBuilder sb = null;
        Logger3 logger = null;
        while (true) {
            switch (state.hashCode() ^ 0x1c0 ^ 0x1ad ^ 0x1f3 ^ 0x1d1d9e3e) {
                case -1075700283:
                    // The literal and the message are joined with no separator, so spacing depends
                    // on their own contents.
                    sb.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06e2\u06ec\u06e0\u06df\u06e7\u06d6\u06d8\u06d9\u06e1\u06e8\u06e6\u06e4\u06d7\u06d6\u06e7\u06d9\u06e8\u06e0\u06eb\u06d7\u06d9\u06d8\u06d8\u06e4\u06dc\u06d8\u06e7\u06e5\u06df\u06e0\u06e7\u06dc\u06d8\u06d7\u06d8\u06e0\u06e0\u06d7\u06da\u06d6\u06ec\u06d7\u06d7\u06df\u06d9";
                    break;
                case -696656337:
                    // Returns without keeping the builder or the view, so every call starts from
                    // null locals.
                    return;
                case -301399514:
                    // Throws ClassCastException when the view is not a NoteExportView; a null view
                    // gives a null logger and the call to D throws.
                    logger = (NoteExportView) this.presenter.view;
                    state = "\u06e6\u06df\u06dc\u06da\u06e1\u06e2\u06e1\u06e6\u06e0\u06e7\u06d8\u06ec\u06db\u06e1\u06e2\u06da\u06e1\u06d6\u06e8\u06ec\u06db\u06e4\u06e6\u06e8\u06eb\u06dc\u06d8\u06e8\u06ec\u06dc\u06eb\u06d8\u06eb\u06e6\u06db\u06e7\u06dc\u06eb\u06e0\u06db\u06d6\u06d9\u06eb\u06d8\u06d8\u06df\u06dc\u06d8";
                    break;
                case 222949937:
                    // The "it" and "<this>" checks both guard message; either one throws on null
                    // before anything is appended or logged.
                    Intrinsics.checkNotNullParameter(message, "it");
                    state = "\u06e4\u06dc\u06e1\u06d7\u06e6\u06eb\u06d6\u06df\u06df\u06e4\u06d7\u06e2\u06e2\u06e8\u06e0\u06da\u06e2\u06e1\u06db\u06e0\u06df\u06e5\u06e0\u06d6\u06d8\u06da\u06e8\u06dc\u06da\u06e4\u06df\u06d9\u06e5\u06e4\u06da\u06d7\u06e5\u06d8\u06d6\u06eb\u06ec\u06e5\u06e8\u06eb";
                    break;
                case 252933016:
                    // The built text is copied out with toString at this point, so only what was
                    // appended before this step is logged.
                    logger.D(sb.toString());
                    state = "\u06df\u06e1\u06d8\u06d8\u06d7\u06d8\u06e6\u06d8\u06d9\u06d6\u06dc\u06d8\u06e0\u06e1\u06db\u06dc\u06d6\u06e8\u06d8\u06e1\u06ec\u06e6\u06e0\u06e5\u06d6\u06d6\u06e7\u06e5\u06d8\u06e4\u06dc\u06eb\u06d6\u06e5\u06d8\u06eb\u06dc\u06e1\u06da\u06d6\u06d8\u06ec\u06dc\u06e7\u06d8\u06e8\u06d7\u06e0\u06dc\u06e1\u06e5\u06ec\u06e5\u06db\u06d7\u06e6\u06e5\u06e5\u06d8\u06d8";
                    break;
                case 484077716:
                    state = "\u06d8\u06e6\u06db\u06e8\u06e6\u06d7\u06d7\u06e1\u06eb\u06eb\u06d8\u06d8\u06e4\u06d8\u06da\u06d8\u06da\u06d6\u06d8\u06e7\u06df\u06e0\u06e4\u06e6\u06e0\u06e5\u06db\u06df\u06d6\u06d6\u06e8\u06d8\u06ec\u06d9\u06e6\u06eb\u06e8\u06e1\u06eb\u06e5\u06df\u06da";
                    break;
                case 827898844:
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06e6\u06eb\u06d7\u06dc\u06e0\u06e8\u06d7\u06d9\u06dc\u06d8\u06dc\u06dc\u06e8\u06e8\u06ec\u06ec\u06dc\u06d7\u06e7\u06ec\u06df\u06e0\u06e1\u06d8\u06d7\u06dc\u06d8\u06e7\u06e2\u06e5\u06e7\u06d8\u06e6\u06e2\u06e5\u06d8\u06da\u06ec\u06e7\u06df\u06df\u06e6\u06d6\u06e5\u06e5\u06d8\u06e2\u06e5\u06dc\u06d8\u06e1\u06e8\u06e1";
                    break;
                case 898725545:
                    sb = new StringBuilder();
                    state = "\u06e2\u06e5\u06ec\u06eb\u06e5\u06d6\u06d8\u06e8\u06db\u06e4\u06e6\u06e2\u06e0\u06da\u06d7\u06e8\u06d7\u06d9\u06e6\u06d6\u06d8\u06e1\u06e2\u06d6\u06d8\u06ec\u06eb\u06dc\u06da\u06da\u06d9\u06df\u06e8\u06e5\u06d8\u06e4\u06e4\u06e1\u06d8";
                    break;
                case 1664033630:
                    // Appended unchanged; an empty message leaves the literal as the whole logged
                    // text.
                    sb.append(message);
                    state = "\u06ec\u06e6\u06d6\u06e8\u06e7\u06e1\u06d8\u06d6\u06e8\u06eb\u06e1\u06e0\u06e1\u06e0\u06ec\u06e7\u06e6\u06eb\u06eb\u06e5\u06e4\u06e1\u06d6\u06d8\u06e4\u06e7\u06e5\u06e7\u06e0\u06e1\u06d8\u06e6\u06e4\u06d9\u06e6\u06d7\u06ec\u06da\u06eb\u06d6\u06d8\u06db\u06e1\u06d7\u06df\u06d8\u06d8\u06e8\u06e8\u06d8\u06e8\u06e6\u06d6\u06ec\u06e7\u06e8";
                    break;
                case 1873843887:
                    state = "\u06e6\u06da\u06db\u06e2\u06db\u06d6\u06d8\u06e4\u06dc\u06e8\u06d8\u06e6\u06eb\u06e1\u06d8\u06d9\u06e5\u06d8\u06ec\u06e5\u06e6\u06e4\u06d6\u06e7\u06dc\u06db\u06da\u06e6\u06df\u06db\u06d6\u06e7\u06d8\u06e2\u06d6\u06e6\u06e8\u06d9";
                    break;
            }
        }
    }
}
