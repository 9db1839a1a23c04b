/*
 * Passes a view's focus changes to a static handler on NoteEditActivity, along with the activity
 * given to the constructor, the view and the focus flag. The callback is a loop driven by a string
 * state. Each pass hashes the string, XORs the hash with fixed constants and switches on the
 * result. A matching case either swaps in a new string and loops again, calls the handler, or
 * breaks out so the method returns.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

/**
 * Forwards focus changes of a view to the note edit activity.
 */
public final class NoteEditFocusChangeListener implements View.OnFocusChangeListener {
	/**
	 * Set once by the constructor and passed unchanged to the handler on every focus event; the
	 * listener keeps no other state.
	 */
	public final NoteEditActivity activity;

	public NoteEditFocusChangeListener(NoteEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		String s = "\u06eb\u06e5\u06e8\u06d8\u06e5\u06da\u06e1\u06dc\u06e0\u06d8\u06d8\u06e5\u06d8\u06e7\u06d8\u06d8\u06e5\u06e7\u06eb\u06db\u06ec\u06d6\u06da\u06e6\u06da\u06eb\u06e5\u06dc\u06d7\u06e1\u06da\u06e1\u06e4\u06e0\u06d8\u06e8\u06d8\u06eb\u06d9\u06eb\u06dc\u06ec\u06e4\u06d8\u06d8";
		while (true) {
			// XOR is associative and commutative, so the four constants act as one combined mask
			// on the hash; changing any of them changes every key the cases must match.
			switch ((s.hashCode() ^ 0x1b2) ^ 0x3a0 ^ 0x14 ^ 0x4167ebf1) {
				case -1414044824:
					s = "\u06e4\u06e2\u06db\u06d9\u06e2\u06ec\u06df\u06d8\u06d7\u06ec\u06d6\u06d9\u06e2\u06df\u06d9\u06e8\u06ec\u06d6\u06d8\u06db\u06eb\u06d7\u06e0\u06df\u06da\u06e6\u06d8\u06eb\u06e5\u06ec\u06d6\u06d8\u06eb\u06da\u06e2\u06e6\u06e7\u06d8";
					continue;
				case -564287889:
					break;
				case -95990928:
					NoteEditActivity.handleFocusChange(activity, view, hasFocus);
					s = "\u06e2\u06d7\u06dc\u06eb\u06d7\u06e2\u06db\u06da\u06db\u06e7\u06ec\u06e0\u06e6\u06d7\u06df\u06db\u06db\u06d9\u06e7\u06e6\u06d6\u06e6\u06e6\u06df\u06e4\u06dc\u06da\u06d6\u06d7\u06dc\u06d8\u06d7\u06eb\u06e7\u06df\u06d7\u06df\u06d7\u06d9\u06e6\u06db\u06ec\u06db\u06ec\u06ec\u06e8\u06e0\u06d7\u06da\u06e2\u06d8\u06dc\u06d8\u06e8\u06e5\u06da";
					continue;
				case 1058640579:
					s = "\u06e8\u06d9\u06e0\u06d6\u06e8\u06d7\u06e0\u06e0\u06e0\u06e2\u06d6\u06e1\u06e0\u06d9\u06e6\u06d8\u06e5\u06dc\u06d6\u06d8\u06e4\u06da\u06e0\u06e7\u06e5\u06d8\u06db\u06e7\u06e5\u06d8\u06d7\u06db\u06d8\u06d8";
					continue;
				case 1730169453:
					s = "\u06db\u06e4\u06df\u06d9\u06d8\u06e6\u06d8\u06d7\u06d7\u06e0\u06d7\u06e6\u06e8\u06e0\u06d7\u06d6\u06eb\u06df\u06e7\u06e7\u06e5\u06e8\u06d8\u06e1\u06dc\u06eb\u06e8\u06da\u06da\u06d9\u06d8\u06da\u06e5\u06eb\u06d8\u06d8\u06df\u06df\u06eb\u06e8\u06e2\u06e8\u06d9\u06e7\u06ec\u06eb\u06dc\u06e2\u06e1\u06db\u06dc\u06d7\u06eb\u06ec\u06d9\u06eb\u06e4";
					continue;
				// A key that matches no case loops again with the same string.
				default:
					continue;
			}
			// Only the break case gets here; every continue skips this return and starts another
			// pass.
			return;
		}
	}
}
