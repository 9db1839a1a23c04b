/*
 * Forwards item clicks from a BaseQuickAdapter list to the static ReadCalendarFragment.V0,
 * together with the fragment captured at construction, the adapter, the clicked view and the
 * position. The click handler runs a loop keyed on a string. Each pass hashes the current state
 * string and picks a branch: most branches only swap in the next state string, one makes the
 * forwarding call, and one returns.
 */
package app.readcalendar.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

/**
 * <pre>
 *     desc   : 列表项点击监听器，点击事件交给 ReadCalendarFragment 处理
 * </pre>
 */
public final class BookDao implements BaseQuickAdapter.OnItemClickListener {
  /**
   * Set once by the constructor and passed unchanged as V0's first argument on each forwarded
   * click.
   */
  public final ReadCalendarFragment fragment;

  public BookDao(ReadCalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Starting key of the dispatch loop. The branch that runs first depends on this string's hash,
    // not on the order of the cases below.
    String state="\u06dc\u06df\u06e8\u06d8\u06d8\u06e8\u06e7\u06e6\u06d8\u06d7\u06e1\u06e4\u06db\u06db\u06e5\u06db\u06e4\u06e6\u06d9\u06e1\u06d7\u06d8\u06d8\u06e6\u06e4\u06e0\u06e0\u06d7\u06d6\u06d8\u06d7\u06e2\u06d8\u06ec\u06da\u06dc\u06d8\u06e7\u06d6\u06d6\u06d8\u06d6\u06d6\u06e6\u06e4\u06e0\u06d7\u06d8\u06da\u06dc\u06d8\u06d8\u06e6\u06e7";
    while (true) {
      // The four constants XOR into one fixed mask, so each case label is matched against the
      // masked hashCode of the state string. The default branch leaves the state unchanged.
      switch (state.hashCode()^0x25d^0x79^0x226^0xd8292574) {
        case -1616650264:
          state="\u06dc\u06e1\u06d8\u06df\u06d9\u06d8\u06d8\u06d9\u06e1\u06e0\u06d8\u06d6\u06ec\u06e6\u06ec\u06d8\u06e4\u06dc\u06e5\u06d9\u06e8\u06dc\u06d7\u06e0\u06db\u06d7\u06eb\u06d8\u06d8\u06d7\u06dc\u06e8\u06d8\u06dc\u06eb\u06e0\u06d8\u06eb\u06e2\u06d8\u06d7\u06ec\u06e5\u06e1\u06da\u06eb\u06e5\u06d7\u06ec\u06db\u06df\u06d8\u06e6\u06e4\u06e8\u06e1\u06e5";
          continue;
        case 1158959570:
          // Only branch that reaches the fragment. The state assigned after the call decides what
          // the loop does next.
          ReadCalendarFragment.V0(this.fragment,adapter,view,position);state="\u06ec\u06d8\u06da\u06e1\u06d8\u06e4\u06e6\u06d8\u06dc\u06d8\u06ec\u06eb\u06e0\u06e0\u06e7\u06d8\u06d8\u06d6\u06e1\u06d9\u06d9\u06db\u06e6\u06d9\u06db\u06d7\u06eb\u06d7\u06e7\u06e6\u06e2\u06db\u06d8\u06dc\u06d8\u06d7\u06ec\u06e4";
          continue;
        case 1164716949:
          // Sole exit from the loop.
          return;
        case 1245520432:
          state="\u06dc\u06da\u06d9\u06eb\u06e6\u06db\u06e4\u06e4\u06e6\u06e1\u06dc\u06d8\u06df\u06df\u06e8\u06e7\u06e4\u06d7\u06da\u06e8\u06dc\u06ec\u06e7\u06e7\u06d8\u06e6\u06e2\u06ec\u06d9\u06ec\u06e1\u06eb\u06ec\u06da\u06e1\u06d8\u06da\u06e1\u06df\u06e8\u06e1\u06d9\u06e6\u06e2\u06e0\u06d6\u06e1\u06e1\u06d8\u06e6\u06e1\u06ec\u06e5\u06d8";
          continue;
        case 1544225722:
          state="\u06da\u06e0\u06dc\u06d8\u06db\u06db\u06d7\u06dc\u06d6\u06dc\u06e1\u06da\u06ec\u06e7\u06e2\u06e8\u06dc\u06e2\u06dc\u06d8\u06e7\u06d8\u06da\u06e6\u06e6\u06d8\u06d8\u06e0\u06db\u06da\u06eb\u06da\u06d6\u06d8\u06df\u06ec\u06e1\u06d8\u06d9\u06ec\u06da\u06db\u06d6\u06d8\u06db\u06ec\u06df";
          continue;
        case 2067772562:
          state="\u06d6\u06da\u06d9\u06ec\u06e1\u06d8\u06e8\u06e4\u06e1\u06e6\u06d8\u06e1\u06d8\u06d6\u06e6\u06e7\u06d8\u06dc\u06e2\u06d8\u06d7\u06e5\u06d8\u06e6\u06da\u06e2\u06e1\u06e1\u06e5\u06ec\u06e0\u06dc\u06d6\u06d7\u06e8\u06e6\u06d6\u06dc\u06e5\u06dc\u06dc\u06ec\u06e0\u06d8\u06eb\u06d8\u06e7\u06d8\u06db\u06d6\u06d8\u06e7\u06e6\u06d8\u06d8\u06e2\u06eb\u06e5\u06d8";
          continue;
        default:
          continue;
      }
    }
  }
}
