/*
 * Passes a loaded list to an ImagePickerPresenter through a core.reactive.functions.ActionConsumer
 * callback. The constructor stores the presenter, and accept casts its argument to a raw List and
 * calls the static ImagePickerPresenter.handleLoadResult with both. It is the success counterpart
 * of ImagePickerErrorConsumer.
 */
package app.imagepicker.callback;

import com.lorrovik.solnoro.mvp.presenter.common.ImagePickerPresenter;

import java.util.List;

public final class ImagePickerListConsumer implements core.reactive.functions.ActionConsumer {

    /**
     * Presenter supplied at construction and used as the first argument of handleLoadResult.
     */
    public final ImagePickerPresenter view;

    public ImagePickerListConsumer(ImagePickerPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // State machine driven by the hash of the current state string; forwards the list once, then returns
        String state = "\u06d8\u06d7\u06eb\u06e6\u06e8\u06eb\u06da\u06d6\u06e7\u06e4\u06dc\u06d8\u06e0\u06d7\u06d6\u06d8\u06d8\u06e8\u06e5\u06d8\u06d8\u06eb\u06e5\u06eb\u06e6\u06e0\u06da\u06ec\u06db\u06e8\u06e6\u06dc\u06d8";
        while (true) {
            // The switch key is the state string's hashCode XORed with four constants; each case
            // either reassigns state and continues, calls the presenter, or returns.
            switch (state.hashCode() ^ 944 ^ 318 ^
                    453 ^ 0xef16c97c) {
                case -2127859680:
                    // The raw List cast checks only the outer type, so element types are not
                    // verified here; a non-List value throws ClassCastException before the call.
                    ImagePickerPresenter.handleLoadResult(
                            this.view, (List) value);
                    state = "\u06d9\u06e6\u06e2\u06e2\u06e4\u06e5\u06d9\u06e6\u06e4\u06d9\u06da\u06d7\u06df\u06e5\u06eb\u06df\u06e0\u06e0\u06dc\u06d6\u06eb\u06e1\u06d8\u06db\u06e7\u06dc\u06e8\u06d9\u06dc\u06e8\u06d9\u06df\u06e5\u06d8\u06e1\u06e5\u06eb";
                    continue;
                case -1677535950:
                    state = "\u06db\u06e5\u06da\u06e4\u06ec\u06eb\u06ec\u06e4\u06d9\u06e1\u06e2\u06da\u06e6\u06e4\u06db\u06e1\u06e1\u06e0\u06e6\u06ec\u06e4\u06e1\u06d7\u06dc\u06d8\u06e5\u06e5\u06df\u06d9\u06d7\u06e1\u06d8\u06df\u06d7\u06ec\u06e2\u06d7\u06da\u06e8\u06e0\u06ec\u06d6\u06da\u06d6\u06d8";
                    continue;
                case -230410155:
                    state = "\u06ec\u06e6\u06da\u06ec\u06e1\u06e4\u06e4\u06da\u06ec\u06df\u06e7\u06d6\u06e7\u06e6\u06ec\u06e7\u06e6\u06d8\u06e8\u06e6\u06e4\u06e4\u06e5\u06da\u06db\u06e0\u06e1\u06d8\u06d9\u06dc\u06e0\u06eb\u06e5\u06e0\u06e4\u06e2\u06da\u06e6\u06d9\u06db\u06e6\u06e2\u06e4\u06e1\u06db\u06d6\u06e6\u06d8\u06d8\u06d8\u06e1\u06d8\u06d7\u06e4\u06e6";
                    continue;
                case 346351221:
                    return;
                default:
                    continue;
            }
        }
    }
}
