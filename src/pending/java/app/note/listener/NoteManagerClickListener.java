/*
 * Turns clicks on a view into calls to NoteManagerActivity's static click handler, passing the
 * activity given at construction together with the clicked view. onClick loops over a string
 * state, switching on its masked hash. Cases can replace the string, call the handler or end the
 * loop, so the handler runs inside this sequence and not directly from the callback.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class NoteManagerClickListener implements View.OnClickListener {
	/**
	 * The same activity goes to every click this listener receives, so one instance serves one
	 * activity.
	 */
	public final NoteManagerActivity activity;

	public NoteManagerClickListener(NoteManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String s = "\u06e7\u06d6\u06ec\u06da\u06d8\u06e5\u06dc\u06df\u06d6\u06e1\u06e5\u06eb\u06d7\u06e7\u06e2\u06e0\u06e8\u06e7\u06e6\u06e0\u06eb\u06e5\u06ec\u06e5\u06d9\u06e6\u06e8\u06e8\u06df\u06e5\u06d8\u06da\u06d6\u06e6\u06d8\u06e7\u06da\u06d8\u06d8";
		while (true) {
			// The key is hashCode() of the current string XORed with four constants; each case
			// label is the value that one particular string yields under this mask.
			switch ((s.hashCode() ^ 0x253) ^ 0x199 ^ 0x395 ^ 0x44701820) {
				case -825325279:
					// Passes the view the platform reported as clicked, so one handler can serve
					// several views registered with this listener.
					NoteManagerActivity.handleClick(activity, view);
					s = "\u06e7\u06e7\u06e5\u06e4\u06e6\u06e1\u06d9\u06e7\u06df\u06e2\u06d9\u06e7\u06dc\u06e5\u06e6\u06d7\u06d8\u06e8\u06e6\u06eb\u06e2\u06e1\u06d9\u06db\u06dc\u06df\u06df\u06e0\u06d9\u06ec\u06e6\u06e2\u06e0\u06db\u06e0\u06dc\u06d8\u06e5\u06e4\u06e5\u06d8\u06d6\u06d8\u06ec\u06dc\u06ec\u06e2\u06d7\u06e7\u06d9\u06d8\u06e0\u06dc\u06dc\u06e5\u06d8";
					continue;
				case 806123770:
					break;
				case 1312167975:
					s = "\u06dc\u06e1\u06d6\u06e5\u06e8\u06db\u06eb\u06e6\u06d8\u06d8\u06da\u06e6\u06ec\u06eb\u06e1\u06e1\u06d8\u06d6\u06e2\u06e8\u06dc\u06e6\u06eb\u06e4\u06d6\u06ec\u06ec\u06db\u06d8\u06d8\u06dc\u06eb\u06d8\u06d7\u06df\u06e6\u06ec\u06ec\u06e8\u06d8";
					continue;
				case 1968657745:
					s = "\u06d6\u06d8\u06da\u06dc\u06e6\u06e5\u06eb\u06e5\u06e4\u06db\u06eb\u06d8\u06d8\u06dc\u06e5\u06e2\u06e5\u06e0\u06e6\u06eb\u06d6\u06e6\u06d6\u06d7\u06e1\u06d8\u06e4\u06e7\u06da\u06d6\u06dc\u06d8\u06e2\u06e5\u06e7\u06dc\u06e2\u06e8\u06e4\u06d8\u06db\u06e0\u06e8\u06dc\u06da\u06d7\u06e0\u06e0\u06e8\u06d8\u06e7\u06e7\u06d6\u06d8\u06ec\u06e0\u06eb";
					continue;
				default:
					continue;
			}
			// The method exits here only when the break case matches; unmatched keys and string
			// swaps both loop again.
			return;
		}
	}
}
