/*
 * Hands touch events on a view to the static ReadCalendarFragment.Y0 and reports them as not
 * handled. One shared instance serves as the listener, because the class has no fields and needs
 * no fragment reference. onTouch runs the same hashed state loop as the other listeners: one
 * branch forwards the view and event, one returns false, and the rest swap the state.
 */
package app.readcalendar.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

/**
 * <pre>
 *     desc   : 触摸监听器，触摸事件交给 ReadCalendarFragment 处理，本身不消费事件
 * </pre>
 */
public final class Logger2 implements View.OnTouchListener {
  /**
   * Shared instance with no state. The private constructor below stops other code from creating
   * more.
   */
  public static final Logger2 activity2=new Logger2();

  private Logger2() {
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    String state="\u06e1\u06eb\u06e0\u06da\u06ec\u06d6\u06e6\u06db\u06d9\u06e6\u06d7\u06ec\u06d6\u06ec\u06d8\u06e7\u06dc\u06e1\u06e2\u06e7\u06e4\u06d8\u06da\u06d7\u06e1\u06d6\u06d7\u06e4\u06dc\u06d8\u06e4\u06d9\u06e6\u06e6\u06df\u06d9\u06e4\u06e6\u06e6\u06e7\u06e8\u06e7";
    while (true) {
      switch (state.hashCode()^0x2cb^0x2ce^0x226^0x4a3ce72b) {
        case -1084065624:
          state="\u06e5\u06d7\u06da\u06e0\u06ec\u06d6\u06d8\u06eb\u06ec\u06e1\u06d8\u06eb\u06d6\u06e7\u06d8\u06e8\u06db\u06e2\u06e0\u06d9\u06ec\u06ec\u06d8\u06d8\u06e4\u06da\u06d8\u06d8\u06dc\u06db\u06e5\u06d9\u06e1\u06e7\u06d8";
          continue;
        case -1000194804:
          // Returning false tells the Android framework the touch was not consumed, so the view's
          // own touch handling still receives the event.
          return false;
        case -634482077:
          state="\u06db\u06d8\u06d6\u06db\u06d7\u06d7\u06d9\u06e1\u06e5\u06df\u06e1\u06d7\u06d6\u06d6\u06dc\u06d6\u06e4\u06db\u06d9\u06df\u06e0\u06db\u06d6\u06db\u06eb\u06e5\u06da\u06e5\u06da\u06eb\u06e0\u06df\u06dc\u06d8\u06e2\u06e1\u06e7\u06d8\u06e6\u06e8\u06e8\u06d8\u06e8\u06e7\u06db\u06ec\u06e2\u06e8\u06d8\u06e7\u06d6\u06e8\u06d8";
          continue;
        case -632489828:
          state="\u06e7\u06e0\u06d9\u06e6\u06df\u06da\u06d9\u06df\u06e1\u06db\u06d7\u06db\u06e0\u06e1\u06e5\u06d6\u06e6\u06d8\u06e5\u06e7\u06e6\u06d8\u06e1\u06e7\u06d9\u06df\u06e4\u06e6\u06db\u06eb\u06e6\u06d7\u06da\u06e5\u06d8\u06e7\u06dc\u06e8\u06d8\u06e2\u06d8\u06da\u06e6\u06d8\u06e8\u06d8";
          continue;
        case 625275957:
          {
                  // Passes only the view and the event. Unlike the other listeners, no fragment
                  // instance is involved.
                  ReadCalendarFragment.Y0(v,event);state="\u06da\u06e2\u06da\u06da\u06d8\u06d8\u06e8\u06eb\u06e4\u06d8\u06d6\u06eb\u06e0\u06d8\u06d7\u06e8\u06e0\u06e1\u06d8\u06e7\u06da\u06e7\u06e5\u06e2\u06e0\u06df\u06dc\u06e7\u06d7\u06e2\u06dc\u06d8\u06e8\u06e5\u06d8\u06d8\u06ec\u06df\u06ec\u06db\u06e4\u06e5\u06ec\u06e7\u06df\u06da\u06e0\u06db\u06da\u06e4\u06d7\u06e7\u06e1\u06e6\u06e7\u06e7\u06dc";
          continue;
        }
        default:
          continue;
      }
    }
  }
}
