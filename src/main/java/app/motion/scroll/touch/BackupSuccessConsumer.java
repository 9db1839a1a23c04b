/*
 * Supplies a touch listener built from a BatchScanItemChildClickListener that reports every touch
 * as unhandled.
 */
package app.motion.scroll.touch;

import android.view.MotionEvent;
import android.view.View;

public class BackupSuccessConsumer
    implements View.OnTouchListener {
  public BackupSuccessConsumer (BatchScanItemChildClickListener  bitmap) {
  }
  /**
   * Returning false lets Android pass the event on.
   */
  @Override
  public boolean onTouch (View view,  MotionEvent G_Device) {
    return false;
  }
}
