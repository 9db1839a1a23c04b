package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrovik.solnoro.R;

/** The barcode scan screen (BarCodeScanActivity): the scanner and the mask with the toolbar over it. */
public final class ActivityBarCodeScanBinding {
  public final FrameLayout rootLayout;
  public final BarCodeScanLayoutBinding scanLayout;
  public final LinearLayout overlayView;

  public ActivityBarCodeScanBinding(FrameLayout rootLayout, BarCodeScanLayoutBinding scanLayout, LinearLayout overlayView) {
    this.rootLayout = rootLayout;
    this.scanLayout = scanLayout;
    this.overlayView = overlayView;
  }

  public final FrameLayout getRoot() {
    return rootLayout;
  }

  public static ActivityBarCodeScanBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_bar_code_scan, null, false);
    return new ActivityBarCodeScanBinding(
        (FrameLayout) root,
        BarCodeScanLayoutBinding.bind(root.findViewById(R.id.bar_code_scan_layout)),
        root.findViewById(R.id.bar_code_scan_overlay));
  }
}
