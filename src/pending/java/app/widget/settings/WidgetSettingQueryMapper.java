/*
 * Mapping function that answers a Boolean with the result of the presenter's static
 * queryWidgetConfig, passing the presenter stored at construction as the first argument. The value
 * returned by that call is returned from apply as is; the other cases only swap the state string.
 */
package app.widget.settings;

import com.lorrovik.solnoro.mvp.presenter.widget.UnProtectedNoteWidgetSettingPresenter;

public final class WidgetSettingQueryMapper implements reactive.callback.functions.ObjectFunction {
    /**
     * Final reference captured at construction and reused on every apply.
     */
    public final UnProtectedNoteWidgetSettingPresenter presenter;

    public WidgetSettingQueryMapper(UnProtectedNoteWidgetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        // Flattened control flow: each step is chosen by the hash of the state string.
        String state = "\u06d8\u06d8\u06d9\u06e4\u06e6\u06db\u06d8\u06d9\u06dc\u06ec\u06d8\u06e8\u06d8\u06eb\u06df\u06df\u06eb\u06df\u06e4\u06e4\u06e0\u06e0\u06e4\u06da\u06db\u06e7\u06e5\u06da\u06e2\u06d8\u06e8\u06e1\u06e5\u06d9\u06da\u06dc\u06d8\u06eb\u06dc\u06d6\u06d8\u06d9\u06e8\u06e6\u06df\u06dc\u06e8\u06da\u06e5\u06e7";
        while (true) {
            // The masked hash picks the case, so any edit to a state string or mask literal must
            // be matched in the labels.
            switch (state.hashCode() ^ 0x3e5 ^ 0x204 ^ 0xce ^ 0x729cd62a) {
                case -1660496188:
                    state = "\u06d7\u06e2\u06eb\u06dc\u06eb\u06d6\u06e5\u06db\u06e5\u06db\u06e5\u06df\u06e6\u06e4\u06e1\u06e2\u06e6\u06d6\u06e1\u06e1\u06e6\u06e6\u06da\u06e6\u06d6\u06eb\u06e2\u06e7\u06e0\u06e1\u06e2\u06ec\u06d7\u06e1\u06d8\u06d8\u06e1\u06e2\u06df\u06e6\u06ec\u06e6\u06dc\u06d8\u06d8\u06dc\u06eb";
                    continue;
                case -419031881:
                    state = "\u06e1\u06eb\u06e8\u06df\u06e2\u06e8\u06d9\u06eb\u06e2\u06df\u06dc\u06e8\u06da\u06e5\u06e8\u06d8\u06e0\u06dc\u06e5\u06d9\u06da\u06e6\u06d8\u06e1\u06e0\u06e6\u06ec\u06d8\u06e0\u06e2\u06eb\u06e8\u06d8\u06d9\u06d6\u06dc\u06df\u06d7\u06d8\u06d8";
                    continue;
                case 245745975:
                    // Throws ClassCastException for a non-Boolean argument before the presenter is
                    // called.
                    return UnProtectedNoteWidgetSettingPresenter.queryWidgetConfig(presenter, (Boolean) value);
            }
        }
    }
}
