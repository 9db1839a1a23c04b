package databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.lorrovik.solnoro.R;

/** The scanner part of the batch scan screen: its frame and the ZXing scanner view. */
public final class BatchScanLayoutBinding {
  public final FrameLayout rootLayout;
  public final View scanView;

  public BatchScanLayoutBinding(FrameLayout rootLayout, View scanView) {
    this.rootLayout = rootLayout;
    this.scanView = scanView;
  }

  public final FrameLayout getRoot() {
    return rootLayout;
  }

  /** Binds the included scanner layout whose root is [root]. */
  public static BatchScanLayoutBinding bind(View root) {
    return new BatchScanLayoutBinding((FrameLayout) root, root.findViewById(R.id.batch_scan_view));
  }
}
