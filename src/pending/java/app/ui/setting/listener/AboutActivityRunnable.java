/*
 * Runnable that, when run, calls the static AboutActivity.onPostedRun with the activity captured
 * at construction. Its run method loops over a string-keyed switch whose cases replace the string,
 * make that call, or return.
 */
package app.ui.setting.listener;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class AboutActivityRunnable implements Runnable {
    /**
     * Target activity handed to onPostedRun. It is final and set only by the constructor.
     */
    public final AboutActivity activity2;

    public AboutActivityRunnable(AboutActivity aboutActivity) {
        this.activity2 = aboutActivity;
    }

    @Override
    public final void run() {
        // State machine driven by the hash of the current state string
        String str = "\u06eb\u06df\u06e8\u06d8\u06d6\u06d9\u06e8\u06db\u06d8\u06e7\u06d8\u06e2\u06e7\u06e2\u06e0\u06d7\u06d8\u06ec\u06da\u06d8\u06db\u06da\u06ec\u06eb\u06d7\u06db\u06d7\u06d8\u06d8\u06df\u06ec\u06e7\u06d6\u06e7\u06e4\u06dc\u06e0\u06e1\u06d8";
        while (true) {
            // Each string maps to one fixed key: its hashCode XORed with four constants.
            switch (str.hashCode() ^ 0x8e ^ 0x67 ^ 0x22b ^ 0xf1b60998) {
                case -1754663832:
                    str = "\u06eb\u06db\u06e4\u06da\u06d8\u06db\u06da\u06dc\u06d8\u06ec\u06e0\u06e4\u06e1\u06d7\u06ec\u06db\u06d6\u06e7\u06d8\u06db\u06db\u06da\u06eb\u06e2\u06d9\u06d7\u06df\u06d9\u06e5\u06d8";
                    continue;
                case -944226521:
                    // run takes no arguments, so the stored activity is the only input to this
                    // call.
                    AboutActivity.onPostedRun(this.activity2);
                    str = "\u06d7\u06e8\u06e1\u06d8\u06d7\u06df\u06ec\u06d8\u06e1\u06d9\u06d8\u06df\u06ec\u06ec\u06e1\u06e5\u06d9\u06ec\u06e8\u06d8\u06d6\u06da\u06e6\u06ec\u06da\u06ec\u06df\u06db\u06da\u06dc\u06dc\u06d8\u06eb\u06e0\u06e6\u06d7\u06e5\u06dc\u06d8";
                    continue;
                case 21438649:
                    return;
                default:
                    // Other keys keep str unchanged and repeat the loop.
                    continue;
            }
        }
    }
}
