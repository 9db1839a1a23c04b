/*
 * Receives values as an androidx.lifecycle Observer. It hands each value, cast to
 * BackupErrorConsumer2, to the static ReadTimingFragment.onBackupError along with the fragment
 * captured at construction. Control runs through a loop that keys a switch on the current state
 * string. Each state either moves to another string, makes the call, or ends the method.
 */
package app.module.ui.time.reading.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import app.module.common.model.vo.BackupErrorConsumer2;

public final class ApiImportClickListener implements Observer {
    /**
     * Set once by the constructor and passed as the first argument of every onBackupError call
     * made here.
     */
    public final ReadTimingFragment fragment;

    public ApiImportClickListener(ReadTimingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine driven by the hash code of the current state string
        String str = "\u06ec\u06e7\u06e1\u06d8\u06d6\u06da\u06eb\u06ec\u06d7\u06d6\u06d6\u06da\u06e1\u06d8\u06d7\u06e7\u06d6\u06d8\u06eb\u06e5\u06da\u06ec\u06e1\u06d8\u06df\u06e1\u06ec\u06e0\u06d7\u06e4\u06e2\u06e0\u06d8\u06e5\u06eb\u06d9\u06d7\u06e5";
        while (true) {
            // The four constants fold into one mask: 0x49 ^ 0xd6 = 0x9f, then ^ 0x2db = 0x244,
            // then ^ 0x98c1728e = 0x98c170ca. Each case label is therefore compared against
            // str.hashCode() ^ 0x98c170ca.
            switch (str.hashCode() ^ 0x49 ^ 0xd6 ^ 0x2db ^ 0x98c1728e) {
                case 504307356:
                    // The cast throws ClassCastException if a non-null value of another type
                    // arrives, while null passes it. After the call the state string is
                    // reassigned, so the loop runs at least one more pass.
                    ReadTimingFragment.onBackupError(this.fragment, (BackupErrorConsumer2) obj);
                    str = "\u06e0\u06e5\u06e8\u06d8\u06e2\u06e1\u06e4\u06e7\u06e5\u06ec\u06df\u06e8\u06e8\u06eb\u06e6\u06d8\u06d8\u06d6\u06e5\u06d9\u06db\u06df\u06d8\u06d8\u06e8\u06d6\u06d6\u06d8\u06db\u06ec\u06e8\u06d8\u06e1\u06e0\u06eb\u06db\u06e4\u06d6\u06e5\u06e0\u06dc\u06e6\u06d6\u06d8\u06df\u06ec\u06e7";
                    break;
                // The only return in the loop; reaching it ends onChanged.
                case -825251291:
                    return;
                case -433953596:
                    str = "\u06e7\u06e0\u06ec\u06df\u06d8\u06e8\u06d8\u06e4\u06d6\u06e1\u06d8\u06ec\u06e8\u06e0\u06e2\u06d7\u06e8\u06d8\u06e2\u06e8\u06e1\u06df\u06d6\u06dc\u06e6\u06e5\u06e5\u06e5\u06d8\u06dc\u06d7\u06d9\u06e5\u06e6\u06ec\u06e4\u06db\u06e5";
                    break;
                case 680255034:
                    str = "\u06e0\u06d6\u06e1\u06e5\u06e0\u06dc\u06e2\u06eb\u06e1\u06d8\u06e6\u06e7\u06d9\u06e5\u06da\u06df\u06ec\u06e0\u06e8\u06dc\u06e8\u06e4\u06df\u06db\u06e8\u06d8\u06dc\u06e0\u06d8\u06d8\u06e1\u06e5\u06d8\u06e7\u06d8\u06eb\u06ec\u06e8\u06e8\u06d8";
                    break;
            }
        }
    }
}
