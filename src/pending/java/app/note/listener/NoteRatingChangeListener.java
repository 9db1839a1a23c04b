/*
 * Rating-change listener that forwards every callback to NoteManagerActivity.onNoteRatingChanged
 * together with three objects captured at construction: the activity, a MaterialRatingBar and a
 * TextView. The callback's own bar, rating value and fromUser flag are passed after them, so the
 * handler gets both the stored widgets and the bar that raised the event. onRatingChanged walks
 * the same hash-selected switch loop as the sibling listeners and leaves it by returning.
 */
package app.note.listener;

import android.widget.RatingBar;
import android.widget.TextView;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class NoteRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * The three fields are final and set only in the constructor, so every callback forwards the
     * same trio.
     */
    public final NoteManagerActivity activity;
    public final MaterialRatingBar ratingBar;
    /**
     * Passed to the handler next to the stored bar, and what is shown in it is decided there.
     */
    public final TextView ratingLabel;

    public NoteRatingChangeListener(NoteManagerActivity noteManagerActivity, MaterialRatingBar materialRatingBar, TextView textView) {
        this.activity = noteManagerActivity;
        this.ratingBar = materialRatingBar;
        this.ratingLabel = textView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean bl) {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06d7\u06ec\u06e6\u06e2\u06e1\u06d8\u06d8\u06e8\u06e0\u06da\u06eb\u06e7\u06da\u06d7\u06e7\u06d7\u06da\u06dc\u06db\u06d6\u06e0\u06df\u06db\u06e5\u06ec\u06e6\u06d6\u06d6\u06e2\u06e6\u06df\u06e0\u06e5\u06d8\u06db\u06e6\u06df\u06e4\u06df\u06e0\u06e4\u06e1\u06d7\u06eb\u06dc\u06d7\u06e5\u06e1\u06df\u06e8\u06e4\u06e7\u06e5\u06eb";
        while (true) {
            // This loop has more pass-through cases than the others, each one only assigning a new
            // state string before the next hash is taken.
            switch (obfuscatedString.hashCode() ^ 0x3C4 ^ 0x11A ^ 0x397 ^ 0x2BEC7696) {
                default: {
                    continue;
                }
                case -1890708200: {
                    // Only exit, since there is no break after the switch.
                    return;
                }
                case -1375202101: {
                    obfuscatedString = "\u06eb\u06e7\u06d7\u06dc\u06dc\u06e5\u06db\u06e4\u06eb\u06e6\u06e4\u06e6\u06d8\u06dc\u06e2\u06da\u06d8\u06df\u06d6\u06e7\u06e5\u06e4\u06e2\u06da\u06e2\u06e1\u06e4\u06e1\u06df\u06dc\u06e1\u06e8\u06e7\u06e4\u06eb\u06eb\u06d6\u06db\u06e2\u06e2\u06eb\u06df\u06ec";
                    continue;
                }
                case -904420444: {
                    obfuscatedString = "\u06db\u06e6\u06e6\u06ec\u06da\u06e6\u06d8\u06e5\u06e7\u06d9\u06e5\u06d8\u06e6\u06d8\u06d9\u06ec\u06e5\u06d6\u06e8\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06e1\u06e1\u06e6\u06e1\u06d7\u06dc\u06da\u06dc\u06e6\u06d8";
                    continue;
                }
                case -637361567: {
                    obfuscatedString = "\u06e0\u06db\u06d6\u06db\u06eb\u06d8\u06d8\u06e1\u06ec\u06e5\u06d8\u06e7\u06ec\u06dc\u06e4\u06df\u06e8\u06e5\u06da\u06e1\u06e2\u06e7\u06e4\u06ec\u06e5\u06e8\u06d8\u06da\u06d8\u06d8\u06db\u06e6\u06e2\u06da\u06d6\u06e6\u06d8\u06d6\u06ec\u06dc\u06d8\u06db\u06e4\u06e5\u06d9\u06eb\u06dc\u06db\u06d6\u06d8\u06d6\u06da\u06d6\u06e7\u06e5\u06dc\u06e6\u06eb\u06dc";
                    continue;
                }
                case 148812815: {
                    // Argument order matters: the stored bar and label come before the event's
                    // bar, rating and flag, so swapping them would hand the handler the wrong
                    // widgets.
                    NoteManagerActivity.onNoteRatingChanged(this.activity, this.ratingBar, this.ratingLabel, ratingBar, f, bl);
                    obfuscatedString = "\u06dc\u06d9\u06e2\u06e7\u06d9\u06e5\u06d8\u06eb\u06d7\u06e8\u06db\u06e7\u06d9\u06db\u06e7\u06d7\u06df\u06e2\u06dc\u06dc\u06dc\u06d8\u06d9\u06d9\u06e1\u06d8\u06e0\u06e6\u06eb\u06d9\u06e6\u06d6\u06ec\u06e6\u06e5\u06dc\u06e2";
                    continue;
                }
                case 422109061: {
                    obfuscatedString = "\u06e0\u06da\u06eb\u06d6\u06e5\u06da\u06eb\u06dc\u06e7\u06d7\u06e1\u06e0\u06d8\u06e0\u06d8\u06d8\u06e5\u06da\u06dc\u06df\u06d8\u06e8\u06da\u06e5\u06e2\u06d7\u06e7\u06e8\u06d8\u06db\u06d7\u06db\u06dc\u06ec\u06e0\u06db\u06e4\u06dc\u06e4\u06e6\u06d8\u06ec\u06e0\u06dc\u06d8\u06eb\u06e5\u06e5\u06d8\u06e0\u06db\u06e1\u06d8";
                    continue;
                }
            }
        }
    }
}
