/*
 * Runnable that forwards its run to FullScreenNoteEditActivity.runFullScreenEditTask for the
 * activity it was built with. run steps through a loop in which the state string's hashCode, XORed
 * with fixed constants, selects a switch case. Each case either swaps in a new state string, makes
 * the forwarding call, or ends the loop, and the activity reference is the only state the task
 * keeps.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity;

public final class FullScreenEditTask implements Runnable {
    /**
     * Set once in the constructor and passed unchanged as the only argument to the static activity
     * method.
     */
    public final FullScreenNoteEditActivity activity;

    public FullScreenEditTask(FullScreenNoteEditActivity fullScreenNoteEditActivity) {
        this.activity = fullScreenNoteEditActivity;
    }

    @Override
    public final void run() {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06ec\u06e4\u06e6\u06d8\u06e0\u06da\u06e5\u06d8\u06dc\u06e8\u06d7\u06df\u06e5\u06d9\u06d8\u06e7\u06e6\u06dc\u06e5\u06d8\u06e8\u06e7\u06eb\u06db\u06e2\u06d6\u06d8\u06df\u06e2\u06d6\u06eb\u06e8\u06e2\u06e8\u06e2\u06dc\u06d8\u06eb\u06db\u06da";
        while (true) {
            // A value that matches no label leaves the state string unchanged, so the same value
            // is switched on again.
            switch (obfuscatedString.hashCode() ^ 0xBA ^ 0x35C ^ 0x1D7 ^ 0xCF178771) {
                default: {
                    continue;
                }
                case -427654812: {
                    obfuscatedString = "\u06d7\u06e6\u06d6\u06d8\u06e1\u06d8\u06d9\u06db\u06e2\u06e6\u06d8\u06e4\u06eb\u06d8\u06d8\u06e1\u06da\u06e8\u06e5\u06ec\u06e8\u06e8\u06dc\u06e7\u06eb\u06eb\u06e5\u06e2\u06d6\u06ec\u06eb\u06eb\u06ec\u06db\u06d7\u06e7\u06df\u06eb\u06eb";
                    continue;
                }
                case 843976797: {
                    FullScreenNoteEditActivity.runFullScreenEditTask(this.activity);
                    obfuscatedString = "\u06eb\u06dc\u06e2\u06db\u06d6\u06d8\u06df\u06e1\u06e8\u06e2\u06e6\u06dc\u06e5\u06ec\u06d6\u06da\u06d8\u06e5\u06e5\u06e5\u06e1\u06d7\u06d7\u06e0\u06e0\u06dc\u06d8\u06e6\u06d6\u06e7\u06d8";
                    continue;
                }
                // This empty label falls out of the switch to the break below, the only normal
                // exit from run.
                case -155564600: 
            }
            break;
        }
    }
}
