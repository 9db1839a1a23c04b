/*
 * Maps a Boolean flag to the result of the presenter's static updateWidgetConfig. apply casts its
 * argument to Boolean, passes it with the stored presenter, and returns whatever that call
 * returns, unchanged; the returning case is the only normal way out of the loop.
 */
package app.widget.settings;

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter;

public final class WidgetSettingFlagMapper implements reactive.callback.functions.ObjectFunction {
    /**
     * Held for the object's lifetime and passed as the first argument on each call.
     */
    public final UnProtectedNoteWidgetSettingPresenter presenter;

    public WidgetSettingFlagMapper(UnProtectedNoteWidgetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        // Flattened control flow: each step is chosen by the hash of the state string.
        String state = "\u06e8\u06e5\u06e8\u06d9\u06e4\u06ec\u06e4\u06eb\u06d6\u06e0\u06da\u06d6\u06e8\u06db\u06e6\u06d8\u06e5\u06e0\u06eb\u06e7\u06ec\u06da\u06e1\u06df\u06e5\u06d8\u06e1\u06e5\u06d7\u06d6\u06e1\u06ec\u06ec\u06d9\u06d9\u06d8\u06ec\u06e4\u06e7\u06e6\u06dc\u06d8\u06d6\u06eb\u06e8\u06d8\u06e5\u06e5\u06e1\u06eb\u06e0\u06df";
        while (true) {
            // Labels depend on both the mask and the exact state strings, so neither can change
            // alone.
            switch (state.hashCode() ^ 0x10 ^ 0x114 ^ 0x15d ^ 0x61b8a83f) {
                case -1367213184:
                    // A non-Boolean argument fails the cast with ClassCastException instead of
                    // reaching the presenter.
                    return UnProtectedNoteWidgetSettingPresenter.updateWidgetConfig(presenter, (Boolean) value);
                case -489332673:
                    state = "\u06d7\u06d8\u06df\u06e1\u06df\u06e8\u06d8\u06d6\u06da\u06e2\u06da\u06e2\u06e5\u06e7\u06d7\u06e5\u06d8\u06eb\u06e7\u06e8\u06e5\u06eb\u06e5\u06da\u06d7\u06ec\u06e6\u06dc\u06d8\u06e0\u06d9\u06e4\u06d9\u06eb\u06e6\u06d8\u06e1\u06e8\u06e5";
                    continue;
                case 621070309:
                    state = "\u06d8\u06e7\u06e5\u06d8\u06e2\u06e5\u06e5\u06d8\u06e4\u06e0\u06d7\u06e6\u06da\u06db\u06dc\u06e0\u06e8\u06d8\u06dc\u06e0\u06dc\u06d8\u06e7\u06d9\u06e6\u06e4\u06db\u06e6\u06d8\u06e6\u06eb\u06ec\u06e1\u06ec\u06e0\u06db\u06e2\u06e4\u06ec\u06d7\u06d8\u06d9\u06e5\u06e5\u06e7\u06e7\u06eb\u06dc\u06d8\u06d7\u06d9\u06d8\u06e6\u06e6\u06e0\u06d6\u06d8\u06e4\u06db\u06da";
                    continue;
            }
        }
    }
}
