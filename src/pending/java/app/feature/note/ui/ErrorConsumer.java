/*
 * RxJava consumer that hands each received error to the static PermissionActivity.showError
 * handler.
 */
package app.feature.note.ui;

import com.lorrovik.solnoro.ui.PermissionActivity;


public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Any value that is not a Throwable fails here with ClassCastException.
        PermissionActivity.showError((Throwable) obj);
    }
}
