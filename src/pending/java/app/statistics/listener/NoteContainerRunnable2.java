/*
 * Dialog show listener bound to a TimelineFragment. onShow drives a state loop whose one effective
 * step passes the fragment and the shown dialog to TimelineFragment's static e1, then exits at the
 * return case. Android calls onShow once the dialog is shown, so e1 is reached while the dialog is
 * on screen.
 */
package app.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class NoteContainerRunnable2 implements DialogInterface.OnShowListener {
  /**
   * Named activity but holds a TimelineFragment. It is set once by the constructor.
   */
  public final TimelineFragment activity;

  public NoteContainerRunnable2(TimelineFragment activity) {
    this.activity = activity;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    String state = "\u06e2\u06e7\u06db\u06dc\u06e6\u06df\u06d8\u06e2\u06e5\u06d8\u06e4\u06db\u06eb\u06e0\u06e0\u06e7\u06da\u06da\u06dc\u06e5\u06e6\u06d6\u06d8\u06dc\u06dc\u06e7\u06d8\u06e1\u06e5\u06e7\u06d8\u06d8\u06db\u06e2\u06e8\u06ec\u06d8\u06dc\u06d8\u06dc\u06d8\u06d8\u06e4\u06e2\u06e2\u06d7\u06ec\u06ec\u06e2\u06d9\u06df\u06e4\u06e6";
    while (true) {
      // There are four cases: two only swap the state string, one calls e1 and then swaps it, and
      // one returns. The while loop has no other exit apart from an exception thrown by e1.
      switch (state.hashCode() ^ 0x174 ^ 0x216 ^ 0x3e6 ^ 0xb5003ebd) {
        case -1622196139:
          // e1 gets the same DialogInterface that triggered onShow, together with the fragment.
          TimelineFragment.e1(activity, dialog);
          state = "\u06e1\u06ec\u06da\u06d9\u06d9\u06d7\u06e1\u06e8\u06d8\u06e2\u06df\u06d7\u06e0\u06e6\u06e1\u06d8\u06da\u06d6\u06d6\u06e1\u06e5\u06d8\u06eb\u06da\u06e8\u06d8\u06d7\u06e5\u06e7\u06df\u06d9\u06d8\u06d8\u06da\u06e4\u06e8\u06d8\u06ec\u06db\u06d8\u06d6\u06e7\u06e6\u06d8\u06ec\u06dc\u06e5\u06d8\u06e0\u06d9\u06dc\u06d8\u06d7\u06e2\u06d8\u06d8";
          break;
        case -1567916133:
          state = "\u06dc\u06e0\u06e8\u06d8\u06d9\u06d9\u06da\u06eb\u06e4\u06dc\u06d8\u06d7\u06dc\u06d9\u06d9\u06dc\u06d8\u06e4\u06e8\u06d6\u06df\u06eb\u06db\u06e7\u06d9\u06d8\u06e6\u06ec\u06e8\u06d8\u06e1\u06e1\u06eb\u06e5\u06e6\u06e8\u06e8\u06e0\u06db\u06df\u06e0\u06d7\u06d6\u06e5\u06e6\u06d8\u06d6\u06d7\u06e4\u06e2\u06ec\u06db\u06e0\u06e4\u06e2\u06dc\u06e7\u06d8";
          break;
        case -801462711:
          state = "\u06e6\u06d8\u06d6\u06e4\u06d7\u06e2\u06e6\u06db\u06d8\u06eb\u06da\u06ec\u06e2\u06da\u06d6\u06e7\u06e4\u06e6\u06e6\u06e7\u06df\u06e2\u06e1\u06ec\u06eb\u06e5\u06d6\u06d8\u06da\u06d9\u06d8\u06d8\u06d8\u06d8\u06e0\u06e2\u06d6\u06ec\u06e1\u06dc\u06e7\u06d8\u06e6\u06e0\u06eb\u06d9\u06eb\u06d9\u06d6\u06e8\u06e1\u06da\u06df\u06e5\u06e7\u06d8\u06e2";
          break;
        case 2117062192:
          return;
      }
    }
  }
}
