/*
 * Lets a MainActivity act as a MessageQueue idle callback by forwarding each queueIdle call to the
 * static MainActivity.onQueueIdle. The queue calls queueIdle when it runs out of pending messages.
 * A true result keeps this handler registered, and false removes it.
 */
package app.main.version;

import android.os.MessageQueue;

import com.lorrovik.solnoro.ui.main.MainActivity;

public final class MainActivityIdleHandler
implements MessageQueue.IdleHandler {
    /**
     * Set once at construction and passed to onQueueIdle on every idle call.
     */
    public final MainActivity activity;

    public MainActivityIdleHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean queueIdle() {
        String string = "\u06e1\u06e1\u06e5\u06d8\u06df\u06e1\u06e4\u06df\u06d8\u06e7\u06d8\u06e1\u06da\u06d8\u06e2\u06e7\u06e4\u06ec\u06e2\u06da\u06dc\u06d6\u06e2\u06db\u06da\u06e1\u06e1\u06dc\u06db\u06e0\u06df\u06e2\u06e0\u06e2\u06df\u06e5\u06d9\u06e0\u06e2\u06eb\u06e0\u06e2\u06e2";
        // Flattened control flow: the hash of the current string picks the next step.
        while (true) {
            switch (string.hashCode() ^ 0x39B ^ 0x8C ^ 0x135 ^ 0x8B705257) {
                case -237367435: {
                    string = "\u06df\u06e1\u06d8\u06d9\u06df\u06da\u06e8\u06ec\u06dc\u06d9\u06da\u06e7\u06ec\u06d8\u06dc\u06d8\u06db\u06d8\u06e6\u06d8\u06db\u06df\u06e8\u06d8\u06e0\u06e7\u06e7\u06da\u06e7\u06e1\u06e4\u06e2\u06e5\u06d8\u06e0\u06e1\u06e1\u06d8\u06e1\u06d9\u06e8\u06e0\u06eb\u06e6\u06d8\u06ec\u06d8\u06e0";
                    continue;
                }
                case 1965572942: {
                    // The result is passed through unchanged, so MainActivity.onQueueIdle alone
                    // decides whether idle calls continue.
                    return MainActivity.onQueueIdle(activity);
                }
                default: {
                    continue;
                }
            }
        }
    }
}
