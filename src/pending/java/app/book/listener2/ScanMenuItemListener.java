/*
 * Connects a Toolbar menu to a static menu handler on ScanActivity, passing it the stored activity
 * and the tapped item.
 */
package app.book.listener2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.book.activity.ScanActivity;

public final class ScanMenuItemListener implements Toolbar.OnMenuItemClickListener {
   public final ScanActivity activity2;

   public ScanMenuItemListener(ScanActivity activity) {
      this.activity2 = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // The handler's boolean is returned as is; under the Toolbar contract, true marks the click
      // as handled.
      return ScanActivity.onMenuItemClicked(this.activity2, item);
   }
}
