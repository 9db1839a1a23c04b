/*
 * Passes each observed value to the static ContentShowActivity.handleDataChange, after casting it
 * to model.ContentShowData, together with the activity given to the constructor. Like the
 * listeners beside it, onChanged loops on a switch derived from a local string until a case
 * returns.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.ContentShowActivity;

/**
 * An androidx.lifecycle Observer, so onChanged receives each new value of the data it is attached
 * to.
 */
public final class BackupDateConsumer implements Observer {
    /**
     * Set once and handed to handleDataChange with every value received.
     */
    public final ContentShowActivity activity;

    public BackupDateConsumer(ContentShowActivity contentShowActivity) {
        this.activity = contentShowActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06dc\u06e5\u06da\u06d8\u06e7\u06e1\u06d8\u06e5\u06e5\u06d8\u06d7\u06eb\u06dc\u06e5\u06d9\u06df\u06d9\u06d8\u06ec\u06d9\u06e0\u06e4\u06e5\u06e1\u06d6\u06e1\u06d9\u06dc\u06e1\u06e7\u06e2\u06d6\u06e0\u06d8\u06d7\u06d8\u06e8\u06d8";
        while (true) {
            // The result is the string's hashCode XORed with four constants. Results with no case
            // go to default and leave the string as it was.
            switch (i.hashCode() ^ 0x33d ^ 0x116 ^ 0x1d4 ^ 0xd40288d0) {
                case -602335664:
                    // This return is the single way out of the loop.
                    return;
                case 274534169:
                    // The object must be a model.ContentShowData or null, since any other type
                    // makes the cast throw before the handler runs.
                    ContentShowActivity.handleDataChange(this.activity, (model.ContentShowData) obj);
                    i = "\u06da\u06e8\u06d6\u06e1\u06d8\u06ec\u06dc\u06e4\u06dc\u06e0\u06e6\u06d7\u06e4\u06e1\u06d8\u06d8\u06d7\u06d6\u06d8\u06d8\u06d9\u06e7\u06e4\u06dc\u06e8\u06e1\u06e1\u06d8\u06d8\u06eb\u06e8\u06d8";
                    continue;
                case 1036896945:
                    i = "\u06e1\u06e4\u06e4\u06e0\u06e1\u06e1\u06d8\u06e8\u06db\u06e4\u06df\u06d6\u06eb\u06df\u06d7\u06d7\u06d8\u06d8\u06d8\u06ec\u06e0\u06e8\u06e1\u06d6\u06d8\u06df\u06db\u06d8\u06d8\u06da\u06d6\u06eb\u06e4\u06e0\u06dc\u06d6\u06d8\u06d8\u06e6\u06ec\u06e6\u06d8\u06d8\u06e5\u06d7\u06e8\u06e8\u06df\u06d9\u06e1\u06e6\u06e5\u06e2\u06d8\u06d8\u06df\u06d9\u06e5\u06d8";
                    continue;
                case 1148175374:
                    i = "\u06e1\u06e8\u06d7\u06d9\u06e1\u06d6\u06e2\u06db\u06e2\u06db\u06d7\u06dc\u06d9\u06e0\u06d8\u06da\u06dc\u06d8\u06e5\u06e7\u06eb\u06e6\u06eb\u06db\u06e4\u06e1\u06d8\u06ec\u06e0\u06e7\u06d8\u06db\u06e2\u06dc\u06da\u06dc\u06d8\u06eb\u06da\u06da\u06e0\u06e5\u06eb\u06ec\u06d6\u06db\u06d8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
