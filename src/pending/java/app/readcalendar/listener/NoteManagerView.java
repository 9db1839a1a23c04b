/*
 * Receives changed values through the androidx.lifecycle Observer interface and forwards each one,
 * cast to List, to the static ReadCalendarFragment.U0 along with the fragment given at
 * construction. onChanged walks a hashed state loop in which one branch makes that call, one
 * returns and the rest only replace the state string.
 */
package app.readcalendar.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

import java.util.List;

/**
 * <pre>
 *     desc   : 列表数据监听器，数据变化时交给 ReadCalendarFragment 处理
 * </pre>
 */
public final class NoteManagerView implements Observer {
  /**
   * Passed unchanged as U0's first argument on each forwarded change.
   */
  public final ReadCalendarFragment fragment;

  public NoteManagerView(ReadCalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    String state="\u06d6\u06d7\u06d6\u06e7\u06d9\u06d8\u06d8\u06db\u06e6\u06d8\u06d8\u06df\u06d7\u06e1\u06d8\u06d8\u06e8\u06e6\u06eb\u06d8\u06da\u06df\u06e8\u06e4\u06eb\u06db\u06df\u06d7\u06db\u06e4\u06e8\u06e7\u06df\u06dc\u06ec\u06eb\u06d9\u06d8\u06e1\u06d8";
    while (true) {
      switch (state.hashCode()^0xc6^0x7e^0x261^0xc4eb6c91) {
        case -493623778:
          // The raw cast accepts any List without checking its elements, but a value that is not a
          // List throws ClassCastException here before U0 runs. A null value passes the cast and
          // reaches U0 as null.
          ReadCalendarFragment.U0(this.fragment,(List)obj);state="\u06dc\u06db\u06e0\u06e0\u06e1\u06e8\u06d9\u06e8\u06d9\u06e7\u06e5\u06d6\u06e1\u06d8\u06e7\u06d8\u06e1\u06ec\u06e6\u06d8\u06d8\u06d7\u06e8\u06d8\u06d6\u06e7\u06dc\u06d7\u06e4\u06dc\u06e6\u06e6\u06d8\u06d6\u06d9\u06e5\u06d8\u06e6\u06e5\u06e7\u06d8\u06eb\u06e2\u06d6\u06e8\u06db\u06e8\u06d8";
          continue;
        case -125801908:
          state="\u06e1\u06d9\u06e0\u06d8\u06ec\u06df\u06e6\u06eb\u06d8\u06d8\u06e6\u06e0\u06d7\u06e8\u06db\u06dc\u06eb\u06d8\u06eb\u06e1\u06e8\u06eb\u06d7\u06ec\u06d8\u06d8\u06e7\u06d6\u06e5\u06eb\u06e6\u06d8\u06d8\u06e5\u06e5\u06e2\u06dc\u06d8\u06e0\u06df\u06e0\u06e6\u06eb\u06d6\u06e1\u06df\u06df\u06e4\u06e8\u06d9\u06d6";
          continue;
        case 738342296:
          // Sole exit from the loop.
          return;
        case 1327136077:
          state="\u06e2\u06e6\u06e5\u06d9\u06d7\u06d7\u06e0\u06e1\u06d8\u06e4\u06ec\u06d8\u06d8\u06df\u06ec\u06df\u06da\u06dc\u06d8\u06eb\u06d8\u06d9\u06d8\u06d8\u06d8\u06e0\u06d6\u06df\u06dc\u06e7\u06ec\u06d6\u06e0\u06db\u06d6\u06e6\u06e6\u06db\u06d9\u06dc\u06d8\u06e2\u06ec\u06dc\u06e6\u06d6\u06d8\u06d8\u06d8";
          continue;
        default:
          continue;
      }
    }
  }
}
