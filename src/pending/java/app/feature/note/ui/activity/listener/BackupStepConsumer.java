/*
 * Passes each scroll-offset change of an app bar to the note manager activity's static
 * updateToolbar method, together with the captured activity. The callback sends the AppBarLayout
 * and its vertical offset through unchanged. The Material library reports this offset as 0 when
 * the bar is fully expanded and as a growing negative value while it collapses. Dispatch runs
 * through a loop keyed on a mixed hash of a state string, and that string is reassigned in every
 * case except the one that returns.
 */
package app.feature.note.ui.activity.listener;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class BackupStepConsumer implements AppBarLayout.OnOffsetChangedListener {
  /**
   * Set once from the constructor argument. It is forwarded as the first argument of
   * updateToolbar.
   */
  public final NoteManagerActivity activity2;

  public BackupStepConsumer(NoteManagerActivity noteManagerActivity) {
    this.activity2 = noteManagerActivity;
  }

  /**
   * The Material library calls this repeatedly while the bar scrolls, so each change runs the
   * whole loop again from its starting string.
   */
  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06e0\u06e2\u06eb\u06e7\u06d9\u06e7\u06da\u06e2\u06da\u06d6\u06d8\u06e5\u06e5\u06dc\u06d8\u06e1\u06d6\u06dc\u06d8\u06dc\u06da\u06d8\u06d8\u06db\u06e1\u06e6\u06d8\u06d7\u06d6\u06e0\u06d7\u06e6\u06df\u06db\u06eb\u06e8\u06e1\u06eb\u06e1\u06eb\u06d7\u06da\u06e8\u06df\u06da\u06e5\u06e1\u06d7\u06e0\u06eb\u06e0";
    while (true) {
      // The hash is XORed with four constants. A case is taken only when the result equals its
      // label exactly.
      switch (str.hashCode() ^ 0x1a8 ^ 0x26b ^ 0x9e ^ 0x757b17e7) {
        // This case and the next two only reassign str and make no call.
        case -1121808695:
          str = "\u06dc\u06e6\u06d7\u06e6\u06d7\u06e7\u06e2\u06da\u06ec\u06da\u06e7\u06e8\u06d8\u06d9\u06d6\u06e6\u06d8\u06d9\u06d7\u06df\u06ec\u06e2\u06e0\u06dc\u06e4\u06df\u06df\u06e0\u06e4\u06d6\u06e5\u06d8\u06d9\u06df\u06e8\u06d8\u06d8\u06df\u06db\u06e8\u06e7\u06db\u06e7\u06e1\u06e5";
          break;
        case -372475626:
          str = "\u06e6\u06e5\u06e5\u06e5\u06e6\u06e1\u06d8\u06db\u06da\u06e1\u06d8\u06d7\u06d9\u06e1\u06db\u06e7\u06dc\u06d8\u06e4\u06db\u06e6\u06d8\u06da\u06df\u06e1\u06e2\u06d9\u06e2\u06d9\u06d9\u06dc\u06e1\u06e7\u06d8\u06db\u06eb\u06e5\u06d6\u06dc\u06d8\u06d8\u06d8\u06ec\u06e5\u06e4\u06da\u06e8\u06d8\u06e8\u06d6\u06d8\u06d8\u06d6\u06df\u06e7";
          break;
        case 765357202:
          str = "\u06e4\u06e2\u06da\u06d7\u06dc\u06ec\u06ec\u06e2\u06e1\u06e7\u06dc\u06e8\u06e4\u06d6\u06da\u06e0\u06da\u06d7\u06e8\u06e5\u06e1\u06e5\u06d8\u06e2\u06e4\u06d8\u06d8\u06eb\u06e8\u06d9\u06e5\u06d7\u06e5\u06d8\u06d7\u06d8\u06d8\u06e7\u06d9\u06e8\u06d8\u06d8\u06dc\u06d9\u06e7\u06dc\u06da\u06e5";
          break;
        // Forwards the bar and its offset i unchanged, then moves to another state instead of
        // returning.
        case 1081419498:
          NoteManagerActivity.updateToolbar(this.activity2, appBarLayout, i);
          str = "\u06ec\u06ec\u06e1\u06d8\u06e0\u06d6\u06e5\u06d8\u06e0\u06d6\u06da\u06dc\u06e4\u06d9\u06d8\u06e5\u06eb\u06e1\u06e7\u06e1\u06d6\u06d8\u06e6\u06e1\u06da\u06dc\u06e8\u06e7\u06d8\u06da\u06d8\u06d8\u06e0\u06df\u06e8\u06e0\u06db\u06d8\u06e7\u06da\u06df\u06e4\u06d6\u06e1\u06e2\u06d6\u06d7\u06e7\u06dc\u06e2";
          break;
        // This is the only way out of the loop.
        case 1484089009:
          return;
        default:
          break;
      }
    }
  }
}
