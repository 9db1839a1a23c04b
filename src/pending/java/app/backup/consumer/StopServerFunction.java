/*
 * An RxJava Function that maps each emitted Long to the result of the static
 * WebDavServerManagerPresenter.stopServer2, called with the presenter and BackupServer fixed at
 * construction. Its apply method runs a switch loop keyed on the hash of a local state string and
 * leaves it only through the case that returns that result.
 */
package app.backup.consumer;

import app.backup.data.model.bean.BackupServer;
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;
import io.reactivex.functions.Function;

public final class StopServerFunction implements Function {
    /**
     * Both fields are set once in the constructor, so every apply call reuses the same presenter
     * and server.
     */
    public final WebDavServerManagerPresenter presenter;
    public final BackupServer server;

    public StopServerFunction(WebDavServerManagerPresenter webDavServerManagerPresenter, BackupServer backupServer) {
        this.presenter = webDavServerManagerPresenter;
        this.server = backupServer;
    }

    @Override
    public final Object apply(Object obj) {
        // Flattened control flow: the hash of the state string picks the next step.
        String str = "\u06e8\u06e0\u06d8\u06d8\u06d8\u06d6\u06eb\u06da\u06d6\u06e4\u06d7\u06e8\u06e2\u06e7\u06e0\u06e6\u06dc\u06e7\u06e1\u06eb\u06e0\u06e6\u06d8\u06d6\u06db\u06db\u06e0\u06ec\u06d6\u06d8\u06e5\u06e2\u06e8\u06d8\u06e4\u06eb\u06e7\u06e1\u06da\u06dc\u06e1\u06e4\u06d6\u06dc\u06e8\u06d8";
        while (true) {
            // A step runs only when the hash, XORed with the four constants, equals a case label
            // exactly.
            switch (str.hashCode() ^ 0x200 ^ 0x25a ^ 0x29d ^ 0xaefba947) {
                case -2105395862:
                    // Whatever stopServer2 returns becomes the mapped value; a non-Long item makes
                    // the cast throw ClassCastException first.
                    return WebDavServerManagerPresenter.stopServer2(this.presenter, this.server, (Long) obj);
                case -2028374012:
                    str = "\u06eb\u06e2\u06d6\u06e2\u06d9\u06db\u06ec\u06e5\u06d6\u06d8\u06e0\u06e8\u06da\u06d6\u06da\u06e1\u06d8\u06d7\u06e4\u06eb\u06dc\u06d6\u06da\u06df\u06df\u06e7\u06df\u06e6\u06d8\u06d8\u06e1\u06db\u06d6\u06d8\u06db\u06eb\u06d8\u06e6\u06ec\u06d7\u06d8\u06e8\u06d8\u06eb\u06e5\u06e4\u06e6\u06e1\u06d8\u06e2\u06e4\u06e4\u06d8\u06e6\u06d8\u06e2\u06df\u06e6";
                    continue;
                case -1912513985:
                    str = "\u06e2\u06e8\u06dc\u06ec\u06dc\u06dc\u06d8\u06e7\u06df\u06e6\u06e0\u06df\u06e7\u06d7\u06da\u06da\u06d6\u06db\u06e8\u06e0\u06eb\u06da\u06e1\u06e0\u06e0\u06e6\u06d8\u06d8\u06e7\u06ec\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
