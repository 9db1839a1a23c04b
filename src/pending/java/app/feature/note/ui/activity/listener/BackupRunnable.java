/*
 * Runs the merge activity's static mergeNotes method against the activity captured at
 * construction. It is a Runnable with no arguments, so whatever code schedules it decides which
 * thread the merge runs on. Inside run, a loop chooses steps by a mixed hash of a state string
 * until it reaches the return case.
 */
package app.feature.note.ui.activity.listener;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class BackupRunnable implements Runnable {
  /**
   * Assigned only by the constructor. It is the single argument handed to mergeNotes.
   */
  public final NotesMergeActivity activity2;

  public BackupRunnable(NotesMergeActivity notesMergeActivity) {
    this.activity2 = notesMergeActivity;
  }

  @Override
  public final void run() {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06ec\u06e7\u06e2\u06db\u06e5\u06d6\u06d8\u06e0\u06df\u06e6\u06d8\u06d8\u06e1\u06d8\u06e0\u06e5\u06df\u06eb\u06e8\u06e1\u06e0\u06df\u06e5\u06e0\u06dc\u06e8\u06e4\u06d7\u06e8\u06d8\u06e2\u06e7\u06da";
    while (true) {
      // Each pass XORs the string's hash with four constants and looks up the result. A string
      // whose mixed value matches no label takes the default branch.
      switch (str.hashCode() ^ 0x3cd ^ 0xf7 ^ 0x23f ^ 0xd0ef8a88) {
        case -1202231595:
          return;
        // Calls mergeNotes and then changes str, so the method returns on a later pass and not
        // from this case.
        case -446700005:
          NotesMergeActivity.mergeNotes(this.activity2);
          str = "\u06e0\u06eb\u06d9\u06e5\u06e1\u06e8\u06d8\u06da\u06d6\u06e1\u06e7\u06e1\u06d9\u06da\u06d6\u06ec\u06e4\u06da\u06d7\u06e5\u06db\u06dc\u06d7\u06e5\u06e1\u06e2\u06d7\u06dc\u06d8\u06e8\u06d6\u06e1\u06d7\u06df\u06d8\u06e6\u06da\u06e6\u06d8\u06dc\u06e8\u06e8\u06d8\u06e7\u06df\u06ec\u06df\u06dc\u06e6\u06db\u06d7\u06eb";
          break;
        case 1543638138:
          str = "\u06df\u06e2\u06e2\u06eb\u06e2\u06d8\u06d8\u06e1\u06da\u06d6\u06d8\u06d7\u06db\u06d6\u06d8\u06e0\u06e8\u06e8\u06d8\u06e0\u06e2\u06e5\u06d8\u06dc\u06e8\u06e2\u06db\u06ec\u06e5\u06e8\u06e5\u06e6\u06e1\u06e8\u06e8\u06d8\u06e2\u06d7\u06db\u06e7\u06eb\u06da\u06e4\u06e0\u06e1\u06eb\u06d8\u06e6\u06d8";
          break;
        // str is not touched here, so this branch cannot move the loop forward.
        default:
          break;
      }
    }
  }
}
