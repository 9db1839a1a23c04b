/*
 * Click listener that passes a view click to the static PayActivity.openActivationGuide, along
 * with the activity captured at construction and the clicked view. onClick runs a state loop in
 * which each state string's hashCode, XORed with fixed constants, selects a case: one case makes
 * the call, others only replace the state string, and one returns.
 */
package app.ui.handler.listener.premium.pay;

import android.view.View;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class OpenActivationGuideClickListener implements View.OnClickListener {
  /**
   * Strongly referenced for as long as the listener is, so a view holding this listener keeps the
   * activity reachable.
   */
  public final PayActivity activity;

  public OpenActivationGuideClickListener(PayActivity activity) {
    this.activity = activity;
  }
    
  @Override
  public final void onClick(View it) {
    // Each state string's hash selects the next step of this method.
    String state = "\u06d8\u06db\u06e6\u06d9\u06e2\u06e1\u06e0\u06d6\u06da\u06e1\u06e0\u06e2\u06e6\u06e8\u06e6\u06e6\u06d6\u06ec\u06ec\u06e5\u06d9\u06da\u06d7\u06e1\u06e2\u06da\u06d7\u06d9";

    while(true) {
      int hash = state.hashCode();
      // Same fixed mask on every click, so a given state string always reaches the same case.
      hash = hash ^ 0x33a ^ 0x266 ^ 0x24d ^ 0x7f3ac5c0;
      switch(hash) {
      case -1432648848:
        // The clicked view is forwarded unchanged; nothing is checked before the call.
        PayActivity.openActivationGuide(this.activity, it);
        state = "\u06d6\u06d6\u06e0\u06db\u06dc\u06e8\u06d8\u06df\u06e2\u06e6\u06d8\u06e4\u06e1\u06eb\u06d7\u06eb\u06d7\u06df\u06e4\u06df\u06d9\u06e7\u06da\u06db\u06e0\u06e0\u06eb\u06e0\u06e7\u06e1\u06d8\u06d7\u06e0\u06e7\u06d8\u06d8\u06e5\u06ec\u06d7\u06e2\u06dc\u06d9\u06d9\u06d6\u06d8\u06e6\u06d7\u06e2\u06e5\u06e8\u06dc\u06ec\u06d8\u06e5\u06ec\u06e4\u06e1";
        continue;
      case -224446085:
        state = "\u06e0\u06e2\u06df\u06e6\u06d8\u06d7\u06e4\u06d8\u06e8\u06d8\u06db\u06d9\u06dc\u06e8\u06dc\u06ec\u06df\u06da\u06e6\u06d8\u06d9\u06db\u06dc\u06d8\u06e7\u06e2\u06d8\u06d8\u06ec\u06df\u06e6\u06da\u06d8\u06ec\u06e6\u06e2\u06dc\u06d6\u06e7\u06e2\u06d7\u06d6\u06e5\u06d6\u06d6\u06eb\u06e4\u06e5\u06da\u06e8";
        continue;
      case 1613773949:
        state = "\u06d8\u06d7\u06df\u06e4\u06e8\u06d8\u06e1\u06e2\u06dc\u06d8\u06db\u06d8\u06d6\u06d9\u06d8\u06db\u06d9\u06db\u06da\u06df\u06e4\u06d7\u06e7\u06d8\u06e1\u06d7\u06d7\u06e7\u06da\u06e8\u06e8\u06d6\u06e4\u06e8\u06e7\u06e8\u06ec\u06e4\u06d9\u06e2\u06ec\u06db\u06d7";
        continue;
      case 1799384912:
        return;
      default:
        continue;
      }
    }
  }
}
