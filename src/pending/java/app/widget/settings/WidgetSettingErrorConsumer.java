/*
 * Adapts a presenter into a single-argument consumer callback: accept casts the incoming value to
 * Integer and passes it, with the presenter held since construction, to the static onDeleteResult
 * method of the presenter class. The state loop can leave only through its returning case or
 * through an exception.
 */
package app.widget.settings;

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter;

public final class WidgetSettingErrorConsumer implements reactive.callback.functions.ActionConsumer {
    /**
     * Fixed at construction, so every call of accept reports to the same presenter instance.
     */
    public final UnProtectedNoteWidgetSettingPresenter presenter;

    public WidgetSettingErrorConsumer(UnProtectedNoteWidgetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Flattened control flow: each step is chosen by the hash of the state string.
        String state = "\u06d9\u06d8\u06e1\u06d8\u06d9\u06e4\u06eb\u06e0\u06da\u06e5\u06d8\u06ec\u06e4\u06e5\u06d8\u06d7\u06d7\u06e6\u06e2\u06e5\u06da\u06e8\u06df\u06da\u06db\u06db\u06e5\u06d8\u06eb\u06ec\u06d8\u06da\u06da\u06e4\u06df\u06d6\u06d8\u06d6\u06eb\u06d8";
        while (true) {
            // XOR is self-inverse, so the four literals act as one combined mask; changing any of
            // them remaps every case label below.
            switch (state.hashCode() ^ 0x1b2 ^ 0x273 ^ 0x290 ^ 0x84ce156a) {
                case -1321966874:
                    // The cast throws ClassCastException for a non-Integer value, which leaves
                    // accept before the state advances.
                    UnProtectedNoteWidgetSettingPresenter.onDeleteResult(presenter, (Integer) value);
                    state = "\u06e1\u06e8\u06dc\u06d8\u06da\u06e4\u06dc\u06ec\u06d7\u06e6\u06ec\u06e4\u06e5\u06d8\u06d9\u06e1\u06d6\u06d8\u06e8\u06d7\u06eb\u06e6\u06e2\u06d9\u06ec\u06e8\u06da\u06e4\u06e2\u06e8\u06df\u06d8\u06e6\u06d8";
                    continue;
                case -563363710:
                    // Only exit from the loop apart from a thrown exception.
                    return;
                case 112768567:
                    state = "\u06df\u06e8\u06d6\u06d8\u06e8\u06e2\u06e1\u06d8\u06db\u06e4\u06e6\u06d8\u06e1\u06e6\u06d6\u06d8\u06ec\u06e5\u06db\u06d8\u06eb\u06e5\u06d7\u06df\u06e1\u06d9\u06dc\u06e5\u06d8\u06db\u06e6\u06e0\u06e7\u06e6\u06d8\u06da\u06da\u06d8\u06d8\u06e5\u06da\u06e6\u06d8\u06e2\u06ec\u06d6\u06dc\u06e6\u06e4\u06eb\u06e7\u06d6\u06d8\u06e7\u06d6\u06e4";
                    continue;
                case 1756854793:
                    state = "\u06da\u06d8\u06ec\u06db\u06df\u06e7\u06e7\u06ec\u06d6\u06dc\u06e7\u06ec\u06e5\u06e7\u06e0\u06db\u06d6\u06df\u06df\u06e5\u06e7\u06da\u06d9\u06d6\u06dc\u06e8\u06d8\u06df\u06e5\u06e2\u06da\u06d6\u06db\u06eb\u06d9\u06e1\u06e0\u06e0\u06d7\u06df\u06e6\u06e5";
                    continue;
            }
        }
    }
}
