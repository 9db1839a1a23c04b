/*
 * Receives changed values through the androidx.lifecycle Observer interface and forwards each one,
 * untyped, to the static ReadCalendarFragment.W0 with the fragment supplied at construction.
 * onChanged runs a loop keyed on a masked hash of a state string: one branch makes the call, one
 * returns and the others swap the state.
 */
package app.readcalendar.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

/**
 * <pre>
 *     desc   : 数据监听器，数据变化时交给 ReadCalendarFragment 处理
 * </pre>
 */
public final class TimelineView implements Observer {
  /**
   * Held for the observer's lifetime and given as W0's first argument.
   */
  public final ReadCalendarFragment fragment;

  public TimelineView(ReadCalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    String state="\u06e0\u06d7\u06da\u06e6\u06e8\u06d8\u06d8\u06dc\u06e0\u06d6\u06d8\u06dc\u06e7\u06e7\u06d9\u06d9\u06eb\u06e0\u06dc\u06d9\u06db\u06d9\u06d9\u06da\u06dc\u06d8\u06e8\u06e5\u06e8\u06d8\u06e1\u06e8\u06d8\u06d8\u06d6\u06e7\u06e6\u06d9\u06d6\u06e6\u06df\u06ec\u06e6\u06d8\u06eb\u06e6\u06d6\u06e0\u06e1\u06e4\u06e4\u06e7\u06e7\u06e2\u06e6\u06d6\u06d8\u06e2\u06d7\u06e7";
    while (true) {
      // The default branch repeats the loop with the state unchanged, so progress depends on each
      // assigned state string matching a case label.
      switch (state.hashCode()^0x23d^0x2b2^0x1a2^0x924e9259) {
        case -1488559548:
          // Nothing is cast here, so any value, including null, reaches W0 as it is.
          ReadCalendarFragment.W0(this.fragment,obj);state="\u06ec\u06ec\u06e2\u06d6\u06eb\u06d9\u06d6\u06e8\u06eb\u06e0\u06eb\u06d9\u06dc\u06df\u06e2\u06e7\u06d8\u06e8\u06d8\u06db\u06da\u06dc\u06d8\u06df\u06da\u06e2\u06eb\u06df\u06e4\u06db\u06e4\u06e4\u06e4\u06e5\u06e8\u06eb\u06e2\u06d6\u06ec\u06db\u06e5\u06eb\u06db\u06dc\u06eb\u06d7\u06d6\u06e2\u06df\u06eb";
          continue;
        case 420162145:
          state="\u06ec\u06d8\u06d6\u06d8\u06e7\u06e2\u06ec\u06da\u06d7\u06e8\u06ec\u06e7\u06e6\u06e7\u06e2\u06d7\u06e7\u06d8\u06d8\u06da\u06e6\u06d8\u06e4\u06db\u06d8\u06e2\u06da\u06d7\u06e1\u06eb\u06dc\u06d8\u06e4\u06df\u06df\u06e0\u06ec\u06e8\u06d8";
          continue;
        case 1626195146:
          state="\u06e5\u06e1\u06e5\u06e1\u06e6\u06db\u06e8\u06e0\u06e6\u06d8\u06e6\u06da\u06e5\u06e8\u06e5\u06e1\u06db\u06d6\u06dc\u06d8\u06d9\u06e4\u06e6\u06d8\u06ec\u06d7\u06dc\u06d8\u06dc\u06e6\u06e6\u06e1\u06d9\u06d9\u06e7\u06e6\u06dc\u06da\u06e7\u06e8\u06e1\u06e4\u06d6\u06db\u06e0";
          continue;
        case 1646424084:
          return;
        default:
          continue;
      }
    }
  }
}
