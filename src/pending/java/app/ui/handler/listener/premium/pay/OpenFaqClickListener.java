/*
 * Click listener that passes a view click to the static PayActivity.openFaq, along with the
 * activity captured at construction and the clicked view. onClick steps through a state loop in
 * which each state string's hashCode, XORed with fixed constants, picks a case: one case makes the
 * call, others only replace the state string, and one returns.
 */
package app.ui.handler.listener.premium.pay;

import android.view.View;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class OpenFaqClickListener implements View.OnClickListener {
  /**
   * Held strongly for the listener's lifetime and passed as the first argument on every click.
   */
  public final PayActivity activity;

  public OpenFaqClickListener(PayActivity activity) {
    this.activity = activity;
  }
    
  @Override
  public final void onClick(View it) {
    // Each state string's hash selects the next step of this method.
    String state = "\u06da\u06dc\u06ec\u06eb\u06e6\u06da\u06e4\u06dc\u06d6\u06df\u06df\u06d9\u06d9\u06e5\u06d7\u06d6\u06e6\u06d8\u06d8\u06d8\u06e7\u06db\u06e8\u06e2\u06e2\u06d8\u06e0\u06e4\u06e2\u06e8\u06da\u06e4\u06e8\u06e6\u06df\u06d6\u06e7\u06e8\u06dc\u06e1\u06dc\u06d9\u06e0\u06e5\u06e6\u06d8\u06e0\u06d6\u06d7\u06df\u06ec\u06eb\u06e0\u06e8\u06db";

    while(true) {
      int hash = state.hashCode();
      // Changing any constant in this mask changes every value the case labels below must match.
      hash = hash ^ 0x28c ^ 0x15d ^ 0x2e7 ^ 0x8dcbc323;
      switch(hash) {
      case -1918597161:
        state = "\u06ec\u06d7\u06d6\u06d8\u06d7\u06df\u06e1\u06d8\u06dc\u06d8\u06e7\u06e8\u06df\u06da\u06df\u06d7\u06e2\u06e4\u06e6\u06e4\u06e1\u06eb\u06d9\u06e4\u06ec\u06db\u06e6\u06e1\u06e8\u06e6\u06e6\u06d8\u06eb\u06e0\u06e8\u06e8\u06e0\u06e4";
        continue;
      case -1471274713:
        // The clicked view is passed through as given, so openFaq receives whichever view
        // triggered this listener.
        PayActivity.openFaq(this.activity, it);
        state = "\u06e1\u06e7\u06eb\u06e0\u06e1\u06e8\u06e1\u06e8\u06e2\u06e6\u06e5\u06e8\u06e2\u06e8\u06e0\u06d9\u06e0\u06dc\u06df\u06d9\u06eb\u06eb\u06ec\u06e8\u06e5\u06d7\u06dc\u06e2\u06e0\u06df\u06d7\u06eb\u06e5\u06d7\u06d7\u06d9\u06e6\u06dc\u06e1\u06e7\u06e6\u06d6\u06e2\u06d9\u06db\u06e5\u06d8\u06dc\u06ec\u06db\u06d8\u06e4\u06df";
        continue;
      case -793642554:
        return;
      case -200629935:
        state = "\u06d7\u06e7\u06e6\u06db\u06e4\u06e1\u06d8\u06e5\u06d8\u06eb\u06e7\u06e2\u06ec\u06dc\u06d8\u06dc\u06d8\u06d8\u06da\u06e7\u06db\u06e4\u06d7\u06d8\u06ec\u06d7\u06e0\u06df\u06ec\u06e6\u06e5\u06e0\u06e1\u06db\u06d8\u06e4\u06df\u06d7\u06d8\u06e5\u06e8\u06e8";
        continue;
      default:
        continue;
      }
    }
  }
}
