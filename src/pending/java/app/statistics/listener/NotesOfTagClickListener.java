/*
 * Click listener bound to a ReadingFragment. onClick steps through a state loop whose one
 * effective step forwards the fragment and the clicked view to ReadingFragment's static R0.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class NotesOfTagClickListener implements View.OnClickListener {
  /**
   * Fragment passed to R0. It is set once at construction and is final.
   */
  public final ReadingFragment readingFragment;

  public NotesOfTagClickListener(ReadingFragment readingFragment) {
    this.readingFragment = readingFragment;
  }

  @Override
  public final void onClick(View view) {
    String state = "\u06e0\u06e5\u06e1\u06d6\u06e7\u06dc\u06da\u06e1\u06d6\u06d8\u06dc\u06e8\u06df\u06da\u06ec\u06dc\u06d8\u06da\u06d6\u06e6\u06d8\u06d9\u06e2\u06dc\u06d8\u06dc\u06d9\u06d7\u06e6\u06eb\u06e5\u06d8\u06d6\u06d6\u06dc\u06d8\u06dc\u06d9\u06eb\u06ec\u06e2";
    while (true) {
      // The case key combines the state string's hashCode with XOR constants. Of the four cases,
      // only one calls R0 and only one returns.
      switch (state.hashCode() ^ 0x2ca ^ 0x2cb ^ 0x32a ^ 0x2f5351b1) {
        case 481645010:
          state = "\u06d7\u06e7\u06e6\u06da\u06e8\u06d8\u06e2\u06e6\u06e6\u06d8\u06e6\u06d7\u06db\u06df\u06e1\u06d8\u06d7\u06d9\u06e6\u06d6\u06ec\u06da\u06d9\u06e8\u06e8\u06d8\u06e0\u06da\u06d8\u06ec\u06d7\u06e2\u06df\u06e7\u06ec\u06d8\u06e8\u06d9\u06e2\u06e0\u06e0\u06dc\u06e5";
          break;
        case 734367464:
          state = "\u06e5\u06ec\u06d6\u06dc\u06db\u06e8\u06d7\u06ec\u06e8\u06dc\u06dc\u06e8\u06dc\u06db\u06ec\u06e6\u06db\u06e4\u06ec\u06df\u06d7\u06eb\u06d6\u06e6\u06d8\u06e8\u06db\u06d6\u06e2\u06e2\u06d9\u06e6\u06e6\u06d8\u06e0\u06e0\u06d9\u06e1\u06e8\u06d8\u06ec\u06e8\u06d6\u06d8";
          break;
        case 784928802:
          // R0 gets the View the click came from, together with the held fragment.
          ReadingFragment.R0(readingFragment, view);
          state = "\u06da\u06d7\u06e0\u06ec\u06e6\u06e1\u06d6\u06eb\u06e8\u06db\u06e7\u06d8\u06e5\u06e6\u06e0\u06e8\u06d6\u06e7\u06d8\u06ec\u06e5\u06e5\u06e0\u06e2\u06e8\u06d8\u06d8\u06e2\u06d9\u06d8\u06e5\u06e8\u06df\u06e4\u06e7\u06e5\u06df\u06e6\u06d8";
          break;
        case 1706420319:
          return;
      }
    }
  }
}
