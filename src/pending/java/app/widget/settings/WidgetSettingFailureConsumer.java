/*
 * Wraps a presenter as a consumer for error values: accept casts the value to Throwable and gives
 * it, with the stored presenter, to the static logError method of the presenter class. Apart from
 * an exception, the loop ends only in its returning case; the other cases just replace the state
 * string.
 */
package app.widget.settings;

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter;

public final class WidgetSettingFailureConsumer implements reactive.callback.functions.ActionConsumer {
    /**
     * Final and set once, so all errors this consumer receives go to one presenter.
     */
    public final UnProtectedNoteWidgetSettingPresenter presenter;

    public WidgetSettingFailureConsumer(UnProtectedNoteWidgetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Flattened control flow: each step is chosen by the hash of the state string.
        String state = "\u06e1\u06e8\u06d9\u06e2\u06db\u06e0\u06ec\u06d8\u06e4\u06e7\u06db\u06db\u06eb\u06e6\u06e5\u06d8\u06eb\u06e0\u06e6\u06ec\u06e6\u06e1\u06e4\u06e5\u06e2\u06d7\u06e2\u06d8\u06e8\u06d6\u06e1\u06e5\u06e5\u06df\u06e5\u06e2\u06e5";
        while (true) {
            // The four XORed literals act as one mask; the case labels are tied both to it and to
            // the exact state strings.
            switch (state.hashCode() ^ 0xef ^ 0x22e ^ 0x3b5 ^ 0xc8ba3b74) {
                case -1685302199:
                    // A value that is not a Throwable makes the cast throw ClassCastException
                    // before logError runs.
                    UnProtectedNoteWidgetSettingPresenter.logError(presenter, (Throwable) value);
                    state = "\u06df\u06e4\u06d8\u06d8\u06df\u06e1\u06e6\u06d8\u06df\u06e1\u06e5\u06d8\u06e5\u06d8\u06dc\u06e4\u06da\u06e7\u06df\u06d7\u06d6\u06e4\u06d6\u06e6\u06d8\u06d9\u06d9\u06dc\u06d8\u06e8\u06dc\u06e6\u06d7\u06ec\u06e5\u06d8\u06db\u06da\u06e5\u06d8\u06dc\u06db\u06dc\u06d9\u06df\u06e2\u06df\u06dc\u06e5\u06dc\u06dc\u06e7\u06e7\u06d7\u06d6";
                    continue;
                case -1613786204:
                    return;
                case 641067526:
                    state = "\u06e4\u06e6\u06e5\u06ec\u06e8\u06e5\u06ec\u06db\u06d9\u06e6\u06d8\u06d9\u06da\u06e5\u06e6\u06eb\u06e0\u06db\u06e4\u06df\u06e4\u06dc\u06d8\u06d8\u06e4\u06e6\u06ec";
                    continue;
                case 1308350920:
                    state = "\u06e8\u06e8\u06e8\u06e1\u06eb\u06df\u06e0\u06e4\u06e6\u06e8\u06e4\u06d7\u06e8\u06e2\u06dc\u06d8\u06da\u06e7\u06e6\u06e4\u06e8\u06eb\u06e5\u06e4\u06e6\u06d6\u06d8\u06d8\u06d7\u06d9\u06d8\u06e0\u06e6\u06e1\u06d8\u06eb\u06e0\u06df\u06e6\u06d8\u06d6\u06d8\u06e6\u06df\u06e5\u06d8\u06d6\u06e0\u06d8\u06d9\u06d7\u06e2";
                    continue;
            }
        }
    }
}
