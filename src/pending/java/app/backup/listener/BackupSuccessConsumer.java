package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupSuccessConsumer implements Observer {
    /**
     * Held for the observer's lifetime and handed to the static handler; because the observer
     * keeps a strong reference, it also keeps the activity reachable while the observer is
     * registered.
     */
    public final BackupActivity activity;

    public BackupSuccessConsumer(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = "\u06d8\u06e0\u06da\u06d9\u06d8\u06dc\u06d8\u06e8\u06e6\u06e5\u06e2\u06d8\u06e5\u06d7\u06d7\u06eb\u06e8\u06e0\u06da\u06d9\u06d8\u06e7\u06d8\u06d9\u06df\u06d6\u06d8\u06d6\u06ec\u06e4\u06d7\u06df\u06d6\u06d8\u06e1\u06eb\u06d9\u06d8\u06d7\u06e5\u06e7\u06df\u06d8\u06da\u06da\u06e1\u06d8\u06d9\u06e1\u06d8\u06d6\u06df\u06e8\u06e8\u06e0\u06ec\u06e7\u06d8\u06dc";
        // dispatch loop driven by string hash codes
        while (true) {
            // The case labels are results of this whole expression, not raw hashes, so any new key
            // must be checked against the full expression.
            switch (str.hashCode() ^ 0x33d ^ 0xbd ^ 0x301 ^ 0x9c4264fb) {
                case -1367655946:
                    str = "\u06db\u06e1\u06e1\u06d8\u06e0\u06d8\u06d9\u06e7\u06d8\u06db\u06e6\u06e6\u06d6\u06d8\u06e0\u06e7\u06da\u06e7\u06d9\u06e8\u06d8\u06d8\u06dc\u06ec\u06e4\u06df\u06e0\u06e5\u06e1\u06e8\u06d8\u06d6\u06e5\u06e7";
                    break;
                case 15813064:
                    str = "\u06d9\u06d7\u06d8\u06d8\u06e6\u06e5\u06db\u06eb\u06db\u06e0\u06e4\u06db\u06d6\u06d8\u06df\u06e6\u06e0\u06e1\u06e0\u06d8\u06da\u06e4\u06e1\u06d8\u06e6\u06e6\u06db\u06da\u06df\u06e6\u06d7\u06e8\u06d9\u06d8\u06e4\u06e0\u06d9\u06d7\u06e8\u06d8";
                    break;
                case 1628262276:
                    return;
                case 1868342136:
                    // A non-String value makes the cast throw ClassCastException; null is passed
                    // on as is.
                    BackupActivity.handleStringChanged(activity, (String) obj);
                    str = "\u06e6\u06d7\u06da\u06e1\u06ec\u06e0\u06db\u06e6\u06e5\u06da\u06d6\u06eb\u06d8\u06e1\u06d9\u06e5\u06db\u06e6\u06d8\u06dc\u06da\u06e6\u06d8\u06e2\u06ec\u06d8\u06e4\u06e1\u06e0\u06e7\u06e1\u06e8\u06d8\u06eb\u06db\u06e5\u06e6\u06db\u06e0\u06d6\u06df\u06e5\u06d8\u06df\u06dc\u06e5\u06d8\u06e6\u06e4\u06ec\u06ec\u06dc\u06eb\u06ec\u06e6\u06ec\u06e7\u06e8\u06d8\u06d8";
                    break;
            }
        }
    }
}
