/*
 * Sends clicks on a view to NotesMergeActivity's static click handler, together with the activity
 * passed to the constructor. onClick uses the same loop as the other listeners: it hashes a state
 * string, masks it with constants and switches. Each case swaps the string, calls the handler or
 * breaks to return.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class NotesMergeClickListener implements View.OnClickListener {
	/**
	 * Passed as the first argument of the handler on each click; this class keeps no other state.
	 */
	public final NotesMergeActivity activity;

	public NotesMergeClickListener(NotesMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String s = "\u06e6\u06e6\u06eb\u06e2\u06da\u06e6\u06e0\u06d9\u06e6\u06e0\u06e2\u06d8\u06e4\u06ec\u06e8\u06da\u06e6\u06eb\u06da\u06d8\u06ec\u06e7\u06e8\u06d8\u06d6\u06d7\u06eb\u06e4\u06da\u06dc\u06d8";
		while (true) {
			// Four cases: two only swap the string, one calls the handler and then swaps the
			// string, and one breaks out.
			switch ((s.hashCode() ^ 0xeb) ^ 0x194 ^ 0xab ^ 0xa139f869) {
				case 11140007:
					break;
				case 211960373:
					s = "\u06dc\u06da\u06e1\u06ec\u06dc\u06d8\u06d8\u06e5\u06d6\u06e4\u06e4\u06d7\u06df\u06e6\u06eb\u06df\u06df\u06da\u06e8\u06d8\u06e0\u06df\u06d8\u06ec\u06e4\u06e1\u06d8\u06df\u06ec\u06e7\u06e7\u06e5\u06d8\u06d8\u06e4\u06e7\u06e1\u06d9\u06e1\u06e0\u06df\u06db\u06e1\u06e6\u06d7\u06e1\u06d8\u06e8\u06dc\u06e6\u06eb\u06e6\u06dc\u06d8\u06dc\u06e4\u06dc\u06ec\u06da\u06e7";
					continue;
				case 1335472281:
					s = "\u06dc\u06dc\u06e2\u06e4\u06da\u06e6\u06e6\u06d8\u06d8\u06eb\u06e0\u06d8\u06e2\u06e1\u06da\u06e0\u06db\u06dc\u06d7\u06d6\u06d8\u06e7\u06e4\u06eb\u06e4\u06e6\u06e4\u06eb\u06d8\u06d6\u06d8\u06e5\u06e1\u06e0\u06e6\u06d8\u06ec\u06e5\u06e8\u06e1\u06d8\u06df\u06eb\u06eb\u06ec\u06ec\u06e5\u06e7\u06e7\u06e8\u06d8";
					continue;
				case 2138540844:
					// The click handler is static, so it reaches the activity only through this
					// argument.
					NotesMergeActivity.handleClick(activity, view);
					s = "\u06df\u06e4\u06e5\u06d8\u06db\u06df\u06db\u06d9\u06e2\u06e8\u06d8\u06e0\u06e4\u06e5\u06d8\u06e2\u06eb\u06da\u06e4\u06e7\u06d6\u06d8\u06e5\u06e0\u06eb\u06db\u06d9\u06d7\u06dc\u06d9\u06dc\u06d8\u06d7\u06d6\u06e2";
					continue;
				default:
					continue;
			}
			// Only the break case leads here; all other paths continue the loop.
			return;
		}
	}
}
