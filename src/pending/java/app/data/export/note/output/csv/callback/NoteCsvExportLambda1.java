/*
 * Wraps a NoteExportPresenter as a one-argument Kotlin function that takes a message string and
 * passes it, behind a fixed prefix, to the presenter's view through showError. The generic
 * Function1 entry casts its argument to String, hands it to the typed invoke, and returns Unit.
 * The typed invoke builds the text in a StringBuilder and reads the view from the presenter when
 * that step runs, so the text goes to whatever view the presenter holds at that moment. Both
 * methods loop over a switch keyed on a hash of a state string, where each case either sets the
 * next state and continues or returns.
 */
package app.data.export.note.output.csv.callback;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;

/**
 * Extending Kotlin's Lambda lets an instance be passed wherever a Function1 is expected; its only
 * state is the presenter.
 */
public final class NoteCsvExportLambda1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Presenter captured at construction; only its view field is used, and it is read inside each
     * call rather than cached here.
     */
    public final NoteExportPresenter presenter;

    public NoteCsvExportLambda1(NoteExportPresenter presenter) {
        // Arity 1 tells the Lambda base that this function takes one argument, matching Function1.
        super(1);
        this.presenter = presenter;
    }

    /**
     * Erased Function1 entry: a non-String argument throws ClassCastException at the cast, while
     * null passes the cast and is rejected by the typed overload's null checks. It returns
     * Unit.INSTANCE because a Kotlin function without a result still returns Unit through this
     * interface.
     */
    @Override
    public Object invoke(Object obj) {
        String state = "\u06e6\u06dc\u06ec\u06d9\u06e1\u06d9\u06e6\u06d6\u06d8\u06e6\u06d7\u06e6\u06db\u06e7\u06d8\u06d8\u06df\u06e8\u06e5\u06d8\u06e2\u06e0\u06e0\u06ec\u06e5\u06da\u06e8\u06e2\u06e7\u06e6\u06d7\u06d7";
        while (true) {
            // The step is picked by the state string's hashCode XORed with fixed constants; only a
            // return case leaves the loop, and an exception from a step ends it as well.
            switch (state.hashCode() ^ 3 ^ 834 ^ 98 ^ -236371637) {
                case -2023171008:
                    // Transition only: sets the next state and does no work.
                    state = "\u06d7\u06e8\u06dc\u06d8\u06e2\u06db\u06e6\u06d8\u06d9\u06eb\u06d8\u06d8\u06e0\u06da\u06e6\u06e2\u06d6\u06eb\u06df\u06e0\u06e6\u06d8\u06eb\u06eb\u06d8\u06d8\u06df\u06e0\u06e5\u06e7\u06e1\u06db\u06d9\u06e6\u06d6\u06d8\u06d7\u06e1\u06e7\u06d8\u06db\u06d8\u06d8\u06d8";
                    continue;
                case -906141564:
                    state = "\u06d8\u06da\u06df\u06df\u06d6\u06d6\u06d8\u06d9\u06df\u06e0\u06d9\u06ec\u06d8\u06dc\u06db\u06e1\u06e5\u06d8\u06d8\u06d8\u06d7\u06e4\u06d6\u06d8\u06d9\u06e5\u06e6\u06d8\u06d8\u06e0\u06d8\u06eb\u06d9";
                    continue;
                case 1150792240:
                    // Unit is the only value this entry ever returns.
                    return kotlin.Unit.INSTANCE;
                case 2076811349:
                    // Any exception from the typed overload, such as a failed null check or a bad
                    // view cast, propagates straight out of this method.
                    invoke((String) obj);
                    state = "\u06e7\u06df\u06e5\u06d8\u06d8\u06da\u06dc\u06e5\u06d9\u06df\u06d7\u06e1\u06e8\u06d8\u06e2\u06df\u06d9\u06d6\u06db\u06e6\u06d8\u06ec\u06d6\u06d8\u06d8\u06d9\u06d9\u06d9\u06e1\u06e2\u06eb\u06dc\u06d9\u06e5\u06d7\u06e8\u06da\u06e4\u06ec\u06d8\u06d8\u06e5\u06e5\u06e4\u06d7\u06e1\u06e1\u06d8\u06ec\u06e2\u06e5\u06d8\u06d8\u06d6\u06e7\u06e0\u06db\u06d8\u06e7\u06e7\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Shows the given message on the export view, prefixed as an error.
    public final void invoke(String str) {
        // Both locals start null and are filled by later states. For the view to receive the
        // prefixed text, the builder must be created before either append, the prefix must be
        // appended before the message, and the view must be read before showError; any other
        // sequence hits a null local and throws NullPointerException.
        String state = "\u06d6\u06da\u06d8\u06d8\u06e6\u06d7\u06d6\u06d8\u06db\u06e6\u06e0\u06da\u06e6\u06ec\u06df\u06d7\u06eb\u06ec\u06e7\u06e4\u06d6\u06e2\u06e1\u06d8\u06eb\u06d6\u06d6\u06db\u06e6\u06d7\u06db\u06e5\u06e6\u06e2\u06e1\u06e7\u06e7\u06e7";
        StringBuilder stringBuilder = null;
        app.data.common.base.view.BaseView view = null;
        while (true) {
            switch (state.hashCode() ^ 568 ^ 118 ^ 968 ^ 1060220223) {
                case -2107668020:
                    state = "\u06e2\u06e0\u06d6\u06d8\u06ec\u06dc\u06eb\u06e8\u06da\u06e4\u06e8\u06d7\u06ec\u06e8\u06d6\u06e4\u06e5\u06d7\u06e5\u06d8\u06eb\u06db\u06e5\u06e6\u06d8\u06e4\u06d9\u06e1\u06e0\u06eb\u06dc\u06da";
                    // Kotlin null check that throws NullPointerException with "<this>" as the name
                    // if str is null; the "it" case makes the same test under another name.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                    continue;
                case -1485042255:
                    state = "\u06db\u06eb\u06e2\u06ec\u06dc\u06d9\u06d7\u06e8\u06e7\u06d7\u06d6\u06ec\u06e6\u06dc\u06d8\u06e8\u06d7\u06e2\u06e8\u06e0\u06d8\u06e5\u06e4\u06d7\u06e2\u06e7\u06d7\u06d9\u06e1\u06d7\u06e1\u06d8\u06e8\u06da\u06eb\u06e0\u06e8\u06ec\u06ec\u06e2\u06d7\u06d7\u06db\u06da\u06d9\u06e2\u06e7\u06e6\u06dc\u06e2\u06da\u06df";
                    continue;
                case -1243404441:
                    state = "\u06e4\u06e0\u06e1\u06d8\u06e5\u06da\u06e1\u06e7\u06df\u06eb\u06e0\u06eb\u06e8\u06e7\u06d8\u06dc\u06d6\u06d8\u06db\u06d8\u06e6\u06e0\u06e0\u06d9\u06e8\u06d8\u06e4\u06eb\u06e6\u06d8\u06e7\u06d9\u06df\u06e8\u06e5\u06d8\u06e0\u06ec\u06e1\u06ec\u06e5\u06ec\u06e2\u06ec";
                    continue;
                case -1177578557:
                    // Appends the caller's message after the prefix; an empty message leaves the
                    // prefix alone as the shown text.
                    stringBuilder.append(str);
                    state = "\u06d9\u06e6\u06dc\u06da\u06e8\u06e7\u06e4\u06e6\u06d8\u06d8\u06e4\u06db\u06e8\u06d8\u06d6\u06d6\u06e5\u06d8\u06e8\u06eb\u06e0\u06d9\u06ec\u06d6\u06dc\u06e7\u06db\u06d8\u06d7\u06d8\u06e7\u06e6\u06e6\u06da\u06e1\u06e4\u06ec\u06e1\u06e7\u06ec\u06e5\u06e1\u06d8";
                    continue;
                case -894481614:
                    // Casts the presenter's current view to NoteExportView; a view of another
                    // BaseView type throws ClassCastException, and a null view passes the cast but
                    // fails at showError.
                    view = (app.data.export.note.presentation.view.contract.NoteExportView) this.presenter.view;
                    state = "\u06d9\u06d9\u06e8\u06dc\u06e7\u06df\u06d9\u06e4\u06d8\u06e5\u06ec\u06da\u06e8\u06df\u06ec\u06e8\u06e2\u06e4\u06e7\u06dc\u06d7\u06e8\u06e8\u06e5\u06e6\u06d8\u06e8\u06e1";
                    continue;
                case 513072526:
                    // Sends the finished text in a single call; for a message "disk full" the view
                    // gets the prefix immediately followed by "disk full", with no added space.
                    view.showError(stringBuilder.toString());
                    state = "\u06db\u06e6\u06d6\u06d8\u06e1\u06e1\u06d6\u06d6\u06e7\u06e4\u06e6\u06db\u06d7\u06df\u06e8\u06e6\u06d8\u06e7\u06d6\u06e6\u06e2\u06eb\u06d9\u06d9\u06e5\u06d8\u06e7\u06e4\u06e5\u06d8\u06e5\u06dc\u06dc\u06d8\u06d8\u06e8\u06e7\u06e8\u06e1\u06d8\u06e6\u06e7\u06e1\u06d8\u06d9\u06eb\u06e2\u06d7\u06d7\u06d8\u06e2\u06e7\u06df";
                    continue;
                case 633387766:
                    return;
                case 694754781:
                    // Fixed literal prefix, placed ahead of the message text.
                    stringBuilder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06e4\u06e0\u06d6\u06e8\u06dc\u06db\u06e6\u06e0\u06e8\u06d8\u06d9\u06e7\u06e8\u06d8\u06e8\u06db\u06e6\u06d6\u06d7\u06d7\u06e4\u06e1\u06eb\u06df\u06e8\u06d8\u06e2\u06e2\u06d7\u06eb\u06dc\u06d9\u06e0\u06d7\u06e4\u06da\u06df\u06db\u06e8\u06e4\u06eb\u06d9\u06e0\u06d9\u06d6\u06e6\u06d8\u06da\u06d6\u06e8";
                    continue;
                case 1132223616:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    state = "\u06e5\u06db\u06d6\u06eb\u06d9\u06d8\u06d8\u06d6\u06da\u06d9\u06e5\u06e8\u06da\u06e7\u06dc\u06e5\u06e7\u06dc\u06d6\u06df\u06e6\u06db\u06e2\u06e7\u06d8\u06db\u06d6\u06d8\u06d8\u06e1\u06db\u06d6\u06d8\u06dc\u06eb\u06e2\u06e7\u06e2\u06e8\u06e4\u06d6\u06e1\u06d8\u06e5\u06d8\u06e7\u06e2\u06d8\u06e1\u06e0\u06e5\u06e7\u06e1\u06db\u06e6\u06e7\u06e7\u06e6";
                    continue;
                case 1187029850:
                    // A new builder for each call, so text from an earlier call does not carry
                    // over.
                    stringBuilder = new StringBuilder();
                    state = "\u06d8\u06e2\u06ec\u06dc\u06e2\u06d8\u06d8\u06d6\u06e7\u06e7\u06d6\u06db\u06e8\u06eb\u06e6\u06d6\u06d8\u06e7\u06df\u06e2\u06ec\u06d6\u06d6\u06d8\u06e6\u06d9\u06d8\u06d8\u06d6\u06e2\u06e2\u06dc\u06e1\u06da\u06d6\u06ec\u06ec\u06e1\u06d7\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
