/*
 * Delivers an error to an ImagePickerPresenter through a core.reactive.functions.ActionConsumer
 * callback. The constructor captures the presenter, and accept casts its argument to Throwable and
 * calls the static ImagePickerPresenter.handleLoadError with the presenter and that Throwable.
 * ImagePickerListConsumer follows the same pattern for list results.
 */
package app.imagepicker.callback;

import com.lorrovik.solnoro.mvp.presenter.common.ImagePickerPresenter;

public final class ImagePickerErrorConsumer implements core.reactive.functions.ActionConsumer {

    /**
     * Target presenter for handleLoadError; it is fixed at construction and never reassigned.
     */
    public final ImagePickerPresenter view;

    public ImagePickerErrorConsumer(ImagePickerPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // State machine driven by the hash of the current state string; forwards the error once, then returns
        String state = "\u06e2\u06e8\u06dc\u06d8\u06e7\u06e0\u06df\u06e4\u06e8\u06dc\u06e2\u06e0\u06ec\u06d7\u06d9\u06dc\u06d8\u06d6\u06e2\u06e2\u06e1\u06df\u06dc\u06dc\u06e4\u06e8\u06d8\u06dc\u06e6\u06d8\u06d8\u06d9\u06d6\u06d8\u06d8\u06e7\u06e1\u06d9\u06e5\u06e4\u06e4\u06d8\u06dc\u06e8\u06d8\u06da\u06d7\u06e1\u06d8\u06ec\u06e0\u06df\u06df\u06df\u06d9\u06df\u06eb\u06e7\u06d8\u06d8";
        while (true) {
            // The key mixes state.hashCode() by XOR with three small constants and one large hex
            // constant; only the four listed labels act, and the branch that returns ends accept.
            switch (state.hashCode() ^ 518 ^ 627 ^ 462 ^ 0x6d472ce2) {
                case -2070510567:
                    state = "\u06e4\u06e8\u06e8\u06df\u06d6\u06e1\u06d8\u06db\u06e4\u06e6\u06d8\u06e7\u06e1\u06e2\u06ec\u06dc\u06d8\u06eb\u06e4\u06eb\u06d8\u06e6\u06dc\u06d6\u06d8\u06dc\u06e4\u06eb\u06d7\u06e4\u06e6\u06e8\u06d8\u06e1\u06e8\u06dc\u06d8\u06e1\u06dc\u06e1";
                    continue;
                case -1334361461:
                    state = "\u06e8\u06df\u06e4\u06e7\u06d7\u06d6\u06d8\u06ec\u06da\u06d6\u06d8\u06d9\u06df\u06e8\u06d8\u06e2\u06e4\u06ec\u06e0\u06db\u06e6\u06d8\u06e2\u06e0\u06e4\u06df\u06d9\u06e6\u06d8\u06e0\u06db\u06da\u06d6\u06db\u06df\u06e0\u06e0\u06d8\u06d8\u06e8\u06e4\u06e6\u06e0\u06e7\u06e1\u06d8\u06ec\u06d7\u06dc\u06d8\u06ec\u06e4\u06e1\u06d8\u06d8\u06dc\u06dc\u06ec\u06e1\u06d9\u06db\u06ec\u06e8\u06d8";
                    continue;
                case -1229346835:
                    return;
                case 801090217:
                    // The presenter is passed explicitly because handleLoadError is static; the
                    // cast throws ClassCastException for a non-Throwable value, while null reaches
                    // the handler.
                    ImagePickerPresenter.handleLoadError(
                            this.view, (Throwable) value);
                    state = "\u06e4\u06e1\u06d7\u06e4\u06e8\u06e8\u06e6\u06dc\u06df\u06ec\u06e6\u06d7\u06ec\u06eb\u06e1\u06e5\u06e1\u06d8\u06e7\u06e1\u06dc\u06d7\u06dc\u06d8\u06e5\u06eb\u06d9\u06e2\u06df\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
