/*
 * Toolbar menu listener that passes a clicked item to the static ReadPlanActivity.handleMenuItem
 * together with the activity captured at construction. onMenuItemClick runs a state loop in which
 * each state string's hashCode, XORed with fixed constants, selects a case; leaving the loop
 * through the labeled break is the only way to reach the return, so every click is reported as
 * handled.
 */
package app.ui.handler.listener.reminder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity;

public final class ReadPlanMenuItemListener implements Toolbar.OnMenuItemClickListener {
  /**
   * Kept for the listener's lifetime and passed as the first argument to handleMenuItem.
   */
  public final ReadPlanActivity activity;

  public ReadPlanMenuItemListener(ReadPlanActivity activity) {
    this.activity = activity;
  }
    
  @Override
  public final boolean onMenuItemClick(MenuItem it) {
    // Each state string's hash selects the next step of this method.
    String state = "\u06e8\u06e4\u06e6\u06e7\u06e7\u06dc\u06e1\u06d6\u06db\u06da\u06e8\u06e2\u06d9\u06df\u06df\u06e6\u06e5\u06d8\u06e8\u06e8\u06e2\u06d8\u06e0\u06dc\u06d8\u06df\u06e4\u06e1\u06dc\u06e8\u06d8\u06d8\u06eb\u06d8\u06d8\u06d7\u06e7\u06e5\u06d8\u06eb\u06d7\u06dc\u06d8\u06ec\u06e7\u06d8\u06d9\u06db\u06ec\u06e7\u06e5\u06df\u06e2\u06d6\u06d7\u06eb\u06dc\u06db";
    stateLoop:
    while(true) {
      int hash = state.hashCode();
      // The mask is fixed, so each state string always maps to the same case value.
      hash = hash ^ 0x2a5 ^ 0x1e1 ^ 0x3b0 ^ 0xb360b8dc;
      switch(hash) {
      case 1698063319:
        state = "\u06ec\u06d9\u06dc\u06d8\u06e8\u06ec\u06e6\u06d8\u06d9\u06da\u06dc\u06d7\u06eb\u06d8\u06d8\u06e2\u06d9\u06d8\u06e8\u06e2\u06d8\u06e7\u06d9\u06e1\u06d8\u06d7\u06dc\u06e8\u06d7\u06e4\u06e1\u06e2\u06e4\u06e8\u06e4\u06e1\u06e8\u06db\u06d6\u06d8\u06d9\u06e4\u06e4\u06ec\u06d7\u06eb\u06d6\u06d9\u06e8\u06da\u06db";
        continue;
      // In a Java switch the position of default has no effect on matching, so the cases after it
      // are still reached by their exact values.
      default:
        continue;
      case -227995706:
        // Any result of handleMenuItem is ignored; the method's return value does not depend on
        // it.
        ReadPlanActivity.handleMenuItem(this.activity, it);
        state = "\u06e1\u06e5\u06dc\u06d8\u06e7\u06e6\u06e1\u06d8\u06e1\u06d6\u06db\u06e0\u06e4\u06e1\u06d8\u06e6\u06e8\u06e5\u06d8\u06e4\u06d7\u06dc\u06d8\u06d6\u06e8\u06e7\u06d8\u06ec\u06db\u06da\u06e4\u06e8\u06dc\u06db\u06d9\u06dc\u06d8\u06e6\u06e7\u06d8\u06e6\u06e0\u06e7\u06dc\u06e5\u06d8\u06d6\u06e5\u06d8";
        continue;
      case 315972847:
        state = "\u06d8\u06da\u06e7\u06df\u06e0\u06e6\u06e0\u06e4\u06e2\u06d9\u06e1\u06e5\u06d9\u06dc\u06d9\u06da\u06e4\u06d7\u06e4\u06eb\u06e1\u06d8\u06e1\u06d9\u06e1\u06e1\u06d8\u06e4\u06e2\u06d6\u06e5\u06d8\u06d9\u06e2\u06db\u06e8\u06d6\u06e8\u06d8\u06d6\u06db\u06da\u06e0\u06e4\u06e7";
        continue;
      case 850503201:
        break stateLoop;
      }
    }
    // Returning true tells the Toolbar the click was consumed, whatever handleMenuItem did with
    // the item.
    return true;
  }
}
