/*
 * Sends toolbar menu item clicks to the static menu handler of the batch scan activity it holds.
 * It uses the same loop as the other listeners here: each pass masks the state string's hash and
 * picks a case, and the method ends only when the case that returns true is reached.
 */
package app.book.listener2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BatchScanMenuClickListener implements Toolbar.OnMenuItemClickListener {
  /**
   * The activity that receives each clicked item. It is set in the constructor and not changed
   * afterwards.
   */
  public final BatchScanActivity activity2;

  public BatchScanMenuClickListener(BatchScanActivity activity2) {
    this.activity2 = activity2;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    String state = "\u06d9\u06e0\u06eb\u06dc\u06e8\u06e5\u06d8\u06da\u06e4\u06eb\u06d8\u06e0\u06e4\u06e7\u06d8\u06e0\u06e5\u06d7\u06e2\u06db\u06e8\u06e5\u06d8\u06db\u06e0\u06ec\u06e7\u06e6\u06e5\u06e5\u06e6\u06d7\u06e7\u06df\u06e7\u06e0\u06e4\u06d8\u06e0\u06e0\u06dc\u06d8\u06d6\u06d7\u06d6\u06dc\u06eb\u06e4\u06e0\u06da\u06e5\u06d8";

    // Control flow is driven by the hash of the current state string.
    while(true) {
      // Case labels are compared with this masked value, not with the state text.
      switch(state.hashCode() ^ 68 ^ 133 ^ 921 ^ 0x55d5cb13) {
        case 157135161:
          // Returning true reports the item as handled to the toolbar, whatever the handler did
          // with it.
          return true;
        case 574234507:
          state = "\u06e7\u06d9\u06e2\u06d6\u06eb\u06dc\u06d8\u06e8\u06e1\u06e5\u06e7\u06e7\u06db\u06e0\u06e8\u06d9\u06df\u06e7\u06e8\u06d8\u06d6\u06d7\u06e5\u06e4\u06e6\u06d6\u06da\u06df\u06db\u06e2\u06e8\u06e0";
          break;
        case 901787693:
          state = "\u06df\u06d8\u06e7\u06e6\u06e7\u06e6\u06ec\u06e0\u06d6\u06e1\u06e7\u06e6\u06d8\u06ec\u06d8\u06d6\u06d8\u06d8\u06d9\u06e5\u06db\u06eb\u06da\u06d6\u06ec\u06e8\u06d9\u06e4\u06d8\u06e4\u06e0\u06e6\u06d8";
          break;
        case -2089817210:
          // Any result of handleMenuItem is dropped. Only the fixed true from the exit case
          // reaches the toolbar.
          BatchScanActivity.handleMenuItem(this.activity2, item);
          state = "\u06d8\u06d6\u06da\u06db\u06db\u06e6\u06d8\u06d7\u06df\u06d9\u06e5\u06eb\u06ec\u06dc\u06df\u06e0\u06d6\u06e4\u06e0\u06d9\u06e0\u06eb\u06ec\u06e0\u06d6\u06eb\u06d8\u06e0\u06e4\u06d7\u06e5\u06e8\u06e1\u06df\u06e8\u06e2\u06dc\u06e1\u06dc\u06e5\u06eb";
          break;
      }
    }
  }
}
