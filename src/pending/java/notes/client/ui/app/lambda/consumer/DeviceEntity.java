/*
 * Stream consumer that casts each input to BackupParams and hands it, with the
 * WebDavServerManagerPresenter given at construction, to WebDavServerManagerPresenter.stopServer2.
 */
package notes.client.ui.app.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import reactive.stream.functions.ActionConsumer;
import reactive.stream.params.BackupParams;

public final class DeviceEntity implements ActionConsumer {
    public final WebDavServerManagerPresenter activity2;

    public DeviceEntity(WebDavServerManagerPresenter webDavServerManagerPresenter) {
        this.activity2 = webDavServerManagerPresenter;
    }

    @Override
    public final void accept(Object p0) {
        WebDavServerManagerPresenter.stopServer2(this.activity2, (BackupParams) p0);
    }
}
