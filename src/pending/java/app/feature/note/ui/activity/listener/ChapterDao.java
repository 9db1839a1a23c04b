/*
 * Forwards a click on a view to the screenshot activity's static onShootClick method, passing
 * along the stored activity and the clicked view. The click method walks a loop of state strings
 * and chooses each step from a mixed hash. A call is made in one case, and the method exits only
 * from the return case.
 */
package app.feature.note.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity;

public final class ChapterDao implements View.OnClickListener {
  /**
   * Assigned once in the constructor. It is the activity given to onShootClick.
   */
  public final ScreenShootActivity activity2;

  public ChapterDao(ScreenShootActivity screenShootActivity) {
    this.activity2 = screenShootActivity;
  }

  @Override
  public final void onClick(View view) {
    // Steps through a state machine keyed on the string's hash.
    String str = "\u06ec\u06e4\u06d8\u06d8\u06e5\u06d9\u06e2\u06e8\u06e5\u06e5\u06d8\u06d7\u06da\u06e1\u06e8\u06df\u06da\u06ec\u06d7\u06ec\u06eb\u06dc\u06ec\u06db\u06d8\u06d8\u06e1\u06e1\u06e7\u06d8\u06df\u06e8\u06d8\u06d8\u06e0\u06dc\u06d6\u06df\u06d9\u06ec";
    while (true) {
      // The string's hash is XORed with four constants before matching. The strings and the
      // constants have to agree for any case to be reached.
      switch (str.hashCode() ^ 0x306 ^ 0x292 ^ 0x22f ^ 0x14e7ce62) {
        case -1623897167:
          return;
        case -975777071:
          str = "\u06e0\u06d7\u06df\u06e7\u06d8\u06e7\u06d8\u06e6\u06dc\u06e1\u06d9\u06db\u06df\u06e1\u06e0\u06e5\u06d7\u06df\u06d8\u06e0\u06e2\u06dc\u06d8\u06d7\u06ec\u06e1\u06ec\u06e8\u06ec\u06e1\u06d7\u06e0";
          break;
        // Passes the click on, then moves to a new state rather than returning straight away.
        case -936804351:
          ScreenShootActivity.onShootClick(this.activity2, view);
          str = "\u06d6\u06e8\u06e4\u06d9\u06da\u06e1\u06e8\u06df\u06e1\u06e4\u06df\u06e4\u06eb\u06d6\u06d8\u06d8\u06d9\u06ec\u06d6\u06d8\u06db\u06df\u06d6\u06d8\u06e1\u06e1\u06e1\u06d8\u06e6\u06ec\u06e8\u06d8\u06e4\u06d8\u06eb\u06e0\u06e7\u06df\u06d6\u06e8\u06db\u06e0\u06d6\u06e5\u06d8\u06db\u06e8\u06e1\u06e2\u06eb\u06e1\u06e0\u06e0\u06e5\u06d8";
          break;
        case -9403493:
          str = "\u06d9\u06d9\u06d9\u06dc\u06dc\u06d8\u06e6\u06e1\u06da\u06d9\u06ec\u06ec\u06e5\u06eb\u06e8\u06d8\u06eb\u06d6\u06d6\u06d8\u06d6\u06dc\u06e8\u06d8\u06d7\u06e0\u06e0\u06e7\u06e6\u06d8\u06d8\u06df\u06d9\u06d6";
          break;
        // With str unchanged here, the loop cannot progress through this branch.
        default:
          break;
      }
    }
  }
}
