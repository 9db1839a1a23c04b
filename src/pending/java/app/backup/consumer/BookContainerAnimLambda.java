/*
 * RxJava error callback: each Throwable it receives is handed, together with the presenter
 * captured at construction, to the static WebDavServerManagerPresenter.handleError.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import io.reactivex.functions.Consumer;

public final class BookContainerAnimLambda implements Consumer {
    public final WebDavServerManagerPresenter presenter;

    public BookContainerAnimLambda(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.presenter = webDavServerManagerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast requires a Throwable; any other value throws ClassCastException.
        WebDavServerManagerPresenter.handleError(this.presenter, (Throwable) obj);
    }
}
