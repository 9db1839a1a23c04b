/*
 * Lets NoteListOfChapterActivity's static posted-run handler be used wherever a Runnable is
 * expected, such as when it is posted to a view or handler. run() follows the same loop as the
 * other listeners: it hashes a state string, masks it with constants and switches on the result
 * until the break case lets it return.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

/**
 * Runs the chapter note list activity's posted task once.
 */
public final class NoteListOfChapterRunnable implements Runnable {
	/**
	 * Held so that run() can pass it to the static handler, which takes the activity as its only
	 * argument.
	 */
	public final NoteListOfChapterActivity activity;

	public NoteListOfChapterRunnable(NoteListOfChapterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String s = "\u06df\u06d8\u06d8\u06d8\u06d9\u06ec\u06ec\u06e1\u06d8\u06df\u06df\u06dc\u06dc\u06e1\u06db\u06df\u06eb\u06d9\u06d8\u06df\u06d9\u06dc\u06d8\u06ec\u06e8\u06e0\u06d6\u06e7\u06e6\u06d7\u06e4\u06e1\u06d8\u06db\u06df\u06da\u06d9\u06e7\u06e8\u06eb\u06ec\u06df\u06e0\u06d8\u06e2\u06dc\u06d8\u06d6\u06d8\u06e4\u06d7\u06e7\u06d6\u06e7\u06d8\u06d8\u06d9\u06e8\u06e4";
		while (true) {
			// Three cases: one replaces the string, one calls the handler and then replaces the
			// string, and one breaks out.
			switch ((s.hashCode() ^ 0x15d) ^ 0x162 ^ 0x320 ^ 0xac67a45d) {
				case -1848701829:
					NoteListOfChapterActivity.handlePostedRun(activity);
					s = "\u06da\u06df\u06dc\u06d7\u06d6\u06e4\u06e8\u06eb\u06e5\u06d8\u06ec\u06d7\u06e1\u06d8\u06e2\u06d6\u06e7\u06e0\u06e1\u06e8\u06da\u06eb\u06db\u06e6\u06e7\u06e1\u06d8\u06d9\u06d8\u06e7\u06d8\u06db\u06d7\u06e6\u06d7\u06ec\u06dc\u06d8\u06da\u06e4\u06ec\u06e2\u06e4\u06dc\u06da\u06d6\u06e4";
					continue;
				case -487385913:
					s = "\u06ec\u06d7\u06e6\u06d8\u06dc\u06e7\u06e6\u06d8\u06e7\u06e6\u06df\u06eb\u06e7\u06e4\u06d8\u06e7\u06db\u06e7\u06d7\u06e1\u06e1\u06d6\u06d8\u06dc\u06da\u06d7\u06e7\u06d6\u06e6\u06df\u06e2\u06d6";
					continue;
				case 210430511:
					break;
				default:
					continue;
			}
			// Reached only after the break case; continue bypasses it.
			return;
		}
	}
}
