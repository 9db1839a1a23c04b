/*
 * Adapts a NoteExportPresenter into a Kotlin one-argument function that takes a message string and
 * shows it on the presenter's view as an error, with a fixed prefix ahead of it. Callers use the
 * erased Function1 invoke, which casts the argument to String, runs the typed invoke and then
 * returns Unit. The typed invoke checks the string for null, joins prefix and message in a
 * StringBuilder, fetches the view from the presenter and calls showError with the result. Each
 * method runs as a loop over a switch on a hash of a state string; each case does at most one
 * step, then assigns the next state or returns.
 */
package app.data.export.note.output.csv.callback;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteExportPresenter;

/**
 * Subclass of Kotlin's Lambda so an instance fits any Function1 parameter; it holds nothing
 * besides the presenter.
 */
public final class NoteCsvExportLambda2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Presenter supplied by the constructor; its view field is looked up inside each call, so a
     * view swapped on the presenter later is the one that receives the message.
     */
    public final NoteExportPresenter presenter;

    public NoteCsvExportLambda2(NoteExportPresenter presenter) {
        // Declares arity 1 to the Lambda base, the argument count of Function1.
        super(1);
        this.presenter = presenter;
    }

    /**
     * Generic entry from Function1: a non-String argument throws ClassCastException at the cast;
     * null passes the cast and then fails the typed overload's null checks. The Unit result is
     * what Kotlin expects from a function that produces nothing.
     */
    @Override
    public Object invoke(Object obj) {
        String state = "\u06e2\u06e6\u06e2\u06eb\u06d9\u06e5\u06d8\u06e2\u06ec\u06e2\u06e1\u06da\u06db\u06d7\u06e6\u06d8\u06e1\u06e8\u06e1\u06e2\u06e4\u06dc\u06d8\u06e7\u06e0\u06e4\u06e4\u06e6\u06e1\u06d8\u06d9\u06e8\u06e7\u06e7\u06e5\u06e8\u06df\u06d7\u06eb\u06e5\u06e2\u06e6\u06d8\u06e8\u06d8\u06e4\u06db\u06e4\u06dc\u06d8\u06e8\u06d8\u06e7\u06d8\u06ec\u06da\u06dc\u06e5\u06db\u06e6";
        while (true) {
            // The state string's hashCode, XORed with fixed constants, picks the case; the loop
            // exits only through a return or an exception thrown by a step.
            switch (state.hashCode() ^ 263 ^ 453 ^ 776 ^ 101138799) {
                case 140481285:
                    // Unit.INSTANCE is the only value this method returns.
                    return kotlin.Unit.INSTANCE;
                case 443655164:
                    invoke((String) obj);
                    // Exceptions raised in the typed overload, from a null check or the view cast,
                    // are not caught and leave this method unchanged.
                    state = "\u06e8\u06d8\u06d8\u06d8\u06d7\u06e8\u06e8\u06e8\u06e4\u06d6\u06d6\u06db\u06eb\u06d6\u06d8\u06d6\u06d8\u06db\u06d8\u06d8\u06df\u06d7\u06e6\u06eb\u06eb\u06d6\u06d7\u06d8\u06e7\u06d8\u06dc\u06d8\u06db\u06eb\u06d6\u06e8\u06d8\u06da\u06d9\u06e0\u06e1\u06d8\u06e5\u06e8\u06e6\u06e7";
                    continue;
                case 710711483:
                    // Transition only: replaces the state without doing other work.
                    state = "\u06d9\u06e8\u06e8\u06d8\u06d9\u06d6\u06e5\u06ec\u06e7\u06e8\u06d8\u06eb\u06e4\u06d6\u06d8\u06dc\u06e4\u06df\u06ec\u06e8\u06d8\u06db\u06e6\u06df\u06e0\u06e4\u06e6\u06e8\u06db\u06e7\u06dc\u06ec\u06db\u06d6\u06db\u06e4\u06eb\u06e5\u06d8\u06d8\u06d6\u06e6\u06ec\u06d7\u06e4\u06e2";
                    continue;
                case 918362045:
                    state = "\u06e5\u06e4\u06d6\u06d8\u06e7\u06df\u06e4\u06e8\u06e2\u06eb\u06e2\u06e2\u06e6\u06db\u06eb\u06e2\u06da\u06d9\u06e5\u06e0\u06e5\u06df\u06db\u06eb\u06d8\u06d8\u06e5\u06dc\u06df\u06d9\u06d8\u06e5\u06d8\u06e0\u06e2\u06d9\u06e0\u06e5\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Shows the given message on the export view, prefixed as an error.
    public final void invoke(String str) {
        // Builder and view begin as null and are set by later cases. For showError to receive the
        // prefixed text, the builder has to exist before either append, the prefix has to precede
        // the message, and the view has to be read before showError; a step run out of that
        // sequence dereferences a null local and throws NullPointerException.
        String state = "\u06d6\u06e0\u06e4\u06df\u06d7\u06e7\u06df\u06d6\u06e1\u06eb\u06e0\u06e1\u06d8\u06d6\u06db\u06e0\u06eb\u06e0\u06e5\u06d8\u06db\u06e2\u06e6\u06db\u06d9\u06e4\u06d9\u06d7\u06d7\u06e0\u06d6\u06e5\u06e8\u06e0\u06e8\u06d8\u06e1\u06d6\u06da\u06dc\u06e5\u06eb";
        StringBuilder stringBuilder = null;
        app.data.common.base.view.BaseView view = null;
        while (true) {
            switch (state.hashCode() ^ 727 ^ 1018 ^ 462 ^ -483815752) {
                case -2040395344:
                    // Reads the presenter's view and casts it to NoteExportView; a view of another
                    // BaseView type throws ClassCastException here, and a null view passes the
                    // cast but fails when showError is called.
                    view = (app.data.export.note.presentation.view.contract.NoteExportView) this.presenter.view;
                    state = "\u06eb\u06db\u06e1\u06d8\u06d9\u06e7\u06e7\u06e4\u06d6\u06e7\u06d8\u06d7\u06d7\u06e8\u06d8\u06e6\u06d6\u06e1\u06df\u06e7\u06d8\u06d8\u06ec\u06e1\u06e2\u06e4\u06d8\u06e8\u06d8\u06d8\u06e4\u06e2\u06dc\u06df\u06e0\u06e1\u06e6\u06e0\u06d6\u06d7\u06da";
                    continue;
                case -1216040955:
                    // Kotlin null check that throws NullPointerException naming "it" if str is
                    // null; the "<this>" case repeats the same test.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    state = "\u06e8\u06d6\u06ec\u06e1\u06d8\u06e0\u06d8\u06eb\u06d6\u06d8\u06e8\u06eb\u06eb\u06d7\u06d6\u06d7\u06e5\u06e6\u06dc\u06e6\u06da\u06e5\u06e1\u06d9\u06d7\u06d6\u06d7\u06dc\u06db\u06e6\u06e8\u06d8\u06e4\u06d6\u06db\u06dc\u06dc\u06dc\u06d9\u06e2\u06e4\u06e1\u06e1";
                    continue;
                case -412300970:
                    // Passes the joined text in one call; message "no notes" reaches the view as
                    // the prefix followed directly by "no notes", with no separator added.
                    view.showError(stringBuilder.toString());
                    state = "\u06dc\u06e7\u06e5\u06dc\u06db\u06e8\u06e5\u06df\u06e8\u06d8\u06d7\u06da\u06dc\u06ec\u06d9\u06e6\u06e4\u06ec\u06e5\u06df\u06eb\u06e6\u06d8\u06e0\u06e7\u06d6\u06d8\u06e6\u06db\u06e6\u06db\u06e6\u06df\u06e4\u06e0\u06e5\u06d6\u06d9\u06e8\u06d7\u06d9\u06e0\u06d8\u06e5\u06dc\u06d8";
                    continue;
                case -192631273:
                    state = "\u06d6\u06da\u06df\u06df\u06e8\u06d6\u06df\u06d6\u06e0\u06e2\u06e5\u06db\u06df\u06d7\u06eb\u06df\u06dc\u06df\u06eb\u06e5\u06df\u06e7\u06e8\u06d8\u06d7\u06d8\u06d8\u06d8\u06eb\u06df\u06e4\u06e2\u06e6\u06e7\u06e0\u06eb\u06df";
                    continue;
                case 1003426278:
                    // Fixed literal that becomes the start of every shown message.
                    stringBuilder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06d8\u06e7\u06d6\u06d8\u06d8\u06e8\u06e2\u06da\u06da\u06df\u06ec\u06d9\u06db\u06da\u06d9\u06e1\u06d8\u06db\u06eb\u06eb\u06e1\u06db\u06d6\u06d9\u06e5\u06e5\u06e6\u06e0\u06e6\u06eb\u06e8\u06dc\u06d8\u06df\u06db\u06eb\u06e1\u06d6\u06e8\u06d8\u06e7\u06e1\u06e2\u06eb\u06ec\u06d7\u06d7\u06da\u06e1\u06e2\u06e7\u06df\u06eb\u06eb\u06d6\u06e4\u06e5\u06e4";
                    continue;
                case 1385681446:
                    return;
                case 1483214979:
                    // Appends the caller's message; an empty string leaves only the prefix in the
                    // builder.
                    stringBuilder.append(str);
                    state = "\u06e6\u06dc\u06e7\u06d8\u06e1\u06d8\u06e7\u06e4\u06df\u06d9\u06e1\u06eb\u06d8\u06d6\u06e1\u06df\u06d9\u06e7\u06da\u06d9\u06db\u06db\u06d9\u06db\u06d9\u06ec\u06e6\u06db\u06e7\u06d8\u06ec\u06e8\u06db\u06df\u06e1\u06e4\u06da\u06d8\u06e7\u06da\u06e4\u06e2\u06dc\u06e4\u06eb\u06e4\u06e6\u06df\u06e6\u06e2\u06d8\u06d8\u06e7\u06e8\u06d9";
                    continue;
                case 1679580537:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                    state = "\u06e8\u06d9\u06db\u06e7\u06e5\u06df\u06d7\u06d7\u06ec\u06d6\u06e1\u06e5\u06dc\u06e6\u06eb\u06ec\u06da\u06d6\u06d8\u06e1\u06e4\u06e5\u06d8\u06e0\u06dc\u06eb\u06d7\u06d6\u06e6\u06e4\u06e7\u06d7\u06e4\u06dc\u06e6\u06d8\u06e2\u06da\u06eb\u06e1\u06e7\u06e6\u06df\u06df\u06e1\u06d8";
                    continue;
                case 1869786015:
                    state = "\u06e4\u06e2\u06e5\u06d8\u06e6\u06df\u06e5\u06d8\u06d7\u06d9\u06dc\u06d8\u06e4\u06db\u06df\u06d9\u06e7\u06dc\u06d8\u06db\u06e2\u06e4\u06e2\u06d8\u06e7\u06d7\u06e0\u06da\u06e8\u06e4\u06d7\u06db\u06d9\u06df\u06eb\u06df\u06df\u06e0\u06ec\u06e0\u06d6\u06e2\u06df\u06d9\u06e7";
                    continue;
                case 1950743347:
                    // New builder for each call, so text from an earlier call does not leak into
                    // this one.
                    stringBuilder = new StringBuilder();
                    state = "\u06e5\u06db\u06d8\u06d8\u06ec\u06ec\u06eb\u06ec\u06da\u06df\u06e2\u06d7\u06d7\u06e8\u06eb\u06da\u06d8\u06d9\u06e5\u06d8\u06e2\u06da\u06db\u06d9\u06e1\u06e6\u06d7\u06df\u06d8\u06d9\u06df\u06e1\u06e2\u06e1\u06d8\u06eb\u06e7\u06e6\u06d8\u06e0\u06df\u06dc\u06ec\u06e2\u06e0\u06ec\u06dc\u06db\u06d9\u06e0\u06db\u06d8\u06ec\u06e2\u06d8\u06e6\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
