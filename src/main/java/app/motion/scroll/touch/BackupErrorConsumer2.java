/*
 * Supplies a NestedScrollView scroll-change listener built from a BatchScanItemChildClickListener;
 * its callback body is empty, so scrolling triggers nothing.
 */
package app.motion.scroll.touch;

import androidx.core.widget.NestedScrollView;

public class BackupErrorConsumer2
    implements NestedScrollView.OnScrollChangeListener {
  public BackupErrorConsumer2 (BatchScanItemChildClickListener REQUIRES) {
  }
  /**
   * Android passes the new and previous scroll offsets here.
   */
  @Override
  public void onScrollChange (
      NestedScrollView ImageManager,
      int scrollX,
      int scrollY,
      int oldScrollX,
      int oldScrollY) {
  }
}
