/*
 * Consumer for load failures: accept casts the value to Throwable and hands it, together with the
 * presenter stored at construction, to the static logLoadError method of the presenter class. The
 * loop keeps replacing a state string and dispatching on its masked hash; it leaves only through
 * the case that returns or through an exception from the cast or the call.
 */
package app.widget.settings;

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter;

public final class WidgetSettingLoadErrorConsumer implements reactive.callback.functions.ActionConsumer {
    /**
     * Public and final; one consumer always reports to the presenter it was built with.
     */
    public final UnProtectedNoteWidgetSettingPresenter presenter;

    public WidgetSettingLoadErrorConsumer(UnProtectedNoteWidgetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Flattened control flow: each step is chosen by the hash of the state string.
        String state = "\u06eb\u06d8\u06e1\u06e5\u06e5\u06dc\u06d9\u06eb\u06da\u06dc\u06d9\u06e4\u06db\u06d8\u06e6\u06d9\u06d7\u06d6\u06d8\u06df\u06df\u06e2\u06da\u06e5\u06e6\u06d8\u06e4\u06e1\u06d8\u06d7\u06d8\u06d6\u06d8\u06df\u06eb\u06e1\u06d8\u06d8\u06eb\u06e5\u06d8\u06da\u06e8\u06e8\u06d8\u06e0\u06eb\u06df\u06d6\u06e7\u06e4\u06e7\u06e1\u06da";
        while (true) {
            // XOR with the four literals is applied after hashing; every case label below is
            // computed against that combined mask.
            switch (state.hashCode() ^ 0x326 ^ 0x3d1 ^ 0x2b5 ^ 0x1d4767ee) {
                case -1043331041:
                    return;
                case -564258859:
                    state = "\u06e4\u06eb\u06e0\u06e8\u06eb\u06e5\u06d8\u06df\u06db\u06e1\u06d8\u06d6\u06e4\u06e6\u06e0\u06ec\u06e5\u06d8\u06e2\u06e5\u06e2\u06e0\u06df\u06d6\u06db\u06df\u06e5\u06e0\u06df\u06e0\u06eb\u06e5\u06d9\u06df\u06d9\u06d8\u06d8\u06e5\u06d7\u06e4\u06eb\u06da\u06d6\u06d8\u06d9\u06d7\u06dc\u06d8\u06e4\u06df\u06db\u06df\u06d8\u06d8\u06d8";
                    continue;
                case 413368996:
                    state = "\u06dc\u06eb\u06dc\u06d8\u06df\u06e8\u06d8\u06df\u06e8\u06e7\u06d8\u06d7\u06e0\u06e2\u06d8\u06db\u06e5\u06d8\u06da\u06d8\u06d9\u06e7\u06d8\u06ec\u06df\u06e6\u06e6\u06d8\u06d6\u06dc\u06dc\u06e0\u06d7\u06e1\u06d8\u06da\u06e4\u06d6\u06eb\u06e5\u06d8";
                    continue;
                case 897962304:
                    // The cast rejects anything that is not a Throwable with ClassCastException,
                    // so logLoadError never sees another type.
                    UnProtectedNoteWidgetSettingPresenter.logLoadError(presenter, (Throwable) value);
                    state = "\u06db\u06d6\u06e4\u06da\u06e4\u06df\u06e4\u06da\u06da\u06e1\u06e2\u06e8\u06d8\u06db\u06eb\u06e0\u06e7\u06d6\u06e7\u06d8\u06d8\u06d6\u06d6\u06d8\u06e5\u06eb\u06d8\u06d8\u06dc\u06dc\u06eb\u06e8\u06e7\u06e8\u06d7\u06d8\u06e5\u06d8\u06da\u06e8\u06e8\u06d8\u06d6\u06e2\u06d6\u06d8\u06e1\u06e0\u06d6\u06d8\u06d6\u06d6\u06e1\u06e4\u06da\u06e0\u06d6\u06e2\u06d6\u06d7\u06e8\u06d9";
                    continue;
            }
        }
    }
}
