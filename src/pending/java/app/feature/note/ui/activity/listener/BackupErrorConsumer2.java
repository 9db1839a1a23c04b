/*
 * Handles clicks by passing the activity and the clicked view to the note manager activity's
 * static onMenuClick method. The click method advances a loop by reassigning a state string, and
 * each pass uses a mixed hash of that string to choose a case. One case makes the call, one
 * returns, and the others only swap in a new string.
 */
package app.feature.note.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class BackupErrorConsumer2 implements View.OnClickListener {
  /**
   * Captured in the constructor and never changed afterwards. The same activity is passed on each
   * time onMenuClick is called.
   */
  public final NoteManagerActivity activity2;

  public BackupErrorConsumer2(NoteManagerActivity noteManagerActivity) {
    this.activity2 = noteManagerActivity;
  }

  @Override
  public final void onClick(View view) {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06db\u06e2\u06e6\u06eb\u06ec\u06d8\u06d8\u06e0\u06e7\u06dc\u06d8\u06eb\u06d6\u06d6\u06e1\u06ec\u06ec\u06db\u06d6\u06e6\u06e8\u06db\u06e8\u06d8\u06ec\u06da\u06e8\u06db\u06db\u06d6\u06e1\u06e6\u06d8\u06d7\u06e7\u06dc\u06d8\u06e1\u06d7\u06e6\u06dc\u06e1\u06e1\u06e5\u06db\u06d8\u06d8";
    while (true) {
      // The hash is XORed with four constants, and the result must equal a case label exactly. The
      // constants and the strings only work together as a set.
      switch (str.hashCode() ^ 0x2e9 ^ 0x4c ^ 0x18f ^ 0x63d7423) {
        case -1692673731:
          return;
        // A pure transition that swaps in a new state string and makes no call.
        case -913159591:
          str = "\u06df\u06e4\u06dc\u06d8\u06df\u06d8\u06d7\u06e2\u06e7\u06e8\u06d8\u06e8\u06e8\u06d8\u06e0\u06eb\u06e5\u06db\u06d8\u06d9\u06e1\u06dc\u06d8\u06e6\u06eb\u06df\u06e4\u06e0\u06df\u06e8\u06db\u06d7\u06d7\u06dc\u06d8\u06d8\u06e2\u06d6\u06e7\u06e1\u06d7\u06e8\u06dc\u06e8\u06d9";
          break;
        // Passes the click on, then replaces str so that a later pass can reach the return case.
        case 179065047:
          NoteManagerActivity.onMenuClick(this.activity2, view);
          str = "\u06d8\u06eb\u06e5\u06d8\u06e4\u06e0\u06e2\u06ec\u06e5\u06df\u06d7\u06ec\u06e8\u06e7\u06d9\u06e0\u06db\u06d8\u06e6\u06d8\u06dc\u06e7\u06d8\u06e0\u06e6\u06e5\u06d8\u06db\u06e0\u06ec\u06e6\u06e7\u06d8\u06d6\u06dc\u06e8\u06d8\u06d7\u06eb\u06e4";
          break;
        case 1955490954:
          str = "\u06e1\u06e7\u06e4\u06d7\u06e2\u06d8\u06e5\u06df\u06d8\u06d8\u06da\u06d6\u06e0\u06dc\u06dc\u06db\u06e5\u06d8\u06d7\u06eb\u06e8\u06e7\u06d8\u06e8\u06dc\u06df\u06e0\u06d6\u06da\u06e4\u06eb\u06d6\u06e7\u06e5\u06e7\u06dc\u06eb\u06e1\u06e2\u06e5\u06eb\u06d8\u06db\u06d7\u06e8\u06e2\u06eb\u06dc\u06df\u06d9";
          break;
        // The default does not change str, so the next pass computes the same value again.
        default:
          break;
      }
    }
  }
}
