/*
 * Acts as a LiveData Observer that passes each emitted value, cast to String, to
 * BackupActivity.handleTextUpdate along with the activity stored at construction. onChanged runs a
 * loop over a state string, and each step is chosen by switching on that string's hash mixed with
 * four constants.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

/**
 * <p>
 * BackupActivity 观察者
 */
public final class ChapterDao implements Observer {
    /**
     * Holds the activity despite its name; it is final and is passed as the first argument of the
     * static handler.
     */
    public final BackupActivity database;

    public ChapterDao(BackupActivity backupActivity) {
        database = backupActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Initial state; each pass hashes it, XORs the hash with the constants and jumps to the
        // matching case.
        String state = "\u06da\u06e5\u06e0\u06da\u06eb\u06d6\u06e0\u06d7\u06dc\u06d9\u06d6\u06d6\u06dc\u06eb\u06e0\u06e5\u06e5\u06d8\u06d8\u06d7\u06e8\u06d8\u06e2\u06df\u06d9\u06e8\u06e0\u06e4\u06e4\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0x3ba ^ 0x169 ^ 0x3b0 ^ 0x16e3aa7f) {
                case -952476772:
                    // The loop ends only here.
                    return;
                case -301726259:
                    state = "\u06e8\u06df\u06e5\u06d8\u06e4\u06eb\u06eb\u06e0\u06d9\u06e6\u06d8\u06d6\u06da\u06e1\u06d8\u06d8\u06e4\u06e1\u06df\u06da\u06e1\u06d8\u06e7\u06d7\u06e7\u06d7\u06da\u06e0\u06e7\u06d8\u06e2\u06d8\u06d9\u06e4\u06e4\u06dc\u06e7\u06d8\u06db\u06d7\u06e8\u06db\u06e5\u06e7\u06d8\u06e4\u06e8\u06ec";
                    break;
                case -288773195:
                    // Raw Observer type means obj is unchecked until this cast; a non-String value
                    // throws ClassCastException, while null passes the cast and reaches the
                    // handler as null.
                    BackupActivity.handleTextUpdate(this.database, (String) obj);
                    state = "\u06dc\u06da\u06d9\u06d8\u06df\u06e8\u06e0\u06e7\u06d6\u06d8\u06e0\u06e0\u06df\u06db\u06db\u06e1\u06d6\u06e8\u06e4\u06e8\u06ec\u06e8\u06d8\u06e2\u06e4\u06db\u06ec\u06db\u06e0\u06e5\u06da\u06d8\u06d8\u06da\u06db\u06d8\u06d8\u06e8\u06da\u06d8\u06d8\u06dc\u06e0\u06d9\u06e5\u06d8\u06e4\u06db\u06e2\u06e0\u06df\u06e0\u06eb\u06e7\u06d8\u06d8\u06ec\u06e0\u06d9";
                    break;
                case 550837667:
                    state = "\u06e2\u06dc\u06e4\u06d8\u06d7\u06ec\u06d6\u06e2\u06d8\u06db\u06ec\u06d9\u06e6\u06e2\u06db\u06db\u06e4\u06e1\u06e5\u06ec\u06dc\u06e4\u06d9\u06e1\u06d8\u06e2\u06d8\u06d8\u06d9\u06e0\u06e7\u06e5\u06e8\u06e8\u06e7\u06e5\u06e6\u06d6\u06df\u06e4\u06e4\u06e7\u06e5";
                    break;
            }
        }
    }
}
