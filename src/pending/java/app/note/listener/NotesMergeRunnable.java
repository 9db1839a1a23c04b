/*
 * Adapts NotesMergeActivity's static posted-run handler to Runnable for one activity. run() loops
 * on a string state whose masked hash chooses between swapping the string, calling the handler and
 * breaking out to return.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

/**
 * Runs the notes merge activity's posted task once.
 */
public final class NotesMergeRunnable implements Runnable {
	/**
	 * Stored so the static handler gets the activity, since it has no instance of its own to call
	 * on.
	 */
	public final NotesMergeActivity activity;

	public NotesMergeRunnable(NotesMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String s = "\u06e0\u06e6\u06df\u06e7\u06da\u06e8\u06e8\u06e0\u06d8\u06eb\u06e2\u06d9\u06e1\u06d9\u06df\u06dc\u06db\u06d8\u06d8\u06e6\u06e4\u06e0\u06e5\u06e1\u06d8\u06dc\u06e2\u06d6\u06e7\u06eb\u06e1\u06d6\u06e7\u06dc\u06d8\u06da\u06e5\u06e2\u06df\u06e5\u06e1\u06e5\u06db\u06e1\u06d8";
		while (true) {
			// The key is the hash XORed with four constants, which together work as one mask.
			switch ((s.hashCode() ^ 0x2d1) ^ 2 ^ 0x28d ^ 0xb9f325f2) {
				case -1679421055:
					s = "\u06e1\u06e7\u06d6\u06d8\u06eb\u06e1\u06e5\u06d8\u06da\u06e0\u06e1\u06d8\u06e8\u06d8\u06e6\u06d8\u06e7\u06e8\u06df\u06e7\u06e0\u06e4\u06e6\u06e0\u06ec\u06d6\u06e0\u06e6\u06d8\u06e4\u06ec\u06e0\u06e6\u06e6\u06ec\u06e8\u06db\u06db\u06df\u06e4\u06df";
					continue;
				case 168002166:
					break;
				case 421802491:
					NotesMergeActivity.handlePostedRun(activity);
					s = "\u06e7\u06d8\u06e1\u06d6\u06e8\u06e8\u06e7\u06eb\u06ec\u06d8\u06db\u06d7\u06e1\u06e2\u06e8\u06d8\u06df\u06e7\u06d6\u06e8\u06e8\u06e7\u06d8\u06dc\u06d7\u06e5\u06db\u06eb\u06db\u06d7\u06d8\u06d9\u06d8\u06e0\u06e7\u06e6\u06eb\u06e0\u06dc\u06e7\u06e7\u06e2\u06db\u06e5\u06e4\u06e4\u06df\u06e6\u06e8";
					continue;
				default:
					continue;
			}
			// Exit point, reached only when the break case matches.
			return;
		}
	}
}
