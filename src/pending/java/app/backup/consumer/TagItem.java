/*
 * RxJava mapping function that fixes an index, presenter and server when built, then passes them
 * with each incoming Long value to WebDavServerManagerPresenter.switchServerUsing.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import common.model.vo.WebDavServer;
import io.reactivex.functions.Function;

public final class TagItem implements Function {
    public final int index;
    public final WebDavServerManagerPresenter presenter;
    public final WebDavServer server;

    public TagItem(int i, WebDavServerManagerPresenter webDavServerManagerPresenter, WebDavServer webDavServer) {
        this.index = i;
        this.presenter = webDavServerManagerPresenter;
        this.server = webDavServer;
    }

    @Override
    public final Object apply(Object obj) {
        // The stream must emit Long values; the captured fields are passed first, in the order
        // index, presenter, server, followed by the emitted value.
        return WebDavServerManagerPresenter.switchServerUsing(this.index, this.presenter, this.server, (Long) obj);
    }
}
