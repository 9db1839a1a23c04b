/*
 * Forwards a click to the chapter note list activity's static onMenuClick method, passing the
 * activity held since construction and the clicked view. The click method loops over state strings
 * and picks each step from the string's hash XORed with fixed constants. It ends only in the case
 * that returns.
 */
package app.feature.note.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

public final class BackupSuccessConsumer implements View.OnClickListener {
  /**
   * Never reassigned after the constructor. Every forwarded click uses this same activity.
   */
  public final NoteListOfChapterActivity activity2;

  public BackupSuccessConsumer(NoteListOfChapterActivity noteListOfChapterActivity) {
    this.activity2 = noteListOfChapterActivity;
  }

  @Override
  public final void onClick(View view) {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06e7\u06ec\u06e4\u06e4\u06e7\u06d6\u06e1\u06eb\u06dc\u06e5\u06e6\u06d6\u06db\u06d8\u06db\u06e1\u06e1\u06d6\u06d8\u06e6\u06eb\u06e2\u06e4\u06e4\u06ec\u06dc\u06d6\u06e1\u06d8\u06df\u06e8\u06d6\u06d8\u06e8\u06e7\u06eb\u06e6\u06e6\u06d6\u06dc\u06ec\u06d6\u06df\u06d6\u06e2\u06df\u06da\u06df\u06dc\u06df\u06dc\u06d8\u06dc\u06e6\u06e1\u06d8\u06da\u06e6\u06d6";
    while (true) {
      // If any of the four XOR constants changes, the case labels no longer match the hashes of
      // the state strings.
      switch (str.hashCode() ^ 0xe9 ^ 0x232 ^ 0x160 ^ 0xd189b913) {
        // This case and the next only switch to another state string. They do no work of their
        // own.
        case -1599790463:
          str = "\u06db\u06df\u06e6\u06d8\u06ec\u06e6\u06dc\u06d8\u06e8\u06e4\u06e0\u06e7\u06df\u06df\u06db\u06e4\u06e1\u06d8\u06db\u06e7\u06d8\u06d8\u06df\u06e7\u06d9\u06e1\u06e7\u06e5\u06d8\u06e1\u06e4\u06e8\u06e2\u06e4\u06ec\u06d6\u06e6\u06e6\u06e6\u06e7\u06e0\u06e6\u06d8\u06df\u06e4\u06d9";
          break;
        case -892670495:
          str = "\u06d7\u06ec\u06db\u06d7\u06e5\u06e7\u06d8\u06eb\u06e0\u06d9\u06d6\u06e6\u06dc\u06e8\u06d9\u06d7\u06e8\u06ec\u06e4\u06dc\u06d6\u06d9\u06e6\u06e6\u06e0\u06ec\u06d7\u06eb\u06e2\u06e4\u06e4\u06d8\u06dc\u06e5\u06d8\u06e4\u06d6\u06d6\u06d8\u06eb\u06e2\u06db\u06d8\u06e0\u06e0";
          break;
        case 1435988919:
          return;
        // Calls the handler with the activity and view, then updates str so that the loop carries
        // on toward the return case.
        case 1916121261:
          NoteListOfChapterActivity.onMenuClick(this.activity2, view);
          str = "\u06e5\u06db\u06e8\u06ec\u06da\u06e8\u06d8\u06da\u06e4\u06e5\u06d8\u06e2\u06d9\u06df\u06e8\u06e1\u06d8\u06db\u06e4\u06d8\u06df\u06d6\u06d8\u06db\u06d7\u06d8\u06e8\u06d7\u06e0\u06d8\u06e1\u06ec\u06d7\u06e4\u06e4\u06e8\u06df\u06e5\u06e2\u06ec\u06e5\u06e5\u06e8\u06e8\u06d8";
          break;
        // str stays the same here, so the following pass computes the same switch value.
        default:
          break;
      }
    }
  }
}
