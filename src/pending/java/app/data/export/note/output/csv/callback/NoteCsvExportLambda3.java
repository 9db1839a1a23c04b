/*
 * Turns a NoteExportPresenter into a one-argument Kotlin function that receives a message string
 * and passes it, with a fixed prefix in front, to the presenter's view via showError. The
 * Function1 entry casts its argument to String, calls the typed invoke, and returns Unit. The
 * typed invoke null-checks the string, builds prefix plus message in a StringBuilder, takes the
 * view from the presenter at that point and shows the text. Both methods run as a loop over a
 * switch on a hash of a state string, in which every case either assigns the next state and
 * continues or returns.
 */
package app.data.export.note.output.csv.callback;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;

/**
 * Kotlin Lambda subclass, so an instance can stand in for any Function1; the presenter is its sole
 * state.
 */
public final class NoteCsvExportLambda3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Presenter given at construction; the typed invoke reads its view field each time it runs
     * instead of keeping a copy here.
     */
    public final NoteExportPresenter presenter;

    public NoteCsvExportLambda3(NoteExportPresenter presenter) {
        // Arity 1 passed to the Lambda base, matching the single argument of Function1.
        super(1);
        this.presenter = presenter;
    }

    /**
     * Erased Function1 entry: a non-String argument throws ClassCastException, while null survives
     * the cast and is stopped by the typed overload's null checks. Unit.INSTANCE is returned
     * because a Kotlin function with no result still yields Unit through this interface.
     */
    @Override
    public Object invoke(Object obj) {
        String state = "\u06e6\u06dc\u06da\u06db\u06e6\u06e5\u06e6\u06d9\u06dc\u06d8\u06da\u06dc\u06e5\u06d8\u06d9\u06e1\u06d6\u06e5\u06e8\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06d9\u06e1\u06e6\u06d8\u06eb\u06d8\u06d6\u06d8\u06e5\u06df\u06e1";
        while (true) {
            // The case is chosen from the state string's hashCode XORed with fixed constants;
            // leaving the loop takes a return or an exception from one of the steps.
            switch (state.hashCode() ^ 616 ^ 583 ^ 65 ^ -683387900) {
                case -2044627994:
                    // Errors from the typed overload, such as a null message or a view of the
                    // wrong type, propagate out of this method uncaught.
                    invoke((String) obj);
                    state = "\u06e7\u06e8\u06d7\u06eb\u06e1\u06e5\u06d8\u06df\u06e1\u06d8\u06e7\u06d6\u06e2\u06d9\u06df\u06e7\u06e6\u06df\u06e8\u06e0\u06d8\u06d8\u06d8\u06d9\u06e4\u06d6\u06eb\u06eb\u06e1\u06e4\u06e5\u06e4\u06e7\u06db\u06d6\u06d8\u06d8\u06da\u06d7\u06e1\u06e8\u06d8\u06dc\u06d8\u06d8\u06d8\u06e6\u06df\u06e1\u06e5\u06e6\u06e6";
                    continue;
                case -438954805:
                    // Transition only: assigns the next state and performs no other step.
                    state = "\u06e2\u06d7\u06e8\u06d8\u06e2\u06e1\u06dc\u06e0\u06d8\u06e5\u06dc\u06e5\u06e5\u06e1\u06e0\u06e7\u06e7\u06e1\u06e4\u06df\u06eb\u06e7\u06e8\u06e6\u06ec\u06d7\u06df\u06df\u06da\u06d7\u06e8\u06d8\u06d7\u06da\u06db\u06d9\u06e2\u06e5";
                    continue;
                case -186758924:
                    state = "\u06df\u06e1\u06e8\u06d8\u06e8\u06d8\u06e4\u06e2\u06da\u06d8\u06eb\u06d6\u06e6\u06df\u06e2\u06e4\u06e5\u06eb\u06e8\u06d8\u06db\u06db\u06d6\u06e6\u06d9\u06d8\u06d8\u06e8\u06e1\u06ec\u06d6\u06d8\u06e6\u06d8\u06da\u06d6\u06e2\u06dc\u06d9\u06d7\u06e6\u06dc\u06d8\u06e5\u06e4\u06d6";
                    continue;
                case 1951478140:
                    // Unit.INSTANCE is the sole return value of this method.
                    return kotlin.Unit.INSTANCE;
                default:
                    continue;
            }
        }
    }

    // Shows the given message on the export view, prefixed as an error.
    public final void invoke(String str) {
        // Both locals begin as null and are assigned in later cases. For the view to receive the
        // prefixed text, the builder must be created before any append, the prefix must go in
        // before the message, and the view must be read before showError; running a step out of
        // that sequence touches a null local and throws NullPointerException.
        String state = "\u06e5\u06d8\u06d6\u06d8\u06d7\u06e6\u06e1\u06da\u06e4\u06dc\u06e0\u06ec\u06d8\u06d8\u06d8\u06e5\u06d8\u06e1\u06e7\u06d7\u06e4\u06e8\u06e2\u06d9\u06e2\u06d6\u06da\u06dc\u06e4\u06d6\u06eb\u06e8\u06d9\u06e0\u06e6\u06d8\u06e5\u06e6\u06da\u06e5\u06eb\u06df\u06e8\u06e2\u06d7\u06d6\u06e6\u06e8\u06e5\u06ec\u06e6\u06d8";
        StringBuilder stringBuilder = null;
        app.data.common.base.view.BaseView view = null;
        while (true) {
            switch (state.hashCode() ^ 221 ^ 51 ^ 755 ^ -1870418007) {
                case -1551953303:
                    // Kotlin null check on str that throws NullPointerException naming "it"; the
                    // "<this>" case makes the same test.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    state = "\u06e5\u06e4\u06e5\u06d8\u06ec\u06e2\u06e1\u06e0\u06e4\u06eb\u06d6\u06e2\u06e2\u06e5\u06e2\u06d8\u06ec\u06e7\u06e6\u06d8\u06d6\u06d9\u06eb\u06df\u06dc\u06ec\u06e8\u06d9\u06d8\u06d8\u06e7\u06e4\u06d9\u06ec\u06d8\u06e6\u06d8\u06d9\u06e1\u06e7";
                    continue;
                case -1304932805:
                    // Fixed literal that is placed ahead of the message text.
                    stringBuilder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06e0\u06db\u06d8\u06d8\u06d9\u06e4\u06e4\u06e8\u06eb\u06e1\u06d8\u06da\u06eb\u06e6\u06e4\u06df\u06e8\u06e6\u06da\u06df\u06e8\u06e7\u06d6\u06e1\u06e4\u06df\u06d8\u06e7\u06ec\u06df\u06d7\u06e1\u06e8\u06e7\u06e1\u06e2\u06e5\u06eb\u06e1\u06d6\u06db\u06e2\u06d6\u06da\u06e7\u06e6\u06e1\u06d8\u06e8\u06d6\u06e5\u06d8";
                    continue;
                case -993257283:
                    // Adds the caller's message after the prefix; with an empty message only the
                    // prefix is shown.
                    stringBuilder.append(str);
                    state = "\u06e0\u06e7\u06d8\u06e6\u06df\u06d8\u06d8\u06d9\u06e7\u06eb\u06d6\u06da\u06ec\u06e2\u06e0\u06e4\u06e2\u06e7\u06e6\u06da\u06d6\u06d7\u06dc\u06e6\u06e6\u06db\u06e2\u06e2\u06d8\u06dc\u06d8\u06d7\u06e0\u06e6\u06d6\u06e8\u06d8\u06e8\u06eb\u06e2\u06df\u06e8\u06e0\u06d9\u06e2\u06dc\u06d8\u06db\u06dc\u06e6\u06df\u06d9\u06e7\u06e5\u06ec";
                    continue;
                case -870730775:
                    // Casts the presenter's current view to NoteExportView; a different BaseView
                    // subtype throws ClassCastException, and a null view passes the cast but fails
                    // at showError.
                    view = (app.data.export.note.presentation.view.contract.NoteExportView) this.presenter.view;
                    state = "\u06db\u06e2\u06db\u06d7\u06e1\u06eb\u06d9\u06dc\u06da\u06e6\u06db\u06d7\u06e6\u06e4\u06df\u06e4\u06e0\u06e1\u06ec\u06e4\u06e7\u06d9\u06d7\u06e8\u06eb\u06dc\u06e0\u06d8\u06eb\u06e0\u06d9\u06ec\u06ec\u06db\u06d6\u06e4\u06da\u06d7\u06eb\u06d6\u06eb\u06db\u06e8\u06e8\u06e4\u06e7\u06da\u06e5\u06e5\u06e1\u06e2";
                    continue;
                case -677780568:
                    // A new builder for each call, so no text is kept between calls.
                    stringBuilder = new StringBuilder();
                    state = "\u06dc\u06e8\u06e7\u06d8\u06d7\u06ec\u06e6\u06d9\u06ec\u06e5\u06e7\u06d6\u06db\u06d8\u06e2\u06e7\u06d9\u06e8\u06db\u06e0\u06dc\u06e1\u06e1\u06e8\u06da\u06db\u06e5\u06d8\u06e0\u06d8\u06db\u06d8\u06db\u06db\u06d9\u06d9\u06d8\u06e0\u06ec\u06e8\u06d8\u06db\u06eb\u06e7\u06d6\u06e8\u06e2\u06e7\u06dc\u06d9";
                    continue;
                case -508740881:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                    state = "\u06e1\u06e7\u06db\u06d8\u06e8\u06ec\u06e6\u06e8\u06e4\u06e6\u06e2\u06eb\u06d7\u06e8\u06e6\u06d8\u06d8\u06e0\u06db\u06df\u06e5\u06dc\u06d8\u06e6\u06d8\u06e8\u06d6\u06e5\u06da\u06da\u06e6\u06db";
                    continue;
                case -479451352:
                    return;
                case -469269040:
                    state = "\u06e0\u06dc\u06d8\u06d8\u06d9\u06d8\u06d9\u06eb\u06d8\u06df\u06e1\u06dc\u06da\u06e0\u06d9\u06e7\u06e8\u06e0\u06db\u06df\u06e6\u06eb\u06e8\u06e6\u06ec\u06db\u06e5\u06e1\u06d7\u06d9\u06d7\u06da\u06da\u06e0\u06d9\u06df\u06db";
                    continue;
                case 1245429920:
                    state = "\u06d6\u06d8\u06e2\u06e0\u06e8\u06e5\u06d8\u06eb\u06db\u06e8\u06eb\u06e6\u06db\u06da\u06eb\u06eb\u06e1\u06d7\u06e1\u06e0\u06dc\u06e6\u06d6\u06d6\u06ec\u06da\u06e1\u06e5\u06d8\u06d6\u06d8\u06d6";
                    continue;
                case 1595585771:
                    // Hands the view the whole string at once; for the message "timeout" it
                    // receives the prefix immediately followed by "timeout".
                    view.showError(stringBuilder.toString());
                    state = "\u06e6\u06d6\u06e5\u06da\u06e6\u06e2\u06d8\u06e1\u06d8\u06d9\u06d6\u06d8\u06d8\u06d6\u06e6\u06d8\u06ec\u06ec\u06d8\u06d8\u06e2\u06d9\u06d7\u06e8\u06e8\u06d8\u06e5\u06d8\u06e7\u06d8\u06dc\u06e2\u06e1\u06e7\u06e7\u06e1\u06d8\u06df\u06e2\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
