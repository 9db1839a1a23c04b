/*
 * Forwards a click on a view to the merge activity's static onMergeClick handler, passing along
 * the activity captured at construction and the clicked view. The click method runs a loop, and
 * each pass picks its next step from a hash of the current state string mixed with fixed
 * constants. The handler call sits in one of those steps.
 */
package app.feature.note.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class ActivateKeyHandler implements View.OnClickListener {
  /**
   * Set once in the constructor and never reassigned. It is passed as the first argument to
   * onMergeClick.
   */
  public final NotesMergeActivity activity2;

  public ActivateKeyHandler(NotesMergeActivity notesMergeActivity) {
    this.activity2 = notesMergeActivity;
  }

  @Override
  public final void onClick(View view) {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06d9\u06dc\u06e7\u06e6\u06df\u06e0\u06df\u06e7\u06df\u06dc\u06d8\u06e8\u06d8\u06d7\u06d6\u06d8\u06e0\u06d8\u06e7\u06da\u06e0\u06e5\u06d8\u06e6\u06e4\u06e7\u06df\u06ec\u06e4\u06da\u06db\u06da\u06da\u06d9\u06d7\u06d8\u06d7\u06d6\u06d9\u06e6\u06e4\u06e5\u06e1\u06e6";
    while (true) {
      // The string's hashCode is XORed with four fixed constants before it is compared with the
      // case labels. Changing any constant or any state string therefore changes which case a
      // state reaches.
      switch (str.hashCode() ^ 0x1f0 ^ 0xd8 ^ 0x1f3 ^ 0x4612fce2) {
        case -769649954:
          return;
        case -415390697:
          str = "\u06e6\u06e6\u06e5\u06db\u06d9\u06dc\u06d8\u06e2\u06dc\u06d8\u06e8\u06e4\u06ec\u06d7\u06df\u06d8\u06d8\u06df\u06e5\u06e8\u06da\u06eb\u06db\u06d9\u06eb\u06e0\u06d8\u06e1\u06e8\u06d8\u06dc\u06eb\u06e4\u06e5\u06e4\u06e5\u06dc\u06d9\u06d8\u06d8\u06d6\u06d6\u06e2\u06d6\u06e5\u06ec\u06d6\u06e4\u06eb\u06ec\u06da\u06d7";
          break;
        case -336966654:
          str = "\u06dc\u06df\u06e6\u06d7\u06d8\u06e8\u06e7\u06e2\u06d8\u06e7\u06e1\u06e8\u06d8\u06e0\u06d9\u06e2\u06db\u06dc\u06e1\u06dc\u06eb\u06dc\u06d7\u06e5\u06e4\u06dc\u06df\u06eb\u06e4\u06db\u06e5\u06d8\u06df\u06e0\u06e8\u06e6\u06e6\u06e7\u06d8\u06e0\u06e2\u06e1\u06d8\u06e6\u06ec\u06e6\u06d8";
          break;
        // This is the only step that does real work. It forwards the click and then moves to a new
        // state string instead of returning, so the loop ends only when the return case matches.
        case 323609411:
          NotesMergeActivity.onMergeClick(this.activity2, view);
          str = "\u06df\u06da\u06e1\u06e4\u06d6\u06e5\u06d8\u06e1\u06dc\u06e4\u06e6\u06d8\u06e1\u06d8\u06e1\u06dc\u06e7\u06d8\u06ec\u06e6\u06e1\u06d8\u06e7\u06d6\u06eb\u06e2\u06dc\u06eb\u06e4\u06e7\u06e2\u06e7\u06dc\u06e0\u06e6\u06e8\u06d8\u06e2\u06e1\u06e8\u06d8\u06d8\u06da\u06d8\u06d8\u06d7\u06e5\u06d8\u06dc\u06dc\u06e7\u06e7\u06d9\u06dc\u06e6\u06d9\u06d8\u06e1";
          break;
        // str is left unchanged here, so only a listed case can move the loop forward or end it.
        default:
          break;
      }
    }
  }
}
