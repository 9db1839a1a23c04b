/*
 * Wraps NoteManagerActivity's static posted-run handler as a Runnable bound to one activity. run()
 * switches on the masked hash of a state string. Depending on the case, it replaces the string,
 * calls the handler with the stored activity, or breaks out and returns.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

/**
 * Runs the note manager activity's posted task once.
 */
public final class NoteManagerRunnable implements Runnable {
	/**
	 * Final and set only in the constructor, so every run of this Runnable targets the same
	 * activity.
	 */
	public final NoteManagerActivity activity;

	public NoteManagerRunnable(NoteManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String s = "\u06e2\u06db\u06e5\u06d8\u06db\u06d6\u06e2\u06e6\u06d6\u06d9\u06e6\u06db\u06d8\u06db\u06da\u06dc\u06d8\u06d6\u06d9\u06d7\u06d7\u06d9\u06d7\u06d6\u06e4\u06e8\u06d8\u06d7\u06ec\u06e5\u06d8\u06db\u06d8\u06db\u06e2\u06e4\u06dc\u06d9\u06ec\u06e7\u06e2\u06e7\u06e6\u06d8\u06ec\u06e1\u06dc\u06d8";
		while (true) {
			// The four XOR constants act as one mask on the hash; the labels below are matched
			// against the masked value.
			switch ((s.hashCode() ^ 0x32) ^ 0x2a0 ^ 0x36 ^ 0x7c7b8f04) {
				case -728430639:
					break;
				case 738321097:
					s = "\u06d7\u06da\u06e5\u06d8\u06e7\u06e4\u06db\u06df\u06d6\u06e6\u06e6\u06e2\u06dc\u06dc\u06e8\u06e1\u06d8\u06e7\u06db\u06d6\u06e1\u06e2\u06e6\u06e8\u06df\u06e6\u06e0\u06d7\u06ec\u06ec\u06e5\u06d8\u06e1\u06e1\u06eb\u06e2\u06df\u06e8";
					continue;
				case 1085593594:
					NoteManagerActivity.handlePostedRun(activity);
					s = "\u06d7\u06d8\u06e4\u06e2\u06e5\u06e1\u06e0\u06eb\u06e1\u06d8\u06eb\u06da\u06e0\u06e0\u06dc\u06e1\u06d8\u06e8\u06dc\u06d8\u06ec\u06e7\u06e5\u06d8\u06e5\u06e0\u06db\u06eb\u06db\u06d7\u06e0\u06ec\u06d6\u06d8\u06da\u06df\u06e1\u06d8\u06d8\u06d6\u06d7\u06d7\u06da\u06dc\u06d8\u06d7\u06e2\u06e8\u06d8\u06eb\u06df\u06d8\u06d8\u06d7\u06db\u06d6\u06d8";
					continue;
				default:
					continue;
			}
			// Reached from the break case alone.
			return;
		}
	}
}
