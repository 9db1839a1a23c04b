/*
 * Wraps a TimelineFragment as a view click listener. Each click runs a state loop whose one
 * working step hands the fragment and the clicked view to the fragment's static X0, and the loop
 * leaves through its return case.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class BookEntry implements View.OnClickListener {
  /**
   * Target fragment for X0, fixed at construction. The listener keeps a strong reference to it for
   * as long as the view holds the listener.
   */
  public final TimelineFragment timelineFragment;

  public BookEntry(TimelineFragment timelineFragment) {
    this.timelineFragment = timelineFragment;
  }

  @Override
  public final void onClick(View view) {
    String state = "\u06e0\u06db\u06db\u06db\u06df\u06e8\u06d8\u06dc\u06eb\u06e8\u06d8\u06e4\u06e0\u06e2\u06e7\u06db\u06d6\u06e7\u06db\u06dc\u06d8\u06e7\u06dc\u06e0\u06e5\u06db\u06d8\u06d9\u06e2\u06df\u06e5\u06e6\u06dc\u06db\u06e1\u06e7\u06d8\u06ec\u06e7\u06e6\u06e5\u06d6\u06dc\u06dc\u06db\u06e0\u06dc\u06d6\u06db\u06d6\u06e6\u06d6";
    while (true) {
      // The case key is the state string's hash XORed with four constants. Cases that only
      // reassign state move the loop on without side effects, and only the X0 case touches the
      // fragment.
      switch (state.hashCode() ^ 0x224 ^ 0x1ae ^ 0x243 ^ 0xdc1e9ab2) {
        case -1974510521:
          return;
        case -1630682449:
          state = "\u06e8\u06eb\u06e6\u06d9\u06dc\u06e7\u06e2\u06e6\u06d6\u06db\u06da\u06ec\u06e7\u06db\u06e6\u06d8\u06e0\u06e0\u06e2\u06d9\u06ec\u06df\u06df\u06eb\u06d6\u06d8\u06d9\u06e4\u06e2\u06da\u06d9\u06e8\u06e5\u06d6\u06e7\u06e6\u06d6\u06d6";
          break;
        case -667414265:
          state = "\u06d7\u06d7\u06e5\u06d8\u06e2\u06e8\u06d8\u06e1\u06ec\u06e2\u06ec\u06ec\u06e4\u06e6\u06eb\u06e5\u06df\u06e1\u06e6\u06e7\u06d8\u06e4\u06e0\u06dc\u06d8\u06d6\u06e1\u06e5\u06d8\u06da\u06d7\u06dc\u06d8\u06e4\u06e0\u06e7\u06d6\u06e5\u06e8\u06e1\u06e7\u06e0\u06dc\u06e7\u06d8\u06db\u06e8\u06ec\u06d7\u06db\u06e1\u06eb\u06e2\u06d8\u06d8\u06e6\u06e0\u06e5";
          break;
        case 1043342430:
          // view is the View that was clicked, as Android passes it to onClick.
          TimelineFragment.X0(timelineFragment, view);
          state = "\u06ec\u06da\u06e1\u06d8\u06eb\u06d8\u06e6\u06d8\u06e7\u06da\u06e4\u06e2\u06e4\u06e1\u06d8\u06d7\u06d8\u06d7\u06e8\u06ec\u06d9\u06df\u06da\u06d9\u06e2\u06d8\u06e2\u06d7\u06da\u06df\u06e5\u06df\u06e5\u06d8\u06e1\u06e8\u06dc\u06db\u06da\u06da";
          break;
      }
    }
  }
}
