/*
 * Forwards focus changes from an Android view to NoteEditActivity.handleFocusChange, passing the
 * view and the hasFocus flag that Android gives to onFocusChange. onFocusChange runs a
 * string-state loop of five cases: three only swap in another state, one makes the forwarding call
 * and then changes state, and one returns. Each callback starts from the same initial string, so
 * no state carries over between focus events.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class NoteEditFocusListener implements View.OnFocusChangeListener {
    /**
     * Captured once in the constructor, so every focus event is routed to this same activity.
     */
    public final NoteEditActivity activity;

    public NoteEditFocusListener(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // State machine keyed on the hash of the current state string.
        String s = "\u06e1\u06da\u06e6\u06d8\u06eb\u06e7\u06d6\u06d8\u06dc\u06e0\u06e8\u06d8\u06db\u06dc\u06d8\u06ec\u06e2\u06e1\u06d6\u06e5\u06d7\u06e2\u06d6\u06d6\u06d8\u06db\u06d8\u06e5\u06d8\u06d6\u06e7\u06da\u06e4\u06eb\u06d9\u06da\u06e0\u06d7\u06e4\u06e0\u06df\u06da\u06db\u06d9\u06df\u06e1\u06e7";
        while (true) {
            // The combined mask decides which label each state hits. The three pass-through cases
            // add loop steps but have no effect beyond reassigning s.
            switch (s.hashCode() ^ 0x385 ^ 0x26a ^ 0x337 ^ 0xcb10ec7c) {
                case -1931866792:
                    s = "\u06e4\u06da\u06eb\u06d6\u06e5\u06d9\u06d6\u06e6\u06e7\u06d8\u06d9\u06e8\u06da\u06d6\u06e7\u06e4\u06d9\u06e0\u06df\u06eb\u06e5\u06da\u06e8\u06e4\u06d6\u06e6\u06e2\u06ec\u06e7\u06db\u06dc\u06e1\u06e7\u06d6\u06d8\u06eb\u06d7\u06d7\u06e5\u06dc\u06ec\u06e1\u06e6\u06e1\u06e6\u06df\u06e8\u06d8";
                    break;
                case -1918706945:
                    return;
                case -1686594957:
                    // z is forwarded unchanged, so the activity receives both gains and losses of
                    // focus.
                    NoteEditActivity.handleFocusChange(this.activity, view, z);
                    s = "\u06d8\u06d8\u06e4\u06d9\u06e7\u06e0\u06e5\u06d9\u06e4\u06e0\u06e1\u06e1\u06d9\u06db\u06e6\u06da\u06e0\u06d9\u06e0\u06d9\u06db\u06db\u06d8\u06e6\u06eb\u06e1\u06d7\u06d8\u06e8\u06e1\u06e1\u06e4\u06e1\u06d9\u06dc\u06d8";
                    break;
                case -454435935:
                    s = "\u06eb\u06e5\u06e5\u06ec\u06ec\u06d8\u06d8\u06ec\u06e4\u06d8\u06d8\u06e6\u06ec\u06d8\u06e6\u06d9\u06eb\u06d7\u06e0\u06da\u06d8\u06d6\u06e7\u06d9\u06d6\u06e8\u06d8\u06db\u06ec\u06e8\u06e8\u06db";
                    break;
                case 1717565731:
                    s = "\u06e6\u06dc\u06e8\u06d9\u06e5\u06e7\u06e4\u06e1\u06dc\u06e5\u06ec\u06d8\u06e0\u06e1\u06db\u06d7\u06db\u06e1\u06d9\u06ec\u06e1\u06e1\u06dc\u06e7\u06d8\u06e6\u06da\u06d6\u06dc\u06db\u06d8\u06d8\u06e1\u06e5\u06df\u06e6\u06d6\u06d8\u06d8\u06dc\u06d8\u06ec\u06e6\u06df\u06d6\u06d8\u06d7\u06da\u06e7\u06db\u06d9\u06e6\u06d9\u06da\u06d7\u06e4\u06d7\u06e1\u06d8";
                    break;
            }
        }
    }
}
